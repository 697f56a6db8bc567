/*
 * Renders a hashtag card from an Epoxy-supplied Container: a cover image with a skin-aware
 * placeholder, a "#"-prefixed title, an optional description and a follow button. Epoxy sets the
 * container prop and then calls bindData. bindData reads only that shared field to fill the child
 * views and to wire both the follow button and a click on the whole card. The follow button shows
 * only when the container is a container and its settings mark it starable. Tapping it blanks the
 * button text, shows the progress bar and passes the container to ContainerFollowHelper; the next
 * bindData hides the progress bar again.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.global.entity.NotifyDialogConfig
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ContainerFollowHelper
import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.widget.RoundImageView
import kotlin.jvm.JvmOverloads
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

/**
 * @Description 话题内容带有关注按钮的模版
 *
 */

@ModelView(defaultLayout = R.layout.view_topic_featured_like_hashtag)
@SuppressLint("NonConstantResourceId")
class TopicFeaturedLikeHashtagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are looked up lazily on first access, after the default layout has been inflated
     * into this view.
     */
    private val rivHashtagCover: RoundImageView by lazy {
        findViewById<RoundImageView>(R.id.riv_hashtag_cover)
    }
    private val tvHashtagTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_hashtag_title)
    }
    private val rbHashtagFollow: RoundButton by lazy {
        findViewById<RoundButton>(R.id.rb_hashtag_follow)
    }
    private val pbHashtagFollow: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.hashtag_follow_progress)
    }
    private val tvHashtagDescription: TextView by lazy {
        findViewById<TextView>(R.id.tv_hashtag_description)
    }

    /**
     * Set by Epoxy before bindData runs. With null, the card gets an empty icon URL, the title
     * "#null", a hidden description and a hidden follow button.
     */
    @set:ModelProp
    var container: Container? = null

    @AfterPropsSet
    fun bindData() {
        // A missing icon is passed as an empty URL, and the placeholder is the logo resource
        // resolved for the current skin.
        ImageLoader2.loadPlaceholderRes(
            rivHashtagCover,
            container?.icon ?: "",
            SkinCompatResources.getTargetResId(context, R.mipmap.ic_container_logo)
        )

        tvHashtagTitle.text = "#${this.container?.title}"
        // isEmpty treats null and "" alike, so either one hides the description row.
        if (TextUtils.isEmpty(this.container?.description)) {
            tvHashtagDescription.visibility = View.GONE
        } else {
            tvHashtagDescription.visibility = View.VISIBLE
            tvHashtagDescription.text = this.container?.description
        }

        this.container?.topics_count?.parseIntOrZero()
        this.container?.stars_count?.parseIntOrZero()
        // Reset on every bind, so a spinner shown by onFollowClicked is cleared when the item is
        // rebound.
        pbHashtagFollow.visibility = View.GONE
        // Both fallback branches hide the button and clear its listener, so a recycled view does
        // not keep the click handler of a previous container.
        if (this.container?.isContainer == true) {
            val canFollow = this.container?.setting?.starable == true
            if (canFollow) {
                rbHashtagFollow.visibility = View.VISIBLE
                // A true is_star shows the followed label in text_color_2; false or null shows the
                // follow label in the brand colour.
                if (this.container?.is_star == true) {
                    rbHashtagFollow.setText(R.string.comment_followed)
                    rbHashtagFollow.setTextColor(
                        SkinCompatResources.getColor(
                        context,
                        R.color.text_color_2
                    ))
                } else {
                    rbHashtagFollow.setText(R.string.common_follow)
                    rbHashtagFollow.setTextColor(
                        SkinCompatResources.getColor(
                        context,
                        R.color.common_color_new_brand
                    ))
                }
                rbHashtagFollow.setOnClickListener(::onFollowClicked)
            } else {
                rbHashtagFollow.visibility = View.GONE
                rbHashtagFollow.setOnClickListener(null)
            }
        } else {
            rbHashtagFollow.visibility = View.GONE
            rbHashtagFollow.setOnClickListener(null)
        }
        // The listener reads this.container at click time. The title is URI-encoded, and a null
        // title becomes an empty string. The id and hashtag_id are passed as they are and may be
        // null.
        setOnClickListener {
            RouterTable.openCommentContainerHashtag(
                this.container?.id,
                this.container?.hashtag_id,
                Uri.encode(this.container?.title ?: "")
            ).navigate()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onFollowClicked(view: View) {
        // Does nothing when no container is bound.
        val cs = container ?: return
        // The text is cleared so the spinner takes its place. Only the next bindData restores the
        // label.
        rbHashtagFollow.text = ""
        pbHashtagFollow.visibility = View.VISIBLE
        ContainerFollowHelper.followContainer(cs)

        // If is_star reads false after the follow call, the code gets AccountService through the
        // router and shows a notify dialog with the follow-topic message and an empty list. A null
        // is_star skips the dialog.
        if (container?.is_star == false) {
            val config = NotifyDialogConfig.createDefConfig(
                "关注话题",
                AppContextHolder.getAppContext().getString(
                    R.string.account_notify_follow_topic
                ),
                ArrayList(0))
            val router = RouterTable.openAccountService().navigate()
            val accountService = router.result() as AccountService
            accountService.showNotify(config)
        }
    }
}
