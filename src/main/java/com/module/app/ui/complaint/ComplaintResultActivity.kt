/*
 * A static page: BaseActivity sets the complaint_result_activity layout as the content view, and
 * the three init hooks do nothing.
 */
package com.module.app.ui.complaint

import android.os.Bundle
import com.module.app.core.app.R
import com.module.app.core.base.BaseActivity

/**
 * Tells the user the complaint was received.
 */
class ComplaintResultActivity : BaseActivity() {
    override fun attachLayoutRes(): Int {
        return R.layout.complaint_result_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
