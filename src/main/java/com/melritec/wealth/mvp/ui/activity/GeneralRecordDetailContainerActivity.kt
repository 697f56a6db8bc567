/*
 * Shows the detail of one FundRecord. start() puts the record into the launching intent,
 * initContentView inflates the view binding, and initViews passes the record to the detail view
 * and runs its interest check.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.melritec.common.mvp.IPresenter
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityGeneralRecordContainerBinding
import com.melritec.wealth.mvp.model.entity.FundRecord

/**
 * description:基本的record详情页面
 */
class GeneralRecordDetailContainerActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {
    companion object {
        fun start(context: Context, labelItem: FundRecord) {
            val intent = Intent(context, GeneralRecordDetailContainerActivity::class.java)
            // The "FundRecord" key must match the key that initViews reads back.
            intent.putExtra("FundRecord", labelItem)
            context.startActivity(intent)
        }
    }

    lateinit var mBinding: WealthActivityGeneralRecordContainerBinding

    override fun getLayoutId() = R.layout.wealth_activity_general_record_container

    override fun initContentView() {
        mBinding = WealthActivityGeneralRecordContainerBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
    }

    override fun initViews() {
        // This is null when the extra is missing, and the detail view then gets a null record.
        // mBinding must already be set by initContentView, or this access throws.
        val record = intent?.getParcelableExtra<FundRecord>("FundRecord")
        mBinding.recordDetailView.record = record
        mBinding.recordDetailView.checkInterest(this)
    }
}
