package quadetia.config;

import com.module.common.net.GetConfig;

import quadetia.answer2.AnswerConfigLoader;

/**
 * Hands out the one config loader: getConfig for the ad config (splash), getAnswerApi for the
 * answer data and token refresh (main screen).
 */
public class GetConfigHolder {
    private static volatile GetConfigHolder instance;

    private final AnswerConfigLoader loader = new AnswerConfigLoader();

    public static GetConfigHolder getInstance() {
        if (instance == null) {
            synchronized (GetConfigHolder.class) {
                if (instance == null) {
                    instance = new GetConfigHolder();
                }
            }
        }
        return instance;
    }

    public GetConfig getConfig() {
        return loader;
    }

    public GetConfig getAnswerApi() {
        return loader;
    }
}
