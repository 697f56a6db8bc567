/*
 * Opens the hot-concept list for a market inside this activity's container, but only when the
 * feature flags allow it. Otherwise the activity finishes straight away. The market comes from
 * router injection, with the intent extra as a fallback. The title bar's right button is forwarded
 * to the hosted fragment.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.market.R
import com.melritec.market.databinding.MarketNewConceptDetailBinding
import com.melritec.market.mvp.ui.fragment.HotConceptListFragment
import kotlin.jvm.JvmField

@Route(path = "/market/concept")
class NewMarketConceptActivity : MBaseActivity<MarketNewConceptDetailBinding>(){

    /**
     * Kept so the title-bar button can reach the fragment. It stays null until initViews adds the
     * fragment, and the ?. call does nothing while it is null.
     */
    private var conceptFragment: HotConceptListFragment? = null

    /**
     * Filled by router injection under "market", the same key start() puts in the intent when a
     * market is given.
     */
    @JvmField
    @Autowired(name = "market")
    var market: String = ""

    companion object {
        /**
         * @param market 市场
         * */
        fun start(context: Context, market: String? = null) {
            val intent = Intent(context, NewMarketConceptActivity::class.java)
            if (market != null) {
                intent.putExtra("market", market)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Uses the injected value if it is set, otherwise the "market" extra, otherwise "".
     */
    private fun getMarket() = if (TextUtils.isEmpty(market)) getStringExtra("market") ?: "" else market

    private fun refreshConceptList() {
        conceptFragment?.showShareDialog()
    }

    /**
     * 是否需要展示
     * */
    private fun isConceptFeatureEnabled(): Boolean {
        // The concept flag must be on, and at least one of market_hk or market_us must be on too.
        // For example, concept on, hk off and us on gives true.
        if (!ConfigManager.getInstance().isFeatureEnabled("market_concept")) return false
        return ConfigManager.getInstance().isFeatureEnabled("market_hk") || ConfigManager.getInstance().isFeatureEnabled("market_us")
    }

    override fun initDataBinding() = Unit

    override fun getLayoutId(): Int {
        return R.layout.market_new_concept_detail
    }

    override fun initViews() {
        // Finishes and returns before any fragment is created.
        if (!isConceptFeatureEnabled()) return finish()
        val home = HotConceptListFragment()
        home.arguments = Bundle().apply {
            putString("market", getMarket())
        }
        conceptFragment = home
        // replace swaps out any fragment already in fl_container. commitAllowingStateLoss lets the
        // commit go through even after state has been saved.
        this.supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, home, "TopicDetailFragment")
                .commitAllowingStateLoss()
        mBinding.customTitleBar.titleBarRightBtn
                .setOnClickListener {
                    refreshConceptList()
                }
    }
}
