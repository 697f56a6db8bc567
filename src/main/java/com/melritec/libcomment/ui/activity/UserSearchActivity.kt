/*
 * Lets the user pick a person to mention. With an empty search box it shows mention and following
 * lists fetched for the article, and with text it shows paged search results. Typing calls
 * loadSearchUsers or resetSearch, which update the shared searchUsers list and cursors and then
 * ask the Epoxy controller to rebuild; the model builder reads keyword, searchUsers and
 * mentionUserWrapper to decide what to show. Tapping a row posts a SelectDataEvent on the default
 * EventBus and closes the screen, and in popup style the screen slides in from the bottom.
 */
package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.User
import com.melritec.common.global.entity.re.SelectDataEvent
import com.melritec.common.global.entity.re.SelectMentionEvent
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchMain
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.utils.TextInputUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActUserSearchBinding
import com.melritec.libcomment.entity.MentionUserWrapper
import com.melritec.libcomment.ui.view.FollowUserItemViewModel
import com.melritec.libcomment.ui.view.MentionUserListHeaderViewModel
import app.community.api.SocialApi
import emptyview.addEmptyViewDefaultsWithTitle
import org.greenrobot.eventbus.EventBus

class UserSearchActivity : MBaseActivity<ActUserSearchBinding>() {
    private var isPopupStyle = false

    private var articleId: String? = null
    private var mentionUserWrapper: MentionUserWrapper? = null

    private var keyword: String? = null
    /**
     * Results gathered across pages; scoreCursor and idCursor hold the last loaded item's score
     * and id for the next request, and are empty for a first page.
     */
    private var searchUsers: List<SearchUser>? = null
    private var scoreCursor = ""
    private var idCursor = ""


