/*
 * Handles WeChat login and reloading of the current user. refreshToken reads the stored register
 * code. A code of "4" posts a RefreshTokenEvent; any other code calls userinfo(), which publishes
 * the fetched User into mUserInfo. The two-argument userinfo fetches the WeChat profile and passes
 * its openid and unionid to weixinlogin. weixinlogin trades them for a backend token, stores it,
 * reports an analytics event, forwards any shumei data, and posts RefreshLoginDataEvent. Every
 * subscription is registered through addSubscribe.
 */
package com.module.app.ui.common.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.answer.event.AnswerPostBkEvent;
import com.module.answer.event.RefreshLoginDataEvent;
import com.module.common.app.um.event.Event;
import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.data.entity.ShuMeiDataBean;
import com.module.common.data.entity.User;
import com.module.common.data.entity.WXLoginBean;
import com.module.common.data.entity.WXUserInfo;
import com.module.crazy.R;

import quadetia.analytics.EventTracker;
import quadetia.answer2.HttpResultObserver;
import quadetia.api.ApiClient;
import quadetia.app.AppContext;
import quadetia.event.RefreshTokenEvent;
import quadetia.http.WxApiClient;
import quadetia.util.AnswerRequestParams;
import quadetia.util.NetworkUtil;
import quadetia.util.LogUtil;
import quadetia.util.RxSchedulers;
import quadetia.util.SpUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginViewModel extends BaseViewModel {

    @NotNull

    private MutableLiveData<User> mUserInfo = new MutableLiveData<>();

    public LoginViewModel() {
        super();
    }

    @NotNull
    public final LiveData<User> getUserInfo() {
        return mUserInfo;
    }

    public final void refreshToken() {
        LogUtil.d("refreshToken");
        // Register code "4" posts a token refresh event instead of reloading the user
        if (SpUtils.getString("REGISTER_CODE_KEY").equals("4")) {
            EventBus.getDefault().post(new RefreshTokenEvent());
            return;
        }
        // weixinlogin stores an empty register code, so after a WeChat login this method takes the
        // userinfo() path.
        userinfo();
    }

    public final void setShumeiData(@NotNull
    ShuMeiDataBean data) {
        EventBus.getDefault().post(new AnswerPostBkEvent(data));
    }

    /**
     * The openId argument is used only for the profile request. The accessToken passed here, not
     * anything from the profile, is what weixinlogin receives.
     */
    public final void userinfo(final String openId, final String accessToken) {
        LogUtil.d("userinfo");
        WxApiClient.getInstance()
                .fetchUserInfo(accessToken, openId, AnswerRequestParams.commonParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<WXUserInfo>() {
            @Override
            public void onNext(WXUserInfo info) {
                // If the profile is null, weixinlogin still runs, with null openid and unionid.
                LoginViewModel.this.weixinlogin(info != null ? info.openid : null, accessToken,
                        info != null ? info.unionid : null);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LoginViewModel.this.addSubscribe(disposable);
            }

            @Override
            public void onComplete() {
            }

            // When the profile request fails, the flow stops here: weixinlogin is not called and
            // nothing is published or posted.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public final void weixinlogin(@Nullable
    java.lang.String openId, @Nullable
    java.lang.String accessToken, @Nullable
    java.lang.String unionId) {
        LogUtil.d("weixinlogin");
        ApiClient.getService()
                .wxLogin(openId, accessToken, NetworkUtil.getIpAddress(AppContext.get()), unionId,
                        AnswerRequestParams.commonParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpResultObserver<HttpResult<WXLoginBean>>() {
            @Override
            public void onSuccess(HttpResult<WXLoginBean> result) {
                WXLoginBean data = result != null ? result.data : null;
                String token = data != null ? data.getToken() : null;
                // Only "***" or "null" is logged, so the token value never reaches the log.
                LogUtil.d("token\uff1a" + (token != null ? "***" : null));
                // The login time is saved in milliseconds next to the token, and a null token is
                // stored as well.
                SpUtils.putLong("save_token_time", System.currentTimeMillis());
                SpUtils.putString("WX_TOKEN_KEY", token);
                // Clearing the code makes later refreshToken calls reload the user instead of
                // posting RefreshTokenEvent.
                SpUtils.putString("REGISTER_CODE_KEY", "");
                EventTracker.report(AppContext.get(), Event.ANSWER_WX_LOGIN,
                        AppContext.get().getString(R.string.event_wx_login_number));
                if (data != null) {
                    ShuMeiDataBean shumei = data.shumei;
                    if (shumei != null) {
                        LoginViewModel.this.setShumeiData(shumei);
                    }
                }
                // Posted last, after the token and register code are written, so handlers that
                // read them see the new values.
                EventBus.getDefault().post(new RefreshLoginDataEvent());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LoginViewModel.this.addSubscribe(disposable);
            }
        });
    }

    public final void userinfo() {
        LogUtil.d("userinfo");
        ApiClient.getService()
                .getUserInfo(AnswerRequestParams.commonParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpResultObserver<HttpResult<User>>() {
            @Override
            public void onSuccess(HttpResult<User> result) {
                LogUtil.d("onSuccess");
                // Only non-null data updates mUserInfo. An empty response leaves the previous User
                // in place and does not notify observers.
                if (result != null && result.data != null) {
                    LoginViewModel.this.mUserInfo.setValue(result.data);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LoginViewModel.this.addSubscribe(disposable);
            }
        });
    }
}
