/*
 * Sends user feedback to the backend and exposes the response as LiveData. feed builds the request
 * from the five strings and applies the shared scheduler transformer. On success it places the
 * HttpResult into mHttpResult, which the UI observes through getHttpResult. Each subscription is
 * handed to the base view model through addSubscribe so the base class can track it.
 */
package com.module.app.ui.common.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;

import quadetia.api.ApiClient;
import quadetia.answer2.HttpResultObserver;
import quadetia.util.RxSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class FeedBackViewModel extends BaseViewModel {

    @NotNull

    private MutableLiveData<HttpResult<Object>> mHttpResult = new MutableLiveData<>();

    public FeedBackViewModel() {
        super();
    }

    public final void feed(@NotNull
    java.lang.String content, @NotNull
    java.lang.String SystemVersion, @NotNull
    java.lang.String SystemModel, @NotNull
    java.lang.String VersionName, @NotNull
    java.lang.String qq) {
        ApiClient.getService()
                .feedback(content, SystemVersion, SystemModel, VersionName, qq)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpResultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                FeedBackViewModel.this.getMHttpResult().setValue(result);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The base observer's onSubscribe runs first so its own handling is kept, and the
                // disposable is then registered with the view model.
                super.onSubscribe(disposable);
                FeedBackViewModel.this.addSubscribe(disposable);
            }
        });
    }

    @NotNull
    public final LiveData<HttpResult<Object>> getHttpResult() {
        return mHttpResult;
    }

    @NotNull
    public final MutableLiveData<HttpResult<Object>> getMHttpResult() {
        return mHttpResult;
    }

    /**
     * Replacing the holder detaches existing observers: anything still watching the old instance
     * will not see later feedback results.
     */
    public final void setMHttpResult(@NotNull
    MutableLiveData<HttpResult<Object>> mHttpResult) {
        this.mHttpResult = mHttpResult;
    }
}
