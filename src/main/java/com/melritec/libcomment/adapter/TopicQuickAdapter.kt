/*
 * Binds topic containers into rows with a hot-type icon, a title and an optional label. When
 * HashtagHelper returns null, the icon falls back to the default hashtag image. The label is
 * hidden when its text is null or empty.
 */
package com.melritec.libcomment.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libcomment.R
import com.melritec.libcomment.util.HashtagHelper

class TopicQuickAdapter(data: List<Container>?) : BaseQuickAdapter<Container, BaseViewHolder>(R.layout.item_view_topic, data) {

    override fun convert(helper: BaseViewHolder, item: Container?) {
        val ivTopic = helper.getView<ImageView>(R.id.iv_topic)
        val tvTopic = helper.getView<TextView>(R.id.tv_topic)
        val tvMark = helper.getView<TextView>(R.id.tv_mark)

        ivTopic.setImageResource(HashtagHelper.getHotIconResId(item?.hot_type) ?: R.mipmap.comment_hash_tag_icon)
        tvTopic.text = item?.title
        ViewHelper.applyTitleStyle(tvTopic)
        if (TextUtils.isEmpty(item?.label_text)) {
            tvMark.visibility = View.GONE
        } else {
            tvMark.text = item?.label_text
            tvMark.visibility = View.VISIBLE
        }
        // Every row except the first gets a 10dp top margin. The first row is set to 0 explicitly
        // so a recycled view drops an earlier 10dp.
        val margin = if (helper.layoutPosition == 0) {
            0
        } else 10.toPx()
        // If the item view's params are not margin params, the margin step is skipped.
        val lp = helper.itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin = margin
    }
}
