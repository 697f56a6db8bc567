/*
 * Inflates the profile trade-info layout, gives it an invest style with grid value 9 plus scale
 * and style name and text parts, and runs `bindSections`. The check reads the drawable Robolectric
 * records as loaded into the style grid image and expects the resource named for value 9.
 */
package com.melritec.libcomment.ui.view.profile

import android.app.Activity
import android.view.LayoutInflater
import android.widget.ImageView
import com.melritec.common.global.entity.ProfileTitle
import com.melritec.libcomment.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The investment style grid marks the cell the profile's grid value names. */
@RunWith(RobolectricTestRunner::class)
class ProfileTradeInfoViewTest {

    @Test
    fun smallCapGrowthMarksItsOwnCell() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The layout's root is the ProfileTradeInfoView itself, hence the cast.
        val view = LayoutInflater.from(activity).inflate(R.layout.comment_view_profile_trade_info, null) as ProfileTradeInfoView
        view.investTitle = ProfileTitle().apply {
            invest_style = ProfileTitle.InvestStyle().apply {
                invest_style_grid = 9
                invest_scale_name = "Small"; invest_scale_text = " cap"
                invest_style_name = "Growth"; invest_style_text = " style"
            }
        }

        view.bindSections()

        val grid = view.findViewById<ImageView>(R.id.iv_user_investment_style_view)
        // The shadow drawable keeps the resource id it was created from; comparing the entry name
        // avoids depending on generated ids.
        assertEquals("img_stock_score_type_9", activity.resources.getResourceEntryName(shadowOf(grid.drawable).createdFromResId))
    }
}
