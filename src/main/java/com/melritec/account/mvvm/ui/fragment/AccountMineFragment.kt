/*
 * Builds the account "mine" tab: it shows the user's profile, rights, menus, activities, tasks and
 * invitation sections, handles QR scans, and records how long each section stays on screen. Data
 * comes from a per-account JSON cache and from AccountManager.fetchMyTab, and both feed render,
 * which routes menu groups to their section views. Visibility changes from scrolling, lifecycle
 * stops and tab switches all go through applyViewVisibility, which compares each section's
 * measured state with viewVisibility and calls MineTabTracker on each change. The fragment reacts
 * to EventBus events, network recovery and capital-account switches by reloading or re-checking
 * the authenticator entry. Scanned text is checked against trusted hosts, native schemes and the
 * current account before PageOpener opens it.
 */
package com.melritec.account.mvvm.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.TypeReference
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentTabBinding
import com.melritec.account.mvp.model.entity.AccountInviteInfo
import com.melritec.account.mvp.model.entity.MyTabInfo
import com.melritec.account.mvvm.ui.widget.mine.AccountInvitationEventView
import com.melritec.account.mvvm.ui.widget.mine.AccountMineFixFeatureView
import com.melritec.account.mvvm.ui.widget.mine.AccountMineLongTermActivityView
import com.melritec.account.mvvm.ui.widget.mine.AccountMineRightsView
import com.melritec.account.mvvm.ui.widget.mine.AccountMineServiceView
import com.melritec.account.mvvm.ui.widget.mine.AccountMineSettingView
import com.melritec.account.mvvm.ui.widget.mine.AccountMineShortTermActivityView
import com.melritec.account.mvvm.ui.widget.mine.AccountMineTaskCenterView
import com.melritec.account.mvvm.ui.widget.mine.OperationalActivitiesView
import com.melritec.android.mdaccount.export.utils.AccountConst
import app.event2.H5NotifyEvent
import events.ScanQrCodeEvent
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.debug.ScanActivity
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.PageOpener
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.utils.ChannelConfig
import com.melritec.common.utils.DeviceFeatureChecker
import com.melritec.common.utils.UrlUtils
import com.melritec.common.utils.ViewVisibilityUtils
import com.melritec.common.utils.DebugConfig
import com.melritec.common.utils.ToastUtils
import common.view.widget.CapitalAccountSwitchListener
import com.melritec.common.webview.UrlTracker
import com.melritec.core.cache.AppCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.common.env.EnvManager
import telbenor.MineTabTracker
import callback.RequestCallback2
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/account/accountTab")
class AccountMineFragment : LazyBaseFragment<BasePresenter<*, *>>(), CapitalAccountSwitchListener, TraceInfoListener {
    private var binding: AccountFragmentTabBinding? = null

    /**
     * Stamps outgoing trace properties with this page's sensor name; a null properties object is
     * left alone.
     */
    override fun onTraceInfo(properties: TraceKeyValue?) {
        properties?.key = sensorPageName
    }

    override fun getSensorPageName(): String {
        return "lb_basic_mine_tab"
    }

