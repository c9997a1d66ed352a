/*
 * Shows the task tab: a daily clock-in panel, a task list, and the red-money and ingot balances,
 * all filled from AnswerTaskViewModel LiveData. Loading starts in initData, which schedules a
 * fetch of the task bundle and user money one second later. The task-bundle observer then feeds
 * setClockData, both adapters and a JSON copy kept in SpUtils. Clicks either open
 * AnswerChooseEndDialog steps or post EventBus events. Reward results come back as sticky events
 * in onEventMainThread, which usually animates the reward with setRedAnim and fetches the data
 * again. One CountDownTimer field is shared by startLookVideo, startLookVideoDownTime and
 * onDestroy, and it gates the colingot task through isLookViedoClick.
 */
package com.module.answer.ui.task

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.module.answer.adapter.AnswerClockAdapter
import com.module.answer.adapter.AnswerTaskListAdapter
import com.module.answer.bean.AnswerTaskListBean
import com.module.answer.dialog.AnswerChooseEndDialog
import com.module.answer.dialog.VideoLoadVideoAdDialog
import com.module.answer.event.AnswerRawardTaskReslutEvent
import com.module.answer.event.AnswerRefresTaskEvent
import com.module.answer.event.AnswerRefreshMoneyEvent
import com.module.answer.event.AnswerRefreshTaskEvent
import com.module.answer.event.AnswerRefreshUserInfoEvent
import com.module.answer.event.AnswerTabRedNumberEvent
import com.module.answer.event.AnswerTaskDataErrorEvent
import com.module.answer.event.DoActionResultEvent
import com.module.answer.event.TaskRefreshMoneyEvent
import com.module.answer.http.entity.AnswerDoActionBean
import com.module.answer.http.entity.AnswerTaskClockBean
import com.module.answer.lisenter.AnswerTaskStatusLisenter
import com.module.answer.ui.yuanbao.AnswerYuanBaoActivity
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity
import com.module.answer.widget.HomeRedPackAnimView
import com.module.answer.widget.HomeRedPackAnimView2
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.crazy.R
import com.module.crazy.databinding.AnswerTaskFragmentBinding
import quadetia.event.BaseEvent
import org.greenrobot.eventbus.Subscribe
import quadetia.analytics.EventTracker
import quadetia.answerad.VideoAdHelper
import quadetia.store.AdConfigCache
import quadetia.store.OptionsStore
import quadetia.util.DoubleRewardManager
import quadetia.util.LogUtil
import quadetia.util.ScreenUtils
import quadetia.util.SpUtils
import quadetia.answer.AnswerConstants
import quadetia.answer.AppConfig
import quadetia.answer.ColorSpanHelper
import quadetia.answer.DateUtil
import quadetia.answer.SoundPlayer
import quadetia.answer.ViewLocationUtil
import quadetia.event.AnswerClockEvent
import quadetia.event.AnswerRefreshDataEvent
import quadetia.event.AnswerWithdrawEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens for clicks on the balance and clock buttons, and for network status changes from
 * NetworkUtils so it can swap the content for the no-network layout.
 */
