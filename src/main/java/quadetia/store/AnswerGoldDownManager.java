package quadetia.store;

import quadetia.api.UrlConfig;

/**
 * The page of the web ingot-rain game. It is a setting (system property "answer.gameUrl"); by
 * default the page the stand-in backend serves beside the API.
 */
public class AnswerGoldDownManager {

    public static volatile AnswerGoldDownManager instance;

    public static AnswerGoldDownManager getInstance() {
        if (instance == null) {
            synchronized (AnswerGoldDownManager.class) {
                if (instance == null) {
                    instance = new AnswerGoldDownManager();
                }
            }
        }
        return instance;
    }

    public String getUrl() {
        return System.getProperty("answer.gameUrl", UrlConfig.getBaseUrl() + "game/picklngots");
    }
}
