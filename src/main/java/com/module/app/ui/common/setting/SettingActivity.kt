/*
 * Shows the settings list and routes taps on its items to other screens. A SettingViewModel
 * supplies the list of LayoutElementParcelable items as observable data, and the SettingAdapter
 * renders them in a vertical RecyclerView. initView creates the view model and wires the list.
 * initListener subscribes to the data and handles item clicks, so it needs the view model to exist
 * already.
 */
package com.module.app.ui.common.setting

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.adapter.SettingAdapter
import com.module.app.core.app.R
import com.module.app.core.app.databinding.SettingActivityBinding
import com.module.app.ui.common.about.AboutUsActivity
import com.module.answer.ui.setting.AnswerAgreementActivity
import com.module.app.ui.complaint.ComplaintActivity
import com.module.common.base.viewbinding.BaseBindingActivity
import com.module.common.data.entity.LayoutElementParcelable
import quadetia.statusbar.StatusBarHelper

@Route(path = "/app/SettingActivity")
class SettingActivity : BaseBindingActivity<SettingActivityBinding>() {

    /**
     * Nullable until initView assigns it, so the observer in initListener is registered only if
     * initView has already run; otherwise the safe call skips it silently.
     */
    private var settingViewModel: SettingViewModel? = null

    private val mMineFunctionAdapter: SettingAdapter = SettingAdapter()


    override fun initListener() {
        // Every emission replaces the adapter's whole data set, so the list always mirrors the
        // latest value from the view model.
        settingViewModel?.eles?.observe(this, {
            mMineFunctionAdapter.setNewData(it) 
        })

        mMineFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            val ele = adapter.data[position] as LayoutElementParcelable
            val title = getString(ele.titleId)
            // Items are matched by their resolved title text, not by position or id, so an item
            // whose titleId resolves to none of these four strings does nothing when tapped.
            when (title) {
                getString(R.string.setting_privacy_agreement) -> {
                    AnswerAgreementActivity.Companion.start(mContext, "privacy_agreement")
                }
                getString(R.string.setting_agreement) -> {
                    AnswerAgreementActivity.Companion.start(mContext, "agreement")
                }
                getString(R.string.setting_about_us) -> {
                    AboutUsActivity.Companion().start(mContext)
                }
                getString(R.string.complaint_title) -> {
                    ComplaintActivity.start(mContext)
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.settingToolbar.root, true, "设置")
        StatusBarHelper.setLightStatusBar(this, true)
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))


        // ViewModel.
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)


        // A vertical linear layout makes the settings render as a single scrolling column in
        // adapter order.
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.settingRv.layoutManager = linearLayoutManager
        binding.settingRv.adapter = mMineFunctionAdapter


    }

    override fun initData() {
    }

    companion object
}
