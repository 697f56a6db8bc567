/*
 * Builds a horizontally scrolling row of avatars from the three groups in
 * stockKeySpeakerUsersWrapper, in the order master, speaker, then daren. Epoxy sets counterId and
 * the wrapper, then calls bindStockUsers, which clears the row and rebuilds it. The row's child
 * count is the state that enforces the avatar cap across all three loops. Tapping an avatar calls
 * openDetail, which starts TopicStockDetailUsersActivity with the full groups plus the tapped
 * user.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.dp
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentStockPostsUserAvatarBinding
import com.melritec.libcomment.entity.ActiveSpeaker
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper
import com.melritec.libcomment.ui.activity.TopicStockDetailUsersActivity
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinHorizontalScrollView
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentStockPostsMasterSpeakerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinHorizontalScrollView(context, attrs, defStyleAttr) {
    /**
     * The scroll view's single child: a 20dp transparent divider sits between avatars, with 20dp
     * padding at each end.
     */
    private val layout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        dividerDrawable = SkinCompatResources.getDrawable(context, R.drawable.common_divider_transparent_horizontal_20)
        setPadding(20.dp, 0, 20.dp, 0)
    }

    /**
     * openDetail reads these props when a tap happens, so it uses whatever values are set at that
     * moment.
     */
    @set:ModelProp
    var counterId: String? = null

    @set:ModelProp
    var stockKeySpeakerUsersWrapper: StockKeySpeakerUsersWrapper? = null


    init {
        isHorizontalScrollBarEnabled = false
        addView(layout)
    }

    /**
     * The new wrapper carries the three full groups first, then the tapped user in the slot for
     * its group; each click listener passes exactly one non-null user.
     */
    private fun openDetail(master: User?, speaker: ActiveSpeaker?, daren: User?) {
        TopicStockDetailUsersActivity.start(
                context,
                counterId,
                StockKeySpeakerUsersWrapper(
                        stockKeySpeakerUsersWrapper?.master,
                        stockKeySpeakerUsersWrapper?.speaker,
                        stockKeySpeakerUsersWrapper?.daren,
                        master,
                        speaker,
                        daren
                )
        )
    }

    @AfterPropsSet
    fun bindStockUsers() {
        val master = stockKeySpeakerUsersWrapper?.master
        val speaker = stockKeySpeakerUsersWrapper?.speaker
        val daren = stockKeySpeakerUsersWrapper?.daren
        // The view is recycled, so old avatars must go first; otherwise they would pile up and
        // count toward the cap.
        layout.removeAllViews()
        // At most 15 avatars are shown in total
        master?.profiles?.forEach { u ->
            if (layout.childCount >= 15) {
                // forEach is inline, so this return leaves bindStockUsers itself. With 10 masters
                // and 8 speakers, all 10 masters and 5 speakers are shown, and the daren loop
                // never runs.
                return
            }
            val ba = CommentStockPostsUserAvatarBinding
                    .inflate(LayoutInflater.from(context), layout, true)
            ImageLoader2.loadImage(ba.avatarMain, u.avatar)
            // Master badge, resolved through the skin so the active theme's variant is used.
            ba.certOfficial.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.comment_icon_stock_master))
            ba.root.setOnClickListener {
                openDetail(u, null, null)
            }
        }
        speaker?.active_speakers?.forEach { u ->
            if (layout.childCount >= 15) {
                return
            }
            val ba = CommentStockPostsUserAvatarBinding
                    .inflate(LayoutInflater.from(context), layout, true)
            // A speaker without a profile loads an empty URL.
            ImageLoader2.loadImage(ba.avatarMain, u.profile?.avatar ?: "")
            ba.certOfficial.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.comment_icon_stock_commentator))
            ba.root.setOnClickListener {
                openDetail(null, u, null)
            }
        }
        daren?.profiles?.forEach { u ->
            if (layout.childCount >= 15) {
                return
            }
            val ba = CommentStockPostsUserAvatarBinding
                    .inflate(LayoutInflater.from(context), layout, true)
            ImageLoader2.loadImage(ba.avatarMain, u.avatar ?: "")
            // Daren avatars show no badge.
            ba.certOfficial.setVisibleOrGone(false)
            ba.root.setOnClickListener {
                openDetail(null, null, u)
            }
        }
    }
}
