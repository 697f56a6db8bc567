/*
 * Shows a bottom-sheet list of capital accounts, and optionally external accounts, from which the
 * user picks or switches to an account. The companion factories pack the options into the
 * arguments Bundle. onCreateView unpacks them, applies defaults and binds the views.
 * onActivityCreated then runs initView, which builds the rows, the adapters, the tabs and the
 * bottom buttons. A tap on a row passes through the gates in setupMainAdapter and ends in
 * selectAccount, which saves the account, may run a trade token check, then invokes the callback
 * and dismisses. Every close goes through dismissAllowingStateLoss into resetAccountState, which
 * clears the loading flags and rolls back a switch that is still in progress.
 */
package com.melritec.common.uiLib.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import appcontext.AppContextHolder
import app.event2.AuthenticatorEvent
import app.shim.LogoutEvent
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.melritec.common.R
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.ExternalAccountItem
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.adapter.CapitalAccountSelectAdapter
import com.melritec.common.uiLib.adapter.ExternalAccountSelectAdapter
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.TradeCheckHelper
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.dialog.base.FixedBaseBottomSheetDialogFragment
import skin.support.content.res.SkinCompatResources
import java.util.ArrayList

/**
 * Open so that subclasses can override shouldShowTipView.
 */
open class CapitalAccountSelectDialogFragment : FixedBaseBottomSheetDialogFragment() {
    private lateinit var iv_cancel: ImageView

    private lateinit var tv_tip: TextView

    private lateinit var mainRecyclerView: RecyclerView

    private lateinit var externalRecyclerView: RecyclerView

    private lateinit var llBottom: View

    private lateinit var tvOpenOther: TextView

    private lateinit var spaceBottom: View

    private lateinit var rootView: View

    private lateinit var tabLayout: TabLayout

    /**
     * Filled from the arguments, or with a default, in onCreateView before any other method reads
     * it.
     */
    lateinit var showOption: AccountShowOption

    /**
     * Never null once onCreateView has run, which is why initView can use !! on it.
     */
    private var selectedItem: BasicAccountItem? = null

    /**
     * A row is locked when one of these entries matches both its aaid and its account_channel.
     */
    private var disabledItems: HashSet<BasicAccountItem>? = null

    /**
     * True only from the start of a trade token check during a switch until that check succeeds;
     * while it is true, closing the dialog calls resetAccount.
     */
    private var accountSwitching = false

    private var externalEnabled = false

    private var logoutAllEnabled = false

    private var accountSelectedCallback: ((CapitalAccountItem) -> Unit)? = null

    /**
     * Account id to mark as selected at the next onStart; markPendingSelection uses it once and
     * clears it.
     */
    private var pendingAaid: String? = null

    private var rememberSelection = false

    private var logger: IVolcengineService = ServiceLocator.getVolcengineService()

    protected val accountService: AccountService = RouterTable.openAccountService().navigation().getService()!!

    protected val longPortService: LongPortService = RouterTable.openLongPortService().navigation().getService()!!

    private val wealthService: WealthService = RouterTable.openWealthService().navigation().getService()!!

    /**
     * Row taps are ignored whenever tryAcquire on this returns false.
     */
    private val clickThrottle = IntervalThrottle(1500)

    /**
     * Passed inverted as the last argument of the token check in selectAccount.
     */
    private var forceCheckTradeToken = true

    /**
     * Runs on every dismissal path: dismissAllowingStateLoss, the dialog's dismiss listener and
     * setDismissListener. It can therefore run more than once, but resetAccount runs at most once
     * per switch because the flag is cleared first.
     */
    private fun resetAccountState() {
        accountService.setLoading(false)
        // Only reset the account when the dialog is dismissed while a switch is still in progress.
        if (accountSwitching) {
            accountSwitching = false
            accountService.resetAccount()
        }
        wealthService.setFirstLoad(false)
    }

