/*
 * Shows discovery content for one stock by feeding the counterId and stockName from the arguments
 * into several child views, such as the industry map, recommended stocks, supply and held-fund
 * views. Detail clicks on the industry map open StockSupplyActivity, passing a loading flag held
 * in the activity-scoped EventViewModel. While the fragment exists, it listens on EventBus for
 * StatusPostModel posts and reloads the industry map.
 */
package com.melritec.market.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDiscoveryBinding
import com.melritec.market.mvp.model.StatusPostModel
import com.melritec.market.mvp.ui.activity.StockSupplyActivity
import com.melritec.market.mvvm.viewmodel.EventViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockDiscoveryFragment : MBaseFragment<FragStockDiscoveryBinding>() {

    companion object {
        fun newInstance(counterId: String, stockName: String): StockDiscoveryFragment {
            val fragment = StockDiscoveryFragment()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            bundle.putString("stockName", stockName)
            fragment.arguments = bundle
            return fragment
        }

    }
    /**
     * Obtained at activity scope in initDataBinding, so it is shared with the host activity and
     * any other fragment that asks for the same ViewModel class.
     */
    private lateinit var model: EventViewModel
    var counterId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_discovery
    }

    override fun initDataBinding() {
        model = getActivityViewModel(EventViewModel::class.java)
    }

    override fun initViews() {
        // Kept in a field because refreshStatus and openStockSupply reuse it after initViews.
        counterId = getStringExtra("counterId")
        var stockName = getStringExtra("stockName")
        mBinding.industryMapView.loadIndustries(counterId, stockName)
        mBinding.industryMapView.setclickDetailListener {
            openStockSupply(it)
        }
        mBinding.pkView.setStockInfo(counterId, stockName)
        mBinding.recommendStockView.setCounterId( counterId)
        mBinding.policyView.setBgColor(R.color.front_bg_color_1)
        mBinding.moreSupplyView.updateSupply(counterId, stockName!!)
        mBinding.holdFundView.loadHoldFunds(counterId, stockName)
        mBinding.recommendStockView.setInDrawer(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration in onCreate is paired with unregistration in onDestroy, so events are
        // received for the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStatus(statusModel: StatusPostModel?) {
        // Any non-null post reloads the industry map, reading stockName again from the arguments.
        if(statusModel != null) {
            var stockName = getStringExtra("stockName")
            mBinding.industryMapView.loadIndustries(counterId, stockName)
        }
    }

    private fun openStockSupply(index :Int) {
        val intent = Intent(context, StockSupplyActivity::class.java)
        intent.putExtra("counterId", counterId)
        // The index comes from the industry map's click callback.
        intent.putExtra("index", index)
        // Looks up the loading LiveData for this stock; if the map has no entry, the extra is
        // null.
        intent.putExtra("show", model.loadingLiveDataMap[counterId]?.value)
        context?.startActivity(intent)
    }

}
