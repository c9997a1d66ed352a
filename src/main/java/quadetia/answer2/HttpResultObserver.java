/*
 * Base RxJava observer for HttpResult replies that turns each status code into app-wide side
 * effects. onNext passes only status 200 to the abstract onSuccess. Other codes update SpUtils
 * keys, post EventBus events or show a toast instead. Transport errors are logged and routed to
 * the overridable onFailed hook.
 */
package quadetia.answer2;

import com.blankj.utilcode.util.ToastUtils;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerRefrshLoginEvent;
import com.module.answer.event.AnswerUserProhibitEvent;
import com.module.common.base.HttpResult;

import quadetia.answer.AnswerConstants;
import quadetia.throwable.ThrowableUtil;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class HttpResultObserver<T extends HttpResult> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Both the throwable's message and its full stack trace are logged before onFailed runs.
        String msg = ThrowableUtil.getStackTrace(throwable);
        LogUtil.log(throwable.getMessage());
        LogUtil.log(msg);
        LogUtil.logError(msg);
        onFailed();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T value) {
        // Only 200 reaches onSuccess. Every other branch acts here, and the subclass is never
        // told, so listeners behind it stay silent.
        if (value.status == 200) {
            onSuccess(value);
        } else if (value.status == 202) {
            SpUtils.encode("token", "");
            SpUtils.encode("flag_user", "");
        } else if (value.status == 201) {
            EventBus.getDefault().post(new AnswerRefrshLoginEvent());
        } else if (value.status == 404404) {
            //封号
            SpUtils.encode("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", Boolean.TRUE);
            EventBus.getDefault().post(new AnswerUserProhibitEvent());
        } else if (value.status == -1) {
            SpUtils.encode(AnswerConstants.NEW_USER_GUILD_STATUS_SP, 0);
            ToastUtils.showShort(value.message);
        } else {
            EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            ToastUtils.showShort(value.message);
            LogUtil.log("请求异常：" + value.status + " " + value.message);
        }
    }


    public abstract void onSuccess(T data);

    /**
     * Hook called at the end of onError, which does nothing unless a subclass overrides it.
     */
    public void onFailed() {

    }
}
