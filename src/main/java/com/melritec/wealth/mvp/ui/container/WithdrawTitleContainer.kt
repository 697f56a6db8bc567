/*
 * Drives the header of a withdrawal screen: the selected bank card, the currency picker and the
 * withdrawable-amount area, all kept in step with LiveData holders shared with the caller.
 * Choosing a currency, through the picker or initCurrency, writes the currency LiveData, whose
 * observer cancels any pending pre-info request and starts a new one for that currency and card.
 * The response refills coinList with its non-zero entries and is published to preInfo. A positive
 * mmf_amount selects the segmented advanced panel; otherwise the normal tip panel is shown. Both
 * adapters hold the same coinList, so each adapter is created once and later only notified.
 */
package com.melritec.wealth.mvp.ui.container

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.Currency
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.setColoredText
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ModuleAdvanceFundWithdrawAmountBinding
import com.melritec.wealth.databinding.ModuleTipMaxWithdrawAmountBinding
import com.melritec.wealth.databinding.ModuleWithdrawCommonTitleBinding
import com.melritec.wealth.mvp.model.entity.BankCard
import com.melritec.wealth.mvp.model.entity.BankOperationType
import com.melritec.wealth.mvp.model.entity.CurrentPositionInfo
import com.melritec.wealth.mvp.model.entity.WithdrawCoinInfo
import com.melritec.wealth.mvp.model.entity.WithdrawPreInfo
import com.melritec.wealth.mvp.ui.adapter.WithdrawAdvanceAdapter
import com.melritec.wealth.mvp.ui.adapter.WithdrawNormalAdapter
import com.melritec.wealth.mvp.widget.OnWithdrawCurrencySelectListener
import com.melritec.wealth.mvvm.WithdrawViewModel
import global.longbridge.libpierui.segment.PieSegmentItem
import java.math.BigDecimal
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone

/**
 * The LiveData parameters belong to the caller. This class writes currency and preInfo and reacts
 * to its own writes, while bankcard, mAdvancePosition and operationType are only observed here.
 * All observers are registered in init against lifecycleOwner.
 */
