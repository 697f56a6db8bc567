/*
 * Renders the header row of a topic item as an Epoxy model view: the author's avatar and name,
 * badges, a time line with an edited marker, a live-trading entry and a private marker. Epoxy sets
 * the model props and then calls bindHeader, which passes the current Article to the four set
 * helpers. The page type in inDetailType decides which avatar and name are shown and whether
 * tapping the author opens their profile. Badge width is computed in a runnable posted after
 * binding, so it reads the measured widths and the live-trading visibility that
 * setUserInLiveTrading has already set.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.PagerPageNames
import com.melritec.libcomment.util.NewsItemHelper
import kotlin.jvm.JvmOverloads
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@SuppressLint("NonConstantResourceId")
@ModelView(
    defaultLayout = R.layout.comment_item_topic_header,
    baseModelClass = BaseEpoxyModel::class
)
class TopicItemHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val viewUserAvatar by bindView<UserAvatarView>(R.id.view_user_avatar)
    private val barrierRight by bindView<Barrier>(R.id.barrier_header_right)
    private val tvName by bindView<TextView>(R.id.tv_name)
    private val profileBadgeNameView by bindView<ProfileBadgeNameView>(R.id.profileBadgeNameView)
    private val tvTime by bindView<TextView>(R.id.tv_time)
    private val llUserInLiveTrading by bindView<LinearLayout>(R.id.ll_user_in_live_trading)
    private val llPrivate by bindView<LinearLayout>(R.id.ll_private)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Article? = null

    @set:ModelProp
    var position: Int? = null

    @set:ModelProp
    var inDetailType: String = ""

    @set:ModelProp
    var inFeeds: Boolean = true

    /**
     * On media pages a present post_source replaces the author's avatar and name. On other pages
     * the author is shown, and taps open the profile unless the page is a profile or virtual page.
     */
    private fun setUserData(article: Article) {
        article.author?.apply {
            if (PagerPageNames.isMediaPage(inDetailType)) {
                //媒体页面有发布来源时展示来源的头像和名称
                if (null != article.post_source) {
                    viewUserAvatar.setAvatarCertified(article.post_source?.logo, false)
                    tvName.text = article.post_source?.name
                } else {
                    viewUserAvatar.setAvatarCertified(avatar, false)
                    tvName.text = name
                }
            } else {
                viewUserAvatar.setUserData(this)
                tvName.text = name
                if (!PagerPageNames.isProfileOrVirtualPage(inDetailType)) {
                    viewUserAvatar.setOnClickListener {
                        onAuthorClick(this)
                    }

                    tvName.setOnClickListener {
                        onAuthorClick(this)
                    }
                }
            }
            // This view is recycled, so author listeners left by an earlier bind on another page
            // are removed here for profile pages.
            if (PagerPageNames.isProfilePage(inDetailType)) {
                viewUserAvatar.setOnClickListener(null)
                tvName.setOnClickListener(null)
            }
            if (PagerPageNames.isProfilePage(inDetailType)) {
                profileBadgeNameView.setVisibleOrGone(false)
            }else{
                profileBadgeNameView.setVisibleOrGone(true)
                // Stored in a field because the posted runnable reads it later.
                displayName = tvName.text?.toString()
                // Posted so that the barrier, name and live-trading views have their laid-out
                // positions and widths. Example: barrier left 900, name left 150, name text 200
                // plus margin 8, live-trading entry 120 plus margins 8 and 8 leaves 900 - 150 -
                // 208 - 136 = 406 px for badges.
                post {
                    //根据名字长度算出徽章可用宽度
                    val paint = tvName.paint
                    val measureText = paint.measureText(displayName ?: "")
                    val maxNameWidth =
                        measureText + tvName.marginStart
                    val liveTradingTitleWidth: Int = if (llUserInLiveTrading.visibility == View.VISIBLE) {
                        llUserInLiveTrading.width + llUserInLiveTrading.marginStart + llUserInLiveTrading.marginEnd
                    } else {
                        0
                    }
                    // Reads data again rather than the captured article, so if the view was
                    // rebound before the runnable runs, the newest author's badges are bound.
                    data?.author?.apply {
                        profileBadgeNameView.bindBadges(
                            this.wear_badges,
                            this,
                            barrierRight.left - tvName.left - maxNameWidth.toInt() - liveTradingTitleWidth
                        )
                    }
                }
            }

            // Checked last, so a disabled feature flag overrides the visibility set above. The
            // posted bindBadges call is still scheduled.
            if(!ConfigManager.getInstance().isFeatureEnabled("community_badge")){
                profileBadgeNameView.setVisibleOrGone(false)
            }
        }
    }

    private var displayName: String? = null

    /**
     * Uses published_at, or created_at when it is empty. A non-blank subtitle is combined with
     * that time. Otherwise the time, taken as seconds, is converted to milliseconds and formatted.
     */
    private fun setTimeData(article: Article) {
        val time = if (TextUtils.isEmpty(article.published_at)) {
            article.created_at
        } else {
            article.published_at
        }
        var strTime = NewsItemHelper.getSubtitle(article, inDetailType)
        // The trim predicate treats spaces and control characters as blank, so a subtitle made
        // only of them falls through to the plain date.
        tvTime.text = if (null != strTime && strTime.trim { it <= ' ' }.isNotEmpty()) {
            NewsItemHelper.formatTimeAndSource(time, strTime)
        } else {
            DateUtils.formatDateTime(NumberUtils.toTimestampSeconds(time) * 1000)
        }
        //编辑
        strTime = tvTime.text.toString()
        // An article counts as edited only if lastEditedAt is positive and differs from publishAt.
        // A value of 0 never adds the suffix.
        if (article.lastEditedAt > 0 && article.lastEditedAt != article.publishAt) {
            tvTime.text = "$strTime · ${resources.getString(R.string.commont_edited)}"
        }
    }


    /**
     * The entry is shown only for a non-empty counter id. Otherwise its listener is cleared too,
     * so a recycled view cannot open an earlier author's counter.
     */
    private fun setUserInLiveTrading(item: Article) {
        if (item.author?.inLiveTradingCounterId?.isNotEmpty() == true) {
            val counterId = item.author?.inLiveTradingCounterId
            llUserInLiveTrading.visibility = View.VISIBLE
            llUserInLiveTrading.setOnClickListener {
                onLiveTradingClick(counterId)
            }
        } else {
            llUserInLiveTrading.visibility = View.GONE
            llUserInLiveTrading.setOnClickListener(null)
        }
    }


    /**
     * Runs after every prop is set. When data is null nothing is rebound, and the views keep their
     * previous content.
     */
    @AfterPropsSet
    fun bindHeader() {
        data?.apply {
            setUserData(this)
            setTimeData(this)
            setUserInLiveTrading(this)
            setPrivateData(this)
        }
    }


    /**
     * Tapping the private marker posts the article on the "comment_click_more" event, leaving the
     * handling to subscribers.
     */
    private fun setPrivateData(article: Article) {
        if (article.isArticlePrivate()) {
            llPrivate.setVisibleOrGone(true)
            llPrivate.setOnClickListener {
                onCommentMoreClick(article)
            }
        } else {
            llPrivate.setVisibleOrGone(false)
            llPrivate.setOnClickListener(null)
        }
    }


    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var shareStock: Stock? = null


    private fun onCommentMoreClick(article: Article) {
        LiveEventBusUtils.postEvent("comment_click_more", article)
    }

    /**
     * Opens the profile, then tracks the click with a source label chosen by page type. A missing
     * position is sent as -1, and a null name or member_id as an empty string.
     */
    private fun onAuthorClick(author: User) {
        UserProfileNavigator.openUser(context, author)
        val sourceName = when (inDetailType) {
            "StockDetailDrawerDiscuss" -> "个股讨论_发帖用户"
            "TopicStockDetail" -> "k线视图_发帖用户"
            else -> "发帖用户"
        }
        CommunityTracker.trackFollowKolClick(sourceName, position ?: -1, author.name ?: "", author.member_id ?: "")
    }

    private fun onLiveTradingClick(counterId: String?) {
        RouterTable.openLiveTrading(counterId).navigate()
    }


}
