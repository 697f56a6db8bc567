/*
 * Shows a user card in the combined search results as an Epoxy model view: avatar, highlighted
 * name, follow button, follow counts and a list of recent articles. Epoxy sets searchDolphinResult
 * and keyWord, then calls bindProfileAndArticles, which caches the profile and either draws
 * everything or hides the card when there is no profile. Tapping follow hands a
 * FollowChangeCallback to the comment service; the callback writes the new state into the
 * profile's scopes and posts an OnUserFollowChangeEvent on EventBus. The view listens for that
 * event only while attached to a window and redraws the button when the member id matches.
 */
package com.melritec.search.ui.result.all.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.Scopes
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.ShapeDrawables
import com.melritec.search.R
import com.melritec.search.databinding.MarketSearchMainDolphinCardViewBinding
import com.melritec.search.entity.SearchDolphinResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.visibleOrGone
import follow.OnFollowResultListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchMainDolphinCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val binding = MarketSearchMainDolphinCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by bindProfileAndArticles and read by openFollowList and the follow event handler,
     * so both act on the most recently bound result.
     */
    private var profile: MemberSocialProfile? = null
    var searchDolphinResult: SearchDolphinResult? = null
        @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
        set(value) {
            field = value
        }

    var keyWord: String? = null
        @ModelProp
        set(value) {
            field = value
        }

    /**
     * The card starts hidden with an empty keyword until Epoxy binds props and
     * bindProfileAndArticles decides whether to show it.
     */
    init {
        binding.rootLayout.background = ShapeDrawables.createSolidDrawable(
            R.color.tag_bg_color,
            8.toPx().toFloat()
        )
        binding.containerLayout.removeAllViews()
        ViewHelper.resetTextSize(binding.newResearchText)
        visibleOrGone = false
        keyWord = ""
    }

    private fun openFollowList(tab: String) {
        val profile = profile
        // Missing profile fields fall back to empty strings and "0" counts, so navigation still
        // runs even when no profile is cached.
        val nickname = profile?.nickname ?: profile?.name ?: ""
        val memberId = profile?.member_id ?: ""
        val followingCount = profile?.following_count?.toString() ?: "0"
        val followersCount = profile?.followers_count?.toString() ?: "0"
        RouterTable.openRelationship(tab, nickname, memberId, followingCount, followersCount).navigate()
    }

    private fun onAvatarClick(profile: MemberSocialProfile?, view: View) {
        UserProfileNavigator.openUser(context, profile)
    }

    /**
     * Not following draws a brand-colored pill with the follow label; following draws a neutral
     * pill with the followed label. The click listener is replaced on each call so it captures the
     * current scopes object.
     */
    private fun updateFollowButton(memberId: String, scopes: Scopes) {
        if (!scopes.following) {
            binding.toFollowLayout.background = ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, 28.toPx().toFloat())
            binding.toFollowText.setTextColor(SkinCompatResources.getColor(context, R.color.white))
            binding.toFollowText.text = resources.getString(R.string.comment_follow)
        } else {
            binding.toFollowLayout.background = ShapeDrawables.createSolidDrawable(R.color.line_color, 28.toPx().toFloat())
            binding.toFollowText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            binding.toFollowText.text = resources.getString(R.string.comment_followed)
        }
        binding.toFollowText.visibleOrGone = true
        // INVISIBLE rather than GONE keeps the spinner's space, so the button does not change size
        // when onFollowClick swaps the text for the spinner.
        binding.followProgress.visibility = View.INVISIBLE
        binding.toFollowLayout.setOnClickListener {
            onFollowClick(memberId, scopes, it)
        }
    }

    private fun onFollowClick(memberId: String, scopes: Scopes, view: View) {
        // The text stays hidden and the spinner shows until onUserFollowChangeEvent calls
        // updateFollowButton, which brings the text back and hides the spinner.
        binding.toFollowText.visibility = View.INVISIBLE
        binding.followProgress.visibleOrGone = true
        (MdCommentApi.instance.getCommentService().get() as CommentService).loadUserInfo(memberId, FollowChangeCallback(scopes))
    }

    @SuppressLint("InflateParams")
    private fun renderArticles(articles: List<Article>?) {
        if (articles.isNullOrEmpty()) {
            binding.newResearchGroup.visibleOrGone = false
        } else {
            binding.newResearchGroup.visibleOrGone = true
            // Clearing first keeps a rebind of a recycled view from appending a second copy of the
            // articles.
            binding.containerLayout.removeAllViews()
            articles.forEach {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.market_search_main_dolphin_card_research_item_view, null)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                val tvPin = view.findViewById<TextView>(R.id.tv_pin)
                tvPin.visibleOrGone = it.pin
                tvTitle.text = it.title
                view.setOnClickListener { v ->
                    onArticleClick(it, v)
                }
                binding.containerLayout.addView(view)
            }
        }
    }

    private fun onArticleClick(article: Article, view: View) {
        // Type 1 opens a news detail and type 2 a post detail; any other type does nothing on
        // click.
        if (article.type == 1) {
            RouterTable.openNewsDetail(article.id, article.content_via, article.source_url, false).navigate()
        } else if (article.type == 2) {
            RouterTable.openPostDetail(article.id, "").navigate()
        }
    }

    private fun bindCountViews(profile: MemberSocialProfile?) {
        profile ?: return
        binding.followingText.text = profile.following_count.toString()
        binding.followedText.text = profile.followers_count.toString()
        binding.activityText.text = profile.activities_count ?: "0"

        // The number and its surrounding container share one listener, so either tap target opens
        // the same list.
        val followingClickListener = OnClickListener { 
            onFollowingClick(it)
        }
        binding.followingText.setOnClickListener(followingClickListener)
        binding.followingContainer.setOnClickListener(followingClickListener)

        val followersClickListener = OnClickListener { 
            onFollowersClick(it)
        }
        binding.followedText.setOnClickListener(followersClickListener)
        binding.followedContainer.setOnClickListener(followersClickListener)
    }

    private fun onFollowingClick(view: View) {
        openFollowList(User.TYPE_FOLLOWING)
    }

    private fun onFollowersClick(view: View) {
        openFollowList(User.TYPE_FOLLOWERS)
    }

    /**
     * Epoxy calls this after all props are set, so keyWord is already in place when setMemberData
     * highlights the name.
     */
    @AfterPropsSet
    fun bindProfileAndArticles() {
        profile = searchDolphinResult?.profile
        if (profile == null) {
            visibleOrGone = false
            return
        }
        visibleOrGone = true
        setMemberData(profile)
        renderArticles(searchDolphinResult?.articles)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check avoids a second registration when the view is attached again, since EventBus
        // throws on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowChangeEvent(event: OnUserFollowChangeEvent) {
        // Failed results leave the button as it is.
        if (!event.isSuccess) {
            return
        }
        val memberId = profile?.member_id ?: return
        val scopes = profile?.scopes ?: return
        // TextUtils.equals tolerates null ids, so an event for another member changes nothing. The
        // scopes object belongs to the cached profile, so the new state also persists in the bound
        // data.
        if (TextUtils.equals(memberId, event.member_id)) {
            scopes.following = event.isFollowing
            updateFollowButton(memberId, scopes)
        }
    }

    fun setMemberData(profile: MemberSocialProfile?) {
        binding.viewUserAvatar.setUserData(profile)
        binding.viewUserAvatar.setOnClickListener {
            onAvatarClick(profile, it)
        }
        val name = profile?.nickname ?: profile?.name
        // Occurrences of keyWord in the name are drawn in the link color; a null keyword is
        // treated as empty.
        binding.nameText.setHighlightedText(
            name,
            keyWord ?: "",
            SkinCompatResources.getColor(context, R.color.link_text_color),
            true
        )
        //职位
        binding.authorDescText.text = profile?.cert_scopes?.cert_Info?.name
        // The follow button, counts and whole-card click are wired only when the profile has both
        // a member id and scopes; otherwise those views keep their earlier state.
        profile?.member_id?.let { memberId ->
            profile.scopes?.let { scopes ->
                updateFollowButton(memberId, scopes)
                //关注数 动态数 粉丝数
                bindCountViews(profile)
                setOnClickListener {
                    onAvatarClick(profile, it)
                }
            }
        }
    }

    /**
     * A nested, not inner, class, so it holds only the scopes and no reference to the view. It
     * stores the reported following flag before posting the event, and the view learns the result
     * only through that event.
     */
    class FollowChangeCallback(private val scopes: Scopes) : OnFollowResultListener {
        override fun onFollowResult(memberId: String, success: Boolean, following: Boolean) {
            scopes.following = following
            EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, success, following))
        }
    }

}
