/*
 * Shows a like control: a static icon that, when loadLottie is called, is swapped for a one-shot
 * Lottie animation and swapped back when that animation ends or is cancelled. The animation is
 * chosen by the current liked state and the account's dark-mode setting. Styled attributes read in
 * init size the icon and the animation view, style the label, and choose one of three
 * ConstraintLayout arrangements of label against icon. A single LottieDrawable is reused across
 * loads, and the private LikeAnimatorListener calls back into the view to restore the icon. liked
 * and the label change only through update or refresh; loadLottie shows the opposite icon but
 * leaves liked as it was.
 */
package com.melritec.common.uiLib

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.melritec.common.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

class LBLikeLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var likeIconView: ImageView
    private lateinit var lottieView: ImageView
    private lateinit var lottieTextView: TextView
    /**
     * Icon resource ids from attributes; they stay 0 when the attribute is absent.
     */
    private var likeIconResId = 0
    private var unlikeIconResId = 0
    private var liked = false
    private var lottieDrawable = LottieDrawable()
    /**
     * Base asset names without a suffix; loadLottie appends _dark.json or _light.json to them.
     */
    private var likeLottieJson = ""
    private var unlikeLottieJson = ""
    private var iconSize = 40
    private var lottieSize = 80
    private var lottieTextSize = 80
    /**
     * Holds a color resource id, not a color value. 0 keeps the layout's own color, and a non-zero
     * id is resolved through SkinCompatResources so that applySkin can resolve it again.
     */
    private var lottieTextColor = 0
    private var lottieTextBold = false
    private var lottieTextPadding = 0
    private var lottieText = ""
    /**
     * 1 puts the label below, 2 before the icon, and any other value after it.
     */
    private var lottieTextGravity = 0
    /**
     * Only layoutTextAfter applies this, as end padding inside the label.
     */
    private var lottieTextPaddingEnd = 0
    private var animatorListener: Animator.AnimatorListener
    /**
     * Cancelling first fires onAnimationCancel, which hides lottieView, so visibility is set back
     * afterwards for the new load. Example: liked false, likeLottieJson "x", dark mode on gives
     * the asset "x_dark.json".
     */
    fun loadLottie() {
        if (lottieDrawable?.isAnimating == true) {
            lottieDrawable.cancelAnimation()
        }
        lottieDrawable?.clearComposition()
        lottieView.visibility = VISIBLE
        lottieView.setImageDrawable(lottieDrawable)
        val json = if (liked) unlikeLottieJson else likeLottieJson
        // Dark mode is looked up through the router on every call; the cast throws if the routed
        // object is not an AccountService.
        val jsonWithTheme = if ((RouterTable.openAccountService().route().navigation().get() as AccountService).isDarkMode()) {
            "${json}_dark.json"
        } else {
            "${json}_light.json"
        }
        // Loading is asynchronous. The asset name doubles as the cache key, so later loads of the
        // same name can reuse the parsed composition.
        LottieCompositionFactory.fromAsset(context, jsonWithTheme, jsonWithTheme).addListener { onLottieLoaded(it) }
    }

    init {
        // Inflates with this view as parent, so the three children found below must exist in
        // lb_like_lottie_view.
        LayoutInflater.from(context).inflate(R.layout.lb_like_lottie_view, this, true)
        animatorListener = LikeAnimatorListener(this)
        likeIconView = findViewById(R.id.lottie_icon)
        lottieView = findViewById(R.id.lottie)
        lottieTextView = findViewById(R.id.lottie_text)

        // Without attrs, sizing, label styling, layout choice and the initial icon image are all
        // skipped.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.LBLikeLottieView)
            likeIconResId = a.getResourceId(R.styleable.LBLikeLottieView_like_icon, 0)
            unlikeIconResId = a.getResourceId(R.styleable.LBLikeLottieView_unlike_icon, 0)
            likeLottieJson = a.getString(R.styleable.LBLikeLottieView_like_lottie_json) ?: ""
            unlikeLottieJson = a.getString(R.styleable.LBLikeLottieView_unlike_lottie_json) ?: ""
            // The fallback values here are raw pixels.
            iconSize = a.getDimensionPixelSize(R.styleable.LBLikeLottieView_icon_size, 20)
            lottieSize = a.getDimensionPixelSize(R.styleable.LBLikeLottieView_lottie_size, 40)
            lottieTextSize = a.getDimensionPixelSize(R.styleable.LBLikeLottieView_lottie_text_size, 20)
            lottieTextColor = a.getResourceId(R.styleable.LBLikeLottieView_lottie_text_color, 0)
            lottieTextBold = a.getBoolean(R.styleable.LBLikeLottieView_lottie_text_bold, false)
            lottieTextPadding = a.getDimensionPixelSize(R.styleable.LBLikeLottieView_lottie_text_padding, 0)
            lottieTextGravity = a.getInteger(R.styleable.LBLikeLottieView_lottie_text_gravity, 0)
            lottieTextPaddingEnd =
                a.getDimensionPixelSize(R.styleable.LBLikeLottieView_lottie_text_paddingEnd, 0)

            likeIconView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = iconSize
                height = iconSize
            }
            lottieView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = lottieSize
                height = lottieSize
            }
            if (lottieTextColor != 0) {
                lottieTextView.setTextColor(SkinCompatResources.getColor(context, lottieTextColor))
            }
            // The size was read in pixels, so it is applied as PX to avoid scaling it a second
            // time.
            lottieTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, lottieTextSize.toFloat())
            lottieTextView.paint.isFakeBoldText = lottieTextBold

            when (lottieTextGravity) {
                1 -> {
                    // layout lottie text below
                    layoutTextBelow()
                }

                2 -> {
                    // layout lottie text before lottie
                    layoutTextBefore()
                }

                else -> {
                    // layout lottie text after lottie
                    layoutTextAfter()
                }
            }

            // liked is still false at this point, so the unlike icon shows until update is called.
            likeIconView.setImageResource(if (liked) likeIconResId else unlikeIconResId)
            lottieView.setImageDrawable(lottieDrawable)
            a.recycle()
        }
    }

    /**
     * Each layout helper casts the children's params to ConstraintLayout.LayoutParams, so the
     * children must sit in a ConstraintLayout. The helpers only add the listed constraints to
     * whatever the XML already set. Here the label is anchored below lottie_icon, and
     * lottieTextPadding becomes its top margin.
     */
    private fun layoutTextBelow() {
        lottieView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftToLeft = R.id.lottie_parent
            rightToRight = R.id.lottie_parent
            topToTop = R.id.lottie_parent
        }
        lottieTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftToLeft = R.id.lottie_parent
            rightToRight = R.id.lottie_parent
            topToBottom = R.id.lottie_icon
            setMargins(0, lottieTextPadding, 0, 0)
        }
        lottieTextView.gravity = Gravity.TOP
    }

    /**
     * The label ends at the icon's start, with lottieTextPadding as its end margin.
     */
    private fun layoutTextBefore() {
        lottieView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            endToEnd = R.id.lottie_parent
            topToTop = R.id.lottie_parent
            bottomToBottom = R.id.lottie_parent
        }
        lottieTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = R.id.lottie_parent
            bottomToBottom = R.id.lottie_parent
            endToStart = R.id.lottie_icon
            setMargins(0, 0, lottieTextPadding, 0)
        }
        lottieTextView.gravity = Gravity.END
    }

    /**
     * The label starts at the icon's right, with lottieTextPadding as its left margin.
     */
    private fun layoutTextAfter() {
        lottieView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftToLeft = R.id.lottie_parent
            topToTop = R.id.lottie_parent
            bottomToBottom = R.id.lottie_parent
        }
        lottieTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = R.id.lottie_parent
            bottomToBottom = R.id.lottie_parent
            leftToRight = R.id.lottie_icon
            setMargins(lottieTextPadding, 0, 0, 0)
        }
        lottieTextView.setPadding(0, 0, lottieTextPaddingEnd, 0)
        lottieTextView.gravity = Gravity.START
    }

    /**
     * Runs once the composition is ready. repeatCount 0 plays the animation once, so end fires and
     * restores the icon. The hidden icon is set to the opposite state in advance, so showLikeIcon
     * reveals the toggled image.
     */
    private fun onLottieLoaded(composition: LottieComposition) {
        lottieDrawable?.setComposition(composition)
        lottieDrawable?.repeatCount = 0
        lottieView.setImageDrawable(lottieDrawable)
        lottieDrawable?.addAnimatorListener(animatorListener)
        lottieDrawable?.playAnimation()
        lottieView.visibility = VISIBLE
        likeIconView.visibility = INVISIBLE
        likeIconView.setImageResource(if (liked) unlikeIconResId else likeIconResId)
    }

    /**
     * Called by LikeAnimatorListener on both end and cancel.
     */
    private fun showLikeIcon() {
        likeIconView.visibility = VISIBLE
        lottieView.visibility = INVISIBLE
    }

    /**
     * Changes only the state and the static icon; an animation that is already playing continues
     * and still ends in showLikeIcon.
     */
    private fun setIsLike(isLike: Boolean) {
        this.liked = isLike
        likeIconView.setImageResource(if (isLike) likeIconResId else unlikeIconResId)
    }

    private fun setLottieText(text: String) {
        lottieText = text
        lottieTextView.text = text
    }

    /**
     * Re-resolves the label color after a skin change, because the color was stored as a resource
     * id.
     */
    override fun applySkin() {
        super.applySkin()
        if (lottieTextColor != 0) {
            lottieTextView.setTextColor(SkinCompatResources.getColor(lottieTextView.context, lottieTextColor))
        }
    }

    /**
     * Reapplies the stored state and text. This resets the icon image that onLottieLoaded switched
     * back to the one matching liked.
     */
    fun refresh() {
        update(liked, lottieText)
    }

    fun update(isLike: Boolean, text: String) {
        setIsLike(isLike)
        setLottieText(text)
    }

    /**
     * Holds a strong reference to the view. As a nested class it can call the private
     * showLikeIcon.
     */
    private class LikeAnimatorListener(private val view: LBLikeLottieView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            view.showLikeIcon()
        }

        override fun onAnimationCancel(animation: Animator) {
            view.showLikeIcon()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
