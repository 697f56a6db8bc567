/*
 * Shows a vertical list of hot-sale funds that is fed by FundMainViewModel's hotSale LiveData.
 * bind stores the view model and lifecycle owner and starts observing. refreshData asks the view
 * model to load, and every emitted bean goes through onHotSaleChanged, which drops a bean whose
 * JSON matches the one already shown. updateUi then hides the view or fills the shared adapter.
 * bind must run before refreshData, because both lateinit fields are read there and would throw if
 * unset.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.Fund
import com.melritec.common.global.entity.FundHotSaleBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewFundHotSaleBinding
import com.melritec.market.mvp.ui.adapter.HotSaleFundAdapter
import com.melritec.market.mvvm.viewmodel.FundMainViewModel
import global.melritec.libpierui.adapter.CommonAdapter
import skin.support.widget.SkinCompatLinearLayout

/**
 * 基金-首页-板块
 */
class FundHotSaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr){

    private var binding: MarketViewFundHotSaleBinding
    /**
     * The adapter is created once and reused, and each update replaces its contents through
     * setNewData.
     */
    private var adapter: HotSaleFundAdapter = HotSaleFundAdapter(null)
    /**
     * Set only in bind, so any load or observe before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FundMainViewModel
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * The last bean shown, kept so identical emissions can be skipped.
     */
    private var hotSaleBean: FundHotSaleBean? = null

    init {
        binding = MarketViewFundHotSaleBinding.inflate(LayoutInflater.from(context),this)
        orientation = LinearLayout.VERTICAL
        // The view starts hidden and only becomes visible once a bean with a non-empty list
        // arrives.
        visibility = View.GONE
    }

    private fun requestData(){
        viewModel.loadHotSale(lifecycleOwner)
    }

    /**
     * A change is skipped only when both the old and new beans are non-null and serialize to equal
     * JSON, so a null emission always goes through and hides the view.
     */
    private fun onHotSaleChanged(it: FundHotSaleBean?){
        if (this.hotSaleBean != null
            && it != null
            && TextUtils.equals(JsonUtils.objectToJson(it), JsonUtils.objectToJson(this.hotSaleBean))) {
            return
        }
        this.hotSaleBean = it
        updateUi()
    }

    private fun updateUi(){
        // A null bean, a null list and an empty list all hide the view.
        if(hotSaleBean == null || hotSaleBean?.list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // Adds the divider only on the first redraw, so the row spacing stays the same across
        // updates.
        if (binding.recyclerview.itemDecorationCount == 0) {
            binding.recyclerview.addColorDivider(8.intDpToPx(),
                R.color.transparent)
        }

        // The layout manager is replaced on every update that has data.
        binding.recyclerview.apply {
            adapter = this@FundHotSaleView.adapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // The funds are copied into a new list, so the adapter does not hold the bean's own list.
        val data = mutableListOf<Fund?>()

        hotSaleBean?.let {
            for (mutable in it.list) {
                data.add(mutable)
            }
        }

        adapter.setNewData(data)

        // Setting the listener on each update replaces the previous one rather than adding
        // another.
        adapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener<Fund> {
            override fun onItemClick(data: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
                this@FundHotSaleView.onItemClick(data, holder, position)
            }
        })
    }

    private fun onItemClick(data: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position indexes the adapter's current data, and the !! throws if that entry is
        // null.
        val fund = adapter.data.get(position)!!
        // The reported position is 1-based, so a tap on the first row (position 0) is sent as "1".
        TrackReporter.reportFundsElementClick("home_popular_funds", (position + 1).toString(), fund.counter_id)
        WebNavigator.openCounterPage(fund.counter_id, fund.name)
    }

    /**
     * Each call registers one more observer with the lifecycle owner, so calling it repeatedly
     * would run onHotSaleChanged once per observer.
     */
    fun observeData(){
        viewModel.hotSale.observe(lifecycleOwner, {
            onHotSaleChanged(it)
        })
    }

    fun bind(vm: FundMainViewModel, lifecycleOwner: LifecycleOwner){
        this.viewModel = vm
        this.lifecycleOwner = lifecycleOwner
        observeData()
    }

    fun refreshData() {
        requestData()
    }

}
