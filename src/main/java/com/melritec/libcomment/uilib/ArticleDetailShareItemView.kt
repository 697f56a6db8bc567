/*
 * Epoxy row view with two share buttons and a like button, each forwarding its tap to a
 * ModelController. Epoxy sets the liked prop and the controller through the setters, then calls
 * bindListeners, which pushes the liked state into the Lottie view and wires the clicks. The
 * shareEnabled flag is read once at construction from ShareUtils.hasHiddenShareItems(). It gates
 * both listener binding and any later attempt to make the view visible.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.common.utils.ShareUtils
import com.melritec.libcomment.R
import interaction.ModelController
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ArticleDetailShareItemView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SkinCompatConstraintLayout(context, attrs, defStyle) {
    private val ivWechat by lazy { findViewById<ImageView>(R.id.iv_share_wechat) }
    private val ivWechatCircle by lazy { findViewById<ImageView>(R.id.iv_share_wechat_circle) }
    private val ivPraise by lazy { findViewById<LBLikeLottieView>(R.id.iv_share_phraise) }

    private var shareEnabled: Boolean = true
    private var liked = DEFAULT_LIKED

    private var viewShareClickListener: ModelController? = null

    init {
        inflate(context, R.layout.view_share, this)
        shareEnabled = ShareUtils.hasHiddenShareItems()
        // Hiding here goes through the overridden setVisibility below, which lets GONE through
        // unconditionally.
        if (!shareEnabled) visibility = View.GONE
    }

    private fun onWechatClick(view: View) {
        viewShareClickListener?.onWechatShare()
    }

    private fun onWechatCircleClick(view: View) {
        viewShareClickListener?.onWechatCircleShare()
    }

    // The like animation starts before the controller is told, so it plays even when no controller
    // has been set.
    private fun onPraiseClick(view: View) {
        ivPraise.playLike()
        viewShareClickListener?.onPraise(view)
    }

    fun isLiked(): Boolean {
        return liked
    }

    // Epoxy calls this after each prop update, so the listeners and like state are re-applied on
    // every bind; with sharing disabled nothing is bound and the view keeps whatever like state it
    // last had.
    @AfterPropsSet
    fun bindListeners() {
        if (!shareEnabled) return
        this.ivWechat.setOnClickListener { view -> this.onWechatClick(view)
        }
        this.ivWechatCircle.setOnClickListener { view -> this.onWechatCircleClick(view)
        }

        this.ivPraise.setLikeState(liked, "")
        this.ivPraise.setOnClickListener { view -> this.onPraiseClick(view)
        }
    }

    fun getOnViewShareClickListener(): ModelController? {
        return viewShareClickListener
    }

    @ModelProp(defaultValue = "DEFAULT_LIKED")
    fun setLiked(liked: Boolean) {
        this.liked = liked
    }

    @CallbackProp
    fun setOnViewShareClickListener(listener: ModelController?) {
        this.viewShareClickListener = listener
    }

    // The view stays hidden while sharing is disabled.
    override fun setVisibility(visibility: Int) {
        // Only VISIBLE is swallowed; GONE and INVISIBLE still reach the superclass, so the view
        // can be hidden at any time but never shown again while the flag is false.
        if (visibility == View.VISIBLE && !shareEnabled) return
        super.setVisibility(visibility)
    }

    companion object {
        /**
         * Also referenced by name in the ModelProp default string, so a rename must update that
         * annotation too.
         */
        const val DEFAULT_LIKED = false
    }
}
