/*
 * Shows a bottom dialog that lists the tab names in a two-column grid. The entry at
 * selectedPosition starts selected. Tapping any entry reports its position through the listener
 * from setTabListener, then closes the dialog. The close icon hides the dialog without reporting
 * anything. Both the filled or outlined tab background and the text colour come from state lists
 * that follow each item's isSelected flag.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addGridSpacing
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogMarketRankTabBinding
import com.melritec.market.databinding.ItemMarketRankTabDialogBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setTimeThrottledClickListenerWithDefaults

/**
 * 服务于【行情中心-热门榜】的标签切换弹窗
 *
 */
class MarketRankTabDialog(
    context: Context,
    val selectedPosition: Int,
    val tabs: List<String>
) : BaseBindingDialog<DialogMarketRankTabBinding>(context) {

    /**
     * Stays null until setTabListener is called; a tap still closes the dialog when it is null.
     */
    private var tabListener: ((Int) -> Unit)? = null

    init {
        setRate(1f)
    }

    /**
     * Returns this for chaining, and must be called before the dialog is shown for taps to be
     * reported.
     */
    fun setTabListener(call: (Int) -> Unit): MarketRankTabDialog {
        this.tabListener = call
        return this
    }

    override fun initView() {
        // The root background has an eight-value radii array: the first four values are 20dp and
        // the last four are zero, so only two corners are rounded.
        mBinding.run {
            // 通用控件样式设置
            root.background = ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1, 20.intDpToPx().toFloat().let { floatArrayOf(it, it, it, it, 0f, 0f, 0f, 0f) }
            )

            // 绘制列表
            rvDatas.adapter = object :
                BaseBindingAdapter<ItemMarketRankTabDialogBinding, String>(tabs) {
                // Styling happens once for each created item view, not on every bind, because the
                // state drawable and colour list react to isSelected by themselves.
                override fun onCreateBindItem(binding: ItemMarketRankTabDialogBinding?) {
                    super.onCreateBindItem(binding)
                    binding?.tabTextView?.background =
                        ShapeDrawables.createStateDrawable(
                            ShapeDrawables.createSolidDrawable(R.color.bg_color, 8.intDpToPx().toFloat()),
                            ShapeDrawables.createSolidDrawable(
                                radius = 8.intDpToPx().toFloat(),
                                strokeColorRes = R.color.text_color_1,
                                strokeWidth = 1.intDpToPx().toFloat()
                            ),
                            ShapeDrawables.ViewState.SELECT
                        )
                    binding?.tabTextView?.setTextColor(
                        ColorUtil.createThemedColorStateList(
                            R.color.text_color_2,
                            R.color.text_color_1,
                            ColorUtil.ColorState.SELECT
                        )
                    )
                }

                override fun onBindItem(
                    binding: ItemMarketRankTabDialogBinding?,
                    item: String?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    val tabView = binding?.tabTextView
                    tabView?.text = item
                    // Selection is fixed at construction; a position outside the tab range leaves
                    // no tab selected.
                    tabView?.isSelected = position == this@MarketRankTabDialog.selectedPosition
                    // The click listener is set again on every bind, so a recycled view reports
                    // the position it currently shows.
                    tabView?.setTimeThrottledClickListenerWithDefaults {
                        tabListener?.invoke(position)
                        // The listener runs before the dialog hides, so it sees the tap first.
                        hideDialog()
                    }
                }

                override fun getLayoutResId(position: Int): Int = R.layout.item_market_rank_tab_dialog
            }
            // Spacing for two columns, 12dp horizontally and vertically.
            rvDatas.addGridSpacing(count = 2, 12.intDpToPx(), 12.intDpToPx())

            // 被动通用操作设置
            ivClose.setTimeThrottledClickListenerWithDefaults()
            { hideDialog() }
        }
    }

    override fun getResource(): Int {
        return R.layout.dialog_market_rank_tab
    }

    /**
     * Anchors the dialog to the bottom of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
