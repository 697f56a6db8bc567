package com.melritec.libcomment.ui.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.container.ContainerHeaderItemViewModel
import com.melritec.libcomment.ui.widget.NewsDetailLikesViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A row is inflated from its model's default layout and bound as the adapter binds it, so the
 * layout's root is the row's view and holds the views it looks up.
 */
@RunWith(RobolectricTestRunner::class)
class EpoxyDefaultLayoutTest {

    private val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())

    private fun bound(model: EpoxyModel<*>): View {
        val holder = EpoxyViewHolder(parent, model.buildView(parent), false)
        holder.bind(model, null, emptyList(), 0)
        return holder.itemView
    }

    @Test
    fun aTimeHeaderShowsItsTime() {
        assertEquals("Today", (bound(TopicTimeHeaderViewModel().setTimeText("Today")) as TextView).text.toString())
    }

    @Test
    fun aContainerHeaderShowsItsTitle() {
        assertEquals("Hot", (bound(ContainerHeaderItemViewModel().setTitle("Hot")) as TextView).text.toString())
    }

    @Test
    fun aLikesRowWithNoUsersShowsNoTitle() {
        assertEquals("", bound(NewsDetailLikesViewModel()).findViewById<TextView>(R.id.tv_like_title).text.toString())
    }
}
