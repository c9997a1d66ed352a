/*
 * Holds the main screen's state and relays reward actions to the server. init publishes bottom
 * navigation items and a tab list chosen by the store state, and flags interaction ad configs in
 * preferences. doAction and doDouble call the API on the io scheduler. They then turn each reply
 * into EventBus posts, preference writes and analytics events, with sendDoActionEvent mapping
 * action types to tracking ids. Answer data from two different loaders lands in one LiveData, and
 * each of the three ad cache methods starts a fresh thread.
 */
package com.module.app.ui.common.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerMainTabBean;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerNewcomerWithdrawalEvent;
import com.module.answer.event.AnswerPostBkEvent;
import com.module.answer.event.AnswerUpSignDialogEvent;
import com.module.answer.event.DoActionEvent;
import com.module.answer.event.DoActionResultEvent;
import com.module.answer.event.DoDoubleEvent;
import com.module.answer.event.DoDoubleResultEvent;
import com.module.answer.http.entity.AnswerDoActionBean;
import com.module.answer.ui.answer.AnswerFragment;
import com.module.answer.ui.answer.UserAAnswerFragment;
import com.module.answer.ui.mine.AnswerMineFragment;
import com.module.answer.ui.task.AnswerTaskFragment;
import com.module.common.app.um.event.Event;
import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.BaseData;
import com.module.common.data.entity.ShuMeiDataBean;
import com.module.common.net.AnswerDataListener;
import com.module.crazy.R;

import quadetia.config.GetConfigHolder;
import quadetia.util.AnswerRequestParams;
import quadetia.util.LogUtil;
import quadetia.util.RxSchedulers;
import quadetia.util.SpUtils;
import quadetia.analytics.EventTracker;
import quadetia.api.ApiClient;
import quadetia.splash.SplashBgFragmentProvider;
import quadetia.answer.AnswerConstants;
import quadetia.answer2.HttpResultObserver;
import quadetia.app.AppContext;
import quadetia.navigation.AnswerMainBottomItem;
import quadetia.store.AdConfigCache;
import quadetia.store.IsbStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @brief 主界面
 **/
public final class MainViewModel extends BaseViewModel {

    /**
     * Filled by setFragments with a copy of the provider's bottom items.
     */
    private final MutableLiveData<List<AnswerMainBottomItem>> mMainBottomNavigationItems = new MutableLiveData<>();

    /**
     * Shared by getAnswerData and refreshToken, so an observer gets whichever load succeeded last
     * and cannot tell the two apart.
     */
    private final MutableLiveData<BaseData> mAnswerDataBean = new MutableLiveData<>();

    private MutableLiveData<List<AnswerMainTabBean>> mListMainTabFragments = new MutableLiveData<>();

    public MainViewModel() {
    }

    /**
     * @brief 刷新广告缓存
     **/
    private void refreshAd() {
        // Nothing is written unless the refreshAd switch is enabled; each config returned for the
        // _interaction search gets a TRUE flag stored under its own name.
        if (AnswerRequestParams.isEnabled("refreshAd")) {
            List<ADConfig> adConfigs = AdConfigCache.getInstance().searchAdConfigs("_interaction");
            for (ADConfig adc : adConfigs) {
                SpUtils.encode(adc.name, Boolean.TRUE);
            }
        }
    }

    /**
     * @brief 主界面
     **/
    private void setFragments() {
        // Copying into a new list keeps the LiveData value separate from the list object the
        // provider returned.
        ArrayList<AnswerMainBottomItem> datas = new ArrayList<>();
        List<AnswerMainBottomItem> bottomItems = SplashBgFragmentProvider.getBottomItems();
        datas.addAll(bottomItems);
        // setValue is synchronous and must run on the main thread, so init must be called there.
        mMainBottomNavigationItems.setValue(datas);
    }

