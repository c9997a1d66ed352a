/*
 * Runs a quiz screen where the user taps one of several answer options for the current question.
 * initView creates the AnswerViewModel, initListener wires its LiveData observers and the option
 * click listener, and initData starts the loads; each of these uses ?. so nothing happens while
 * the view model is still null. A tap posts the chosen option, and the returned status is saved
 * through SpUtils and opens a result dialog. Sticky EventBus events then move the quiz on: they
 * refresh the counters, update the local question data and reload it. answerSubjectBean is shared
 * by the status observer and those handlers.
 */
package com.module.answer.ui.answer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.module.answer.adapter.AnswerSubjectAdapter
import com.module.answer.bean.AnswerChooseSujectBean
import com.module.answer.dialog.AnswerChooseEndDialog
import com.module.answer.event.AnswerErrorNextEvent
import com.module.answer.event.AnswerRefreshMoneyEvent
import com.module.answer.event.AnswerRefreshUserInfoEvent
import com.module.answer.event.AnswerRightNextEvent
import com.module.answer.event.TaskRefreshMoneyEvent
import com.module.answer.http.entity.AnswerListBean
import com.module.answer.http.entity.AnswerSubjectBean
import com.module.answer.ui.setting.AnswerSettingActivity
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.crazy.R
import com.module.crazy.databinding.AnswerAnswerFragmentBinding
import quadetia.analytics.EventTracker
import quadetia.answer.AnswerConstants
import quadetia.answer.ColorSpanHelper
import com.module.answer.event.AnswerInitEvent
import quadetia.event.BaseEvent
import org.greenrobot.eventbus.Subscribe
import quadetia.util.DoubleRewardManager
import quadetia.util.SpUtils
import quadetia.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * 甲方答题
 */
class UserAAnswerFragment : BaseBindingFragment<AnswerAnswerFragmentBinding>() {

    /**
     * Backs the options list; its data list is handed to updataSujectListData, so status changes
     * are written into the rows shown.
     */
    val subjectAdapter = AnswerSubjectAdapter()
    var isReverStatus: Boolean = false
    var answerViewModel: AnswerViewModel? = null

    /**
     * Last tapped option: postAnswer sends its fields and setSubjectStaus uses it to update the
     * list.
     */
    var chooseSubjectData: AnswerChooseSujectBean? = null
    /**
     * Latest answer result; its code decides whether errorNext or subjectRighjtNext acts on the
     * next event.
     */
    var answerSubjectBean: AnswerSubjectBean? = null
    /**
     * First item of the latest question list; it is passed to updateAnsweLocalData before the
     * local data is reloaded.
     */
    var cacheAnswerData: AnswerListBean? = null

    override fun useEventBus(): Boolean {
        return true
    }


    override fun initData() {
        answerViewModel?.getInitAnswerData_2()
        answerViewModel?.getUserInfoMoneyData()
        EventTracker.onEvent(activity, Event.ANSWER_ATTRIBUTION_A)
        initAnswerData()
    }

