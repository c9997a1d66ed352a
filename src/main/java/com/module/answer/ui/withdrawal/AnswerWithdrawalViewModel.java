/*
 * Loads one page of cashout detail records from the API and publishes the list through a LiveData
 * that the screen observes.
 */
package com.module.answer.ui.withdrawal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;

import quadetia.util.AnswerRequestParams;
import quadetia.util.RxSchedulers;
import quadetia.api.ApiClient;
import quadetia.answer2.HttpResultObserver;

import java.util.List;

public final class AnswerWithdrawalViewModel extends BaseViewModel {
    private final MutableLiveData<List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean>> mWithdrawalListData = new MutableLiveData<>();

    /**
     * The request runs on the IO scheduler and its result arrives on the main thread, which
     * setValue requires. Only onSuccess writes the LiveData, so a failed request leaves the
     * previous list in place.
     */
    public final void getTextWithdrawalData(String page) {
        ApiClient.getApiService()
                .getCashoutDetailList(page, AnswerRequestParams.getCommonParams())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerWithDrawalDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerWithDrawalDetailBean> t) {

                        // A null response or null data posts null, so observers must handle a null
                        // list.
                        mWithdrawalListData.setValue(t != null && t.data != null ? t.data.getList() : null);
                    }
                });
    }

    public final LiveData<List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean>> getWithdrawalListData() {
        return mWithdrawalListData;
    }
}
