/*
 * Runs a margin calculator screen that lists the user's holds, lets the user select some, and
 * opens a result dialog built from that selection, the fetched margin ratios and a cash figure for
 * the current currency. pullToRefresh is the central path: it redraws the balance, title, risk
 * text and tip text for currentCurrencyType, replaces the list only when the holds change, and
 * requests margin ratios that are posted back to the adapter. Wealth data updates reach it through
 * a watcher that is registered in initViews and removed in onDestroy, and currency picks in the
 * popup also call it. onResume enables watching and schedules a refresh, and onPause disables
 * watching.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.SpanHighlighter
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityMarginCalculatorBinding
import com.melritec.wealth.mvp.ui.adapter.MarginCalculatorAdapter
import com.melritec.wealth.mvp.ui.dialog.CalculatorResultDialog
import com.melritec.wealth.mvp.widget.RepayCurrencySelectPopupWindow
import com.melritec.wealth.service.MarginRatioFetcher
import com.melritec.wealth.service.wealthdata.WealthDataManager
import skin.support.content.res.SkinCompatResources

class MarginCalculatorActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {
    private lateinit var mBinding: WealthActivityMarginCalculatorBinding

    // Refreshes the page whenever the wealth data reports an update
    private val wealthWatcher = ListenableDataCenter.DataUpdateListener {
        pullToRefresh()
    }
    /**
     * Starts from the manager's riskCurrency and is changed only by the currency popup; every
     * label and amount drawn in pullToRefresh is read for this value.
     */
    var currentCurrencyType: String = WealthDataManager.getInstance().riskCurrency

    private val mAdapter = MarginCalculatorAdapter()

    private val mStockMarginRationCenter = MarginRatioFetcher()

    override fun getLayoutId(): Int {
        // No resource id is used because initContentView inflates the layout through view binding
        // and sets it as the content view.
        return 0
    }

    override fun initContentView() {
        mBinding = WealthActivityMarginCalculatorBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
    }

    override fun initViews() {
        mBinding.marginTitle.setOnClickListener {
            showChangeCurrencyPopWin()
        }
        // The button stays disabled until the item click handler finds at least one selected hold.
        mBinding.confirmButton.isEnabled = false
        mBinding.confirmButton.setOnClickListener {
            // Reads the selection, the ratios map and the getCurrencyName value converted to
            // BigDecimal at click time, so the dialog reflects the latest refresh.
            CalculatorResultDialog(
                    currentCurrencyType,
                    mAdapter.selectList,
                    mAdapter.ratiosMap,
                    WealthDataManager.getInstance().getCurrencyName(currentCurrencyType).toBigDecimal()
            ).show(supportFragmentManager, "CalculatorResultDialog")
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.handlerSelect(position)
            // Recomputed after every toggle, so deselecting the last hold disables the button
            // again.
            mBinding.confirmButton.isEnabled = mAdapter.selectSize > 0
        }

        // Registered once here and paired with removePriceWatcher in onDestroy.
        WealthDataManager.getInstance().addPriceWatcher(wealthWatcher)
        mBinding.emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_hold_list_empty)
        // Adds 70 dp of padding above and below the empty view.
        mBinding.emptyView.setPaddingRelative(0, intDpToPx(70).toInt(), 0, intDpToPx(70).toInt())
        mBinding.emptyView.setSpaceVisiby(View.GONE)
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Handles whole-list change notifications and shows the empty view only while the
            // adapter's data is empty.
            override fun onChanged() {
                super.onChanged()
                if (mAdapter.data.isEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                } else {
                    mBinding.emptyView.visibility = View.GONE
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        WealthDataManager.getInstance().removePriceWatcher(wealthWatcher)
    }

    override fun onPause() {
        super.onPause()
        WealthDataManager.getInstance().setWatchEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        WealthDataManager.getInstance().setWatchEnabled(true)
        // Watching is re-enabled before the refresh is requested, which lets the watcher redraw
        // the page when updates arrive.
        WealthDataManager.getInstance().scheduleRefresh()
    }

    fun pullToRefresh() {
        val cashBalance = WealthDataManager.getInstance().getCurrencyName(currentCurrencyType)
        mBinding.balanceText.text = AmountFormatUtils.formatAmount(cashBalance)
        // Produces the label followed by the currency in parentheses, for example "<label>(HKD)".
        mBinding.marginTitle.text = String.format("%s(%s)", getString(R.string.wealth_fund_margin), currentCurrencyType)
        val balanceByCurrency = WealthDataManager.getInstance().getBalanceByCurrency(currentCurrencyType)
        val balanceBigDecimal = NumberUtils.toBigDecimal(cashBalance)
        // The risk amount is the cash value plus the per-currency balance, for example 1000 +
        // 250.5 = 1250.5, shown with the currency code appended.
        val balanceAmount = balanceBigDecimal.add(balanceByCurrency)
        val valueAmount = AmountFormatUtils.formatDecimal(balanceAmount) + " " + currentCurrencyType
        mBinding.riskText.text = context.getString(R.string.wealth_risk_description_tip, valueAmount)
        // Reads back the text set on the previous line and recolors the first occurrence of
        // valueAmount, so the two steps must stay in this order.
        mBinding.riskText.text = SpanHighlighter.colorFirstMatch(mBinding.riskText.text, SkinCompatResources.getColor(context, R.color.text_color_1), valueAmount)
        val holds = WealthDataManager.getInstance().getHolds("ALL", true, false)
        // Only replaces the list when the holds differ from the shown ones, so refreshes that bring
        // no change keep the adapter's current selection.
        if (mAdapter.data.size != holds.size || !mAdapter.data.containsAll(holds)) {
            // Sorts a copy by "market_quantity", keyed on the first hold's market, so the list
            // returned by the manager is not reordered.
            val copyHolds = mutableListOf<StockHold>()
            copyHolds.addAll(holds)
            if (copyHolds.isNotEmpty()) {
                HoldUtils.sortHolds(copyHolds, copyHolds[0].market, -1, "market_quantity")
            }
            mAdapter.setNewData(copyHolds)
        }
        // Ratios are requested on every refresh, even when the list was not replaced.
        handlerRationData(holds)
        handlerDialogTip()
    }

    private fun handlerDialogTip() {
        val matchText = getString(R.string.wealth_sell_text_tip_dialog)
        val contentText = String.format(getString(R.string.wealth_sell_text_tip), matchText)
        // The clickable span runs from the first occurrence of matchText to the end of the content
        // text.
        val startIndex = contentText.indexOf(matchText)
        val builder = SpannableString(contentText)
        builder.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Draws the link in brand_100 with no underline.
                        ds.color = this@MarginCalculatorActivity.getColor(R.color.brand_100)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        BottomTipDialog().setTitleText(matchText)
                                .setButtonText(getString(R.string.common_i_know))
                                .setContent1Text(context.getString(R.string.wealth_sell_text_tip_dialog_desc).replace("%s", currentCurrencyType))
                                .show(supportFragmentManager, "wealth_sell_text_tip_dialog")
                    }
                }, startIndex, contentText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView would not deliver clicks to the ClickableSpan.
        mBinding.tipText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tipText.text = builder
    }

    private fun handlerRationData(list: List<StockHold>) {
        mStockMarginRationCenter.fetchMarginRatios(list) {
            // The callback may arrive after the activity has finished; in that case the result is
            // dropped.
            if (!ActivityUtils.isAlive(this@MarginCalculatorActivity)) {
                return@fetchMarginRatios
            }
            // Posting through the view runs the update on the UI thread.
            mBinding.recyclerView.post(java.lang.Runnable {
                mAdapter.setStockMarginRation(it)
            })
        }
    }

    private fun showChangeCurrencyPopWin() {
        val currencyArrayList = ArrayList<String>()
        // The popup offers the currency code of each entry in appShowCurrencies.
        for (currency in CurrencyManager.getInstance().appShowCurrencies) {
            currencyArrayList.add(currency.currency)
        }
        val balancePopupWindow =
                RepayCurrencySelectPopupWindow(this, currentCurrencyType, currencyArrayList, { currency ->
                    currentCurrencyType = currency
                    pullToRefresh()
                }, 1)
        // Shifts the popup 6 dp left of the title and 10 px down.
        balancePopupWindow.showAsDropDown(mBinding.marginTitle, -intDpToPx(6).toInt(), 10)
    }

    companion object {
        /**
         * Launches the screen from any Context with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, MarginCalculatorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
