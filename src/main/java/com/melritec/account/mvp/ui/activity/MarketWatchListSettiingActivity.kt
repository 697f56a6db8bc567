/*
 * Registers a watchlist settings screen at its router path and inflates
 * `account_activity_watchlist_setting`, with no view or binding setup of its own.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.account.databinding.AccountActivityWatchlistSettingBinding
import com.melritec.common.base.MBaseActivity

@Route(path = "/mine/watchlistSetting")
class MarketWatchListSettiingActivity : MBaseActivity<AccountActivityWatchlistSettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.account_activity_watchlist_setting
    }

    override fun initViews() {
    }

    override fun initDataBinding() {
    }


    companion object {
        /**
         * Does nothing when the context is null.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MarketWatchListSettiingActivity::class.java))
        }
    }
}
