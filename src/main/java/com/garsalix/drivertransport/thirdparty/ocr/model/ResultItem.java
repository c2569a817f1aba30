/*
 * Immutable pair of strings: both are set once by the constructor and are only read afterwards.
 */
package com.garsalix.drivertransport.thirdparty.ocr.model;

/**
 * 识别结果的一行：字段名和识别出的值
 */
public class ResultItem {

    private String keyStr;
    private String valueStr;

    public ResultItem(String keyStr, String valueStr) {
        this.keyStr = keyStr;
        this.valueStr = valueStr;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public String getValueStr() {
        return valueStr;
    }
}