    override fun getLayoutId(): Int {
        return R.layout.act_user_search
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams() {
        // A missing extra becomes an empty string, so getMentionMembers receives "" rather than
        // null when start was called without an article id.
        articleId = intent?.getStringExtra("articleId") ?: ""
        isPopupStyle = intent?.getBooleanExtra("isPopupStyle", false) ?: false
    }

    override fun initViews() {
        // Swipe-back is only enabled for the normal, non-popup style.
        setSwipeBackEnable(!isPopupStyle)
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                mBinding.clearIcon.visibility = if (p0.isNotEmpty()) View.VISIBLE else View.GONE
                val newKeyword = p0.toString()
                // Skips reloading when the text is unchanged; clearing the box, including through
                // the clear icon, sets keyword to empty and resets the search instead of sending a
                // request.
                if (keyword != newKeyword) {
                    keyword = newKeyword
                    if (keyword.isNullOrEmpty()) {
                        resetSearch()
                    } else {
                        loadSearchUsers(false)
                    }
                }
            }
        })
        mBinding.clearIcon.setOnClickListener {
            mBinding.editText.setText("")
            TextInputUtils.focusAndShowKeyboard(mBinding.editText)
        }
        // Pull-to-refresh stays off, and load more stays off until loadSearchUsers enables it for
        // a keyword; resetSearch turns it off again.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        // next page of search results
        mBinding.refreshLayout.setOnLoadMoreListener { loadSearchUsers(true) }
        // Runs on each requestModelBuild: a non-empty keyword shows search results, or an empty
        // view when searchUsers is null or empty; otherwise the mention and following sections are
        // shown, each only when its list has entries.
        mBinding.recyclerView.withModels {
            if (!keyword.isNullOrEmpty()) {
                searchUsers.run {
                    if (null == this || isEmpty()) {
                        addEmptyViewDefaultsWithTitle(R.string.comment_mention_user_search_no_data_tip, null)
                    } else {
                        forEach {
                            addUserItem("search", it)
                        }
                    }
                }
            } else {
                // A missing wrapper or list counts as empty, and this flag also picks the spacing
                // passed to the following header below.
                val isMentionEmpty = mentionUserWrapper?.mentions?.run {
                    this.isEmpty()
                } ?: true
                if (!isMentionEmpty) {
                    add(
                        MentionUserListHeaderViewModel()
                            .id("header-mention")
                            .setTitleRes(R.string.comment_mention_user_list_header_mention)
                            .setSubtitleRes(intDpToPx(16).toInt())
                    )
                    mentionUserWrapper?.mentions?.forEach {
                        addUserItem(
                            "mentions",
                            it
                        )
                    }
                }
                mentionUserWrapper?.following?.run {
                    if (!this.isNullOrEmpty()) {
                        this@withModels.add(
                            MentionUserListHeaderViewModel()
                                .id("header-following")
                                .setTitleRes(R.string.comment_mention_user_list_header_following)
                                .setSubtitleRes((if (isMentionEmpty) intDpToPx(16) else intDpToPx(24)).toInt())
                        )
                        this.forEach {
                            addUserItem(
                                "following",
                                it
                            )
                        }
                    }
                }
            }
        }
        // Fills the default lists that are shown while the search box is empty.
        loadMentionUsers()
    }

    private fun loadMentionUsers() {
        launchRequest(lifecycleScope) {
            val result = SocialApi.api.getMentionMembers(articleId).await()
            // On failure mentionUserWrapper stays null, so the mention and following sections are
            // left out.
            if (result.isSuccessWithData()) {
                mentionUserWrapper = result.body
                mBinding.recyclerView.requestModelBuild()
            }
        }
    }

    private fun EpoxyController.addUserItem(prefix: String, user: User) {
        add(
            FollowUserItemViewModel()
                .id("$prefix-${user.member_id}-${user.name}")
                .setUser(user)
                .setFollowed(false)
                .setKeyword(keyword)
                .setClickListener {
                    selectUser(user)
                }
        )
    }

    private fun selectUser(user: User) {
        val dataEvent = SelectDataEvent()
        val mentionUser = SelectMentionEvent()
        mentionUser.memberId = user.member_id
        // Search results use nickname and other users use name, falling back to an empty string
        // when that is null.
        mentionUser.nickName = (if (user is SearchUser) user.nickname else user.name) ?: ""
        mentionUser.avatar = user.avatar
        dataEvent.profile = mentionUser
        // The selection is delivered only through the event bus, and the screen closes right after
        // posting it.
        EventBus.getDefault().post(dataEvent)
        finish()
    }

    private fun resetSearch() {
        scoreCursor = ""
        idCursor = ""
        searchUsers = null
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.requestModelBuild()
    }

    /**
     * A first page is sent with empty cursors; with loadMore the request continues from the last
     * loaded item, so if that item has score "12.5" and id "u9", those two strings become the
     * cursors.
     */
    private fun loadSearchUsers(loadMore: Boolean) {
        if (loadMore) {
            scoreCursor = searchUsers?.lastOrNull()?.score ?: ""
            idCursor = searchUsers?.lastOrNull()?.id ?: ""
        } else {
            scoreCursor = ""
            idCursor = ""
        }
        // Enabled whenever a keyword exists, so a fresh search turns load more back on after an
        // earlier search ran out of pages.
        mBinding.refreshLayout.setEnableLoadMore(!keyword.isNullOrEmpty())
        launchRequest(lifecycleScope) {
            val result = SocialApi.api.searchSocialUsers(keyword, scoreCursor, idCursor).await()
            if (result.isSuccessWithData()) {
                val list = result.body?.list.orEmpty()
                // A first page replaces the earlier results, while a later page is appended to
                // them.
                searchUsers = if (loadMore) {
                    (searchUsers ?: emptyList()).appendAll(list)
                } else list
                mBinding.recyclerView.requestModelBuild()
                // An empty page marks the end of the results; a failed request only ends the
                // loading state, so the user can try loading more again.
                finishLoadStateAsync(list.isEmpty())
            } else {
                finishLoadStateAsync(false)
            }
        }
    }

    private fun finishLoadStateAsync(noMoreData: Boolean) = lifecycleScope.launchMain {
        if (noMoreData) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        else mBinding.refreshLayout.finishLoadMore()
    }

    override fun finish() {
        super.finish()
        // Only the popup style replaces the exit transition, matching the slide-in that start
        // applies.
        if (!isPopupStyle) return
        overridePendingTransition(R.anim.slide_silent_from_bottom, R.anim.slide_out_from_bottom)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, articleId: String? = null, isPopupStyle: Boolean = false) {
            context?.run {
                val intent =
                    Intent(this, UserSearchActivity::class.java).apply {
                        putExtra("articleId", articleId)
                        putExtra("isPopupStyle", isPopupStyle)
                    }
                startActivity(intent)
                // The entry animation can only be overridden from an Activity context; other
                // contexts open the screen with the default transition.
                if (isPopupStyle && context is Activity) {
                    context.overridePendingTransition(
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_silent_from_bottom
                    )
                }
            }
        }
    }
}
