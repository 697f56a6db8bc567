/*
 * Shows one post collection: a header bound from TopicCollectionViewModel's collectionInfo, and an
 * epoxy list rebuilt whenever the view model's articles change. initParams hands the id to the
 * view model. initViews wires the buttons and the refresh layout, binds an empty header, and calls
 * loadAll for the info and the posts. Pull-to-refresh repeats loadAll, and load-more calls
 * loadArticles with a true flag. The loading and listEmpty values end the refresh animations and
 * turn paging off. Adding, renaming and deleting depend on collectionInfo's user being the current
 * user.
 */
package com.melritec.libcomment.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.uilib.widget.TaskHeaderShareView
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ShareUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActivityTopicCollectionBinding
import com.melritec.libcomment.dialog.collection.TopicCollectionArticleSearchDialog
import com.melritec.libcomment.dialog.collection.TopicCollectionNameModifyDialog
import com.melritec.libcomment.ui.PagerPageNames
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.buildArticleModels
import com.melritec.libcomment.viewmodel.TopicCollectionViewModel
import app.share.ShareData
import emptyview.addEmptyViewDefaultsWithTitle
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog
import skin.support.content.res.SkinCompatResources

/**
 * One collection of posts (/profile/collection): its name, post count and author over its posts
 * in the feed's cards, paged by the server's tail mark. Its owner can add posts, rename it and
 * delete it; anyone can share it.
 */
@Route(path = "/profile/collection")
class TopicCollectionActivity : MBaseActivity<ActivityTopicCollectionBinding>() {

    /**
     * Set by ARouter injection and again from the intent in initParams; it may stay null, and
     * every load then receives null.
     */
    @JvmField
    @Autowired(name = "collectionId")
    var collectionId: String? = null

    /**
     * Scoped to this activity, so it outlives recreation and its LiveData hands the last values to
     * the new observers.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TopicCollectionViewModel::class.java) }

    /**
     * False until collectionInfo holds a value, so owner controls stay hidden and the menu does
     * nothing before the info loads.
     */
    private val isOwnCollection: Boolean
        get() = viewModel.collectionInfo.value?.user?.isSelf == true

    override fun getLayoutId(): Int = R.layout.activity_topic_collection

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    /**
     * The intent extra takes precedence over the injected value; topicId in the view model then
     * holds the collection id.
     */
    override fun initParams() {
        collectionId = intent?.getStringExtra("collectionId") ?: collectionId
        viewModel.topicId = collectionId
    }

