/*
 * A skinnable linear layout that shows the main-business revenue breakdown held by the
 * activity-scoped SupplyDetailViewModel. The constructor inflates the layout, gets the view model
 * from the hosting FragmentActivity and builds a color processor from the skinned tag border
 * color. The view observes businessLiveData from attach to detach. Each emission reaches the
 * industry revenue chart only when it has a non-empty business list. refresh only asks the view
 * model to reload.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewSupplyDetailRevenueBinding
import com.melritec.market.mvp.model.entity.StockMainBusinesses
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockBusinessProcessor
import com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class SupplyRevenueView : SkinCompatLinearLayout {
    /**
     * Obtained from ViewModelProvider keyed on the activity, so every view in that activity that
     * asks for SupplyDetailViewModel gets this same instance; it is nullable but assigned once in
     * the constructor.
     */
    private val viewModel: SupplyDetailViewModel?
    private val binding: MarketViewSupplyDetailRevenueBinding
    private var revenueColors: StockBusinessProcessor? = null
    /**
     * Kept in a field so the exact instance passed to observe can be handed to removeObserver on
     * detach; a fresh lambda could not be unregistered.
     */
    private val businessObserver = Observer<StockMainBusinesses> { stockMainBusinesses -> updateBusinesses(stockMainBusinesses) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToParent is false here because the root is added by addView on the next line.
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.market_view_supply_detail_revenue, this, false) as MarketViewSupplyDetailRevenueBinding
        addView(binding.root)
        // The cast throws ClassCastException if the view is inflated with a context that is not a
        // FragmentActivity, such as a ContextThemeWrapper.
        viewModel = ViewModelProvider(context as FragmentActivity).get(SupplyDetailViewModel::class.java)
        binding.model = viewModel
        initView()
    }

    private fun initView() {
        // The border color is read once at construction, so the processor keeps the color that was
        // current when the view was built.
        revenueColors = StockBusinessProcessor(SkinCompatResources.getColor(context, R.color.tag_border_color))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeBusinesses()
    }

    override fun onDetachedFromWindow() {
        // Pairs with observeBusinesses in onAttachedToWindow, so each attach/detach cycle leaves
        // no observer registered.
        viewModel?.businessLiveData?.removeObserver(businessObserver)
        super.onDetachedFromWindow()
    }


    private fun observeBusinesses() {
        // Observing with the activity as lifecycle owner while attached; the observer is removed
        // when this view is detached.
        viewModel?.businessLiveData?.observe(context as FragmentActivity, businessObserver)
    }

    private fun updateBusinesses(stockMainBusinesses: StockMainBusinesses?) {
        // A null value or an empty business list is ignored, and the chart keeps whatever it
        // showed before.
        if (stockMainBusinesses != null && !CollectionUtils.isEmpty(stockMainBusinesses.business)) {
            // setData is skipped when the processor has no colors, so the chart is only filled
            // when colors are available.
            if (revenueColors?.colors != null) {
                binding.industryRevenueView.setData(stockMainBusinesses,
                        stockMainBusinesses.business, revenueColors?.colors)
            }

        }
    }

    fun refresh() {
        viewModel?.reloadBusiness()
    }
}
