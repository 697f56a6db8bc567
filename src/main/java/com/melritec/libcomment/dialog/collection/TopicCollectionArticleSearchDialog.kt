/*
 * A bottom sheet for searching the topics that can go into one collection, ticking some and adding
 * them to it. initView wires the search field, load-more footer, Epoxy list and confirm button,
 * then starts the first load. loadArticles fetches pages of 10 and pages on with the tail_mark
 * cursor kept in topicMeta. Results replace or extend the articles list, which the model builder
 * renders. Tick changes write copies back into articles, and confirm sends the ticked ids.
 * loadGeneration lets later fresh loads discard responses from earlier ones.
 */
package com.melritec.libcomment.dialog.collection

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.community.api.SocialApi
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.android.mdcomment.export.entity.CollectionArticle
import com.melritec.android.mdcomment.export.entity.CollectionTopicMeta
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.replaceAt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.TextInputUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.TopicCollectionArticleItemViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import global.longbridge.libpierui.button.RoundButton

/**
 * collectionId scopes both the search and the add request; callback runs only after a successful
 * add, just before the sheet closes.
 */
class TopicCollectionArticleSearchDialog(
    val collectionId: String,
    val callback: (() -> Unit)? = null,
) : BaseBottomSheetDialog<IPresenter<*>>(false, false, 0) {

    override fun getResourceId() = R.layout.dialog_topic_collection_article_search

    private val closeButton by bindView<ImageView>(R.id.iv_close)
    private val searchEditText by bindView<EditText>(R.id.edit_text)
    private val clearButton by bindView<ImageView>(R.id.iv_search_clear)
    private val totalTextView by bindView<TextView>(R.id.tv_article_total)
    private val refreshLayout by bindView<SmartRefreshLayout>(R.id.refresh_layout)
    private val articleListView by bindView<EpoxyRecyclerView>(R.id.erv_article_list)
    private val confirmButton by bindView<RoundButton>(R.id.rb_confirm)

    /**
     * Stays null until the first text change; afterTextChanged compares against it so that setting
     * identical text does not reload.
     */
    private var searchKeyword: String? = null
    /**
     * The only source for both the rows and the selection; it is always replaced with a new list,
     * never mutated in place.
     */
    private var articles: List<CollectionArticle> = emptyList()
    /**
     * Holds the paging cursor from the last successful response; null means the next request asks
     * for the first page.
     */
    private var topicMeta: CollectionTopicMeta? = null
    private var totalCount: Int = 0
    private var hasNoMoreData: Boolean = false
    /**
     * Counts fresh loads; each request remembers the value it started with.
     */
    private var loadGeneration: Int = 0

    override fun initView() {
        closeButton?.setOnClickListener {
            dismiss()
        }

        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                clearButton?.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                val newKeyword = s.toString()
                // Any real change in the text, including clearing it, restarts paging from the
                // first page.
                if (searchKeyword != newKeyword) {
                    searchKeyword = newKeyword
                    loadArticles(isLoadMore = false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        clearButton?.setOnClickListener {
            // Clearing the text goes through afterTextChanged, which reloads with an empty
            // keyword, so the list returns to the non-search, paged mode.
            searchEditText?.setText("")
            searchEditText?.let { TextInputUtils.focusAndShowKeyboard(it) }
        }

        // Only bottom load-more is active; fresh loads come from typing.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnLoadMoreListener {
            loadArticles(isLoadMore = true)
        }

        articleListView?.withModels {
            // Each model build also ends the load-more animation and syncs the no-more flag and
            // total label, so every requestModelBuild call refreshes the footer and header too.
            lifecycleScope.launchTask {
                refreshLayout?.finishLoadMore()
                refreshLayout?.setNoMoreData(hasNoMoreData)
                this@TopicCollectionArticleSearchDialog.totalTextView?.text = context?.getString(
                    R.string.comment_collection_article_total,
                    totalCount
                ).orEmpty()
            }
            articles.forEach { article ->
                val itemModel = TopicCollectionArticleItemViewModel()
                // Rows are keyed by article id, so a row keeps its identity across rebuilds and
                // tick changes.
                itemModel.idFromCharSequence(article.id)
                itemModel.articleText(searchKeyword)
                itemModel.article(article)
                itemModel.onCheckedChanged { isChecked ->
                    updateArticleChecked(article.id, isChecked!!)
                }
                add(itemModel)
            }
        }
        // The button colours are inverted in night mode so that text and background keep
        // contrasting.
        if (skin.support.SkinCompatManager.getInstance().isNightMode()) {
            confirmButton?.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
            confirmButton?.setBgColor(ResourcesCompat.getColor(resources, R.color.text_color_1_night, context?.theme))
        } else {
            confirmButton?.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1_night, context?.theme))
            confirmButton?.setBgColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
        }
        confirmButton?.setOnClickListener {
            // Selection is read from articles, so only ticks recorded through updateArticleChecked
            // count; an empty selection does nothing.
            val selectedArticleIds = articles.filter { it.isChecked }.map { it.id }
            if (selectedArticleIds.isEmpty()) return@setOnClickListener
            addArticlesToCollection(selectedArticleIds)
        }

        loadArticles(isLoadMore = false)
    }

    private fun loadArticles(isLoadMore: Boolean) {
        // A fresh load starts a new generation; results from any earlier generation are ignored.
        if (isLoadMore.not()) loadGeneration++
        val generation = loadGeneration
        // The captured generation is checked after the await; a fresh load started meanwhile makes
        // this response stale.
        lifecycleScope.launchTask {
            if (isLoadMore.not()) {
                topicMeta = null
            }
            val response = SocialApi.api
                .searchCollectionTopics(searchKeyword, collectionId, 10, topicMeta?.tail_mark)
                .await()
            // Stale or failed responses leave all state untouched.
            if (generation == loadGeneration && response.isSuccessWithData()) {
                // A fresh load with a non-empty keyword is treated as a complete result: no more
                // pages are offered. Example: keyword with 7 hits gives totalCount 7 and load-more
                // off. Without a keyword, paging stops only when a page comes back empty.
                val isSearchMode = searchKeyword.isNullOrEmpty().not() && isLoadMore.not()
                val targetList = response.body?.topic_list ?: emptyList()
                hasNoMoreData = if (isSearchMode) {
                    true
                } else {
                    targetList.isEmpty()
                }
                // Example: 10 loaded plus a load-more page of 10 gives 20 rows; a fresh load
                // discards the old rows.
                articles = if (isLoadMore) {
                    articles + targetList
                } else {
                    targetList
                }
                topicMeta = response.body?.meta
                // In search mode the count is the number of hits instead of the server total
                totalCount = if (isSearchMode) {
                    targetList.size
                } else {
                    response.body?.total ?: 0
                }
            }
            // Rebuilds even after a stale or failed response, so the load-more footer is still
            // finished.
            articleListView?.requestModelBuild()
        }
    }

    private fun updateArticleChecked(articleId: String, isChecked: Boolean) {
        val targetIndex = articles.indexOfFirst { it.id == articleId }
        // An id no longer in the list, for example after a fresh load replaced it, is ignored.
        if (targetIndex == -1) return
        // The copy goes into a new list, so the tick survives the next rebuild and the confirm
        // button sees it.
        articles = articles.replaceAt(targetIndex, articles[targetIndex].copy(isChecked = isChecked))
        articleListView?.requestModelBuild()
    }

    private fun addArticlesToCollection(articleIds: List<String>) {
        // The progress indicator is dismissed on both result branches before any toast.
        showProgress("")
        lifecycleScope.launchTask {
            val response = SocialApi.api
                .updateCollectionTopics(arrayOf(collectionId), articleIds.toTypedArray(), "add", true)
                .await()
            // On success the toast and callback come before dismiss, so the caller is notified
            // while the sheet is still showing.
            if (response.isRealSuccessFul()) {
                withContext(Dispatchers.Main) {
                    dismissProgress()
                    ToastUtils.showSuccessToastRes(R.string.comment_collection_article_add_success_tip)
                    callback?.invoke()
                    dismiss()
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgress()
                    // A blank or absent server message shows no toast; the sheet stays open for
                    // another try.
                    response?.reResult?.message?.takeIf { it.isNotBlank() }?.let {
                        ToastUtils.showErrorToast(it)
                    }
                }
            }
        }
    }
}
