/*
 * Renders one supply card: a header showing a counter's icon, name, market code and price change,
 * and a list of at most mShowNum supply groups. setData fills the header, builds a fresh list
 * adapter through setSupplyRv, and then wires clicks on the card, on each list row and on the
 * header area. Each of these clicks opens the counter's supply detail and notifies clickListener.
 * bindWithShowNum sets the limit before setData reads it.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemStarSupplyBinding
import com.melritec.market.databinding.SupplyAtlasListItemBinding
import com.melritec.market.mvp.ui.utils.PriceChangeBinder
import com.melritec.market.mvvm.entity.StarSupply
import com.melritec.market.mvvm.entity.SupplyGroup
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import skin.support.widget.SkinCompatLinearLayout
import unnamed.gone
import unnamed.visible
import kotlin.math.min

class MarketSupplyView : SkinCompatLinearLayout {

    /**
     * Inflated and attached to this view in the constructor. setData reaches every child view
     * through it.
     */
    private var binding: MarketItemStarSupplyBinding

    var clickListener: SupplyClickListener? = null



    /**
     * Upper bound on the number of supply groups handed to the list. Change it before setData
     * runs, because setData reads it only while binding.
     */
    var mShowNum = 4

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.market_item_star_supply, this, true
        )
    }

    /**
     * A new adapter replaces the previous one on each call, so rebinding never mixes old rows with
     * new ones.
     */
    private fun setSupplyRv(
        supplies: List<SupplyGroup>?,
        rvSupplyAtlas: RecyclerView
    ) {
        val supplyAtlasAdapter: BaseBindingAdapter<SupplyAtlasListItemBinding, SupplyGroup> =
            object : BaseBindingAdapter<SupplyAtlasListItemBinding, SupplyGroup>(supplies) {
                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.supply_atlas_list_item
                }

                override fun onBindItem(binding: SupplyAtlasListItemBinding?, item: SupplyGroup?, position: Int, holder: BaseViewHolder?) {
                    if (binding == null || item == null) {
                        return
                    }
                    binding.tvLabel.text = item.getLabel()
                    // Each row shows only the first company of its group. A group with no
                    // companies leaves the company name and price change views untouched, as does
                    // a first company without a counter id for the price change.
                    if(!CollectionUtils.isEmpty(item.getCompanies()) && item.getCompanies() != null){
                        val t = item.getCompanies()!!.get(0)
                        binding.tvCompanyName.text = t.getCounter_name()
                        t.getCounter_id()?.let {
                            PriceChangeBinder.DEFAULT.setPriceChange(binding.tvPriceChange, it, 2)
                        }
                    }
                }
            }
        rvSupplyAtlas.adapter = supplyAtlasAdapter
    }

    fun bindWithShowNum(item: StarSupply, showNum: Int) {
        mShowNum = showNum
        setData(item)
    }

    fun setData(item: StarSupply) {
        binding.let { b ->
            if(item.getIcon() != null) {
                ImageLoader2.load(b.ivStock, item.getIcon(), R.mipmap.common_place_holder_rect)
            }
            b.tvName.text = item.getCounter_name()
            // Counters in the Lb category show an unlisted label instead of a market code and hide
            // both price change views. Other counters show prefix.code and bind the price change.
            if(StockMarketUtils.isLbCategory(item.getCounter_id())) {
                b.tvCode.text = context.getString(R.string.market_text_unlisted)
                b.tvUpDown.gone()
                b.tvUpDownTitle.gone()
            } else {
                b.tvCode.text = String.format("%s.%s", StockMarketUtils.getMarketPrefix(item.getCounter_id()), StockMarketUtils.getMarketCode(item.getCounter_id()))
                PriceChangeBinder.DEFAULT.setPriceChange(b.tvUpDown, item.getCounter_id(), 2)
                b.tvUpDown.visible()
                b.tvUpDownTitle.visible()
            }

            var str = context.getString(R.string.totle_supply_num_format)
            // A missing list counts as zero, so zero or one supply picks the second format string.
            // For example, 6 supplies pick the first format, which is filled with 6.
            if((item.getSupplies()?.size ?: 0) <= 1) {
                str = context.getString(R.string.totle_supply_num_format2)
            }
            b.tvMore.text = String.format(str, item.getSupplies()?.size)
            // At most mShowNum groups are passed on: 6 supplies with mShowNum 4 give 4 rows while
            // tvMore still reports 6. A null list passes null to the adapter.
            setSupplyRv(
                item.getSupplies()?.take(min(item.getSupplies()?.size?:0, mShowNum)),
                b.rvSupplyAtlas
            )
            b.root.setOnClickListener {
                RouterTable
                    .openSupplyStarDetailById(item.getCounter_id())
                    .navigation()
                clickListener?.onCounterClick(item.getCounter_id())
            }
            // The cast relies on setSupplyRv having just installed a BaseBindingAdapter on this
            // RecyclerView.
            val adapter: BaseBindingAdapter<SupplyAtlasListItemBinding, SupplyGroup> =
                b.rvSupplyAtlas.adapter as BaseBindingAdapter<SupplyAtlasListItemBinding, SupplyGroup>
            // A row click behaves like a card click: every row opens the same counter detail, not
            // a page for its own company.
            adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { data, holder, position ->
                RouterTable
                    .openSupplyStarDetailById(item.getCounter_id())
                    .navigation()
                clickListener?.onCounterClick(item.getCounter_id())
            })
            // The header area opens the same detail page but reports onCounterNameClick with the
            // name instead of onCounterClick.
            b.relativeLayout.setOnClickListener {
                RouterTable
                    .openSupplyStarDetailById(item.getCounter_id())
                    .navigation()
                clickListener?.onCounterNameClick(item.getCounter_id(), item.getCounter_name())
            }
        }
    }

    /**
     * Host callbacks. setData calls onCounterClick and onCounterNameClick after starting
     * navigation.
     */
    interface SupplyClickListener {
        fun onCounterSelected(counterId: String?)
        fun onCounterClick(counterId: String?)
        fun onCounterNameClick(counterId: String?, name: String?)
    }
}