    /**
     * Sends a completed action to the server and fans the reply out by action type. newcomer posts
     * a withdrawal event, signin stores sign data, doublesignin stores double data, and every
     * other type posts a DoActionResultEvent. All types except newcomer and signin then close
     * dialogs and log an analytics event.
     */
    public void doAction(DoActionEvent doActionEvent) {
        LogUtil.log("任务类：" + doActionEvent.actionType);
        // subscribeOn moves the request onto the io scheduler; no observeOn is applied in this
        // chain.
        ApiClient.getInstance().doAction(doActionEvent.actionType, doActionEvent.ecpm, doActionEvent.redPackNum, AnswerRequestParams.getParams())
                .subscribeOn(RxSchedulers.io())
                .subscribe(new HttpResultObserver<HttpResult<AnswerDoActionBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerDoActionBean> result) {
                        LogUtil.log("任务完成");
                        // Newcomer withdrawals pick one of two hint strings from the stored
                        // withdrawal status, then notify listeners; this branch skips the dialog
                        // close and sendDoActionEvent.
                        if ("newcomer".equals(doActionEvent.actionType)) {
                            Boolean status = SpUtils.decodeBoolean(AnswerConstants.WITHDRAWAL_EVENT_STATUS_KEY);
                            if (status) {
                                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_NEWCOMER_WITHDRAW,
                                        AppContext.getContext().getString(R.string.event_withdrawal_hint_me_success));
                            } else {
                                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_NEWCOMER_WITHDRAW,
                                        AppContext.getContext().getString(R.string.event_withdrawal_hint_success));
                            }
                            EventBus.getDefault().post(new AnswerNewcomerWithdrawalEvent());
                        } else if ("signin".equals(doActionEvent.actionType)) {
                            //记录公共签到数据
                            setSignData(doActionEvent.actionType, result != null ? result.data : null);
                        } else {
                            if ("doublesignin".equals(doActionEvent.actionType)) {
                                //正确翻倍数据
                                setSignDoubleData(result != null ? result.data : null);
                            } else {
                                // Carries the action type and the possibly null result data to
                                // subscribers.
                                EventBus.getDefault().post(new DoActionResultEvent(doActionEvent.actionType, result != null ? result.data : null));
                            }
                            // Runs for doublesignin and every other type except newcomer and
                            // signin, after the data has been handled.
                            EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
                            // For doublesignin this reaches the default case of the switch,
                            // logging under the type string itself.
                            sendDoActionEvent(doActionEvent.actionType);
                        }

