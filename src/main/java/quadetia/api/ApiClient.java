package quadetia.api;

import com.module.answer.http.service.AnswerRequestServers;
import com.module.answer.ui.AnswerRetrofitHelper;

/**
 * The callers' names for the app's server API. Every accessor hands out the same service, built
 * anew on each call so that it carries the token stored at that moment.
 */
public class ApiClient {

    public static AnswerRequestServers getInstance() {
        return AnswerRetrofitHelper.getAnswerRetrofitService();
    }

    public static AnswerRequestServers getService() {
        return getInstance();
    }

    public static AnswerRequestServers getApiService() {
        return getInstance();
    }

    public static AnswerRequestServers getAnswerInstance() {
        return getInstance();
    }
}