    override fun initListener() {

        answerViewModel?.apply {
            // Only element 0 is used; a null or empty list keeps the previous cached question and
            // title.
            getAnswerDatas()?.observe(this@UserAAnswerFragment){
                if (it!=null&&it.isNotEmpty())
                {
                    cacheAnswerData = it[0]
                    setAnswerConent()
                    AnswerSubjectListData(it[0])
                }

            }
        }


        subjectAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleRewardManager.canClick()) return@setOnItemClickListener
            chooseSubjectData = subjectAdapter.getItem(position)
            // An option whose status is ANSWER_STEP_2 is not posted again.
            if (chooseSubjectData?.status == AnswerConstants.ANSWER_STEP_2)return@setOnItemClickListener
            postAnswer()
        }

        answerViewModel?.apply {
            getSubjectList()?.observe(this@UserAAnswerFragment){
                subjectAdapter.setNewData(it)
            }

            // Each emission posts the currently chosen option again, without a new tap.
            getRevice()?.observe(this@UserAAnswerFragment){
                postAnswer()
            }


            getSubjectStatus()?.observe(this@UserAAnswerFragment){
                // An ANSWER_STEP_3 result only shows a toast: it is not stored and no dialog
                // opens.
                if (it!=null&&it.code==AnswerConstants.ANSWER_STEP_3)
                {
                    ToastHelper.getInstance().show(getString(R.string.answer_quickly_error))
                }else{
                    answerSubjectBean = it
                    setSubjectStaus(it)
                }

            }
            getInitAnswerData()?.observe(this@UserAAnswerFragment){
                setAnwserNumber(it)
            }

            // The money value is observed but ignored, because UserInfoMoneyObserver.onChanged is
            // empty.
            getUserInfoMoney()?.observe(this@UserAAnswerFragment, UserInfoMoneyObserver)
        }

        binding.answerASideAnswerSetting?.setOnClickListener {
            AnswerSettingActivity.Companion.start(activity)
        }
    }

    override fun initView() {

        answerViewModel = ViewModelProvider(this).get(AnswerViewModel::class.java)
        var manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        binding.answerBottomChooseLayout.answerSubjectRecycer.layoutManager = manager
        binding.answerBottomChooseLayout.answerSubjectRecycer.adapter = subjectAdapter

        // INVISIBLE hides both money views but keeps their layout space.
        binding.answerTopRedMoney.root.visibility = View.INVISIBLE
        binding.answerTopIngotsMoney.root.visibility = View.INVISIBLE

        binding.answerCencerLayout.answerLianduiRightMain?.visibility = View.GONE
        binding.answerCencerLayout.answerLianduiMain?.visibility = View.GONE
        binding.answerASideAnswerSetting?.visibility = View.VISIBLE
    }

    /**
     * Because the subscription is sticky, the last sticky event of a matching type posted before
     * registration is also delivered, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN ,sticky = true)
    fun onEventMainThread(event: BaseEvent) {
        when(event)
        {
            is AnswerInitEvent -> {
                answerViewModel?.getInitAnswerData_2()
                answerViewModel?.getUserInfoMoneyData()
            }

            is AnswerErrorNextEvent -> {
                errorNext()
            }
            is AnswerRightNextEvent -> {
                subjectRighjtNext()
            }
            is AnswerRefreshMoneyEvent -> {
                answerViewModel?.getUserInfoMoneyData()
            }

            is AnswerRefreshUserInfoEvent -> {
                answerViewModel?.getUserInfoMoneyData()
            }
        }
    }

    /* *
    * 重新生成题目
    * */
    fun errorNext() {
        // Restores the result from SpUtils when the field is null, then acts only on an
        // ANSWER_STEP_2 result.
        if (answerSubjectBean == null) answerSubjectBean = Gson().fromJson(SpUtils.decodeString(AnswerConstants.ANSWER_SUBJECT_KEY),AnswerSubjectBean::class.java)
        if (answerSubjectBean?.code != AnswerConstants.ANSWER_STEP_2) return
        // A null bean has a null code and fails the check above, so the bean is non-null here.
        setAnwserNumber(answerSubjectBean!!)
        cacheAnswerData?.apply {
            answerViewModel?.updateAnsweLocalData(this)
        }
        initAnswerData()
    }

    fun initAnswerData() {
        answerViewModel?.getLocalAnswerData()
    }


    object UserInfoMoneyObserver : Observer<String>{
        override fun onChanged(t: String?) {
        }

    }
    /* *
    * 正常进行答题
    * */
    fun subjectRighjtNext() {
        if (answerSubjectBean == null) answerSubjectBean = Gson().fromJson(SpUtils.decodeString(AnswerConstants.ANSWER_SUBJECT_KEY),AnswerSubjectBean::class.java)
        // Same flow as errorNext, but only for an ANSWER_STEP_1 result, and it also posts
        // TaskRefreshMoneyEvent.
        if (answerSubjectBean?.code != AnswerConstants.ANSWER_STEP_1) return
        setAnwserNumber(answerSubjectBean!!)
        cacheAnswerData?.apply {
            answerViewModel?.updateAnsweLocalData(this)
        }
        initAnswerData()
        //        当静答题答题操作，任务完成，需要做刷新
        EventBus.getDefault().post(TaskRefreshMoneyEvent())

    }

    fun postAnswer() {
        EventTracker.onEvent(activity, Event.ANSWER_SIGN_A)
        // Each option field goes through toString(); the fourth argument is always "answer".
        answerViewModel?.postAnswerSubjectData(chooseSubjectData?.answerId.toString(),chooseSubjectData?.answerTitle.toString(),chooseSubjectData?.subjectStr.toString(),"answer",chooseSubjectData?.answerType.toString())
    }


    fun setAnwserNumber(subjecData: AnswerSubjectBean) {
        binding.answerCencerLayout.answerSubjectRightHint.text = ""
        // The span colours indices 1 to length-1. For example, if both resource strings are one
        // character long and canswer is 12, the hint has 4 characters and indices 1–2, the number,
        // are coloured.
        var hint = getString(R.string.answer_string_the)+ subjecData.canswer +getString(R.string.answer_string_topic)
        binding.answerCencerLayout.answerCurrentSubjectNumber.text = context?.let {
            ColorSpanHelper.createColoredSpan(hint,
                it, 1, hint.length - 1, R.color.answer_hint_color)
        }

        // The span runs from index 4 to the end. For example, with a 4-character prefix and
        // rightnum 12, indices 4–5 are coloured.
        hint = getString(R.string.answer_string_right_hint)+ subjecData.rightnum
        binding.answerCencerLayout.answerSubjectRightNumber.text = context?.let {
            ColorSpanHelper.createColoredSpan(hint,
                it, 4, hint.length, R.color.answer_hint_color)
        }
    }

    /*
    * 设置答题内容
    * */
    fun setAnswerConent() {
        // With no cached question the title is set to null.
        binding.answerCencerLayout.answerCenterTitle.text = cacheAnswerData?.title
    }

    fun setSubjectStaus(subjecData: AnswerSubjectBean) {
        //更新本地显示的数据
        chooseSubjectData?.apply {
            // Runs only when an option has been chosen.
            answerViewModel?.updataSujectListData(chooseSubjectData!!,subjecData,subjectAdapter.data)
        }
        // Persisted so that errorNext and subjectRighjtNext can restore the result when
        // answerSubjectBean is null.
        SpUtils.encodeString(AnswerConstants.ANSWER_SUBJECT_KEY,Gson().toJson(subjecData))
        // An ANSWER_STEP_1 result opens the dialog with ANSWER_STEP_12; any other code opens it
        // with ANSWER_STEP_13.
        if (subjecData.code == AnswerConstants.ANSWER_STEP_1){
            //跳转正确答案
            AnswerChooseEndDialog.show(activity,AnswerConstants.ANSWER_STEP_12)
        }else{
            //跳转答题错误
            AnswerChooseEndDialog.show(activity,AnswerConstants.ANSWER_STEP_13)
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance() =
            UserAAnswerFragment().apply {
                arguments =
                    Bundle()
            }

    }
}
