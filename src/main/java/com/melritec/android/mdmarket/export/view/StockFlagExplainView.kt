/*
 * Shows a list of stock flag entries on a card with rounded bottom corners; each entry has a logo,
 * title and subtitle, and its row opens the entry's guide URL when tapped. setStockFlags stores
 * the data and rebuilds the list adapter. A tap on the vPlace area is forwarded to the listener
 * given to setEmptyClickListener.
 */
package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.CommonStockFlagExplainPopupWindowBinding
import com.melritec.android.mdmarket.export.entity.StockFlagEntity
import com.melritec.android.mdmarket.export.entity.StockFlags
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.LogUtils2
import unnamed.setVisibleOrGone

/**
 * StockFlagExplainView  用于展示行情标识
 *
 */
class StockFlagExplainView(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: CommonStockFlagExplainPopupWindowBinding
    private var emptyClickListener: ClickListener? = null
    private var stockFlags: StockFlags? = null

    init {
        binding = CommonStockFlagExplainPopupWindowBinding.inflate(LayoutInflater.from(context), this)
        this.setBackgroundResource(R.color.pier_transparent)
        // The eight radii are corner pairs in top-left, top-right, bottom-right, bottom-left
        // order, so only the bottom corners are rounded.
        val cornerDimen = context.resources.getDimension(R.dimen.card_radius_1)
        binding.clContent.background = ShapeDrawables.createCornerRadiiDrawable(R.color
                .front_bg_color_1, floatArrayOf(0f, 0f, 0f, 0f, cornerDimen, cornerDimen, cornerDimen, cornerDimen))

        binding.vPlace.setOnClickListener {
            // Does nothing until setEmptyClickListener has been called.
            emptyClickListener?.onClick()
        }
    }

    private fun initView() {
        // Skips building the adapter when there is no data, which leaves any previous adapter in
        // place.
        if (stockFlags == null || stockFlags?.lists == null) {
            LogUtils2.i("dev", "refresh Icons is empty")
            return
        }

        // A fresh adapter is created on every call, so each setStockFlags call replaces the whole
        // list.
        binding.rvStockFlagExplain.adapter = object : BaseQuickAdapter<StockFlagEntity, BaseViewHolder>(R.layout.common_stock_flag_explain_item,
                stockFlags?.lists) {
            override fun convert(holder: BaseViewHolder, item: StockFlagEntity?) {
                item?.run {
                    ImageLoader2.loadImage(holder.getView<ImageView>(R.id.iv_flag_quote_level), logo)
                    holder.getView<TextView>(R.id.tv_flag_quote_level).text = title
                    holder.getView<TextView>(R.id.tv_quote_level_guide).text = sub_title
                    val guideUrl = guide
                    // The arrow shows only when a guide URL is present, but the row click handler
                    // is set either way.
                    holder.getView<View>(R.id.iv_flag_quote_level_arrow).setVisibleOrGone(!TextUtils.isEmpty(guideUrl))
                    holder.getView<View>(R.id.view_flag_quote_level_click).setOnClickListener {
                        PageOpener.openUrl(mContext, guideUrl)
                    }
                }
            }
        }
    }

    fun setEmptyClickListener(listener: ClickListener) {
        this.emptyClickListener = listener
    }

    fun setStockFlags(pStockFlags: StockFlags) {
        this.stockFlags = pStockFlags
        initView()
    }
}
