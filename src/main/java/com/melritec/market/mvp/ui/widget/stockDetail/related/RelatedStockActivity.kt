package com.melritec.market.mvp.ui.widget.stockDetail.related

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.ActivityRelatedStockBinding

/**
 * The "people also watch" list of a stock in full (/stock/relatedStocks): the stock page's related
 * module opens it with the stock's id, name, previous close, last price and status tag
 * (RouterTable.openRelatedStocks, keys arg0..arg4), shown as the list's header.
 */
@Route(path = "/stock/relatedStocks")
class RelatedStockActivity : MBaseActivity<ActivityRelatedStockBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_related_stock

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        mBinding.customTitleBar.titleBarTitle.setText(R.string.market_related_stocks_title)
        val counterId = getStringExtra("arg0").orEmpty()
        mBinding.relatedStockView.setFullDataMode(true)
        mBinding.relatedStockView.updateHeader(counterId, getStringExtra("arg1").orEmpty(),
            getStringExtra("arg2").orEmpty(), getStringExtra("arg3").orEmpty(), getStringExtra("arg4").orEmpty())
        mBinding.relatedStockView.loadData(counterId)
    }
}
