/*
 * Builds the content of a guide popup with a title, a message and a more button, and moves its
 * arrow to point at the horizontal centre of a target view. A blank title or message hides that
 * text view. setTargetView must be called before createView, or the arrow keeps its layout
 * position; the arrow is placed in a posted task, after the inflated views have been laid out and
 * their sizes are known.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melritec.android.libui.guideview.GuideView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import global.longbridge.libpierui.button.RoundButton

/**
 * 引导对话框视图
 * 支持通过参数控制标题和描述是否显示
 */
internal class GuideDialogView(
    val title: String,
    val content: String
) : GuideView() {

    private var targetView: View? = null
    /**
     * Root of the inflated layout, kept so the arrow can be measured against it.
     */
    private var contentView: View? = null

    private fun getLayoutRes(): Int = R.layout.common_dialog_guide

    override fun createView(inflater: LayoutInflater): View {
        val view = inflater.inflate(getLayoutRes(), null).also { contentView = it }

        // 设置按钮点击事件
        view.findViewById<RoundButton>(R.id.rb_view_more).setOnClickListener { onMoreClicked() }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        // 设置标题文本
        tvTitle.apply {
            text = title
            visibility = if (title.isBlank()) View.GONE else View.VISIBLE
        }
        // 设置内容文本
        view.findViewById<TextView>(R.id.tv_content).apply {
            text = content
            visibility = if (content.isBlank()) View.GONE else View.VISIBLE
            // Caps the message width at 228 dp so longer text wraps.
            maxWidth = 228.toPx()
        }

        alignArrow(view.findViewById(R.id.iv_arrow))

        return view
    }

    override fun getOffset(): Int = 48

    fun setTargetView(target: View) {
        this.targetView = target
    }

    private fun onMoreClicked() {
        // Forwards to the base listener when one is set, otherwise does nothing.
        actionListener?.onAction()
    }

    private fun alignArrow(ivArrow: View) {
        val target = targetView ?: return
        val root = contentView ?: return
        ivArrow.post {
            positionArrow(target, root, ivArrow)
        }
    }

    private fun positionArrow(targetView: View, rootView: View, ivArrow: View) {

        // Horizontal centre of the target: right 300 and width 100 give 250.
        val arrowX = targetView.right - (targetView.width / 2)

        // Since right minus width is left, this equals arrowX minus the root's left edge: root
        // width 400 and right 420 give 400 - (420 - 250) = 230.
        val arrowMargin = rootView.width - (rootView.right - arrowX)

        // If the arrow's params carry no margins, the arrow is left where it is.
        val params = ivArrow.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = arrowMargin
        // Reassigning the params makes the new start margin take effect.
        ivArrow.layoutParams = params

    }
}
