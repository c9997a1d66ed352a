/*
 * Gives an Application-aware ViewModel one CompositeDisposable that collects RxJava subscriptions
 * through addSubscribe and disposes all of them together in onCleared.
 */
package com.module.common.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

public class BaseAndroidViewModel extends AndroidViewModel {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }

    public void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            // Disposing the container disposes every Disposable added so far, and RxJava disposes
            // anything added to it afterwards straight away.
            compositeDisposable.dispose();
        }
    }
}
