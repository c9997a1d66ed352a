/*
 * Chains the network calls that set up the answer module. getAnswerData either registers first or
 * goes straight to the task config, and a successful registration response always continues into
 * the task config request. Results are written to SpUtils keys or AnswerConfigHolder before the
 * caller's listener is told. Each request runs through RxSchedulers.ioMain and AnswerBaseObserver,
 * so responses with a status other than 200 never reach onSuccess, and the listeners are not
 * called for them.
 */
package com.module.answer.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.answer.http.entity.AnswerAdConfigBean;
import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerRegisterBean;
import com.module.answer.ui.AnswerRetrofitHelper;
import com.module.answer.utils.AnswerDataUitls;
import quadetia.answer.AnswerConstants;
import com.module.common.base.HttpResult;
import com.module.common.net.AnswerDataListener;
import com.module.common.net.GetConfig;
import com.module.common.net.GetConfigListener;

import quadetia.config.AnswerConfigHolder;
import quadetia.store.IsbStore;
import quadetia.util.AnswerRequestParams;
import quadetia.util.SpUtils;
import quadetia.util.RxSchedulers;

/**
 * Fetches ad and task configuration and keeps the results in the SpUtils store for later reads.
 */
public class AnswerGonfigUti implements GetConfig {

    @Override
    public void getAnswerData(AnswerDataListener getConfigListener) {
        // Registration runs only when no tourist token is stored and getWXLoginStaus() returns
        // true. Otherwise the task config is fetched directly.
        if(TextUtils.isEmpty(SpUtils.getString("TOURIST_TOKEN_KEY")) && AnswerDataUitls.Companion.getWXLoginStaus()){
            getRegisterData(getConfigListener);
        }else {
            getTaskConfig(getConfigListener);
        }
    }

    @Override
    public void getConfig(GetConfigListener getConfigListener) {
        AnswerRetrofitHelper.getAnswerConfigService()
                .getAdConfig(AnswerRequestParams.getCommonParams(), IsbStore.getInstance().getIsbState() + "")
                .compose(RxSchedulers.ioMain())
                .subscribe(new AnswerBaseObserver<HttpResult<AnswerAdConfigBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError logs the stack trace first; the listener then receives the
                        // raw throwable.
                        super.onError(e);
                        if(getConfigListener != null){
                            getConfigListener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull HttpResult<AnswerAdConfigBean> value) {
                        AnswerAdConfigBean data = value.data;
                        // The config is saved to AnswerConfigHolder before the listener is
                        // notified, so the holder is current when onSuccess runs. A null data
                        // payload is saved and passed on as it is.
                        AnswerConfigHolder.getInstance().saveConfig(data);
                        if(getConfigListener != null){
                            getConfigListener.onSuccess(data);
                        }
                    }
                });
    }

    public void getRegisterData(AnswerDataListener getConfigListener) {
        AnswerRetrofitHelper.getAnswerConfigService().postRegister(AnswerRequestParams.getCommonParams())
                .compose(RxSchedulers.ioMain())
                .subscribe(new AnswerBaseObserver<HttpResult<AnswerRegisterBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(getConfigListener != null){
                            getConfigListener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull HttpResult<AnswerRegisterBean> value) {
                        // The token and the code are kept mutually exclusive. A non-empty token
                        // clears the stored code; otherwise a non-empty code clears the stored
                        // token. If both are empty, nothing is written.
                        if(value != null && value.data != null){
                            if(!TextUtils.isEmpty(value.data.getToken())){
                                SpUtils.put("TOURIST_TOKEN_KEY", value.data.getToken());
                                SpUtils.put("REGISTER_CODE_KEY", "");
                            }else if(!TextUtils.isEmpty(value.data.getCode())){
                                SpUtils.put("REGISTER_CODE_KEY", value.data.getCode());
                                SpUtils.put("TOURIST_TOKEN_KEY", "");
                            }
                        }
                        // This runs even when the data is null, so every successful registration
                        // goes on to the task config request, and the listener hears from that
                        // call.
                        getTaskConfig(getConfigListener);
                    }
                });
    }

    public void getTaskConfig(AnswerDataListener getConfigListener) {
        AnswerRetrofitHelper.getAnswerRetrofitService().getTaskConfig(AnswerRequestParams.getCommonParams())
                .compose(RxSchedulers.ioMain())
                .subscribe(new AnswerBaseObserver<HttpResult<AnswerConfigData>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(getConfigListener != null){
                            getConfigListener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull HttpResult<AnswerConfigData> value) {
                        AnswerConfigData data = value.data;
                        // A null data payload leaves storage untouched, and the listener is not
                        // called for this response.
                        if(data != null){
                            // A null or empty sid is stored as an empty string.
                            if (TextUtils.isEmpty(data.getSid())) {
                                SpUtils.put("SP_SID_KEY", "");
                            } else {
                                SpUtils.put("SP_SID_KEY", data.getSid());
                            }
                            // The whole config is stored as Gson JSON, and min and max are also
                            // stored under their own keys.
                            SpUtils.put(AnswerConstants.ANSWER_INPUT_DATA_KEY, new Gson().toJson(data));
                            SpUtils.put(AnswerConstants.ANSWER_INPUT_RED_MIN_SP, data.getMin());
                            SpUtils.put(AnswerConstants.ANSWER_INPUT_RED_MAX_SP, data.getMax());
                            if(getConfigListener != null){
                                getConfigListener.onSuccess(data);
                            }
                        }
                    }
                });
    }
}
