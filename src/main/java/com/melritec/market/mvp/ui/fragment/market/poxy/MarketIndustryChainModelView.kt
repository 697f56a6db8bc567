/*
 * Shows a horizontally swiped row of industry chain cards as an Epoxy model view. Epoxy assigns
 * itemList and then calls refreshData. On the first call, refreshData builds the adapter, snap
 * helper and footer through setupAdapter; on later calls it only pushes the new list into that
 * adapter. The view hides itself when the list is empty, and each card's width is worked out from
 * the screen width.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DisplayUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemMarketSupplyChainBinding
import com.melritec.market.mvp.ui.fragment.market.MarketAllNewFragment
import com.melritec.market.mvvm.entity.IndustrialChainModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.longbridge.libpierui.scroll.JellyLayout
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.market_industry_chain_view)
class MarketIndustryChainModelView  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {



    val counterIdSet: MutableSet<String> = HashSet()

    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    private val jellyLayout by lazy {
        findViewById<JellyLayout>(R.id.jelly_layout)
    }

    /**
     * The option turns off Epoxy's check that the prop type implements hashCode; refreshData reads
     * this list after each set.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var itemList : List<IndustrialChainModel> = mutableListOf()

    /**
     * Guards setupAdapter so the snap helper, adapter and footer are attached only once per view,
     * even when Epoxy binds it again.
     */
    private var initialized = false;

    private var adapter: BaseBindingAdapter<ItemMarketSupplyChainBinding, IndustrialChainModel>? = null

    /**
     * Both recyclerView and jellyLayout are looked up lazily on first use here, so the layout must
     * already be inflated when this runs.
     */
    fun setupAdapter(){
        if (initialized) return
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        adapter = object :BaseBindingAdapter<ItemMarketSupplyChainBinding, IndustrialChainModel>(itemList){
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_market_supply_chain
            }
            override fun onBindItem(
                binding: ItemMarketSupplyChainBinding?,
                item: IndustrialChainModel?,
                position: Int,
                holder: BaseViewHolder?) {
                binding ?: return
                item ?: return
                (binding.industrialChainItemView.layoutParams as RecyclerView.LayoutParams).also {
                    // The first card starts flush and every later card gets an 8dp start margin,
                    // which forms the gap between cards.
                    if (position == 0){
                        it.marginStart = 0
                    }else{
                        it.marginStart= 8.intDpToPx().toInt()
                    }
                    // item 宽度需要根据屏幕宽度动态设置.
                    if(itemCount == 1){
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }else {
                        // For example, on a 1080px screen with the three margins summing to 120px,
                        // each card is 960px wide.
                        it.width = DensityUtils.screenWidth( this@MarketIndustryChainModelView.context) -
                                MarketAllNewFragment.marginMedium -
                                MarketAllNewFragment.marginSmall -
                                MarketAllNewFragment.marginLarge
                    }
                    it.height =  DensityUtils.dpToPx(178f)
                }

                binding.industrialChainItemView.setType(1)
                // The holder's layout position is passed on, falling back to 0 when no holder is
                // given.
                binding.industrialChainItemView.setData(item,true,"", holder?.layoutPosition?:0)

            }
        }
        recyclerView.adapter = adapter
        jellyLayout.setFooterView(View(context))
        initialized = true
    }



    @AfterPropsSet
    fun refreshData(){
        setupAdapter()
        // Set to GONE rather than INVISIBLE, so an empty list takes up no space.
        this.visibility = if (CollectionUtils.isEmpty(itemList)) View.GONE else View.VISIBLE
        adapter?.setNewData(itemList)
    }

}
