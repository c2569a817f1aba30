/*
 * Collects text and file params in insertion order for HttpUtils.doCall, which checks whether any
 * files are present to choose between a URL-encoded form and multipart.
 */
package com.android.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表单参数：文本参数按加入的顺序发送；有文件时以 multipart 发送。
 */
public class RequestParams {

    /**
     * Putting an existing key again replaces its value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    /**
     * 加入一个文本参数，值为 null 的参数不发送。
     */
    public void addParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * 加入一个文件参数。
     */
    public void addFile(String key, File file) {
        files.put(key, file);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, File> getFiles() {
        return files;
    }
}