@SuppressLint("SetTextI18n")
class WithdrawTitleContainer(
    val mBinding: ModuleWithdrawCommonTitleBinding,
    val mTipAmountBinding: ModuleTipMaxWithdrawAmountBinding,
    val advanceFundWithdrawAmountBinding: ModuleAdvanceFundWithdrawAmountBinding,
    val bankcard: MutableLiveData<BankCard>,
    val currency: MutableLiveData<Currency>,
    val preInfo: MutableLiveData<WithdrawPreInfo>,
    val model: WithdrawViewModel,
    /**
     * 当前选择的理财金额，可以提现或者最大可提现
     * */
    val mAdvancePosition: MutableLiveData<CurrentPositionInfo>,

    val operationType: MutableLiveData<BankOperationType>
) : BaseWithdrawContainer {
    /**
     * 预请求接口，每次刷新前将上一次的请求cancel掉
     */
    private var preInfoCall: RequestCall<*>? = null
    private var cashOutTimeCall: RequestCall<*>? = null

    /**
     * Read through the binding's context on each access rather than cached.
     */
    private val resources: Resources get() = mBinding.root.context.resources

    /**
     * Filled once in init. initCurrency falls back to index 0 of this list, so it must not be
     * empty when that fallback is reached.
     */
    private var mCurrencies: List<Currency> = ArrayList()

    /**
     * Shared by reference with both adapters and refilled in place on each response, so it must
     * never be reassigned or the adapters would show a stale list.
     */
    private val coinList = arrayListOf<WithdrawCoinInfo>()

    private val mAccountService: AccountService =
        RouterTable.openAccountService().build().navigation() as AccountService

    private var mAdvanceFundAdapter: WithdrawAdvanceAdapter? = null
    private var mNormalAdapter: WithdrawNormalAdapter? = null

    /**
     * Rebuilt from tabItemList on every showAdvanceFundView call. Index 0 is the
     * withdrawable-amount tab and index 1 the maximum tab, matching the position checks in
     * changeAdvanceFundViewContent.
     */
    private val tabItems: MutableList<PieSegmentItem> = arrayListOf()
    private val tabItemList =
        listOf(
            mBinding.root.context.getString(R.string.wealth_fund_withdraw_amount),
            mBinding.root.context.getString(R.string.wealth_fund_withdraw_max)
        )

    /**
     * Assigned only in the pre-info callback. The panel methods read it unchecked, so they may run
     * only after the first successful response; getWithdrawPreInfo checks it before use.
     */
    private lateinit var mPreInfo: WithdrawPreInfo

    /**
     * False while the advanced panel is shown and true while the normal panel is shown; set in
     * showWhichWithdrawAmountLayout.
     */
    var mIsNormalWithdraw = true

    /**
     * True only when is_pad_funded equals "1"; passed to the advanced adapter.
     */
    private var mIsPadFunded = false

    /**
     * Last selected tab (0 = withdrawable, anything else = maximum). It persists across refreshes,
     * so the advanced panel reopens on the same tab.
     */
    private var mCurrentWithdrawPosition = 0

    /**
     * Lookup by currency code for initCurrency; if two entries share a code, the later one wins.
     */
    private val mCurrencyMap = ArrayMap<String, Currency>()

    init {
        mCurrencies =
            CurrencyManager.getInstance().getCurrenciesSupporting("support_withdraw")
        mCurrencies.forEach {
            mCurrencyMap[it.currency] = it
        }
        mBinding.currencySelectView.setCurrencys(mCurrencies, true)
        // A null selection is rejected with false and leaves currency unchanged. Otherwise the
        // value is written to currency, which triggers the currency observer below and a new
        // pre-info request.
        mBinding.currencySelectView.currencySelectListener = (object : OnWithdrawCurrencySelectListener {
            override fun onSelect(c: Currency?): Boolean {
                if (c == null) {
                    return false
                }
                currency.setLiveDataValue(c)
                return true
            }
        })
        // A null card shows the empty-list label and blanks the account. Otherwise the English
        // bank name is used only when the language is English and bank_en is non-empty, and the
        // account is cut to its last four characters in parentheses: "12345678" gives "(5678)" and
        // "123" gives "(123)".
        bankcard.observe(lifecycleOwner, { item ->
            if (item == null) {
                mBinding.ivBankIcon.visibility = View.INVISIBLE
                mBinding.tvBankName.setText(R.string.wealth_card_list_empty)
                mBinding.tvBankAccount.setText("")
                return@observe
            }
            val account = item.account
            mBinding.tvBankName.text = if (LanguageUtils.isEnglish()
                    && !TextUtils.isEmpty(item.bank_en)
            ) item.bank_en else item.bank
            mBinding.tvBankAccount.text =
                if (item.isFPSAccount) "" else "(" + (if (account.length > 4) account.substring(
                    account.length - 4
                ) else account) + ")"

            // The icon is shown first and then hidden again for FPS accounts. For those, the full
            // account replaces the bank name and the bracketed account text stays empty.
            mBinding.ivBankIcon.loadImage(item.icon, R.mipmap.wealth_ic_bank_logo_default)
            mBinding.ivBankIcon.visibility = View.VISIBLE
            if (item.isFPSAccount) {
                mBinding.ivBankIcon.visibility = View.INVISIBLE
                mBinding.tvBankName.text = account
            }
        })
        // Every value set here, including a re-set of the same currency, updates the picker and
        // refetches pre-info.
        currency.observe(lifecycleOwner, {
            mBinding.currencySelectView.setCurrentCurrency(it)
            refreshWithdrawPreInfo(it)
        })
        // Lets outside code switch the advanced tab. The view and the adapter are updated the same
        // way a tab click does.
        mAdvancePosition.observe(lifecycleOwner) {
            changeAdvanceFundViewContent(it.position)
            mAdvanceFundAdapter?.setCurrentPosition(it.position)
        }
        operationType.observe(lifecycleOwner) {
            mBinding.tvOperationType.text = (it?.name ?: "")
        }


    }

    /**
     * Nothing is set when the card is null or no currencies were loaded. The order is: recommended
     * currency (only while none is selected and the card is "ALL" or matches it), then the card's
     * account_type, then HKD for "ALL" cards, then the first currency. Only the first step checks
     * for an existing selection, so later steps replace one. Example: card "USD", recommended
     * "HKD" gives USD if it is in the map, otherwise mCurrencies[0].
     */
    fun initCurrency(bankcard: BankCard?, recommendCurrency: String? = null) {
        if (bankcard == null) {
            return
        }

        if (mCurrencies.isNullOrEmpty()) {
            return
        }
        val bankCurrency = bankcard.account_type
        //默认没选币种的时候，先试图根据推荐币种初始化
        if (this@WithdrawTitleContainer.currency.value == null
            && !TextUtils.isEmpty(recommendCurrency)
            && ("ALL" == bankCurrency || bankCurrency == recommendCurrency)
        ) {
            mCurrencyMap[recommendCurrency]?.let {
                currency.setLiveDataValue(it)
                return
            }
        }
        //再试图根据银行卡默认币种
        if ("ALL" != bankCurrency) {
            mCurrencyMap[bankCurrency]?.let {
                currency.setLiveDataValue(it)
                return
            }
        }
        //再试图默认港币
        if ("ALL" == bankCurrency) {
            mCurrencyMap["HKD"]?.let {
                currency.setLiveDataValue(it)
                return
            }
        }
        //再默认第一个
        currency.setLiveDataValue(mCurrencies[0])
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshWithdrawPreInfo(currency: Currency) {
        //取消上一次请求
        preInfoCall?.cancel()
        // The card id is passed even when it is null, which happens when no card is selected.
        // Keeping the call lets the next refresh cancel it.
        preInfoCall = model.fetchPreInfo(currency.currency, bankcard.value?.id) {
            // A null response leaves the previous mPreInfo, coinList and panels untouched.
            if (it != null) {
                // The response is stamped with the requested currency code before it is stored and
                // published.
                it.currency = currency.currency
                mPreInfo = it
                mIsPadFunded = it.is_pad_funded == "1"
                coinList.clear()
                //把没有可提现资金的币种过滤掉
                it.list?.forEach {
                    // Entries whose amount parses to zero, such as "0.00", are dropped.
                    if (it.amount.toFloat() == 0F) {
                        return@forEach
                    }
                    coinList.add(it)
                }
                // A positive MMF amount adds one more row in the selected currency after the
                // server list, and it also chooses the advanced layout.
                val hasMMF = NumberUtils.toBigDecimal(mPreInfo.mmf_amount) > BigDecimal.ZERO
                if (hasMMF) {
                    coinList.add(WithdrawCoinInfo(currency = currency.currency, amount = it.mmf_amount))
                }

                // Both adapters are notified because either may already hold coinList, even though
                // only one panel is visible.
                mNormalAdapter?.notifyDataSetChanged()
                mAdvanceFundAdapter?.notifyDataSetChanged()
                mBinding.layoutWithdrawType.visibility = if (!mPreInfo.hasWithdrawTypes()) View.GONE else View.VISIBLE

                // preInfo is published before the layout is chosen, so its observers run before
                // the panels are refreshed.
                preInfo.setLiveDataValue(it)

                showWhichWithdrawAmountLayout(hasMMF)
            }
        }
    }



    /**
     * 显示进阶版的可提现或最大可提现金额
     * */
    private fun showAdvanceFundView() {

        // Cleared first so repeated calls do not add duplicate tabs.
        tabItems.clear()
        for (title in tabItemList) {
            tabItems.add(PieSegmentItem(title))
        }
        // English uses 10dp text and a 220dp-wide tab; other languages use 14dp and 196dp.
        advanceFundWithdrawAmountBinding.segmentTab.setTextSize(
            (if (LanguageUtils.isEnglish()) 10.intDpToPx() else 14.intDpToPx()).toInt())
        advanceFundWithdrawAmountBinding.segmentTab.setItems(tabItems, 0)
        val lp = advanceFundWithdrawAmountBinding.segmentTab.layoutParams
        if (LanguageUtils.isEnglish()) {
            lp.width = 220.intDpToPx().toInt()
        } else {
            lp.width = 196.intDpToPx().toInt()
        }
        advanceFundWithdrawAmountBinding.segmentTab.layoutParams = lp
        // The click listener is set again on each call. A tab click updates both the text and the
        // adapter position.
        advanceFundWithdrawAmountBinding.segmentTab.setOnSegItemClickListener { item, pos ->
            changeAdvanceFundViewContent(pos)
            mAdvanceFundAdapter?.setCurrentPosition(pos)
        }
        // Restores the last tab instead of always starting on tab 0.
        changeAdvanceFundViewContent(mCurrentWithdrawPosition)

        // The adapter is built once with the current tab and pad flag. Later calls only update the
        // pad flag; list changes arrive through notifyDataSetChanged.
        if (mAdvanceFundAdapter == null) {
            mAdvanceFundAdapter = WithdrawAdvanceAdapter(coinList, mCurrentWithdrawPosition, mIsPadFunded)
            advanceFundWithdrawAmountBinding.rvWithdrawMaxTipsContent.adapter = mAdvanceFundAdapter
        } else {
            mAdvanceFundAdapter?.setIsPadFunded(mIsPadFunded)
        }

    }

    /**
     * 显示普通版的可提现金额
     * */
    private fun showNormalAmountView() {
        mTipAmountBinding.tvTipValue.text =
            resources.getString(R.string.wealth_fund_withdraw_amount_tips)

        // The icon and the title expand or collapse the coin list, while the value text opens an
        // explanation dialog, which needs an Activity context.
        val click = View.OnClickListener {
            toggleShowWithdrawPre()
        }
        mTipAmountBinding.ivTipIcon.setOnClickListener(click)
        mTipAmountBinding.tvTipTitle.setOnClickListener(click)
        mTipAmountBinding.tvTipValue.setOnClickListener {
            val dialog = CommonDialog.createFromResources(
                R.string.wealth_withdraw_tip_long,
                R.string.wealth_withdraw_tip_content
            )
            dialog.setDismissRightBtn(R.string.common_i_know)
            dialog.show(mBinding.root.context as Activity)
        }

        if (mNormalAdapter == null) {
            mNormalAdapter = WithdrawNormalAdapter(coinList)
            mTipAmountBinding.rvTipContent.adapter = mNormalAdapter
        }

        val cashWithdraw =
            resources.getString(R.string.wealth_withdraw_max_tip_estimate2)
        // Text is "<label> <formatted cash_amount> <currency code>". If no currency is set, the
        // code part becomes the text "null".
        mTipAmountBinding.tvTipTitle.text = "$cashWithdraw ${AmountFormatUtils.formatAmount(mPreInfo.cash_amount)} ${currency.value?.currency}"

        mTipAmountBinding.tvTipTitle.setColoredText(
            "",
            R.color.color_orange_100.skinColorFromRes(),
            cashWithdraw.length,
            -1,
            false
        )
        // When coinList is non-empty, both the icon and the list are shown, so the panel opens
        // expanded.
        if (coinList.isNotEmpty()) {
            setAllVisible(mTipAmountBinding.ivTipIcon, mTipAmountBinding.groupTip)
        } else {
            setAllGone(mTipAmountBinding.ivTipIcon, mTipAmountBinding.groupTip)
        }
    }

    /**
     * 根据预请求数据，决策显示哪种提现金额
     * */
    private fun showWhichWithdrawAmountLayout(hasMMF: Boolean) {
        //初始化，隐藏全部
        setAllGone(
            mTipAmountBinding.ivTipIcon, mTipAmountBinding.groupTip,
            advanceFundWithdrawAmountBinding.groupAdvancePreInfo
        )

        //根据预请求返回数据，去显示哪个区域
        if (hasMMF) {
            //显示进阶版的提现金额区域
            advanceFundWithdrawAmountBinding.root.visibility = View.VISIBLE
            mTipAmountBinding.root.visibility = View.GONE
            mIsNormalWithdraw = false
            showAdvanceFundView()
        } else {
            //显示普通版的提现金额区域
            advanceFundWithdrawAmountBinding.root.visibility = View.GONE
            mTipAmountBinding.root.visibility = View.VISIBLE
            mIsNormalWithdraw = true
            showNormalAmountView()
        }
    }


    /**
     * Does nothing while the icon is hidden, which is the case when coinList is empty. The icon
     * rotates to 180° when expanding and back to 0° when collapsing.
     */
    private fun toggleShowWithdrawPre() {
        if (mTipAmountBinding.ivTipIcon.visibility != View.VISIBLE) {
            return
        }
        val isHis = mTipAmountBinding.groupTip.visibility == View.VISIBLE
        mTipAmountBinding.ivTipIcon.animate()
            .rotation(if (isHis) 0F else 180F)
            .start()
        mTipAmountBinding.groupTip.setVisibleOrGone(!isHis)
    }

    /**
     * 改变进阶版提现金额区域的显示内容
     * @param position 区分显示可提现 or 最大提现
     * */
    fun changeAdvanceFundViewContent(position: Int) {
        // Tab 0 shows cash_amount with tip_time and the other tab shows max_amount with mmf_time.
        // When that time string is empty, the method returns early and skips the group visibility
        // step at the end, so groupAdvancePreInfo keeps its previous state.
        mCurrentWithdrawPosition = position
        advanceFundWithdrawAmountBinding.segmentTab.setSelectedItem(position)
        if (mCurrentWithdrawPosition == 0) {//显示可提现金额
            advanceFundWithdrawAmountBinding.tvMaxWithdrawAmountTip.setText(
                resources.getString(
                    R.string.wealth_fund_withdraw_amount_tips
                )
            )
            val cashWithdraw =
                resources.getString(R.string.wealth_fund_withdraw_amount)
            advanceFundWithdrawAmountBinding.tvMaxWithdrawAmount.setText("$cashWithdraw ${AmountFormatUtils.formatAmount(mPreInfo.cash_amount)} ${currency.value?.currency}")

            if (TextUtils.isEmpty(mPreInfo.tip_time)) {
                advanceFundWithdrawAmountBinding.tvAccountingDataTip.visibility = View.GONE
                return
            } else {
                advanceFundWithdrawAmountBinding.tvAccountingDataTip.visibility = View.VISIBLE
                advanceFundWithdrawAmountBinding.tvAccountingDataTip.setText(
                    resources.getString(
                        R.string.wealth_fund_withdraw_day_estimate,
                        mPreInfo.tip_time
                    )
                )
            }

        } else {//显示最大可提现金额
            advanceFundWithdrawAmountBinding.tvMaxWithdrawAmountTip.setText(
                resources.getString(
                    R.string.wealth_fund_withdraw_amount_tips
                )
            )
            val cashWithdraw =
                resources.getString(R.string.wealth_fund_withdraw_max)
            advanceFundWithdrawAmountBinding.tvMaxWithdrawAmount.setText("$cashWithdraw ${AmountFormatUtils.formatAmount(mPreInfo.max_amount)} ${currency.value?.currency}")

            if (TextUtils.isEmpty(mPreInfo.mmf_time)) {
                advanceFundWithdrawAmountBinding.tvAccountingDataTip.visibility = View.GONE
                return
            } else {
                advanceFundWithdrawAmountBinding.tvAccountingDataTip.visibility = View.VISIBLE
                advanceFundWithdrawAmountBinding.tvAccountingDataTip.setText(
                    resources.getString(
                        R.string.wealth_fund_withdraw_day_estimate, mPreInfo.mmf_time
                    )
                )
            }
        }

        //没有理财资金时，不显示币种
        if(mCurrentWithdrawPosition == 0 && coinList.size <= 1){
            setAllGone(advanceFundWithdrawAmountBinding.groupAdvancePreInfo)
        }else{
            setAllVisible(advanceFundWithdrawAmountBinding.groupAdvancePreInfo)
        }
    }

    /**
     * Returns null until the first successful pre-info response.
     */
    fun getWithdrawPreInfo(): WithdrawPreInfo? {
        if (!::mPreInfo.isInitialized) {
            return null
        }
        return mPreInfo
    }

    /**
     * The cast requires the binding's context to be an MBaseActivity. The init observers use this
     * owner.
     */
    override val lifecycleOwner: LifecycleOwner get() = mBinding.root.context as MBaseActivity<*>

    /**
     * Card status 1 takes priority over currency_tip. The currency_tip text is long or short
     * depending on the currency-exchange feature flag. The else branch hides only the icon and
     * background, leaving the tip text as it was.
     */
    fun setDisableTextVisible() {
        if (bankcard.value?.status == 1) {
            mBinding.disableTipIcon.setVisibleOrGone(true)
            mBinding.disableTipBackground.setVisibleOrGone(true)
            mBinding.tvDisableTip.text =
                resources.getString(R.string.wealth_bank_card_not_certified_initiate_withdrawal_inreview)
        } else if (preInfo.value?.currency_tip == true) {
            mBinding.disableTipIcon.setVisibleOrGone(true)
            mBinding.disableTipBackground.setVisibleOrGone(true)
            mBinding.tvDisableTip.text =
                resources.getString(
                    if (ConfigManager.getInstance()
                            .isFeatureEnabled("assets_menu_currency_exchange")
                    ) {
                        R.string.wealth_bank_card_is_virtual_card
                    } else {
                        R.string.wealth_bank_card_is_virtual_card_short
                    }
                )
        } else {
            mBinding.disableTipIcon.setVisibleOrGone(false)
            mBinding.disableTipBackground.setVisibleOrGone(false)
        }
    }

    /**
     * Shows or hides only the title root, not the two amount panels.
     */
    override fun setVisible(visible: Boolean) {
        mBinding.root.setVisibleOrGone(visible)
    }
}
