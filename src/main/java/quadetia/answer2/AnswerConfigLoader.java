/*
 * Fetches the answer module's remote settings over HTTP and stores the results in SpUtils
 * preferences and AdConfigCache for other code to read. Every request runs on the IO scheduler and
 * delivers its result on the main thread. HttpResultObserver passes only status-200 replies to the
 * onSuccess handlers here. loadAnswerAd either fetches the task config directly or registers a
 * tourist first. registerTourist and loadAdConfig both store a token or code and then chain into
 * fetchAnswerConfig. The registration reply also carries a ShuMeiDataBean, which is posted on the
 * EventBus or, when null, clears the stored prohibit flag.
 */
package quadetia.answer2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.answer.event.AnswerPostBkEvent;
import com.module.answer.http.entity.AnswerAdConfigBean;
import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerRegisterBean;
import com.module.answer.ui.AnswerRetrofitHelper;
import com.module.common.base.HttpResult;
import com.module.common.data.entity.Data;
import com.module.common.data.entity.ShuMeiDataBean;
import com.module.common.net.AnswerDataListener;
import com.module.common.net.GetConfig;
import com.module.common.net.GetConfigListener;

import quadetia.answer.AnswerConstants;
import quadetia.answer.AppConfig;
import quadetia.api.ApiClient;
import quadetia.store.AdConfigCache;
import quadetia.store.IsbStore;
import quadetia.util.AnswerRequestParams;
import quadetia.util.LogUtil;
import quadetia.util.RxSchedulers;
import quadetia.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class AnswerConfigLoader implements GetConfig {

    /**
     * A non-null bean goes to EventBus subscribers. A null one writes false to the prohibit-status
     * key, the same key HttpResultObserver sets to true on status 404404.
     */
    public final void postShuMeiResult(ShuMeiDataBean shumei) {
        if (shumei != null) {
            EventBus.getDefault().post(new AnswerPostBkEvent(shumei));
        } else {
            SpUtils.encode("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", Boolean.FALSE);
        }
    }

    @Override
    public void getConfig(GetConfigListener dataListener) {
        // The isb state is turned into a string by concatenating it with an empty string, since
        // the service takes it as text.
        AnswerRetrofitHelper.getAnswerConfigService().getCrazyConfig(AnswerRequestParams.getParams(), "" + IsbStore.getInstance().getIsbState())
                .compose(RxSchedulers.ioMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerAdConfigBean>>() {


                    @Override
                    public void onSuccess(HttpResult<AnswerAdConfigBean> response) {
                        // The payload is cached whole, then its two rate values are copied to
                        // their own preference keys.
                        Data adConfig = response.data;
                        AdConfigCache.getInstance().save(adConfig);
                        //获取随机数字
                        SpUtils.encode(AnswerConstants.ALL_MONEY_RANDOM_NUMBER_SP, adConfig.adconfig.getFisvrate());
                        //获取随机数字
                        SpUtils.encode(AnswerConstants.SCREEN_SPLASH_RANDOM_NUMBER_SP, adConfig.adconfig.getSprate());
                        // This runs only for status 200. For other statuses HttpResultObserver
                        // handles the reply itself, and the listener receives neither callback.
                        if (dataListener != null)
                            dataListener.onSuccess(adConfig);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The parent logs the stack trace and runs onFailed before the caller's
                        // listener hears of the error.
                        super.onError(throwable);
                        if (dataListener != null)
                            dataListener.onError(throwable);
                    }
                });
    }

    public void fetchAnswerConfig(AnswerDataListener dataListener) {
        ApiClient.getAnswerInstance().getTaskConfig(AnswerRequestParams.getParams())
                .compose(RxSchedulers.ioMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerConfigData>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerConfigData> response) {
                        AnswerConfigData data = response.data;
                        // A null payload under status 200 ends the request without calling the
                        // listener.
                        if (data != null) {
                            // An empty or null sid is stored as an empty string, so the SID key is
                            // overwritten on every successful fetch rather than keeping an older
                            // value.
                            if (TextUtils.isEmpty(data.getSid())) {
                                SpUtils.encode("SP_SID_KEY", "");
                            } else {
                                SpUtils.encode("SP_SID_KEY", data.getSid());
                            }
                            // The whole payload is kept as JSON under the input-data key, while
                            // min and max are also stored separately for direct reads.
                            Gson gson = new Gson();
                            String json = gson.toJson(data);
                            SpUtils.encode(AnswerConstants.ANSWER_INPUT_DATA_KEY, json);
                            SpUtils.encode(AnswerConstants.ANSWER_INPUT_RED_MIN_SP, data.getMin());
                            SpUtils.encode(AnswerConstants.ANSWER_INPUT_RED_MAX_SP, data.getMax());
                            if (dataListener != null)
                                dataListener.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (dataListener != null)
                            dataListener.onError(throwable);
                    }
                });
    }

    @Override
    public void loadAdConfig(AnswerDataListener dataListener) {
        LogUtil.log("SMHolder.init");
        // Sends the same request parameters as registration, and the reply is handled like
        // registerTourist's except that no ShuMei data is dispatched.
        AnswerRetrofitHelper.getAnswerConfigService().refresh(AnswerRequestParams.getParams())
                .compose(RxSchedulers.ioMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerRegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerRegisterBean> response) {
                        if (response != null && response.data != null) {
                            // A token takes priority over a code. When a token comes back the
                            // stored code is blanked, and when only a code comes back the stored
                            // token is blanked. If both are empty, neither key changes.
                            if (!TextUtils.isEmpty(response.data.getToken())) {
                                //存储token
                                SpUtils.encode("TOURIST_TOKEN_KEY", response.data.getToken());
                                SpUtils.encode("REGISTER_CODE_KEY", "");
                            } else if (!TextUtils.isEmpty(response.data.getCode())) {

                                //存储code
                                SpUtils.encode("REGISTER_CODE_KEY", response.data.getCode());
                                SpUtils.encode("TOURIST_TOKEN_KEY", "");
                            }
                        }
                        // The task config is fetched even when the reply had no data, so every
                        // successful refresh ends in fetchAnswerConfig and its listener callbacks.
                        fetchAnswerConfig(dataListener);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (dataListener != null)
                            dataListener.onError(throwable);
                    }
                });
    }

    @Override
    public void loadAnswerAd(AnswerDataListener dataListener) {
        // Registration is skipped when a tourist token is already stored or tourist mode is off in
        // AppConfig. Example: stored token "" with tourist mode enabled leads to registerTourist,
        // which then calls fetchAnswerConfig.
        if (!TextUtils.isEmpty(SpUtils.decodeString("TOURIST_TOKEN_KEY")) || !AppConfig.INSTANCE.isTouristEnabled()) {
            fetchAnswerConfig(dataListener);
        } else {
            registerTourist(dataListener);
        }
    }

    public void registerTourist(AnswerDataListener dataListener) {
        LogUtil.log("SMHolder.init");
        AnswerRetrofitHelper.getAnswerConfigService().register(AnswerRequestParams.getParams())
                .compose(RxSchedulers.ioMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerRegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerRegisterBean> response) {
                        if (response != null && response.data != null) {
                            if (!TextUtils.isEmpty(response.data.getToken())) {
                                //存储token
                                SpUtils.encode("TOURIST_TOKEN_KEY", response.data.getToken());
                                SpUtils.encode("REGISTER_CODE_KEY", "");
                            } else if (!TextUtils.isEmpty(response.data.getCode())) {
                                //存储code
                                SpUtils.encode("REGISTER_CODE_KEY", response.data.getCode());
                                SpUtils.encode("TOURIST_TOKEN_KEY", "");
                            }
                            // Dispatch happens only when the reply has data. A null shumei here
                            // clears the prohibit flag through postShuMeiResult.
                            dispatchShuMeiData(AnswerConfigLoader.this, response.data.getShumei());
                        }
                        fetchAnswerConfig(dataListener);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (dataListener != null)
                            dataListener.onError(throwable);
                    }
                });
    }

    /**
     * Static relay that calls postShuMeiResult on the given loader instance.
     */
    public static void dispatchShuMeiData(AnswerConfigLoader dataListener, ShuMeiDataBean shumei) {
        dataListener.postShuMeiResult(shumei);
    }
}
