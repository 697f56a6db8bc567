/*
 * A skinnable vertical layout that shows one supply-chain entry: its icon, name, market code and
 * price change, a count of its supply items, and a short list of the first few items. Callers pass
 * a bean and a row limit to bind, which stores the limit and then calls setData to fill the header
 * and attach a new RecyclerView adapter for the trimmed list. Taps on the root, a list row or the
 * more text all go through openCounter, which navigates and then notifies an optional
 * SupplyClickListener. A config flag read at construction hides the price-change views when off.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import helper.ViewHelper

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemStarSupplyBinding
import com.melritec.market.databinding.SupplyAtlasListItemBinding
import com.melritec.market.mvp.ui.utils.PriceChangeBinder
import com.melritec.market.mvvm.entity.SupplyChainCommonBean

import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter

import skin.support.widget.SkinCompatLinearLayout

import unnamed.gone
import unnamed.visible

class MarketSupplyViewV2 @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    private val binding: MarketItemStarSupplyBinding
    /**
     * Caps how many item rows setData shows; bind overwrites it before each fill.
     */
    var mShowNum = 4
    var clickListener: SupplyClickListener? = null
    /**
     * Read once when the view is created, so this instance keeps that value for its lifetime.
     */
    val quoteDataSwitch = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled

    /**
     * The limit must be stored first because setData reads mShowNum when trimming the list.
     */
    fun bind(bean: SupplyChainCommonBean?, showNum: Int) {
        this.mShowNum = showNum
        setData(bean)
    }

    interface SupplyClickListener {
        fun onMoreClick(counterId: String?, name: String?)
        fun onCounterClick(counterId: String?)
        fun onCounterSelected(counterId: String?)
    }

    /**
     * A null counterId does nothing; otherwise the detail route opens before the listener hears of
     * it, and clickMore picks onMoreClick over onCounterClick.
     */
    private fun openCounter(counterId: String?, clickMore: Boolean = false, counterName: String? = null) {
        counterId?.let {
            run {
                RouterTable.openSupplyStarDetailById(counterId).navigate()

                if (clickMore) {
                    clickListener?.onMoreClick(counterId = it, counterName)
                } else {
                    clickListener?.onCounterClick(counterId = it)
                }
            }
        }
    }


    /**
     * Each row shows the group name and only the first entry of its items; a row with empty items
     * gets just the label.
     */
    private fun setSupplyRv(data: List<SupplyChainCommonBean>?, rv: RecyclerView) {
        val adapter = object : BaseBindingAdapter<SupplyAtlasListItemBinding, SupplyChainCommonBean>(data) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.supply_atlas_list_item
            }

            override fun onBindItem(binding: SupplyAtlasListItemBinding?, item: SupplyChainCommonBean?, position: Int, holder: BaseViewHolder?) {
                binding?.run {
                    item?.let {
                        tvLabel.text = item.name
                        if (!CollectionUtils.isEmpty(item.items)) {
                            item.items?.first()?.let {
                                tvCompanyName.text = it.counter_name
                                it.counter_id?.let { it1 ->
                                    PriceChangeBinder.setPriceChange(tvPriceChange, it1, 2)
                                    // Runs after the price change is bound, so the flag hides it
                                    // again.
                                    if (!quoteDataSwitch) tvPriceChange.visibility = View.GONE
                                }
                            }
                        }

                    }
                }
            }
        }
        rv.adapter = adapter
    }

    fun setData(bean: SupplyChainCommonBean?) {
        binding.apply {
            if (bean != null) {
                bean.icon?.let {
                    ImageLoader2.loadPlaceholderRes(ivStock, it, R.mipmap.common_place_holder_rect)
                }
                tvName.text = bean.counter_name
                // Counters in this category show the unlisted text instead of a prefix.code pair,
                // and their price views are hidden.
                if (StockMarketUtils.isLbCategory(bean.counter_id)) {
                    tvCode.text = context.getString(R.string.market_text_unlisted)
                    tvUpDown.gone()
                    tvUpDownTitle.gone()
                } else {
                    tvCode.text = String.format("%s.%s", StockMarketUtils.getMarketPrefix(bean.counter_id), StockMarketUtils.getMarketCode(bean.counter_id))

                    // A null id is passed on as an empty string.
                    PriceChangeBinder.setPriceChange(tvUpDown, bean.counter_id ?: "", 2)

                    tvUpDown.visible()
                    tvUpDownTitle.visible()
                }
                val count = bean.items?.size ?: 0
                var formatText = context.getString(R.string.totle_supply_num_format)
                // With zero or one item the second format string is used; with three items the
                // first one is.
                if (count <= 1) {
                    formatText = context.getString(R.string.totle_supply_num_format2)
                }
                tvMore.text = String.format(formatText, count)


                // For 7 items and a limit of 4, four rows appear; for 2 items, two. A negative
                // limit makes take throw.
                val showData = bean.items?.take(count.coerceAtMost(mShowNum))
                val rv = binding.recyclerView

                setSupplyRv(showData, rv)

                root.setOnClickListener {
                    openCounter(bean.counter_id)
                }
                (rv.adapter as? BaseBindingAdapter<SupplyAtlasListItemBinding, *>)?.setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> {
                    _, _, _ ->
                    bean.counter_id.let {
                        openCounter(bean.counter_id)
                    }
                })
                tvMore.setOnClickListener { openCounter(bean.counter_id, true, bean.counter_name) }

                // Comes after the visible calls above so the switch overrides them.
                if(!quoteDataSwitch) {
                    tvUpDown.gone()
                    tvUpDownTitle.gone()
                }
            }
        }
    }


    init {
        val view = LayoutInflater.from(context)
        // Inflates into this view and attaches it, which also assigns the binding property
        // declared without an initializer.
        binding = DataBindingUtil.inflate(view, R.layout.market_item_star_supply, this, true)
        orientation = VERTICAL
        ViewHelper.applyTextStyle(binding.tvUpDown)
    }
}
