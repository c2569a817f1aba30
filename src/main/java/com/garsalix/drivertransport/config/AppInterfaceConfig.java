package com.garsalix.drivertransport.config;

/**
 * <pre>
 *     desc   : 接口地址配置类
 * </pre>
 */
public class AppInterfaceConfig {


    /**
     * Ends with a slash, so paths appended to it must not start with one. The system property
     * app.base.url points it at another backend.
     */
    public static final String BASE_URL = System.getProperty("app.base.url", "https://api.example/");

    /**
     * 根据参数返回请求的接口地址
     */
    public static final String getRequestUrl(String param) {
        return BASE_URL + param;
    }

    public static final String AIChatPath = BASE_URL + "resources/jybai/index.html";
}
