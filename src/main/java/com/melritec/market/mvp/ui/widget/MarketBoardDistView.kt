/*
 * Shows a row of tags that count falling, flat and rising items, with icons tinted from the
 * account service's fall and rise colors. updateDist rebuilds the row from scratch on each call by
 * clearing it and then calling addDistTag once per category, so tags never pile up across updates.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class MarketBoardDistView : SkinCompatLinearLayout {
    /**
     * Source of the rise and fall colors, read again on every updateDist call.
     */
    var accountService: AccountService

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Every constructor chains to this one, and the !! makes construction throw if target()
        // returns null.
        accountService = RouterTable.openAccountService().navigation().target()!!
    }

    /**
     * 添加item
     */
    private fun addDistTag(count: Int, txt: String, dr: Drawable?, colorName: Int, colorCount: Int = colorName) {
        val view = View.inflate(context, R.layout.market_item_quote_change_dist_tag, null)
        // Zero width with weight 1 gives each tag an equal share of the row, so three tags each
        // get one third.
        val para = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        para.weight = 1f
        para.gravity = Gravity.CENTER_VERTICAL
        addView(view, para)
        val tvName = view.findViewById<TextView>(R.id.market_tv_name)
        val tvDes = view.findViewById<TextView>(R.id.market_tv_des)
        tvName.text = txt
        // Only the count text is colored here. colorCount defaults to colorName, so the down and
        // up tags color their counts with the fall and rise colors. The flat tag passes its own
        // count color.
        tvDes.text = context.getString(R.string.market_home_s, count.toString())

        // 设置文字颜色
        tvDes.setTextColor(colorCount)
        // 设置图标
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(dr, null, null, null)
    }

    fun updateDist(up: Int, normal: Int, down: Int) {
        // Clearing first makes repeated calls replace the three tags instead of appending three
        // more.
        this.removeAllViews()
        val downDrawable: Drawable? =
            ContextCompat.getDrawable(
                context,
                R.mipmap.market_board_down
            )
        // The down icon and the down count share getFallColor, and the up icon and count share
        // getRiseColor, so icon and number always match.
        downDrawable?.setTint(
            accountService.getFallColor(

            )
        )
        val upDrawable = ContextCompat.getDrawable(context, R.mipmap.market_board_rise)
        upDrawable?.setTint(
            accountService.getRiseColor(

            )
        )
        val flatDrawable = ContextCompat.getDrawable(context, R.drawable.shape_line_size8) as GradientDrawable
        val downString = context.getString(R.string.market_stock_down_low)
        // Tags are added in the order down, flat, up, which is the order they appear in the row.
        addDistTag(
            down,
            downString,
            downDrawable,
            accountService.getFallColor(

            )
        )
        val normalString = context.getString(R.string.market_flat_home)
        // The flat icon is used untinted. This tag passes two colors, so its count uses
        // text_color_1 while color_neutral_colour_70 only fills colorName.
        addDistTag(
            normal,
            normalString,
            flatDrawable,
            SkinCompatResources.getColor(
                context,
                R.color.color_neutral_colour_70
            ),
            SkinCompatResources.getColor(
                context,
                R.color.text_color_1
            )
        )
        val upString = context.getString(R.string.market_stock_rise_up)
        addDistTag(
            up,
            upString,
            upDrawable,
            accountService.getRiseColor(

            )
        )
    }


}
