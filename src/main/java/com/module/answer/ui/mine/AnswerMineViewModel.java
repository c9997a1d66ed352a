/*
 * Loads the user's cash-out overview over the network, stores its avatar, money, progress and
 * yuanbao values in preferences, and publishes the result and the lists derived from it through
 * LiveData getters. Red and gold cash-out requests follow one pattern: track a click, call the API
 * on an IO thread with results delivered on the main thread, track success or failure, then either
 * forward a risk payload over EventBus or refresh the overview and publish the response. A failed
 * overview load goes through a counter kept in preferences, which retries on odd counts and posts
 * an error event on even ones. Device risk data is collected and sent to the ad reporter, and an
 * ad preload runs on its own thread.
 */
package com.module.answer.ui.mine;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.answer.event.AnswerMineDataErrorEvent;
import com.module.answer.event.AnswerPostBkEvent;
import com.module.answer.event.AnswerRefreshUserInfoEvent;
import com.module.answer.http.entity.AnswerGoldMoneyCashoutBean;
import com.module.answer.http.entity.AnswerMineIngotsBean;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.http.entity.AnswerMineRedBean;
import com.module.answer.http.entity.AnswerRedMoneyCashoutBean;
import com.module.answer.http.entity.AnswerWithDrawalBean;
import com.module.common.app.um.event.Event;
import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.data.entity.ShuMeiDataBean;
import com.module.common.data.entity.User;
import com.module.crazy.R;

import quadetia.adcache.AdReporter;
import quadetia.answer.DeviceRiskChecker;
import quadetia.answer.AppConfig;
import quadetia.api.ApiClient;
import quadetia.config.AgreementUrls;
import quadetia.app.AppContext;
import quadetia.answer2.HttpResultObserver;
import com.blankj.utilcode.util.AppUtils;
import quadetia.analytics.EventTracker;
import quadetia.util.AnswerRequestParams;
import quadetia.util.RxSchedulers;
import quadetia.util.SpUtils;
import quadetia.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static quadetia.answer.AnswerConstants.MINE_GOLD_FIRST_MONEY_SP;
import static quadetia.answer.AnswerConstants.TASK_POST_NUMBER_SP;
import static quadetia.answer.AnswerConstants.USER_ALL_RIGHT_GOLD_KEY;
import static quadetia.answer.AnswerConstants.USER_AVATAR_KEY;
import static quadetia.answer.AnswerConstants.USER_INFO_MONEY_GOLD_KEY;
import static quadetia.answer.AnswerConstants.USER_INFO_MONEY_KEY;

/**
 * Every LiveData here is written with setValue, which Android requires on the main thread. Network
 * callbacks reach it through ioToMain, so direct callers such as getMoneyRedData,
 * getMoneyIngotsData and getUserData must also run on the main thread.
 */
public final class AnswerMineViewModel extends BaseViewModel {

    // LiveData for withdrawal data
    private final MutableLiveData<AnswerWithDrawalBean> mWithdrawalBean = new MutableLiveData<>();
    // LiveData for mine data
    private final MutableLiveData<AnswerMineListBean> mMineListData = new MutableLiveData<>();
    // LiveData for red list data
    private final MutableLiveData<List<AnswerMineWithdrawalListBean>> mMineRedListData = new MutableLiveData<>();
    // LiveData for ingots list data
    private final MutableLiveData<List<AnswerMineWithdrawalListBean>> mMineIngotsListData = new MutableLiveData<>();
    // LiveData for user info data
    private final MutableLiveData<User> mUserInfoData = new MutableLiveData<>();
    // LiveData for withdrawal data
    private final MutableLiveData<AnswerRedMoneyCashoutBean> mRedWithdrawalData = new MutableLiveData<>();
    // LiveData for withdrawal data
    private final MutableLiveData<AnswerGoldMoneyCashoutBean> mGoldWithdrawalData = new MutableLiveData<>();

    public LiveData<AnswerWithDrawalBean> getWithdrawalBean() {
        return mWithdrawalBean;
    }

