/*
 * Lists StockDescription articles, optionally capped at maxCount rows, and shows each row's
 * publish time formatted from updated_at. Row padding is applied once per created binding instead
 * of on every bind. Tapping a row builds the default share content, fills it with the item's url,
 * title and cover, and navigates through the router to a share-enabled web view for that url.
 */
package com.melritec.market.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShareUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockDescriptionBinding
import com.melritec.market.mvp.model.entity.StockDescription
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import appcontext.AppContextHolder

class StockRecommendReadAdapter(
        data: List<StockDescription>?,
        val maxCount: Int = -1,
        val padding: Float = 10.intDpToPx()
) : BaseBindingAdapter<ItemStockDescriptionBinding, StockDescription>(data) {
    /**
     * The click handler is registered in init, so every instance opens the article without any
     * setup from the caller. The cast expects every item to be a StockDescription.
     */
    init {
        setOnItemClickListener(object : CommonAdapter.ItemClickListener<Any?> {
            override fun onItemClick(item: Any?, view: RecyclerView.ViewHolder?, position: Int) {
                val bean = item as StockDescription
                val shareData = ShareUtils.createDefaultShareContent()
                shareData.targetUrl = bean.url
                shareData.title = bean.title
                shareData.drawableResUrl = bean.cover
                RouterTable.openWebviewShare(bean.url, LBJsApi::class.java, shareData)
                        .navigation()
            }
        })
    }

    /**
     * A maxCount of zero or less, including the default -1, means no cap. For example, maxCount 3
     * shows 3 rows out of 10, and 2 rows when only 2 exist.
     */
    override fun getItemCount(): Int {
        return if (maxCount > 0) minOf(maxCount, super.getItemCount()) else super.getItemCount()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_description
    }

    override fun onCreateBindItem(binding: ItemStockDescriptionBinding?) {
        super.onCreateBindItem(binding)
        // The horizontal padding is fixed at 20 dp, while the vertical padding comes from the
        // padding argument, which defaults to 10 dp.
        binding?.root?.setPadding(20.intDpToPx().toInt(), padding.toInt(), 20.intDpToPx().toInt(), padding.toInt())
    }

    override fun onBindItem(binding: ItemStockDescriptionBinding?, item: StockDescription?,
            position: Int, holder: BaseViewHolder?) {
        binding?.setVm(item)
        if (item != null) {
            // updated_at is multiplied by 1000 before formatting, so for example 60 becomes 60000.
            // When the item is null, the time text keeps its previous value.
            binding?.tvPublishTime?.text = DateUtils.formatDate(item.updated_at * 1000, AppContextHolder.getContext().getString(R.string.core_time_style_news))
        }
    }
}
