package com.melritec.account.mvp.ui.activity

import android.text.Editable
import android.text.InputFilter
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
import watcher.SimpleTextWatcher
import com.melritec.core.uitls.KeyboardUtils

/**
 * The commonly used quantities of each market (the trade page's quantity popup), four per market,
 * stored only on save.
 */
@Route(path = "/mine/tradeMostUsedNumSetting")
class TradeMostUsedNumSettingActivity : SettingBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: AccountActivityTradeMostUsedSettingBinding
    var numMap: HashMap<String, MutableList<String>> = HashMap()
    var marketList: List<String> = ArrayList()

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityTradeMostUsedSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initParams() {
        marketList = TradeOrderPreferences.getInstance().availableMarkets
        marketList.forEach {
            numMap[it] = TradeOrderPreferences.getInstance().getMostUsedNumTexts(it)
        }
    }

    override fun initViews() {
        setTitleRes(R.string.trade_number_of_commonly_used)
        setRightButtonText(R.string.common_save)
        setRightButtonClickListener {
            KeyboardUtils.hideSoftInput(this)
            numMap.forEach { TradeOrderPreferences.getInstance().setMostUsedNumTexts(it.key, it.value) }
            finish()
        }
        titleBar.titleBarRightBtn.setTextColor(getColor(R.color.link_text_color))
        mBinding.recyclerView.adapter = NumAdapter(marketList)
    }

    inner class NumAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.account_item_market_trade_most_used, data) {

        var filters: Array<InputFilter> = arrayOf(TextInputUtils.RangeInputFilter(1, 99_999_999))

        override fun convert(helper: BaseViewHolder, item: String?) {
            item ?: return
            helper.getView<TextView>(R.id.account_tv_title).text = StockMarketUtils.getMarketName(item)
            listOf(R.id.account_et1, R.id.account_et2, R.id.account_et3, R.id.account_et4).forEachIndexed { index, id ->
                val et = helper.getView<EditText>(id)
                et.filters = filters
                // The old watcher is dropped before the text is set, so restoring writes nothing back.
                (et.tag as? SimpleTextWatcher)?.let { et.removeTextChangedListener(it) }
                TextInputUtils.setTextAndMoveCursor(et, numMap[item].getOrNull(index))
                et.tag = object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        numMap[item].replaceAt(index, s.toString())
                    }
                }.also { et.addTextChangedListener(it) }
            }
        }
    }
}