    override fun getLayoutId(): Int {
        return R.layout.account_fragment_tab
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflated with attachToRoot false; the fragment base class attaches the returned root,
        // and every later view access goes through this nullable binding.
        binding = AccountFragmentTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initParams(bundle: Bundle?) = Unit

    override fun initViews() {
        // Registered here but unregistered only in onDestroy, so the subscriber stays on the bus
        // across view recreation.
        EventBus.getDefault().register(this)
        binding?.homeTabTitle?.observeFoldState(viewLifecycleOwner)
    }

    override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
        // Passing true makes loadData refresh the account status and makes fetchTabInfo clear
        // every section and skip the cached-read flag.
        loadData(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetworkStateManager.getInstance().addListener(netStateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        accountService.removeAccountSwitchListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NetworkStateManager.getInstance().removeListener(netStateListener)
        // Clearing viewMap makes the next applyViewVisibility rebuild it from the new binding, so
        // section views from the destroyed layout are not held.
        viewMap.clear()
        binding?.tipContainer?.stopQuoteNotifyView()
        binding?.homeTabTitle?.releaseListeners()
    }

    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        val position = System.currentTimeMillis()
        super.onFragmentVisibleChange(isVisibleToUser)
        // Measured 300 ms later so layout settles first; when the tab returns after onStop,
        // refreshVisibilityDelayed forces all sections visible instead of measuring.
        TaskExecutor.instance.postDelayed(
                {
                    refreshVisibilityDelayed(isVisibleToUser)
                }, 300
        )
        if (isVisibleToUser) {
            // Data is loaded and the banner starts only when both the visibility callback and
            // userVisibleHint report visible.
            if (userVisibleHint) {
                loadData()
                binding?.shortTermActivityView?.startBannerLoop()
            }
        } else {
            binding?.shortTermActivityView?.stopBannerLoop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5NotifyEvent(event: H5NotifyEvent) {
        // EventBus may deliver after the fragment left its activity; touching binding or the
        // account service then would act on a dead UI.
        if (isDetached || !isAdded) {
            return
        }
        if (event.isSwitchTotpAuth()) {
            // Passing true also refetches account settings and registers a status callback, so the
            // entry is re-evaluated once the account status arrives.
            refreshTokenEntry(true)
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils2.i("VisibleChange", "onPause")
        binding?.operationalActivitiesView?.setResumed(false)
    }

    override fun onResume() {
        super.onResume()
        LogUtils2.i("VisibleChange", "onResume")
        // resumeRefreshPending starts true and is cleared here, so only the first resume schedules
        // a deferred measured visibility pass.
        if (resumeRefreshPending) {
            resumeRefreshPending = false
            TaskExecutor.instance.postDelayed(
                    {
                        applyVisibilityDeferred()
                    }, 300
            )
        }
        binding?.userInfoView?.loadViewsCount()
        binding?.operationalActivitiesView?.setResumed(true)
        binding?.settingView?.refreshRedDot()
        // Re-evaluated on each resume without refetching settings, since config or account state
        // may have changed while paused.
        refreshTokenEntry(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanQrCodeEvent(event: ScanQrCodeEvent?) {
        if (isDetached || !isAdded) {
            return
        }
        if (event != null) {
            openScanner()
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks the stop so the next visible change forces sections back to visible, then
        // force-hides all sections now so their exposures are closed.
        wasStopped = true
        applyViewVisibility(false)
        LogUtils2.i("VisibleChange", "onStop" + isVisibleToUser())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountService.addAccountSwitchListener(this)
        // Removing before adding keeps a single registration even though onCreate already added
        // the same listener.
        NetworkStateManager.getInstance().removeListener(netStateListener)
        NetworkStateManager.getInstance().addListener(netStateListener)
        initView()
    }

    private fun initView() {
        val enableScan = ConfigManager.getInstance().isFeatureEnabled("mine_qrcode_scan")
        // The scan button shows only when the remote feature flag is on and the asynchronous
        // camera check reports a camera; otherwise it is GONE.
        DeviceFeatureChecker.checkCameraAsync(lifecycleScope, false, object : DeviceFeatureChecker.CameraAvailabilityCallback {
            override fun onResult(available: Boolean) {
                binding?.homeTabTitle?.setScanVisible(if (enableScan && available) View.VISIBLE else View.GONE)
            }
        })
        binding?.homeTabTitle?.setScanClickListener(View.OnClickListener { openScanner() })
        binding?.mineScrollView?.setOnScrollChangeListener(
                View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
        )
    }

    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Each scroll re-measures every section, so exposure starts and ends follow what the user
        // scrolls into and out of view.
        applyViewVisibility(null)
    }


    /**
     * Set in onStop and cleared by a forced-visible pass, so only the first visible change after a
     * stop restores sections by force.
     */
    private var wasStopped = false
    private var pendingFlag = false
    private fun refreshVisibilityDelayed(visible: Boolean) {
        // Null makes applyViewVisibility measure each view; true is used only when returning from
        // a stop, to mark sections visible again without measuring.
        var wasStopOverride: Boolean? = null
        if (wasStopped && visible) {
            wasStopOverride = true
        }
        applyViewVisibility(wasStopOverride)
    }

    private fun applyVisibilityDeferred() {
        applyViewVisibility(null)
    }

    private fun openScanner() {
        LbTrackerManager.reportBehaviorDefault(
                "40000",
                11
        )
        val tips = getString(R.string.account_scan_bottom_tip)
        // The callback is static on ScanActivity and is set before the camera check, so it is
        // replaced even when the scanner does not start.
        ScanActivity.resultCallback = ScanActivity.ScanResultCallback { scanActivity, result ->
            val trustedOk = handleScanResult(scanActivity, result)
            trustedOk
        }
        if (!DeviceFeatureChecker.checkCameraAvailable(true)) {
            return
        }
        // scanRequestCode is the request code handed to the scanner; the result is handled through
        // the callback above.
        ScanActivity.startFromFragment(this, scanRequestCode, true, tips)
    }

    /**
     * 处理扫描结果
     */
    private fun handleScanResult(activity: Activity, result: String?): Boolean {
        LbTrackerManager.reportInAppError("6", "1", "result:$result")
        // A null or empty scan is rejected without a toast after the raw result is reported.
        if (result == null || TextUtils.isEmpty(result)) {
            return false
        }
        LogUtils2.print("AccountFragment", "result=$result")
        var routerOk = false

        // Group-join links match when they start with any configured web URL plus "/groups"; they
        // return true here without routing or closing the scanner.
        for (qrCodeUrl in EnvManager.getInstance().webUrls) {
            if (result.startsWith("$qrCodeUrl/groups")) {
                routerOk = true
            }
        }
        //扫码加群需要额外判断
        if (routerOk) {
            return true
        }

        // Outside test or unknown channels, any HTTP link must pass UrlTracker.isTrustedUrl before
        // routing continues.
        if (UrlUtils.isHttpUrl(result)) {
            if (!ChannelConfig.isTestOrUnknownChannel()) {
                // 安全检查，不允许其他域名的
                if (!UrlTracker.isTrustedUrl(result)) {
                    toastError_router()
                    return false
                }
            }
        }

        val nativeList = mutableListOf(DebugConfig.appScheme, DebugConfig.envScheme)


        val isNative = UrlUtils.startsWithAnyScheme(result, nativeList)

        if (!UrlUtils.isHttpUrl(result) && !isNative) {
            if (result.startsWith("lb://", true)) {
                ToastUtils.showToast(R.string.account_not_support_router_h5_page_lb)
            } else if (result.startsWith("lbsg://", true)) {
                ToastUtils.showToast(R.string.account_not_support_router_h5_page_sg)
            } else {
                toastError_router()
            }
            return false
        }


        var finalUrl: String = result
        // Trusted links containing "download" carry the real target in the lbrouterurl query
        // parameter; other trusted links route as they are.
        if (UrlTracker.isTrustedUrl(result)) {
            if (result.contains("download")) {
                val params = UrlUtils.getQueryParamsFromUrl(finalUrl)
                if (CollectionUtils.isMapEmpty(params) || !params.containsKey("lbrouterurl")) {
                    return false
                }
                val routerUrl = params["lbrouterurl"]
                if (TextUtils.isEmpty(routerUrl)) {
                    return false
                }
                // The parameter is URL-decoded as UTF-8 and must start with a native scheme, so a
                // download link cannot route to an arbitrary page.
                finalUrl = URLDecoder.decode(routerUrl, "utf-8")
                if (!UrlUtils.startsWithAnyScheme(finalUrl, nativeList)) {
                    toastError_router()
                    return false
                }

                val level = params["accountchannel"]  //扫码账号与二维码账号不一致
                // Each of these checks fails only when its parameter is present and differs,
                // ignoring case, from the matching accountService value; an absent parameter never
                // blocks the scan.
                val accountNoMatch = !TextUtils.isEmpty(level) && !level.equals(accountService.level, ignoreCase = true)

                val org = params["orgid"]  //扫码账号与二维码账号不一致
                val envNoMatch = !TextUtils.isEmpty(org) && !org.equals(accountService.market, ignoreCase = true)

                val memberId = params["memberid"]  //扫码账号与二维码账号不一致
                val memberNoMatch = !TextUtils.isEmpty(memberId) && !memberId.equals(accountService.region, ignoreCase = true)

                val aaid = params["aaid"]  //扫码账号与二维码账号不一致
                val aaidNoMatch = !TextUtils.isEmpty(aaid) && !aaid.equals(accountService.displayName, ignoreCase = true)
                //扫码账号与二维码账号不一致
                if (accountNoMatch || memberNoMatch || envNoMatch || aaidNoMatch) {
                    ToastUtils.showTopToast(R.string.account_scanning_account_does_not_match, Toast.LENGTH_LONG)
                    return false
                }

                if (finalUrl.contains("/mine/open_account")) {
                    // Account opening is routed only after the capital status returns; the scanner
                    // closes 500 ms later while the request is still pending.
                    accountService.requestCapitalStatus {
                        routerTo(it)
                    }
                    TaskExecutor.instance.postDelayed({
                        finishActivity(activity)
                    }, 500)
                    return true
                }
                // Setting a trade password is refused with a toast when one is already set.
                if (finalUrl.contains("/mine/set_trade_pwd") && accountService.isTradePasswordSet) {
                    ToastUtils.showToast(R.string.account_already_set_trade_password)
                    return false
                }
            }
        }
        // The first native scheme that prefixes the URL is replaced with "lb", so every native
        // link reaches PageOpener in one scheme form.
        if (UrlUtils.startsWithAnyScheme(finalUrl, nativeList)) {
            for (scheme in nativeList) {
                if (finalUrl.startsWith(scheme)) {
                    finalUrl = finalUrl.replaceFirst(scheme, "lb")
                    break
                }
            }
        }
        // PageOpener's result decides the return value; on success the scanner closes after 500
        // ms, on failure a generic unsupported-page toast is shown.
        routerOk = PageOpener.openCurrentPageUrlWithCheck(finalUrl, true)
        LbTrackerManager.reportInAppError("6", "1", "routerSuccess:$routerOk")
        if (routerOk) {
            TaskExecutor.instance.postDelayed({
                finishActivity(activity)
            }, 500)
        } else {
            toastError_router()
        }
        return routerOk
    }

    private fun toastError_router() {
        ToastUtils.showToast(R.string.account_not_support_router_h5_page)
    }

    private fun routerTo(item: CapitalAccountItem?) {
        PageOpener.tryOpenAccount(item)
    }

    private fun finishActivity(activity: Activity) {
        activity.finish()
    }

    private fun refreshTokenEntry(loadSetting: Boolean) {
        val tipHost = binding?.homeTabTitle
        if (tipHost != null) {
            val target = accountService.primaryCapital
            // The authenticator entry appears only when the half-day counter and the feature flag
            // both allow it and the primary capital account exists, is open and is the master
            // authenticator device; otherwise it is hidden and its listener dropped.
            if (AppConfigManager.getInstance().isHalfDayCounter("account_login_lbtoken") && ConfigManager.getInstance().isFeatureEnabled(
                            "account_login_lb_token"
                    ) && target != null && target.isAccount_open && target.isMasterAuthenticatorDevice
            ) {
                tipHost.setAuthenticatorState(
                        View.VISIBLE,
                        View.OnClickListener {
                            RouterTable.openCheckPasswordByType(8).navigate()
                        }
                )
            } else {
                tipHost.setAuthenticatorState(View.GONE, null)
            }
        }
        if (loadSetting) {
            AccountManager.getInstance().fetchAccountSetting(this, null)
            // Each status update from the account service re-runs this method with false, so it
            // does not fetch again.
            accountService.addStatusCallback { account ->
                onCapitalAccountChanged(account)
            }
        }
    }

    private fun onCapitalAccountChanged(account: CapitalAccountItem?) {
        refreshTokenEntry(false)
    }

    private fun renderInvite(info: AccountInviteInfo?) {
        // A null info or one with enable false hides the invitation view; data is bound only when
        // it is shown.
        val visible = info != null && info.enable
        binding?.invitationEventView?.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding?.invitationEventView?.setInviteInfo(info)
        }
    }

    private var firstLoad = true
    /**
     * Holds the accountService.level seen at the last load; an empty value means no load has
     * happened yet, which suppresses the level-change reset.
     */
    private var lastAccountId = ""
    fun loadData(switchAccount: Boolean = false) {
        // Called from network and switch callbacks that can fire after detachment, so it stops
        // early when the fragment is not added.
        if (!isAdded) {
            return
        }
        if (switchAccount) {
            binding?.userInfoView?.refreshAccountStatus()
        } else {
            binding?.userInfoView?.onRetry()
        }
        fetchTabInfo(switchAccount)
    }

    private fun fetchTabInfo(switchAccount: Boolean) {
        var readCache = false
        // Only the first load reads the cache on an IO coroutine and renders it on the main
        // thread; readCache then asks fetchMyTab to read its cache as well.
        if (firstLoad) {
            firstLoad = false
            readCache = true
            GlobalScope.launch(Dispatchers.IO) {
                val cached = getMyTabInfoCache()
                withContext(Dispatchers.Main) {
                    render(cached)
                }
            }
        }
        val currentLevel = accountService.level
        // Resets all sections when an account switch is signalled or when level differs from the
        // last non-empty value, e.g. "A" then "B"; then it re-renders the new account's cache and
        // clears readCache.
        if (switchAccount || (!TextUtils.isEmpty(lastAccountId) && lastAccountId != currentLevel)) {
            binding?.rightsView?.showRights(null, null)
            binding?.serviceView?.updateManagerInfo(null)
            binding?.fixFeatureView?.setData(null)
            binding?.longTermActivityView?.setData(null)
            renderInvite(null)
            binding?.shortTermActivityView?.setAppends(null)
            binding?.taskCenterView?.setTaskInfo(null)
            binding?.settingView?.setAppends(null)
            GlobalScope.launch(Dispatchers.IO) {
                val cached = getMyTabInfoCache()
                withContext(Dispatchers.Main) {
                    render(cached)
                }
            }
            readCache = false
        }
        lastAccountId = currentLevel
        // Network success renders the data and failure renders null; either may arrive before or
        // after the cached render, and the later call wins.
        AccountManager.getInstance().fetchMyTab(object : RequestCallback2<MyTabInfo> {
            override fun onReqSuccess(data: MyTabInfo?) {
                render(data)
            }

            override fun onReqFailed(code: Int, message: String) {
                render(null)
            }
        }, this, readCache)
    }

    private fun render(data: MyTabInfo?) {
        // A null result clears only settings, long-term, operational and invite sections and
        // leaves tabLoaded unchanged, so the network listener can still retry.
        if (data == null) {
            binding?.settingView?.setAppends(null)
            binding?.longTermActivityView?.setData(null)
            binding?.operationalActivitiesView?.setData(null)
            renderInvite(null)
            return
        }
        // Once true, network recovery no longer triggers a reload.
        tabLoaded = true

        binding?.serviceView?.updateManagerInfo(data.support_manger)
        binding?.userInfoView?.updateSocialProfile(data.profile)
        binding?.taskCenterView?.setTaskInfo(data.tasks)
        binding?.rightsView?.showRights(data.member_right_list, object : AccountMineRightsView.RightShowListener {
            override fun onVisibilityChanged(show: Boolean) {
                // The spacer is shown only when the rights view reports it is hidden, so one of
                // the two fills the area.
                binding?.space?.visibility = if (show) View.GONE else View.VISIBLE
            }
        })
        if (CollectionUtils.isEmpty(data.featured_operation)) {
            binding?.operationalActivitiesView?.visibility = View.GONE
        } else {
            // Only the first featured operation is shown; an empty or null list hides the view.
            binding?.operationalActivitiesView?.setData(data.featured_operation[0])
        }

        renderMenus(data)
        renderInvite(data.invite)
    }

    private fun renderMenus(data: MyTabInfo?) {
        val appendInfo = data?.mine_menus
        // A missing menu block or empty menu list clears only settings and long-term activity;
        // fixed features and short-term activity keep what they last showed.
        if (appendInfo == null || CollectionUtils.isEmpty(appendInfo.mine_menu_list)) {
            binding?.settingView?.setAppends(null)
            binding?.longTermActivityView?.setData(null)
            return
        }
        var hasSetting = false
        for (menu in appendInfo.mine_menu_list) {
            // Groups 1 to 4 each feed one section; any other group is ignored, and a later entry
            // with the same group replaces an earlier one.
            when (menu.group) {
                1 -> binding?.fixFeatureView?.setData(menu.datas)
                2 -> binding?.longTermActivityView?.setData(menu.datas)
                3 -> binding?.shortTermActivityView?.setAppends(menu.datas)
                4 -> {
                    hasSetting = true
                    binding?.settingView?.setAppends(menu.datas)
                }
            }
        }
        // Settings are cleared when no group 4 entry arrives, so a menu that drops that group does
        // not leave stale entries.
        if (!hasSetting) {
            binding?.settingView?.setAppends(null)
        }
    }

    private val netStateListener = object : NetworkStateManager.NetStateListener {
        override fun onNetStateChanged(networkStatus: Boolean, type: Int) {
            // Reloads once, when the listener reports type 0 with the network up and no data has
            // rendered yet; it removes itself first, so it will not fire again until
            // re-registered.
            if (type == 0 && networkStatus && !tabLoaded) {
                NetworkStateManager.getInstance().removeListener(this)
                loadData()
            }
        }
    }

    private fun hasView(viewName: String): Boolean {
        // Only class names present in viewVisibility are tracked; other entries in viewMap are
        // skipped.
        return viewVisibility.containsKey(viewName)
    }

    private fun getViewTitle(viewName: String): String {
        val value = viewTitles[viewName]
        return value ?: ""
    }

    /**
     * Maps each section's class name to the title passed to MineTabTracker and the log.
     */
    var viewTitles = hashMapOf<String, String>(
            Pair(AccountMineRightsView::class.java.name, "权益区"),
            Pair(AccountMineFixFeatureView::class.java.name, "产品功能区"),
            Pair(AccountMineLongTermActivityView::class.java.name, "长期活动区"),
            Pair(AccountInvitationEventView::class.java.name, "邀请活动区"),
            Pair(AccountMineShortTermActivityView::class.java.name, "短期活动区"),
            Pair(AccountMineSettingView::class.java.name, "其他功能区"),
            Pair(AccountMineServiceView::class.java.name, "专属客户经理区"),
            Pair(AccountMineTaskCenterView::class.java.name, "我的任务"),
            Pair(OperationalActivitiesView::class.java.name, "重点活动区"),
    )
    /**
     * Last recorded visibility per section, keyed by class name; all start INVISIBLE, so the first
     * time a section is measured as shown counts as becoming visible.
     */
    var viewVisibility = hashMapOf<String, Int>(
            Pair(AccountMineRightsView::class.java.name, View.INVISIBLE),
            Pair(AccountMineFixFeatureView::class.java.name, View.INVISIBLE),
            Pair(AccountMineLongTermActivityView::class.java.name, View.INVISIBLE),
            Pair(AccountInvitationEventView::class.java.name, View.INVISIBLE),
            Pair(AccountMineShortTermActivityView::class.java.name, View.INVISIBLE),
            Pair(AccountMineSettingView::class.java.name, View.INVISIBLE),
            Pair(AccountMineServiceView::class.java.name, View.INVISIBLE),
            Pair(AccountMineTaskCenterView::class.java.name, View.INVISIBLE),
            Pair(OperationalActivitiesView::class.java.name, View.INVISIBLE),
    )
    private val viewMap = HashMap<String, View?>()
    private fun putViewVisibility(viewName: String, visibility: Int) {
        viewVisibility.put(viewName, visibility)
    }

    private fun isViewVisible(viewName: String): Boolean {
        val visibility = viewVisibility.get(viewName)
        // A missing key or any value other than VISIBLE counts as not visible.
        return visibility != null && visibility == View.VISIBLE
    }

    /**
     * Sections already hidden when a forced hide runs; the next forced show skips them so they
     * stay hidden until measured.
     */
    private val hiddenViewNames = ArrayList<String>()
    private fun applyViewVisibility(forceVisible: Boolean?) {
        if (!isAdded) {
            return
        }

        // Filled lazily from the current binding and cleared in onDestroyView, so it always refers
        // to the live layout.
        if (viewMap.size <= 0) {
            viewMap.clear()
            viewMap.put(AccountMineRightsView::class.java.name, binding?.rightsView)
            viewMap.put(AccountMineFixFeatureView::class.java.name, binding?.fixFeatureView)
            viewMap.put(AccountMineLongTermActivityView::class.java.name, binding?.longTermActivityView)
            viewMap.put(AccountInvitationEventView::class.java.name, binding?.invitationEventView)
            viewMap.put(AccountMineShortTermActivityView::class.java.name, binding?.shortTermActivityView)
            viewMap.put(AccountMineSettingView::class.java.name, binding?.settingView)
            viewMap.put(AccountMineServiceView::class.java.name, binding?.serviceView)
            viewMap.put(AccountMineTaskCenterView::class.java.name, binding?.taskCenterView)
            viewMap.put(OperationalActivitiesView::class.java.name, binding?.operationalActivitiesView)
        }
        if (CollectionUtils.isMapEmpty(viewMap)) {
            return
        }
        for ((key, view) in viewMap) {
            if (!hasView(key)) {
                continue
            }
            val oldVisible = isViewVisible(key)
            // A non-null forceVisible overrides measurement; otherwise a null view counts as
            // hidden and a present one is measured with ViewVisibilityUtils.isLocalVisible.
            val temVisible = if (forceVisible != null) forceVisible else if (view == null) false else ViewVisibilityUtils.isLocalVisible(view)

            // On a forced hide, e.g. rights VISIBLE and fixFeature INVISIBLE, rights is reported
            // hidden while fixFeature is recorded here; the next forced show then marks rights
            // visible and skips fixFeature.
            if (forceVisible != null) {
                if (forceVisible) {
                    if (hiddenViewNames.contains(key)) {
                        continue
                    }
                } else if (!oldVisible) {
                    hiddenViewNames.add(key)
                }
            }
            val title = getViewTitle(key)


            // Only real changes reach the tracker: becoming visible calls flushExposure and
            // becoming hidden calls trackExposure with the section title, and the new state is
            // stored.
            if (oldVisible != temVisible) {
                if (temVisible) {
                    MineTabTracker.flushExposure()
                    LogUtils2.i("神策埋点-可见", title)
                } else {
                    MineTabTracker.trackExposure(title)
                    LogUtils2.i("神策埋点-隐藏", title)
                }
                putViewVisibility(key, if (temVisible) View.VISIBLE else View.INVISIBLE)
            }
        }
        // A completed forced show closes the stop cycle, so later visible changes measure again
        // and the skip list starts empty.
        if (forceVisible != null && forceVisible) {
            wasStopped = false
            hiddenViewNames.clear()
        }
    }


    private fun getMyTabInfoCache(): MyTabInfo? {
        // The cache key comes from the primary capital account, so each account reads its own
        // stored tab data; an empty string yields null.
        val cacheJson = AppCache.getString(AccountConst.getCacheMyTabInfoKey(accountService.primaryCapital))
        if (!TextUtils.isEmpty(cacheJson)) {
            // The TypeReference keeps the generic type so fastjson can build a MyTabInfo from the
            // cached JSON.
            val type = object : TypeReference<MyTabInfo>() {}.type
            return JsonUtils.jsonToObjectByType<MyTabInfo?>(cacheJson, type)
        }
        return null
    }


    /**
     * True until the first onResume, which schedules the single deferred measured visibility pass.
     */
    private var resumeRefreshPending = true
    private var tabLoaded = false
    private val scanRequestCode = 17
    /**
     * Resolved through the router when the fragment is constructed and cast to AccountService;
     * every account lookup in this class goes through it.
     */
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService

}
