/*
 * Draws a bottom bar with comment, like, favorite and share buttons, each with a count label.
 * Setting a count property stores it and redraws that button through formatCount, which falls back
 * to a text label when the count is zero or less. Click handlers change local state first, adjust
 * the counts by one and then report to actionListener. The comment button toggles mainMenuShown,
 * and that flag also chooses the comment icon.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.databinding.ViewTopicBottomNaviBarBinding
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

class TopicBottomNaviBar @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTopicBottomNaviBarBinding
    /**
     * Receives the button actions; while it is null, clicks still update the bar locally.
     */
    var actionListener: CommentBarListener? = null

    var commentNum: Int = 0
        set(value) {
            field = value
            updateCommentCount()
        }
    private fun updateCommentCount() {
        with(binding) {
            // The comment button and updateMainMenuVisibility also call this after changing
            // mainMenuShown, since the icon follows that flag.
            ivComment.setImageResource(if (mainMenuShown) R.mipmap.icon_comment else R.mipmap.comment_icon_num)
            tvCommentNum.text = formatCount(commentNum)
                .ifEmpty { resources.getString(R.string.comment_comment_text) }
        }
    }

    var praiseNum: Int = 0
        set(value) {
            field = value
            updatePraiseCount()
        }

    private fun updatePraiseCount() {
        binding.ivPraise.setImageResource(if (praised) R.mipmap.icon_praised else R.mipmap.icon_praise)
        var sequence = formatCount(praiseNum)
        binding.tvPraiseNum.text = sequence.ifEmpty { resources.getString(R.string.common_like) }
    }

    var favoriteNum: Int = 0
        set(value) {
            field = value
            updateFavoriteCount()
        }

    private fun updateFavoriteCount() {
        binding.ivFavorite.setImageResource(if (favorite) R.mipmap.icon_favorites_hl else R.mipmap.icon_favorites)
        var sequence = formatCount(favoriteNum)
        binding.tvFavoriteNum.text = sequence.ifEmpty { resources.getString(R.string.common_favorite) }
    }

    var shareNum: Int = 0
        set(value) {
            field = value
            updateShareCount()
        }

    private fun updateShareCount() {
        binding.tvShareNum.text = formatCount(shareNum).ifEmpty { resources.getString(R.string.common_share) }
    }

    private var favorite = false
    private var praised = false


    private var mainMenuShown = false

    init {
        binding = ViewTopicBottomNaviBarBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = LinearLayout.VERTICAL
        // Runs after the field initializers, so the bar starts with the main menu flag set.
        mainMenuShown = true
        initView()
    }

    private fun playPraiseAnimation(isPraise: Boolean) {
        val lottieView = binding.ivPraiseLottie
        // A tap during a running animation skips the new one, so listeners and assets do not pile
        // up.
        if (lottieView.isAnimating()) {
            return
        }
        // Invisible keeps the static icon's space while the animation plays.
        binding.ivPraise.visibility = View.INVISIBLE
        lottieView.setVisibleOrGone(true)
        var animationSource = "anim_like"
        if(!isPraise) {
            animationSource = "anim_unlike"
        }
        val isDarkMode = (RouterTable.openAccountService().provider().get() as AccountService).isDarkMode()
        // Asset names join the action and the theme, for example anim_unlike_dark.json for an
        // unlike in dark mode.
        lottieView.setAnimation(if(isDarkMode) "$animationSource"+"_dark.json" else "$animationSource"+"_light.json")
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself, so each play leaves a single end handler that
                // restores the static icon.
                binding.ivPraiseLottie.removeAnimatorListener(this)
                binding.ivPraise.setVisibleOrGone(true)
                binding.ivPraiseLottie.setVisibleOrGone(false)
            }
        })
        lottieView.playAnimation()
    }

    private fun initView() {
        binding.tvCommentNavigate.setOnClickListener {
            actionListener?.onRefresh()
        }

        binding.llPraise.setTimeThrottledClickListener {
            // Praised is flipped before the count changes, so the count step sees the new state:
            // liking at 4 shows 5, and unliking at 1 gives 0, which shows the label text.
            setPraise(!praised)
            praiseNum = if (praised) praiseNum + 1 else praiseNum - 1
            playPraiseAnimation(praised)
            actionListener?.onPraiseChanged(binding.llPraise, praised)
        }

        binding.llFavorite.setOnClickListener {
            setFavorite(!favorite)
            favoriteNum = if (favorite) favoriteNum + 1 else favoriteNum - 1
            actionListener?.onFavoriteChanged(binding.llFavorite, favorite)
        }

        binding.llComment.setOnClickListener {
            // When the main menu is shown, this reports onClose and clears the flag; otherwise it
            // reports onDrawerOpened and sets it.
            if (mainMenuShown) {
                actionListener?.onClose()
                mainMenuShown = false
            } else {
                actionListener?.onDrawerOpened()
                mainMenuShown = true
            }
            updateCommentCount()
        }

        binding.llShare.setOnClickListener {
            actionListener?.onBubbleShown(binding.llShare)
        }
    }

    /**
     * For example, 0 or -1 give an empty string, 42 gives "42", and 1000 gives "999+".
     */
    private fun formatCount(count: Int): String =
        when {
            count <= 0 -> ""
            count > 999 -> "999+"
            else -> count.toString()
        }

    fun isPraised() = praised

    fun updateMainMenuVisibility(showMainMenu: Boolean) {
        // Stores the inverse of the argument: passing true clears mainMenuShown and switches to
        // the numbered comment icon.
        mainMenuShown = !showMainMenu
        updateCommentCount()
    }

    override fun applySkin() {
        super.applySkin()
        // Re-applies the praise icon and label after a skin change.
        setPraise(praised)
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
        updateFavoriteCount()
    }

    fun setPraise(praised: Boolean) {
        this.praised = praised
        updatePraiseCount()
    }

    fun setMainText(mainMenuShown: Boolean) {
        // Only stores the flag; the comment icon changes on the next updateCommentCount call.
        this.mainMenuShown = mainMenuShown
    }

    fun isFavorite() = favorite
    fun isMainMenuShown() = mainMenuShown

}
