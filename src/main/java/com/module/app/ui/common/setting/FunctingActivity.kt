/*
 * Settings list whose rows come from FunctingViewModel.eles and are shown through FunctingAdapter;
 * each new emission replaces the adapter data. Only a tap on the right icon of the resident
 * notification row does anything: it flips a stored boolean, redraws that row and shows or cancels
 * the resident notification to match. initView must run before initListener, because viewModel is
 * lateinit and is assigned only in initView.
 */
package com.module.app.ui.common.setting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.app.adapter.FunctingAdapter
import com.module.app.core.app.R
import com.module.app.core.app.databinding.FunctingActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.common.data.entity.LayoutElementParcelable
import quadetia.util.SpUtils
import com.blankj.utilcode.util.NotificationUtils
import quadetia.notification.ResidentNotification

/**
 * 功能设置
 */
class FunctingActivity : BaseActivity() {

    // inflates the binding reflectively and sets it as the content view on first access
    private val binding: FunctingActivityBinding by lazy {
        val binding = FunctingActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FunctingActivityBinding
        setContentView(binding.root)
        binding
    }

    private lateinit var viewModel: FunctingViewModel

    private val adapter: FunctingAdapter = FunctingAdapter()

    companion object {

    }

    override fun initListener() {
        viewModel.eles.observe(this, Observer {
            adapter.setNewData(it)
        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_right_icon_iv -> {
                    var ele = adapter.getItem(position) as LayoutElementParcelable
                    when (ele.titleId) {
                        R.string.functing_resident_notification -> {
                            // The stored flag, not the row's isChecked, decides the new state, and
                            // it defaults to true when nothing is stored. So the first tap turns
                            // the row off, stores false and cancels the notification with id 20.
                            // The next tap reads false and shows the notification again.
                            var state = SpUtils.decodeBoolean("resident_notification_is_show", true)

                            ele.isChecked = !state
                            SpUtils.encodeString("resident_notification_is_show", ele.isChecked)

                            // Redraws just this row so its icon reflects the new isChecked.
                            adapter.notifyItemChanged(position)

                            if (ele.isChecked) {
                                ResidentNotification.show(mContext)
                            } else {
                                //cancel
                                NotificationUtils.cancel(20)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //toolbar
        setTopStyle(binding.functingToolbar.root)

        viewModel = ViewModelProvider(this).get(FunctingViewModel::class.java)

        binding.recyclerview.run {
            layoutManager = LinearLayoutManager(mContext)
            this.adapter = this@FunctingActivity.adapter
        }
    }

    override fun initData() {
    }

}
