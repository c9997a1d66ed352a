package quadetia.api;

/**
 * The one place for server addresses. Both are settings (system properties) and default to this
 * machine, where the stand-in backend of stubs/ listens; paths are relative, so each ends in "/".
 */
public class UrlConfig {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8760/";

    public static String getBaseUrl() {
        return System.getProperty("answer.baseUrl", DEFAULT_BASE_URL);
    }

    /**
     * WeChat's API (sns/...) is answered by the same stand-in unless set apart.
     */
    public static String getWxBaseUrl() {
        return System.getProperty("answer.wxBaseUrl", getBaseUrl());
    }
}
