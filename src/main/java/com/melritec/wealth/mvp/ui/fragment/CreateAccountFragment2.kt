/*
 * Shows the primary capital account's opening status, or the header banner web page once the
 * account reaches a state that needs no status card, plus a row of shortcut menus for the main
 * tab. onViewCreated sets up the views, loads the banner, shows the status and asks the account
 * service for data, rendering again when it arrives. showAccountStatus drives updateStatusUi,
 * which picks one branch from the account service checks and either calls showHideWeb(true) for
 * the banner or fills the status card. showHideWeb always ends in setMenus. lastState and the two
 * first-run flags are the fragment's own state carried between these callbacks.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.common.base.FBaseFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.EntryGroup
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.AccountStatusUtils
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.LiveInputHelper
import com.melritec.common.utils.QiyukfHelper
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.UrlUtils
import com.melritec.common.utils.track.EventTracker
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.core.uitls.DensityUtils
import common.view.widget.CapitalAccountSwitchListener
import com.melritec.common.webview.LBJsApi
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentCreateAccount2Binding
import com.melritec.wealth.mvp.widget.WealthFunctionMenuItemView
import com.melritec.wealth.service.wealthdata.EntryMenuManager
import app.wealth.event.MenuLoadEvent
import skin.support.content.res.SkinCompatResources
import app.events.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateAccountFragment2 : FBaseFragment<IPresenter<*>>(), CapitalAccountSwitchListener {

    private val TAG = "CreateAccountFragment2"
    /**
     * State of the account at the last render; null until the first render. updateStatusUi
     * compares against it to decide whether the banner must reload.
     */
    private var lastState: Int? = null
    private var isMainTab = false
    private var accountStatus: CapitalAccountItem? = null
    private var webLoaded = false

    /**
     * Read once when the fragment is constructed. It adds type=orgs to the banner URL and allows
     * the vendor block in applyMoreOpenAccount.
     */
    private val isLongPort = (RouterTable.longPortService().navigation().target() as LongPortService).isDemoMode

    var mBinding: WealthFragmentCreateAccount2Binding? = null

    val accountService = RouterTable.accountService().navigation().target() as AccountService
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * Both flags skip the first callback, because onViewCreated has already loaded the banner and
     * shown the status by then.
     */
    private var isFirstLoad = true
    private var isFirstResume = true

    companion object {
        private const val KEY_MAIN_TAB = "key_main_tab"

        @JvmStatic
        fun createFragment(isMainTab: Boolean = false): CreateAccountFragment2 {
            val fragment = CreateAccountFragment2()
            val bundle = Bundle()
            bundle.putBoolean(KEY_MAIN_TAB, isMainTab)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun applySkin() {
        // Redraws the status texts and icons for the new skin. Defaults pass no reload flags, so
        // the banner reloads only if the state has changed.
        super.applySkin()
        //刷新会加载提示语
        updateStatusUi()
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_create_account2
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // A cloned inflater is used so that ViewInflaterFactory is set on the copy only. The shared
        // inflater passed in is left unchanged.
        val factoryInflater = (inflater.cloneInContext(context)).apply {
            //手动setFactory2
            factory2 = ViewInflaterFactory()
        }
        mBinding = WealthFragmentCreateAccount2Binding.inflate(factoryInflater, container, false)
        return mBinding?.root!!
    }

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            // A missing key reads as false, so a fragment without arguments behaves as a non-main
            // tab.
            isMainTab = bundle.getBoolean(KEY_MAIN_TAB)
        }
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addAccountSwitchListener call made in onViewCreated.
        accountService.removeAccountSwitchListener(this@CreateAccountFragment2)
        accountService.setPayload(this@CreateAccountFragment2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the view lifecycle: EventBus was registered in onViewCreated, so it is
        // unregistered when the view goes.
        mBinding?.tipFrame?.stopQuoteNotifyView()
        EventBusHelper.unregisterIfRegistered(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusHelper.registerIfNeeded(this@CreateAccountFragment2)
        mBinding?.tvTitle?.paint?.isFakeBoldText = true
        initView()
        initClick()
        // Forces a banner load even when the same URL is already shown.
        loadWebView(true)
        showAccountStatus()
        // The status is drawn once from cached data above, then again in this callback after
        // fetchData returns.
        accountService.fetchData(this, {
            showAccountStatus()
        })
        accountService.addAccountSwitchListener(this@CreateAccountFragment2)
    }


    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        if (isVisibleToUser) {
            // The stock view refreshes on every show, including the first, before the first-load
            // early return below.
            if (ConfigManager.getInstance().isFeatureEnabled("assets_receive_stock")) {
                mBinding?.stockActiveView?.loadData()
            }

            //第一次进入不需要再调用notifyActive()
            if (isFirstLoad) {
                isFirstLoad = false
                return
            }
            // Only visibility changes after the first tell the web container it is active again.
            // Hiding always marks it inactive.
            mBinding?.cflWeb?.notifyActive()
        } else {
            mBinding?.cflWeb?.notifyInactive()
        }
    }

    override fun onResume() {
        super.onResume()
        //第一次进入
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        accountService.addStatusCallback(null)
        // Reloads when the web container is visible but has collapsed. For example, a height of 0
        // gives refreshBanner=true, which makes needReload true and leads to loadWebView(true).
        val reload = mBinding?.cflWeb != null && mBinding?.cflWeb!!.height <= 100 && mBinding?.cflWeb!!.visibility == View.VISIBLE
        showAccountStatus(refreshBanner = reload)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEntryLoadEvent(event: MenuLoadEvent) {
        // Passes false so that EntryMenuManager.refreshMenus is not called again. The row is
        // rebuilt only from menus already loaded.
        setMenus(false)
    }

    override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
        // switchAccount=true makes needReload true, so a banner branch reloads the page for the
        // new account.
        showAccountStatus(switchAccount = true)
    }

    fun showAccountStatus(switchAccount: Boolean = false, refreshBanner: Boolean = false) {
        // Skips work before the view exists or after the fragment is detached.
        if (mBinding?.tvManageCard == null || !isAdded) return

        updateStatusUi(switchAccount, refreshBanner)
        // The card-management entry needs both the feature flag and isSkinDark. Otherwise it and
        // its spacer are removed.
        if (ConfigManager.getInstance().isFeatureEnabled("account_open_bank_cards") && accountService.isSkinDark) {
            mBinding?.tvManageCard?.visibility = View.VISIBLE
            mBinding?.bottomBtnSpace?.visibility = View.VISIBLE
        } else {
            mBinding?.tvManageCard?.visibility = View.GONE
            mBinding?.bottomBtnSpace?.visibility = View.GONE
        }

        // A missing primary account or null isDemo counts as not a demo, so the non-demo
        // notification text is used.
        val needDeposit = accountService.primaryCapital?.isDemo ?: false
        mBinding?.tvProgress3Sub?.text = if (needDeposit) getString(R.string.wealth_once_approved_notification_demo)
        else getString(R.string.wealth_once_approved_notification_will_be_sent)
    }

    //加载H5
    fun showHideWeb(show: Boolean, reload: Boolean = false) {
        if (show) {
            loadWebView(reload)
            mBinding?.run {
                // An empty banner URL keeps the web container hidden even on the show path, while
                // the scroll container is still hidden.
                cflWeb.visibility = if (TextUtils.isEmpty(AppConfigManager.getInstance().bigWealthBannerUrl))
                    View.GONE else View.VISIBLE
                webSpace.visibility = View.VISIBLE
                nsvContainer.visibility = View.GONE
            }
        } else {
            mBinding?.run {
                cflWeb.visibility = View.GONE
                webSpace.visibility = View.VISIBLE
                nsvContainer.visibility = View.VISIBLE
            }
        }
        setMenus()
    }

    private fun updateStatusUi(switchAccount: Boolean = false, refreshBanner: Boolean = false) {
        // Returns without touching the UI when there is no primary account or it is trade ready.
        // applySkin calls also stop here.
        if (mBinding?.topIcon == null || !isAdded || accountService.primaryCapital == null || accountService.isTradeReady) return
        accountStatus = accountService.primaryCapital

        accountStatus?.let {
            // refreshBanner forces true. Otherwise it is true only on an account switch or a real
            // state change. Example: lastState=2 and state=3 gives (false||false)&&true = false,
            // negated true. On the first call lastState is null, which gives false unless
            // switching.
            val needReload = if (!refreshBanner) !((lastState == null || lastState == it.state) && !switchAccount) else true
            volcengineService.d(TAG, "updateStatusUi: lastState=$lastState, currentState=${accountStatus?.state}, needReload=$needReload")
            // Updated before rendering, so the next call compares against this state.
            lastState = accountStatus?.state
            mBinding?.run {
                // Reset on every render. Only the isLoggedInFully branch shows the submitted panel
                // again.
                constraintLayoutSubmitted.visibility = View.GONE
                val isPrivacyAccepted = (RouterTable.longPortService().navigation().target() as LongPortService).isPrivacyAccepted

                getHelp.visibility = if (isPrivacyAccepted) View.VISIBLE else View.GONE
                content.visibility = View.VISIBLE
                val title = AccountStatusUtils.getStatusText(accountStatus)
                // Tips and button texts use the fixed argument 1 whatever the state.
                val content = AccountStatusUtils.getTipsText(1)
                val buttonTxt = AccountStatusUtils.getButtonText(1)
                //已登录
                when {
                    accountService.isTokenValid -> {
                        showHideWeb(true, needReload)
                        // Other screens listening on this key receive the market-open flag.
                        LiveEventBusUtils.postEvent("wealth_status_change", accountService.isMarketOpen)
                    }
                    else -> {
                        transfer.visibility = View.GONE
                        deposit.visibility = View.VISIBLE
                        // The listener is replaced on every render. It reads the accountStatus
                        // field when clicked, not when set.
                        deposit.setOnClickListener {
                            if (ClickThrottle.isFastClick()) return@setOnClickListener
                            PageOpener.getAccountTip(accountStatus)
                        }
                        when {
                            accountService.isAgreed() -> {
                                showHideWeb(true, needReload)
                            }
                            accountService.isOtpRequired() -> {
                                // Editing is offered only when isCan_modify is explicitly true. A
                                // null value hides the button as well.
                                if (accountStatus?.isCan_modify == null || accountStatus?.isCan_modify == false) {
                                    deposit.visibility = View.GONE
                                }
                                showHideWeb(false)
                                tvTitle.text = title
                                deposit.setText(R.string.common_edit_profile_2)
                                // This branch shows the account's own reason text instead of the
                                // generic tips.
                                this.content.text = accountStatus!!.reason
                                topIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.common_open_account_fail))
                                applyMoreOpenAccount(isLongPort, accountStatus)
                            }
                            accountService.isEnabled() -> {
                                showHideWeb(false)
                                tvTitle.text = title
                                this.content.text = content
                                deposit.text = buttonTxt
                                topIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.common_open_account_progress))
                                applyMoreOpenAccount(isLongPort, accountStatus)
                            }
                            accountService.isLoggedInFully() -> {
                                showHideWeb(false)
                                tvTitle.text = title
                                this.content.text = content
                                deposit.text = buttonTxt
                                topIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.common_open_account_submit))
                                constraintLayoutSubmitted.visibility = View.VISIBLE
                                // submitted_at is multiplied by 1000 before formatting, so it is
                                // treated as seconds and scaled to milliseconds.
                                tvProgress4Sub.text = getString(R.string.wealth_finished_with_comma) + DateUtils.formatDateTime(accountStatus!!.submitted_at * 1000)
                                // The fund-deposit label needs both a non-"cash" face_merchant and
                                // a non-empty fund deposit URL. Otherwise the generic invest label
                                // is used.
                                if ("cash" != accountStatus!!.face_merchant && !TextUtils.isEmpty(CommonConst.WebUrlConfig.fundDepositUrl())) {
                                    tvProgress1.setText(R.string.wealth_fund_deposit)
                                } else {
                                    tvProgress1.setText(R.string.common_invest_in_a_global)
                                }
                                applyMoreOpenAccount(isLongPort, accountStatus)
                                val hasData = !CommonConst.WebUrlConfig.depositButtonUrl().isNullOrBlank()
                                // Overrides the VISIBLE set above, so the deposit button stays
                                // only when a deposit button URL is configured.
                                deposit.visibility = if (hasData) View.VISIBLE else View.GONE
                            }
                            else -> {
                                showHideWeb(true, needReload)
                            }
                        }
                    }
                }
                // Runs after whichever branch was taken, so the spacers always follow
                // isLoggedInFully.
                toggleSpaceViewVisible()
            }

        }
    }

    private fun applyMoreOpenAccount(isLongPort: Boolean, accountInfo: CapitalAccountItem?) {
        // The "open other" entry follows isMarketOpen, whether or not the vendor block below is
        // shown.
        mBinding?.tvOpenOther?.visibility = if ((RouterTable.accountService().navigation().target() as AccountService).isMarketOpen()) View.VISIBLE else View.GONE
        // The vendor block needs the isLongPort mode, a non-null org and a non-empty orgName.
        // Otherwise it is hidden.
        if (isLongPort && accountInfo?.org != null && !TextUtils.isEmpty(accountInfo.orgName)) {
            mBinding?.run {
                vendorLayout.visibility = View.VISIBLE
                vendorIcon?.let { view ->
                    if (accountInfo.org?.logo == null || accountInfo.org?.logo?.isEmpty() == true) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                        ImageLoader2.loadImage(view, accountInfo.org?.logo.orEmpty())
                    }
                }
                vendorName?.text = accountInfo.orgName
            }
        } else {
            mBinding?.vendorLayout?.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.tvManageCard?.paint?.isFakeBoldText = true
        mBinding?.getHelp?.paint?.isFakeBoldText = true
        mBinding?.tvManageCard?.text = "{lbf_bank_cards} " + context?.getString(R.string.wealth_card_manager_cards)
        mBinding?.getHelp?.text = "{lbf_help_and_customer_serivce} " + context?.getString(R.string.wealth_customer_service)
    }

    private fun initClick() {
        mBinding?.transfer?.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener

            // A suspended account gets the suspend tip instead of the deposit guide. Only the
            // non-suspended path sends the tracking event, with title and content joined.
            if (!accountService.isSuspended) {
                val url = CommonConst.WebUrlConfig.depositGuideUrl
                val api = RouterTable.openWebviewApi(url, LBJsApi::class.java)
                api.navigation()
                val title = mBinding?.tvTitle?.text
                val content = mBinding?.content?.text
                EventTracker.trackBannerAsset(title.toString() + content.toString(), url, 1, "资产入金引导")
            }else{
                (RouterTable.accountService().navigation().target() as AccountService).showAccountSuspendTip(false)
            }
        }

        mBinding?.tvManageCard?.setOnClickListener {
            // Non-suspended accounts open bank cards directly. Suspended ones first go through
            // LiveInputHelper.checkToken, and bank cards open from its callback.
            if (!accountService.isSuspended) {
                RouterTable.bankCards().navigation()
                return@setOnClickListener
            }
            LiveInputHelper.Companion.checkToken(this, object : TokenCheckListener{
                override fun onTokenChecked(success: Boolean) {
                    RouterTable.bankCards().navigation()
                }
            }, false)
        }
        mBinding?.getHelp?.setOnClickListener {
            QiyukfHelper.openSupport(context)
        }

        mBinding?.tvOpenOther?.setOnClickListener {
            RouterTable.openWebviewApi(CommonConst.WebUrlConfig.OPEN_OTHER_ACCOUNT_URL, LBJsApi::class.java).navigation()
        }
    }

    private fun setMenus(request: Boolean = true) {
        val bd = mBinding ?: return
        // Menus appear only on the main tab, with a valid token, and while the account is not
        // trade ready.
        val isValidAccount = isMainTab && accountService.isTokenValid && !accountService.isTradeReady
        if (!isValidAccount) {
            bd.menusLayout.visibility = View.GONE
            return
        }

        if (request) {
            EntryMenuManager.refreshMenus(false)
        }
        val menus = mutableListOf<EntryGroup.EntryMenu>()
        // The config value is a comma list of menu keys. For example, " a, b ,zz" is trimmed to a,
        // b and zz in that order, and keys that findMenuByKey cannot resolve are skipped.
        ConfigManager.getInstance().getFullUrl("opened_accounts_without_deposit_menu")?.let { keys ->
            keys.trim().split(",").forEach {
                val key = it.trim()
                EntryMenuManager.findMenuByKey(key)?.let {
                    menus.add(it)
                }
            }
        }

        if (menus.isEmpty()) {
            bd.menusLayout.visibility = View.GONE
            return
        } else {
            bd.menusLayout.visibility = View.VISIBLE
        }

        // Clears earlier items because setMenus runs on every showHideWeb call and every
        // MenuLoadEvent.
        bd.menusLayout.removeAllViews()
        for (menu in menus) {
            // Inflated without a parent; layout params are given at addView instead.
            val view = LayoutInflater.from(context).inflate(R.layout.wealth_shortcut_item, null)
            val menuView = view.findViewById<WealthFunctionMenuItemView>(R.id.tv_ops)
            menuView?.let {
                it.setMaxLines(2)
                it.itemMenu = menu
                it.setDisplayStyle(WealthFunctionMenuItemView.grid_style)
            }

            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            // Weight 1 on every item shares the row width equally among the menus.
            params.weight = 1.0f
            bd.menusLayout.addView(view, params)
        }

        // Waits 50 ms so the labels have been laid out before lineCount is read. If any label
        // wraps past one line, the row gets 8dp side padding and 4dp bottom padding. Nothing here
        // resets that padding later.
        bd.menusLayout.postDelayed({
            var redundancy = false
            for (i in 0 until bd.menusLayout.childCount) {
                val itemView = bd.menusLayout.getChildAt(i)
                if (itemView.findViewById<WealthFunctionMenuItemView>(R.id.tv_ops).textView().lineCount > 1) {
                    redundancy = true
                    break
                }
            }
            if (redundancy) {
                bd.menusLayout.setPadding(DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f), DensityUtils.dpToPx(4f))
            }
        }, 50)
    }


    /**
     * 加载页面头部的Banner
     */
    private fun loadWebView(reload: Boolean = false) {
        // A var because isLongPort mode appends type=orgs to it.
        var url = AppConfigManager.getInstance().bigWealthBannerUrl
        log("showHideWeb reload=$reload $url")
        if (!TextUtils.isEmpty(url)) {
            if (isLongPort) {
                val params = HashMap<String, String>()
                params["type"] = "orgs"
                url = UrlUtils.appendQueryParams(url, params, true)
            }

            mBinding?.cflWeb?.let { webLayout ->
                log("load height=${webLayout.height}")
                // Loads when forced, when the content view is showing, when the URL changed, or
                // when the container is 100 px tall or less. Example: the same URL, the empty view
                // shown, a height of 300 and reload false skip the load.
                if (reload || !webLayout.isEmptyViewShown() || webLayout.getOriginUrl() != url || webLayout.height <= 100) {
                    log("load $url")
                    webLayout.loadUrl(url)
                }
            }
        }
    }

    private fun toggleSpaceViewVisible() {
        mBinding?.run {
            bannerFixedSpace.visibility = View.GONE
            // The button spacer is hidden for accounts that pass isLoggedInFully and shown for all
            // others. The fixed banner spacer is always hidden.
            if (accountService.isLoggedInFully) {
                btnSpace.visibility = View.GONE
            } else {
                btnSpace.visibility = View.VISIBLE
            }
        }
    }

    private fun log(msg: String) {
        // Every fragment log goes through the volcengine service with this fragment's tag.
        volcengineService.d(TAG, msg)
    }
}
