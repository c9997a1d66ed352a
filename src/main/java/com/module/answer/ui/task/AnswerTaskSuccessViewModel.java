/*
 * Sends a task-completion request with three strings and a request signature, and publishes the
 * returned action data through read-only LiveData.
 */
package com.module.answer.ui.task;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.answer.http.entity.AnswerDoActionBean;
import com.module.answer.ui.AnswerRetrofitHelper;
import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;

import quadetia.answer2.HttpResultObserver;
import quadetia.util.AnswerRequestParams;
import quadetia.util.RxSchedulers;

/**
 * 答题任务执行
 */
public final class AnswerTaskSuccessViewModel extends BaseViewModel {

    /**
     * Starts with no value; gets null when the response or its data is null.
     */
    private final MutableLiveData<AnswerDoActionBean> mAnswerTaskSuccess = new MutableLiveData<AnswerDoActionBean>();

    /**
     * Returned as LiveData, so only this view model can write to it.
     */
    public final LiveData<AnswerDoActionBean> getAnswerTaskSuccess() {
        return mAnswerTaskSuccess;
    }

    /**
     * Each call sends a new request, passing the three strings in this order.
     */
    public final void postTaskSuccess(String type, String doubleValue, String number) {
        AnswerRetrofitHelper.getAnswerRetrofitService().doAction(type, doubleValue, number,
                AnswerRequestParams.sign())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerDoActionBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerDoActionBean> resultBase) {
                        // LiveData.setValue must run on the main thread, so the chain applies
                        // ioToMain before subscribing.
                        mAnswerTaskSuccess.setValue(null != resultBase ? resultBase.data : null);
                    }
                });
    }
}
