/*
 * Renders a title-bar header that either names the current capital or external account or, when
 * the wealth column is shown and the page is collapsed, shows a total-assets summary under a
 * currency label. checkStatus is the single redraw path: both mode setters, the account-switch
 * callbacks, the fetchData callback, blur changes, a PageCollapseState event and a wealth price
 * watcher all end in it. It then picks asset mode, the multi-account layout or the
 * single/no-account layout. Tapping the title opens the AccountService account sheet when
 * switching is allowed. Detach removes every listener, and attach adds them back; the price
 * watcher is added lazily once asset mode is on.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.AccountShowOption
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.autoFitText
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.common.utils.ToastUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutTitleSelectAccountTextviewBinding
import com.melritec.wealth.service.BlurStateManager
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.wealth.event.PageCollapseState
import common.view.widget.CapitalAccountSwitchListener
import helper.ViewHelper
import currency.CurrencyHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.AmountFormatter

/**
 * Every layout decision reads mBinding, which the constructor inflates before its first
 * checkStatus; the property initializers above the constructor body run first, so they must not
 * touch mBinding.
 */
class WealthTitleSelectAccountView : SkinCompatConstraintLayout {
    private val accountService: AccountService =
        RouterTable.openAccountService().service().get() as AccountService
    private val longPortService: LongPortService =
        RouterTable.openLongPortService().service().get() as LongPortService
    /**
     * Kept in a field so the same instance can be removed on detach and added again on the next
     * attach.
     */
    private var accountCapitalListener: CapitalAccountSwitchListener?= null
    /**
     * Each assignment redraws through checkStatus, even when the value does not change; asset mode
     * needs this and showWealth both true.
     */
    var pageCollapsed:Boolean = false
        set(value) {
            field = value
            checkStatus()
        }
    var showWealth = false
        set(value) {
            field = value
            checkStatus()
        }
    /**
     * Asked by the price watcher before each redraw; with the default lambda every data update
     * redraws while asset mode holds.
     */
    var containerAliveCallBack: () -> Boolean = { true }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflated with this view as parent, so the layout's children become children of this
        // ConstraintLayout.
        mBinding =
            WealthLayoutTitleSelectAccountTextviewBinding.inflate(LayoutInflater.from(context), this)
        // The key is resolved from the view itself unless the remote blur group list is non-empty,
        // in which case its first entry wins; the same key is used for the blur listener and for
        // WealthColumnManager visibility.
        blurPageKey = BlurStateManager.resolvePageKey(this)
        val homeTabGroups = RemoteFeatureConfig.myWealthBlurGroup
        if (!homeTabGroups.isNullOrEmpty()) {
            blurPageKey = homeTabGroups[0]
        }
        checkStatus()
        // One listener shared by the title, badge, name and arrow. It does nothing but record the
        // click when asset mode is on, switching is off or no FragmentManager was supplied, and
        // also when trading is not allowed.
        listener = OnClickListener { v ->
            if (isShowAsset || !canChangeAccount || fragmentManager == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            if (longPortService.isTradingAllowed) {
                // Example: not permitted and one capital plus zero external accounts gives a count
                // of 1, so no sheet opens.
                if (!longPortService.isPermitted && !hasMultipleCapital()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    // 未开户，且无资金账户
                    return@OnClickListener
                }
                val tradeService =RouterTable.openTradeService().service().get() as TradeService

                val isDemoAccount = longPortService.isDemoMode
                // Offering to open more accounts, and the extra button text, apply only in demo
                // mode; there the sheet also has account switching turned off.
                val canOpenAccount = if (isDemoAccount){
                    //虚拟账户，查看未开通账户或者未开通市场
                    accountService.isMarketOpen
                }else{
                    false
                }
                val buttonText = if (isDemoAccount) {
                    getContext().getString(R.string.wealth_more_broker)
                }else{
                    null
                }
                val showOption = AccountShowOption.setSwitchAccount(!isDemoAccount)
                    .setShowUnOpen(true)
                    .setCanOpenMore(canOpenAccount)
                    .setShowUnTradeTip(false)
                    .setButtonText(buttonText)
                    .build()
                // Safe to force-unwrap here because the early return above already excluded a null
                // fragmentManager.
                accountService.showAccountSheet(
                    fragmentManager!!,
                    showOption,
                    null,
                    false,
                    true
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.wealthAccount.setOnClickListener(listener)
        mBinding.mainSub.setOnClickListener(listener)
        mBinding.accountName.setOnClickListener(listener)
        mBinding.accountIcon.setOnClickListener(listener)
        // Both a switch and a change in list size can move the view between the single-account and
        // multi-account layouts, so each just redraws.
        accountCapitalListener = object : CapitalAccountSwitchListener {
            override fun onCapitalAccountSwitch(capitalAccountItem: CapitalAccountItem?) {
                checkStatus()
            }

            override fun onCapitalAccountListSizeChange() {
                checkStatus()
            }
        }
        accountService.addAccountSwitchListener(accountCapitalListener)
        // Redraws once the service has loaded its account data, since the first checkStatus may
        // run before data is present.
        accountService.fetchData(this) { checkStatus() }
        ThemeTintHelper.tintDrawableWhite(mBinding.accountIcon.drawable)
        ViewHelper.setBoldText(mBinding.wealthAccount)
    }
   /**
    * Only version 1 does anything, and it needs a non-null primary capital; checkStatus calls this
    * only after checking the item and version > 0, so any other version leaves the layout set by
    * applyUI(false).
    */
   private fun applyStyle(style: Int) {
        val capitalAccount = accountService.primaryCapital
        if (style == 1) {
            updateAccountInfo(capitalAccount!!, true)
        }
    }
    /**
     * Swaps the roles of the two text lines: in asset mode the upper label becomes a 10sp regular
     * subtitle and the name line a 20sp bold figure, and in account mode the reverse.
     */
    private fun applyUI(isShowAsset: Boolean = true) {
        if (isShowAsset) {
            // Passing null turns the copy action off, which also drops any click listener on
            // accountName, including the shared switch listener.
            applyCopyFeature(null, false)
            mBinding.accountName.visibility = VISIBLE
            mBinding.mainSub.visibility = GONE
            mBinding.accountIcon.visibility = GONE
            mBinding.wealthAccount.textSize = 10f
            ViewHelper.setRegularText(mBinding.wealthAccount)
            mBinding.wealthAccount.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.title_bar_sub_title_text_color
                )
            )
            mBinding.wealthAccount.layoutParams?.apply {
                this.height = DensityUtils.dpToPx(14f)
            }
            mBinding.accountName.textSize = 20f
            ViewHelper.setBoldText(mBinding.accountName)
            mBinding.accountName.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.title_bar_main_title_text_color
                )
            )
            mBinding.accountName.layoutParams?.apply {
                this.height = DensityUtils.dpToPx(30f)
            }

            // icon may display. hide it as commons behaviour.
            mBinding.icon.visibility = GONE

            // left pad removed.
            mBinding.rightLayout.setPadding(0, 0, 0, 0)
        } else {
            // Copy is turned on here for the primary capital, but callers such as
            // updateAccountInfo may turn it off again afterwards; the last applyCopyFeature call
            // decides.
            applyCopyFeature(accountService.primaryCapital, true)
            mBinding.accountName.visibility = VISIBLE
            mBinding.mainSub.visibility = GONE
            mBinding.accountIcon.visibility = VISIBLE
            mBinding.wealthAccount.textSize = 20f
            ViewHelper.setBoldText(mBinding.wealthAccount)
            mBinding.wealthAccount.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.title_bar_main_title_text_color
                )
            )
            mBinding.wealthAccount.layoutParams?.apply {
                this.height = DensityUtils.dpToPx(30f)
            }
            mBinding.accountName.textSize = 10f
            ViewHelper.setRegularText(mBinding.accountName)
            mBinding.accountName.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.title_bar_sub_title_text_color
                )
            )
            mBinding.accountName.layoutParams?.apply {
                this.height = DensityUtils.dpToPx(14f)
            }
            var item = accountService.primaryCapital
            // The vendor icon needs all of the following: the remote display rule, a primary
            // capital, trading allowed and a non-empty orgIcon.
            if (showVendorIcon && item != null) {
                if (longPortService.isTradingAllowed && !TextUtils.isEmpty(item.orgIcon)) {
                    mBinding.icon.visibility = VISIBLE
                    // The image load is deferred through runDelayed, while visibility and padding
                    // change at once, so autoSizeText already sees the icon as visible.
                    runDelayed {
                        ImageLoader2.loadImage(mBinding.icon, item.orgIcon)
                    }
                    // add 4dp margin
                    mBinding.rightLayout.setPadding(toPx(4), 0, 0, 0)
                } else {
                    mBinding.icon.visibility = GONE
                    mBinding.rightLayout.setPadding(0, 0, 0, 0)
                }
            } else {
                mBinding.icon.visibility = GONE
                // remove the padding.
                mBinding.rightLayout.setPadding(0, 0, 0, 0)
            }
        }
    }
    /**
     * The upper label is made bold at 20 each time before fitting, so an earlier asset-mode shrink
     * to 10 does not carry over.
     */
    private fun autoSizeText(title: String) {
        ViewHelper.setBoldText(mBinding.wealthAccount)
        mBinding.wealthAccount.textSize = 20f
        // narrower title when the vendor icon is shown
        val tvAccountWidth = if(mBinding.icon.visibility == VISIBLE){
            142
        } else{
            182
        }
        // Fits the title into 142 or 182 with a text size between 20 and 12.
        mBinding.wealthAccount.autoFitText(title, tvAccountWidth, 20, 12)
    }

    /**
     * Read once per view on first use; a later change to the remote rule has no effect until a new
     * view is built.
     */
    private val showVendorIcon: Boolean by lazy{
        "icon_name" == ConfigManager.getInstance().getFullUrl("account_information_display_rules")
    }

    /**
     * Passed to CurrencyHelper to get the currency shown after the asset summary title.
     */
    val market = "ALL"
    private var mBinding: WealthLayoutTitleSelectAccountTextviewBinding
    /**
     * Also read by unregisterListeners, so the blur listener is removed under whatever value the
     * key has at detach time.
     */
    var blurPageKey: String? = null
    private var listener: OnClickListener? = null
    /**
     * Set to true for multiple accounts, to isPermitted in the single-account layout and to false
     * in asset mode; the click listener checks it.
     */
    var canChangeAccount = false
    private var blurListener: (Boolean) -> Unit = {
        checkStatus()
    }
    private var fragmentManager: FragmentManager? = null
    /**
     * Null means no watcher is registered; lazyRegisterWatcher relies on this to add at most one.
     */
    var wealthDataWatcher: ListenableDataCenter.DataUpdateListener?=null

    /**
     * Asset mode needs both flags, for example a shown wealth column on a page that is not
     * collapsed still shows account info.
     */
    val isShowAsset: Boolean
        get() = showWealth && pageCollapsed

    fun setFragmentManager(fm: FragmentManager) {
        fragmentManager = fm
    }

    /**
     * Demo mode counts codes instead of allCapitals; external accounts count in both. Example: one
     * capital and one external account give 2, which is more than one.
     */
    private fun hasMultipleCapital(): Boolean {
        if (longPortService.isDemoMode) {
            return (accountService.codes.size + accountService.externalAccounts.size) > 1
        }
        return (accountService.allCapitals.size + accountService.externalAccounts.size) > 1
    }

    private fun applyCopyFeature(item: CapitalAccountItem?, enable: Boolean) {
        // A null item, a disabled call or an empty account number all lead to a plain name line
        // with end ellipsis and no tap action.
        if (item == null || !enable || TextUtils.isEmpty(item.no)) {
            mBinding.accountName.setOnClickListener(null)
            mBinding.accountName.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            mBinding.accountName.ellipsize = TextUtils.TruncateAt.END
            return
        }
        mBinding.accountName.setOnClickListener { v ->
            StringHelper2.copyText(context, item.no)
            ToastUtils.showMiniSuccessToastRes(R.string.common_tip_copied)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val drawable = SkinCompatResources.getDrawable(context, R.mipmap.common_icon_copy_left)
        drawable.setBounds(0, 0, toPx(8), toPx(8))
        mBinding.accountName.setCompoundDrawables(null, null, drawable, null)
        // Middle ellipsis keeps both ends of a long account number visible beside the copy icon.
        mBinding.accountName.ellipsize = TextUtils.TruncateAt.MIDDLE
    }
    private fun hideVendorIcon() {
        mBinding.icon.visibility = GONE
        // remove the padding.
        mBinding.rightLayout.setPadding(0, 0, 0, 0)
    }

    /**
     * Used for one or no account: it hides the name, badge and arrow first, then shows only what
     * the account state supports.
     */
    private fun setHasNotMultipleCapitalAccountUi() {
        mBinding.accountName.visibility = GONE
        mBinding.mainSub.visibility = GONE
        mBinding.accountIcon.visibility = GONE
        val item = accountService.primaryCapital
        // Parsed as trading allowed OR (item present AND open); an open account shows its title
        // even when trading is not allowed.
        if (longPortService.isTradingAllowed || item != null && item.isAccount_open) {
            if (item != null && item.isAccount_open) {
                mBinding.wealthAccount.text = StringHelper2.replaceSpacesWithNbsp(
                    CommonConst.getCapitalAccountTitle(item)
                )
                mBinding.accountName.visibility = VISIBLE
                // Falls back to the margin or cash account type label when the account name is
                // blank, giving "name：number".
                mBinding.accountName.text = String.format(
                    "%s：%s",
                    if (!item.account_name.isNullOrBlank()) item.account_name else context.getString(
                        if (item.isFinancingAccount) R.string.common_account_type_m else R.string.common_account_type_c
                    ),
                    item.no
                )
                applyCopyFeature(item, true)
            } else {
                mBinding.wealthAccount.setText(R.string.wealth_title)
                // Neither branch here has an account number to show, so the vendor icon and its
                // padding are cleared.
                hideVendorIcon()
            }
        } else {
            mBinding.wealthAccount.setText(R.string.account_wealth_login)
            hideVendorIcon()
        }
        // for external account.
        val external = accountService.defaultExternal
        // A default external account with an org replaces the title set above with the org name.
        if (external?.org != null) {
            updateExternalAccount()
        }
        // Whether the sheet can open here follows isPermitted, not the account count.
        canChangeAccount = longPortService.isPermitted
    }

    private fun updateExternalAccount() {
        val external = accountService.defaultExternal
        // Returns early without changing the view when there is no external account or it has no
        // org.
        if (external?.org == null) {
            return
        }
        mBinding.accountName.visibility = GONE
        mBinding.mainSub.visibility = GONE
        mBinding.wealthAccount.text = StringHelper2.replaceSpacesWithNbsp(external.org.name)
    }
    /**
     * Public so outside callers can force a redraw; it always ends by trying to register the price
     * watcher.
     */
    fun checkStatus() {
        if (isShowAsset) {
            applyUI(true)


            // When the wealth column is hidden for blurPageKey the figure is masked with
            // asterisks; otherwise the choice depends on WealthDataManager.hasData().
            var value = if (WealthColumnManager.getWealthVisible(blurPageKey)) {
                if (WealthDataManager.getInstance().hasData()) {
                    "--"
                } else {
                    AmountFormatter.formatAmount(WealthDataManager.getInstance().totalAssets)
                }
            }else{
                "******"
            }
            mBinding.wealthAccount.text = context.getString(R.string.wealth_summary_title_init) +"." + CurrencyHelper.getCurrency(
                market
            )
            mBinding.accountName.text = value
            // Asset mode never allows switching, so taps on the header are ignored.
            canChangeAccount = false
        } else {
            applyUI(false)
            val item = accountService.primaryCapital
            val version = longPortService.version
            // The single-account layout is used when there is at most one account and either no
            // primary capital or no positive version.
            if (!hasMultipleCapital() && (item == null || version <= 0)) {
                setHasNotMultipleCapitalAccountUi()
            } else {
                canChangeAccount = true
                // for external account.
                val external = accountService.defaultExternal
                if (external?.org != null) {
                    updateExternalAccount()
                } else if (item != null) {
                    if (version > 0) {
                        applyStyle(version)
                        // Returns before updateAccountInfo so applyStyle alone fills the account
                        // details; the watcher step below is skipped, which is harmless since this
                        // branch is not asset mode.
                        return
                    }
                    updateAccountInfo(item, false)
                } else {
                    setHasNotMultipleCapitalAccountUi()
                }
            }
        }
        // Registered once per attach, and only after asset mode turns on; it stays registered
        // until detach.
        lazyRegisterWatcher()
    }

    /**
     * The watcher redraws only while asset mode holds and the container reports it is alive, so
     * updates after leaving asset mode are ignored.
     */
    fun lazyRegisterWatcher(){
        if (isShowAsset && wealthDataWatcher == null) {
            wealthDataWatcher  = object : ListenableDataCenter.DataUpdateListener{
                override fun onDataUpdate(meta: Boolean) {
                    if (isShowAsset && containerAliveCallBack()) {
                        checkStatus()
                    }
                }
            }
            WealthDataManager.getInstance().addPriceWatcher(wealthDataWatcher)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Guarded because register throws if this subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must use the same key as unregisterListeners so the blur listener is removed on detach.
        BlurStateManager.addListener(blurPageKey,blurListener)
        // Detach removed these; a view attached again takes them back.
        accountService.addAccountSwitchListener(accountCapitalListener)
        // Fetches again on each attach so data changes while detached are shown.
        accountService.fetchData(this) { checkStatus() }
        lazyRegisterWatcher()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterListeners()
    }

    /**
     * Delivered on the main thread, so the setter can touch views directly; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAssetChangeEvent(event: PageCollapseState?) {
        if (null == event) {
            return
        }
        pageCollapsed = event.pageCollapsed
    }

    fun unregisterListeners() {
        // Unlike attach, this call is not guarded by isRegistered.
        EventBus.getDefault().unregister(this)
        BlurStateManager.removeListener(blurPageKey,blurListener)
        accountService.removeAccountSwitchListener(accountCapitalListener)
        accountService.setPayload(this)
        wealthDataWatcher?.run {
            WealthDataManager.getInstance().removePriceWatcher(this)
        }
        // Cleared so that a later attach in asset mode registers a fresh watcher.
        wealthDataWatcher = null
    }

    /**
     * With hideAccountName true the separate name line stays hidden even when a name exists; the
     * title already carries the name and number.
     */
    fun updateAccountInfo(item: CapitalAccountItem, hideAccountName: Boolean = false) {
        val accountNameEmpty = TextUtils.isEmpty(item.account_name)
        val title =
            StringHelper2.replaceSpacesWithNbsp(CommonConst.getAccountNameWithNo(item))
        autoSizeText(title)
        mBinding.accountName.text =
            StringHelper2.replaceSpacesWithNbsp(item.account_name)
        mBinding.accountName.visibility = if (accountNameEmpty || hideAccountName) GONE else VISIBLE
        // The badge is shown only for the default account; its text and colours then come from the
        // account kind, checked in the order main, day-trade, other.
        mBinding.mainSub.visibility = if (accountService.isDefaultAccount(item)) VISIBLE else GONE
        if (item.isMainAccount) {
            mBinding.mainSub.setText(R.string.common_account_main)
            mBinding.mainSub.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.common_color_new_brand
                )
            )
            mBinding.mainSub.setBackgroundResource(R.drawable.common_box_main)
        } else if (item.isDayTradeAccount) {
            mBinding.mainSub.setText(R.string.common_account_day_trade)
            mBinding.mainSub.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.color_tip_30
                )
            )
            mBinding.mainSub.setBackgroundResource(R.drawable.common_box_day_trade)
        } else {
            mBinding.mainSub.setText(R.string.common_account_sub)
            mBinding.mainSub.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.title_bar_sub_title_text_color
                )
            )
            mBinding.mainSub.setBackgroundResource(R.drawable.common_box_other)
        }
        // Turns copy off, overriding the copy action applyUI(false) set for the primary capital.
        applyCopyFeature(item, false)
    }

}
