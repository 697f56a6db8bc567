/*
 * Lets the user search hashtag containers by keyword and pick one, listing results in an Epoxy
 * list with cursor-based load-more. Text edits are debounced through ActivityHandler, which calls
 * loadSearchResults; that method fetches a page, replaces or extends containers and requests a
 * model rebuild, whose builder reads containers, keyword and actionType. The score and nextId
 * cursor fields are shared between pages and reset on each fresh search or cleared input.
 * Selecting an item tracks a click and hands the container to CommentNavigator.
 */
package com.melritec.libcomment.ui.activity

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.community.api.SocialApi
import emptyview.addEmptyViewDefaultsWithTitle
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.util.HashtagTracker
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.TextInputUtils
import com.melritec.core.uitls.MaxWidthInputFilter
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActContainerHashtagSearchBinding
import com.melritec.libcomment.ui.view.container.ContainerItemView
import com.melritec.libcomment.ui.view.container.ContainerItemViewModel
import com.melritec.libcomment.util.CommentNavigator
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

@Route(group = "community", path = "/hashtag/search")
class ContainerHashTagSearchActivity : MBaseActivity<ActContainerHashtagSearchBinding>() {

    /**
     * Overwritten by each distinct text edit and read by in-flight requests to tell whether their
     * results are still current.
     */
    @Autowired(name = "keyword")
    @JvmField
    var keyword: String? = null

    /**
     * Passed to every list item and to CommentNavigator; the value "select" also enables offering
     * the typed keyword as a new hashtag when nothing matches.
     */
    @Autowired(name = "actionType")
    @JvmField
    var actionType: String = "open"

    /**
     * Paging cursor taken from the last response's next field; score and nextId are sent together
     * and are both empty for a first page.
     */
    private var score: String = ""
    private var nextId: String = ""
    private var containers: List<Container>? = null
    private var handler: ActivityHandler? = null

    companion object {
        private const val MSG_SEARCH = 1
        private const val DEBOUNCE_DELAY = 100L
    }

