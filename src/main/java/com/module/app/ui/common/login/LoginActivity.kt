/*
 * Login prompt that does no login of its own. The login button posts a WXStartLoginEvent with the
 * answer source on the default EventBus and closes, leaving the work to that event's subscribers.
 * The cancel icon just closes. The layout becomes the content view the first time binding is read,
 * which initListener does.
 */
package com.module.app.ui.common.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.module.app.core.app.databinding.LoginActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.common.eventbus.common.WXStartLoginEvent
import quadetia.statusbar.StatusBarHelper
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity() {
    // inflates the binding reflectively and sets it as the content view on first access
    private val binding: LoginActivityBinding by lazy {
        // Calls the binding class's static inflate(LayoutInflater) by reflection, with a null
        // receiver because the method is static.
        val binding = LoginActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActivityBinding
        setContentView(binding.root)
        binding
    }

    companion object {
        fun startActivity(context: Context?) {
            // A null context starts nothing.
            context?.run {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    override fun initListener() {
        binding.loginWxBtn.setOnClickListener {
            EventBus.getDefault().post(WXStartLoginEvent(WXStartLoginEvent.WXLoginSource.answer))
            finish()
        }
        binding.loginCancelIconIv.setOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBarMode(this, true)
    }

    override fun initData() {
    }

}
