package com.melritec.common.uiLib.epoxy

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * common's list rows as the feeds build them: the empty row the hashtag plaza adds through its
 * builder (the text, and the text's top and bottom margins in pixels), and a tip row's text
 * resolved from a string resource when it is bound.
 */
@RunWith(RobolectricTestRunner::class)
class CommonEpoxyModelsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theHashtagPlazasEmptyRowShowsItsTextBetweenItsMargins() {
        val model = CommonEmptyItemViewModel()
        val builder: CommonEmptyItemViewModelBuilder = model
        builder.padding(R.string.common_no_data).paddingDp(120).layoutRes(60)
        val view = model.buildView(FrameLayout(activity))
        model.bind(view)
        model.handlePostBind(view, 0)

        val text = view.findViewById<TextView>(R.id.common_tv_data_empty)
        assertEquals("No data", text.text.toString())
        val margins = text.layoutParams as LinearLayout.LayoutParams
        assertEquals(120, margins.topMargin)
        assertEquals(60, margins.bottomMargin)
        assertEquals(View.GONE, view.findViewById<View>(R.id.common_iv_data_empty).visibility)
    }

    @Test
    fun aTipRowShowsItsStringResource() {
        val view = CommonTipView(activity)
        CommonTipViewModel().setText(R.string.common_no_data).bind(view)
        assertEquals("No data", view.text.toString())
    }
}
