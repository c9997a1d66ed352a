/*
 * A base RxJava observer for HttpResult responses that routes each emitted result by its status
 * code. Only status 200 reaches the subclass's onSuccess. Status 202 clears the stored token and
 * user flag, and 201 posts a login-refresh event. Any other code closes all dialogs, shows the
 * server message as a toast and logs it. Stream failures are logged as a stack trace and then
 * passed to the no-argument onError hook.
 */
package com.module.answer.http;

import com.blankj.utilcode.util.ToastUtils;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerRefrshLoginEvent;
import com.module.common.base.HttpResult;

import quadetia.throwable.ThrowableUtil;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class AnswerBaseObserver<T extends HttpResult> implements io.reactivex.rxjava3.core.Observer<T> {
    @Override
    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@io.reactivex.rxjava3.annotations.NonNull T value) {
        if (value.status == 200) {
            onSuccess(value);
        } else if (value.status == 202) {
            SpUtils.put("token", "");
            SpUtils.put("flag_user", "");
        } else if(value.status == 201){
            EventBus.getDefault().post(new AnswerRefrshLoginEvent());
        }else {
            EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            ToastUtils.showShort(value.message);
            LogUtil.d("请求异常："+value.status+" "+value.message);
        }
    }

    @Override
    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
        String err = ThrowableUtil.getStackTrace(e);
        LogUtil.d(e.getMessage());
        LogUtil.d(err);
        LogUtil.e(err);
        onError();
    }

    @Override
    public void onComplete() {

    }

    /**
     * This does nothing by default; it runs after the logging on every stream error, for
     * subclasses to override.
     */
    public void onError() {

    }

    public abstract void onSuccess(T value);
}
