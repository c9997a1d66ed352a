package quadetia.util;

/**
 * The organization id of the Shumei device-risk service: a setting (system property
 * "answer.shumeiOrgId"), empty when not set.
 */
public class SmDevice {
    public static String getOrgId() {
        return System.getProperty("answer.shumeiOrgId", "");
    }
}
