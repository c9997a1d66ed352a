package com.module.app.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ad.core.LoadSplashAd
import com.ad.core.holder.SMHolder
import com.blankj.utilcode.util.FragmentUtils
import com.module.answer.event.AnswerEveryDayClockEvent
import com.module.answer.event.AnswerInitEvent
import com.module.answer.event.AnswerNewUserEvent
import com.module.answer.event.AnswerUpdateRigsterEvent
import com.module.answer.event.AnswerUserProhibitEvent
import com.module.app.core.app.R
import com.module.app.core.app.databinding.AppSplashFragmentBinding
import com.module.app.ui.common.splash.DialogActivity
import com.module.app.ui.common.splash.PermissionHintDialog
import com.module.app.ui.common.splash.SplashViewModel
import com.module.common.app.holder.MdidHolder
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.common.data.entity.ADConfig
import quadetia.sdk.SdkInitializer
import quadetia.util.ScreenUtils
import quadetia.util.LogUtil
import quadetia.util.SpUtils
import quadetia.util.SystemUtil
import quadetia.event.AdVisibilityEvent
import quadetia.store.AdConfigCache
import quadetia.store.ModuleStore
import quadetia.store.UserStatusStore
import quadetia.answer.AnswerConstants
import quadetia.answer.AppConfig
import quadetia.answer.DisplayHelper
import quadetia.answer.SoundPlayer
import quadetia.app.AppContext
import quadetia.config.AgreementUrls
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus

/**
 * Runs the splash flow: consent check, SDK start, ad config, permission prompt, then either a
 * splash ad or startMain, which removes this fragment and posts the startup events.
 */
class SplashFragment : BaseBindingFragment<AppSplashFragmentBinding>() {

    /**
     * Replaced by a new LoadSplashAd on each loadSplash call that finds mContext non-null.
     */
    private var loadSplashAd: LoadSplashAd? = null
    private var splashViewModel: SplashViewModel? = null
    /**
     * Written by both config observers. permissStartMain reads it: non-null shows a splash ad,
     * null goes to startMain(500).
     */
    private var mAdConfig: ADConfig? = null

    @Suppress("deprecation")
    override fun initData() {
        // Observers are added only if splashViewModel was already assigned in initView; if it is
        // still null, the safe calls register nothing.
        splashViewModel?.isFirst()?.observe(this) { isFirst: Boolean ->
            isFirst(isFirst)
        }
        // This path reaches permission through setWallpaper.
        splashViewModel?.initAdConfig?.observe(this) { adConfig: ADConfig? ->
            mAdConfig = adConfig
            setWallpaper()
        }
        splashViewModel?.initConfigData?.observe(this) {
            // The emitted value is ignored; the config is read from AdConfigCache under "is_open",
            // so it replaces any value the initAdConfig observer stored.
            mAdConfig = AdConfigCache.getInstance().getAdConfig("is_open")
            // Both observers can reach permission. The prompt still shows at most once, because
            // permission saves its flag before requesting.
            permission()
        }
    }

    private fun isFirst(isFirst: Boolean) {
        LogUtil.log("isFirst --> $isFirst")
        if (!isFirst) {
            // Only a false value shows DialogActivity; true (consent stored) starts the SDKs, SMHolder
            // last, as goToConfig does, then fetches the OAID, then requests the ad config.
            dialogActivity.launch(Intent(mContext, DialogActivity::class.java))
        } else {
            SdkInitializer.getInstance().init(AppContext.getApplication() as Application, SystemUtil.getInstance().getDeviceId(), AgreementUrls.MY_APPKEY, object : SMHolder.ISMDeviceListener {
                override fun next() {
                    MdidHolder.getInstance().requestIds(AppContext.getApplication() as Application, object : MdidHolder.IIdentifierListener {
                        override fun onIdentifierReady() {
                            getAdConfig()
                        }
                    })
                }
            })
        }
    }

    private fun getAdConfig() {
        splashViewModel?.getAdConfig()
    }