    /**
     * Called from onStart. If pendingAaid is "A" and the rows are A and B, A becomes selected and
     * B is cleared.
     */
    private fun markPendingSelection() {
        val aaid = pendingAaid
        // Cleared before use, so the selection is applied only once.
        pendingAaid = null
        if (aaid.isNullOrEmpty()) return
        // The adapter may not be set yet, or may be of another type; in either case nothing is
        // marked.
        val adapter = mainRecyclerView.adapter
        if (adapter is CapitalAccountSelectAdapter) {
            adapter.data.forEach { it.isSelected = aaid == it.item.aaid }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 将 isSelected 同步为当前实际账户
     */
    private fun syncSelectedAccount() {
        // Acts on the service's account objects, not on the adapter rows. If there is no primary
        // capital, every account ends up unselected.
        val allAccounts = accountService.allCapitals
        allAccounts.forEach { it.isSelected = false }
        val primary = accountService.primaryCapital
        primary?.isSelected = true
    }

    /**
     * A tap stores the org's external id, reloads the user and closes the dialog, with no trade
     * token check.
     */
    private fun setupExternalAdapter(
        recyclerView: RecyclerView,
        accountList: List<ExternalAccountItem>
    ) {
        val adapter = ExternalAccountSelectAdapter(accountList)
        adapter.setOnItemClickListener { _, _, position ->
            val item: ExternalAccountItem = adapter.data[position] as ExternalAccountItem
            AccountStorage.setExternalAccountId(item.org.external_id)
            accountService.reloadUser()
            dismiss()
        }
        recyclerView.adapter = adapter
    }

    /**
     * Clears both loading flags first, then gates each tap in this order: throttle, DCA support,
     * locked row or no activity, suspended account, and a confirmation when moving from a demo
     * account to a real one.
     */
    private fun setupMainAdapter(recyclerView: RecyclerView, accountList: List<AccountShowItem>) {
        accountService.setLoading(false)
        wealthService.setFirstLoad(false)
        // Each row records its index, so the third row gets position 2.
        accountList.forEachIndexed { index, accountShowItem -> accountShowItem.position = index }
        val adapter = CapitalAccountSelectAdapter(context, accountList)
        adapter.setFromDca(showOption.isFromDca)
        adapter.setOnItemClickListener { _, _, position ->
            if (!clickThrottle.tryAcquire()) {
                return@setOnItemClickListener
            }
            val accountShowItem: AccountShowItem = adapter.data[position] as AccountShowItem
            val item = accountShowItem.item
            // In DCA mode, taps on accounts that do not support DCA are silently ignored.
            if (showOption.isFromDca) {
                if (!item.isSupportDcaWithCheckDeposit) {
                    return@setOnItemClickListener
                }
            }
            val activity = activity
            // activity is null once the fragment is detached, and selectAccount needs a
            // FragmentActivity.
            if (accountShowItem.isLocked || activity == null) {
                logger.d("SelectAccount", "isDisabled=true")
                return@setOnItemClickListener
            }
            logger.d("SelectAccount", "isSuspend=${item.isSuspend}")
            if (item.isSuspend) {
                ToastUtils.showDToastRes(com.melritec.common.R.string.common_trade_account_suspend_tip)
                return@setOnItemClickListener
            }
            if (showOption.switchAccount) {
                val primaryCapital = accountService.primaryCapital
                // Only a switch from a demo primary to a different, non-demo account asks for
                // confirmation. A null primary, the same item, or a move to a demo account goes
                // straight through.
                if (primaryCapital != null && primaryCapital != item &&
                    primaryCapital.isDemo && !item.isDemo
                ) {
                    val message = getString(com.melritec.common.R.string.common_demo_switch_normal_tip)
                    val dialog = CommonDialog.create("", message)
                    dialog.setDismissLeftBtn(com.melritec.common.R.string.comm_cancel)
                        .setRightBtn(com.melritec.common.R.string.comm_continue) {
                            dialog.dismissAllowingStateLoss()
                            selectAccount(
                                showOption.switchAccount,
                                activity,
                                item,
                                item.getAaid()
                            )
                        }
                    dialog.show(getActivity())
                } else {
                    selectAccount(showOption.switchAccount, activity, item, item.getAaid())
                }
                // Returns so that selectAccount is not called a second time below.
                return@setOnItemClickListener
            }
            // When not switching, the demo confirmation is skipped.
            selectAccount(showOption.switchAccount, activity, item, item.getAaid())
        }
        recyclerView.adapter = adapter
    }

    private fun showDayTradeTip(accountItem: CapitalAccountItem?) {
        // A null item, or one that is not a day-trade account, shows nothing.
        if (accountItem?.isDayTradeAccount == true) {
            val dayDialog = CommonDialog.createFromResources(
                com.melritec.common.R.string.common_screen_shot_tips_title,
                com.melritec.common.R.string.common_switch_intraday_finance_account
            )
            dayDialog.setDismissRightBtn(com.melritec.common.R.string.comm_confirm)
            dayDialog.show(context)
        }
    }

    /**
     * Has three outcomes. An unopened account, when external accounts are off, gets an
     * open-account notice. A switch that needs a token check waits for that check. Every other
     * case finishes at once with the callback and a dismiss.
     */
    private fun selectAccount(
        switchAccount: Boolean,
        activity: FragmentActivity,
        accountItem: CapitalAccountItem,
        aaid: String
    ) {
        if (!externalEnabled && !accountItem.isAccount_open) {
            logger.d("SelectAccount", "show notice")
            // Dismissing first clears the loading flags before the notice appears.
            dismiss()
            val noticeDialog = CommonDialog.createFromResources(
                com.melritec.common.R.string.common_title_account_not_opened,
                com.melritec.common.R.string.common_tips_account_open
            )
            noticeDialog.setDismissLeftBtn(com.melritec.common.R.string.comm_cancel)
                .setRightBtn(com.melritec.common.R.string.common_btn_account_open) {
                    // Clears the external id so that the saved capital account applies; this
                    // saveAccount passes true, unlike the switch path below.
                    AccountStorage.setExternalAccountId("")
                    accountService.saveAccount(accountItem.account_channel, accountItem.aaid, true)
                    this.accountSelectedCallback?.invoke(accountItem)
                    PageOpener.openCurrentPageUrl("lb://page/fortune/home")
                    noticeDialog.dismiss()
                }
            noticeDialog.show(activity)
            return
        }
        if (switchAccount) {
            accountService.setLoading(true)
            wealthService.setFirstLoad(true)
            // Saved before the token check. If the dialog closes before the check succeeds,
            // resetAccountState rolls this back.
            accountService.saveAccount(accountItem.account_channel, accountItem.aaid, false)
        }
        // With external accounts off, a logged-in user with sync enabled needs the check whatever
        // isTradeReady is. With external accounts on, isTradeReady must also be true.
        val needCheckTradeToken = (!externalEnabled || accountService.isTradeReady) && accountService.isLoggedIn && accountService.isSyncEnabled
        logger.d("SelectAccount", "$externalEnabled,switchAccount=$switchAccount,needCheckTradeToken=$needCheckTradeToken")
        if (switchAccount && needCheckTradeToken) {
            // Set before the check starts, so a dismissal during the check triggers resetAccount.
            accountSwitching = true
            TradeCheckHelper.checkWithActivity(
                activity,
                object : TokenCheckListener {
                    override fun onTokenChecked(ok: Boolean) {
                        // A failed check does nothing here; the dialog stays open with the loading
                        // flags still set until it is dismissed.
                        if (ok) {
                            accountSwitching = false
                            accountService.setLoading(false)
                            wealthService.setFirstLoad(false)
                            AccountStorage.setExternalAccountId("")
                            accountService.setNotify(true, true)
                            showDayTradeTip(accountItem)
                            this@CapitalAccountSelectDialogFragment.accountSelectedCallback?.invoke(accountItem)
                            dismiss()
                        }
                    }
                },
                !forceCheckTradeToken
            )
            // Stores the aaid of a non-day-trade account so that markPendingSelection highlights
            // it the next time the dialog starts.
            if (rememberSelection && accountItem != null && !accountItem.isDayTradeAccount) {
                pendingAaid = aaid
            }
            return
        }
        // The path without a token check: clears the switch state before finishing.
        accountSwitching = false
        accountService.setLoading(false)
        wealthService.setFirstLoad(false)
        if (switchAccount) {
            AccountStorage.setExternalAccountId("")
            accountService.setNotify(true, true)
            if (externalEnabled || accountService.isSyncEnabled || !accountService.isTradeReady) {
                showDayTradeTip(accountItem)
            } else {
                TradeCheckHelper.checkWithActivity(activity, NoOpTokenCheckedCallback(), false)
            }
        }
        // Also runs when switchAccount is false, so callers can use the dialog just to pick an
        // account.
        this@CapitalAccountSelectDialogFragment.accountSelectedCallback?.invoke(accountItem)
        dismiss()
    }

    /**
     * Tab 0 holds the capital list and is selected on add; tab 1 holds the external list.
     * Switching tabs uses INVISIBLE, so both lists keep their layout space.
     */
    private fun setupTabs() {
        tabLayout.visibility = View.VISIBLE
        tabLayout.setTabTextColors(
            SkinCompatResources.getColor(
                AppContextHolder.getContext(),
                R.color.text_color_2
            ), SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(
                ConfigManager.getInstance().getLocalizedText("account_menu_name")
            ), true
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(
                ConfigManager.getInstance().getLocalizedText("esop_account_menu_name")
            )
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or position 0 shows the capital list.
                if (tab?.position == 1) {
                    mainRecyclerView.visibility = View.INVISIBLE
                    externalRecyclerView.visibility = View.VISIBLE
                } else {
                    mainRecyclerView.visibility = View.VISIBLE
                    externalRecyclerView.visibility = View.INVISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Builds one AccountShowItem per capital account, with locked and selected flags, then sets up
     * the adapters, tabs, bottom buttons and event observers.
     */
    private fun initView() {
        iv_cancel.setOnClickListener { dismiss() }
        if (shouldShowTipView()) {
            tv_tip.visibility = View.VISIBLE
        } else {
            tv_tip.visibility = View.GONE
        }
        val externalAccounts = accountService.externalAccounts
        // Requires the enable flag and a non-empty external list.
        val hasExternal = !externalAccounts.isNullOrEmpty() && externalEnabled
        // When a default external account exists, no capital row is marked as selected and tab 1
        // is opened.
        val isExternal = hasExternal && accountService.getDefaultExternal() != null
        val accountList = ArrayList<AccountShowItem>()
        // showUnOpen chooses allCapitals instead of capitalAccounts.
        val capitalAccounts = if (showOption.showUnOpen) {
            accountService.allCapitals
        } else {
            accountService.capitalAccounts
        }
        val selectedAccount = selectedItem!!
        capitalAccounts.forEach {
            var isLocked = false
            disabledItems?.forEach { disabledAccount ->
                if (disabledAccount.aaid == it.aaid && disabledAccount.account_channel == it.account_channel) {
                    isLocked = true
                    return@forEach
                }
            }
            // The channel must match, and a non-empty selected aaid must match too. A selection of
            // (X, "") marks every X row; a selection of (X, "A") marks only row A.
            var isSelected = selectedAccount.account_channel == it.account_channel
            if (isSelected && (!selectedAccount.aaid.isNullOrEmpty() && selectedAccount.aaid != it.aaid)) {
                isSelected = false
            }
            if (isExternal) {
                isSelected = false
            }
            accountList.add(AccountShowItem(it, isSelected, isLocked))
        }
        setupMainAdapter(mainRecyclerView, accountList)
        if (hasExternal) {
            // hasExternal guarantees that this list is non-null.
            setupExternalAdapter(externalRecyclerView, externalAccounts!!)
            // Tabs are added only when the capital list is also non-empty.
            if (!CollectionUtils.isEmpty(accountList)) {
                setupTabs()
                if (isExternal) {
                    tabLayout.selectTab(tabLayout.getTabAt(1))
                }
            }
        }
        // True when each shown list has fewer than three rows. Two capital and four external
        // accounts give false.
        var showCloseButtons = accountList.size < 3
        if (hasExternal) {
            showCloseButtons = showCloseButtons && externalAccounts.size < 3
        }
        if (showOption.canOpenMore || showCloseButtons) {
            llBottom.visibility = View.VISIBLE
        } else {
            llBottom.visibility = View.GONE
        }
        llBottom.visibility = View.VISIBLE
        spaceBottom.visibility = if (showCloseButtons) View.VISIBLE else View.GONE
        // Needs both canOpenMore and non-empty text. A tap opens the account-opening web page and
        // closes the dialog.
        if (showOption.canOpenMore && !TextUtils.isEmpty(showOption.buttonText)) {
            tvOpenOther.visibility = View.VISIBLE
            tvOpenOther.text = showOption.buttonText
            tvOpenOther.setOnClickListener {
                RouterTable.openWebviewApi(
                    CommonConst.WebUrlConfig.openAccountUrl,
                    LBJsApi::class.java
                ).navigation()
                dismissAllowingStateLoss()
            }
        }
        // Runs after the rows were built from the flags computed above.
        syncSelectedAccount()
        // When permitted, the same button is replaced by a logout-all button with a confirmation,
        // taking over the text and listener set above.
        if (longPortService.isPermitted && (externalEnabled || logoutAllEnabled)) {
            llBottom.visibility = View.VISIBLE
            tvOpenOther.visibility = View.VISIBLE
            tvOpenOther.setText(com.melritec.common.R.string.btn_logout_all)
            tvOpenOther.setOnClickListener {
                val dialog = CommonDialog.createCancelable("", getString(com.melritec.common.R.string.info_logout_all), true)
                dialog.setLeftBtn(com.melritec.common.R.string.comm_cancel) { dialog.dismiss() }
                dialog.setRightBtn(com.melritec.common.R.string.comm_confirm) {
                    dialog.dismiss()
                    dismissAllowingStateLoss()
                    longPortService.setFlags(true, false)
                }
                dialog.show(context)
            }
            // Clears accountSwitching before dismissing, so a logout does not trigger
            // resetAccount.
            LiveEventBusUtils.observeEvent(
                this, "logout_account_event",
                LogoutEvent::class.java
            ) {
                accountSwitching = false
                dismissAllowingStateLoss()
            }
        }
        // Any authenticator event closes the dialog, with this fragment as the observer's owner.
        LiveEventBusUtils.observeEvent(
            this, "authenticator_event",
            AuthenticatorEvent::class.java
        ) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The callback receives the chosen account, either after a successful switch or directly when
     * not switching.
     */
    fun setOnAccountSelectedCallback(callback: (CapitalAccountItem) -> Unit) {
        this.accountSelectedCallback = callback
    }

    /**
     * Like the other enable methods, takes effect only if called before the dialog is shown,
     * because initView and selectAccount read these flags.
     */
    fun enableRememberSelection() {
        rememberSelection = true
    }

    fun enableExternalAccounts() {
        externalEnabled = true
    }

    fun enableLogoutAll() {
        logoutAllEnabled = true
    }

    /**
     * Routed through dismissAllowingStateLoss so that every close resets the account state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        resetAccountState()
        super.dismissAllowingStateLoss()
    }

    @SuppressLint("ClickableViewAccessibility", "MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the views are bound and the arguments are parsed in onCreateView.
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            com.melritec.common.R.style.bottom_sheet_dialog_style
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(
                com.melritec.common.R.layout.common_fragment_dialog_capital_account_select,
                container
            )
        ButterKnife.bind(this, rootView)
        // A missing showOption keeps the default set below. Disabled items are used only if the
        // stored value is a HashSet.
        arguments?.let {
            val showOption = it.getParcelable<AccountShowOption>(ARG_SHOW_OPTION)
            if (showOption != null) {
                this.showOption = showOption
            }
            selectedItem = it.getParcelable(ARG_SELECTED_ITEM)
            val disabledItems = it.getSerializable(ARG_DISABLED_ITEMS)
            if (disabledItems != null && disabledItems is HashSet<*>) {
                this.disabledItems = disabledItems as HashSet<BasicAccountItem>?
            }
            this.forceCheckTradeToken = it.getBoolean(ARG_FORCE_CHECK_TRADE_TOKEN, true)
        }
        // Default when no option was passed: show the un-traded tip.
        if (!this::showOption.isInitialized) {
            showOption = AccountShowOption.setShowUnTradeTip(true).build()
        }
        if (selectedItem == null) {
            // Defaults to the service's current channel and account id.
            selectedItem = BasicAccountItem(accountService.accountChannel, accountService.accountId)
        }
        iv_cancel = rootView.findView(R.id.iv_cancel)
        tv_tip = rootView.findView(R.id.tv_tip)
        mainRecyclerView = rootView.findView(R.id.main_recycler_view)
        externalRecyclerView = rootView.findView(R.id.external_recycler_view)
        tabLayout = rootView.findView(R.id.tab_layout)
        llBottom = rootView.findView(R.id.ll_bottom)
        spaceBottom = rootView.findView(R.id.space_bottom)
        tvOpenOther = rootView.findView(R.id.tv_open_other)
        this.rootView = rootView.findView(R.id.rl_root_view)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // 获取高度并赋值
        val dialog = dialog as BottomSheetDialog
        // Forces the sheet to open expanded, with wrap-content height and a peek height equal to
        // the screen height.
        val bottomSheet: View? = dialog.delegate.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        bottomSheet?.apply {
            val height = DensityUtils.getScreenHeight(this@CapitalAccountSelectDialogFragment.context)
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = height
        }
        // Both dismiss hooks reset the account state, so closing by swipe or outside tap also
        // rolls back an unfinished switch.
        dialog.setOnDismissListener { resetAccountState(); onDismiss(it ?: return@setOnDismissListener) }
        setDismissListener { resetAccountState() }
        // Applies any selection stored by selectAccount each time the dialog starts.
        markPendingSelection()
    }

    /**
     * A null manager is ignored. The tag is the class's simple name.
     */
    fun show(manager: FragmentManager?) {
        if (manager == null) {
            return
        }
        super.show(manager, CapitalAccountSelectDialogFragment::class.java.simpleName)
    }

    /**
     * With ignoreAccountStatus set, returns showUnTradeTip directly. Otherwise shows the tip only
     * when showUnTradeTip is set and the selected account is not found or not open; a missing
     * account counts as unopened.
     */
    open fun shouldShowTipView(): Boolean {
        if (showOption.ignoreAccountStatus) {
            return showOption.showUnTradeTip
        }
        val accountItem = accountService.findCapitalAccount(
            selectedItem?.account_channel,
            selectedItem?.aaid
        )
        val isUnopenedAccount = accountItem?.isAccount_open != true
        return isUnopenedAccount && showOption.showUnTradeTip
    }

    companion object {

        const val ARG_SHOW_OPTION = "show_option"

        const val ARG_SELECTED_ITEM = "selected_Item"

        const val ARG_DISABLED_ITEMS = "disabled_items"

        const val ARG_FORCE_CHECK_TRADE_TOKEN = "force_check_trade_token"

        private const val TAG_PREFIX = "AccountSelectDialog_"

        /**
         * Both public factories delegate to createWithOptions; the disabled-items one always
         * forces the token check.
         */
        @JvmStatic
        fun create(
            showOption: AccountShowOption,
            selectedItem: BasicAccountItem? = null,
            forceCheckTradeToken: Boolean? = true
        ): CapitalAccountSelectDialogFragment = createWithOptions(showOption, selectedItem, null, forceCheckTradeToken)

        @JvmStatic
        fun createWithDisabledItems(
            showOption: AccountShowOption,
            selectedItem: BasicAccountItem? = null,
            disabledItems: HashSet<BasicAccountItem>? = null
        ): CapitalAccountSelectDialogFragment = createWithOptions(showOption, selectedItem, disabledItems, true)

        fun createWithOptions(
            showOption: AccountShowOption,
            selectedItem: BasicAccountItem? = null,
            disabledItems: HashSet<BasicAccountItem>? = null,
            forceCheckTradeToken: Boolean? = true
        ): CapitalAccountSelectDialogFragment {
            // A null selectedItem, empty disabledItems or null force flag is left out of the
            // Bundle, so onCreateView falls back to its defaults, including true for the force
            // flag.
            return CapitalAccountSelectDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SHOW_OPTION, showOption)
                    if (selectedItem != null) {
                        putParcelable(ARG_SELECTED_ITEM, selectedItem)
                    }
                    if (!CollectionUtils.isEmpty(disabledItems)) {
                        putSerializable(ARG_DISABLED_ITEMS, disabledItems)
                    }
                    if (forceCheckTradeToken != null) {
                        putBoolean(ARG_FORCE_CHECK_TRADE_TOKEN, forceCheckTradeToken)
                    }
                }
            }
        }
    }

    /**
     * Listener for the fire-and-forget token check in selectAccount, which ignores the result.
     */
    private class NoOpTokenCheckedCallback : TokenCheckListener {
        override fun onTokenChecked(ok: Boolean) {
        }
    }
}
