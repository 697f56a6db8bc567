/*
 * Lists the sub accounts of the main capital account in a RecyclerView. The companion's
 * getAccountList reads the primary capital account from the routed AccountService and takes its id
 * as the main account id. If that account is itself a sub account, it takes its parent_aaid
 * instead. It then keeps only the capital accounts that belong to that id. onViewCreated builds
 * the adapter from that list, and notifyDataSetChanged later replaces the adapter's data with a
 * fresh lookup.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.wealth.R
import com.melritec.wealth.mvp.ui.fragment.base.WealthBaseDataCenterFragment

class SubAccountFragment : WealthBaseDataCenterFragment<IPresenter<*>>() {

    var recycleView: RecyclerView? = null
    var adapter: SubAccountAdapter? = null

    companion object {
        fun createFragment(): SubAccountFragment {
            return SubAccountFragment()
        }

        /**
         * Example: the primary account has parent_aaid "A", and the accounts are A (main), B
         * (parent A) and C (parent X); the result is [B], or [A, B] when includeMain is true. The
         * !! on the provider throws if the service can't be resolved.
         */
        fun getAccountList(includeMain: Boolean = false): List<CapitalAccountItem>? {
            val service: AccountService = RouterTable.openAccountService().provider().get()!!

            val account = service.primaryCapital
            val pAAId = if (account.isMainAccount) {
                account.aaid
            } else {
                account.parent_aaid
            }
            val capitalAccounts = service.capitalAccounts
            // sub accounts of the main account, plus the main account itself when requested
            return capitalAccounts
                    .filterTo(mutableListOf()) { (includeMain && it.aaid == pAAId) || it.parent_aaid == pAAId }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_account_list
    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun initViews() {

    }

    /**
     * This only has an effect after onViewCreated has created the adapter; before that, adapter is
     * null and the call does nothing.
     */
    fun notifyDataSetChanged() {
        adapter?.setNewData(getAccountList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycleView = view.findViewById(R.id.recycle_view_account_list)
        adapter = SubAccountAdapter(R.layout.wealth_fragment_account_list_item, getAccountList())
        recycleView?.adapter = adapter
    }

    override fun onWealthDataUpdate() {
        if (isAdded) {
            adapter?.notifyDataSetChanged()
        }
    }

}
