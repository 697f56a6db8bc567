/*
 * Activity that binds the new hot topic list layout and does no setup of its own in either the
 * binding or view hooks.
 */
package com.melritec.market.mvp.ui.activity

import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketHotTopicNewBinding

class MarketHotTopicListNewActivity : MBaseActivity<AcMarketHotTopicNewBinding>() {
    override fun getLayoutId(): Int = R.layout.ac_market_hot_topic_new

    override fun initDataBinding() {
    }

    override fun initViews() {
    }
}
