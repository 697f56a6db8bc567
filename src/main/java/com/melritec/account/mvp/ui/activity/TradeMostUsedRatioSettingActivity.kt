/*
 * Lets the user edit four most-used ratio values for each available trading market and store them
 * through TradeOrderPreferences. initParams copies each market's stored ratios into ratioMap. The
 * adapter then shows one row per market, and each row's four input watchers write edits back into
 * that market's list. The save button works only from ratioMap: it refills blank entries with
 * defaults, stops if any market's values have duplicates, and otherwise stores every market and
 * closes. initParams has to fill marketList before initViews builds the adapter from it.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.account.TradeOrderPreferences
import com.melritec.account.databinding.AccountActivityTradeMostUsedSettingBinding
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.TextInputUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.core.uitls.ListUtils

class TradeMostUsedRatioSettingActivity : SettingBaseActivity<IPresenter<*>>() {
    lateinit var mBinding: AccountActivityTradeMostUsedSettingBinding
    /**
     * Maps each market to the ratio strings being edited; the row watchers and the save handler
     * change these lists in place.
     */
    var ratioMap = HashMap<String, MutableList<String>>()
    /**
     * Its order is the order of the rows in the list.
     */
    var marketList: List<String> = ArrayList()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TradeMostUsedRatioSettingActivity::class.java))
        }
    }

    override fun initParams() {
        marketList = TradeOrderPreferences.getInstance().availableMarkets
        marketList.forEach {
            ratioMap[it] = TradeOrderPreferences.getInstance().getMostUsedRatios(it)
        }
    }

    override fun initViews() {
        setTitleRes(R.string.trade_common_positions)
        setRightButtonText(R.string.common_save)
        setRightButtonClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Set when any blank was replaced, so that a single toast covers every market.
            var keyContainsNullOrEmptyValue = false
            // Empty ratios fall back to the default option at the same position
            ratioMap.forEach { (key, value) ->
                for (i in value.indices) {
                    val item = value[i]
                    if (TextUtils.isEmpty(item)) {
                        // For example, a blank at index 2 takes the ratioOptions entry at index 2.
                        value.replaceAt(i, TradeOrderPreferences.getInstance().ratioOptions.getOrDefault(i))
                        keyContainsNullOrEmptyValue = true
                    }
                }
            }
            if (keyContainsNullOrEmptyValue) {
                ToastUtils.showToast(R.string.trade_most_used_ratio_rest_default_tip)
            }

            // A market passes only if its de-duplicated list has as many entries as ratioOptions.
            // With four options, entries 10, 20, 20, 50 collapse to three distinct values, so the
            // check fails.
            ratioMap.forEach { (key, value) ->
                if (ListUtils.removeDuplicate(value).size != TradeOrderPreferences.getInstance().ratioOptions.size) {
                    // Leaves the whole click handler. No market is saved, not even those already
                    // checked, the activity stays open, and no message is shown.
                    return@setRightButtonClickListener
                }
            }
            // Reached only when every market passed the check, so the markets are saved together.
            ratioMap.forEach { (key, value) ->
                TradeOrderPreferences.getInstance().setMostUsedRatios(key, value)
            }
            finish()
        }
        getTitleBar().titleBarRightBtn.setTextColor(getColor(R.color.link_text_color))

        mBinding.recyclerView.adapter = TradeDefaultAdapter(marketList)
    }

    inner class TradeDefaultAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>
    (R.layout.account_item_market_trade_most_used_ratio, data) {
        /**
         * A single filter array is shared by all four fields of every row and is built with the
         * bounds 1 and 9999.
         */
        var filters = arrayOf<InputFilter>(TextInputUtils.RangeInputFilter(1, 9999))
        /**
         * Keeps the current watcher in the field's tag so that the next bind can remove it.
         * Without this, a recycled field would still carry watchers that write into another
         * market's list.
         */
        fun replaceTextWatcher(et: EditText, textWatcher: TextWatcher) {
            if (et.tag is TextWatcher) {
                val tag: TextWatcher = et.tag as TextWatcher
                et.removeTextChangedListener(tag)
            }
            et.addTextChangedListener(textWatcher)
            et.tag = textWatcher
        }

        override fun convert(helper: BaseViewHolder, item: String?) {
            // A null market binds nothing and leaves the row as it was.
            item ?: return
            helper.getView<TextView>(R.id.account_tv_title).text = StockMarketUtils.getMarketName(item)
            val editText1 = helper.getView<EditText>(R.id.account_et1)
            val editText2 = helper.getView<EditText>(R.id.account_et2)
            val editText3 = helper.getView<EditText>(R.id.account_et3)
            val editText4 = helper.getView<EditText>(R.id.account_et4)
            editText1.filters = filters
            editText2.filters = filters
            editText3.filters = filters
            editText4.filters = filters
            // Text is set before the watchers are swapped, so the recycled row's previous market
            // watchers are detached first.
            listOf(editText1, editText2, editText3, editText4).forEach { et -> (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) } }
            // Positions 0 to 3 of the market's list fill the four fields in order, and each
            // watcher below writes back to the same position.
            TextInputUtils.setTextAndMoveCursor(editText1, ratioMap[item].getOrDefault(0))
            TextInputUtils.setTextAndMoveCursor(editText2, ratioMap[item].getOrDefault(1))
            TextInputUtils.setTextAndMoveCursor(editText3, ratioMap[item].getOrDefault(2))
            TextInputUtils.setTextAndMoveCursor(editText4, ratioMap[item].getOrDefault(3))
            replaceTextWatcher(
                editText1,
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Every change is stored, including empty text, which the save handler
                        // later refills with the default at that position.
                        ratioMap[item].replaceAt(0, s.toString())
                    }
                })
            replaceTextWatcher(
                editText2,
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        ratioMap[item].replaceAt(1, s.toString())
                    }
                })
            replaceTextWatcher(
                editText3,
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        ratioMap[item].replaceAt(2, s.toString())
                    }
                })
            replaceTextWatcher(
                editText4,
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        ratioMap[item].replaceAt(3, s.toString())
                    }
                })
        }
    }

    /**
     * Returns no layout id; the screen's view comes from getCustomHeaderView instead.
     */
    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun getCustomHeaderView(): View {
        // mBinding is lateinit and assigned only here, so this has to run before initViews reaches
        // mBinding.recyclerView.
        mBinding = AccountActivityTradeMostUsedSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

}
