/*
 * Shows the user's profile, red-money and ingot balances, two lists of withdrawal amounts and a
 * withdrawal button, and sends withdrawal requests through AnswerMineViewModel. initView creates
 * the view model, initListener wires clicks and LiveData observers, and initData posts a delayed
 * runnable that asks the view model for the cash list, the user data and the close-ad cache; the
 * observers then fill the views. A choice in either money view writes chooseType, chooseMoney and
 * choosePostions and clears the other view's choice, and the withdrawal button reads those fields.
 * EventBus events, network callbacks and a data-error event reload the data or swap the content
 * for the no-network layout.
 */
package com.module.answer.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerMineDataErrorEvent;
import com.module.answer.event.AnswerNewUserGuildWithDrawalEvent;
import com.module.answer.event.AnswerNewcomerWithdrawalEvent;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.answer.event.AnswerRefreshMineEvent;
import com.module.answer.event.AnswerRefreshMoneyEvent;
import com.module.answer.event.AnswerToMineWithdrawalEvent;
import com.module.answer.event.AnswerUserAllRightWithdrawalEvent;
import com.module.answer.event.TaskRefreshMoneyEvent;
import com.module.answer.http.entity.AnswerGoldMoneyCashoutBean;
import com.module.answer.http.entity.AnswerMineIngotsBean;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.http.entity.AnswerMineRedBean;
import com.module.answer.http.entity.AnswerRedMoneyCashoutBean;
import com.module.answer.lisenter.AnswerMineMoneyChooseListener;
import com.module.answer.ui.setting.AnswerSettingActivity;
import com.module.answer.ui.withdrawal.AnswerWithdrawalDetailActivity;
import com.module.answer.utils.GlideUtils;
import com.module.answer.widget.AnswerMoneyView;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.User;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerMineFragmentBinding;
import com.module.crazy.databinding.AnswerNoNetworkLayoutBinding;
import com.module.crazy.databinding.AnswerTabMineIngotsLayoutBinding;
import com.module.crazy.databinding.AnswerTabMineTopLayoutBinding;

import quadetia.adcache.AdCacheManager;
import quadetia.answer.AnswerConstants;
import quadetia.answer.AppConfig;
import quadetia.answer.ViewLocationUtil;
import quadetia.app.AppContext;
import quadetia.event.BaseEvent;
import quadetia.click.ThrottleClickListener;
import quadetia.event.AnswerNotBindEvent;
import quadetia.event.AnswerRefreshWithdrawEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.store.AdConfigCache;
import quadetia.analytics.EventTracker;
import quadetia.util.DoubleRewardManager;
import quadetia.util.LogUtil;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

