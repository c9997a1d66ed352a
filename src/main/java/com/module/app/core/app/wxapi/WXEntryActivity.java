/*
 * Receives WeChat SDK callbacks in an activity that sets no layout, and closes itself after each
 * one. onCreate and onNewIntent hand the intent to the api, which calls onReq or onResp. Only a
 * successful SendAuth response goes further. Its code is exchanged through WxApiClient for a
 * WXAuthBean, which is posted on the EventBus as a WXAuthEvent when it holds an access token. The
 * page finishes right after starting that request, so only EventBus subscribers see the result.
 */
package com.module.app.core.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.module.common.data.entity.WXAuthBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import quadetia.config.AgreementUrls;
import quadetia.event.WXAuthEvent;
import quadetia.http.WxApiClient;
import quadetia.util.AnswerRequestParams;
import quadetia.util.LogUtil;
import quadetia.util.RxSchedulers;

/**
 * WeChat's reply to the login request (SendAuth) comes here. An accepted reply's code is exchanged
 * for the access token and openid, which go on as WXAuthEvent to the main screen's login.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AgreementUrls.APP_ID, false);
        // handleIntent returns false when the intent carries nothing the SDK can dispatch; the
        // page then has nothing to wait for and closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent before the api parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("wx resp " + resp.getType() + " " + resp.errCode);
        // Every other response type or error code, such as a cancelled login, skips the exchange;
        // the page still finishes below.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The type check above makes resp a SendAuth.Resp here. Its code is exchanged using
            // the grant type authorization_code plus the common request params.
            WxApiClient.getInstance()
                    .fetchAccessToken(AgreementUrls.APP_ID, AgreementUrls.APP_SECRET, ((SendAuth.Resp) resp).code,
                            "authorization_code", AnswerRequestParams.commonParams())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer<WXAuthBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(WXAuthBean authBean) {
                    // WeChat answers a refused code with an error body and no token.
                    if (authBean.access_token != null) {
                        EventBus.getDefault().post(new WXAuthEvent(authBean));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network or parse failures are only logged. No event is posted, so
                    // subscribers hear nothing.
                    LogUtil.e(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }
        // Runs without waiting for the request. The observer outlives the page and reports only
        // through the EventBus.
        finish();
    }
}