    override fun initObserver() {
        viewModel.collectionInfo.observe(this, Observer { bindInfo(it) })
        // Only asks for a rebuild; the withModels block reads the articles itself.
        viewModel.articles.observe(this, Observer { mBinding.epoxyList.requestModelBuild() })
        viewModel.loading.observe(this, Observer { finished ->
            // True once a page request has come back, whether it succeeded or not.
            if (finished == true) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        // listEmpty true stops load-more; any other value, null included, turns paging back on.
        viewModel.listEmpty.observe(this, Observer { mBinding.refreshLayout.setNoMoreData(it == true) })
        // A post deleted elsewhere leaves the collection too.
        LiveEventBusUtils.observeAnyEvent<String>(this, "topic_delete") { viewModel.removeArticle(it) }
    }

    override fun initViews() {
        mBinding.backButton.setOnClickListener { finish() }
        mBinding.shareButton.setOnClickListener { shareCollection(viewModel.collectionInfo.value) }
        mBinding.moreButton.setOnClickListener { showCollectionMenu(viewModel.collectionInfo.value) }
        mBinding.addButton.setOnClickListener { openArticleSearch() }
        mBinding.refreshLayout.setOnRefreshListener { loadAll() }
        mBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadArticles(collectionId, true) }
        mBinding.epoxyList.withModels {
            // No models until articles has a value; an empty list shows the empty view instead of
            // cards.
            val articles = viewModel.articles.value ?: return@withModels
            if (articles.isEmpty()) {
                addEmptyViewDefaultsWithTitle()
                return@withModels
            }
            // The "collection-" prefix plus the post id keeps model ids unique. isOwnCollection is
            // read at build time, which is why bindInfo requests a rebuild.
            articles.forEachIndexed { index, article ->
                buildArticleModels(
                    "collection-${article.id}",
                    article,
                    position = index,
                    showAddToCollection = isOwnCollection,
                    inDetailType = PagerPageNames.ARTICLE_COLLECTION_PAGE,
                    sourceId = collectionId.orEmpty()
                )
            }
        }
        // Binding null first shows a blank name, zero counts and hidden owner buttons until the
        // info arrives.
        bindInfo(null)
        loadAll()
    }

    private fun loadAll() {
        viewModel.loadInfo(collectionId)
        viewModel.loadArticles(collectionId)
    }

    private fun bindInfo(info: CollectionInfo?) {
        val name = info?.name.orEmpty()
        mBinding.titleText.text = name
        mBinding.toolbarTitleText.text = name
        mBinding.countText.text = getString(R.string.comment_profile_search_collection_desc,
            info?.views_count ?: 0, info?.topics_count ?: 0)
        mBinding.userNameText.text = info?.user?.name.orEmpty()
        info?.user?.let { mBinding.userAvatar.setUserAvatar(it) }
        // Marked when either the info or its scope reports a bookmark.
        mBinding.favoriteButton.isSelected = info?.bookmarked == true || info?.scope?.bookmarked == true
        // Only the owner adds posts and edits the collection.
        val own = isOwnCollection
        mBinding.addButton.visibility = if (own) View.VISIBLE else View.GONE
        mBinding.moreButton.visibility = if (own) View.VISIBLE else View.GONE
        // Rebuilds the cards, since their add-to-collection action depends on ownership, which the
        // new info may change.
        mBinding.epoxyList.requestModelBuild()
    }

    private fun openArticleSearch() {
        val id = collectionId ?: return
        // After the dialog's callback, the info is reloaded with a true flag and the posts are
        // loaded again, so the count and the list include the added posts.
        TopicCollectionArticleSearchDialog(id) {
            viewModel.loadInfo(id, true)
            viewModel.loadArticles(id)
        }.show(this)
    }

    private fun showCollectionMenu(info: CollectionInfo?) {
        // Checked here too although non-owners never see the button.
        if (info == null || !isOwnCollection) return
        val color = SkinCompatResources.getColor(this, R.color.link_text_color)
        val builder = AlertBottomSheetDialog.Builder(this)
        builder.setCancelText(getString(R.string.comm_cancel))
        builder.setCancelTextColor(SkinCompatResources.getColor(this, R.color.text_color_1))
        // Tags 0 and 1, not row positions, choose the action in the listener below.
        builder.addTaggedItem(getString(R.string.common_rename), color, 0)
        builder.addTaggedItem(getString(R.string.common_delete), color, 1)
        val dialog = builder.createWithItemTagClickListener(object : AlertBottomSheetDialog.OnItemTagClickListener {
            override fun onItemTagClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int, tag: Int) {
                when (tag) {
                    // The rename callback is empty; the header changes only when collectionInfo
                    // updates.
                    0 -> TopicCollectionNameModifyDialog(info.id, info.name.orEmpty()) { newName ->
                        viewModel.renameCollection(info.id, newName) {}
                    }.show(this@TopicCollectionActivity)
                    // Only a true result posts "collection_deleted" with the id and closes the
                    // page; false leaves everything as it was.
                    1 -> viewModel.checkCollection(info.id) { deleted ->
                        if (deleted) {
                            // The collection list drops it through this event.
                            LiveEventBusUtils.postEvent("collection_deleted", info.id)
                            finish()
                        }
                    }
                }
            }
        })
        ArticleActions.INSTANCE.showDialogFragment(dialog, this, "AlertBottomSheetDialog")
    }

    private fun shareCollection(info: CollectionInfo?) {
        if (info == null) return
        val shareContent = ShareUtils.createDefaultShareContent()
        // The link is the web host plus "/collections/" and the id, passed through
        // appendInviteCode.
        shareContent.targetUrl = ShareUtils.appendInviteCode(UrlTracker.getWebHost() + "/collections/" + info.id)
        shareContent.title = ShareData.formatContent(info.name ?: "")
        // The description format receives the owner's name (empty if missing) and the post count
        // (0 if missing).
        shareContent.text = ShareData.formatContent(getString(R.string.comment_share_collection_desc,
            info.user?.name ?: "", info.topics_count ?: 0))
        shareContent.shareId = ""
        val dialog = ThirdShareDialog.createWithShareInfo(shareContent)
        dialog.setCustomView(TaskHeaderShareView(this))
        dialog.show(supportFragmentManager)
    }
}
