/*
 * Hosts the app's main tabbed screen and routes login, ad, task and account-status signals to the
 * view models and the tab bar. In initView the view models are created, a SplashFragment is laid
 * over the background container and the network listener is registered. In initData and
 * initListener observers are attached: config data and the user-info result drive mainViewModel,
 * and listMainTabFragments builds the ViewPager and then the TabLayout. A sticky, main-thread
 * EventBus subscriber dispatches many event types, and some of them are deferred through
 * weakHandler. Results are kept in SpUtils preferences, and other screens learn of them through
 * events posted on the default bus.
 */
package com.module.app.ui.common.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ad.core.LoadVideoAd
import com.ad.core.holder.AdHolder
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.module.answer.adapter.AnswerMainTabAdapter
import com.module.answer.bean.AnswerMainTabBean
import com.module.answer.dialog.AnswerChooseEndDialog
import com.module.answer.event.AnswerEveryDayClockEvent
import com.module.answer.event.AnswerInitEvent
import com.module.answer.event.AnswerPostBkEvent
import com.module.answer.event.AnswerRefrshLoginEvent
import com.module.answer.event.AnswerShowTabFisvEvent
import com.module.answer.event.AnswerTabRedNumberEvent
import com.module.answer.event.AnswerUpdateRigsterEvent
import com.module.answer.event.AnswerUserAllRightWithdrawalEvent
import com.module.answer.event.AnswerUserProhibitEvent
import com.module.answer.event.DoActionEvent
import com.module.answer.event.DoDoubleEvent
import com.module.answer.event.RefreshLoginDataEvent
import com.module.answer.ui.login.AnswerWXLoginDialogActivity
import com.module.answer.ui.mine.AnswerMineViewModel
import com.module.app.core.app.R
import com.module.app.core.app.databinding.MainActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.app.ui.SplashFragment
import com.module.app.ui.common.splash.SplashViewModel
import com.module.common.app.um.event.Event
import com.module.common.data.entity.ShuMeiDataBean
import com.module.common.data.entity.User
import com.module.common.eventbus.common.WXStartLoginEvent
import com.module.crazy.R as CrazyR
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import quadetia.event.BaseEvent
import org.greenrobot.eventbus.Subscribe
import quadetia.analytics.EventTracker
import quadetia.util.ActivityResumeHelper
import quadetia.util.AnswerRequestParams
import quadetia.util.LogUtil
import quadetia.util.SpUtils
import quadetia.util.SdkStarter
import quadetia.util.SystemUtil
import quadetia.util.ToastHelper
import quadetia.config.AgreementUrls
import quadetia.ad.AdClearEvent
import quadetia.ad.AdResultEvent
import com.module.answer.viewholder.AnswerMainTabViewHolder
import quadetia.handler.HandlerCallback
import quadetia.store.AdConfigCache
import quadetia.store.IsbStore
import quadetia.app.AppContext
import quadetia.answer.AnswerAdPopManager
import quadetia.answer.AnswerConstants
import quadetia.answer.AppConfig
import quadetia.answer.SoundPlayer
import quadetia.adcache.AdCacheManager
import quadetia.event.AnswerClockEvent
import quadetia.event.ShowWXLoginDialogEvent
import quadetia.event.UserLoginEvent
import quadetia.event.WXAuthEvent
import com.blankj.utilcode.util.ActivityUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * The network callbacks keep isNoNetWork current, and the tab touch listeners read it. The
 * listener is registered in initView and unregistered in onDestroy.
 */
