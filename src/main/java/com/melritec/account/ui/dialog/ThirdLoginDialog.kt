/*
 * Bottom-sheet dialog that lists third-party login buttons. setThirdItems stores the platform
 * names and the click listener. createContentView then binds them by position to the
 * ThirdPartyLoginView children of ll_third, so setThirdItems must run before the content view is
 * built. Tapping a button dismisses the dialog and then reports the platform.
 */
package com.melritec.account.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.melritec.account.R
import com.melritec.account.ui.OnThirdLoginClickListener
import com.melritec.account.ui.ThirdPartyLoginView
import com.melritec.common.uiLib.dialog.BaseBottomDialog
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import unnamed.setTimeThrottledClickListener

/**
 * 三方登录试图弹层
 */
class ThirdLoginDialog : BaseBottomDialog {
    private var listener: OnThirdLoginClickListener? = null
    private val thirdItems: MutableList<String> = java.util.ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    /**
     * 创建三方登录平台视图, 多余的平台按钮隐藏
     */
    override fun createContentView(ctx: Context, savedInstanceState: Bundle?): View {
        titleView?.also {
            it.setTextColor(SkinCompatResources.getColor(ctx, R.color.text_color_1))
            it.textSize = 18f
        }
        topLine?.visibility = View.GONE
        bottomLine?.visibility = View.INVISIBLE
        val inflater = SkinCompatManager.getInstance().getLayoutInflater(ctx) ?: LayoutInflater.from(ctx)
        val root = inflater.inflate(R.layout.dialog_third_login_content, null)
        val llAction = root.findViewById<LinearLayout>(R.id.ll_third)
        // Child i shows thirdItems[i]; for example, three children and two platforms hide the
        // third child, while platforms beyond the child count get no button.
        for (i in 0 until llAction.childCount) {
            val child = llAction.getChildAt(i)
            // Every child of ll_third must be a ThirdPartyLoginView, or this cast throws.
            val childView = child as ThirdPartyLoginView
            if (i >= thirdItems.size) {
                childView.visibility = View.GONE
            } else {
                val platform = thirdItems[i]
                childView.setPlatform(platform)
                childView.setTimeThrottledClickListener {
                    // The dialog is dismissed before the listener runs, and the throttled click
                    // listener limits repeated taps.
                    dismiss()
                    listener?.onLoginPlatformClick(platform)
                }
            }
        }
        return root
    }

    /**
     * 设置三方登录平台列表及点击回调
     */
    fun setThirdItems(thirdItems: List<String>, listener: OnThirdLoginClickListener) {
        // Copies the names into the dialog's own list, so later changes to the caller's list do
        // not alter it.
        this.thirdItems.clear()
        this.thirdItems.addAll(thirdItems)
        this.listener = listener
    }

}
