/*
 * Adapter that renders operation entries as an icon and a label. It tints each skinned icon with
 * the theme text color and shows a guide dot only on the DCA entry, while its guide preference is
 * unset or true. Every path through convert sets the dot's visibility, so a recycled holder never
 * keeps a dot from another row.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.guideview.GuidePreferences
import com.melritec.common.global.entity.StockDetailOperationItemBean
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class StockDetailOperationItemAdapter(context: Context, dataList: List<StockDetailOperationItemBean>)
    : BaseQuickAdapter<StockDetailOperationItemBean, BaseViewHolder>(R.layout.itme_view_stock_detail_operation, dataList) {


    /**
     * Context given at construction and used to load the icon drawables; the tint color is read
     * through the base adapter's mContext instead.
     */
    var context = context
        set(value) {
            field = value
        }
        get() = field

    override fun convert(helper: BaseViewHolder, item: StockDetailOperationItemBean?) {
        val icon = helper.getView<ImageView>(R.id.iv_icon)
        val name = helper.getView<TextView>(R.id.tv_name)
        val guideDot = helper.getView<ImageView>(R.id.iv_dca_create_guide_dot)

        // The preference defaults to true, so the dot shows until the flag is stored as false.
        if (item?.type == "DCA") {
            guideDot.visibility = if (GuidePreferences.getInstance().getBoolean(
                    "stock_detail_show_dca_guide", true)
            ) View.VISIBLE else View.GONE
        } else {
            guideDot.visibility = View.GONE
        }
        // A null item leaves the icon and text from the holder's previous row in place.
        item?.let {
            // Placeholder rows are cleared so they show no icon or text from a recycled holder.
            if (!it.isPlaceholder) {
                // 获取Drawable并加载皮肤资源
                val originalDrawable = SkinCompatResources.getDrawable(context, it.iconRes)

                // 设置色调
                originalDrawable.mutate().setTint(
                    SkinCompatResources.getColor(
                        mContext,
                        R.color.text_color_1
                    )
                )

                // Mutating before tinting keeps the tint off other drawables loaded from the same
                // resource.
                icon.setImageDrawable(originalDrawable)
                name.setText(it.textRes)
            } else {
                icon.setImageDrawable(null)
                name.text = ""
            }
        }
    }


}