    /**
     * Holds the activity weakly so a pending delayed search does not keep a finished activity
     * reachable; once it has been collected the message is dropped.
     */
    class ActivityHandler(activity: ContainerHashTagSearchActivity) : Handler(activity.mainLooper) {
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_SEARCH) {
                activityRef.get()?.loadSearchResults(false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.act_container_hashtag_search

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        handler = ActivityHandler(this)

        // 返回按钮
        mBinding.backButton.setOnClickListener { finish() }

        // 搜索输入框
        mBinding.editText.setFilters(arrayOf<InputFilter>(MaxWidthInputFilter(mBinding.editText.paint, 15)))
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mBinding.clearButton.setVisibility(if (s.isNotEmpty()) View.VISIBLE else View.GONE)

                val newKeyword = s.toString()
                // Returns when the text equals the last handled keyword, so identical text
                // schedules no new search; the clear button visibility is still updated first.
                if (keyword == newKeyword) return

                // Debounce: each edit cancels the pending search and queues a new one 100 ms
                // later, so typing "a" then "ab" within 100 ms sends one request, for "ab".
                handler?.let {
                    if (it.hasMessages(MSG_SEARCH)) {
                        it.removeMessages(MSG_SEARCH)
                    }
                }

                keyword = newKeyword
                if (newKeyword.isNotEmpty()) {
                    handler?.sendEmptyMessageDelayed(MSG_SEARCH, DEBOUNCE_DELAY)
                } else {
                    // Empty input sends no request and resets cursors and list, which shows the
                    // empty view.
                    clearSearchState()
                }
            }
        })

        // 清除按钮
        mBinding.clearButton.setOnClickListener {
            mBinding.editText.setText("")
            TextInputUtils.focusAndShowKeyboard(mBinding.editText)
        }

        // 刷新加载
        mBinding.refreshLayout.setEnableRefresh(false)
        // Load-more stays off until a search with a non-empty keyword enables it.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnLoadMoreListener { loadSearchResults(true) }

        // 列表
        mBinding.ervContainerList.withModels {
            val items = containers
            if (items.isNullOrEmpty()) {
                addEmptyViewDefaultsWithTitle()
            } else {
                items.forEach { container ->
                    add(
                        ContainerItemViewModel()
                                .id("container_${container.id}_${container.title}")
                                .setContainerData(container)
                                .setKeyword(keyword)
                                .setActionType(actionType)
                                .setContainerClickListener { selectContainer(container) }
                                .setBindListener { _: ContainerItemViewModel?, _: ContainerItemView?, visibilityState: Int ->
                                    if (visibilityState == 0) {
                                        HashtagTracker.trackExposure(container, "\u8bdd\u9898\u805a\u5408\u9875", "\u641c\u7d22\u8bdd\u9898")
                                    }
                                }
                    )
                }
            }
        }

        EpoxyVisibilityTracker().attach(mBinding.ervContainerList)

        // 初始搜索
        if (!keyword.isNullOrEmpty()) {
            mBinding.editText.setText(keyword)
            mBinding.editText.setSelection(mBinding.editText.text.length)
            // The setText above returns early in afterTextChanged because keyword already matches,
            // so the first search is started here directly, without the debounce.
            loadSearchResults(false)
        }

        mBinding.editText.postDelayed({ TextInputUtils.focusAndShowKeyboard(mBinding.editText) }, 300)
    }

    private fun clearSearchState() {
        score = ""
        nextId = ""
        containers = null
        // The caller has already removed any pending debounced search, and a request still in
        // flight is discarded by the keyword check in loadSearchResults.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.ervContainerList.requestModelBuild()
    }

    private fun selectContainer(container: Container) {
        // 埋点
        HashtagTracker.trackClick(container, "\u8bdd\u9898\u805a\u5408\u9875", "\u641c\u7d22\u8bdd\u9898")

        // When the navigator invokes the callback, it broadcasts that a container was selected and
        // closes this screen.
        CommentNavigator.handleActionWithCallback(actionType, container) {
            LiveEventBusUtils.postEvent("container_select_completed", true)
            finish()
        }
    }

    private fun loadSearchResults(isLoadMore: Boolean) {
        // A fresh search clears the cursor so the request starts from the first page; load-more
        // keeps it to fetch the following page.
        if (!isLoadMore) {
            score = ""
            nextId = ""
        }
        mBinding.refreshLayout.setEnableLoadMore(!keyword.isNullOrEmpty())

        launchRequest(lifecycleScope) {
            // Captured before the await, so comparing after the response discards results for a
            // query the user has since changed.
            val currentKeyword = keyword
            val result = SocialApi.api.searchHashtag(currentKeyword, score, nextId).await()

            // Results are dropped once the keyword has changed
            if (currentKeyword == keyword) {
                if (result.isSuccessWithData()) {
                    val wrapper = result.body
                    // A missing body yields an empty page and a null next, which resets both
                    // cursors to empty.
                    val hashtagList = wrapper?.hashtag_list ?: emptyList()
                    val next = wrapper?.next

                    score = next?.score ?: ""
                    nextId = next?.id ?: ""

                    // Load-more appends, so 20 shown plus 10 returned gives 30; a fresh search
                    // replaces the list.
                    containers = if (isLoadMore) {
                        (containers ?: emptyList()) + hashtagList
                    } else {
                        hashtagList
                    }

                    // When selecting with no match, offer the keyword itself as a new hashtag
                    var insertedKeyword = false
                    // Applies only to a fresh search in select mode with no results;
                    // insertedKeyword then keeps load-more disabled for that single synthetic
                    // item.
                    if (!isLoadMore && containers.isNullOrEmpty() && actionType == "select") {
                        containers = listOf(Container.createForInsert(currentKeyword))
                        insertedKeyword = true
                    }

                    mBinding.ervContainerList.requestModelBuild()
                    // No more data is reported when this page returned no items or no next cursor;
                    // load-more stays on only when real items are listed.
                    updateLoadMoreUi(hashtagList.isEmpty() || next == null, !containers.isNullOrEmpty() && !insertedKeyword)
                } else {
                    // A failed request leaves load-more enabled with no-more-data off, so the user
                    // can pull up again.
                    updateLoadMoreUi(isNoMoreData = false, isEnableLoadMore = true)
                }
            } else if (isLoadMore) {
                // A stale load-more still ends the footer's loading state; a stale fresh search
                // changes nothing.
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Always stops the load-more animation first; when load-more is disabled, the no-more-data
     * flag is left unchanged.
     */
    private fun updateLoadMoreUi(isNoMoreData: Boolean, isEnableLoadMore: Boolean = true): Job = lifecycleScope.launchTask {
        mBinding.refreshLayout.finishLoadMore()
        if (!isEnableLoadMore) {
            mBinding.refreshLayout.setEnableLoadMore(false)
            return@launchTask
        }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setNoMoreData(isNoMoreData)
    }
}
