/*
 * Shows a title above an image that is sized to the photo's aspect ratio, with an optional link
 * line below, as an Epoxy model view. bindContent runs after the props are set. If either photo
 * dimension converts to zero, the image gets the layout's default height at once. Otherwise a
 * posted runnable resizes it once its width is known and then loads it. Any runnable still pending
 * from an earlier bind is cancelled first. bindLink then shows or hides the clickable link text.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.PageOpener
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.databinding.CommentContainerExplanationViewBinding
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerExplanationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerExplanationViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Read once at construction, before any bind changes it. It restores the layout's own height
     * for photos without usable dimensions.
     */
    private val defaultImageHeight = binding.roundImageView.layoutParams.height

    /**
     * Holds the resize task still waiting to run, so the next bind can cancel it.
     */
    private var resizeRunnable: Runnable? = null

    @set:ModelProp
    var title: String? = null

    @set:ModelProp
    var commonPhoto: CommonPhoto? = null

    init {
        orientation = VERTICAL
        ViewHelper.applyFont(binding.textView)
    }

    @AfterPropsSet
    fun bindContent() {
        binding.textView.text = title
        // Cancelling stops a pending task, built with an earlier photo's aspect ratio, from
        // resizing the image after a rebind.
        resizeRunnable?.let { binding.roundImageView.removeCallbacks(it) }
        resizeRunnable = null
        val picWidth = commonPhoto?.meta?.width.toFloat()
        val picHeight = commonPhoto?.meta?.height.toFloat()
        if (picWidth == 0F || picHeight == 0F) {
            binding.roundImageView.layoutParams = binding.roundImageView.layoutParams.apply {
                height = defaultImageHeight
            }
            ImageLoader2.loadImage(binding.roundImageView, commonPhoto?.url ?: "")
        } else {
            binding.roundImageView.run {
                // Posting defers the work until the view has a width. For example, a width of
                // 1000px with an 800x400 photo gives a height of 1000 * (400 / 800) = 500px.
                resizeRunnable = Runnable {
                    val width = binding.roundImageView.width
                    val height = width * (picHeight / picWidth)
                    val layoutParams = layoutParams
                    layoutParams.height = height.toInt()
                    setLayoutParams(layoutParams)
                    ImageLoader2.loadImage(binding.roundImageView, commonPhoto?.url ?: "")
                }.also { post(it) }
            }
        }
        bindLink(commonPhoto?.link, commonPhoto?.meta?.content)
    }

    private fun bindLink(link: String?, content: String?) {
        val supportTextView = binding.supportTextView
        // A null or empty link hides the line entirely and leaves its click listener unchanged.
        if (link.isNullOrEmpty()) {
            supportTextView.setVisibleOrGone(false)
            return
        }

        supportTextView.setVisibleOrGone(true)
        // The meta content is shown when present; otherwise the raw link is shown as the text.
        supportTextView.text = when {
            content.isNullOrEmpty() -> link
            else -> content
        }

        supportTextView.setOnClickListener {
            PageOpener.openCurrentPageUrl(link)
        }
    }
}
