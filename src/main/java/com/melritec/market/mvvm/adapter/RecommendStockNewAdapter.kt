/*
 * Binds recommended-stock rows that show a follow button, the price change, the market value with
 * its currency and a follower count. Following or unfollowing changes the bean's watch_count in
 * place and rebinds the row, so the shown count follows the button without a reload. The isShare
 * flag turns the row into a static share picture: taps no longer open stock detail, and the root
 * gets a solid rounded background.
 */
package com.melritec.market.mvvm.adapter

import android.annotation.SuppressLint
import appcontext.AppContextHolder
import common.view.widget.BooleanResultCallback
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toDoubleOrZero
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemRecommendStock2Binding
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class RecommendStockNewAdapter(mutableList: MutableList<RecommendStockBean>? = null, var isShare: Boolean = false) :
    BaseBindingAdapter<ItemRecommendStock2Binding, RecommendStockBean>(mutableList) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_recommend_stock2
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(
            binding: ItemRecommendStock2Binding?,
            item: RecommendStockBean?,
            position: Int,
            holder: BaseViewHolder
    ) {
        binding?.item = item

        binding?.btnFollow?.bindCounter(item?.counter_id, item?.name, follow_scene = "similar-stock")
        // On failure only the row is rebound, and watch_count keeps its old value.
        binding?.btnFollow?.setOnFollowEventListener(object : BooleanResultCallback {
            override fun onFailure() {
                notifyItemChanged(position)
            }

            override fun onResult(follow: Boolean) {
                item?.apply {
                    // A null or empty count starts at 0. Follow adds one, and unfollow subtracts
                    // one but never goes below zero. For example, "5" becomes "6" or "4", and "0"
                    // stays "0" on unfollow.
                    watch_count = ((if (!watch_count.isNullOrEmpty()) {
                        watch_count!!.parseIntOrZero()
                    } else {
                        0
                    }).let {
                        if (follow) {
                            it + 1
                        } else {
                            if (it > 0) it - 1 else it
                        }
                    }).toString()
                }
                notifyItemChanged(position)
            }
        })

        binding?.tvUpDown?.bindStockFull(item?.counter_id)

        // A null item or market_cap gives 0.0.
        StockDetailUtils.setMarketValueOnly(binding?.tvTotal, item?.market_cap?.toDoubleOrZero() ?: 0.0)

        binding?.tvCurrency?.text = "${mContext.getString(R.string.market_stock_market_value)}(${item?.currency})"

        binding?.rootLayout?.setOnClickListener {
            // Share rows ignore taps, although the click listener is still set.
            if (!isShare)
            StockDetailUtils.openStockDetail(item?.counter_id)
        }
        binding?.tvFollowCount?.text = item?.watch_count
        //兼容生成分享样式
        if (isShare) {
            binding?.rootLayout?.background = ShapeDrawables.createSolidDrawableDirect(
                SkinCompatResources.getSkinResId(AppContextHolder.getAppContext(), R.color.front_bg_color),
                12f,
                0,
                0f
            )
        }
    }

}
