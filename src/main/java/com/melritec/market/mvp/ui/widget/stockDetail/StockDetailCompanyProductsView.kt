/*
 * Shows a card holding a carousel of company image-and-text items. The card starts hidden and
 * appears only after the view model returns a non-empty list. The binding is inflated without
 * being attached and is then added in init. initView sets up the banner's indicator, the page
 * counter in the title bar and a starting height. loadData fills the shared products list, which
 * is then passed to the banner. Each page binder reports its measured height, and the banner's
 * height only grows so that it fits the tallest page seen so far.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.adapter.ItemViewBinder
import com.melritec.common.base.FBaseActivity
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewCompanyProductBinding
import com.melritec.market.mvvm.adapter.CompanyBannerBinder
import com.melritec.market.mvvm.entity.CompanyImgTxt
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import skin.support.content.res.SkinCompatResources

class StockDetailCompanyProductsView constructor(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    private val binding: StockNewDetailviewCompanyProductBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_new_detailview_company_product, this, false)
    private var viewModel: StockDetailDataViewModel? = null
    /**
     * This one list instance is cleared and refilled on each load and handed to the banner, so the
     * page counter reads the current size.
     */
    private var products: MutableList<CompanyImgTxt>? = mutableListOf()
    /**
     * The largest page height reported so far by a banner binder. It never decreases.
     */
    private var maxPageHeight = 0
    private var counterId: String? = null

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.setLinearCardBackground(layoutParams as LinearLayout.LayoutParams, this)
    }

    init {
        addView(binding.root)
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
        initView()
    }

    override fun loadData(counterId: String) {
        StockDetailUtils.setLinearCardBackground(layoutParams as LinearLayout.LayoutParams, this)

        // The argument is ignored. The counter id comes from stockDetailInterface, and an empty
        // string is used when that is null.
        val currentCounterId = stockDetailInterface?.counterId ?: ""
        this.counterId = currentCounterId
        viewModel?.loadCompanyImgTxt(currentCounterId) {

            // The card's title comes from the response, because the title bar is initialised with
            // an empty title.
            binding.titleBar.setTitle(it.title)

            // A non-empty list replaces the products and rebuilds the banner before the card is
            // shown. An empty list leaves the previous products in place and hides the card.
            this.visibility = if (it.list.size > 0) {
                products?.clear()
                products?.addAll(it.list)
                binding.banner?.create(products)
                VISIBLE
            } else {
                View.GONE
            }

        }
    }

    fun initView() {
        // The card stays hidden until a load returns at least one item.
        visibility = View.GONE
        binding.titleBar.init("", false, false, false, null)

        binding.banner.setHolderCreator { createBannerAdapter() }
        binding.banner.setIndicatorStyle(4)
                .setIndicatorSliderGap(DensityUtils.dpToPx(3f))
                .setIndicatorSliderWidth(DensityUtils.dpToPx(6f))
                .setIndicatorMargin(0, 0, 0, DensityUtils.dpToPx(8f))
        binding.banner.setOnPageClickListener {
            onBannerTap(it)
        }
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override
            fun onPageSelected(position: Int) {
                // Positions start at zero, so the first of 4 products shows "1/4".
                binding.titleBar.setDesc("${position + 1}/${products?.size}", null)
            }
        })

        // Sets a starting height of 240 dp, which is applied only if the banner already has layout
        // params. The binder callback can raise this height later.
        binding.banner.layoutParams?.let {

            it.height = DensityUtils.dpToPx(240f)

        }

    }

    override fun refreshData() {

    }

    private fun createBannerAdapter(): ItemViewBinder<CompanyImgTxt> {
        // The callback receives a page height. For example, if the pages report 300 then 250, the
        // banner becomes 300 plus dp(174) and stays there, because 250 is not larger.
        return CompanyBannerBinder(8, SkinCompatResources.getTargetResId(context, R.mipmap.common_place_holder_banner)) {
            if (maxPageHeight < it) {
                maxPageHeight = it
                binding.banner?.layoutParams?.let { lay ->
                    lay.height = maxPageHeight + DensityUtils.dpToPx(174f)
                }

            }
        }
    }

    private fun onBannerTap(position: Int) {

    }
}
