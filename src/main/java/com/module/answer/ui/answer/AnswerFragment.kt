/*
 * Drives the quiz screen. It binds an AnswerViewModel's LiveData to the question area, the answer
 * list, the streak counter, the balance bars and a barrage view, and it reacts to sticky EventBus
 * events. A tapped answer goes through postAnswer to the view model. The returned
 * AnswerSubjectBean is stored as JSON, routed by its code to a result dialog or to the
 * next-question path, and then the next question is reloaded from local data. Reward results
 * arrive as DoActionResultEvent or AnswerRawardReslutEvent and are shown by flying red-pack views
 * into the money pot. Each named delayed runnable is removed from weakHandler before it is
 * reposted, so repeated triggers leave only one pending run.
 */
package com.module.answer.ui.answer

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.answer.adapter.AnswerHomeGeniusAdapter
import com.module.answer.adapter.AnswerSubjectAdapter
import com.module.answer.bean.AnswerChooseSujectBean
import com.module.answer.bean.AnswerGeniusBean
import com.module.answer.dialog.AnswerChooseEndDialog
import com.module.answer.dialog.AnswerShowPiggyDialog
import com.module.answer.event.AnswerAllCloseFisvEvent
import com.module.answer.event.AnswerAnswerListErrorEvent
import com.module.answer.event.AnswerBarrageTimeStartEvent
import com.module.answer.event.AnswerDiamissAtiveEvent
import com.module.answer.event.AnswerErrorBackEvent
import com.module.answer.event.AnswerErrorNextEvent
import com.module.answer.event.AnswerEvenPairCloseEvent
import com.module.answer.event.AnswerEveryDayClockEvent
import com.module.answer.event.AnswerNewUserEvent
import com.module.answer.event.AnswerNewUserGuildSujectBean
import com.module.answer.event.AnswerRawardReslutEvent
import com.module.answer.event.AnswerRefresTaskEvent
import com.module.answer.event.AnswerRefreshMoneyEvent
import com.module.answer.event.AnswerRefreshTaskEvent
import com.module.answer.event.AnswerRefreshUserInfoEvent
import com.module.answer.event.AnswerRightNextEvent
import com.module.answer.event.AnswerRightNoTimesNextEvent
import com.module.answer.event.AnswerToMineWithdrawalEvent
import com.module.answer.event.DoActionEvent
import com.module.answer.event.DoActionResultEvent
import com.module.answer.event.DoDoubleResultEvent
import com.module.answer.event.TaskRefreshMoneyEvent
import com.module.answer.http.entity.AnswerDoActionBean
import com.module.answer.http.entity.AnswerListBean
import com.module.answer.http.entity.AnswerSubjectBean
import com.module.answer.http.entity.AnswerTaskGetTaskBean
import com.module.answer.ui.yuanbao.AnswerYuanBaoActivity
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity
import com.module.answer.widget.HomeRedPackAnimView
import com.module.answer.widget.HomeRedPackAnimView2
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.crazy.R
import com.module.crazy.databinding.AnswerAnswerFragmentBinding
import com.tencent.bugly.beta.Beta
import quadetia.adcache.AdCacheManager
import org.greenrobot.eventbus.Subscribe
import quadetia.answer.AnswerAdPopManager
import quadetia.answer.AnswerConstants
import quadetia.answer.AnswerImageLoader
import quadetia.answer.AppConfig
import quadetia.answer.ColorSpanHelper
import quadetia.answer.RandomGate
import quadetia.answer.SoundPlayer
import quadetia.answer.TipFlyAnim
import quadetia.answer.ViewLocationUtil
import quadetia.event.BaseEvent
import quadetia.event.AnswerClockEvent
import quadetia.event.AnswerLoginEvent
import quadetia.event.AnswerRefreshAllEvent
import quadetia.statusbar.StatusBarHelper
import quadetia.store.AdConfigCache
import quadetia.store.IshStore
import quadetia.store.OptionsStore
import quadetia.analytics.EventTracker
import quadetia.util.AnswerRequestParams
import quadetia.util.DoubleRewardManager
import quadetia.util.LogUtil
import quadetia.util.ScreenUtils
import quadetia.util.SpUtils
import quadetia.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * Acts as its own View.OnClickListener; initListener registers it on the top-bar withdrawal
 * buttons, the bottom entries and the image-fail view.
 */
