package quadetia.config;

import quadetia.api.UrlConfig;

/**
 * Build facts and the ids of outside services, in BuildConfig style. The application id is the
 * manifest's package. Everything else is a setting (a system property named below), empty or
 * false when not set unless a default is named; two spellings of one fact read the same setting.
 */
public class AgreementUrls {
    public static final String APPLICATION_ID = "com.module.app.core.app";
    public static final String applicationId = APPLICATION_ID;

    public static final boolean isDebug = Boolean.getBoolean("answer.debug");
    /** A test (uat) build; the ad reports carry it so the server can keep test traffic apart. */
    public static final boolean isUat = Boolean.getBoolean("answer.uat");
    public static final boolean uat = isUat;

    /** Ad networks: Pangle, GDT, TopOn; Reyun tracking. */
    public static final String appId = setting("answer.pangleAppId");
    public static final String gdtAppId = setting("answer.gdtAppId");
    public static final String topOnAppId = setting("answer.topOnAppId");
    public static final String topOnAppKey = setting("answer.topOnAppKey");
    public static final String reyunKey = setting("answer.reyunKey");

    /** WeChat open platform app id. */
    public static final String APP_ID = setting("answer.wxAppId");
    /** Its secret, which exchanges the auth code for an access token. */
    public static final String APP_SECRET = setting("answer.wxAppSecret");
    /** App key handed to the SDKs started on the splash screen. */
    public static final String MY_APPKEY = setting("answer.appKey");

    /** Bugly (crash reports and upgrades): its app id, and its server, by default the one at UrlConfig's address. */
    public static final String BUGLY_APP_ID = setting("answer.buglyAppId");
    public static final String BUGLY_SERVER_URL = System.getProperty("answer.buglyServerUrl", UrlConfig.getBaseUrl() + "bugly/");

    /** The agreement pages default to the ones the server at UrlConfig's address serves. */
    public static final String AGREEMENT_URL = System.getProperty("answer.agreementUrl", UrlConfig.getBaseUrl() + "agreement/user.html");
    public static final String USER_AGREEMENT_URL = AGREEMENT_URL;
    public static final String PRIVACY_URL = System.getProperty("answer.privacyUrl", UrlConfig.getBaseUrl() + "agreement/privacy.html");
    public static final String PRIVACY_AGREEMENT_URL = PRIVACY_URL;

    private static String setting(String key) {
        return System.getProperty(key, "");
    }
}
