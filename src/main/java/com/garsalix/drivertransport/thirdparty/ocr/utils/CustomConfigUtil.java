/*
 * One instance is created when the class loads and is shared through getInstance. Callers read the
 * capture-screen style object from it.
 */
package com.garsalix.drivertransport.thirdparty.ocr.utils;

/**
 * 证件识别拍摄界面的自定义样式，全应用一份；未设置时为 null，由识别 SDK 用自己的默认样式
 */
public class CustomConfigUtil {

    private static final CustomConfigUtil INSTANCE = new CustomConfigUtil();

    private Object switchConfig;

    public static CustomConfigUtil getInstance() {
        return INSTANCE;
    }

    public Object getSwitchConfig() {
        return switchConfig;
    }
}