class AnswerFragment : BaseBindingFragment<AnswerAnswerFragmentBinding>(),
    View.OnClickListener {


    /**
     * Created in initView; every use goes through ?., so a call made while it is still null does
     * nothing.
     */
    var answerViewModel: AnswerViewModel? = null

    /**
     * The answer row tapped last; postAnswer reads its fields for the submission, and
     * setSubjectStaus uses it to mark that row in the list.
     */
    var chooseSubjectData: AnswerChooseSujectBean? = null


    /**
     * First element of the latest answerDatas list; its type picks the question layout in
     * setAnswerConent, and it is passed to updateAnsweLocalData once a result is accepted.
     */
    var cacheAnswerData: AnswerListBean? = null


    //是否显示复活
    var isReverStatus = false

    //判断是否连对
    var lianduiStatus = true

    /**
     * Latest accepted result. When it is still null, subjectRighjtNext and errorNext restore it
     * from the JSON stored under ANSWER_SUBJECT_KEY. Its accept flag gates the streak dialogs.
     */
    var answerSubjectBean: AnswerSubjectBean? = null


    //看完视频获得到奖励放大动画X位置
    var moneyPotstartAnimX = 0F

    //看完视频获得到奖励放大动画Y位置
    var moneyPotstartAnimY = 0F

    /**
     * Mirrors canswer of the last bean passed to setAnwserNumber.
     */
    var currentAnswerNumber = 0

    val subjectAdapter = AnswerSubjectAdapter()

    var geniusAdapter = AnswerHomeGeniusAdapter()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Posted 1 s after dimissLoadAdNoTimes takes its non-dialog branch, so the next question
     * follows the limit toast.
     */
    private val showSubjectFisv = Runnable {

        subjectRighjtNext()

    }


    /**
     * Posted 1.5 s after setRedAnim starts a "douyao" reward animation.
     */
    private val showMoneyPotdRun = Runnable {

        showMoneyPotDialog()
    }

    /**
     * Task status of the userlogin entry from the latest getTaskList result.
     */
    var loginRewardStatus = 0


    /**
     * Interstitial for config key is_question_abandon_fisv. A cached ad is shown at once with
     * loadFisvLoadListener attached. With no cached ad, a new LoadVideoAd is loaded with the same
     * listener. The cached branch needs a context, so nothing is shown while the fragment is
     * detached.
     */
    private val showLevelFisv = Runnable {

        LogUtil.log("弹出一次:等级123插屏")
        val ad = AdConfigCache.getInstance()
            .getAdConfig("is_question_abandon_fisv")
        if (AdCacheManager.getInstance()
                .getAdCache(ad) != null
        ) {
            val baseAD = AdCacheManager.getInstance()
                .getAdCache(ad)
            if (baseAD is LoadVideoAd) {
                baseAD.loadVideoAdListener = loadFisvLoadListener
                context?.let {
                    baseAD.showNewAD(it)
                }
            }

        } else {
            val baseAD = LoadVideoAd(context)
            baseAD.loadVideoAdListener = loadFisvLoadListener
            baseAD.loadAd(ad, null)
        }
    }




    /**
     * Preloads the next is_question_abandon_fisv ad each time one is shown, so the cached branch
     * of showLevelFisv can take it next time.
     */
    var loadFisvLoadListener: MyLoadVideoAdListener = VideoAdShowListener()



    /**
     * Checks run in order: the prohibit flag, then the guide-shown flag. Only a stored
     * REGISTER_CODE_NEW_USER_KEY of 1 opens step 9. The "newuserall" reward resets that key to 0,
     * which stops this dialog afterwards.
     */
    private val showNewUserDialog = Runnable {


        val isDontNotice = SpUtils.decodeBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS")
        if (isDontNotice) {
            return@Runnable
        }

        val guildStatus = SpUtils.decodeBoolean(AnswerConstants.ANSWER_GUILD_NEW_USER_SHOW_STATUS)
        if (guildStatus) {
            return@Runnable
        }


        val status = SpUtils.decodeInt("REGISTER_CODE_NEW_USER_KEY")
        if (status != null && status == 1) {
            AnswerChooseEndDialog.start(activity, AnswerConstants.ANSWER_STEP_9)
        }
    }

    /**
     * Shares the prohibit flag with the new-user dialog; the view model decides whether today's
     * clock dialog is due.
     */
    private val showEveryDayClockDialog = Runnable {


        val isDontNotice = SpUtils.decodeBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS")
        if (isDontNotice) {
            return@Runnable
        }
        if (answerViewModel?.isShowClockEveryDayDialog() == true) {
            showEveryDayDialog()
        }
    }


    /**
     * Acts only on a result with accept == 1. getTask then feeds the getTaskList observer, which
     * calls openLianDuiRewards.
     */
    private val showAcceptDialogRun = Runnable {
        if (answerSubjectBean == null || answerSubjectBean?.accept != 1) {
            return@Runnable
        }
        answerViewModel?.getTask()

    }

    private val showClockGuildRun = Runnable {
        setshowClockGuildDialog()
    }

    /**
     * Sets up a vertical list for answers and a four-column grid for type "3" questions. The
     * pending barrage runnable is cleared so a recreated view starts without one.
     */
    override fun initView() {

        answerViewModel = ViewModelProvider(this)[AnswerViewModel::class.java]

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.answerBottomChooseLayout.answerSubjectRecycer.layoutManager = layoutManager
        binding.answerBottomChooseLayout.answerSubjectRecycer.adapter = subjectAdapter


        val layoutManagerGenius = GridLayoutManager(activity, 4)
        binding.answerCencerLayout.answerGeniusLayout?.answerCenterGeniusRecyc?.layoutManager =
            layoutManagerGenius
        binding.answerCencerLayout.answerGeniusLayout?.answerCenterGeniusRecyc?.adapter =
            geniusAdapter


        weakHandler.removeCallbacks(runnableBarrage)

    }


    /**
     * Loads remote init data and balances, records the attribution event, then loads local
     * question data; the no-network button reruns this whole method.
     */
    override fun initData() {


        answerViewModel?.getInitAnswerData_2()
        answerViewModel?.getUserInfoMoneyData()
        EventTracker.trackEvent(activity, Event.ANSWER_ATTRIBUTION_B);
        initAnswerData()
    }

    fun initAnswerData() {
        answerViewModel?.getLocalAnswerData()
    }

    override fun initListener() {

        binding.answerTopRedMoney.answerMoneyWithdrawalBtn.setOnClickListener(this)
        binding.answerTopIngotsMoney.answerMoneyWithdrawalIngotsBtn.setOnClickListener(this)
        binding.answerTopIngotsMoney.answerMoneyWithdrawalIngotsBtn.setOnClickListener(this)

        binding.answerBottomChooseLayout?.answerGoldEgg?.setOnClickListener(this)
        binding.answerBottomChooseLayout?.answerAnswerRedIcon?.setOnClickListener(this)
        binding.answerCencerLayout?.answerImageFailMain?.setOnClickListener(this)
        binding.answerBottomChooseLayout?.answerMoneyPot?.setOnClickListener(this)

        // Only the first bean is used; a null or empty list switches to the no-network layout.
        answerViewModel?.answerDatas?.observe(this) { beans ->

            if (beans != null && beans.size > 0) {
                cacheAnswerData = beans[0]
                showNoDataView(false)
                setAnswerConent()
                answerViewModel?.AnswerSubjectListData(beans!![0])
            } else {
                showNoDataView(true)
            }
        }

        // Taps count only while DoubleRewardManager.isOpen(). A REGISTER_CODE_KEY of "4" asks for
        // login instead of answering. A row already marked ANSWER_CODE_WRONG is ignored, so that
        // choice is not submitted again.
        subjectAdapter.setOnItemClickListener { adapter, view, position ->

            if(DoubleRewardManager.isOpen()) {
                if (SpUtils.decodeString("REGISTER_CODE_KEY").equals("4")) {
                    EventBus.getDefault().post(AnswerLoginEvent())

                } else {
                    chooseSubjectData = subjectAdapter.getItem(position)
                    if(chooseSubjectData?.getStatus() == AnswerConstants.ANSWER_CODE_WRONG) {
                        return@setOnItemClickListener
                    }
                    postAnswer()
                }
            }
        }

        // The 500 ms delay lets the RecyclerView lay out the new rows before
        // ViewLocationUtil.showTipAtY reads its position.
        answerViewModel?.subjectList?.observe(this) { beans ->
            subjectAdapter.setNewData(beans)
            binding.answerBottomChooseLayout?.answerSubjectRecycer?.postDelayed({
                ViewLocationUtil.showTipAtY(
                    binding?.answerBottomChooseLayout?.answerSubjectRecycer,
                    AnswerConstants.ANSWER_GUILD_RECYC_Y_2
                )
            }, 500)
        }

        // Resubmits the current choice; postAnswer picks revival or normal mode from
        // isReverStatus.
        answerViewModel?.revice?.observe(this) { bean ->
            postAnswer()
        }

        // ANSWER_CODE_TOO_FAST only shows a toast and keeps the previous result. Any other bean
        // becomes answerSubjectBean before setSubjectStaus runs, so delayed runnables read the new
        // value. accept == 0 re-arms lianduiStatus, so the next accept == 1 can open the streak
        // reward once.
        answerViewModel?.subjectStatus?.observe(this) { data ->
            if (data?.code == AnswerConstants.ANSWER_CODE_TOO_FAST) {
                ToastHelper.getInstance().showToast(getString(R.string.answer_quickly_error));
            } else if (data != null) {
                answerSubjectBean = data
                setSubjectStaus(data!!)
                if (data.accept == 0) {
                    lianduiStatus = true
                }
            }
        }

        // Fills the counters from the init bean, then shows or hides the gold egg and red-icon
        // entries.
        answerViewModel?.initAnswerData?.observe(this) { bean ->
            setAnwserNumber(bean)
            setUserStatus()
        }

        answerViewModel?.userInfoMoney?.observe(this) { info ->
            setUserInfo()
        }

        binding.answerNoNetworkLayout?.noDataBtn?.setOnClickListener {
            initData()
        }

        // Each new barrage list rearms runnableBarrage for 4 s; removing it first keeps a single
        // pending fetch.
        answerViewModel?.barrageList?.observe(this) {

            weakHandler.removeCallbacks(runnableBarrage)
            weakHandler.postDelayed(runnableBarrage, 1000 * 4)

        }


        answerViewModel?.answerBarrageBean?.observe(this) { bean ->
            binding.barrage?.addBarrage(bean)
            weakHandler.removeCallbacks(runnableBarrage)
            weakHandler.postDelayed(runnableBarrage, 1000 * 4)
        }


        // The log prints the previous loginRewardStatus before it is overwritten. The whole body
        // is stored as JSON under SP_DOUBLE_KEY. The streak reward is offered only while
        // SP_MONEY_POT_SHOW_STATUS is false; showMoneyPotDialog sets that flag to true.
        answerViewModel?.getTaskList?.observe(this) { body ->

            LogUtil.log("getTaskList:" + loginRewardStatus)
            loginRewardStatus = body.getUserlogin().getTaskStatus()

            SpUtils.encodeString("SP_DOUBLE_KEY", Gson().toJson(body))
            if (SpUtils.decodeBoolean(AnswerConstants.SP_MONEY_POT_SHOW_STATUS) == false) {
                openLianDuiRewards()
            }
            setMoneyPotUserData(body)

        }


        answerViewModel?.answerGeniusBean?.observe(this) { body ->
            showGeniusData(body)
        }

    }

    /**
     * Fires once per streak: lianduiStatus is cleared here and set again only by a result with
     * accept == 0. SP_MONEY_POT_SHOW_STATUS is reset to false before the even-pair step opens.
     */
    fun  openLianDuiRewards() {
        if (answerSubjectBean?.accept == 1 && lianduiStatus) {
            lianduiStatus = false
            EventTracker.trackEventWithLabel(
                activity,
                Event.ANSWER_EVEN_PAIR,
                getString(R.string.event_start_number)
            );
            SpUtils.encodeBoolean(AnswerConstants.SP_MONEY_POT_SHOW_STATUS, false)
            AnswerChooseEndDialog.start(
                activity, AnswerConstants.ANSWER_STEP_EVEN_PAIR
            )
        }
    }


    /**
     * An empty list leaves the previous grid in place.
     */
    fun showGeniusData(datas: List<AnswerGeniusBean>) {
        if (datas.size > 0) {
            geniusAdapter.setNewData(datas)
        }
    }

    /**
     * Reads balances from SpUtils, not from the LiveData value, so values written by setRedAnim
     * appear here. Missing red money shows "0.0" plus the unit; missing ingots show "0".
     */
    fun setUserInfo() {
        val userInfo = SpUtils.decodeString(AnswerConstants.USER_INFO_MONEY_KEY)
        if (userInfo.isNullOrEmpty()) {
            binding.answerTopRedMoney.answerMoneyNumber.text =
                "0.0" + getString(R.string.answer_string_money_unit_yuan)
        } else {
            binding.answerTopRedMoney.answerMoneyNumber.text =
                userInfo + getString(R.string.answer_string_money_unit_yuan)
        }

        val userInfoIngots = SpUtils.decodeString(AnswerConstants.USER_INFO_MONEY_GOLD_KEY)
        if (userInfoIngots.isNullOrEmpty()) {
            binding.answerTopIngotsMoney.answerMoneyIngotsNumber.text = "0"
        } else {
            binding.answerTopIngotsMoney.answerMoneyIngotsNumber.text =
                userInfoIngots
        }

    }

    /**
     * Both entries follow IshStore.isIshOne(); dismissAtive hides them again.
     */
    fun setUserStatus() {
        binding.answerBottomChooseLayout.answerGoldEgg.visibility =   if (IshStore.getInstance().isIshOne()) View.VISIBLE else View.GONE
        binding.answerBottomChooseLayout.answerAnswerRedMain.visibility =   if (IshStore.getInstance().isIshOne()) View.VISIBLE else View.GONE
    }


    /**
     * The list row is updated only when a tap produced chooseSubjectData; a guide submission with
     * no earlier tap skips this step.
     */
    fun setSubjectStaus(data: AnswerSubjectBean) {
        if (chooseSubjectData != null) {
            val currentData = subjectAdapter.data
            answerViewModel?.updataSujectListData(chooseSubjectData!!, data, currentData)
        }
        setSubjectStatusObject(data)
    }



    /**
     * The JSON written here is what subjectRighjtNext and errorNext reload when answerSubjectBean
     * is null. A right answer updates local data before its dialog. A wrong answer goes to
     * allErrorDialog. Any other code opens the end dialog with that code and "douyao".
     */
    fun setSubjectStatusObject(data :AnswerSubjectBean) {


        SpUtils.encodeString(AnswerConstants.ANSWER_SUBJECT_KEY, Gson().toJson(data))


        if (data.code == AnswerConstants.ANSWER_CODE_RIGHT) {
            cacheAnswerData?.let {
                answerViewModel?.updateAnsweLocalData(it)
            }

            allRightDialog(data)
        } else if (data.code == AnswerConstants.ANSWER_CODE_WRONG) {
            allErrorDialog(data)

        } else {
            AnswerChooseEndDialog.startWithData(
                activity, data.code, "douyao"
            )
        }


    }


    /**
     * With peak == 0, AnswerAdPopManager.shouldShowPop() chooses between the end dialog and an
     * immediate small reward through dimissDialogOnlyRed; a non-zero peak goes to
     * dimissLoadAdNoTimes(true).
     */
    fun allRightDialog(data: AnswerSubjectBean) {
        if (data.peak == 0) {
            if(AnswerAdPopManager.shouldShowPop()) {
                AnswerChooseEndDialog.startWithData(
                    activity, data.code, "douyao"
                )
            } else {
               dimissDialogOnlyRed()
            }


        } else {

            dimissLoadAdNoTimes(true)
        }
    }


    /**
     * With peak == 0 the normal end dialog opens with the wrong code; otherwise the
     * upper-limit-wrong event is tracked and that step opens.
     */
    fun allErrorDialog(data: AnswerSubjectBean) {

        if (data.peak == 0) {
            AnswerChooseEndDialog.startWithData(
                activity, data.code, "douyao"
            )

        } else {

            EventTracker.trackEventWithLabel(
                activity,
                Event.ANSWER_UPPER_LIMIT_WRONG,
                getString(R.string.event_start_number)
            );

            AnswerChooseEndDialog.start(activity, AnswerConstants.ANSWER_STEP_UPPER_LIMIT_WRONG)

        }
    }


    /**
     * A null bank leaves the label unchanged and skips the fly-up.
     */
    fun showMoneyPotAnim(bean: AnswerDoActionBean) {

        if (bean.bank != null) {
            binding.answerBottomChooseLayout.answerMoneyPotNumber.setText("+" + bean.bank.curnum)
            TipFlyAnim.flyUpAndFade(
                binding.answerBottomChooseLayout.answerMoneyPotNumber
            )
        }
    }

    /**
     * Uses a 1.5 s delay; removing first keeps a single pending check.
     */
    fun setEveryDayClock() {

        weakHandler.removeCallbacks(showEveryDayClockDialog)
        weakHandler.postDelayed(showEveryDayClockDialog, 1000 * 1 + 500)

    }

    /**
     * Posted 1 s after AnswerNewUserEvent arrives.
     */
    fun setStatusNewUser() {
        weakHandler.removeCallbacks(showNewUserDialog)
        weakHandler.postDelayed(showNewUserDialog, 1000 * 1)
    }


    /**
     * Tracks two events and opens the clock step only when CLOCK_TODAY_CLOCK_DIALOG_STATUS is
     * true.
     */
    fun showEveryDayDialog() {
        val status = SpUtils.decodeBoolean(AnswerConstants.CLOCK_TODAY_CLOCK_DIALOG_STATUS)
        if (status) {
            EventTracker.trackEventWithLabel(
                activity,
                Event.ANSWER_PUNCH_NOTICE,
                getString(R.string.event_start_number)
            );
            EventTracker.trackEventWithLabel(
                activity,
                Event.ANSWER_PUNCH_NOTICE_XIN,
                getString(R.string.event_start_number)
            );
            AnswerChooseEndDialog.start(activity, AnswerConstants.ANSWER_STEP_EVERY_DAY_CLOCK)
        }
    }


    /**
     * Skipped while the even-pair flag is set and the current result has accept == 1, so the clock
     * guide does not compete with the streak dialog. AnswerEvenPairCloseEvent clears that flag and
     * schedules this check again. Otherwise the guide opens only when CLOCK_GOLD_SHOW_STATUS_SP is
     * true and checkOnceToday("os_clock_today") returns true.
     */
    private fun setshowClockGuildDialog() {
        if (SpUtils.decodeBoolean(AnswerConstants.EVENPAIR_SHOW_STATUS_SP)
            && answerSubjectBean != null && answerSubjectBean?.accept == 1
        ) {
            return
        }
        val status = SpUtils.decodeBoolean(AnswerConstants.CLOCK_GOLD_SHOW_STATUS_SP)
        if (status && AnswerRequestParams.checkOnceToday("os_clock_today")) {
            EventTracker.trackEventWithLabel(
                activity,
                Event.ANSWER_PUNCH_IN,
                getString(R.string.event_start_number)
            );
            AnswerChooseEndDialog.start(activity, AnswerConstants.ANSWER_STEP_CLOCK_GUIDE)
        }
    }


    /**
     * Requests one barrage item; the barrage observers schedule the next request.
     */
    private val runnableBarrage = Runnable {

        answerViewModel?.getAnimOnlyBarrageData()
    }

    private var barrageCountDownTimer: CountDownTimer? = null
    /**
     * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000.
     */
    private var barrageNetWorkTime = 1000 * 60 * 60
    /**
     * The null check allows only one timer. onFinish cancels the timer but keeps the field, so
     * later calls return early until startBarrageNetTimer or onDestroyView clears it. The
     * once-a-second ticks do nothing; only onFinish fetches the list.
     */
    fun startBarrageList() {

        if (barrageCountDownTimer != null) return

        barrageCountDownTimer =
            object : CountDownTimer(barrageNetWorkTime.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    answerViewModel?.getBarrageList_2()
                    barrageCountDownTimer?.cancel()
                }
            }.start()

    }


    /**
     * Drops any running timer first, so the hour restarts from now.
     */
    fun startBarrageNetTimer() {
        if (barrageCountDownTimer != null) {
            barrageCountDownTimer?.cancel()
            barrageCountDownTimer = null
        }
        startBarrageList()
    }


    /**
     * Runs showAcceptDialogRun after a 1.8 s delay.
     */
    fun showAcceptDialog() {
        weakHandler.removeCallbacks(showAcceptDialogRun)
        weakHandler.postDelayed(showAcceptDialogRun, 1000 * 1 + 800)
    }


    /**
     * A bank taskStatus of 0 shows the fixed claim label; any other status shows "+" and banknum,
     * so banknum 12 gives "+12".
     */
    fun setMoneyPotUserData(body: AnswerTaskGetTaskBean) {
        val body2 = body.getBank()
        if (body2.getTaskStatus() == 0) {
            binding?.answerBottomChooseLayout?.answerMoneyPotTitle?.text = "可领取"
        } else {
            binding.answerBottomChooseLayout?.answerMoneyPotTitle?.text =
                "+" +body.getBank().getBanknum()
        }
    }


    /**
     * Reached from AnswerRightNextEvent, the douyao reward animation and dimissDialogOnlyRed. The
     * accept check is scheduled before any early return, so it runs even when no result can be
     * restored. Only ANSWER_CODE_RIGHT goes on to update local data, counters and balances, reload
     * the next question and post TaskRefreshMoneyEvent.
     */
    fun subjectRighjtNext() {
        showAcceptDialog()
        SpUtils.encodeBoolean(AnswerConstants.SP_ANSWER_RIGHT_STATUS, true)
        if (answerSubjectBean == null) {
            answerSubjectBean = Gson().fromJson(
                SpUtils.decodeString(AnswerConstants.ANSWER_SUBJECT_KEY),
                AnswerSubjectBean::class.java
            )
        }

        if (answerSubjectBean == null || answerSubjectBean?.code != AnswerConstants.ANSWER_CODE_RIGHT) {
            return
        }
        cacheAnswerData?.let {
            answerViewModel?.updateAnsweLocalData(it!!)
        }



        setAnwserNumber(answerSubjectBean!!)
        setUserInfo()


        initAnswerData()


        EventBus.getDefault().post(TaskRefreshMoneyEvent())
    }

    /**
     * Takes the same path as subjectRighjtNext and is used after a doubled reward.
     */
    fun subjectRighjtDouble() {
        subjectRighjtNext()
    }

    /**
     * Type "2" loads the title as an image, with the fail view as fallback. Type "3" passes the
     * title to setGeniusData, whose result reaches showGeniusData through answerGeniusBean. Any
     * other type, null included, shows the title as text. Tapping the fail view calls this method
     * again to retry.
     */
    fun setAnswerConent() {
        if (cacheAnswerData?.getType().equals("2")) {
            binding.answerCencerLayout.answerCenterImageMain?.visibility = View.VISIBLE
            binding.answerCencerLayout.answerCenterTitle.visibility = View.GONE
            binding.answerCencerLayout.answerImageFailMain.visibility = View.GONE
            binding.answerCencerLayout.answerCenterImage.visibility = View.VISIBLE
            binding.answerCencerLayout.answerGeniusLayout?.answerCenterGeniusRecycMain?.visibility =
                View.GONE
            AnswerImageLoader.loadAnswerImage(
                activity,
                cacheAnswerData?.getTitle(),
                binding.answerCencerLayout.answerCenterImage,
                binding.answerCencerLayout.answerImageFailMain
            )
        } else if (cacheAnswerData?.getType().equals("3")) {
            binding.answerCencerLayout.answerCenterTitle.visibility = View.GONE
            binding.answerCencerLayout.answerCenterImageMain?.visibility = View.GONE
            binding.answerCencerLayout.answerGeniusLayout?.answerCenterGeniusRecycMain?.visibility =
                View.VISIBLE

            answerViewModel?.setGeniusData(cacheAnswerData?.getTitle())


        } else {
            binding.answerCencerLayout.answerCenterTitle.visibility = View.VISIBLE
            binding.answerCencerLayout.answerCenterImageMain?.visibility = View.GONE
            binding.answerCencerLayout.answerGeniusLayout?.answerCenterGeniusRecycMain?.visibility =
                View.GONE
            binding.answerCencerLayout.answerCenterTitle.text =
                cacheAnswerData?.getTitle()
        }
    }


    /**
     * Clears the hint first because setEventPairNumber appends to it; without this, each call
     * would add another copy. Example: canswer 5 builds the "the" string + "5" + the topic string,
     * colored from index 1 to one before the end. The right-count span starts at index 4.
     */
    fun setAnwserNumber(data: AnswerSubjectBean) {

        binding.answerCencerLayout.answerSubjectRightHint.text = ""
        currentAnswerNumber = data.canswer;
        val text =
            getString(R.string.answer_string_the) + data.canswer + getString(R.string.answer_string_topic)


        SpUtils.encodeInt(AnswerConstants.ANSWER_NUMBER_SP, data.canswer)
        binding.answerCencerLayout.answerCurrentSubjectNumber.text =
            context?.let {
                ColorSpanHelper.createColoredSpan(
                    text,
                    it,
                    1,
                    text.length - 1,
                    R.color.answer_hint_color
                )
            }

        val text2 =
            getString(R.string.answer_string_right_hint) + data.rightnum

        SpUtils.encodeInt(AnswerConstants.ANSWER_RIGHT_NUMBER_SP, data.rightnum)
        binding.answerCencerLayout.answerSubjectRightNumber.text =
            context?.let {
                ColorSpanHelper.createColoredSpan(
                    text2,
                    it,
                    4,
                    text2.length,
                    R.color.answer_hint_color
                )
            }

        setEventPairNumber(data)
    }

    /**
     * Mutates the bean: schedule 0 becomes 10, and accept == 1 sets cnum to 0. Example: schedule
     * 10 with cnum 3 shows 7 remaining and "3/10" with "3" colored. cnum 12 gives -2, so schedule
     * 10 is shown instead. At cnum 8 the view model caches the is_cash_change_et ad.
     */
    fun setEventPairNumber(data: AnswerSubjectBean) {
        if (data.schedule == 0) {
            data.schedule = 10
        }
        if (data.accept == 1) {
            data.cnum = 0
        }

        var number = data.schedule - data.cnum


        val text =
            getString(R.string.answer_string_withdrawal_before) + if (number < 0) data.schedule else number
        val text2 = getString(R.string.answer_string_withdrawal_after)

        if (data.cnum == 8) {
            answerViewModel?.saveAdCache("is_cash_change_et")
        }

        // Colors the first part from index 3 to its end, and the last six characters of the second
        // part.
        binding.answerCencerLayout.answerSubjectRightHint.append(
            context?.let { ColorSpanHelper.createColoredSpan(text, it, 3, text.length, R.color.answer_hint_color) }
        )


        binding.answerCencerLayout.answerSubjectRightHint.append(
            context?.let {
                ColorSpanHelper.createColoredSpan(
                    text2,
                    it,
                    text2.length - 6,
                    text2.length,
                    R.color.answer_hint_color
                )
            }
        )

        setEventNumberIcon(data)
        setAnswerProgress(data.cnum, data.schedule)


        val textEvent =
            data.cnum.toString() + "/" + data.schedule
        binding.answerCencerLayout.answerAllNumber.setText(
            context?.let {
                ColorSpanHelper.createColoredSpan(
                    textEvent,
                    it,
                    0,
                    data.cnum.toString().length,
                    R.color.answer_hint_color
                )
            }
        )

    }

    /**
     * Uses two digit images. cnum 13 shows 1 and 3. cnum 20 shows 2 and clears the second image
     * but leaves it visible. cnum 0 to 9 shows one image and hides the second.
     */
    fun setEventNumberIcon(data: AnswerSubjectBean) {
        if (data.cnum > 9 && data.cnum != 20) {
            binding.answerCencerLayout.answerLianduiNumberTwo.visibility = View.VISIBLE
            binding.answerCencerLayout.answerLianduiNumber.setImageResource(
                AppConfig.getNumberResId(
                    1
                )
            );
            binding.answerCencerLayout.answerLianduiNumberTwo.setImageResource(
                AppConfig.getNumberResId(
                    data.cnum - 10
                )
            );
        } else if (data.cnum == 20) {
            binding.answerCencerLayout.answerLianduiNumberTwo.visibility = View.VISIBLE
            binding.answerCencerLayout.answerLianduiNumber.setImageResource(
                AppConfig.getNumberResId(
                    2
                )
            );
            binding.answerCencerLayout.answerLianduiNumberTwo.setImageResource(0);
        } else {
            binding.answerCencerLayout.answerLianduiNumber.setImageResource(
                AppConfig.getNumberResId(
                    data.cnum
                )
            );
            binding.answerCencerLayout.answerLianduiNumberTwo.visibility = View.GONE
        }
    }


    /**
     * Max is set before progress because ProgressBar clamps progress to the current max. For 12 of
     * 20 with an old max of 10, the reverse order would leave 10.
     */
    fun setAnswerProgress(progress: Int, total: Int) {
        binding.answerCencerLayout.answerRightProgressbar.setMax(total)
        binding.answerCencerLayout.answerRightProgressbar.setProgress(progress)
    }

    /**
     * Arms revival mode; the next postAnswer clears the flag and sends a revival submission.
     */
    fun errorBack() {
        isReverStatus = true
        EventTracker.trackEventWithLabel(
            activity,
            Event.ANSWER_RESURRECTION,
            getString(R.string.event_error_back_number)
        );

    }

    /**
     * Restores the result from ANSWER_SUBJECT_KEY when needed. Only ANSWER_CODE_WRONG refreshes
     * the counters, updates local data and loads the next question.
     */
    fun errorNext() {
        if (answerSubjectBean == null) {
            answerSubjectBean = Gson().fromJson(
                SpUtils.decodeString(AnswerConstants.ANSWER_SUBJECT_KEY),
                AnswerSubjectBean::class.java
            )
        }


        if (answerSubjectBean?.code == AnswerConstants.ANSWER_CODE_WRONG) {
            setAnwserNumber(answerSubjectBean!!)
            cacheAnswerData?.let {
                answerViewModel?.updateAnsweLocalData(it!!)
            }
            initAnswerData()
        }
    }


    /**
     * The two withdrawal buttons only check login. The gold egg, red icon and money pot first
     * require DoubleRewardManager.isOpen() and then login. When AppConfig.isLoginRequired() is
     * true, AnswerLoginEvent is posted instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.answer_money_withdrawal_btn -> {
                if (AppConfig.isLoginRequired()) {
                    EventBus.getDefault().post(AnswerLoginEvent())

                } else {
                    // Posts AnswerClockEvent(2) before AnswerToMineWithdrawalEvent; the ingots
                    // button does the same.
                    EventBus.getDefault().post(AnswerClockEvent(2))

                    EventBus.getDefault().post(AnswerToMineWithdrawalEvent())


                }
            }

            R.id.answer_money_withdrawal_ingots_btn -> {
                if (AppConfig.isLoginRequired()) {
                    EventBus.getDefault().post(AnswerLoginEvent())

                } else {
                    EventBus.getDefault().post(AnswerClockEvent(2))
                    EventBus.getDefault().post(AnswerToMineWithdrawalEvent())

                }
            }


            R.id.answer_gold_egg -> {
                if(DoubleRewardManager.isOpen()) {
                    if (AppConfig.isLoginRequired()) {
                        EventBus.getDefault().post(AnswerLoginEvent())
                    } else {
                        AnswerChooseEndDialog.start(
                            activity, AnswerConstants.ANSWER_STEP_GOLD_EGG
                        )
                    }
                }
            }

            R.id.answer_answer_red_icon -> {
                if(DoubleRewardManager.isOpen()) {
                    if (AppConfig.isLoginRequired()) {
                        EventBus.getDefault().post(AnswerLoginEvent())
                    } else {
                        // OptionsStore.isOptionsOne() chooses the web view screen over the native
                        // one.
                        if (OptionsStore.getInstance().isOptionsOne()) {
                            AnswerYuanBaoWebViewActivity.Companion.start(activity)
                        } else {
                            AnswerYuanBaoActivity.Companion.start(activity)
                        }

                    }
                }
            }

            R.id.answer_money_pot -> {
                if(DoubleRewardManager.isOpen()) {
                    if (AppConfig.isLoginRequired()) {
                        EventBus.getDefault().post(AnswerLoginEvent())
                    } else {
                        EventTracker.trackEventWithLabel(
                            activity,
                            Event.SCENE_CHUNQINGUAN_ENTRANCE,
                            getString(R.string.event_click_number)
                        )

                        // The tip position is read after layout through post, and the piggy dialog
                        // opens without waiting for it.
                        binding.answerBottomChooseLayout?.answerMoneyPotMain?.post {
                            ViewLocationUtil.showTipAtY(
                                binding?.answerBottomChooseLayout?.answerMoneyPotMain,
                                AnswerConstants.ANSWER_GUILD_RECYC_Y
                            )
                            ViewLocationUtil.showTipAtX(
                                binding?.answerBottomChooseLayout?.answerMoneyPotMain,
                                AnswerConstants.ANSWER_GUILD_RECYC_X
                            )
                        }

                        AnswerShowPiggyDialog.start(activity)
                    }
                }
            }

            R.id.answer_image_fail_main -> {
                setAnswerConent()
            }
        }
    }

    /**
     * isError true hides the top, center and bottom sections and shows the no-network layout;
     * false does the reverse. The posted block stores the ingots bar's x and y under
     * CLOCK_GOLD_ANIM_X_SP and CLOCK_GOLD_ANIM_Y_SP, and waits for layout so these are set.
     */
    fun showNoDataView(isError: Boolean) {
        var visiblity = if (isError) View.GONE else View.VISIBLE
        binding.answerTopRedMoney.root.visibility = visiblity
        binding.answerTopIngotsMoney?.root?.visibility = visiblity
        binding.answerCencerLayout.root.visibility = visiblity
        binding.answerBottomChooseLayout.root.visibility = visiblity

        binding.answerNoNetworkLayout?.root?.visibility =
            if (isError) View.VISIBLE else View.GONE


        binding.answerTopIngotsMoney?.root?.post {
            val x = binding?.answerTopIngotsMoney?.root?.x
            val y = binding?.answerTopIngotsMoney?.root?.y
            if (x == null || y == null) {
                return@post
            }
            SpUtils.encodeFloat(
                AnswerConstants.CLOCK_GOLD_ANIM_X_SP,
                binding?.answerTopIngotsMoney?.root?.x
            )
            SpUtils.encodeFloat(
                AnswerConstants.CLOCK_GOLD_ANIM_Y_SP,
                binding?.answerTopIngotsMoney?.root?.y
            )

        }

    }

    /**
     * Stops both timers and the barrage runnable, so none of them calls the view model after the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        if (barrageCountDownTimer != null) {
            barrageCountDownTimer?.cancel()
            barrageCountDownTimer = null
        }

        weakHandler.removeCallbacks(runnableBarrage)
    }


    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Sticky subscriber running on the main thread; with EventBus, the last event of a type sent
     * by postSticky is also delivered when this fragment registers. Each branch matches one
     * concrete event type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {


        // Clears local question data before reloading init data, balances and the barrage list.
        if (event is AnswerRefreshAllEvent) {
            answerViewModel?.clearAllLocalData()
            answerViewModel?.getInitAnswerData_2()
            answerViewModel?.getUserInfoMoneyData()
            answerViewModel?.getBarrageList_2()
        } else if (event is AnswerErrorBackEvent) {
            errorBack()
        } else if (event is AnswerErrorNextEvent) {
            errorNext()
        } else if (event is AnswerRightNextEvent) {
            subjectRighjtNext()
        } else if (event is AnswerRightNoTimesNextEvent) {

            dimissLoadAdNoTimes(false)


        } else if (event is AnswerAnswerListErrorEvent) {
            showNoDataView(true)
        } else if (event is AnswerDiamissAtiveEvent) {
            dismissAtive()
        } else if (event is AnswerBarrageTimeStartEvent) {
            startBarrageNetTimer()
        } else if (event is AnswerNewUserGuildSujectBean) {
            newUserGouildPostAnswer(event)
        } else if (event is DoActionResultEvent) {
            // A null bean is dropped. "douyao" shows the reward hint. The other listed types
            // animate the reward, except "bank", which only refreshes; some also refresh tasks or
            // store the next available timestamp.
            var videoDoActionBean = event.videoDoActionBean
            if (videoDoActionBean != null) {
                val actionType = event.actionType
                when (actionType) {
                    "douyao" -> {
                        showRewardHintDialog(actionType, videoDoActionBean)
                    }
                    "onlymoney" -> {
                        setRedAnim(videoDoActionBean, actionType)
                        EventBus.getDefault().post(AnswerRefresTaskEvent())
                    }
                    "signin" -> {
                        setRedAnim(videoDoActionBean, actionType)

                    }
                    "doublesignin" -> {
                        setRedAnim(videoDoActionBean, actionType)

                    }
                    "newuserall" -> {
                        // Resetting REGISTER_CODE_NEW_USER_KEY stops showNewUserDialog from
                        // opening step 9 again.
                        SpUtils.encodeInt("REGISTER_CODE_NEW_USER_KEY", 0)
                        setRedAnim(videoDoActionBean, actionType)
                        EventBus.getDefault().post(AnswerRefresTaskEvent())
                    }
                    "newgoldenegg" -> {
                        // Stores next.timestamp for the egg entry; "newpicklngots" does the same
                        // for the ingots key.
                        SpUtils.encodeString(
                            AnswerConstants.EGG_TIME_KEY,
                            videoDoActionBean.next.timestamp
                        )
                        setRedAnim(videoDoActionBean, actionType)
                    }
                    "newpicklngots" -> {
                        SpUtils.encodeString(
                            AnswerConstants.GOLD_TIME_KEY,
                            videoDoActionBean.next.timestamp
                        )
                        setRedAnim(videoDoActionBean, actionType)
                    }
                    "colingot" -> {
                        setRedAnim(videoDoActionBean, actionType)
                        EventBus.getDefault().post(AnswerRefresTaskEvent())
                    }
                    "userlogin" -> {
                        setRedAnim(videoDoActionBean, actionType)
                    }
                    "lianduidb" -> {
                        //连对翻倍
                        SpUtils.encodeBoolean(AnswerConstants.EVENPAIR_SHOW_STATUS_SP, false)
                        // With the even-pair flag cleared, setshowClockGuildDialog gets past its
                        // first check.
                        setRedAnim(videoDoActionBean, actionType)
                    }
                    "bank" -> {
                        // Bank rewards are not animated; the balance and the task list are
                        // refreshed instead.
                        EventBus.getDefault().post(AnswerRefreshMoneyEvent())
                        EventBus.getDefault().post(AnswerRefreshTaskEvent())
                    }
                    "clockgot" -> {
                        setRedAnim(videoDoActionBean, actionType)
                    }
                    else -> {
                    }

                }

            }
        } else if (event is AnswerRefreshMoneyEvent) {
            answerViewModel?.getUserInfoMoneyData()
        } else if (event is AnswerNewUserEvent) {
            // For a new user, schedules the new-user dialog, checks for an upgrade, loads tasks
            // and caches the is_egg_fisv ad.
            setStatusNewUser()
            showUpdate()
            answerViewModel?.getTask()
            answerViewModel?.saveAdCache("is_egg_fisv")

        } else if (event is AnswerRefreshUserInfoEvent) {
            answerViewModel?.getUserInfoMoneyData()
        } else if (event is AnswerEvenPairCloseEvent) {
            // Closing the even-pair dialog clears its flag and reruns the clock guide check after
            // 1 s.
            SpUtils.encodeBoolean(AnswerConstants.EVENPAIR_SHOW_STATUS_SP, false)
            weakHandler.removeCallbacks(showClockGuildRun)
            weakHandler.postDelayed(showClockGuildRun, 1000L)
        } else if (event is AnswerEveryDayClockEvent) {
            setEveryDayClock()
            answerViewModel?.getTask()
        } else if (event is AnswerRefreshTaskEvent) {
            answerViewModel?.getTask()
        } else if (event is DoDoubleResultEvent) {
            var videoDoActionBean = event.videoDoDoubleBean
            if (videoDoActionBean != null) {
                showRewardHintDialog(event.actionType, videoDoActionBean)
            }
        } else if (event is AnswerRawardReslutEvent) {
            showAnim(event.actionType, event.videoDoActionBean)
        } else if (event is AnswerAllCloseFisvEvent) {
            showOnlyMoneyFisv()
        }
    }


    /**
     * Schedules the interstitial only when RandomGate.rollChance() passes.
     */
    fun showOnlyMoneyFisv() {
        if (RandomGate.rollChance()) {
            weakHandler.removeCallbacks(showLevelFisv)
            weakHandler.postDelayed(showLevelFisv, 500)
        }
    }

    /**
     * "lianduidb" animates the reward and reloads tasks; "douyao" advances to the next question
     * and then animates; other types do nothing.
     */
    fun showAnim(type: String, answerDoActionBean: AnswerDoActionBean) {

        when (type) {
            "lianduidb" -> {
                setRedAnim(answerDoActionBean, type)
                answerViewModel?.getTask()
            }
            "douyao" -> {
                subjectRighjtDouble()
                setRedAnim(answerDoActionBean, type)
            }
        }
    }


    /**
     * The pot coordinates are measured before the empty check, so the runnables read current
     * values. When both redmoney and yuanbao are empty, nothing else runs, including the refresh
     * and follow-up posts. Example: a pot at screen (500, 1600), with 8 dp = 24 px and a 72 px
     * status bar, gives (524, 1672).
     */
    fun setRedAnim(answerDoActionBean: AnswerDoActionBean, type: String) {
        val location = IntArray(2)
        binding.answerBottomChooseLayout.answerMoneyPot?.getLocationOnScreen(location)  // 获取View在屏幕上的位置
        moneyPotstartAnimX = (location[0] + ScreenUtils.dpToPx(
            mContext,
            8f
        )).toFloat()     // 关键：获取到底部按钮的x坐标
        moneyPotstartAnimY = (location[1] + StatusBarHelper.getStatusBarHeight()).toFloat()     // 关键：获取到底部按钮的y坐标

        if (answerDoActionBean.redmoney.isEmpty() && answerDoActionBean.yuanbao.isEmpty()) {
            return
        }

        SoundPlayer.playIncreaseCash()
        if (!answerDoActionBean.redmoney.isEmpty() &&
            !answerDoActionBean.yuanbao.isEmpty()
        ) {
            // The ingots shown include the bank amount: yuanbao.num 20 plus bank.curnum 5 shows
            // 25. The new totals are written to SpUtils before the AnswerRefreshMoneyEvent posted
            // at the end.
            val   num = answerDoActionBean.yuanbao.num + answerDoActionBean.bank.curnum
            var homeRedPackAnimView = HomeRedPackAnimView.getView(
                mContext,
                "type1",
                answerDoActionBean.redmoney.num.toString(),
                num.toString()
            )

            SpUtils.encodeString(
                AnswerConstants.USER_INFO_MONEY_KEY,
                answerDoActionBean.redmoney.over.money
            )
            SpUtils.encodeString(
                AnswerConstants.USER_INFO_MONEY_GOLD_KEY,
                answerDoActionBean.yuanbao.over.num.toString()
            )

            binding.answerMain.addView(homeRedPackAnimView)
            // The combined view starts after 100 ms. The single red-money and ingot views below
            // wait 500 ms.
            // The view flies past both counters on to the money pot, which then shows the bank
            // amount.
            weakHandler.postDelayed(RedPackAnimRunnable(homeRedPackAnimView, answerDoActionBean,
                "+" + answerDoActionBean.bank.curnum), 100)
        } else {
            // 红包与元宝视图共用同一个引用
            var redPackView: HomeRedPackAnimView2? = null
            // Red money only: after 500 ms the view flies to the red money bar and removes itself
            // when the animation ends.
            if (!answerDoActionBean.redmoney.isEmpty()) {

                SpUtils.encodeString(
                    AnswerConstants.USER_INFO_MONEY_KEY,
                    answerDoActionBean.redmoney.over.money
                )
                redPackView = HomeRedPackAnimView2.getView(
                    mContext,
                    "type1",
                    answerDoActionBean.redmoney.num.toString()
                )
                binding.answerMain.addView(redPackView)

                weakHandler.postDelayed(Runnable {
                    redPackView?.setHomeRedPackAnimListener(object :
                        HomeRedPackAnimView2.HomeRedPackAnimListener {
                        override fun onAnimEnd() {
                            var p = redPackView?.parent

                            if (p != null) {
                                //判断p 不为null
                                SoundPlayer.releaseResult()
                                (p as ViewGroup).removeView(redPackView) //移除本身
                            }
                        }
                    })
                    redPackView?.anim(
                        binding.answerTopRedMoney.root.x,
                        binding.answerTopRedMoney.root.y
                    )
                }, 500L)
            }

            // Ingots: the view is wrapped in a Ref.ObjectRef for RedPackAnim2Runnable, which flies
            // it from the ingots bar to the pot.
            if (!answerDoActionBean.yuanbao.isEmpty()) {
                SpUtils.encodeString(
                    AnswerConstants.USER_INFO_MONEY_GOLD_KEY,
                    answerDoActionBean.yuanbao.over.num.toString()
                )
                var num = answerDoActionBean.yuanbao.num + answerDoActionBean.bank.curnum
                redPackView =
                    HomeRedPackAnimView2.getView(mContext, "type2", num.toString())
                binding.answerMain.addView(redPackView)
                val ref = Ref.ObjectRef<HomeRedPackAnimView2?>()
                ref.element = redPackView
                weakHandler.postDelayed(RedPackAnim2Runnable(ref, answerDoActionBean), 500)
            }
        }
        // Refreshes balances. "douyao" also schedules the money pot dialog at 1.5 s, and every
        // animated reward schedules the clock guide at 2 s.
        EventBus.getDefault().post(AnswerRefreshMoneyEvent())
        if (type == "douyao") {
            weakHandler.removeCallbacks(showMoneyPotdRun)
            weakHandler.postDelayed(showMoneyPotdRun, 1500L)
        }

        weakHandler.removeCallbacks(showClockGuildRun)
        weakHandler.postDelayed(showClockGuildRun, 2000L)

    }

    /**
     * checkOnceToday("answer_notimes_today") decides the branch. When it returns true, the
     * upper-limit step opens. Otherwise the limit toast appears only for isDimmiss true, the next
     * question follows after 1 s, and tasks refresh.
     */
    fun dimissLoadAdNoTimes(isDimmiss: Boolean) {
        if (AnswerRequestParams.checkOnceToday("answer_notimes_today")) {
            EventTracker.trackEventWithLabel(
                activity,
                Event.ANSWER_UPPER_LIMIT_YES,
                getString(R.string.event_start_number)
            );
            AnswerChooseEndDialog.start(activity, AnswerConstants.ANSWER_STEP_UPPER_LIMIT_YES)
        } else {
            if (isDimmiss) {
                ToastUtils.showShort("今日答题奖励已达上限，请明日再来")
            }
            weakHandler.removeCallbacks(showSubjectFisv)
            weakHandler.postDelayed(showSubjectFisv, 1000L)


            EventBus.getDefault().post(AnswerRefresTaskEvent())
        }
    }

    /**
     * Hides the gold egg and red-icon entries that setUserStatus may have shown.
     */
    fun dismissAtive() {
        binding.answerBottomChooseLayout.answerGoldEgg.visibility = View.GONE
        binding.answerBottomChooseLayout.answerAnswerRedMain.visibility = View.GONE
    }


    /**
     * Stores the type under TASK_ANSWER_TYPE_KEY and passes the bean as JSON to the double-reward
     * step ("douyao") or step 28 ("lianduidb"); other types only store the key.
     */
    fun showRewardHintDialog(type: String, data: AnswerDoActionBean) {

        SpUtils.encodeString(AnswerConstants.TASK_ANSWER_TYPE_KEY, type)
        when (type) {
            "douyao" -> {
                val json = Gson().toJson(data)
                AnswerChooseEndDialog.startWithData(activity, AnswerConstants.ANSWER_STEP_DOUBLE_REWARD, json)
            }

            "lianduidb" -> {
                val json = Gson().toJson(data)
                AnswerChooseEndDialog.startWithData(activity, AnswerConstants.ANSWER_STEP_28, json)
            }
        }
    }


    /**
     * Submits the guide's answer as a normal "answer" and leaves chooseSubjectData and
     * isReverStatus unchanged.
     */
    fun newUserGouildPostAnswer(event: AnswerNewUserGuildSujectBean) {

        answerViewModel?.postAnswerSubjectData(
            event.getAnswerId().toString(),
            event.getAnswerTitle().toString(),
            event.getSubjectStr().toString(),
            "answer",
            event.getAnswerType().toString()
        )
    }

    /**
     * isReverStatus is a one-shot flag: it is cleared before the revival call, so only one
     * submission after errorBack goes as revival. With no chooseSubjectData, each argument becomes
     * the string "null", because Kotlin's toString on a null receiver returns it.
     */
    fun postAnswer() {
        if (isReverStatus) {
            isReverStatus = false
            answerViewModel?.postAnswerRevival(
                chooseSubjectData?.getAnswerId().toString(),
                chooseSubjectData?.getAnswerTitle().toString(),
                chooseSubjectData?.getSubjectStr().toString(),
                "revival"
            )
        } else {
            answerViewModel?.postAnswerSubjectData(
                chooseSubjectData?.getAnswerId().toString(),
                chooseSubjectData?.getAnswerTitle().toString(),
                chooseSubjectData?.getSubjectStr().toString(),
                "answer",
                chooseSubjectData?.getAnswerType().toString()
            )
        }

    }

    /**
     * Bugly's upgrade check runs every time when the current upgrade info has upgradeType 2;
     * otherwise it runs only when checkOnceToday("update") returns true.
     */
    fun showUpdate() {
        if (Beta.getUpgradeInfo() != null && Beta.getUpgradeInfo().upgradeType == 2) {
            Beta.checkUpgrade(false, false)
        } else {
            if (AnswerRequestParams.checkOnceToday("update")) {
                Beta.checkUpgrade(false, false)
            }

        }
    }

    /**
     * The view model decides. Showing the dialog sets SP_MONEY_POT_SHOW_STATUS, which keeps the
     * getTaskList observer from opening the streak reward.
     */
    fun showMoneyPotDialog() {
        if(answerViewModel?.showMoneyPotDialog(true) == true) {
            SpUtils.encodeBoolean(AnswerConstants.SP_MONEY_POT_SHOW_STATUS, true)
            AnswerShowPiggyDialog.start(activity)
        }
        }


    /**
     * Posts an "onlymoney" action with an amount from AppConfig.random(1000, 3000), then moves
     * straight to the next question.
     */
    fun dimissDialogOnlyRed() {
        var redMoney = AppConfig.random(1000, 3000).toString()
        EventBus.getDefault().post(DoActionEvent("onlymoney", "", redMoney))
        subjectRighjtNext()


    }


  private class VideoAdShowListener: MyLoadVideoAdListener() {

    override fun onShowAd() {
      AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_question_abandon_fisv"))
    }

  }

  // Flies the red pack from the ingots counter to the money pot, then removes it.
  private inner class RedPackAnim2Runnable(private val ref: Ref.ObjectRef<HomeRedPackAnimView2?>,
                                           private val bean: AnswerDoActionBean): Runnable {

    /**
     * Attaches the end listener before starting the flight, so removal and the pot fly-up are in
     * place when it ends. The pot target is read at run time, after setRedAnim has measured it.
     */
    override fun run() {
      ref.element?.run {
        homeRedPackAnimListener = RedPackAnim2EndListener()
      }
      ref.element?.run {
        anim(binding?.answerTopIngotsMoney?.root!!.x, binding?.answerTopIngotsMoney?.root!!.y
          , moneyPotstartAnimX, moneyPotstartAnimY)
      }
    }

    /**
     * Removes the view only while it is still attached, then shows the bank amount on the pot.
     */
    private inner class RedPackAnim2EndListener: HomeRedPackAnimView2.HomeRedPackAnimListener {
      override fun onAnimEnd() {
        ref.element?.parent?.let {
          SoundPlayer.releaseResult()
          (it as ViewGroup).removeView(ref.element)
          showMoneyPotAnim(bean)
        }
      }

    }

  }

  // Flies the red pack past the red money and ingots counters to the money pot, then removes it.
  private inner class RedPackAnimRunnable(private val homeRedPackAnimView: HomeRedPackAnimView,
                                          private val bean: AnswerDoActionBean,
                                          private val text: String): Runnable {

    /**
     * Sets the listener first, then starts the flight through both top bars to the pot, carrying
     * the "+curnum" text.
     */
    override fun run() {
      homeRedPackAnimView.run {
        homeRedPackAnimListener = RedPackAnimEndListener()
      }
      homeRedPackAnimView.run {
        anim(binding?.answerTopRedMoney?.root!!.x, binding?.answerTopRedMoney?.root!!.y
          , binding?.answerTopIngotsMoney?.root!!.x, binding?.answerTopIngotsMoney?.root!!.y
          , moneyPotstartAnimX, moneyPotstartAnimY, text)
      }
    }

    /**
     * The bank amount on the pot is shown only if the view was still attached when the flight
     * ended.
     */
    private inner class RedPackAnimEndListener: HomeRedPackAnimView.HomeRedPackAnimListener {
      override fun onAnimEnd() {
        homeRedPackAnimView.parent?.let {
          SoundPlayer.releaseResult()
          (it as ViewGroup).removeView(homeRedPackAnimView)
          showMoneyPotAnim(bean)
        }
      }

    }
  }

    companion object {
        /**
         * Supplies an empty arguments Bundle.
         */
        fun newInstance(): AnswerFragment {
            return AnswerFragment().apply {
                arguments = Bundle()
            }
        }
    }

}
