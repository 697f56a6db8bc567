/*
 * Shows a page whose title comes from the "label" extra, which start() supplies. Three label
 * values get a capitalised title, and "Frozen", any other value or a missing value get the
 * frozen-cash title. The left title-bar button closes the page and records the click.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.StringHelper
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityLabelContainerBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@Route(path = "/wealth/cash/labels_container", group = "wealth")
class CashLabelsContainerActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: WealthActivityLabelContainerBinding

    override fun getLayoutId(): Int {
        return R.layout.wealth_activity_label_container
    }

    override fun initContentView() {
        mBinding = WealthActivityLabelContainerBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.getRoot())
    }

    override fun initParams() {
    }

    override fun initViews() {
        // Null when the activity was opened without the extra. The else branch then applies.
        val label = intent.getStringExtra("label")
        var textTitle: String? = null
        // Every branch assigns textTitle, so the later !! cannot throw.
        when (label) {
            "IPORequest" -> {
                textTitle = StringHelper.capitalizeWords(getString(R.string.wealth_ipo_pre))
            }
            "Frozen" -> {
                textTitle = getString(R.string.wealth_frozen_cash_title)
            }
            "FundRequest" -> {
                textTitle = StringHelper.capitalizeWords(getString(R.string.wealth_fund_pending_buy_title))
            }
            "Outstanding" -> {
                textTitle = StringHelper.capitalizeWords(getString(R.string.wealth_fund_cash_caling))
            }
            else -> {
                textTitle = getString(R.string.wealth_frozen_cash_title)
            }
        }
        mBinding.titleBar.titleBarTitle.setText(textTitle!!)
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener(View.OnClickListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(
                v)
        })
    }

    companion object {
        fun start(context: Context, label: String, currency: String?) {
            // The extra keys must match the "label" key that initViews reads.
            val intent = Intent(context, CashLabelsContainerActivity::class.java)
            intent.putExtra("label", label)
            intent.putExtra("currency", currency)
            context.startActivity(intent)
        }
    }
}
