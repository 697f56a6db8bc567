/*
 * Epoxy empty-state row for the comment list that shows a tip, the current user's avatar and a
 * tappable area handed to a navigation callback. The avatar comes from the account service looked
 * up through the router, not from props.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_list_empty_view)
class CommentListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val viewUserAvatar: UserAvatarView by lazy { findViewById<UserAvatarView>(R.id.view_user_avatar) }
    private val viewCommentEmpty: View by lazy { findViewById<View>(R.id.ll_comment_empty) }
    private val tvEmptyTip: TextView by lazy { findViewById<TextView>(R.id.tv_empty_tip) }

    @TextProp
    fun setEmptyTip(tip: CharSequence?) {
        tvEmptyTip.text = tip
    }

    init {
        // Posted instead of run directly, because the child views from the default layout are not
        // yet added while the constructor runs. Runs once per view instance, not on each bind.
        post { refreshUserAvatar() }
    }

    private fun refreshUserAvatar() {
        // The cast throws if the route resolves to anything other than an AccountService.
        val service = RouterTable.openAccountService().build().navigation() as AccountService
        viewUserAvatar.setAvatarWithStroke(service.avatar, service.isOpenOnline)
    }

    @CallbackProp
    fun setNaviToCommentListener(listener: OnClickListener?) {
        viewCommentEmpty.setOnClickListener(listener)
    }
}
