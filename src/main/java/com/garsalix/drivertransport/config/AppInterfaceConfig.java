package com.garsalix.drivertransport.config;

/**
 * <pre>
 *     desc   : 接口地址配置类
 * </pre>
 */
public class AppInterfaceConfig {


    /**
     * Ends with a slash, so paths appended to it must not start with one.
     */
    public static final String BASE_URL = "https://api.example/";

    /**
     * 根据参数返回请求的接口地址
     */
    public static final String getRequestUrl(String param) {
        return BASE_URL + param;
    }

    public static final String AIChatPath = BASE_URL + "resources/jybai/index.html";
}