class MainActivity : BaseActivity(), NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * 上次点击返回键的时间，用于双击退出
     */
    private var firstTime: Long = 0

    /**
     * All four view models are assigned in initView. Every use goes through ?., so a call made
     * before that is skipped without an error.
     */
    private var mainViewModel: MainViewModel? = null
    private var loginViewModel: LoginViewModel? = null
    private var splashViewModel: SplashViewModel? = null
    var answerMineViewModel: AnswerMineViewModel? = null

    /**
     * Set by onDisconnected and cleared by onConnected. While it is true, the tab touch listener
     * lets touches through instead of asking for login.
     */
    var isNoNetWork = false
    /**
     * Stops the tab touch listener from posting ShowWXLoginDialogEvent on every touch. The
     * listener sets it to true, and onResume clears it again only when AppConfig.isLogin() is
     * true.
     */
    var showLogin = false
    /**
     * Badge value for tab 1, taken from AnswerTabRedNumberEvent. In refreshTabLayout, 0 hides both
     * views, 99 shows only the clock view, and any other value is shown as text.
     */
    var redNumber = 0

    /**
     * The last focused EditText seen by isShouldHideInput. It keeps that reference so
     * dispatchTouchEvent can clear its focus after hiding the keyboard.
     */
    private var editText: EditText? = null

    companion object {
        /**
         * When context is null the safe call skips startActivity, so nothing happens.
         */
        fun start(context: Context?, title: String?) {
            context?.startActivity(createIntent(context, title))
        }

        /**
         * initView reads the "title" extra. A value of "通知" records a RESIDENT_NOTIFICATION event.
         */
        fun createIntent(context: Context?, title: String?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("title", title)
            }
        }

        const val WALLPAPER_IS_SHOW = "wallpaper_is_show"
    }

    /**
     * The first access inflates the layout and calls setContentView as a side effect. In initView
     * that first access is the FragmentUtils.add call, so the content view is set at that point.
     */
    private val mainActivityBinding: MainActivityBinding by lazy {
        MainActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * 双击返回，退出应用
     */
    private fun doubleClickBack() {
        // firstTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10000 ms toasts and stores 10000, and a press at 11500 ms gives a gap of 1500, which is
        // not above 2000, so the app exits.
        val secondTime = System.currentTimeMillis()
        if (secondTime - firstTime > 2000) {
            ToastHelper.getInstance().show(getString(R.string.double_click_exit))
            firstTime = secondTime
        } else {
            // Calls super.onBackPressed directly, which skips this class's SplashFragment check
            // and the toast path.
            ActivityUtils.finishAllActivities()
            super.onBackPressed()
        }
    }

    /**
     * 获取任务状态
     */
    private fun getAllTask() {
        // Passes the channel from SystemUtil. Both the login result and the first onStart of a new
        // day call this.
        mainViewModel?.getAllTask(SystemUtil.getInstance().channel)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its bounds in the window. Because the comparisons are strict, a touch exactly on an edge
     * counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            // Remembering the field here is a side effect of the check, and it happens even when
            // the method returns false.
            editText = v
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Example: an EditText at left 100, top 200, 300 wide and 50 high spans x 100..400 and
            // y 200..250. A tap at (150, 220) returns false, and a tap at (50, 220) returns true.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    private fun setCurrentItem(index: Int) {
        // Passing false jumps straight to the page with no scroll animation. AnswerClockEvent uses
        // this with the index it carries.
        mainActivityBinding.answerMainViewpager.setCurrentItem(index, false)
    }

    /**
     * Only ACTION_DOWN runs the keyboard check. Every other action goes to
     * window.superDispatchTouchEvent and falls back to onTouchEvent when the window does not
     * consume it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // Hides the soft keyboard from the focused view and then drops focus from the
            // remembered EditText, so the cursor does not stay in the field.
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm != null) {
                    if (v != null) {
                        KeyboardUtils.hideSoftInput(v)
                    }
                    editText?.clearFocus()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Message what 100 is only logged. Every message, including 100, is passed on to
     * super.handleMessage.
     */
    override fun handleMessage(msg: Message): Boolean {
        msg?.let { message ->
            when (message.what) {
                100 -> {
                    LogUtil.log("跳转")
                }
            }
        }
        return super.handleMessage(msg)
    }

    /**
     * Each LiveData observer is tied to this activity's lifecycle. mainViewModel.init() is called
     * from both config observers, so it can run more than once.
     */
    override fun initData() {
        splashViewModel?.initAdConfig?.observe(this, {
            mainViewModel?.init()
        })
        splashViewModel?.initConfigData?.observe(this, {
            setUserStaus()
            mainViewModel?.init()
            // 弹窗广告数据储存
            val adpop = it?.adconfig?.adpop
            AnswerAdPopManager.addPopBeans(adpop)
        })

        // Runs after loginViewModel loads user info, for example after a WXAuthEvent or
        // AnswerUserAllRightWithdrawalEvent. It persists the user, prepares the ad cache by user
        // type, broadcasts the login and refreshes tasks.
        loginViewModel?.userInfo?.observe(this, { userLogin ->
            LogUtil.log("登录成功")
            // 储存用户基本信息数据
            SpUtils.encode("flag_user", Gson().toJson(userLogin))
            // A newuser value other than 0 takes the returning-user path. A value of 0 takes the
            // new-user path and writes the new-user preference flags.
            if (0 != userLogin.newuser) {
                LogUtil.log("老人流程")
                // 老人流程
                mainViewModel?.setInitAdCache()
            } else {
                // 新人流程
                if (isSaveNewEt) {
                    isSaveNewEt = false
                    LogUtil.log("新人广告加载")
                    mainViewModel?.saveNewUserAdCache()
                }
                // Writing 1 here makes TabFisvRunnable's guide-status check fail from then on, so
                // the tab ad is skipped for this user.
                SpUtils.encode(AnswerConstants.NEW_USER_GUILD_STATUS_SP, 1)
                SpUtils.encode("REGISTER_CODE_NEW_USER_KEY", 1)
                SpUtils.encode(AnswerConstants.IS_NEW_USER_SP, false)
                SpUtils.encode(AnswerConstants.NEW_USER_MONEY_NUMBER_SP, userLogin.newusernum)
            }
            SpUtils.encode(AnswerConstants.USER_INFO_MONEY_KEY, userLogin.money.toString())
            SpUtils.encode(AnswerConstants.USER_INFO_MONEY_GOLD_KEY, userLogin.lngots)
            // Posts UserLoginEvent to subscribers and passes the current AppConfig.isLogin() to
            // the pager's setNoScroll.
            loginRefreshAnswerAll(userLogin)
            getAllTask()
            SpUtils.encode("USER_REIGTER_TIME", userLogin.regTime)
            // This flag is only ever set to 1 here and is never cleared in this class.
            if (AnswerRequestParams.isNotFirstDay(userLogin.regTime)) {
                SpUtils.encode("REGISTER_CODE_NO_FIRST_DAY_KEY", 1)
            }
        })
        // Shows the mobile-data warning once at start-up. onConnected shows the same toast later.
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isMobileData()) {
                ToastHelper.getInstance().show(getString(R.string.video_play_network_tips))
            }
        }
        AdCacheManager.getInstance().preloadAds()

    }

    /**
     * stringArray is indexed by the selected page position, so it needs at least as many entries
     * as the pager has pages.
     */
    override fun initListener() {
        val stringArray = resources.getStringArray(CrazyR.array.array_list_tab)
        // Each new tab list rebuilds the adapter and the tabs through initViewPager.
        mainViewModel?.listMainTabFragments?.observe(this, {
            initViewPager(it)
        })
        mainActivityBinding.answerMainViewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                LogUtil.log("Int:$position")
                // Every page change restarts the 1.5-second tab-ad delay in showTabInfisv.
                showTabInfisv()
                EventTracker.track(this@MainActivity, Event.ANSWER_TAB, stringArray[position])
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Each new answerDataBean value triggers a token refresh on loginViewModel.
        mainViewModel?.answerDataBean?.observe(this, {
            loginViewModel?.refreshToken()
        })
    }

    /**
     * A one-shot guard for the new-user ad-cache save in the userInfo observer.
     */
    var isSaveNewEt = true

    /**
     * 初始化TabLayout
     *
     * @param listFragment 选项声明
     */
    fun initTabLayout(listFragment: List<AnswerMainTabBean>) {
        // After the loop this holds the holder of the last tab. It is then wrapped in a Ref for
        // TabSelectedListener, which replaces it on every tab callback.
        var holder: AnswerMainTabViewHolder? = null
        // setupWithViewPager builds the tabs from the adapter set in initViewPager. getTabAt(i)!!
        // therefore relies on that adapter having at least listFragment.size pages.
        mainActivityBinding.answerMainTablayout.setupWithViewPager(mainActivityBinding.answerMainViewpager)
        for (i in listFragment.indices) {
            //获取Tab
            val item = mainActivityBinding.answerMainTablayout.getTabAt(i)!!
            item.setCustomView(CrazyR.layout.answer_main_tab_item)
            holder = AnswerMainTabViewHolder(item.customView)
            holder.apply {
                tabIconUnSeclect?.setImageResource(listFragment[i].unselectIcon)
                tabIconSeclected?.setImageResource(listFragment[i].selectedIcon)
                // Sets the starting icons so tab 0 looks selected and every other tab looks
                // unselected, which matches the selected state set on tab 0 after the loop.
                if (i == 0) {
                    tabIconSeclected?.visibility = View.VISIBLE
                } else {
                    tabIconUnSeclect?.visibility = View.VISIBLE
                }
                // Only tab 1 carries the number badge. refreshTabLayout, called below, then
                // applies the 0 and 99 cases.
                if (i == 1 && redNumber > 0) {
                    numberTextView.visibility = View.VISIBLE
                    numberTextView.text = redNumber.toString()
                } else {
                    numberTextView.visibility = View.GONE
                }
                // When AppConfig.isLogin() is true and the network is up, every touch is consumed
                // so the tab does not switch. Only the first touch posts ShowWXLoginDialogEvent,
                // until onResume clears showLogin. Otherwise false lets the tab handle the touch
                // normally.
                linearLayout.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (AppConfig.isLogin() && !isNoNetWork) {
                            if (showLogin) {
                                return true
                            } else {
                                showLogin = true
                                EventBus.getDefault().post(ShowWXLoginDialogEvent())
                                return true
                            }
                        }
                        return false
                    }
                })
            }
        }
        mainActivityBinding.answerMainTablayout.getTabAt(0)?.customView?.isSelected = true
        // Reapplies redNumber in case AnswerTabRedNumberEvent arrived before the tabs existed. At
        // that time refreshTabLayout found no tab 1 and did nothing.
        refreshTabLayout()
        // Keeps the tab indicator and selection in step with pager swipes, which also drives the
        // icon swap in TabSelectedListener.
        mainActivityBinding.answerMainViewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mainActivityBinding.answerMainTablayout))
        mainActivityBinding.answerMainTablayout.addOnTabSelectedListener(TabSelectedListener(Ref.ObjectRef<AnswerMainTabViewHolder?>().apply {
            element = holder
        }))
    }

    /**
     * Each callback rebuilds an AnswerMainTabViewHolder from the tab's custom view, so the stored holder is only
     * the most recent one.
     */
    private class TabSelectedListener(private val holder: Ref.ObjectRef<AnswerMainTabViewHolder?>) :
        TabLayout.OnTabSelectedListener {
        /**
         * Selecting a tab shows its selected icon and hides the unselected one. onTabUnselected
         * does the reverse, so exactly one icon of each tab stays visible.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            holder.element = AnswerMainTabViewHolder(tab.customView)
            holder.element?.apply {
                tabIconSeclected?.visibility = View.VISIBLE
                tabIconUnSeclect?.visibility = View.GONE
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            holder.element = AnswerMainTabViewHolder(tab.customView)
            holder.element?.apply {
                tabIconSeclected?.visibility = View.GONE
                tabIconUnSeclect?.visibility = View.VISIBLE
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * Does anything only while the guide status is 0 and AnswerRequestParams.isNextDay("tab_fisv")
     * returns true. It runs on weakHandler after the delay set in showTabInfisv.
     */
    private inner class TabFisvRunnable : Runnable {
        override fun run() {
            if (SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP) == 0) {
                val nextDay = AnswerRequestParams.isNextDay("tab_fisv")
                LogUtil.log("isNextDay:$nextDay")
                if (nextDay) {
                    LogUtil.log("isNextDay:" + (TabFisvRunnable::class.java.name == ActivityUtils.getTopActivity().javaClass.name))
                    LogUtil.log("ActivityUtils.getTopActivity().javaClass.name:" + ActivityUtils.getTopActivity().javaClass.name)
                    LogUtil.log("javaClass.name:" + this@MainActivity.packageName)
                    LogUtil.log("componentName.name:" + this@MainActivity.componentName.className)
                    // 仅当前页面处于栈顶时直接加载广告，否则通知其他页面展示
                    if (this@MainActivity.componentName.className == ActivityUtils.getTopActivity().javaClass.name) {
                        // With auto set to true, the loader is given the cached "is_tab_fisv" ad
                        // config and no callback.
                        val videoAd = LoadVideoAd(this@MainActivity)
                        videoAd.auto = true
                        videoAd.loadAd(AdConfigCache.getInstance().getAdConfig("is_tab_fisv"), null)
                    } else {
                        EventBus.getDefault().post(AnswerShowTabFisvEvent())
                    }
                }
            }
        }

    }

    /**
     * A single instance is kept so that removeCallbacks in showTabInfisv can cancel the pending
     * run.
     */
    private val runnableTabFisv = TabFisvRunnable()

    /**
     * Debounce example: pages selected at 0 ms and 1000 ms cancel the first run, so the runnable
     * runs once, at 2500 ms.
     */
    fun showTabInfisv() {
        weakHandler.removeCallbacks(runnableTabFisv)
        weakHandler.postDelayed(runnableTabFisv, 1500)
    }

    /**
     * Order matters here: the view models must exist before initData and initListener observe
     * them, and the splash fragment must be on top so onBackPressed ignores back presses while it
     * shows.
     */
    override fun initView(savedInstanceState: Bundle?) {
        SdkStarter.setStatusBarColor(this, R.color.main_bottom_background)
        if (intent.getStringExtra("title") == "通知") {
            EventTracker.track(mContext, Event.RESIDENT_NOTIFICATION)
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        answerMineViewModel = ViewModelProvider(this).get(AnswerMineViewModel::class.java)

        // Both flags are reset to true each time the activity is created, and onDestroy writes the
        // clock-dialog flag again.
        SpUtils.encode("network_tips", true)
        SpUtils.encode(AnswerConstants.CLOCK_TODAY_CLOCK_DIALOG_STATUS, true)

        NetworkUtils.registerNetworkStatusChangedListener(this)
        NetworkUtils.isRegisteredNetworkStatusChangedListener(this)
        // Adds the splash fragment unhidden into the background container and puts it on the back
        // stack. This is also the first access to mainActivityBinding, so the layout is inflated
        // here.
        FragmentUtils.add(
                supportFragmentManager,
                SplashFragment.newFragment(),
                mainActivityBinding.mainActivityBackground.id,
                false,
                true
        )

        //避免重复创建主页面
        if (!isTaskRoot) {
            // The activity finishes only when it is not the task root and was started with
            // ACTION_MAIN and CATEGORY_LAUNCHER, so a launcher tap brings back the existing task.
            intent?.let { intent ->
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }
    }

    /**
     * The adapter must be set before initTabLayout, because setupWithViewPager creates its tabs
     * from the adapter's pages.
     */
    fun initViewPager(listFragment: List<AnswerMainTabBean>) {
        val answerMainTabAdapter = AnswerMainTabAdapter(supportFragmentManager).apply {
            //添加tab选项
            setData(listFragment)
        }
        mainActivityBinding.answerMainViewpager.adapter = answerMainTabAdapter
        //缓存屏数
        mainActivityBinding.answerMainViewpager.offscreenPageLimit = 3
        //设置默认选中的tab
        initTabLayout(listFragment)
    }

    fun loginRefreshAnswerAll(data: User) {
        EventBus.getDefault().post(UserLoginEvent(data))
        mainActivityBinding.answerMainViewpager.setNoScroll(AppConfig.isLogin())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("onActivityResult")
    }

    /**
     * While SplashFragment is the top fragment, back presses are ignored. After that they go to
     * the double-press exit.
     */
    override fun onBackPressed() {
        LogUtil.log("onBackPressed")
        val topFragment = FragmentUtils.getTop(supportFragmentManager)
        if (topFragment is SplashFragment) {
            LogUtil.log("开屏还没有展示完")
            return
        }
        doubleClickBack()
    }

    /**
     * Clears the offline flag and repeats the mobile-data toast when the new connection is
     * cellular.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        LogUtil.log("network onConnected")
        isNoNetWork = false
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isMobileData()) {
                ToastHelper.getInstance().show(getString(R.string.video_play_network_tips))
            }
        }
        if (NetworkUtils.isWifiConnected()) {
            LogUtil.log("network wifi  onConnected")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.log("销毁")
        SpUtils.encode(AnswerConstants.CLOCK_TODAY_CLOCK_DIALOG_STATUS, true)
        // Removes every sticky event on the default bus, not only those this activity received.
        // The next instance's sticky subscriber therefore does not replay them.
        EventBus.getDefault().removeAllStickyEvents()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        // Sound is released in both onStop and onDestroy. onRestart resumes it unless
        // the music status is 2 (off).
        SoundPlayer.releaseAll()
    }

    override fun onDisconnected() {
        LogUtil.log("network onDisconnected")
        isNoNetWork = true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Because sticky is true, sticky BaseEvents posted before registration are delivered on
     * registration too. Every branch runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: BaseEvent) {
        when (event) {
            is WXStartLoginEvent -> {
                // Registers the app id with the WeChat SDK and, when WeChat is installed, sends a
                // SendAuth request with the snsapi_userinfo scope. Otherwise a toast is shown.
                val wxConfig = AgreementUrls.APP_ID
                val api = WXAPIFactory.createWXAPI(mContext, wxConfig, true)
                api.registerApp(wxConfig)
                if (api.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                } else {
                    ToastHelper.getInstance().show(getString(R.string.wechat_not_installed))
                }
            }
            is WXAuthEvent -> {
                // The openid and access token from the auth result are used to load user info,
                // whose result reaches the userInfo observer in initData.
                loginViewModel?.userinfo(event.authBean.openid, event.authBean.access_token)
            }
            is ShowWXLoginDialogEvent -> {
                AnswerWXLoginDialogActivity.Companion().start(this)
            }
            is RefreshLoginDataEvent -> {
                // Reloads the answer data and, through postTask, posts AnswerEveryDayClockEvent 2
                // seconds later.
                mainViewModel?.getAnswerData()
                postTask()
            }
            is AnswerRefrshLoginEvent -> {
                // Blanks the three stored token keys before mainViewModel.refreshToken runs.
                SpUtils.encode("WX_TOKEN_KEY", "")
                SpUtils.encode("REGISTER_CODE_KEY", "")
                SpUtils.encode("TOURIST_TOKEN_KEY", "")
                mainViewModel?.refreshToken()
            }
            is AnswerInitEvent -> {
                // Loads the answer data, posts a HandlerCallback, records the install event and
                // schedules the one-time home call 5 seconds later, then preloads ads again.
                mainViewModel?.getAnswerData()
                weakHandler.post(HandlerCallback(weakHandler))
                postIn()
                AdCacheManager.getInstance().preloadAds()
            }
            is AnswerUpdateRigsterEvent -> {
                mainViewModel?.getAnswerData()
            }
            is AnswerUserAllRightWithdrawalEvent -> {
                loginViewModel?.userinfo()
            }
            is AnswerTabRedNumberEvent -> {
                // Stores the count first because refreshTabLayout reads redNumber, not the event.
                redNumber = event.tabNumber
                refreshTabLayout()
            }
            is AnswerClockEvent -> {
                setCurrentItem(event.index)
            }
            is AdResultEvent -> {
                LogUtil.log("type : " + event.type)
                // Only the "is_result_back_ad" type loads an ad, and other types are only logged.
                // Each load replaces backLoadVideoAd with a new loader.
                when (event.type) {
                    "is_result_back_ad" -> {
                        backLoadVideoAd = LoadVideoAd(mContext)
                        backLoadVideoAd?.loadAd(event.adId, null)
                    }
                }
            }
            is AdClearEvent -> {
                LogUtil.log("type : " + event.type)
                // Only "clear_module_result_back_ad" loads an ad, using the same steps as the
                // AdResultEvent branch.
                when (event.type) {
                    "clear_module_result_back_ad" -> {
                        backLoadVideoAd = LoadVideoAd(mContext)
                        backLoadVideoAd?.loadAd(event.adId, null)
                    }
                }
            }
            is DoActionEvent -> {
                // Posting to weakHandler runs doAction on a later loop pass, after this event
                // callback has returned. DoDoubleEvent below does the same.
                weakHandler.post {
                    mainViewModel?.doAction(event)
                }
            }
            is DoDoubleEvent -> {
                weakHandler.post {
                    mainViewModel?.doDouble(event)
                }
            }
            is AnswerUserProhibitEvent -> {
                AnswerChooseEndDialog.show(this, AnswerConstants.ANSWER_STEP_24)
            }
            is AnswerPostBkEvent -> {
                val data = event.data
                // smStatus decides on the prohibit flag, the dialog and the upload from
                // user_status.
                smStatus(data)
            }
            else -> {
            }
        }
    }

    /**
     * Keeps a reference to the latest back-ad loader. Each AdResultEvent or AdClearEvent
     * overwrites it.
     */
    private var backLoadVideoAd: LoadVideoAd? = null

    override fun onRestart() {
        super.onRestart()
        LogUtil.log("onRestart")
        if (SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY) != 2) {
            SoundPlayer.playBgm()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityResumeHelper.onActivityResume(this)
        // Clearing showLogin lets the tab touch listener post the login dialog again on the next
        // touch.
        if (AppConfig.isLogin()) {
            showLogin = false
        }
    }

    override fun onStart() {
        super.onStart()
        // getAllTask runs here only when AnswerRequestParams.isNextDay("currentTime") returns
        // true.
        if (AnswerRequestParams.isNextDay("currentTime")) {
            getAllTask()
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtil.log("network onStop")
        // Sound is released whenever the activity stops, which matches the release in onDestroy.
        SoundPlayer.releaseAll()
    }

    fun postTask() {
        // There is no removeCallbacks first, so each call queues another run of the shared object.
        weakHandler.postDelayed(PostTaskRunnable, 2000)
    }

    fun postIn() {
        EventTracker.track(this, Event.ANSWER_NEW_INSTALL, getString(R.string.event_in_home))
        // ShowHomeAdRunnable acts only while "huo_first" is still true.
        weakHandler.postDelayed(ShowHomeAdRunnable, 5000)
    }

    fun postSmBk(data: ShuMeiDataBean) {
        // Hands the data to answerMineViewModel.getPhoneStatus with the application context rather
        // than the activity.
        answerMineViewModel?.getPhoneStatus(AppContext.getAppContext(), data)
    }

    /**
     * 刷新第二个tab上的数字与打卡提示
     */
    fun refreshTabLayout() {
        // Before the tabs exist, getTabAt(1) is null, so both views are null and the safe calls
        // make this method a no-op. Example: redNumber 5 shows "5" and hides the clock view.
        val numberView = mainActivityBinding.answerMainTablayout.getTabAt(1)?.customView
            ?.findViewById<TextView>(R.id.answer_main_item_tv)
        val clockView = mainActivityBinding.answerMainTablayout.getTabAt(1)?.customView
            ?.findViewById<TextView>(R.id.answer_main_clock_tv)
        when (redNumber) {
            0 -> {
                numberView?.visibility = View.GONE
                clockView?.visibility = View.GONE
            }
            99 -> {
                numberView?.visibility = View.GONE
                clockView?.visibility = View.VISIBLE
            }
            else -> {
                numberView?.text = redNumber.toString()
                clockView?.visibility = View.GONE
                numberView?.visibility = View.VISIBLE
            }
        }
    }

    fun setUserStaus() {
        // When isIsbStateThree is true both the tab bar and its background are shown, and
        // otherwise both are hidden. The initConfigData observer calls this.
        if (IsbStore.getInstance().isIsbStateThree) {
            mainActivityBinding.answerMainTablayout.visibility = View.VISIBLE
            mainActivityBinding.answerMainTabBackground.visibility = View.VISIBLE
        } else {
            mainActivityBinding.answerMainTablayout.visibility = View.GONE
            mainActivityBinding.answerMainTabBackground.visibility = View.GONE
        }
    }

    fun smStatus(data: ShuMeiDataBean) {
        // user_status 1 sets the prohibit flag and shows the end dialog unless task_type is
        // "register". Status 2 shows user_msg and clears the flag. Both statuses upload through
        // postSmBk. Any other status only clears the flag.
        if (data.user_status == 1) {
            SpUtils.encode("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", true)
            //当前用户不是注册领取
            if (data.task_type != "register") {
                AnswerChooseEndDialog.show(this, AnswerConstants.ANSWER_STEP_24)
            }
            // 上传数美信息
            postSmBk(data)
        } else if (data.user_status == 2) {
            ToastHelper.getInstance().showMessage(data.user_msg)
            SpUtils.encode("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", false)
            postSmBk(data)
        } else {
            SpUtils.encode("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", false)
        }

    }

    /**
     * A singleton object with no activity reference, so a queued run does not hold a MainActivity.
     */
    object PostTaskRunnable : Runnable {
        override fun run() {
            LogUtil.log("postTask:")
            EventBus.getDefault().post(AnswerEveryDayClockEvent())
        }
    }

    object ShowHomeAdRunnable : Runnable {
        override fun run() {
            // The default is true, so the first run stores false and calls uilsInf(0). Every later
            // run finds false and does nothing.
            val huoFirst = SpUtils.decodeBoolean("huo_first", true)
            if (huoFirst) {
                SpUtils.encode("huo_first", false)
                LogUtil.log("进入首页激活接口")
                AdHolder.getInstance().uilsInf(0)
            }
        }
    }
}
