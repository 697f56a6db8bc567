package com.melritec.market.mvvm.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityHotStockThingBinding
import com.melritec.market.mvvm.ui.fragment.HotStockThingFragment

/**
 * The hot stock moves page (/market/hot_stock_move): a title bar over [HotStockThingFragment],
 * which reads the route's "market" and "date" (the daily report's day; none for the latest moves)
 * from its arguments.
 */
@Route(path = "/market/hot_stock_move")
class HotStockThingActivity : MBaseActivity<MarketActivityHotStockThingBinding>() {

    override fun getLayoutId(): Int = R.layout.market_activity_hot_stock_thing

    override fun initViews() {
        val fm = supportFragmentManager
        if (fm.findFragmentByTag(TAG) != null) return
        val fragment = HotStockThingFragment().apply {
            arguments = Bundle().apply {
                putString("market", intent.getStringExtra("market"))
                putString("date", intent.getStringExtra("date"))
            }
        }
        fm.beginTransaction().replace(R.id.fl_content, fragment, TAG).commitAllowingStateLoss()
    }

    private companion object {
        const val TAG = "HotStockThingFragment"
    }
}
