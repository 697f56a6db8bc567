/*
 * A banner view that shows a message and an optional row of mini avatars, and serves as an
 * IDialog. showContent sets the text colour, text, avatar list and a tap handler. showIDialog
 * reveals the banner with an animation after 200 ms and calls dismiss after 3000 ms. dismiss
 * notifies the dismiss listener, then hides the view with an out-animation unless it is already
 * GONE.
 */
package com.melritec.libcomment.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.manager.dialog.IDialog
import com.melritec.common.manager.dialog.OnIDialogDismissListener
import com.melritec.libcomment.R
import com.melritec.libcomment.adapter.TopicStockMiniAvatarAdapter
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatLinearLayout

class CircleActivityPopView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SkinCompatLinearLayout(context, attrs, defStyleAttr), IDialog {
    private var dismissListener: OnIDialogDismissListener? = null
    /**
     * These lazy lookups are valid only after the layout is inflated in init, which happens before
     * the adapter is attached.
     */
    private val rvActivityAvatar by lazy<RecyclerView> {
        this.findViewById(R.id.rv_activity_avatar)
    }
    private val commonText by lazy<TextView> {
        this.findViewById(R.id.common_text)
    }
    /**
     * The adapter holds this same list, so contents are replaced in place and then the adapter is
     * notified, rather than assigning a new list.
     */
    private val avatarUsers = mutableListOf<User>()
    private val avatarAdapter by lazy {
        TopicStockMiniAvatarAdapter(avatarUsers)
    }

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_circle_activity_pop, this, true)
        elevation = 1f
        rvActivityAvatar.adapter = avatarAdapter
    }

    fun dismiss() {
        // This runs before the visibility check, so it fires on every call, including the timed
        // call that follows an earlier dismissal by tap.
        dismissListener?.onDismiss()
        if (visibility == GONE)
            return
        val hideAnim = AnimationUtils
                .loadAnimation(context, R.anim.circle_activity_pop_view_out)
        startAnimation(hideAnim)
        visibility = GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showContent(
            message: String?,
            users: List<User>? = null,
            clickListener: OnClickListener? = null
    ) {
        val colorId = if (SkinCompatManager.getInstance().isNightMode()) {
            R.color.text_color_1
        } else {
            R.color.text_color_1_night
        }
        commonText.setTextColor(ResourcesCompat.getColor(context.resources, colorId, null))
        commonText.text = message

        // A null or empty list hides the avatar row and leaves the old list contents in place.
        if (!users.isNullOrEmpty()) {
            rvActivityAvatar.visibility = VISIBLE
            avatarUsers.replaceListContents(users)
            avatarAdapter.notifyDataSetChanged()
        } else {
            rvActivityAvatar.visibility = GONE
        }

        // A tap runs the caller's listener first and then dismisses the banner.
        setOnClickListener {
            clickListener?.onClick(it)
            dismiss()
        }
    }

    override fun setDialogDismissListener(listener: OnIDialogDismissListener?) {
        this.dismissListener = listener
    }

    override fun showIDialog() {
        showThenAutoDismiss()
    }

    fun showThenAutoDismiss() {
        // Neither posted runnable is cancelled, so each call schedules its own show and its own
        // dismiss.
        postDelayed({
            visibility = VISIBLE
            val showAnim = AnimationUtils.loadAnimation(context, R.anim.circle_activity_pop_view_in)
            startAnimation(showAnim)
        }, 200)
        // The delay counts from this call, so the banner stays visible for about 2.8 s after the
        // 200 ms show delay.
        postDelayed({
            //3秒后自动消失
            dismiss()
        }, 3_000)
    }
}
