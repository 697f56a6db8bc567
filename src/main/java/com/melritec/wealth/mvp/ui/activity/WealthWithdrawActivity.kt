/*
 * Drives a withdrawal screen. It loads the user's bank cards and withdrawal notices, then keeps
 * the selected card, currency, pre-withdrawal info, advance position and operation type in
 * LiveData objects. Those objects are shared with a title container and an amount-input container,
 * and observers on the card and pre-info values refresh the input container and the submit button.
 * Card loading picks a default card and hands it, with the currency string from the loader, to the
 * title container. Tapping confirm runs a chain of checks and shows a confirmation dialog, and
 * confirmClick then calls the view model and opens a result page or a web page. On each resume
 * after a pause the card list is reloaded and the previous card reselected.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.Currency
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.QuoteAnnouncement
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.LabelParseUtils
import com.melritec.common.utils.UrlUtils
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.common.utils.TradePickerUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.core.uitls.TextViewHelper
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ActWealthWithdrawBinding
import com.melritec.wealth.mvp.model.entity.BankCard
import com.melritec.wealth.mvp.model.entity.BankOperationType
import com.melritec.wealth.mvp.model.entity.CurrentPositionInfo
import com.melritec.wealth.mvp.model.entity.WithdrawNotify
import com.melritec.wealth.mvp.model.entity.WithdrawPreInfo
import com.melritec.wealth.mvp.ui.container.BaseWithdrawContainer
import com.melritec.wealth.mvp.ui.container.WithdrawNormalContainer
import com.melritec.wealth.mvp.ui.container.WithdrawTitleContainer
import com.melritec.wealth.mvp.ui.dialog.ChooseBankcardDialog
import com.melritec.wealth.mvp.ui.dialog.ConfirmWithdrawDialog
import com.melritec.wealth.mvp.ui.dialog.ConfirmWithdrawHKDialog
import com.melritec.wealth.mvvm.WithdrawViewModel
import com.melritec.wealth.util.WealthDialogHelper
import com.melritec.wealth.util.WithdrawalRouter
import java.math.BigDecimal
import unnamed.setDividers
import unnamed.setThrottledClick
import wealth.api.WealthApi
import callback.RequestCallback2

@Route(path = "/fortune/withdraw")
class WealthWithdrawActivity : MBaseActivity<ActWealthWithdrawBinding>() {

    /**
     * Set once the notices request finishes, on success or failure, so loadWithdrawNotifies sends
     * the request at most once per activity instance.
     */
    var isLoaded = false
    /**
     * Cleared in onPause so that onResume skips the reload on the first resume, when initViews has
     * just loaded the cards.
     */
    private var isFirstResume = true

    private lateinit var titleContainer: WithdrawTitleContainer
    private lateinit var model: WithdrawViewModel

    /**
     * The container whose input, isOverFlow and isBelowMinAmount drive validation and the submit
     * button; in this class it is only ever assigned normalContainer.
     */
    private lateinit var currentWithdrawContainer: BaseWithdrawContainer
    private lateinit var normalContainer: WithdrawNormalContainer

    companion object {
        const val BANK_CARD_ACCOUNT = "BANK_CARD_ACCOUNT"

        fun start(context: Context) {
            context.startActivity(Intent(context, WealthWithdrawActivity::class.java))
        }
    }

    /**
     * Resolved through the router when the activity object is constructed; the cast throws if the
     * provider returns a different type.
     */
    private var accountService: AccountService =
        RouterTable.openAccountService().navigation().service().get() as AccountService
    /**
     * Shared tracking payload: account fields are added in initViews and more fields in
     * confirmClick, so the submit event also carries the account type and number.
     */
    private var trackMapBase: HashMap<String, Any> = HashMap()

    /**
     * These LiveData objects are passed to the containers; this activity itself reacts only to
     * card and pre-info changes, in initObserver.
     */
    private val mCurrentBankcard = MutableLiveData<BankCard>()
    private val mCurrency = MutableLiveData<Currency>()
    private val mWithdrawPreInfo = MutableLiveData<WithdrawPreInfo>()
    private val service: AccountService =
        RouterTable.openAccountService().navigation().service().get() as AccountService
    /**
     * Latest card list, cleared and refilled in place on every load so the picker, the lookups and
     * the reload all read the same list.
     */
    private val mCards = arrayListOf<BankCard>()
    private var withdrawNotifies = mutableListOf<WithdrawNotify>()
    private var mAdvancePosition = MutableLiveData<CurrentPositionInfo>()
    private var mOperationType = MutableLiveData<BankOperationType>()


    override fun getLayoutId(): Int = R.layout.act_wealth_withdraw

    override fun initDataBinding() {
        mBinding!!.groupWithdrawTitle.setActivity(this)
    }

    override fun initObserver() {

        // On any card change the input container is reset, and if the card's account type does not
        // fit the selected currency the not-supported dialog is shown.
        this.mCurrentBankcard.observe(this) {
            updateWithdrawContainer()
            // 当用户选择的币种出金不支持
            this.isShowNotSupportCurrencyDialog()
        }
        // When the pre-info offers withdrawal types, the first one is selected, which also picks a
        // matching card. Otherwise the current card is set again through onBankcardChange, which
        // refreshes notices, reruns the witness and certification checks, and fires the card
        // observer again.
        this.mWithdrawPreInfo.observe(this) {
            updateWithdrawContainer()
            if (it != null && it.hasWithdrawTypes()) {
                val operationType = it.bank_operation_type?.get(0)
                // The non-null assertion throws if the first entry of bank_operation_type is null.
                onOperationTypeChoose(operationType!!)
            } else {
                onBankcardChange(mCurrentBankcard.value)
            }

        }
    }

    override fun initParams() {
        // model is lateinit, so it has to be assigned before initViews passes it to the title
        // container and loadBankCardList uses it.
        model = getActivityViewModel(WithdrawViewModel::class.java)
    }


    override fun initViews() {
        // Started before the cards arrive; if the notices come back first, showWithdrawNotifies
        // returns early because no card is selected yet, and the card-load callback calls it
        // again.
        loadWithdrawNotifies()
        mBinding!!.let {

            val statusBar = StatusBarUtils2.getStatusBarHeight(context)

            // Top padding is always 8dp; the bottom is 42dp when the reported status bar height is
            // 0 and 8dp otherwise.
            it.layoutBottom.setPadding(
                0,
                intDpToPx(8).toInt(),
                0,
                (if (statusBar == 0) intDpToPx(42) else intDpToPx(8)).toInt()
            )

            it.titleBar.titleBarTitle.text = getString(R.string.wealth_withdraw_title)
            it.titleBar.titleBarLeftBtn.setOnClickListener { _ ->
                finish()
            }

            //right
            it.titleBar.titleBarRightBtn.visibility = View.VISIBLE
            it.titleBar.setRightButtonDrawable(R.mipmap.common_ic_record2)
            it.titleBar.titleBarRightBtn.setOnClickListener { _ ->
                WithdrawRecordsActivity.startActivity(this@WealthWithdrawActivity)
                LbTrackerManager.reportBehaviorDefault("30016",1)
            }
            //sub title
            val item: CapitalAccountItem? = service.getPrimaryCapital()
            // The subtitle appears only when a primary capital account exists, showing its vendor
            // name and number separated by a space.
            if (item != null) {
                it.titleBar.titleBarSubTitle.visibility = View.VISIBLE
                it.titleBar.titleBarSubTitle.text = item.vendorDisplayName + " " + item.no
            }

            // 资金卡片
            it.groupWithdrawRoot.setDividers(intDpToPx(16), R.color.transparent, intDpToPx(20), intDpToPx(20))

            // The title container receives every shared LiveData and the view model; the normal
            // container reaches back into it through preCallback and notifies this activity
            // through inputCallback.
            titleContainer = WithdrawTitleContainer(
                mBinding = it.groupWithdrawTitle,
                mTipAmountBinding = it.groupMaxAmountTip,
                advanceFundWithdrawAmountBinding = it.groupAdvanceFundAmountTip,
                bankcard = this.mCurrentBankcard,
                currency = this.mCurrency,
                preInfo = this.mWithdrawPreInfo,
                model = model,
                mAdvancePosition = mAdvancePosition,
                operationType = mOperationType
            )
            // 中间输入部分
            normalContainer = WithdrawNormalContainer(
                it.groupNormalContainer,
                this.mCurrency,
                this.mWithdrawPreInfo,
                callback = this.preCallback,
                mAdvancePosition,
                inputCallback = this.inputCallback
            )
            currentWithdrawContainer = normalContainer

            //tips
            val hongkongTips =
                ConfigManager.getInstance().getLocalizedText("cash_withdraw_warm_promp")
            // An empty text hides the tips block, but the text is still parsed and set on the view
            // below.
            if (TextUtils.isEmpty(hongkongTips)) {
                it.groupWithdrawTips.layoutTips.visibility = View.GONE
            }
            val hkText: Spannable = LabelParseUtils.parseHtml(this, hongkongTips)

            // Needed so links in the parsed HTML respond to taps.
            it.groupWithdrawTips.tvTips.movementMethod = LinkMovementMethod()
            TextViewHelper.setHangingIndent(
                it.groupWithdrawTips.tvTips,
                hkText,
                getString(R.string.wealth_common_tip_number_1)
            )


            //reset view
            resetContainer()

            //confirm
            it.btnConfirmWithdraw.setThrottledClick(2000) {
                // All validation happens in popWithdrawConfirmDialog; the click is throttled with
                // 2000, so quick repeated taps do not reach it again.
                popWithdrawConfirmDialog()
            }
        }

// 初始化银行卡列表
        loadBankCardList { currency ->
            // 首次进入默认选中一张可用的银行卡，没有则选中第一张
            val index: Int = mCards.indexOfFirst { it.status == 2 || it.status == 3 }.coerceAtLeast(0)
            // indexOfFirst returns -1 when no card has status 2 or 3, and coerceAtLeast turns that
            // into 0. Example: statuses [0, 3, 2] give index 1, and [0, 1] give index 0. mCards is
            // non-empty here because loadBankCardList runs this callback only for a non-empty
            // list.
            val bankCard: BankCard = mCards[index]
            mCurrentBankcard.setLiveDataValue(bankCard)
            titleContainer.initCurrency(bankCard, currency)
            showWithdrawNotifies()
            // The witness dialog takes precedence, and the certification check runs only when no
            // witness dialog was shown.
            if (!this.isShowNotSupportWitnessDialog()) {
                // 银行卡是否弹见证授权窗口判断
                this.isShowBankCardAuthGuideDialog()
            }
        }
        // trackMapBase
        trackMapBase["account_type"] = accountService.accountChannel
        val item = accountService.primaryCapital
        val no = item?.no
        // The account number is added only when it is non-empty, so the event can lack that key.
        if (!TextUtils.isEmpty(no)) {
            trackMapBase["account_no"] = no!!;
        }
        TrackDataManager.trackMap("withdraw_jrtuzjy", trackMapBase);
        mBinding!!.let{
            it.bannerView.setViewPagerMargin(0)
            // Keeps the banner at a 343:80 width-to-height ratio.
            it.bannerView.setAspectRatio(343, 80)
            it.bannerView.loadBannersForPosition("banner_asset_withdraw")
        }
    }

    private var mGoCertify = false

    /**
     * Reads titleContainer when invoked, not when created; because titleContainer is lateinit,
     * calling this before initViews assigns it throws.
     */
    private val preCallback: () -> WithdrawPreInfo? = { titleContainer.getWithdrawPreInfo() }


    /**
     * 当前选中的银行卡未开户，弹出认证提示
     */
    private fun isShowBankCardAuthGuideDialog(): Boolean {
        val card = this.mCurrentBankcard.value ?: return false
        // A card with status 0 opens the certification dialog for its id and sets mGoCertify;
        // returning true lets callers stop their own flow.
        return if (card.status == 0) {
            mGoCertify = true
            WealthDialogHelper.showCertificationDialog(this.context, card.id)
            true
        } else {
            false
        }
    }

    /**
     * 当前选中币种不支持本卡提现
     * 先确定币种，再确定银行卡
     */
    private fun isShowNotSupportCurrencyDialog(): Boolean {
        val card = this.mCurrentBankcard.value ?: return false
        // Returns false while either the card or the currency is still unset. A card whose
        // account_type is "ALL" accepts any currency; otherwise account_type must equal the
        // currency code, and a mismatch shows a dialog naming the currency.
        val currency = this.mCurrency.value ?: return false
        val accountType = card.account_type
        if ("ALL" != accountType && currency.currency != accountType) {
            val context = mBinding!!.root.context
            WealthDialogHelper.showNotSupportCurrencyDialog(context, currency.name)
            return true
        }
        return false
    }

    /**
     * 当前选中的银行卡需要见证
     */
    private fun isShowNotSupportWitnessDialog(): Boolean {
        val card = this.mCurrentBankcard.value ?: return false
        // For witness_state 2 one of two dialogs is shown, depending on supportWitness, and both
        // cases return true so callers stop.
        return if (card.witness_state == 2) {
            if (!card.supportWitness()) {
                WealthDialogHelper.showWitnessNotSupportDialog(this)
            } else {
                WealthDialogHelper.showWitnessPromptDialog(this)
            }
            true
        } else {
            false
        }

    }

    private fun loadWithdrawNotifies() {
        if (isLoaded) {
            return
        }
        WealthApi.instance.atmNotices
            .bindLifecycle(this@WealthWithdrawActivity)
            .enqueue(object : RequestCallback2<FPageResult<WithdrawNotify>> {

                override fun onReqFailed(code: Int, message: String?) {
                    // Failure also marks the notices as loaded, so later calls to
                    // showWithdrawNotifies do not retry the request.
                    isLoaded = true
                }

                override fun onReqSuccess(result: FPageResult<WithdrawNotify>?) {
                    // The previous list is replaced. A null result or null list leaves it empty,
                    // and the notices are rendered only when at least one arrived.
                    withdrawNotifies.clear()
                    result?.list?.let { withdrawNotifies.addAll(it) }
                    isLoaded = true
                    if (!CollectionUtils.isEmpty(withdrawNotifies)) {
                        showWithdrawNotifies()
                    }
                }
            })

    }

    /**
     * 输入框数据发生变化
     */
    private val inputCallback: (String) -> Unit = {
        this.resetWithdrawBtn()
    }

    private fun onBankcardChange(bankcard: BankCard?) {
        // Setting the card fires the card observer; the notices are then filtered for the new
        // card, followed by the witness check and, only if no witness dialog appeared, the
        // certification check.
        mCurrentBankcard.setLiveDataValue(bankcard)
        showWithdrawNotifies()
        if (!this.isShowNotSupportWitnessDialog()) {
            this.isShowBankCardAuthGuideDialog()
        }
    }

    ///// 弹框 //////

    /**
     * 选择银行卡
     */
    fun chooseBankcard() {

        // With no cards or no selection, the user is routed to the card flow with the current
        // card's id and identity, or null and empty when none is selected, plus the operation type
        // id and currency code.
        if (CollectionUtils.isEmpty(mCards) || mCurrentBankcard.value == null) {
            val value = mCurrentBankcard.value
            val id = value?.id
            val cardIdentity = value?.bank_card_identity
            var safeIdentity = if (cardIdentity != null) cardIdentity else ""
            val type = getOperationType()
            val currency = mCurrency.value
            WithdrawalRouter.routeWithParams(
                id,
                safeIdentity,
                "withdrawal",
                type,
                currency?.currency
            )
            return
        }
        val value = mCurrentBankcard.value
        // An FPS card being current means the picker is not offered at all.
        if (value?.isFPSAccount() == true) {
            return
        }
        LbTrackerManager.reportBehaviorDefault("30016", 2);
        // The picker lists only non-FPS cards, with the current card passed in as the
        // preselection.
        val normalCards = mCards.filter { !it.isFPSAccount() }

        (ChooseBankcardDialog(context, ArrayList(normalCards), this.mCurrentBankcard.value)
            .Build() as ChooseBankcardDialog)
            .setClickManageCallBack { }
            .setCheckCallback { bankcard: BankCard ->
                for (card in mCards) {
                    // Matching with isSame against mCards makes the list's own instance the
                    // current card; every matching card triggers onBankcardChange.
                    if (card.isSame(bankcard)) {
                        onBankcardChange(card)
                    }
                }
            }
            .show()
    }

    private fun getOperationType(): String {
        // Empty string when no operation type has been chosen yet.
        return mOperationType.value?.id ?: ""
    }

    private fun checkBankcardNotExist(): Boolean {
        // Returns true and offers an add-card dialog when no card is selected; the add button
        // routes with a null id and an empty identity.
        return if (mCurrentBankcard.value == null) {
            val dialog = CommonDialog.create(
                "",
                getString(R.string.wealth_not_currently_have_a_bank_card)
            )
            dialog.setRightBtn(getString(R.string.wealth_go_add)) {
                dialog.dismissAllowingStateLoss()
                val type = getOperationType()
                val currency = mCurrency.value
                WithdrawalRouter.routeWithParams(
                    null,
                    "",
                    "withdrawal",
                    type,
                    currency?.currency
                )
            }
            dialog.setDismissLeftBtn(R.string.wealth_common_cancel)
            dialog.show(this)
            true
        } else {
            false
        }
    }

    fun loadBankCardList(finishLoadCallback: (String) -> Unit = {}) {
        // On an empty list a dialog is shown whose confirm button closes the activity, and
        // finishLoadCallback is not called, so callers can rely on mCards holding at least one
        // card. A null currency reaches the callback as an empty string.
        model.loadCards { cards: List<BankCard>, currency: String? ->
            mCards.clear()
            mCards.addAll(cards)
            if (CollectionUtils.isEmpty(mCards)) {
                val dialog = CommonDialog.createCancelable(
                    getString(R.string.common_tip),
                    getString(R.string.wealth_not_currently_have_a_bank_card),
                    false
                )
                dialog.setRightBtn(R.string.comm_confirm) {
                    dialog.dismiss()
                    finish()
                }
                dialog.show(context)
            } else {
                //获取基本信息
                finishLoadCallback(currency ?: "")
            }
        }
    }

    override fun needCheckTradeToken(): Boolean {
        // Returns true for this screen, turning on the base class's trade-token check.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 999 closes this screen whatever resultCode is returned.
        if (requestCode == 999) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        isFirstResume = false
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            reloadWhenCardChange()
        }
    }

    private fun popWithdrawConfirmDialog() {
        // Checks run in order and the first failing one ends the flow, usually after showing a
        // dialog or error: currency, card presence, pre-info currency, card currency, witness,
        // certification, empty input, non-positive amount, upper limit, lower limit.
        val currency = this.mCurrency.value ?: return
        if (checkBankcardNotExist()) {
            return
        }
        val currentBankcard = this.mCurrentBankcard.value ?: return
        val preInfo = this.mWithdrawPreInfo.value

        // 当前币种获取失败
        // 输入金额时首先需要确认币种
        // 数据安全校验，防止下面流程中使用的本地选中的币种数据和真正要提现的币种不一致
        if (preInfo == null || currency.currency != preInfo.currency) {
            // When the pre-info is missing or belongs to a different currency, the same currency
            // is posted again for its observers and submission stops; the user has to tap confirm
            // again.
            this.mCurrency.postValue(currency)
            return
        }
        // 不支持
        if (this.isShowNotSupportCurrencyDialog()) {
            return
        }

        // 不支持
        if (this.isShowNotSupportWitnessDialog()) {
            return
        }

        // 未认证
        if (this.isShowBankCardAuthGuideDialog()) {
            return
        }

        val s: String = currentWithdrawContainer.input ?: ""
        if (s.isEmpty()) {
            currentWithdrawContainer.showEmptyError()
            return
        }

        val cashNumber = s.toBigDecimalOrNull()
        // Example: "0" or "-5" ends the flow silently, without an error message.
        if (NumberUtils.toSafeDouble(s) <= 0) {
            return
        }

        // 超过最大
        if (currentWithdrawContainer.isOverFlow) {
            return
        }

        // 小于最小
        if (currentWithdrawContainer.isBelowMinAmount) {
            return
        }

        if (!this::titleContainer.isLateinit) {
            return
        }

        val cashNumberResult = s

        // 标准提现
        if (this.titleContainer.mIsNormalWithdraw) {
            val dialog = ConfirmWithdrawDialog(
                context,
                currentBankcard,
                currency.simpleEnName,
                cashNumberResult
            ).Build() as ConfirmWithdrawDialog
            dialog.setConfirmCallback {
                this@WealthWithdrawActivity.confirmClick(
                    currentBankcard,
                    mOperationType.value?.id,
                    currency,
                    cashNumberResult,
                    false
                )
            }.show()
        } else {
            val dialog = ConfirmWithdrawHKDialog(
                context,
                currentBankcard,
                currency.simpleEnName,
                cashNumberResult,
                mWithdrawPreInfo.value
            ).Build() as ConfirmWithdrawHKDialog
            dialog.setConfirmCallback { isPadFunded ->
                this@WealthWithdrawActivity.confirmClick(
                    currentBankcard,
                    mOperationType.value?.id,
                    currency,
                    cashNumberResult,
                    isPadFunded
                )
            }.show()
        }
    }

    /**
     *
     * @param bankcard BankCard       银行卡实体类
     * @param withdrawType String?    出金类型
     * @param currency Currency       币种实体类
     * @param cashNumber String       出金金额
     * @param isUsePadFunded Boolean  是否使用垫资额度
     */
    private fun confirmClick(
        bankcard: BankCard,
        withdrawType: String?,
        currency: Currency,
        cashNumber: String,
        isUsePadFunded: Boolean

    ) {
        showProgress()
        // Card id, currency code and amount are sent as request parameters alongside the typed
        // arguments.
        val params = ArrayMap<String, String>()
        params["bank_card"] = bankcard.id
        params["currency_code"] = currency.currency
        params["cash_number"] = cashNumber

        // The progress indicator is dismissed inside the result callback. The non-null assertion
        // on the pre-info relies on popWithdrawConfirmDialog having checked it before the dialog
        // opened.
        model.withdraw(
            supportFragmentManager,
            currency,
            cashNumber,
            bankcard.id,
            bankcard.bank_card_identity,
            withdrawType ?: "",
            params,
            mWithdrawPreInfo.value!!.is_pad_funded
        ) { ret ->
            dismissProgress()
            // A null result skips navigation, although tracking below still runs.
            ret?.let { result ->
                if (result.ok) {
                    // An advance position's actualTime takes precedence over the tip_time returned
                    // by the server.
                    var tip_time: String = mAdvancePosition.value?.actualTime ?: result.tip_time
                    RouterTable.openWithdrawResult(
                        currency.currency,
                        cashNumber,
                        tip_time,
                        isUsePadFunded,
                        result.id,
                        result.disable_link
                    ).navigation(activity(), object : NavCallback() {
                        // This screen is closed only after the result page has been reached, so a
                        // failed navigation leaves it open.
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
                } else if (!TextUtils.isEmpty(result.tip_url)) {
                    // A failed result that carries tip_url opens that page in a web view, with
                    // card, amount, currency, channel and identity appended as query parameters.
                    val params: MutableMap<String, String> = HashMap()
                    params["currency"] = currency.currency
                    params["amount"] = cashNumber
                    params["card_id"] = bankcard.id
                    params["account_channel"] = accountService.accountChannel
                    params["apply_type"] = "2"
                    params["bank_card_identity"] = bankcard.bank_card_identity
                    RouterTable.openWebview(UrlUtils.appendParams(result.tip_url, params)).navigation()
                }
            }

            // is_success records only whether any result came back, not result.ok; the event is
            // sent after every withdraw response.
            trackMapBase["is_success"] = ret != null
            trackMapBase["bank_name"] = bankcard.bank
            trackMapBase["currency"] = currency.simpleEnName
            trackMapBase["withdraw_amt"] = NumberUtils.toSafeDouble(currentWithdrawContainer.input ?: "")
            TrackDataManager.trackMap("withdraw_qrtq", trackMapBase)

        }
    }


    /**
     * 重置提现按钮
     */
    private fun resetWithdrawBtn() {

        val currentCard = this.mCurrentBankcard.value
        // A card with status 1 disables the button outright and skips the colour update.
        if (currentCard != null && currentCard.status == 1) {
            mBinding!!.btnConfirmWithdraw.setEnabled(false)
            return
        }
        var isConfirmBtnEnable = false
        // A null input becomes the string "null", which fails to parse, so the button stays
        // inactive. Example: "0.00" compares equal to zero and stays inactive, while "12.5" within
        // both limits becomes active.
        val currentValue: BigDecimal? = currentWithdrawContainer.input.toString().toBigDecimalOrNull()
        if (currentValue != null && BigDecimal.ZERO.compareTo(currentValue) != 0) {
            if (!currentWithdrawContainer.isOverFlow) {
                if (!currentWithdrawContainer.isBelowMinAmount) {
                    isConfirmBtnEnable = true
                }
            }
        }
        this.setSubmitBtnEnableStyle(isConfirmBtnEnable)
    }

    private fun resetContainer() {

        // Called from initViews and on each card change, so the disabled text and the submit
        // button follow the current card.
        titleContainer.setDisableTextVisible();
        resetWithdrawBtn();
    }

    private fun setSubmitBtnEnableStyle(enable: Boolean) {
        // The button is set enabled in both branches, so enable only switches the colours between
        // brand-on-white and neutral; popWithdrawConfirmDialog still validates on tap.
        mBinding!!.btnConfirmWithdraw.setEnabled(true);
        if (enable) {
            mBinding!!.btnConfirmWithdraw.setBgColorRes(R.color.common_color_new_brand);
            mBinding!!.btnConfirmWithdraw.setTextColorResId(R.color.white);
        } else {
            mBinding!!.btnConfirmWithdraw.setBgColorRes(R.color.color_neutral_colour_18);
            mBinding!!.btnConfirmWithdraw.setTextColorResId(R.color.color_neutral_colour_80);
        }
    }

    private fun reloadWhenCardChange() {
        // With no card selected, nothing is reloaded.
        val currentCard = mCurrentBankcard.value ?: return
        loadBankCardList { _ ->

            //判断当前卡刷新之后是否存在， 存在则选中，
            for (card: BankCard in mCards) {
                // The previous card, found with isSame, is reselected as the fresh instance;
                // otherwise the first card is taken, which exists because the callback runs only
                // for a non-empty list.
                if (card.isSame(currentCard)) {
                    mCurrentBankcard.setLiveDataValue(card)
                    return@loadBankCardList
                }
            }

            //不存在则选中第一张卡
            mCurrentBankcard.setLiveDataValue(mCards[0])

        }
    }

    private fun updateWithdrawContainer() {
        val value = mCurrentBankcard.value
        if (value != null) {
            // A card must be present; a null card leaves both the container and the button
            // unchanged.
            currentWithdrawContainer = normalContainer
            resetContainer()
        }
    }

    fun chooseOperationType() {

        val preInfo = mWithdrawPreInfo.value

        // Without pre-info or withdrawal types there is nothing to choose.
        if (preInfo == null || !preInfo.hasWithdrawTypes()) {
            return
        }

        val displayItems = java.util.ArrayList<String?>()

        // Null entries are skipped, so only non-null type names are offered.
        if (preInfo.bank_operation_type != null) {
            for (type in preInfo.bank_operation_type) {
                //必须处理空值
                if (type != null) {
                    displayItems.add(type.name);
                }
            }
        }
        val selectName = mOperationType.value?.name ?: ""
        // The picker opens only when there is more than one name, and picking the name already
        // selected does nothing.
        if (CollectionUtils.size(displayItems) > 1) {
            TradePickerUtils.showPicker(this, displayItems, selectName) { pos1, pos2, pos3, v ->
                if (!selectName.equals(displayItems.get(pos1))) {
                    val type = preInfo.bank_operation_type!![pos1]
                    if (type != null) {
                        onOperationTypeChoose(type)
                    }
                }
            }
        }
    }

    private fun onOperationTypeChoose(item: BankOperationType) {
        var bankcard: BankCard? = null
        // An FPS type selects an FPS card and any other type selects a non-FPS card. The loop
        // never breaks, so the last matching card wins, and null is passed on when none matches.
        if (item.isFps()) {
            for (card in mCards) {
                if (card != null && card.isFPSAccount()) {
                    bankcard = card
                }
            }
        } else {
            for (card in mCards) {
                if (card != null && !card.isFPSAccount()) {
                    bankcard = card
                }
            }
        }
        // The type is stored before the card changes, so the card observer and its checks see the
        // new type.
        mOperationType.setLiveDataValue(item)
        onBankcardChange(bankcard)
    }

    fun showWithdrawNotifies() {
        //下表赋值
        val card = mCurrentBankcard.value ?: return
        // With no notices a load is attempted, which does nothing once isLoaded is set; a
        // successful load calls this method again.
        if (CollectionUtils.isEmpty(withdrawNotifies)) {
            loadWithdrawNotifies()
            return
        }

        val displayData = arrayListOf<QuoteAnnouncement>()

        val bankCardRegionId = card.region
        val bankCardBankId = card.bank_id
        val accountChannel = accountService.accountChannel

        //筛选
        withdrawNotifies.forEach {
            //通知类型 ​  <提现专用(2)>​
            val isNoticeTypeMatch =
                it.notice_type.isNullOrEmpty() || it.notice_type == "2"
            //账户渠道
            val isAccountChannelMatch =
                it.account_channel.isNullOrEmpty() || it.account_channel == accountChannel
            //出金区域
            var isRegionMatch = true
            // An empty region_ids or "all" matches every card; otherwise an exact match is tried,
            // then the comma-separated list. Example: region_ids "1,2" with card region "2" fails
            // the exact test, and the split list [1, 2] then matches.
            if (!it.region_ids.isNullOrEmpty() && !(it.region_ids == "all")) {
                isRegionMatch = bankCardRegionId == it.region_ids
            }
            if (!isRegionMatch && !bankCardRegionId.isNullOrEmpty()) {
                val list = it.region_ids!!.split(",")
                isRegionMatch = list.contains(bankCardRegionId)
            }
            //出金银行
            var isBankMatch = true
            // Same rule for banks, where "-1" matches any bank. Example: region_bank_ids "5,9"
            // matches a card whose bank_id is "9" through the split list.
            if (!it.region_bank_ids.isNullOrEmpty() && !(it.region_bank_ids == "-1")) {
                isBankMatch = bankCardBankId == it.region_bank_ids
            }
            if (!isBankMatch && !bankCardBankId.isNullOrEmpty()) {
                val list = it.region_bank_ids!!.split(",")
                isBankMatch = list.contains(bankCardBankId)
            }
            // A notice is shown only when its type, account channel, region and bank all match.
            if (isNoticeTypeMatch && isAccountChannelMatch && isRegionMatch && isBankMatch) {
                displayData.add(it)
            }

        }

        // When nothing matches, the announcement view is left as it was, so notices from an
        // earlier card stay visible.
        if (CollectionUtils.isEmpty(displayData)) {
            return
        }

        mBinding!!.announcementView.setQuoteAnnouncements(displayData)
    }
}
