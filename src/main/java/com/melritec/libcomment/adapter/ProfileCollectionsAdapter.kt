/*
 * Shows a member's collections as a RecyclerView list of bordered text rows. updateCollections
 * replaces the whole list and redraws it. applySkin re-tints the shared icons with the current
 * skin text color and redraws. The row with id "all" opens the member's full collection list; any
 * other row opens its own collection.
 */
package com.melritec.libcomment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.R
import ui.drawable.DrawableHelper
import skin.support.content.res.SkinCompatResources
import unnamed.setLeftDrawable
import unnamed.setRightDrawable

class ProfileCollectionsAdapter(
        private val context: Context,
        private val memberId: String
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Each icon is created once and shared by every row, so tinting it in tintIcons changes all
     * rows that show it at once.
     */
    private val collectionIcon = AppCompatResources.getDrawable(context, R.mipmap.iconfont_collection)
    private val arrowIcon = AppCompatResources.getDrawable(context, R.mipmap.iconfont_arrow_right)
    private val collections: ArrayList<CollectionInfo> = arrayListOf()

    override fun getItemCount(): Int {
        return collections.size
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the icon fields above
     * already exist when tinting runs here.
     */
    init {
        tintIcons()
    }

    private fun tintIcons() {
        SkinCompatResources.getColor(context, R.color.text_color_1).let {
            collectionIcon?.let { icon -> DrawableHelper.tint(icon, it) }
            arrowIcon?.let { icon -> DrawableHelper.tint(icon, it) }
        }
    }

    /**
     * Re-tinting alone may not refresh rows already on screen, so the full rebind follows.
     */
    fun applySkin() {
        tintIcons()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCollections(datas: ArrayList<CollectionInfo>) {
        // The items are copied into the adapter's own list, so later changes to datas are not seen
        // until the next call.
        collections.clear()
        collections.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A new 16dp-radius background with a 1dp stroke is built on every bind, not shared
        // between rows.
        val radius = intDpToPx(16)
        val normalBackground = DrawableHelper.createCornerDrawable(
                context = context,
                defaultColorRes = R.color.white_00,
                rects = floatArrayOf(radius, radius, radius, radius),
                strokeWidthPx = intDpToPx(1).toInt(),
                strokeColorRes = R.color.line_color
        )
        val info = collections[position]
        val tvCollection: TextView = holder.getView(R.id.tv_collection)
        tvCollection.background = normalBackground
        tvCollection.text = info.name

        // "全部"项不显示左侧icon，其余项显示"记号icon"
        val leftDrawable = if (info.id == "all") null else collectionIcon
        tvCollection.setLeftDrawable(leftDrawable)

        // The "all" row also gets no arrow; clearing both drawables each bind keeps recycled rows
        // from showing stale icons.
        val rightDrawable = if (info.id != "all") arrowIcon else null
        tvCollection.setRightDrawable(rightDrawable)

        // The listener captures the info bound at this position, so each rebind replaces it with
        // the current item.
        tvCollection.setOnClickListener {
            if (info.id == "all") {
                RouterTable.openProfileCollectionList(memberId).navigate()
            } else {
                RouterTable.openProfileCollection(info.id)
                        .navigate()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.profile_colletions_item, parent, false)
        )
    }
}
