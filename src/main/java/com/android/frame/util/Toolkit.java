/*
 * Serializes an object to JSON text with fastjson.
 */
package com.android.frame.util;

import com.alibaba.fastjson.JSON;

/**
 * 常用小工具。
 */
public class Toolkit {

    /**
     * 把对象（列表、Map、bean）转成 JSON 文本
     */
    public static String getJson(Object object) {
        return JSON.toJSONString(object);
    }
}