    /**
     * 获取用户提现页面
     */
    public void getMineCashList() {
        // A disabled setting skips the request entirely, so nothing is cached and no LiveData
        // update or error event follows.
        if (AppConfig.settings.isDisabled()) {
            return;
        }

        // Hidden and locked together also suppress the request; either flag on its own does not.
        if (AppConfig.settings.isHidden() && AppConfig.settings.isLocked()) return;

        // ioToMain runs the call on an IO thread and delivers the callbacks on the main thread,
        // which the setValue below relies on.
        ApiClient.getService()
                .getCashoutList(AnswerRequestParams.getCommonParams())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerMineListBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerMineListBean> t) {
                        // A null result counts as a failure and goes through the retry counter in
                        // sendAnswerError instead of publishing anything.
                        if (t == null) {
                            sendAnswerError();
                        } else {
                            // When data is null, all four preference keys are overwritten with
                            // null rather than left unchanged. Progress is cast to long before it
                            // is stored.
                            SpUtils.encodeString(USER_AVATAR_KEY, t.data != null ? t.data.getAvatar() : null);
                            //金额
                            SpUtils.encodeString(USER_INFO_MONEY_KEY, t.data != null ? t.data.getMoney() : null);
                            //进度
                            SpUtils.encodeString(USER_ALL_RIGHT_GOLD_KEY, t.data != null ? (long) t.data.getProgress() : null);
                            //金币
                            SpUtils.encodeString(USER_INFO_MONEY_GOLD_KEY, t.data != null ? t.data.getYuanbao() : null);
                            // Posted only after the four preference writes, so a subscriber that
                            // reads those keys sees the values from this response.
                            EventBus.getDefault().post(new AnswerRefreshUserInfoEvent());

                            // Published last, so observers may receive null when the response has
                            // no data.
                            mMineListData.setValue(t.data);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Network or server failures share the same retry counter as a null
                        // result.
                        sendAnswerError();
                    }
                });
    }

    /**
     * 处理红包提现页面的数据，方便recycleView展示
     *
     * @param list 提现页面的list数据-
     */
    public void getMoneyRedData(List<? extends AnswerMineRedBean> list) {
        // Each red entry becomes one list item, in input order, with type, status and countdown
        // fixed at 1 and the final flag false. The list must not be null; an empty list publishes
        // an empty list.
        ArrayList<AnswerMineWithdrawalListBean> listData = new ArrayList<>();
        for (AnswerMineRedBean realBean : list) {
            AnswerMineWithdrawalListBean fakeBean = new AnswerMineWithdrawalListBean(
                    realBean.getMoney(),
                    realBean.getTimes(),
                    new AnswerMineWithdrawalListBean.VideoMoneyHintBean(
                            realBean.getTitle(),
                            realBean.getNow(),
                            realBean.getMax(),
                            1,
                            1,
                            1
                    ),
                    false
            );
            listData.add(fakeBean);
        }
        mMineRedListData.setValue(listData);
    }

    /**
     * 处理金币提现页面的数据，方便recycleView展示
     *
     * @param list 提现页面的list数据
     */
    public void getMoneyIngotsData(List<? extends AnswerMineIngotsBean> list) {
        // Same conversion as getMoneyRedData, except that type, status and countdown come from
        // each entry and the final flag is true.
        ArrayList<AnswerMineWithdrawalListBean> listData = new ArrayList<>();
        for (AnswerMineIngotsBean realBean : list) {
            AnswerMineWithdrawalListBean fakeBean = new AnswerMineWithdrawalListBean(
                    realBean.getMoney(),
                    realBean.getTimes(),
                    new AnswerMineWithdrawalListBean.VideoMoneyHintBean(
                            realBean.getTitle(),
                            realBean.getNow(),
                            realBean.getMax(),
                            realBean.getType(),
                            realBean.getStatus(),
                            realBean.getCountdown()
                    ),
                    true
            );
            listData.add(fakeBean);
        }
        // Only the first item's money is stored, scaled by 10000 and cast to int, which drops any
        // fraction: "0.5" becomes 5000 and "1.25" becomes 12500. A money string that does not
        // parse makes parseDouble throw before the list is published; an empty list stores
        // nothing.
        if (listData.size() > 0) {
            AnswerMineWithdrawalListBean bean = listData.get(0);
            int value = (int) (Double.parseDouble(bean.getMoney()) * 10000);
            SpUtils.encodeString(MINE_GOLD_FIRST_MONEY_SP, value);
        }
        mMineIngotsListData.setValue(listData);
    }

    /**
     * 获取0.3的状态
     *
     * @param listBean 红包提现页的数据
     * @return 0.3的红色信息
     */
    public AnswerMineRedBean getRedMoneyStatus(AnswerMineListBean listBean) {
        // Returns the first red entry whose money string is exactly "0.3", so "0.30" does not
        // match. A null or empty red list, or no match, returns null; listBean itself must not be
        // null.
        if (listBean.getRed() != null && listBean.getRed().size() > 0) {
            for (AnswerMineRedBean entry : listBean.getRed()) {
                if (entry.getMoney().equals("0.3")) {
                    return entry;
                }
            }
        }
        return null;
    }

    public LiveData<AnswerMineListBean> getMineListData() {
        return mMineListData;
    }

    public LiveData<List<AnswerMineWithdrawalListBean>> getMineIngotsListData() {
        return mMineIngotsListData;
    }

    public LiveData<List<AnswerMineWithdrawalListBean>> getMineRedListData() {
        return mMineRedListData;
    }

    public void getUserData() {
        Gson gson = new Gson();
        // Rebuilds the User from the JSON stored under "flag_user". If the stored string is null,
        // Gson returns null and null is published.
        mUserInfoData.setValue(gson.fromJson(SpUtils.decodeString("flag_user"), User.class));
    }

    public LiveData<User> getUserInfoData() {
        return mUserInfoData;
    }

    /**
     * 向计算器打点，请求报错
     */
    public void sendAnswerError() {
        //检测到获取不到数据次数+1
        Integer postNumber = SpUtils.decodeInt(TASK_POST_NUMBER_SP) + 1;
        //检测到获取不到数据次数+1
        SpUtils.encodeString(TASK_POST_NUMBER_SP, postNumber);
        /*用户第一次报错不向计算器打点，需要执行把数据请求完成
         * */
        if (postNumber % 2 == 0) {
            //向计算器打点请求报错
            SpUtils.encodeString(TASK_POST_NUMBER_SP, 0);
            // Every call increments the stored count, and only this branch resets it to 0. So a
            // count of 1 retries getMineCashList, and if that retry fails the count reaches 2,
            // which resets it and posts the error event. Successful loads never reset the counter,
            // so an odd count left by an earlier failure carries over to the next one.
            EventBus.getDefault().post(new AnswerMineDataErrorEvent());
        } else {
            // The retry re-enters getMineCashList, whose failure path calls back here with the
            // next count. This limits the loop to one retry for each pair of failures.
            getMineCashList();
        }
    }

    public LiveData<AnswerRedMoneyCashoutBean> getRedWithdrawalData() {
        return mRedWithdrawalData;
    }

    public void setShumeiData(AnswerRedMoneyCashoutBean data) {
        // A risk payload with a non-empty task_type is forwarded as AnswerPostBkEvent, and the
        // method returns without touching the overview or mRedWithdrawalData. A null data, a null
        // shumei or an empty task_type falls through.
        if (data != null && data.shumei != null) {
            if (!(data.shumei.getTask_type() == null || data.shumei.getTask_type().length() == 0)) {
                EventBus.getDefault().post(new AnswerPostBkEvent(data.shumei));
                return;
            }
        }
        // Refreshes the overview so the cached balances follow the cash-out, then publishes data,
        // which may be null.
        getMineCashList();
        mRedWithdrawalData.setValue(data);
    }

    /**
     * 发起现金提现申请
     *
     * @param money 金额
     */
    public void usercashout(final String money) {
        // The click is tracked before the request, so every call is counted whatever the outcome.
        EventTracker.track(
                AppContext.getContext(),
                Event.ANSWER_WITHDRAWAL_RED,
                AppContext
                        .getContext()
                        .getString(R.string.event_withdrawal_red_click)
        );
        ApiClient.getService().userCashout(money, AnswerRequestParams.getCommonParams())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerRedMoneyCashoutBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerRedMoneyCashoutBean> t) {
                        EventTracker.track(
                                AppContext.getContext(),
                                Event.ANSWER_WITHDRAWAL_RED,
                                AppContext
                                        .getContext()
                                        .getString(R.string.event_withdrawal_red_success)
                        );
                        // Success hands t.data to setShumeiData, which chooses between forwarding
                        // a risk payload and refreshing the overview.
                        setShumeiData(t.data);
                    }

                    @Override
                    public void onFailed() {
                        // A failure is only tracked. Nothing is retried and no LiveData is
                        // updated, so observers of mRedWithdrawalData receive nothing.
                        EventTracker.track(
                                AppContext.getContext(),
                                Event.ANSWER_WITHDRAWAL_RED,
                                AppContext
                                        .getContext()
                                        .getString(R.string.event_withdrawal_red_fail)
                        );
                    }
                });
    }

    public LiveData<AnswerGoldMoneyCashoutBean> getGoldWithdrawalData() {
        return mGoldWithdrawalData;
    }

    /**
     * Same branching as setShumeiData, but the result is published to mGoldWithdrawalData.
     */
    public void setShumeiGoldData(AnswerGoldMoneyCashoutBean data) {
        if (data != null && data.shumei != null) {
            if (!(data.shumei.getTask_type() == null || data.shumei.getTask_type().length() == 0)) {
                EventBus.getDefault().post(new AnswerPostBkEvent(data.shumei));
                return;
            }
        }
        getMineCashList();
        mGoldWithdrawalData.setValue(data);
    }


    /**
     * 发起金币提现申请
     *
     * @param money 金额
     */
    public void usercashoutforgold(final String money) {
        EventTracker.track(
                AppContext.getContext(),
                Event.ANSWER_WITHDRAWAL_GOLD,
                AppContext
                        .getContext()
                        .getString(R.string.event_withdrawa_gold_click)
        );
        // This check runs after the click is tracked, so a hidden-and-locked configuration still
        // records the click but sends no request.
        if (AppConfig.settings.isHidden() && AppConfig.settings.isLocked()) return;
        ApiClient.getService().userCashoutGold(money, AnswerRequestParams.getCommonParams())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new HttpResultObserver<HttpResult<AnswerGoldMoneyCashoutBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerGoldMoneyCashoutBean> t) {
                        EventTracker.track(
                                AppContext.getContext(),
                                Event.ANSWER_WITHDRAWAL_GOLD,
                                AppContext
                                        .getContext()
                                        .getString(R.string.event_withdrawal_gold_success)
                        );
                        // Success hands t.data to setShumeiGoldData; a failure below is only
                        // tracked, with no LiveData update.
                        setShumeiGoldData(t.data);
                    }

                    @Override
                    public void onFailed() {
                        EventTracker.track(
                                AppContext.getContext(),
                                Event.ANSWER_WITHDRAWAL_GOLD,
                                AppContext
                                        .getContext()
                                        .getString(R.string.event_withdrawal_gold_fail)
                        );
                    }
                });
    }

    /**
     * 获取手机的hash状态
     *
     * @param bean Post给后端的盾信息
     */
    public void getPhoneStatus(Context context, ShuMeiDataBean bean) {
        // One map is reused for both reports below, so entries added by the first block are still
        // present when the second block runs.
        HashMap<String, String> riskInfo = DeviceRiskChecker.collectRiskInfo(context);
        Boolean phoneHashStatus = DeviceRiskChecker.isRisky(riskInfo);
        /**
         * 如果有手机风险，向计算器打点
         * */
        if (phoneHashStatus) {
            //获取app内部的参数
            String packageName = AppUtils.getAppPackageName();
            // Runs only for a risky device. The map gets the package name, model, version and
            // datatype "1", a uat flag and, when bean is present, its four task fields, and is
            // then reported.
            String model = SystemUtil.getModel();
            String versionName = SystemUtil.getAppVersion();
            riskInfo.put("packageName", packageName);
            riskInfo.put("model", model);
            riskInfo.put("anver", versionName);
            riskInfo.put("datatype", "1");
            // uat is reported as "1" or "0" from AgreementUrls.uat.
            if (AgreementUrls.uat){
                riskInfo.put("uat", "1");
            }  else {
                riskInfo.put("uat", "0");
            }
            if (bean != null) {
                riskInfo.put("task_msg", bean.getTask_msg());
                riskInfo.put("task_status", bean.getTask_status());
                riskInfo.put("task_type", bean.getTask_type());
                riskInfo.put("task_msg_tip", bean.getTask_msg_tip());
            }

            AdReporter.sendReportMap(riskInfo);
        }
        /**
         * 向计算器打点用
         * */
        if (bean != null) {
            //获取app内部的参数

            String packageName = AppUtils.getAppPackageName();
            // With a bean, this second report is always sent, whatever the first check found, so a
            // risky device with a bean produces two reports.
            String model = SystemUtil.getModel();
            String versionName = SystemUtil.getAppVersion();
            riskInfo.put("packageName", packageName);
            riskInfo.put("model", model);
            riskInfo.put("anver", versionName);
            if (AgreementUrls.uat){
                riskInfo.put("uat", "1");
            }  else {
                riskInfo.put("uat", "0");
            }
            // Risk is checked again on the map, which now also holds the added app fields, and the
            // result picks datatype "1" or "4".
            if (DeviceRiskChecker.isRisky(riskInfo)) {
                riskInfo.put("datatype", "1");
            } else {
                riskInfo.put("datatype", "4");
            }
            riskInfo.put("task_msg", bean.getTask_msg());
            riskInfo.put("task_status", bean.getTask_status());
            riskInfo.put("task_type", bean.getTask_type());
            riskInfo.put("task_msg_tip", bean.getTask_msg_tip());
            // A device that is not risky and has no bean sends no report at all.
            AdReporter.sendReportMap(riskInfo);
        }
    }

    /**
     * 预加载每日关闭广告缓存
     */
    public void saveDailyCloseAdCache() {
        // Each call starts a new thread. That thread fetches the "is_daily_close_fs" ad config and
        // preloads an ad only when AdCacheManager has none cached for it, so calls made after the
        // cache is filled do no loading.
        new DailyCloseAdCacheThread().start();
    }
}
