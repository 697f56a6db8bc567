/*
 * Builds the content view for a guide popup. It inflates the layout, sets only the left and right
 * padding, connects the "view more" button to the inherited GuideView listener, and shows the
 * title and content only when they are not blank. Subclasses can change the layout and inset
 * through the open members.
 */
package com.melritec.wealth.util

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.android.libui.guideview.GuideView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.wealth.R
import global.longbridge.libpierui.button.RoundButton

open class GuideDialogView(val title: String, val content: String) : GuideView() {
    open fun getLayoutId(): Int {
        return R.layout.common_dialog_guide
    }

    /** The dialog's inset from its left and right edges, in dp. */
    open val paddingDp: Int get() = 0

    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(getLayoutId(), null)
        // The top and bottom padding are taken from the inflated layout, so only the horizontal
        // inset follows paddingDp.
        view.setPadding(paddingDp.dpToPx(), view.paddingTop, paddingDp.dpToPx(), view.paddingBottom)
        view.findViewById<RoundButton>(R.id.rb_view_more).setOnClickListener {
            // If no listener has been set, tapping the button does nothing.
            listener?.onClick()
        }
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        titleView.text = title
        titleView.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
        val contentView = view.findViewById<TextView>(R.id.tv_content)
        contentView.text = content
        contentView.visibility = if (content.isBlank()) View.GONE else View.VISIBLE

        return view
    }

    override fun getAlignType(): Int {
        return 16
    }
}
