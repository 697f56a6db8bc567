/*
 * Renders one share list row as an Epoxy model view: header view, description, creation date,
 * creator name and avatar, plus an optional rank badge. Epoxy assigns sharelistData through the
 * generated model's setter and then calls rebindData, which runs setData. setData fills every view
 * and installs the row click listener that opens the share list detail screen. setIndexBadge is
 * separate from this binding path and must be called by the owner to show or hide the badge.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.databinding.CommentSharelistListItemViewBinding
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Date
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListListItemViewNew @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyle) {
    private val binding = CommentSharelistListItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * IgnoreRequireHashCode lets Epoxy accept StockListInfo as a prop without checking that the
     * type implements hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var sharelistData: StockListInfo? = null

    init {
        ViewHelper.applyFont(binding.tvCreatorName)
        // Padding is 16, 14, 16 and 12 converted through toPx.
        setPadding(toPx(16), toPx(14), toPx(16), toPx(12))
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
    }

    /**
     * Navigates to the detail screen for the stored id with false, returning the list's name or an
     * empty string; with no data it neither navigates nor returns anything but an empty string.
     */
    private fun openStockGroup() = sharelistData?.let { RouterTable.openSharelistDetail(it.id, false).navigation(); sharelistData?.name ?: "" }
            ?: ""

    @AfterPropsSet
    fun rebindData() {
        setData(sharelistData)
    }

    /**
     * Index 1 uses color_tip_50, 2 uses color_FF5000 and any other index color_tip_30; when hidden
     * the background is left unchanged, though the number text is still set.
     */
    fun setIndexBadge(isShow: Boolean, index: Int) {
        val badge = binding.flStockGroupIndex
        if (isShow) {
            when (index) {
                1 -> {
                    badge.setBackground(
                        ShapeDrawables.createSolidDrawable(
                            R.color.color_tip_50,
                            0F, 0, 0F
                        )
                    )
                }

                2 -> {
                    badge.setBackground(
                            ShapeDrawables.createSolidDrawable(
                                R.color.color_FF5000,
                                0F, 0, 0F
                            )
                        )
                }

                else -> {
                    badge.setBackground(
                            ShapeDrawables.createSolidDrawable(
                                R.color.color_tip_30,
                                0F, 0, 0F
                            )
                        )
                }
            }
        }
        badge.visibility = if (!isShow) View.GONE else View.VISIBLE
        binding.tvStockGroupIndex.text = index.toString()
    }

    fun setData(json: String?) {
        // A null string is ignored entirely and keeps the current sharelistData, unlike setData
        // with a null object, which clears it.
        json ?: return
        setData(JsonUtils.jsonToObject(json, StockListInfo::class.java))
    }

    fun setData(stockGroupShareList: StockListInfo?) {
        this.sharelistData = stockGroupShareList
        // A null list is stored, but the views keep showing the previous item's content.
        stockGroupShareList ?: return
        binding.viewShareListHeader.setData(stockGroupShareList)
        binding.tvDescription.layoutParams.height = if (stockGroupShareList.description.isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvDescription.text = stockGroupShareList.description
        // created_at is parsed as seconds and multiplied by 1000 for Date, so "1000" becomes
        // 1,000,000 ms, then formatted as yyyy.MM.dd into the localized template.
        val created_at = String.format(resources.getString(R.string.stock_group_create_at), DateUtils.formatDate(Date(NumberUtils.parseLong(stockGroupShareList.created_at) * 1000), "yyyy.MM.dd"))
        binding.tvCreateAt.text = created_at
        // The creator name is cleared first and only filled in when a creator exists, so a
        // recycled view shows no name when creator is null.
        binding.tvCreatorName.text = null
        stockGroupShareList.creator?.apply {
            binding.tvCreatorName.text = this.name
        }
        // The avatar is updated even when creator is null, so a recycled row does not keep an old
        // avatar.
        binding.viewCreatorAvatar.setUserAvatar(stockGroupShareList.creator, null)
        // Reinstalled on each bind; the listener reaches openStockGroup through this view, so it
        // always uses the current sharelistData.
        setOnClickListener { onItemClicked(this@ShareListListItemViewNew, it) }
    }

    companion object {
        @SensorsDataInstrumented
        private fun onItemClicked(item: ShareListListItemViewNew, it: View) {
            item.openStockGroup()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
