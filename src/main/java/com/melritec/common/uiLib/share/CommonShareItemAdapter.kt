/*
 * Binds ShareItem entries into fixed-width rows of a RecyclerView share list. Each row takes
 * itemWidth and gets a 20dp margin only at the start and end of the list. It also shows its string
 * title and a skin-resolved icon, and is collapsed when not visible. setItemWidth only stores the
 * width, so rows already bound keep the old width until they are bound again.
 */
package com.melritec.common.uiLib.share

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.core.uitls.DensityUtils
import skin.support.content.res.SkinCompatResources

class CommonShareItemAdapter(
    private var itemWidth: Int,
    data: List<ShareItem>?
) : BaseQuickAdapter<ShareItem, BaseViewHolder>(
    R.layout.common_item_share_icon_list,
    data
) {
    override fun convert(helper: BaseViewHolder, item: ShareItem?) {
        if (item == null) {
            return
        }
        val tv = helper.getView<TextView>(R.id.share_tv)
        val iv = helper.getView<ImageView>(R.id.share_iv)
        val root = helper.getView<LinearLayout>(R.id.share_root)
        // The cast throws ClassCastException unless the root's layout params are
        // RecyclerView.LayoutParams.
        val params = root.layoutParams as RecyclerView.LayoutParams
        params.width = itemWidth
        // The first and last items get an extra edge margin
        if (helper.layoutPosition == 0) {
            params.marginStart = DensityUtils.dp2px(20f)
        } else {
            params.marginStart = 0
        }
        // With a single item, position 0 is also the last, so it gets both margins.
        if (helper.layoutPosition == data.size - 1) {
            params.marginEnd = DensityUtils.dp2px(20f)
        } else {
            params.marginEnd = 0
        }
        tv.text = mContext.getString(item.titleRes)
        // The icon resource is passed through SkinCompatResources.getTargetResId with the context before it is set.
        iv.setImageResource(SkinCompatResources.getTargetResId(mContext, item.iconRes))
        root.visibility = if(item.visible) View.VISIBLE else View.GONE
    }

    fun getItemWidth(): Int {
        return itemWidth;
    }

    fun setItemWidth(width: Int) {
        this.itemWidth = width
    }
}