//我的
public final class AnswerMineFragment extends BaseBindingFragment<AnswerMineFragmentBinding> implements View.OnClickListener, NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Static holder for the newInstance factory, which gives each fragment an empty argument
     * Bundle.
     */
    public static final AnswerMineFragmentCompanion Companion = new AnswerMineFragmentCompanion();
    /**
     * Set from the view model's getRedMoneyStatus each time the mine list LiveData delivers a new
     * bean.
     */
    private AnswerMineRedBean mAnswerMineRedBean;
    /**
     * Amount sent with a withdrawal and shown in the success dialog. It starts at "0.3" and is
     * overwritten whenever either money view reports a choice.
     */
    private String chooseMoney = "0.3";
    /**
     * Empty until the user picks an amount, then "choose_gold" or "choose_red". The withdrawal
     * button routes on this value, and any other value, including empty, only shows a toast.
     */
    private String chooseType = "";
    /**
     * The red balance from the last list response, kept as a string so it can be passed to
     * isMoneyEnough with chooseMoney.
     */
    private String userRedMoney = "";
    /**
     * Gold balance string from the last list response, checked against chooseMoney before a gold
     * withdrawal.
     */
    private String userGoldMoney = "";
    /**
     * Index picked in the ingot view. A red choice resets it to -1, and -1 is also its value
     * before any choice.
     */
    private int choosePostions = -1;

    private AnswerMineViewModel answerMineViewModel;

    /**
     * Runs three view model requests in a fixed order: cash list, user data, then the daily
     * close-ad cache. The getter is read again before each call, and a null model skips that call.
     */
    private final Runnable runnableGetTask = new Runnable() {
        @Override
        public final void run() {
            AnswerMineViewModel viewModel = getAnswerMineViewModel();
            if (viewModel != null) {
                viewModel.getMineCashList();
            }

            viewModel = getAnswerMineViewModel();
            if (viewModel != null) {
                viewModel.getUserData();
            }

            viewModel = getAnswerMineViewModel();
            if (viewModel != null) {
                viewModel.saveDailyCloseAdCache();
            }
        }
    };

    /**
     * Fills the header and balance texts from a list response. A null body skips every text
     * update, and an empty or null avatar skips both the avatar store and the image load.
     */
    private void setUserMoneyData(AnswerMineListBean body) {
        if (!TextUtils.isEmpty(body != null ? body.getAvatar() : null)) {
            // The avatar URL is saved under ANSWER_NUMBER_KEY before Glide loads it into the
            // header image.
            SpUtils.encodeString(AnswerConstants.ANSWER_NUMBER_KEY, body != null ? body.getAvatar() : null);
            GlideUtils.loadImage(mContext, body != null ? body.getAvatar() : null, getBinding().answerMainTabMineTop.answerMineHead, 180);
        }
        String hint;
        if (body != null) {
            TextView textView = getBinding().answerMainTabMineTop.answerMineIdTv;
            hint = getString(R.string.answer_mine_id_hint);
            // Each label is the resource hint string followed directly by the value, with no
            // separator added here.
            textView.setText(hint + body.getId());
            textView = getBinding().answerMainTabMineTop.answerMineLevelTv;
            hint = getString(R.string.answer_mine_level_hint);
            textView.setText(hint + body.getLevel());
            textView = getBinding().redPaperCl.answerRedMoney;
            textView.setText(body.getMoney());
            // These two strings are the balances that postRedWithdrawal and postIngoteWithdrawal
            // compare against chooseMoney. getMoney and getMoneybao must be non-null here, because
            // toString is called on them.
            userRedMoney = body.getMoney().toString();
            userGoldMoney = body.getMoneybao().toString();
            textView = getBinding().nimeIngotsLayout.ingotsNumber;
            textView.setText(body.getYuanbao().toString());
            textView = getBinding().nimeIngotsLayout.ingotsMoney;
            hint = body.getMoneybao().toString();
            // The ingot value is shown after a "≈" sign and before the yuan unit string.
            textView.setText("≈" + hint + getString(R.string.answer_string_money_unit_yuan));
        }
    }

    /**
     * Preselects the first entry of the ingot view. Runs when an AnswerToMineWithdrawalEvent
     * arrives.
     */
    public final void chooseGoldFirst() {
        this.getBinding().nimeIngotsLayout.videoMoneyIngotsView.setChooseIndex(0);
    }

    public final AnswerMineViewModel getAnswerMineViewModel() {
        return this.answerMineViewModel;
    }

    public final String getChooseMoney() {
        return this.chooseMoney;
    }

    public final int getChoosePostions() {
        return this.choosePostions;
    }

    public final String getChooseType() {
        return this.chooseType;
    }

    public final AnswerMineRedBean getMAnswerMineRedBean() {
        return this.mAnswerMineRedBean;
    }

    public final String getUserGoldMoney() {
        return this.userGoldMoney;
    }

    public final String getUserRedMoney() {
        return this.userRedMoney;
    }

    @Override
    public void initData() {
        // Removing a pending run before posting a new one collapses repeated calls into one fetch.
        // For example, three refresh events within one second cause one run, one second after the
        // last of them.
        this.weakHandler.removeCallbacks(this.runnableGetTask);
        this.weakHandler.postDelayed(this.runnableGetTask, 1000L);
    }

    @Override
    public void initListener() {
        AnswerMineFragmentBinding binding = getBinding();
        if (binding != null) {
            ImageView withdrawalBtn = binding.nimeWithdrawalBtn;
            if (withdrawalBtn != null) {
                // Clicks closer together than 3000 ms are dropped by the throttle before this
                // handler runs.
                withdrawalBtn.setOnClickListener(new ThrottleClickListener(false, 3000L) {
                    @Override
                    public void onThrottleClick(View v) {
                        LogUtil.d("....");
                        // When DoubleRewardManager refuses, the click does nothing and gives the
                        // user no message.
                        if (DoubleRewardManager.isAllowed()) {
                            AppConfig.Companion appConfig = AppConfig.Companion;
                            // A user who is not logged in and a user who is not bound get the same
                            // AnswerNotBindEvent.
                            if (appConfig.isNotLogin()) {
                                EventBus.getDefault().post(new AnswerNotBindEvent());
                            } else if (appConfig.isNotBind()) {
                                EventBus.getDefault().post(new AnswerNotBindEvent());
                            } else {
                                String type = AnswerMineFragment.this.getChooseType();
                                // Dispatches on chooseType. The equals check confirms the exact
                                // string, so only "choose_gold" and "choose_red" reach a
                                // withdrawal.
                                switch (type.hashCode()) {
                                    case -1681458808:
                                        if (type.equals("choose_gold")) {
                                            AnswerMineFragment.this.postIngoteWithdrawal();
                                            return;
                                        }
                                        break;
                                    case 2023979625:
                                        if (type.equals("choose_red")) {
                                            AnswerMineFragment.this.postRedWithdrawal();
                                            return;
                                        }
                                }

                                // Reached when chooseType is empty or holds any other string, for
                                // example before the user has picked an amount.
                                ToastUtils.showShort(R.string.video_mine_withdrawal_no_choose_hint);
                            }
                        }
                    }
                });
            }
        }

        this.getBinding().answerMainTabMineTop.answerMineSetBtn.setOnClickListener(this);
        this.getBinding().answerMainTabMineTop.answerMineCashBtn.setOnClickListener(this);
        AnswerMineViewModel viewModel = this.answerMineViewModel;
        LiveData liveData;
        if (viewModel != null) {
            liveData = viewModel.getMineListData();
            if (liveData != null) {
                // Handles each new mine list. In order it sets the HTML precautions text, stores
                // the red status bean, passes the red and ingot lists to the view model, saves the
                // level, restores the content views and fills the balance texts.
                liveData.observe(this, new Observer<AnswerMineListBean>() {
                    @Override
                    public final void onChanged(AnswerMineListBean bean) {
                        TextView attentionContent = AnswerMineFragment.this.getBinding().nimeAttentionLayout.anttentionContent;
                        // The precautions string is parsed as HTML, so its markup is rendered
                        // rather than shown as literal text.
                        attentionContent.setText(Html.fromHtml(bean.getPrecautions()));
                        AnswerMineFragment fragment = AnswerMineFragment.this;
                        AnswerMineViewModel model = fragment.getAnswerMineViewModel();
                        fragment.setMAnswerMineRedBean(model != null ? model.getRedMoneyStatus(bean) : null);
                        model = AnswerMineFragment.this.getAnswerMineViewModel();
                        if (model != null) {
                            List<AnswerMineRedBean> redList = bean.getRed();
                            model.getMoneyRedData(redList);
                        }
                        model = AnswerMineFragment.this.getAnswerMineViewModel();
                        if (model != null) {
                            List<AnswerMineIngotsBean> ingotsList = bean.getLng();
                            model.getMoneyIngotsData(ingotsList);
                        }
                        // The level from the list response is stored under ANSWER_LEVEL_SP.
                        SpUtils.encodeString(AnswerConstants.ANSWER_LEVEL_SP, bean.getLevel());
                        // Each successful load hides the no-data layout, which undoes an earlier
                        // AnswerMineDataErrorEvent.
                        AnswerMineFragment.this.showNoDataView(false);
                        AnswerMineFragment.this.setUserMoneyData(bean);
                    }
                });
            }
        }

        viewModel = this.answerMineViewModel;
        if (viewModel != null) {
            liveData = viewModel.getMineRedListData();
            if (liveData != null) {
                liveData.observe(this, new Observer<List<? extends AnswerMineWithdrawalListBean>>() {
                    @Override
                    public final void onChanged(List<? extends AnswerMineWithdrawalListBean> list) {
                        // The old choice is cleared before the new items are set. The fragment's
                        // chooseType and chooseMoney fields are not reset here.
                        AnswerMineFragment.this.getBinding().redPaperCl.videoMoneyView.clearChoose();
                        AnswerMineFragment.this.getBinding().redPaperCl.videoMoneyView.setData((List) list);
                    }
                });
            }
        }

        viewModel = this.answerMineViewModel;
        if (viewModel != null) {
            liveData = viewModel.getMineIngotsListData();
            if (liveData != null) {
                liveData.observe(this, new Observer<List<? extends AnswerMineWithdrawalListBean>>() {
                    @Override
                    public final void onChanged(List<? extends AnswerMineWithdrawalListBean> list) {
                        // Same sequence for the ingot view: clear the choice, set the new data,
                        // then record where the view sits on screen.
                        AnswerMineFragmentBinding currentBinding = AnswerMineFragment.this.getBinding();
                        AnswerMoneyView moneyView = null;
                        AnswerTabMineIngotsLayoutBinding ingotsLayout;
                        AnswerMoneyView ingotsView;
                        if (currentBinding != null && (ingotsLayout = currentBinding.nimeIngotsLayout) != null) {
                            ingotsView = ingotsLayout.videoMoneyIngotsView;
                        } else {
                            ingotsView = null;
                        }
                        ingotsView.clearChoose();
                        currentBinding = AnswerMineFragment.this.getBinding();
                        if (currentBinding != null) {
                            ingotsLayout = currentBinding.nimeIngotsLayout;
                            if (ingotsLayout != null) {
                                moneyView = ingotsLayout.videoMoneyIngotsView;
                            }
                        }
                        moneyView.setData((List) list);
                        currentBinding = AnswerMineFragment.this.getBinding();
                        if (currentBinding != null) {
                            ingotsLayout = currentBinding.nimeIngotsLayout;
                            if (ingotsLayout != null) {
                                RelativeLayout delayedView = ingotsLayout.videoMoneyIngotsView;
                                if (delayedView != null) {
                                    // The 500 ms delay gives the view time to lay out with its new
                                    // data before its location and bounds are saved under the
                                    // ingot keys.
                                    delayedView.postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            AnswerMineFragmentBinding laterBinding = AnswerMineFragment.this.getBinding();
                                            AnswerMoneyView view = null;
                                            AnswerTabMineIngotsLayoutBinding laterLayout;
                                            AnswerMoneyView laterIngotsView;
                                            if (laterBinding != null && (laterLayout = laterBinding.nimeIngotsLayout) != null) {
                                                laterIngotsView = laterLayout.videoMoneyIngotsView;
                                            } else {
                                                laterIngotsView = null;
                                            }
                                            ViewLocationUtil.saveViewLocation(laterIngotsView, AnswerConstants.INGOTS_VIEW_LOCATION_KEY);
                                            laterBinding = AnswerMineFragment.this.getBinding();
                                            if (laterBinding != null) {
                                                laterLayout = laterBinding.nimeIngotsLayout;
                                                if (laterLayout != null) {
                                                    view = laterLayout.videoMoneyIngotsView;
                                                }
                                            }
                                            ViewLocationUtil.saveViewRect(view, AnswerConstants.INGOTS_VIEW_RECT_KEY);
                                        }
                                    }, 500L);
                                }
                            }
                        }
                    }
                });
            }
        }

        // Picking an ingot amount records the gold type, position and money, then clears the red
        // view's choice.
        this.getBinding().nimeIngotsLayout.videoMoneyIngotsView.setOnChooseLisenter(new AnswerMineMoneyChooseListener() {
            @Override
            public void onMoneyChosen(int position, String money) {
                AnswerMineFragment.this.setChooseType("choose_gold");
                AnswerMineFragment.this.setChoosePostions(position);
                AnswerMineFragment.this.setChooseMoney(money);
                AnswerMineFragment.this.getBinding().redPaperCl.videoMoneyView.clearChoose();
            }

            @Override
            public void onCheckChanged(boolean enable) {
                // Both money views report enable changes here, so the button image follows
                // whichever view changed last.
                AnswerMineFragment.this.setWithdrawalBtnStatus(enable);
            }
        });
        this.getBinding().redPaperCl.videoMoneyView.setOnChooseLisenter(new AnswerMineMoneyChooseListener() {
            @Override
            public void onMoneyChosen(int position, String money) {
                // A red choice has no ingot position, so choosePostions goes back to -1 before the
                // type and money are set.
                AnswerMineFragment.this.setChoosePostions(-1);
                AnswerMineFragment.this.setChooseType("choose_red");
                AnswerMineFragment.this.setChooseMoney(money);
                AnswerMineFragment.this.getBinding().nimeIngotsLayout.videoMoneyIngotsView.clearChoose();
            }

            @Override
            public void onCheckChanged(boolean enable) {
                AnswerMineFragment.this.setWithdrawalBtnStatus(enable);
            }
        });

        viewModel = this.answerMineViewModel;
        if (viewModel != null) {
            liveData = viewModel.getUserInfoData();
            if (liveData != null) {
                // Each User update rewrites the ID, level and red balance texts through
                // setUserInfo.
                liveData.observe(this, new Observer<User>() {
                    @Override
                    public final void onChanged(User user) {
                        AnswerMineFragment.this.setUserInfo(user);
                    }
                });
            }
        }

        viewModel = this.answerMineViewModel;
        if (viewModel != null) {
            liveData = viewModel.getGoldWithdrawalData();
            if (liveData != null) {
                // After a gold withdrawal succeeds, the success dialog is shown with the current
                // chooseMoney, the cash list is fetched again and the ingot choice is cleared.
                liveData.observe(this, new Observer<AnswerGoldMoneyCashoutBean>() {
                    @Override
                    public final void onChanged(AnswerGoldMoneyCashoutBean bean) {
                        AnswerMineFragment.this.postSucceMsg();
                        AnswerMineViewModel model = AnswerMineFragment.this.getAnswerMineViewModel();
                        if (model != null) {
                            model.getMineCashList();
                        }
                        AnswerMineFragment.this.getBinding().nimeIngotsLayout.videoMoneyIngotsView.clearChoose();
                    }
                });
            }
        }

        viewModel = this.answerMineViewModel;
        if (viewModel != null) {
            liveData = viewModel.getRedWithdrawalData();
            if (liveData != null) {
                // Same steps for a red withdrawal, except the red view's choice is cleared.
                liveData.observe(this, new Observer<AnswerRedMoneyCashoutBean>() {
                    @Override
                    public final void onChanged(AnswerRedMoneyCashoutBean bean) {
                        AnswerMineFragment.this.postSucceMsg();
                        AnswerMineViewModel model = AnswerMineFragment.this.getAnswerMineViewModel();
                        if (model != null) {
                            model.getMineCashList();
                        }
                        AnswerMineFragment.this.getBinding().redPaperCl.videoMoneyView.clearChoose();
                    }
                });
            }
        }

        // The retry button reruns initData, so the refetch starts one second after the tap.
        this.getBinding().answerNoNetworkLayout.noDataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnswerMineFragment.this.initData();
            }
        });
    }

    @Override
    public void initView() {
        // ViewModelProvider(this) scopes the model to this fragment. initListener and initData
        // read this field, and while it is null they skip every view model call.
        AnswerMineViewModel model = new ViewModelProvider(this).get(AnswerMineViewModel.class);
        this.answerMineViewModel = model;
        if (model != null) {
            Context context = AppContext.getAppContext();
            // Passes the application context and null to getPhoneStatus.
            model.getPhoneStatus(context, null);
        }
    }

    /**
     * Requests a gold withdrawal of exactly "0.3" without the isMoneyEnough check used by
     * postIngoteWithdrawal. It runs on AnswerNewUserGuildWithDrawalEvent.
     */
    public final void newUserPostGold() {
        AnswerMineViewModel viewModel = this.answerMineViewModel;
        if (viewModel != null) {
            viewModel.usercashoutforgold("0.3");
        }
    }

    /**
     * A null view gives a null id, so neither button matches. The cash button opens the withdrawal
     * details and the settings button opens settings, and both need DoubleRewardManager's
     * approval.
     */
    @Override
    public void onClick(View v) {
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        int cashBtnId = R.id.answer_mine_cash_btn;
        if (viewId == null || viewId.intValue() != cashBtnId) {
            int setBtnId = R.id.answer_mine_set_btn;
            if (viewId != null && viewId.intValue() == setBtnId && DoubleRewardManager.isAllowed()) {
                AnswerSettingActivity.Companion.start(getActivity());
            }
        } else if (DoubleRewardManager.isAllowed()) {
            AnswerWithdrawalDetailActivity.Companion.start(getActivity());
        }
    }

    /**
     * Shows the header, scroll content and withdrawal button and hides the no-network layout. It
     * does not fetch data again.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType type) {
        AnswerNoNetworkLayoutBinding noNetworkLayout = getBinding().answerNoNetworkLayout;
        LinearLayout noNetworkRoot = noNetworkLayout.getRoot();
        noNetworkRoot.setVisibility(View.GONE);
        AnswerTabMineTopLayoutBinding mineTop = getBinding().answerMainTabMineTop;
        ViewGroup mineTopRoot = mineTop.getRoot();
        mineTopRoot.setVisibility(View.VISIBLE);
        FrameLayout mineScroll = getBinding().answerMineScroll;
        mineScroll.setVisibility(View.VISIBLE);
        AnswerMineFragmentBinding binding = getBinding();
        if (binding != null) {
            ImageView withdrawalBtn = binding.nimeWithdrawalBtn;
            if (withdrawalBtn != null) {
                withdrawalBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the content and the withdrawal button and shows the no-network layout, the same result
     * as showNoDataView(true).
     */
    @Override
    public void onDisconnected() {
        AnswerNoNetworkLayoutBinding noNetworkLayout = getBinding().answerNoNetworkLayout;
        LinearLayout noNetworkRoot = noNetworkLayout.getRoot();
        noNetworkRoot.setVisibility(View.VISIBLE);
        AnswerTabMineTopLayoutBinding mineTop = getBinding().answerMainTabMineTop;
        ViewGroup mineTopRoot = mineTop.getRoot();
        mineTopRoot.setVisibility(View.GONE);
        FrameLayout mineScroll = getBinding().answerMineScroll;
        mineScroll.setVisibility(View.GONE);
        AnswerMineFragmentBinding binding = getBinding();
        if (binding != null) {
            ImageView withdrawalBtn = binding.nimeWithdrawalBtn;
            if (withdrawalBtn != null) {
                withdrawalBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A sticky subscription on the main thread, so an event of these types posted before this
     * fragment registered is delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerNewcomerWithdrawalEvent) {
            // Requests a red withdrawal of "0.3" through postWithdrawalData, which skips the
            // balance check and leaves chooseMoney unchanged.
            postWithdrawalData("0.3");
        } else if (event instanceof AnswerRefreshMineEvent) {
            // Five refresh-type events all end in initData, so together they share its one-second
            // debounce.
            initData();
        } else if (event instanceof AnswerRefreshWithdrawEvent) {
            initData();
        } else if (event instanceof TaskRefreshMoneyEvent) {
            initData();
        } else if (event instanceof AnswerRefreshMoneyEvent) {
            initData();
        } else if (event instanceof AnswerUserAllRightWithdrawalEvent) {
            initData();
        } else if (event instanceof AnswerMineDataErrorEvent) {
            // A data error swaps the content for the no-network layout until the next successful
            // list update hides it.
            showNoDataView(true);
        } else if (event instanceof AnswerToMineWithdrawalEvent) {
            chooseGoldFirst();
        } else if (event instanceof AnswerNewUserGuildWithDrawalEvent) {
            newUserPostGold();
        }
    }

    /**
     * Withdraws the chosen amount in gold when AppConfig.isMoneyEnough accepts the gold balance
     * against it. Otherwise it shows the gold-shortage toast.
     */
    public final void postIngoteWithdrawal() {
        if (AppConfig.Companion.isMoneyEnough(userGoldMoney, chooseMoney)) {
            AnswerMineViewModel viewModel = this.answerMineViewModel;
            if (viewModel != null) {
                viewModel.usercashoutforgold(chooseMoney);
            }
        } else {
            ToastUtils.showShort(R.string.answer_without_gold_number_error);
        }
    }

    /**
     * Withdraws the chosen red amount when isMoneyEnough accepts the red balance against it.
     * Otherwise it shows the red-shortage toast.
     */
    public final void postRedWithdrawal() {
        if (AppConfig.Companion.isMoneyEnough(userRedMoney, chooseMoney)) {
            AnswerMineViewModel viewModel = this.answerMineViewModel;
            if (viewModel != null) {
                viewModel.usercashout(chooseMoney);
            }
        } else {
            ToastUtils.showShort(R.string.answer_without_red_number_error);
        }
    }

    /**
     * Runs after either withdrawal succeeds. It posts AnswerRefresTaskEvent, records the success
     * event with a string resource as its value, and opens the end dialog showing chooseMoney.
     */
    public final void postSucceMsg() {
        EventBus.getDefault().post(new AnswerRefresTaskEvent());
        EventTracker.trackEvent(getActivity(), Event.WITHDRAWAL_SUCCEEDEC, getString(R.string.event_start_number));
        AnswerChooseEndDialog.Companion.show(getActivity(), AnswerConstants.WITHDRAWAL_END_TYPE, chooseMoney);
    }

    /**
     * Sends a red withdrawal for the given amount with no balance check and no change to the
     * selection fields.
     */
    public final void postWithdrawalData(String money) {
        AnswerMineViewModel viewModel = this.answerMineViewModel;
        if (viewModel != null) {
            viewModel.usercashout(money);
        }
    }

    // Preloads the withdrawal result ad when none is cached yet
    public final void saveSuccessMsg() {
        // Reads the ad config stored under "is_cash_change_result_msg".
        ADConfig config = AdConfigCache.getInstance().getAdConfig("is_cash_change_result_msg");
        if (AdCacheManager.getInstance().getCachedAd(config) == null) {
            // The ad width is the screen width minus 84 dp. For example, a 1080 px screen at
            // density 3 gives 1080 - 252 = 828 px.
            int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 84.0F);
            AdCacheManager.getInstance().loadAdByType(config, width, false);
        }
    }

    public final void setAnswerMineViewModel(AnswerMineViewModel answerMineViewModel) {
        this.answerMineViewModel = answerMineViewModel;
    }

    public final void setChooseMoney(String chooseMoney) {
        this.chooseMoney = chooseMoney;
    }

    public final void setChoosePostions(int choosePostions) {
        this.choosePostions = choosePostions;
    }

    public final void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public final void setMAnswerMineRedBean(AnswerMineRedBean mAnswerMineRedBean) {
        this.mAnswerMineRedBean = mAnswerMineRedBean;
    }

    public final void setUserGoldMoney(String userGoldMoney) {
        this.userGoldMoney = userGoldMoney;
    }

    /**
     * A null user changes nothing. The ID label shows the user's sid, not the list response's id,
     * so the ID text depends on which of the two observers ran last.
     */
    public final void setUserInfo(User user) {
        if (user == null) {
            return;
        }
        // The stored balance is compared with Objects.equals against user.getMoney(). For example,
        // stored 2.0 and user 1.5 shows 2.0, while both at 1.5 shows the user's 1.5.
        Double money = SpUtils.decodeDouble(AnswerConstants.USER_INFO_MONEY_KEY);
        TextView idText = getBinding().answerMainTabMineTop.answerMineIdTv;
        idText.setText(getString(R.string.answer_mine_id_hint) + user.getSid());
        TextView levelText = getBinding().answerMainTabMineTop.answerMineLevelTv;
        levelText.setText(getString(R.string.answer_mine_level_hint) + user.getLevel());
        TextView redMoneyText = getBinding().redPaperCl.answerRedMoney;
        String text;
        // Show the locally stored balance when it differs from the user's balance
        if (!Objects.equals(user.getMoney(), money)) {
            AppConfig.Companion appConfig = AppConfig.Companion;
            text = String.valueOf(appConfig.formatMoney(money.doubleValue()));
        } else {
            double userMoney = user.getMoney();
            text = String.valueOf(AppConfig.Companion.formatMoney(userMoney));
        }
        redMoneyText.setText(text);
    }

    public final void setUserRedMoney(String userRedMoney) {
        this.userRedMoney = userRedMoney;
    }

    /**
     * Only the button image changes. The click listener stays set, so the checks in the click
     * handler still decide what a tap does.
     */
    public final void setWithdrawalBtnStatus(boolean enable) {
        if (enable) {
            // Enabling the button also starts preloading the result ad when none is cached, so it
            // can be ready after the withdrawal.
            saveSuccessMsg();
            AnswerMineFragmentBinding binding = getBinding();
            if (binding != null) {
                ImageView withdrawalBtn = binding.nimeWithdrawalBtn;
                if (withdrawalBtn != null) {
                    withdrawalBtn.setImageResource(R.drawable.answer_btn_mine_withdrawal);
                }
            }
        } else {
            AnswerMineFragmentBinding binding = getBinding();
            if (binding != null) {
                ImageView withdrawalBtn = binding.nimeWithdrawalBtn;
                if (withdrawalBtn != null) {
                    withdrawalBtn.setImageResource(R.drawable.answer_btn_mine_no_withdrawal);
                }
            }
        }
    }

    /**
     * Passing true hides the header, the scroll content and the button and shows the no-network
     * layout. Passing false does the reverse and saves the button's bounds.
     */
    public final void showNoDataView(boolean show) {
        if (show) {
            AnswerTabMineTopLayoutBinding mineTop = getBinding().answerMainTabMineTop;
            ViewGroup mineTopRoot = mineTop.getRoot();
            mineTopRoot.setVisibility(View.GONE);
            FrameLayout mineScroll = getBinding().answerMineScroll;
            mineScroll.setVisibility(View.GONE);
            AnswerMineFragmentBinding binding = getBinding();
            if (binding != null) {
                ImageView withdrawalBtn = binding.nimeWithdrawalBtn;
                if (withdrawalBtn != null) {
                    withdrawalBtn.setVisibility(View.GONE);
                }
            }
            AnswerNoNetworkLayoutBinding noNetworkLayout = getBinding().answerNoNetworkLayout;
            if (noNetworkLayout != null) {
                LinearLayout noNetworkRoot = noNetworkLayout.getRoot();
                if (noNetworkRoot != null) {
                    noNetworkRoot.setVisibility(View.VISIBLE);
                }
            }
        } else {
            AnswerTabMineTopLayoutBinding mineTop = getBinding().answerMainTabMineTop;
            ViewGroup mineTopRoot = mineTop.getRoot();
            mineTopRoot.setVisibility(View.VISIBLE);
            FrameLayout mineScroll = getBinding().answerMineScroll;
            mineScroll.setVisibility(View.VISIBLE);
            AnswerMineFragmentBinding binding = getBinding();
            if (binding != null) {
                ImageView withdrawalBtn = binding.nimeWithdrawalBtn;
                if (withdrawalBtn != null) {
                    withdrawalBtn.setVisibility(View.VISIBLE);
                }
            }
            AnswerMineFragmentBinding delayBinding = getBinding();
            if (delayBinding != null) {
                ImageView withdrawalBtn = delayBinding.nimeWithdrawalBtn;
                if (withdrawalBtn != null) {
                    // After 500 ms, once the button is visible and laid out again, its bounds are
                    // saved under WITHDRAWAL_BTN_RECT_KEY.
                    withdrawalBtn.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            AnswerMineFragmentBinding currentBinding = AnswerMineFragment.this.getBinding();
                            ViewLocationUtil.saveViewRect(currentBinding != null ? currentBinding.nimeWithdrawalBtn : null,
                                    AnswerConstants.WITHDRAWAL_BTN_RECT_KEY);
                        }
                    }, 500L);
                }
            }
            AnswerNoNetworkLayoutBinding noNetworkLayout = getBinding().answerNoNetworkLayout;
            if (noNetworkLayout != null) {
                LinearLayout noNetworkRoot = noNetworkLayout.getRoot();
                if (noNetworkRoot != null) {
                    noNetworkRoot.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returning true opts this fragment into the EventBus events that onEventMainThread handles.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    public static final class AnswerMineFragmentCompanion {
        public AnswerMineFragmentCompanion() {}

        /**
         * Creates the fragment with an empty Bundle as its arguments.
         */
        public final AnswerMineFragment newInstance() {
            AnswerMineFragment fragment = new AnswerMineFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
