/*
 * A top-anchored dialog that lists sort indicators in a 3-column grid and highlights the one whose
 * indicator equals selectedIndicatorId. initView builds the rounded background, the grid and its
 * item decoration, then an adapter whose click handler passes the tapped item to the callback from
 * setItemClickCallback and hides the dialog. setWindowParams moves the window down from the top
 * edge. Because selectedIndicatorId is fixed at construction, a tap never moves the highlight; the
 * dialog closes instead, and the caller shows a new one with a new selection.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogIndicatorSortTypeBinding
import com.melritec.market.databinding.ItemIndicatorSortTypeBinding
import com.melritec.market.mvvm.entity.IndustrySortIndicators
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import skin.support.content.res.SkinCompatResources

class IndicatorSortTypeDialog constructor(
    context: Context,
    val selectedIndicatorId: Int?,
    val indicatorList: List<IndustrySortIndicators>?,
) : BaseBindingDialog<DialogIndicatorSortTypeBinding>(context) {

    override fun getResource() = R.layout.dialog_indicator_sort_type

    init {
        setRate(1f)
    }

    /**
     * There is no default; the click handler checks isInitialized, so a dialog shown without
     * setItemClickCallback closes on tap instead of throwing.
     */
    private lateinit var mCallback: (IndustrySortIndicators) -> Unit

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun initListener() {
    }

    override fun initView() {
        // The radius comes from the card_radius_1 dimension, falling back to 20dp when the context
        // or its resources are null.
        mBinding.contentLayout.background = ShapeDrawables.createSolidDrawable(
            R.color.front_bg_color_1,
            context?.resources?.getDimension(R.dimen.card_radius_1) ?: 20.intDpToPx()
        )
        mBinding.rvIndicators.layoutManager = GridLayoutManager(context, 3)
        // The decoration's span count of 3 matches the GridLayoutManager's span count above.
        mBinding.rvIndicators.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                12.intDpToPx().toInt(),
                8.intDpToPx().toInt()
            )
        )
        // With no list, the grid gets no adapter and none of the click listeners below are
        // attached, including the one on btnClose.
        indicatorList ?: return
        val adapter = object : BaseBindingAdapter<ItemIndicatorSortTypeBinding, IndustrySortIndicators>(indicatorList) {

            // Both drawables are built once per adapter and shared by every item view: the
            // selected one is a 20dp-radius outline with a 1dp text_color_1 stroke, the unselected
            // one a filled tag_bg_color shape.
            val selectedBackground = ShapeDrawables.createSolidDrawable(
                radius = 20.intDpToPx(),
                strokeColorRes = R.color.text_color_1,
                strokeWidth = 1.intDpToPx()
            )

            val unselectedBackground = ShapeDrawables.createSolidDrawable(
                R.color.tag_bg_color,
                20.intDpToPx()
            )

            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_indicator_sort_type
            }

            override fun onBindItem(
                binding: ItemIndicatorSortTypeBinding?,
                item: IndustrySortIndicators?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                // For example, with selectedIndicatorId 5 only items whose indicator is 5 get the
                // outline and text_color_1, and all others get the filled background and
                // text_color_2.
                binding?.container?.background = if (selectedIndicatorId == item?.indicator) {
                    selectedBackground
                } else unselectedBackground
                binding?.indicatorText?.text = item?.name
                binding?.indicatorText?.setTextColor(
                    SkinCompatResources.getColor(
                        AppContextHolder.application,
                        if (selectedIndicatorId == item?.indicator) {
                            R.color.text_color_1
                        } else {
                            R.color.text_color_2
                        }
                    )
                )
            }
        }
        adapter.setOnItemClickListener(CommonAdapter.OnItemClickListener<IndustrySortIndicators> { item, holder, position ->
            val indicator = item as IndustrySortIndicators
            if (::mCallback.isInitialized) {
                mCallback.invoke(indicator)
            }
            // The dialog hides whether or not a callback was registered.
            hideDialog()
        })
        mBinding.btnClose.setOnClickListener {
            hideDialog()
        }
        mBinding.rvIndicators.adapter = adapter
    }

    override fun setWindowParams(window: Window?) {
        val attributes = window?.attributes
        // Together with Gravity.TOP, this y offset places the dialog 80dp below the top of the
        // window; the attributes are assigned back so that the change is applied.
        attributes?.y = 80.intDpToPx().toInt()
        window?.attributes = attributes
    }

    /**
     * It returns this so that it can be chained on construction, and it must be called before the
     * user taps an item for the tap to be delivered.
     */
    fun setItemClickCallback(callback: (IndustrySortIndicators) -> Unit): IndicatorSortTypeDialog {
        mCallback = callback
        return this
    }
}
