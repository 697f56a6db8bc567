/*
 * Shows one featured hashtag card as an Epoxy model view. Epoxy sets the props through their
 * annotated setters and then calls bindData, which loads the image, shows or hides the label, sets
 * the title and installs a click listener. On click the card opens parentUrl when subject is true,
 * or routes to the hashtag's comment container otherwise. The card background comes from the skin
 * resources: it is set once after construction and again in applySkin, which also reloads the
 * image with the active skin's placeholder.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.uilib.ShadowLayout
import global.melritec.libpierui.card.CardFrameLayout
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.content.res.SkinCompatResources

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.layout_topic_featured_hashtag)
class TopicFeaturedHashtagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ShadowLayout(
    context,
    attrs,
    defStyleAttr
) {

    @set:ModelProp
    var subject: Boolean = false

    @set:ModelProp
    var labelText: String? = null

    @set:ModelProp
    var hashtagName: String? = null

    @set:ModelProp
    var backgroundImageUrl: String? = null

    @set:ModelProp
    var viewCount: Int = 0

    @set:ModelProp
    var  hashtagId: String? = null

    @set:ModelProp
    var containerId: String? = null

    @set:ModelProp
    var parentUrl: String? = null

    private val cardContainer: CardFrameLayout by lazy {
        findViewById(R.id.card_container)
    }

    private val ivHashtagImg: RoundImageView by lazy {
        findViewById(R.id.iv_hashtag_img)
    }

    private val tvHashtagContentTag: TextView by lazy {
        findViewById(R.id.tv_hashtag_content_tag)
    }

    private val tvHashtagTitle: TextView by lazy {
        findViewById(R.id.tv_hashtag_title)
    }

    init {
        // Posting defers the lookup until after construction, so the lazily found card container
        // is resolved once the inflated children exist.
        post {
            cardContainer.setBackgroundResource(
                SkinCompatResources.getSkinResId(
                    context,
                    R.color.bg_card_topic_featured_hashtag
                )
            )
        }
    }

    override fun applySkin() {
        super.applySkin()
        cardContainer.setBackgroundResource(
            SkinCompatResources.getSkinResId(
                context,
                R.color.bg_card_topic_featured_hashtag
            )
        )
        ImageLoader2.loadPlaceholderRes(
            ivHashtagImg,
            backgroundImageUrl ?: "",
            SkinCompatResources.getTargetResId(context, R.mipmap.common_placeholder_head)
        )
    }

    @AfterPropsSet
    fun bindData() {
        ImageLoader2.loadPlaceholderRes(
            ivHashtagImg,
            backgroundImageUrl ?: "",
            SkinCompatResources.getTargetResId(context, R.mipmap.common_placeholder_head)
        )
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the label with
        // GONE and frees its space; otherwise the label is shown with the text.
        if (TextUtils.isEmpty(labelText)) {
            tvHashtagContentTag.visibility = View.GONE
        } else {
            tvHashtagContentTag.visibility = View.VISIBLE
            tvHashtagContentTag.text = labelText
        }
        tvHashtagTitle.text = hashtagName
        // The listener reads subject, parentUrl, containerId, hashtagId and hashtagName when the
        // card is clicked, not when it is bound, so it follows whatever props Epoxy set last; each
        // bind replaces the previous listener.
        setOnClickListener {
            if (subject) {
                // With subject true and no parentUrl, the click does nothing.
                if (TextUtils.isEmpty(parentUrl)) {
                    // nothing to open without a parent url
                } else {
                    PageOpener.openUrl(context, parentUrl)
                }
            } else {
                // The name is percent-encoded before routing, so "AI stocks" becomes "AI%20stocks"
                // and spaces or reserved characters survive as a route parameter.
                RouterTable.openCommentContainerHashtag(
                    containerId,
                    hashtagId,
                    Uri.encode(hashtagName)
                ).start()
            }
        }
    }
}
