/*
 * Shows a list of fund companies taken from the view model's company LiveData, plus a more button.
 * bind starts observing and hides the view until data arrives; refreshData asks the view model to
 * load again. Each new value is compared with the last one by its JSON form, and identical values
 * are skipped. Item clicks open a company detail web page, and the more button opens the company
 * list page; both are tracked. setUIEnabled and setVisibility together remember the last requested
 * visibility, so the module can be switched off and later restored.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.FundCompanyBean
import com.melritec.common.global.entity.FundCompanyInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.databinding.MarketViewFundCompanyBinding
import com.melritec.market.mvp.ui.adapter.FundCompanyAdapter
import com.melritec.market.mvvm.viewmodel.FundMainViewModel
import global.melritec.libpierui.adapter.CommonAdapter

class FundCompanyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MarketViewFundCompanyBinding

    private lateinit var viewModel: FundMainViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * The last applied value; onCompanyChanged compares it with incoming ones.
     */
    private var companyBean: FundCompanyBean? = null

    private var adapter: FundCompanyAdapter = FundCompanyAdapter(null)

    // 根据接口开关展示模块工作逻辑
    private var uiEnabled: Boolean = true
    /**
     * The visibility most recently asked for through setVisibility, including the isGone and
     * isVisible writes in updateView; setUIEnabled(true) restores it.
     */
    private var visibilityState: Int = View.GONE

    init {
        binding = MarketViewFundCompanyBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun requestData() {
        viewModel.loadCompany()
    }

    /**
     * Skips the update only when both the old and new values are non-null and serialize to the
     * same JSON. A null value always passes through and hides the view.
     */
    private fun onCompanyChanged(c: FundCompanyBean?) {
        if (companyBean != null && c != null &&
                TextUtils.equals(JsonUtils.objectToJson(companyBean), JsonUtils.objectToJson(c))) {
            return
        }
        companyBean = c
        updateView()
    }

    private fun updateView() {
        // Hidden when there is no bean or its infos list is null or empty.
        if (companyBean == null || companyBean?.infos.isNullOrEmpty()) {
            this.isGone = true
        } else {
            this.isVisible = true
            binding.companyList.apply {
                adapter = this@FundCompanyView.adapter
                setHasFixedSize(true)
            }
            // The infos are copied into a new list before being handed to the adapter.
            ArrayList<FundCompanyInfo>().apply {
                companyBean?.let { c ->
                    c.infos?.forEach { item ->
                        this.add(item)
                    }
                }

                adapter.setNewData(this)
            }
            // Both listeners are set again on every non-empty update and replace the earlier ones.
            adapter.setOnItemClickListener(CommonAdapter.OnItemClickListener<FundCompanyInfo> { baseQuickAdapter: Any, viewHolder: RecyclerView.ViewHolder?, position: Int ->
                onItemClick(baseQuickAdapter, viewHolder, position)
            })
            binding.moreButton.setOnClickListener {
                onClick(it)
            }
        }
    }

    /**
     * The position indexes the adapter's current data. The company id replaces the {fundCompanyId}
     * placeholder in the detail URL (case-sensitive), and the same id is the tracking label.
     */
    private fun onItemClick(baseQuickAdapter: Any, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val item = adapter.data[position] as FundCompanyInfo
        var url = CommonConst.WebUrlConfig.fundCompanyDetailUrl
        url = url.replace("{fundCompanyId}", item.id, false)
        RouterTable.openWebviewApi(url, LBJsApi::class.java).start()
        TrackReporter.trackClick("home_fund_house", item.id.toString())
    }

    /**
     * Opens the full fund company list page and tracks the click under the label "more".
     */
    private fun onClick(it: View?) {
        val url = CommonConst.WebUrlConfig.fundCompanyUrl
        TrackReporter.trackClick("home_fund_house", "more")
        RouterTable.openWebviewApi(url, LBJsApi::class.java).start()
    }

    fun observeData() {
        // Updates arrive only while lifecycleOwner is active and stop when it is destroyed.
        viewModel.company.observe(lifecycleOwner, {
            onCompanyChanged(it)
        })
    }

    /**
     * Stores the view model and owner first, because observeData and requestData both use them.
     */
    fun bind(vm: FundMainViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = vm
        this.lifecycleOwner = lifecycleOwner
        observeData()
        // Hidden until the first company data arrives; with the UI disabled it stays gone
        // regardless.
        this.isGone = true
    }

    fun refreshData() {
        requestData()
    }

    /**
     * Disabling forces GONE; enabling shows whatever visibility was last requested. For example,
     * if data arrived while disabled, enabling then makes the list visible.
     */
    fun setUIEnabled(enabled: Boolean) {
        uiEnabled = enabled
        super.setVisibility(if (enabled) visibilityState else GONE)
    }

    /**
     * Records the request even while disabled, so that it can be applied later.
     */
    override fun setVisibility(visibility: Int) {
        visibilityState = visibility
        super.setVisibility(if (uiEnabled) visibility else GONE)
    }
}