class AnswerTaskFragment : BaseBindingFragment<AnswerTaskFragmentBinding>(),
    View.OnClickListener, NetworkUtils.OnNetworkStatusChangedListener{
    var mAnswerDoActionBean:AnswerDoActionBean? = null
    var answerTaskViewModel: AnswerTaskViewModel? = null
    /**
     * Adapter for the vertical task list; it also shows the countdown text pushed by
     * startLookVideo and reports task completion through setOnTaskEnd.
     */
    var listAdapter = AnswerTaskListAdapter()
    /**
     * Adapter for the clock-in day grid; answerClockist from the view model fills it.
     */
    var clcokAdapter = AnswerClockAdapter()
    /**
     * Task type of the last ready-to-claim list item whose dialog was opened. onEventMainThread
     * compares a DoActionResultEvent's actionType with it and shows the reward hint, then clears
     * it so the same type does not open the dialog again.
     */
    var chooseTypoe:String = ""
    /**
     * The doublesignin result is handled only while this is true. That branch resets it, so each
     * true value is used by at most one event, and onDestroy also resets it.
     */
    var isCurrentTaskClick:Boolean = false
    override fun initData() {
        // Removing the pending runnable first means repeated calls within one second (many event
        // handlers call initData) lead to a single fetch of the task bundle and the user money.
        weakHandler.removeCallbacks(runnableGetTask)
        weakHandler.postDelayed(runnableGetTask, 1000)
    }

    override fun initListener() {
        // Observers use the fragment as lifecycle owner and go through answerTaskViewModel, which
        // initView creates. If this ran before initView, the safe calls would register no observer
        // at all.
        answerTaskViewModel?.taskAllBean?.observe(this) { value ->
            showNoDataView(false)
            // The task bundle carries both the clock-in data and the tab badge number (subscript),
            // which setClockData passes on in AnswerTabRedNumberEvent.
            setClockData(value.clockin, value.subscript)
            answerTaskViewModel?.setAtiveTaskData(value)
            answerTaskViewModel?.getClockListData(value)
            // The whole bundle is kept as JSON under CLOCK_EVERY_DAY_KEY, so a later read sees the
            // last bundle received.
            SpUtils.encodeString(
                AnswerConstants.CLOCK_EVERY_DAY_KEY,
                Gson().toJson(value)
            )
        }
        // The value itself is not used; setUserInfo reads the balances that were cached in
        // SpUtils.
        answerTaskViewModel?.userInfoMoney?.observe(this) { value ->
            setUserInfo()
        }
        answerTaskViewModel?.taskListData?.observe(this) { value ->
            listAdapter.setNewData(value)
        }
        answerTaskViewModel?.answerClockist?.observe(this) { value ->
            clcokAdapter.setNewData(value)
        }
        answerTaskViewModel?.clockInData?.observe(this) { value ->
            initData()
            val json = Gson().toJson(value)
            AnswerChooseEndDialog.startWithData(
                activity,
                AnswerConstants.ANSWER_CLOCK_IN_RESULT,
                json.toString()
            )
        }
        binding.answerTopIngotsMoney.answerMoneyWithdrawalIngotsBtn.setOnClickListener(this)
        binding.answerTopRedMoney.answerMoneyWithdrawalBtn.setOnClickListener(this)
        binding.answerClockLayout.answerClockBtn.setOnClickListener(this)
        binding.answerClockLayout.answerClockTips.setOnClickListener(this)
        answerTaskViewModel?.signInData?.observe(this) { value ->
            if (value.money > 0) {
                AnswerChooseEndDialog.startWithData(
                    activity,
                    AnswerConstants.ANSWER_MAX_LEVEL,
                    value.money.toString()
                )
            } else {
                ToastUtils.showShort(R.string.answer_string_signed_hint_toast)
            }
        }
        listAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.answer_task_list_btn -> {
                        // Only logged-in users can act on a list button, and only items whose
                        // task_status is 0. Items with any other status or a null item do nothing.
                        if (DoubleRewardManager.isLogin()) {
                            val mData: AnswerTaskListBean? = listAdapter.getItem(position)
                            if(mData != null && mData.task_status == 0){
                                // Progress at or above the target (for example curnum 3 with trnum
                                // 3) means the task is ready to claim. Its type and redmoney are
                                // stored before the claim dialog opens, so the result event and
                                // the dialog can find them.
                                if (mData.curnum >=  mData.trnum) {
                                    EventTracker.trackTaskEvent(activity, mData.task_type.toString(),getString(R.string.event_click_number))
                                    chooseTypoe = mData.task_type.toString()
                                    SpUtils.encodeString(AnswerConstants.TASK_RED_NUMBER_HTTP_KEY, mData.redmoney.toString())
                                    AnswerChooseEndDialog.startWithData(
                                        activity,
                                        AnswerConstants.ANSWER_STEP_11,
                                        mData.task_type.toString()
                                    )
                                }else {
                                    if (mData.task_type.toString() == "colingot") {
                                        // isLookViedoClick turns false on the first tick of the
                                        // countdown and true again in onFinish. Taps while the
                                        // 30-second countdown runs are ignored.
                                        if(isLookViedoClick){
                                            VideoLoadVideoAdDialog.show(activity)
                                            // The loading dialog is shown before the ad request,
                                            // which uses the ad config stored under
                                            // "is_task_first_et" and passes the item's redmoney
                                            // along with the task type.
                                            VideoAdHelper.loadVideoAdWithoutListener(activity,AdConfigCache.getInstance().getAdConfig(
                                                "is_task_first_et"),"colingot", mData.redmoney.toString())
                                            EventTracker.trackTaskEvent(activity, "colingot",getString(R.string.event_click_number))
                                        }
                                    }else  if (mData.task_type.toString() == "newgoldenegg") {
                                        //金蛋
                                        EventTracker.trackTaskEvent(activity, "newgoldenegg",getString(R.string.event_click_number))
                                        startGoldEgg()
                                    }else if (mData.task_type.toString() == "newpicklngots") {
                                        //金币雨
                                        EventTracker.trackTaskEvent(activity, "newpicklngots",getString(R.string.event_click_number))
                                        startGoldDown()
                                    }else{
                                        // Any other unfinished task type posts
                                        // AnswerClockEvent(0); this fragment's own handler acts
                                        // only on type 1, so whatever responds lives outside this
                                        // class.
                                        EventBus.getDefault().post(AnswerClockEvent(0))
                                    }
                                }
                            }

                        }
                    }
                    else -> {}
                }
            }
        })
        listAdapter.setOnTaskEnd(object: AnswerTaskStatusLisenter{
            // When the adapter reports a task ending, the view model is asked to cache ads under
            // two config keys, so they are ready before they are needed.
            override fun onTaskStatusChanged() {
                answerTaskViewModel?.saveAdCache("is_task_allin_et")
                answerTaskViewModel?.saveAdCacheMsg("is_task_allin_msg")
            }

        })
        binding.answerNoNetworkLayout.noDataBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The retry button on the no-network layout runs the same delayed fetch;
                // showNoDataView(false) runs only once the task bundle arrives again.
                initData()
            }
        })
    }

    override fun initView() {
        // The view model is scoped to this fragment, so its LiveData survives configuration
        // changes of the fragment.
        answerTaskViewModel =
            ViewModelProvider(this)[AnswerTaskViewModel::class.java]
        // The grid has 140 spans: days 1-7 take 20 each (7 per row), the four milestones 35 each.
        val manager = GridLayoutManager(
            activity,
            140
        )
        // AnswerTaskSpanSizeLookup must return span sizes that add up within the 140 spans
        // described above, or rows would wrap differently.
        manager.spanSizeLookup = AnswerTaskSpanSizeLookup()
        binding.answerClockLayout.answerClockTopRecyc.layoutManager = manager
        binding.answerClockLayout.answerClockTopRecyc.adapter = clcokAdapter
        // Marks the gold status key with 1 each time the view is set up.
        SpUtils.encodeString(AnswerConstants.TASK_GOLD_STATUS_KEY, 1)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.answerTaskList.answerTaskListRecyc.layoutManager = layoutManager
        binding.answerTaskList.answerTaskListRecyc.adapter = listAdapter
    }


    private fun setUserInfo() {
        // Balances come from SpUtils rather than the observed value. A null or empty money string
        // shows "0.0" plus the yuan unit, and a null or empty gold string shows "0".
        val money = SpUtils.decodeString(AnswerConstants.USER_INFO_MONEY_KEY)
        val gold = SpUtils.decodeString(AnswerConstants.USER_INFO_MONEY_GOLD_KEY)
        if (money != null) {
            if (money.isNotEmpty()) {
                binding.answerTopRedMoney.answerMoneyNumber.setText(money+getString(R.string.answer_string_money_unit_yuan))
            } else {
                binding.answerTopRedMoney.answerMoneyNumber.setText("0.0"+getString(R.string.answer_string_money_unit_yuan))
            }
        } else {
            binding.answerTopRedMoney.answerMoneyNumber.setText("0.0"+getString(R.string.answer_string_money_unit_yuan))
        }
        if (gold != null) {
            if (gold.isNotEmpty()) {
                binding.answerTopIngotsMoney.answerMoneyIngotsNumber.setText(gold)
            } else {
                binding.answerTopIngotsMoney.answerMoneyIngotsNumber.setText("0")
            }
        } else {
            binding.answerTopIngotsMoney.answerMoneyIngotsNumber.setText("0")
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.answer_money_withdrawal_btn -> {
                if (DoubleRewardManager.isLogin()) {
                    // The red-money withdrawal needs both login checks; without the AppConfig
                    // login the fragment posts AnswerClockEvent(2) instead of the withdraw event.
                    if (AppConfig.isLogin()) {
                        EventBus.getDefault().post(AnswerWithdrawEvent())
                    } else {
                        EventBus.getDefault().post(AnswerClockEvent(2))
                    }
                }
            }
            R.id.answer_money_withdrawal_ingots_btn -> {
                // The ingot button checks only AppConfig.isLogin, not DoubleRewardManager.isLogin.
                if (AppConfig.isLogin()) {
                    EventBus.getDefault().post(AnswerWithdrawEvent())
                } else {
                    EventBus.getDefault().post(AnswerClockEvent(2))
                }
            }
            R.id.answer_clock_btn -> {
                if (DoubleRewardManager.isLogin()) {
                    EventTracker.trackEvent(activity, Event.ANSWER_TASK_THE_CLOCK,getString(R.string.event_click_number))
                    // The clock-in request is sent before the guide step is updated; the result
                    // arrives later through the clockInData observer.
                    answerTaskViewModel?.getClockIn()
                    val NEW_USER_GUILD_STATUS_SP = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP)
                    if (NEW_USER_GUILD_STATUS_SP != null) {
                        // Only guide status 2 advances, to 3; a null or any other stored value
                        // stays unchanged.
                        if (NEW_USER_GUILD_STATUS_SP == 2) {
                            SpUtils.encodeString(
                                AnswerConstants.NEW_USER_GUILD_STATUS_SP, 3
                            )
                        }
                    }
                }
            }
            R.id.answer_clock_tips ->{
                if (DoubleRewardManager.isLogin()) {
                    EventTracker.trackEvent(activity, Event.ANSWER_EXPLAIN,getString(R.string.event_click_number))
                    // Opens the clock-in explanation dialog for logged-in users.
                    AnswerChooseEndDialog.start(activity, AnswerConstants.ANSWER_STEP_20)
                }
            }
        }
    }

    /**
     * Switches the clock panel among three states from the task data and posts the tab badge
     * number. task_status 1 (already clocked in) shows the notice. Both answer and gold counts at
     * their maxima shows the clock-in button and sends badge 99. Otherwise the progress bars are
     * shown with badge tabNumber. A null con returns before anything is shown or posted.
     */
    @SuppressLint("SetTextI18n")
    fun setClockData(data: AnswerTaskClockBean, tabNumber: Int) {
        var typeInt : Int = tabNumber
        if (data.con == null ) {
            return
        }
        // The current day count goes into the title view for every state.
        binding.answerClockLayout.videoMineRedTitleTv.setText(data.curnum.toString())
        SpUtils.encodeString(
            AnswerConstants.CLOCK_TASK_STATUS_SP,
            data.task_status
        )
        if (data.task_status == 1) {
            // In the clocked-in state the badge is cleared with 0, and then the event at the end
            // of the method posts tabNumber as well.
            EventBus.getDefault().post(AnswerTabRedNumberEvent(0))
            binding.answerClockLayout.taskTodayNoticeMain.visibility = View.VISIBLE
            binding.answerClockLayout.answerClockBtnMain.visibility = View.GONE
            binding.answerClockLayout.taskTodayCurrentMain.visibility = View.GONE
            setClockNotice(data.title)
            SpUtils.encodeString(
                AnswerConstants.CLOCK_GOLD_SHOW_STATUS_SP, false
            )
        } else {
            // Both counts must reach their maxima; for example answerCurNum 10 of 10 with
            // goldCurNum 40 of 50 still shows the progress bars.
            if (data.con.answerCurNum >= data.con.answerMax && data.con.goldCurNum >= data.con.goldMax) {
                typeInt = 99
                EventTracker.trackEvent(activity, Event.ANSWER_TASK_THE_CLOCK,getString(R.string.event_start_number))
                SpUtils.encodeString(AnswerConstants.CLOCK_GUILD_GOLD_MAX_SP, data.con.goldMax)
                // The unclockin money and day are stored only when a money value is present; the
                // gold maximum is stored either way.
                if (!data.unclockin?.money.isNullOrEmpty()) {
                    LogUtil.d("data.resource[0].money:${data.unclockin.money}")
                    SpUtils.encodeString(AnswerConstants.CLOCK_GUILD_MONEY_MAX_SP, data.unclockin.money)
                    SpUtils.encodeString(AnswerConstants.CLOCK_GUILD_DAY_MAX_SP, data.unclockin.day)
                }
                binding.answerClockLayout.taskTodayCurrentMain.visibility = View.GONE
                binding.answerClockLayout.answerClockBtnMain.visibility = View.VISIBLE
                binding.answerClockLayout.taskTodayNoticeMain.visibility = View.GONE
                // Posting waits until the button has been laid out, so the tip is placed using the
                // button's real position.
                binding.answerClockLayout.answerClockBtn.post(object : Runnable {
                    override fun run() {
                        ViewLocationUtil.showTipAtY(
                            binding.answerClockLayout.answerClockBtn, AnswerConstants.GUILD_TASK_BTN_Y
                        )
                    }
                }, )

                // The ad width is the screen width minus 84 dp; for example a 1080 px screen at
                // density 3 gives 1080 - 252 = 828 px.
                val screenWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 84f)
                answerTaskViewModel?.saveAdCache("is_daily_result_msg", screenWidth, false)
                SpUtils.encodeString(
                    AnswerConstants.CLOCK_GOLD_SHOW_STATUS_SP, true
                )
            } else {
                SpUtils.encodeString(
                    AnswerConstants.CLOCK_GOLD_SHOW_STATUS_SP, false
                )
                setProgressData(data.con)
            }
        }
        // Posts the badge number for whichever state was chosen above; for example 99 when
        // clock-in is available.
        EventBus.getDefault().post(AnswerTabRedNumberEvent(typeInt))
    }

    /**
     * Pads to two digits for the countdown label: 9 gives "09", and 25 stays "25".
     */
    private fun timeNumber(time: Int): String {
        return if (time < 10) {
            "0$time"
        } else {
            time.toString() + ""
        }
    }

    /**
     * Builds the clocked-in notice from three string resources plus the day and money, and styles
     * the day and the money with clock_hint_title.
     */
    @SuppressLint("SetTextI18n")
    fun setClockNotice(data: AnswerTaskClockBean.ClockTitle) {
        val todayDate = data.day.toString()
        val todayMoney = data.money
        val completeSzie = getString(R.string.answer_clock_success_go_on_one)
        val completeObtain = getString(R.string.answer_clock_success_go_on_two)
        val completeUnit = getString(R.string.answer_string_sign_gold_hint)

        val completeString = completeSzie + todayDate + completeObtain + todayMoney + completeUnit

        val ss = SpannableString(completeString)
        // The day span starts right after the first fragment; for example a first fragment of 4
        // characters and day "3" styles characters 4 to 5.
        ss.setSpan(
            TextAppearanceSpan(activity, R.style.clock_hint_title), completeSzie.length,
            completeSzie.length + todayDate.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The money span skips the first fragment, the day and the second fragment. With lengths
        // 4, 1 and 3 and money "0.5", it covers characters 8 to 11.
        ss.setSpan(
            TextAppearanceSpan(activity, R.style.clock_hint_title),
            completeSzie.length + todayDate.length + completeObtain.length,
            completeSzie.length + todayDate.length + completeObtain.length + todayMoney.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.answerClockLayout.noticeHint.setText(ss, TextView.BufferType.SPANNABLE)
    }

    /**
     * Shows the progress state: the gold bar uses goldMax as its maximum and goldCurNum as its
     * progress, with a colored count and hint beside it.
     */
    @SuppressLint("SetTextI18n")
    fun setProgressData(data: AnswerTaskClockBean.TaskClockCon) {
        binding.answerClockLayout.taskTodayCurrentMain.visibility = View.VISIBLE
        binding.answerClockLayout.answerClockBtnMain.visibility = View.GONE
        binding.answerClockLayout.taskTodayNoticeMain.visibility = View.GONE
        //金币
        binding.answerClockLayout.clockGoldNumberProgress.max = data.goldMax
        binding.answerClockLayout.clockGoldNumberProgress.progress = data.goldCurNum
        val goldNumber = data.goldCurNum.toString()+ "/" + data.goldMax.toString()
        // Only the current count is colored; for "12/50" the span covers characters 0 to 2. With
        // no attached context the text is set to null.
        binding.answerClockLayout.clockGoldNumber.text = context?.let {
            ColorSpanHelper.createColoredSpan(
                goldNumber,
                it,
                0,
                data.goldCurNum.toString().length,
                R.color.answer_hint_color
            )
        }
        val goldHint = getString(R.string.task_answer_gold_hint, data.goldMax.toString())
        //金币
        // The amount is highlighted from character 6 of the hint, if the hint is long enough
        if ((data.goldMax.toString().length + 6) < goldHint.length){
            binding.answerClockLayout.clockGoldNumberHint.text = context?.let {
                ColorSpanHelper.createColoredSpan(
                    goldHint,
                    it,
                    6,
                    data.goldMax.toString().length + 6,
                    R.color.answer_hint_color
                )
            }
        }else {
            // A hint too short for the span is shown as plain text.
            binding.answerClockLayout.clockGoldNumberHint.text = goldHint
        }

    }

    /**
     * Cancelling the countdown stops further onTick calls into the adapter after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        isCurrentTaskClick = false
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
    }

    /**
     * The single countdown shared by the colingot task; a non-null value makes startLookVideo do
     * nothing.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stores the action type under TASK_ANSWER_TYPE_KEY before showing the reward dialog, with the
     * result serialized to JSON.
     */
    fun showRewardHintDialog(
        type: String,
        data: AnswerDoActionBean
    ) {
        SpUtils.encodeString(
            AnswerConstants.TASK_ANSWER_TYPE_KEY, type
        )
        AnswerChooseEndDialog.startWithData(
            activity,
            AnswerConstants.ANSWER_STEP_31,
            Gson().toJson(data))
    }

    fun startGoldEgg() {

        // Opens the dialog step used for the newgoldenegg task.
        AnswerChooseEndDialog.start(activity, AnswerConstants.ANSWER_STEP_18)
    }

    /**
     * The newpicklngots task opens the web view screen when OptionsStore reports option one, and
     * the native screen otherwise.
     */
    fun startGoldDown() {
        if (OptionsStore.getInstance().isOptionsOne()) {
            AnswerYuanBaoWebViewActivity.Companion.start(activity)
        } else {
            AnswerYuanBaoActivity.Companion.start(activity)
        }
    }

    private var isLookViedoClick = true
    /**
     * Countdown length in milliseconds (30 seconds), ticking once per second.
     */
    private var lookVideoBoxTime = 30000
    /**
     * Starts the 30-second countdown that blocks colingot taps and shows the remaining seconds in
     * the list adapter.
     */
    fun startLookVideo() {
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = object : CountDownTimer(lookVideoBoxTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The click gate is closed on every tick, including the first one when the timer
                // starts.
                isLookViedoClick = false
                // Whole seconds left, rounded down; for example 29500 ms gives 29, shown as "29",
                // and 8200 ms gives "08".
                val time: Int = (millisUntilFinished / 1000).toInt()
                val timeString: String = timeNumber(time)
                listAdapter.setTimer(timeString)
            }

            override fun onFinish() {
                // Reopens colingot taps and removes the timer text from the list.
                isLookViedoClick = true
                listAdapter.stopTimer()
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Sticky delivery on the main thread means the most recent sticky event of a type reaches this
     * method right after registration, as well as live ones. Every handler here can touch views
     * directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {
        when (event) {
            is AnswerRefreshDataEvent -> {
                initData()
            }
            is TaskRefreshMoneyEvent -> {
                answerTaskViewModel?.getUserInfoMoneyData()
            }
            is DoActionResultEvent -> {
                // Results without a videoDoActionBean are ignored. The branch order matters:
                // "signin" and "colingot" are checked before chooseTypoe, so a chooseTypoe with
                // either value is handled by those branches instead.
                if (event.videoDoActionBean != null) {
                    if (event.actionType == "signin") {
                        // Today's date is saved before the animation, marking the sign-in as done
                        // for today.
                        SpUtils.encodeString(AnswerConstants.TASK_SIGN_TIME_KEY, DateUtil.getTodayDate())
                        setRedAnim(event.videoDoActionBean!!, event.actionType)
                        initData()
                    }else if (event.actionType == "colingot") {
                        setRedAnim(event.videoDoActionBean!!, event.actionType)
                        initData()
                    }else if (event.actionType == chooseTypoe) {
                        // Cleared before the dialog opens, so a repeated event with the same type
                        // falls through to the later branches.
                        chooseTypoe = ""
                        showRewardHintDialog(event.actionType, event.videoDoActionBean)
                    }else if (event.actionType == "doublesignin"){
                        if(isCurrentTaskClick) {
                            isCurrentTaskClick =false
                            setRedAnim(event.videoDoActionBean!!, event.actionType)
                            initData()
                        }
                    }else if (event.actionType == "newgoldenegg") {
                        // The next available time is saved under EGG_TIME_KEY; no refetch follows,
                        // although setRedAnim still posts refresh events.
                        SpUtils.encodeString(AnswerConstants.EGG_TIME_KEY, event.videoDoActionBean.next.timestamp)
                        setRedAnim(event.videoDoActionBean!!, event.actionType)
                    }else if (event.actionType == "newpicklngots") {
                        SpUtils.encodeString(AnswerConstants.GOLD_TIME_KEY, event.videoDoActionBean.next.timestamp)
                        setRedAnim(event.videoDoActionBean!!, event.actionType)
                    }else if (event.actionType == "clockgot") {
                        setRedAnim(event.videoDoActionBean!!, event.actionType)
                    }
                }
            }
            is AnswerRefreshMoneyEvent -> {
                answerTaskViewModel?.getUserInfoMoneyData()
            }
            is AnswerRefreshUserInfoEvent -> {
                answerTaskViewModel?.getUserInfoMoneyData()
            }
            is AnswerRefresTaskEvent -> {
                initData()
            }
            is AnswerTaskDataErrorEvent -> {
                showNoDataView(true)
            }
            is AnswerClockEvent -> {
                val videoClockEvent: AnswerClockEvent = event
                when (videoClockEvent.type) {
                    // Type 1 scrolls the task page back to the top; other types are left to other
                    // subscribers.
                    1 -> binding.answerTaskScroll.scrollTo(
                        0,
                        0
                    )
                    else -> {}
                }
            }
            is AnswerRawardTaskReslutEvent -> {
                taskAfterAnim(event)
            }
            else -> {}
        }
    }

    /**
     * Refetches the task data and then animates the reward carried by the event.
     */
    fun taskAfterAnim(event: AnswerRawardTaskReslutEvent) {
        initData()
        setRedAnim(event.videoDoActionBean, event.actionType)
    }

    /**
     * Animates a reward toward the balance counters and caches the new balances. Both parts go to
     * HomeRedPackAnimView, a single part goes to HomeRedPackAnimView2, and the money and task data
     * are refreshed afterwards.
     */
    fun setRedAnim(answerDoActionBean: AnswerDoActionBean, type: String) {
        // With neither red money nor yuanbao there is nothing to show, so no sound plays and no
        // refresh is posted.
        if (answerDoActionBean.redmoney.isEmpty() && answerDoActionBean.yuanbao.isEmpty()) {
            return;
        }
        SoundPlayer.playIncreaseCash()
        if (!answerDoActionBean.redmoney.isEmpty() && !answerDoActionBean.yuanbao.isEmpty()){
            // The ingot figure adds the bank's current count to the reward; for example
            // yuanbao.num 20 plus bank.curnum 5 shows 25.
            val allNumber: Int = answerDoActionBean.yuanbao.num + answerDoActionBean.bank.curnum;
            val view = HomeRedPackAnimView.getView(
                mContext,
                "type1", answerDoActionBean.redmoney.num.toString(), allNumber.toString()
            )
            binding.answerTaskMain.addView(view)
            SpUtils.encodeString(
                AnswerConstants.USER_INFO_MONEY_KEY, answerDoActionBean.redmoney.over.money
            )
            SpUtils.encodeString(
                AnswerConstants.USER_INFO_MONEY_GOLD_KEY, answerDoActionBean.yuanbao.over.num.toString()
            )
            // The 100 ms delay gives the added view time to be attached before its listener is set
            // and the animation starts toward both counters.
            weakHandler.postDelayed(object : Runnable {
                override fun run() {
                    view.setHomeRedPackAnimListener(object :
                        HomeRedPackAnimView.HomeRedPackAnimListener {
                        override fun onAnimEnd() {
                            // The view removes itself when its animation ends; the parent check
                            // keeps it from being removed twice.
                            val parent = view.getParent()
                            if (parent != null) {
                                SoundPlayer.releaseResult()
                                (parent as ViewGroup).removeView(view)
                            }
                        }
                    })
                    view.anim(binding.answerTopRedMoney.root.x,
                        binding.answerTopRedMoney.root.y,
                        binding.answerTopIngotsMoney.root.x,
                        binding.answerTopIngotsMoney.root.y)
                }
            }, 100)
        }else{
            var redRoot: View? = null
            var view: HomeRedPackAnimView2? = null
            // In this branch exactly one part is non-empty, because the both-empty case returned
            // early and the both-present case took the other branch.
            if (!answerDoActionBean.redmoney.isEmpty()) {
                redRoot = binding.answerTopRedMoney.root
                SpUtils.encodeString(
                    AnswerConstants.USER_INFO_MONEY_KEY, answerDoActionBean.redmoney.over.money
                )
                view = HomeRedPackAnimView2.getView(
                    mContext,
                    "type1", answerDoActionBean.redmoney.num.toString()
                )
            }
            if (!answerDoActionBean.yuanbao.isEmpty()) {
                redRoot = binding.answerTopIngotsMoney.root
                SpUtils.encodeString(
                    AnswerConstants.USER_INFO_MONEY_GOLD_KEY, answerDoActionBean.yuanbao.over.num.toString()
                )
                val allNumber: Int = answerDoActionBean.yuanbao.num + answerDoActionBean.bank.curnum
                view = HomeRedPackAnimView2.getView(
                    mContext,
                    "type2", allNumber.toString()
                )
            }
            binding.answerTaskMain.addView(view)
            // Non-null here because exactly one of the two blocks above ran.
            val finalView: HomeRedPackAnimView2 = view!!
            val finalRedRoot = redRoot
            // The single-part animation starts 500 ms after the view is added and flies to the
            // counter chosen above.
            weakHandler.postDelayed(object : Runnable {
                override fun run() {
                    finalView.anim(finalRedRoot!!)
                }
            }, 500)
        }

        // Two seconds after a colingot reward, the countdown restarts through showGoldTimer;
        // removing the callback first keeps one pending restart.
        if (type == "colingot") {
            weakHandler.removeCallbacks(showGoldTimer)
            weakHandler.postDelayed(showGoldTimer, 2000)
        }
        // Fetches fresh balances from the server after caching the values from the response, and
        // notifies other screens.
        answerTaskViewModel?.getUserInfoMoneyData()
        EventBus.getDefault().post(AnswerRefreshMoneyEvent())
        EventBus.getDefault().post(AnswerRefreshTaskEvent());
    }

    /**
     * Runnable posted by setRedAnim so that the countdown restart can be cancelled and rescheduled
     * on weakHandler.
     */
    private val showGoldTimer: Runnable = object : Runnable {
        override fun run() {
            startLookVideoDownTime();
        }
    }

    fun startLookVideoDownTime(){
        // onFinish never clears countDownTimer, so startLookVideo would return early on a finished
        // timer. Cancelling the old timer and dropping the reference here lets a new 30 s
        // countdown start.
        if(countDownTimer != null){
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        startLookVideo()
    }

    /**
     * Posted by initData; fetches the task bundle and the user money together.
     */
    private val runnableGetTask: Runnable = object : Runnable {
        override fun run() {
            answerTaskViewModel?.getTaskAll()
            answerTaskViewModel?.getUserInfoMoneyData()
        }
    }

    /**
     * Tells the base class that this fragment takes part in EventBus, which onEventMainThread
     * needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * True hides both balances, the clock panel and the task list and shows the no-network layout;
     * false reverses every one of those.
     */
    fun showNoDataView(show:Boolean){
        if(show){
            binding.answerTopRedMoney.root.visibility = View.GONE
            binding.answerTopIngotsMoney.root.visibility = View.GONE
            binding.answerClockLayout.root.visibility = View.GONE
            binding.answerTaskList.root.visibility = View.GONE
            binding.answerNoNetworkLayout?.root?.visibility = View.VISIBLE
        }else{
            binding.answerTopRedMoney.root.visibility = View.VISIBLE
            binding.answerTopIngotsMoney.root.visibility = View.VISIBLE
            binding.answerClockLayout.root.visibility = View.VISIBLE
            binding.answerTaskList.root.visibility = View.VISIBLE
            binding.answerNoNetworkLayout?.root?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle.
         */
        fun newInstance(): AnswerTaskFragment {
            return AnswerTaskFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * On network loss the whole scroll area is hidden along with both balances, rather than the
     * single sections that showNoDataView toggles.
     */
    override fun onDisconnected() {
        binding.answerNoNetworkLayout.root.visibility = View.VISIBLE
        binding.answerTopRedMoney.root.visibility = View.GONE
        binding.answerTopIngotsMoney.root.visibility = View.GONE
        binding.answerTaskScroll.visibility = View.GONE
    }

    /**
     * On reconnect the same views are shown again; no fetch starts here, so the data stays as it
     * was until initData runs.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        binding.answerNoNetworkLayout.root.visibility = View.GONE
        binding.answerTopRedMoney.root.visibility = View.VISIBLE
        binding.answerTopIngotsMoney.root.visibility = View.VISIBLE
        binding.answerTaskScroll.visibility = View.VISIBLE
    }

}
