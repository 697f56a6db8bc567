/*
 * Builds a popup body that lists stock flags, each with a logo, title, subtitle and an arrow shown
 * when a guide link exists. The constructor stores the popup's top y position and styles a
 * semi-transparent backdrop whose taps go to the empty-click listener. setStockFlags first
 * recomputes maxHeight from the screen height and that position. initView then caps the list at
 * that height and installs a new adapter over the flag list.
 */
package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.FlagExplainDynamicPopupWindowBinding
import com.melritec.android.mdmarket.export.entity.StockFlagEntity
import com.melritec.android.mdmarket.export.entity.StockFlags
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.image.ImageLoader2
import unnamed.setVisibleOrGone

/**
 * 标记说明弹窗视图
 */
class StockFlagExplainDynamicView(context: Context, attrs: AttributeSet?, viewTopYPos: Int) :
    FrameLayout(context, attrs) {
    private val binding =
        FlagExplainDynamicPopupWindowBinding.inflate(LayoutInflater.from(context), this)
    private var stockFlags: StockFlags? = null
    private var maxHeight = 0
    private var emptyClickListener: ClickListener? = null
    /**
     * Overwritten in init with the constructor argument, because property initializers run before
     * the init block.
     */
    private var viewTopYPos = -1

    init {
        binding.flagExplainBgView.setBackgroundResource(R.color.pier_transparent_45)
        // The container background gets zero for the first four corner-radius values and
        // card_radius_1 for the last four.
        val radius = context.resources.getDimension(R.dimen.card_radius_1)
        binding.flagExplainContainerView.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        )
        // Backdrop taps are forwarded only after setEmptyClickListener has supplied a listener.
        binding.flagExplainBgView.setOnClickListener {
            emptyClickListener?.onClick()
        }
        this.viewTopYPos = viewTopYPos
    }

    fun setEmptyClickListener(listener: ClickListener) {
        emptyClickListener = listener
    }

    fun getMMaxHeight(): Int {
        return maxHeight
    }

    /**
     * A value set here is replaced the next time setStockFlags runs, because updateMaxHeight
     * recomputes it.
     */
    fun setMMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    /**
     * 设置股票标记并刷新列表
     */
    fun setStockFlags(pStockFlags: StockFlags) {
        updateMaxHeight(context)
        stockFlags = pStockFlags
        initView()
    }

    /**
     * 计算列表的最大高度
     */
    private fun updateMaxHeight(context: Context) {
        // The screen height in pixels minus the top position. For example, a 2400-pixel screen
        // with the view top at 600 gives 1800.
        val manager = resources.displayMetrics
        val displayY = manager.heightPixels
        maxHeight = displayY - viewTopYPos
    }


    private fun initView() {
        // When the flags or their list are null, nothing is rebuilt and any earlier adapter stays
        // in place.
        if (null != stockFlags) {
            if (null != stockFlags!!.lists) {
                binding.rvStockFlagExplain.setMaxHeight(maxHeight)
                binding.rvStockFlagExplain.adapter = object :
                    BaseQuickAdapter<StockFlagEntity, BaseViewHolder>(R.layout.common_stock_flag_explain_item,
                        stockFlags?.lists) {
                    override fun convert(
                        baseViewHolder: BaseViewHolder,
                        stockFlagEntity: StockFlagEntity?
                    ) {
                        stockFlagEntity?.let {
                            ImageLoader2.loadImage(
                                baseViewHolder.getView(R.id.iv_flag_quote_level),
                                it.logo
                            )
                            baseViewHolder.getView<TextView>(R.id.tv_flag_quote_level).text =
                                it.title
                            baseViewHolder.getView<TextView>(R.id.tv_quote_level_guide).text =
                                it.sub_title
                            val guide = it.guide
                            baseViewHolder.getView<View>(R.id.iv_flag_quote_level_arrow)
                                .setVisibleOrGone(!TextUtils.isEmpty(guide))
                            // The row's click area opens guide through PageOpener with the
                            // adapter's context. The arrow only shows whether guide is non-empty.
                            baseViewHolder.getView<View>(R.id.view_flag_quote_level_click)
                                .setOnClickListener {
                                    PageOpener.openUrl(mContext, guide)
                                }
                        }
                    }
                }
            }
        }
    }
}
