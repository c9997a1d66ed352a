/*
 * Holds the answer module's task screen state: it fetches all tasks and clock-in results through
 * ApiClient on an IO thread, delivers them on the main thread, and publishes them through LiveData
 * that observers read via the getters. A failure counter kept in SpUtils drives one automatic
 * retry of getTaskAll before an error event is posted on EventBus. setAtiveTaskData and
 * getClockListData turn a fetched AnswerTaskAllBean into list rows; the latter uses getBottomMeney
 * and getBottomStatus to pick a resource by day. The saveAdCache methods ask AdCacheManager to
 * load an ad only when a config exists for the key.
 */
package com.module.answer.ui.task;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerClockListBean;
import com.module.answer.bean.AnswerTaskListBean;
import com.module.answer.event.AnswerDiamissAtiveEvent;
import com.module.answer.event.AnswerTaskDataErrorEvent;
import com.module.answer.http.entity.AnswerActiveBean;
import com.module.answer.http.entity.AnswerClockInBean;
import com.module.answer.http.entity.AnswerResourceBean;
import com.module.answer.http.entity.AnswerSignSuccessBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskClockBean;
import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.data.entity.ADConfig;

import quadetia.adcache.AdCacheManager;
import quadetia.api.ApiClient;
import quadetia.app.AppContext;
import quadetia.answer.AnswerConstants;
import quadetia.answer.AppConfig;
import quadetia.answer2.HttpResultObserver;
import quadetia.store.AdConfigCache;
import quadetia.store.IshStore;
import quadetia.util.AnswerRequestParams;
import quadetia.util.RxSchedulers;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class AnswerTaskViewModel extends BaseViewModel {

    public AnswerTaskViewModel() {
    }

    /**
     * Each stream can be written only here; the public getters expose it read-only as LiveData.
     */
    private final MutableLiveData<AnswerTaskAllBean> mTaskAllBean = new MutableLiveData();
    private final MutableLiveData<List<AnswerTaskListBean>> mTaskListData = new MutableLiveData();
    private final MutableLiveData<List<AnswerClockListBean>> mAnswerClockList = new MutableLiveData();
    private final MutableLiveData<AnswerClockInBean> mClockInData = new MutableLiveData();
    private final MutableLiveData<AnswerSignSuccessBean> mSignInData = new MutableLiveData();
    private final MutableLiveData<String> mUserInfoMoney = new MutableLiveData();

    public final LiveData<AnswerTaskAllBean> getTaskAllBean() {
        return mTaskAllBean;
    }

    public final LiveData<List<AnswerTaskListBean>> getTaskListData() {
        return mTaskListData;
    }

    public final LiveData<List<AnswerClockListBean>> getAnswerClockist() {
        return mAnswerClockList;
    }

    public final LiveData<AnswerClockInBean> getClockInData() {
        return mClockInData;
    }

    public final LiveData<AnswerSignSuccessBean> getSignInData() {
        return mSignInData;
    }

    public final LiveData<String> getUserInfoMoney() {
        return mUserInfoMoney;
    }

    public final void getUserInfoMoneyData() {
        // Reads the balance cached in preferences rather than from the server.
        mUserInfoMoney.setValue(SpUtils.decodeString(AnswerConstants.USER_INFO_MONEY_KEY));
    }

    public final void getTaskAll() {
        //判断是否登录
        if (AppConfig.Companion.isLogout()) {
            return;
        }
        // New users whose tasks are already done also skip the request, so neither task data nor
        // an error event follows.
        if (AppConfig.Companion.isNewUser() && AppConfig.Companion.isTaskDone()) {
            return;
        }
        ApiClient.getInstance().getAllTasks(AnswerRequestParams.getParams()).compose(RxSchedulers.ioToMain()).subscribe(new HttpResultObserver<HttpResult<AnswerTaskAllBean>>() {

            @Override
            public void onSuccess(HttpResult<AnswerTaskAllBean> result) {
                // A null result counts as a failure and goes through the same retry logic as a
                // failed request.
                if (result == null) {
                    sendAnswerError();
                } else {
                    // A success resets the failure counter, so the next failure starts a fresh
                    // retry cycle.
                    SpUtils.encodeString(AnswerConstants.TASK_POST_COUNT_SP, 0);
                    mTaskAllBean.setValue(result.data);
                }
            }

            @Override
            public void onFailed() {
                sendAnswerError();
            }
        });
    }

    /**
     * 发送接口错误
     */
    public final void sendAnswerError() {
        // Traced counter cycle: a stored 0 becomes 1 after a failure, which is odd, so getTaskAll
        // is retried; if that also fails the counter becomes 2, which is even, so it is reset to 0
        // and AnswerTaskDataErrorEvent is posted. Each error event therefore follows two
        // consecutive failures unless a success resets the count in between.
        int taskCount = SpUtils.decodeInt(AnswerConstants.TASK_POST_COUNT_SP) + 1;
        SpUtils.encodeString(AnswerConstants.TASK_POST_COUNT_SP, taskCount);
        if (taskCount % 2 == 0) {
            SpUtils.encodeString(AnswerConstants.TASK_POST_COUNT_SP, 0);
            EventBus.getDefault().post(new AnswerTaskDataErrorEvent());
        } else {
            getTaskAll();
        }
    }

    public final void getClockIn() {
        //判断是否登录
        if (AppConfig.Companion.isLogout()) {
            return;
        }
        ApiClient.getInstance().doClockIn(AnswerRequestParams.getParams(), "clockin").compose(RxSchedulers.ioToMain()).subscribe(new HttpResultObserver<HttpResult<AnswerClockInBean>>() {

            @Override
            public void onSuccess(HttpResult<AnswerClockInBean> result) {
                // A null result publishes null, so observers must handle an absent clock-in bean.
                mClockInData.setValue(result != null ? result.data : null);
            }
        });
    }

    /**
     * Requests reqNum ads for the key's config only when none is cached yet; a missing config or
     * an existing cache makes this a no-op.
     */
    public final void saveAdCache(String key, int reqNum, boolean preLoad) {
        // 广告预加载
        ADConfig adConfigPre = AdConfigCache.getInstance().getAdConfig(key);
        if (adConfigPre != null) {
            if (AdCacheManager.getInstance().getAdCache(adConfigPre) == null) {
                AdCacheManager.getInstance().loadAdByType(adConfigPre, reqNum, preLoad);
            }
        }
    }

    /**
     * 加载信息流广告
     */
    public final void saveAdCacheMsg(String key) {
        // The feed ad is sized to the full screen width and 200dp tall, both in pixels; unlike the
        // other loaders, this one loads even if an ad for the config is already cached.
        float screenWidth = ScreenUtils.getScreenWidth(AppContext.getInstance());
        float adHeight = ScreenUtils.dp2px(AppContext.getInstance(), 200.0f);
        ADConfig adConfigFrom = AdConfigCache.getInstance().getAdConfigs().get(key);
        if (adConfigFrom != null) {
            AdCacheManager.getInstance().loadMessageAd(adConfigFrom, screenWidth, adHeight, true);
        }
    }

    /**
     * Same cache check as the three-argument overload, but uses preloadAd with no request count.
     */
    public final void saveAdCache(String key) {
        // 广告预加载
        ADConfig adConfigPre = AdConfigCache.getInstance().getAdConfig(key);
        if (adConfigPre != null) {
            if (AdCacheManager.getInstance().getAdCache(adConfigPre) == null) {
                AdCacheManager.getInstance().preloadAd(adConfigPre);
            }
        }
    }

    /**
     * Builds the task list with active entries first, followed by data.getTask(). Active entries
     * are copied only when IshStore reports isIshOne, and entries of type newgoldenegg and
     * newpicklngots are also saved to preferences as JSON.
     */
    public final void setAtiveTaskData(AnswerTaskAllBean data) {
        ArrayList<AnswerTaskListBean> list = new ArrayList<>();
        List<AnswerActiveBean> activeList = data.getActive();
        if (activeList != null && activeList.size() > 0) {
            for (AnswerActiveBean entry : activeList) {
                if (IshStore.getInstance().isIshOne()) {
                    AnswerTaskListBean data1 = new AnswerTaskListBean();
                    data1.setName(entry.getName());
                    data1.setTask_status(entry.getTaskStatus());
                    data1.setTask_type(entry.getTaskType());
                    data1.setRedmoney(entry.getRedmoney());
                    data1.setTrnum(entry.getTrnum());
                    data1.setCurnum(entry.getCurnum());
                    data1.setLnum(entry.getLnum());
                    data1.setPeak(entry.getPeak());
                    data1.setMoney(String.valueOf(entry.getMoney()));
                    if (entry.getTaskType().equals("newgoldenegg")) {
                        setGoldEggData(entry);
                    }
                    if (entry.getTaskType().equals("newpicklngots")) {
                        setGoldDownData(entry);
                    }
                    list.add(data1);
                }
            }
        } else {
            // 活动不存在，隐藏
            EventBus.getDefault().post(new AnswerDiamissAtiveEvent());
        }
        // Regular tasks are appended even when there are no active entries; the dismiss event is
        // posted only when the active list is null or empty, not when isIshOne filters every entry
        // out.
        list.addAll(data.getTask());
        mTaskListData.setValue(list);
    }

    public final void setGoldEggData(AnswerActiveBean data) {
        // The stored JSON replaces any earlier value, so only the last matching active entry is
        // kept.
        SpUtils.encodeString(AnswerConstants.GOLD_EGG_DATA_SP, new Gson().toJson(data));
    }

    public final void setGoldDownData(AnswerActiveBean data) {
        SpUtils.encodeString(AnswerConstants.GOLD_DOWN_DATA_SP, new Gson().toJson(data));
    }

    public final void getClockListData(AnswerTaskAllBean datas) {
        // Without a clock-in block or its resource list, the clock list LiveData keeps its
        // previous value.
        if (datas.getClockin() == null)
            return;
        if (datas.getClockin().getResource() == null)
            return;
        ArrayList<AnswerClockListBean> list = new ArrayList<AnswerClockListBean>();
        // The current count and task status are shared by every row; only money, status and day
        // vary per resource.
        int currentTime = datas.getClockin().getCurnum();
        String bottomMoney = "";
        int bottomStatus = 0;
        int taskStatus = datas.getClockin().getTask_status();
        for (AnswerResourceBean data : datas.getClockin().getResource()) {
            // Each row looks up its money and status by its own day, not by its loop position, so
            // the resource order must match what those lookups expect.
            bottomMoney = getBottomMeney(datas.getClockin().getResource(), data.getDay());
            bottomStatus = getBottomStatus(datas.getClockin().getResource(), data.getDay());

            AnswerClockListBean listBean = new AnswerClockListBean(bottomMoney, currentTime, taskStatus, bottomStatus, data.getDay());
            list.add(listBean);
        }
        mAnswerClockList.setValue(list);
    }

    public final int getBottomStatus(List<? extends AnswerResourceBean> datas, int day) {
        int bottomStatus = 0;
        // Days 1 to 7 index from the front, so day 3 reads index 2. Days 14, 21, 30 and 60 index
        // from the back, so with 11 resources day 14 reads index 10 and day 60 reads index 7. Any
        // other day above 7 yields status 0.
        if (day <= 7) {
            bottomStatus = datas.get(day - 1).getStatus();
        } else {
            switch (day) {
                case 14:
                    bottomStatus = datas.get(datas.size() - 1).getStatus();
                    break;
                case 21:
                    bottomStatus = datas.get(datas.size() - 2).getStatus();
                    break;
                case 30:
                    bottomStatus = datas.get(datas.size() - 3).getStatus();
                    break;
                case 60:
                    bottomStatus = datas.get(datas.size() - 4).getStatus();
                    break;
                default:
                    break;
            }
        }
        return bottomStatus;
    }

    public final String getBottomMeney(List<? extends AnswerResourceBean> datas, int day) {
        String bottomMoney = "";
        // Uses the same day-to-index mapping as getBottomStatus; an unmatched day above 7 yields
        // an empty string.
        if (day <= 7) {
            bottomMoney = datas.get(day - 1).getMoney();
        } else {
            switch (day) {
                case 14:
                    bottomMoney = datas.get(datas.size() - 1).getMoney();
                    break;
                case 21:
                    bottomMoney = datas.get(datas.size() - 2).getMoney();
                    break;
                case 30:
                    bottomMoney = datas.get(datas.size() - 3).getMoney();
                    break;
                case 60:
                    bottomMoney = datas.get(datas.size() - 4).getMoney();
                    break;
                default:
                    break;
            }
        }
        return bottomMoney;
    }
}
