/*
 * Shows an article card with the author's avatar and name and the HTML description rendered as
 * spans, while `cardLayout` is kept hidden. Epoxy sets `article` and then calls `bind`. A null
 * article leaves the previous content and listeners in place. The avatar opens the author's
 * profile, the name forwards to the avatar, and the card itself opens the item through
 * `CommentNavigator` by type and id.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.libcomment.databinding.CommentHashtagDolphinResearchCardViewBinding
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.HtmlSpanRenderer
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

/**
 * 海豚投研卡片
 *
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerDolphinResearchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    private val binding =
        CommentHashtagDolphinResearchCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bind() {
        article?.let { article ->
            binding.avatarView.setUserData(article.author)
            binding.nameText.text = article.author?.name
            // `cardLayout` is hidden on every bind of this card.
            binding.cardLayout.setVisibleOrGone(false)
            // A null description renders as an empty string. The content view's current text size,
            // in pixels, is passed to the renderer.
            binding.contentText.text = HtmlSpanRenderer.fromHtml(
                context,
                article.description_html ?: "",
                textSize = binding.contentText.textSize
            )

            binding.avatarView.setOnClickListener {
                // If the author or the author id is missing, the click does nothing.
                article.author?.id?.let {
                    UserProfileNavigator.openMember(context, it)
                }
            }

            binding.nameText.setOnClickListener {
                // `performClick` reuses the avatar's listener, so both targets lead to the same
                // profile.
                binding.avatarView.performClick()
            }

            // Taps on the avatar and the name are handled by their own listeners, so only other
            // areas of the card reach this one.
            setOnClickListener {
                CommentNavigator.openItem(article.type, article.id)
            }
        }
    }
}
