/*
 * Lets the user edit up to four most-used amount texts for each available trade market and writes
 * them back when Save is tapped. initParams reads the market list from TradeOrderPreferences and
 * loads each market's texts into amountMap. initViews then binds one adapter row per market. Each
 * row's four fields update that market's list in place through text watchers. onSaveClick passes
 * every list to saveTexts and closes the page. Subclasses reuse the whole flow by overriding
 * titleRes, loadTexts and saveTexts.
 */
package com.melritec.account.mvp.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.account.TradeOrderPreferences
import com.melritec.account.databinding.AccountActivityTradeMostUsedSettingBinding
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.TextInputUtils
import com.melritec.core.uitls.KeyboardUtils

@Route(path = "/mine/tradeMostUsedAmountSetting")
open class TradeMostUsedAmountSettingActivity : SettingBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: AccountActivityTradeMostUsedSettingBinding
    /**
     * Keyed by market; each value is the list the row's fields edit in place, and that same list
     * is handed to saveTexts.
     */
    var amountMap : HashMap<String,MutableList<String>> = HashMap()
    var marketList : List<String> = ArrayList()

    /**
     * Returns 0 because the page body is the binding inflated in getCustomHeaderView rather than a
     * separate content layout.
     */
    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun getCustomHeaderView(): View {
        // mBinding is only assigned here, and initViews reads mBinding.recyclerView, so this must
        // run before initViews or the lateinit access throws.
        mBinding = AccountActivityTradeMostUsedSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * The adapter reads both marketList and amountMap, so this must fill them before initViews
     * builds it.
     */
    override fun initParams() {
        marketList = TradeOrderPreferences.getInstance().availableMarkets
        marketList.forEach {
            amountMap[it] = loadTexts(it)
        }
    }

    override fun initViews() {
        setTitleRes(titleRes())
        setRightButtonText(R.string.common_save)
        setRightButtonClickListener { onSaveClick(it) }
        titleBar.titleBarRightBtn.setTextColor(getColor(R.color.link_text_color))

        mBinding.recyclerView.adapter = TradeDefaultAdapter(marketList)
    }

    // The quantity page (TradeMostUsedNumSettingActivity) is this page on the most-used numbers.
    protected open fun titleRes() = R.string.trade_commonly_used_amount
    /**
     * loadTexts supplies the list a row edits, and saveTexts receives that same list, edits
     * included, on save.
     */
    protected open fun loadTexts(market: String): MutableList<String> = TradeOrderPreferences.getInstance().getMostUsedAmountTexts(market)
    protected open fun saveTexts(market: String, texts: MutableList<String>) = TradeOrderPreferences.getInstance().setMostUsedAmountTexts(market, texts)

    /**
     * Every market is saved, changed or not. Input is bounded only by the fields' filters before
     * the lists are passed to saveTexts.
     */
    private fun onSaveClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        amountMap.forEach {
            saveTexts(it.key, it.value)
        }
        finish()
    }

    inner class TradeDefaultAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.account_item_market_trade_most_used, data) {

            /**
             * A single filter array is assigned to all four fields of every row, so every amount
             * field gets the same RangeInputFilter bounds, 1 and 99_999_999.
             */
            var filters: Array<InputFilter> = arrayOf(
                TextInputUtils.RangeInputFilter(
                    1,
                    99_999_999
                )
            )

        override fun convert(helper: BaseViewHolder, item: String?) {
            // A null market item leaves the row's views as they are.
            item?:return
            helper.getView<TextView>(R.id.account_tv_title).text =
                StockMarketUtils.getMarketName(item)
            val et1 = helper.getView<EditText>(R.id.account_et1)
            val et2 = helper.getView<EditText>(R.id.account_et2)
            val et3 = helper.getView<EditText>(R.id.account_et3)
            val et4 = helper.getView<EditText>(R.id.account_et4)
            et1.filters = filters
            et2.filters = filters
            et3.filters = filters
            et4.filters = filters

            val defaultOrderSettings = amountMap[item]
            // Old watchers must come off before the text is set. Otherwise a recycled row that
            // last showed market A would, when set to market B's text, fire A's watchers and write
            // B's values into A's list. For example, A's index 0 would receive B's first amount.
            listOf(et1, et2, et3, et4).forEach { et -> (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) } }
            TextInputUtils.setTextAndMoveCursor(et1, defaultOrderSettings.getOrNull(0))
            TextInputUtils.setTextAndMoveCursor(et2, defaultOrderSettings.getOrNull(1))
            TextInputUtils.setTextAndMoveCursor(et3, defaultOrderSettings.getOrNull(2))
            TextInputUtils.setTextAndMoveCursor(et4, defaultOrderSettings.getOrNull(3))

            bindTextWatcher(et1, object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Each field writes into its own slot, et1 into index 0 through et4 into index
                    // 3, so the saved list keeps the field order.
                    amountMap[item].replaceAt(0, s.toString())
                }
            })
            bindTextWatcher(et2, object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    amountMap[item].replaceAt(1, s.toString())
                }
            })
            bindTextWatcher(et3, object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    amountMap[item].replaceAt(2, s.toString())
                }
            })
            bindTextWatcher(et4, object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    amountMap[item].replaceAt(3, s.toString())
                }
            })

        }

        // The current watcher is kept in the view's tag so a rebound view drops its old one
        fun bindTextWatcher(et: EditText, textWatcher: TextWatcher) {
            if (et.tag is TextWatcher) {
                et.removeTextChangedListener(et.tag as TextWatcher)
            }
            et.addTextChangedListener(textWatcher)
            // Storing the watcher in the tag is what lets convert and the next bindTextWatcher
            // call find and remove it.
            et.tag = textWatcher
        }

    }
}
