/*
 * Shows a screen, opened by its route path or by start, whose recycler view lists the entries from
 * AccountManager.getHoldGroupIds2() through a SwitchAccountAdapter given the flag true. It reads
 * no intent parameters, so initParams is left empty.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.mvp.ui.adapter.SwitchAccountAdapter
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.mvp.IPresenter

@Route(path = "/mine/account/switch_account_manage")
class SwitchAccountManageActivity : FBaseActivity<IPresenter<*>>() {

    private val recyclerView: RecyclerView by bindView(R.id.recycle_view)

    override fun getLayoutId(): Int {
        return R.layout.account_activity_switch_account_mannage
    }

    override fun initViews() {

        val adapter = SwitchAccountAdapter(AccountManager.getHoldGroupIds2(),true)
        recyclerView.adapter = adapter
    }

    override fun initParams() {

    }

    companion object {
        /**
         * No new-task flag is added to the intent, so callers should pass an Activity context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SwitchAccountManageActivity::class.java))
        }
    }
}