                        // Checked after the type branches, so shumei data is forwarded for
                        // newcomer and signin too.
                        if (result != null && result.data != null) {
                            if (result.data.shumei != null) {
                                setShumeiData(result.data.shumei);
                            }
                        }
                    }
                });
    }

    /**
     * Same request pattern as doAction, but every reply posts one DoDoubleResultEvent with no
     * per-type handling, then caches the reply.
     */
    public void doDouble(DoDoubleEvent doDoubleEvent) {
        ApiClient.getInstance().doDouble(doDoubleEvent.actionType, doDoubleEvent.ecpm, doDoubleEvent.redPackNum, AnswerRequestParams.getParams())
                .subscribeOn(RxSchedulers.io())
                .subscribe(new HttpResultObserver<HttpResult<AnswerDoActionBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerDoActionBean> result) {
                        EventBus.getDefault().post(new DoDoubleResultEvent(doDoubleEvent.actionType, result != null ? result.data : null));
                        if (result != null && result.data != null) {
                            if (result.data.shumei != null) {
                                setShumeiData(result.data.shumei);
                            }
                        }
                        // Gson serialises null result data as the text null, so this key is
                        // overwritten even on an empty reply.
                        SpUtils.encode("SP_DOUBLE_DATA", new Gson().toJson(result != null ? result.data : null));
                    }
                });
    }

    /**
     * 记录安全属性，透传
     */
    public void setShumeiData(ShuMeiDataBean dataBean) {
        // Only relays the bean to EventBus subscribers; nothing is stored here.
        EventBus.getDefault().post(new AnswerPostBkEvent(dataBean));
    }

    /**
     * 记录部分签到的公共数据
     *
     * @param type     签到类型
     * @param dataBean 透传数据
     */
    public void setSignData(String type, AnswerDoActionBean dataBean) {
        // Returns without writing or posting anything when the bean is null or has neither a
        // yuanbao nor a redmoney part.
        if ((dataBean == null || dataBean.yuanbao == null) && (dataBean == null || dataBean.redmoney == null)) {
            return;
        }
        // The whole bean is stored as JSON under the sign type string itself, such as signin.
        SpUtils.encode(type, new Gson().toJson(dataBean));
        // Red money takes priority: when its money string is non-empty, the yuanbao amount is not
        // stored. For example, redmoney.money "30" stores 30 under TASK_SIGN_MONEY_SP and leaves
        // TASK_SIGN_GOLD_MONEY_SP unchanged.
        if (dataBean != null && dataBean.redmoney != null && dataBean.redmoney.money != null && !dataBean.redmoney.money.isEmpty()) {
            SpUtils.encode(AnswerConstants.TASK_SIGN_MONEY_SP, 0);
            // Integer.parseInt throws NumberFormatException for a non-numeric or decimal string
            // such as "0.5", which propagates before the dialog event is posted.
            SpUtils.encode(AnswerConstants.TASK_SIGN_MONEY_SP,
                    (dataBean != null && dataBean.redmoney != null) ? Integer.parseInt(dataBean.redmoney.money) : null);
        } else if (dataBean != null && dataBean.yuanbao != null && dataBean.yuanbao.money != null && !dataBean.yuanbao.money.isEmpty()) {
            // Reached only when red money has no usable amount; parsed the same way as the red
            // money branch.
            SpUtils.encode(AnswerConstants.TASK_SIGN_GOLD_MONEY_SP, 0);
            SpUtils.encode(AnswerConstants.TASK_SIGN_GOLD_MONEY_SP,
                    (dataBean != null && dataBean.yuanbao != null) ? Integer.parseInt(dataBean.yuanbao.money) : null);
        }
        // Posted whenever either reward part exists, even if neither had a money string to store.
        EventBus.getDefault().post(new AnswerUpSignDialogEvent());
    }

    /**
     * 记录翻倍签到的公共数据
     */
    public void setSignDoubleData(AnswerDoActionBean dataBean) {
        // An empty red money string counts as a failed double; a null bean or a null red money
        // string falls through to the success path.
        if (dataBean != null && (dataBean.getRedmoney() != null && dataBean.getRedmoney().isEmpty())) {
            // The stored flags are checked in order: error status, then sign status, then neither.
            // This picks which of three event ids carries the fail label.
            if (SpUtils.decodeBoolean(AnswerConstants.TASK_SIGN_ERROR_STATUS_SP)) {
                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_SIGN_IN_FAIL,
                        AppContext.getContext().getString(R.string.event_sign_double_fail_number));
            } else if (SpUtils.decodeBoolean(AnswerConstants.TASK_SIGN_STATUS_SP)) {
                EventTracker.onEvent(AppContext.getContext(), Event.ANSERT_SIGN_IN,
                        AppContext.getContext().getString(R.string.event_sign_double_fail_number));
            } else {
                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_SIGN_IN_ONE,
                        AppContext.getContext().getString(R.string.event_sign_double_fail_number));
            }
            // Returning here leaves TASK_SIGN_RIGHT_DATA_SP holding its previous value.
            return;
        }
        // Same three-way event choice as above, but with the success label.
        if (SpUtils.decodeBoolean(AnswerConstants.TASK_SIGN_ERROR_STATUS_SP)) {
            //成功
            EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_SIGN_IN_FAIL,
                    AppContext.getContext().getString(R.string.event_sign_double_success_number));
        } else if (SpUtils.decodeBoolean(AnswerConstants.TASK_SIGN_STATUS_SP)) {
            //成功
            EventTracker.onEvent(AppContext.getContext(), Event.ANSERT_SIGN_IN,
                    AppContext.getContext().getString(R.string.event_sign_double_success_number));
        } else {
            //成功
            EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_SIGN_IN_ONE,
                    AppContext.getContext().getString(R.string.event_sign_double_success_number));
        }
        // Stored only on the success path; a null bean is written as the JSON text null.
        SpUtils.encode(AnswerConstants.TASK_SIGN_RIGHT_DATA_SP, new Gson().toJson(dataBean));
    }

    public void getAllTask(String channel) {

    }

    /**
     * 获取答题数据
     */
    public void getAnswerData() {
        LogUtil.log("getAnswerData");
        // The loaded data is published through mAnswerDataBean; errors are dropped, leaving the
        // previous value in place.
        GetConfigHolder.getInstance().getAnswerApi().loadAnswerAd(new AnswerDataListener() {
            @Override
            public void onSuccess(BaseData baseData) {
                // setValue requires the main thread, so this depends on the listener calling back
                // there.
                mAnswerDataBean.setValue(baseData);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    public void setInitAdCache() {
        // Each call starts a new thread; repeated calls run repeated preloads with no guard
        // against overlap.
        InitAdCacheTask initAdCacheTask = new InitAdCacheTask();
        initAdCacheTask.start();
    }

    public void saveNewUserAdCache() {
        // Preloads the is_new_et config on its own thread, one thread per call.
        NewUserAdCacheTask newUserAdCacheTask = new NewUserAdCacheTask();
        newUserAdCacheTask.start();
    }

    public void saveLoginEtAdCache() {
        // The thread itself checks the register code and switch, so this call leaves the cache
        // untouched when they are not met.
        LoginEtAdCacheTask loginEtAdCacheTask = new LoginEtAdCacheTask();
        loginEtAdCacheTask.start();
    }


    public void sendDoActionEvent(String type) {
        // type must not be null, since a switch on a null String throws NullPointerException.
        switch (type) {
            case "douyao":
                // NEW_DOUYAO_STATUS_SP is read only when the guide status is 1; with any other or
                // missing status, the regular receive event is sent.
                Integer guideStatus = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
                boolean isFirstDes = guideStatus != null && guideStatus == 1;
                boolean isFirstLeClams = false;
                if (isFirstDes) {
                    isFirstLeClams = SpUtils.decodeBoolean(AnswerConstants.NEW_DOUYAO_STATUS_SP);
                }
                if (isFirstLeClams) {
                    EventTracker.onEvent(AppContext.getContext(), Event.FIRST_RECEICE,
                            AppContext.getContext().getString(R.string.event_receive_number));
                } else {
                    EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_RECEIVE,
                            AppContext.getContext().getString(R.string.event_receive_number));
                }
                break;
            // These five cases share the home success label and differ only in event id.
            case "newgoldenegg":
                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_EGG,
                        AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "newuserall":
                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_NEW_PEOPLE,
                        AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "newpicklngots":
                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_DOWN,
                        AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "clockgot":
                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_PUNCH_NOTICE_XIN,
                        AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "bank":
                EventTracker.onEvent(AppContext.getContext(), Event.SCENE_CHUNQINGUAN_DETAIL_PAGE,
                        AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            // Any unlisted type, doublesignin included, is logged with the type string itself as
            // the event.
            default:
                EventTracker.onEventWithType(AppContext.getContext(), type,
                        AppContext.getContext().getString(R.string.event_receive_douyao_success_number));
                break;
        }
    }

    public LiveData<List<AnswerMainBottomItem>> getMainBottomNavigationItems() {
        return mMainBottomNavigationItems;
    }

    public LiveData<BaseData> getAnswerDataBean() {
        return mAnswerDataBean;
    }

    public LiveData<List<AnswerMainTabBean>> getListMainTabFragments() {
        return mListMainTabFragments;
    }

    /**
     * 获取所有的tab对应的Fragment
     */
    public void getTabFragments() {
        // A fresh list is built each time, so each call creates new fragment instances.
        List<AnswerMainTabBean> list = new ArrayList<>();
        boolean intoState = IsbStore.getInstance().isIsbStateThree();
        // State three gives three tabs (answer, task, mine), each with two drawable resources; any
        // other state gives one UserAAnswerFragment tab with 0 for both drawables.
        if (intoState) {
            AnswerMainTabBean answerFragmentTab = new AnswerMainTabBean(AnswerFragment.Companion.newInstance(), R.drawable.answer_tab_game_narmal, R.drawable.answer_tab_game);
            list.add(answerFragmentTab);
            AnswerMainTabBean answerTaskFragmentTab = new AnswerMainTabBean(AnswerTaskFragment.Companion.newInstance(), R.drawable.answer_tab_task_narmal, R.drawable.answer_tab_task);
            list.add(answerTaskFragmentTab);
            AnswerMainTabBean answerMineFragmentTab = new AnswerMainTabBean(AnswerMineFragment.Companion.newInstance(), R.drawable.answer_tab_me_normal_review, R.drawable.answer_tab_me_review);
            list.add(answerMineFragmentTab);
        } else {
            list.add(new AnswerMainTabBean(UserAAnswerFragment.Companion.newInstance(), 0, 0));
        }
        mListMainTabFragments.setValue(list);
    }

    /**
     * Bottom items come first, then interaction ad flags, then tabs. The first and last steps call
     * setValue, so init must run on the main thread.
     */
    public void init() {
        setFragments();
        refreshAd();
        getTabFragments();
    }

    /**
     * @brief 刷新token
     **/
    public void refreshToken() {
        // This only reloads the ad config and publishes the result through the same LiveData as
        // getAnswerData; errors are ignored.
        GetConfigHolder.getInstance().getAnswerApi().loadAdConfig(new AnswerDataListener() {
            @Override
            public void onSuccess(BaseData baseData) {
                mAnswerDataBean.setValue(baseData);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