    /**
     * Registered as a property initializer, which the Activity Result API needs: registration has
     * to happen before the fragment starts. Result 1002 goes straight to permission and skips
     * goToConfig. Result -2 opens the permission hint. Any other code goes through goToConfig.
     */
    val dialogActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            1002 -> permission()
            -2 -> permissionHintDialogActivity.launch(Intent(mContext, PermissionHintDialog::class.java))
            else -> goToConfig()

        }
    }

    private val skip = View.OnClickListener {
        LogUtil.log("跳转")
        startMain(0)
    }
    val permissionHintDialogActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == PermissionHintDialog.clickCancel) {
            activity?.finish()
        } else {
            goToConfig()
        }
    }

    /**
     * 广告回调
     */
    private val splashAdListener: LoadSplashAd.SplashAdListener = object : LoadSplashAd.SplashAdListener {
        override fun onSplashAdLoad() {}
        // Closing the ad is how the ad path reaches startMain.
        override fun onAdClose() {
            LogUtil.log("跳转")
            startMain(0)
        }

        override fun onAdClick() {}
    }

    override fun initView() {
        //沉浸式通知栏
        getBinding().root.run {
            val set = ConstraintSet()
            // The root's current constraints are cloned first, so applyTo changes only the top
            // margin of splash_container and pushes it below the status bar.
            set.clone(getBinding().root)
            set.setMargin(
                R.id.splash_container,
                ConstraintSet.TOP,
                ScreenUtils.getStatusBarHeight(mContext)
            )
            set.applyTo(getBinding().root)
        }

        activity?.run {
            // Scoped to the activity, so the ViewModel outlives this fragment's removal in
            // startMain.
            splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        }
        splashViewModel?.init()

    }

    /**
     * 设置点击事件
     */

    override fun initListener() {
        getBinding().startTime.setOnClickListener {
            LogUtil.log("跳转")
            startMain(0)
        }
        // 添加这个点击监听
        getBinding().splashLl.setOnClickListener(View.OnClickListener { /* 空着就行 */ })

    }

    private fun loadSplash(adConfig: ADConfig?) {
        // Posted so the container has been laid out and its width is measured when adWidth is
        // read.
        getBinding().splashContainer.post {
            LogUtil.log(adConfig?.toString())
            LogUtil.log("open adConfig : $adConfig")
            if (mContext != null) {
                // With no context, the flow falls back to startMain(100) below.
                loadSplashAd = LoadSplashAd(mContext!!)
                loadSplashAd?.skipContainer?.setOnClickListener(skip)

                loadSplashAd?.splashAdListener = splashAdListener
                loadSplashAd?.skipContainer = getBinding().startTime
                loadSplashAd?.adWidth = getBinding().splashContainer.width.toFloat()
                loadSplashAd?.setAdHeight(DisplayHelper.getTopOffset(mContext))
                loadSplashAd?.loadAd(adConfig, getBinding().splashContainer)

            } else {
                startMain(100)
            }
        }
    }

    private  fun permission(){
        // The stored flag is set before the request, so the prompt appears once across launches.
        // Every branch, granted, denied or skipped, ends in permissStartMain.
        if(SpUtils.decodeBoolean(AnswerConstants.ANSWER_PERMISS_STATUS_SP) == false){
            SpUtils.encodeString(AnswerConstants.ANSWER_PERMISS_STATUS_SP, true)
            PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
                .request { allGranted: Boolean, _: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        LogUtil.log("All permissions are granted")
                    } else {
                        LogUtil.log("These permissions are denied: $deniedList")
                    }
                    permissStartMain()
                }
        }else{
            permissStartMain()
        }
    }

    /**
     * Takes the place of the consent-stored path in isFirst after DialogActivity returns. The
     * identifier callback is empty, so the ad config request waits for SMHolder's next.
     */
    fun goToConfig() {
        val deviceId = SystemUtil.getInstance().getDeviceId()
        SdkInitializer.getInstance().init(
            AppContext.getApplication() as Application, deviceId, object : MdidHolder.IIdentifierListener {
                override fun onIdentifierReady() {
                }
            }, object : SMHolder.ISMDeviceListener {
                override fun next() {
                    LogUtil.log(SystemUtil.getInstance().getDeviceInfo())
                    // AnswerInitEvent is posted before the ad config request starts.
                    EventBus.getDefault().post(AnswerInitEvent())
                    getAdConfig()
                }
            })
    }


    @Suppress("deprecation")
    private fun setWallpaper() {
        val set = SpUtils.decodeBoolean("set_wallpaper", true)
        LogUtil.log("moduleFlag:" + ModuleStore.getInstance().isModuleEnabled.not())
        LogUtil.log("set:$set")
        permission()
    }

    /**
     * 跳转到首页
     */
    @Suppress("deprecation")
    private fun startMain(delayTime: Long) {
        // Runs on weakHandler after delayTime milliseconds, so callers can delay it: 0 from skip
        // or close, 100 with no context, 500 with no ad config.
        weakHandler.postDelayed({
            FragmentUtils.remove(this)
            val canAnswer = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY)
            // A missing music status or any value other than 2 starts the background music.
            if (canAnswer == null || canAnswer != 2) {
                SoundPlayer.playBgm()
            }

            if (UserStatusStore.getInstance().isUserStatusOne) {
                // Storing the prohibit flag here lets a later launch see it after the user status
                // has changed.
                SpUtils.encodeString("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", true)
                EventBus.getDefault().post(AnswerUserProhibitEvent())
            }else {
                EventBus.getDefault().post(AnswerUpdateRigsterEvent())
                EventBus.getDefault().post(AnswerNewUserEvent())
                // Either the first-day task or today's task being unfinished is enough to post the
                // clock event.
                if(!AppConfig.isFirstDayDone || !AppConfig.isTodayDone){  //未完成
                    EventBus.getDefault().post(AnswerEveryDayClockEvent())
                }
                if (SpUtils.decodeBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS")) {
                    EventBus.getDefault().post(AnswerUserProhibitEvent())
                }
                SpUtils.encodeString("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", false)
            }
        }, delayTime)
    }

    companion object {
        /**
         * 是否显示壁纸
         */
        const val WALLPAPER_IS_SHOW = "wallpaper_is_show"

        /**
         * @return SpalshFragment
         */
        fun newFragment(): Fragment {
            return SplashFragment()
        }
    }

    private var mIsClick = false
    override fun onResume() {
        super.onResume()
        LogUtil.log("onResume")
        // When mIsClick is true, resuming skips any pending ad and goes straight to startMain(0).
        if (mIsClick) {
            startMain(0)
        }
    }

    fun permissStartMain() {
        // Sticky, so subscribers that register later still receive the latest visibility value.
        EventBus.getDefault().postSticky(AdVisibilityEvent(false))
        if (mAdConfig != null) {
            loadSplash(mAdConfig)
        } else {
            startMain(500)
        }
    }
}
