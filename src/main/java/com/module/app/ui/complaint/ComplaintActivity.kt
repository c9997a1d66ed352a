/*
 * Complaint screen that lists reasons from ComplaintViewModel.eles in a RecyclerView below a
 * header view. Tapping a row makes it the only checked item and stores its title text in msg. The
 * submit button sends msg as an analytics event, then opens ComplaintResultActivity after 300 ms
 * and finishes this screen. viewModel is created in initView; while it is still null, the safe
 * call in initListener skips registering the observer.
 */
package com.module.app.ui.complaint

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.module.app.core.app.R
import com.module.app.core.app.databinding.ComplaintActivityBinding
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingActivity
import com.module.common.data.entity.LayoutElementParcelable

import quadetia.analytics.EventTracker
import quadetia.statusbar.StatusBarHelper

class ComplaintActivity : BaseBindingActivity<ComplaintActivityBinding>() {
    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ComplaintActivity::class.java))
        }
    }

    private var viewModel: ComplaintViewModel? = null
    private var mAdapter: ComplaintAdapter = ComplaintAdapter()
    /**
     * Sent as-is if the user submits without tapping any row.
     */
    private var msg = "存在不适当内容，造成骚扰"
    private fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {  //低版本sdk

            val v = window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            val decorView = window.decorView
            val uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    override fun initListener() {
        viewModel?.eles?.observe(this, {
            mAdapter.setNewData(it)
        })
        // Keeps exactly one item checked, e.g. tapping position 2 sets it and clears every other
        // row, and msg becomes that row's titleId string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //更新勾选状态
            adapter.data.forEachIndexed { index, item ->
                (item as LayoutElementParcelable).isChecked = index == position
                if (item.isChecked) {
                    msg = getString(item.titleId)
                }
            }
            // A full refresh is used because the previously checked row changes too, not just the
            // tapped one.
            mAdapter.notifyDataSetChanged()
        }
        binding.complaintBtn.setOnClickListener {
            EventTracker.track(mContext, Event.COMPLAINT_SUCCESS, msg)
            // The result screen opens after a 300 ms delay, and finish removes this screen from
            // the back stack.
            weakHandler.postDelayed({
                startActivity(Intent(this, ComplaintResultActivity::class.java))
                finish()
            }, 300)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.complaintToolbar.root, true, getString(R.string.complaint_title))
        StatusBarHelper.setTransparentStatusBar(this, true)
        viewModel = ViewModelProvider(this).get(ComplaintViewModel::class.java)
        binding.complaintRecyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.complaintRecyclerview.adapter = mAdapter
        val header = LayoutInflater.from(mContext).inflate(R.layout.complaint_header, null)
        mAdapter.addHeaderView(header)
    }

    override fun initData() {

    }

}
