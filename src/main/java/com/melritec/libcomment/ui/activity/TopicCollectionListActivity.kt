/*
 * Shows a user's topic collections and lets the profile owner create new ones. initParams decides
 * ownership, and initViews then sets up the title bar, the pull-to-refresh layout and the Epoxy
 * list before asking the view model to load data. The list is rebuilt whenever the view model's
 * collections change, and refreshCount ends the refresh animation. Delete and rename events from
 * the event bus are passed to the view model, so the list changes without a reload. Each row's
 * more button opens a bottom-sheet menu whose items are told apart by integer tags.
 */
package com.melritec.libcomment.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.uilib.widget.TaskHeaderShareView
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ShareUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActivityTopicCollectionListBinding
import com.melritec.libcomment.dialog.collection.TopicCollectionCreateDialog
import com.melritec.libcomment.ui.view.TopicCollectionItemViewModel
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.viewmodel.TopicCollectionListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.share.ShareData
import skin.support.content.res.SkinCompatResources

@Route(path = "/community/profile/collection_list")
class TopicCollectionListActivity : MBaseActivity<ActivityTopicCollectionListBinding>() {
    /**
     * ARouter injects this under "user_id", but initParams then overwrites it from the intent
     * extra with the same key.
     */
    @JvmField
    @Autowired(name = "user_id")
    var userId: String? = null

    /**
     * Set in initParams and read by initViews and showCollectionMenu, so it must be assigned
     * before those run; it controls the create button and the owner-only menu item.
     */
    private var isOwnProfile = false

    private val accountService: AccountService by lazy {
        // Resolves the ARouter provider registered for the requested service type
        val serviceClass: Class<*> = AccountService::class.java
        val provider = when (serviceClass) {
            AccountService::class.java -> RouterTable.accountServiceRoute().navigate().get()
            GlobalCommentService::class.java -> RouterTable.globalCommentServiceRoute().navigate().get()
            NewsService::class.java -> RouterTable.newsServiceRoute().navigate().get()
            WealthService::class.java -> RouterTable.wealthServiceRoute().navigate().get()
            WealthDataService::class.java -> RouterTable.wealthDataServiceRoute().navigate().get()
            MarketService::class.java -> RouterTable.marketServiceRoute().navigate().get()
            FollowAgentService::class.java -> RouterTable.followAgentServiceRoute().navigate().get()
            FollowService::class.java -> RouterTable.followServiceRoute().navigate().get()
            else -> throw IllegalArgumentException("${serviceClass.name} is not supported!")
        }
        // The cast throws ClassCastException if the resolved provider is not an AccountService.
        provider as AccountService
    }
    /**
     * Scoped to this activity, so the same view model outlives configuration changes; it is
     * created on first access.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TopicCollectionListViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_topic_collection_list

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        // The emitted value is ignored, because the withModels block reads
        // viewModel.collections.value itself during the rebuild.
        viewModel.collections.observe(this, androidx.lifecycle.Observer {
            binding.epoxyList.requestModelBuild()
        })

        viewModel.refreshCount.observe(this, androidx.lifecycle.Observer {
            // Only a null or non-zero count ends the refresh animation, so an emitted 0 leaves it
            // running.
            if (it == null || it != 0) {
                binding.refreshLayout.finishRefresh()
            }
        })

        // The two event keys must match the strings the senders post: deletion carries only the
        // collection id, and renaming carries the whole CollectionInfo.
        LiveEventBusUtils.observeAnyEvent<String>(this, "collection_deleted") { onCollectionDeleted(it) }
        LiveEventBusUtils.observeAnyEvent<CollectionInfo>(
            this,
            "collection_name_modified"
        ) { onCollectionNameModified(it) }
    }

    override fun initParams() {
        // With no extra, userId becomes "" rather than null, and that empty id is what
        // loadMemberData receives.
        userId = intent?.getStringExtra("user_id") ?: ""
        isOwnProfile = accountService.region == userId
    }

    override fun initViews() {
        if (isOwnProfile) {
            binding.titleBar.titleBarRightBtn.visibility = View.VISIBLE
            binding.titleBar.titleBarRightBtn.setOnClickListener(::onCreateClick)
        } else {
            binding.titleBar.titleBarRightBtn.visibility = View.GONE
        }

        binding.refreshLayout.apply {
            // All collections arrive from one loadMemberData call, so paging is off and a
            // pull-to-refresh just repeats that call.
            setEnableLoadMore(false)
            setOnRefreshListener(::onRefresh)
        }

        // Each model id is "collection-" plus the collection id, which lets Epoxy match rows
        // between rebuilds, so two collections sharing an id would collide.
        binding.epoxyList.withModels {
            viewModel.collections.value?.forEach { collection ->
                add(
                    TopicCollectionItemViewModel().id("collection-${collection.id}")
                        .info(collection)
                        .moreClickListener { showCollectionMenu(it) }
                )
            }
        }

        viewModel.loadMemberData(userId)
    }

    @SensorsDataInstrumented
    private fun onCreateClick(view: View?) {
        // The dialog passes the name the user enters to runCreateCollection.
        TopicCollectionCreateDialog(::runCreateCollection).show(context)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadMemberData(userId)
    }

    private fun onCollectionDeleted(collectionId: String) {
        viewModel.removeCollection(collectionId)
    }

    private fun onCollectionNameModified(info: CollectionInfo) {
        viewModel.updateCollection(info)
    }

    private fun runCreateCollection(name: String) {
        showProgress()
        // The progress dialog is dismissed whatever the outcome. Navigation needs both success and
        // a non-empty id, so success with a null id only closes the progress dialog.
        viewModel.addCollection(name) { success, id ->
            dismissProgress()

            if (success) {
                if (!id.isNullOrEmpty()) {
                    RouterTable.openProfileCollection(id).navigate()
                }
            }
        }
    }

    private fun showCollectionMenu(info: CollectionInfo?) {
        if (info == null) return
        // A null sort counts as 0, meaning not pinned. For example, sort 3 makes isPinned true, so
        // the owner's item shows the cancel-pin text.
        val isPinned = (info.sort ?: 0) > 0
        val builder = AlertBottomSheetDialog.Builder(getContext())
        builder.setCancelText(getContext().getString(R.string.comm_cancel))
        builder.setCancelTextColor(
            SkinCompatResources.getColor(
                getContext(),
                R.color.text_color_1
            )
        )

        // This item, with tag 0, is added only for the owner, so other viewers see just the share
        // item.
        if (isOwnProfile) {
            val pinText = getContext()
                .getString(if (isPinned) R.string.comment_feed_pin_cancel else R.string.comment_feed_pin)
            builder.addTaggedItem(
                pinText,
                SkinCompatResources.getColor(getContext(), R.color.link_text_color),
                0
            )
        }
        val shareText = getContext()
            .getString(R.string.comment_share)
        // Items are matched by tag rather than position, so share stays tag 1 whether or not the
        // owner item sits above it.
        builder.addTaggedItem(
            shareText,
            SkinCompatResources.getColor(getContext(), R.color.link_text_color),
            1
        )
        val dialog = builder.createWithItemTagClickListener(object : AlertBottomSheetDialog.OnItemTagClickListener {
            override fun onItemTagClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int, tag: Int) {
                when (tag) {
                    0 -> viewModel.deleteCollection(info.id, isPinned)
                    1 -> shareCollection(info)
                }
            }
        })
        // Shown through ArticleActions with the "AlertBottomSheetDialog" fragment tag rather than
        // shown directly.
        ArticleActions.INSTANCE.showDialogFragment(dialog, getContext(), "AlertBottomSheetDialog")
    }

    private fun shareCollection(info: CollectionInfo?) {
        // The description needs the loaded user's name, so sharing does nothing until
        // viewModel.user has a value.
        if (info == null || viewModel.user.value == null) return
        val shareContent = ShareUtils.createDefaultShareContent()
        // The target is the web host plus "/collections/" plus the collection id, passed through
        // ShareUtils.appendInviteCode.
        shareContent.targetUrl = ShareUtils.appendInviteCode(
            UrlTracker.getWebHost() + "/collections/" + info.id
        )
        shareContent.title = ShareData.formatContent(info.name ?: "")
        // The format arguments are the user's name, or "" if it is null, and the topic count, or 0
        // if it is null.
        val desc = getContext().getString(
            R.string.comment_share_collection_desc,
            viewModel.user.value?.name ?: "", info.topics_count ?: 0
        )
        shareContent.text = ShareData.formatContent(desc)
        shareContent.drawableResUrl = "https://cdn.example/files/202202/fmwjTGM1KozoSPJZ/20220214-162005.png"
        shareContent.shareId = ""
        shareContent.shareType = "合集"
        shareContent.shareArea = "合集顶部"
        val dialog = ThirdShareDialog.createWithShareInfo(shareContent)
        // TaskHeaderShareView is built with this activity as its context and set as the share
        // dialog's custom view.
        dialog.setCustomView(TaskHeaderShareView(this@TopicCollectionListActivity))
        dialog.show(supportFragmentManager)
    }

    /**
     * A shorter alias for the base class's mBinding.
     */
    private val binding: ActivityTopicCollectionListBinding
        get() = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it runs ahead of anything the base class does in
        // onCreate.
        ActivityUtils2.onPreCreate(this)
        super.onCreate(savedInstanceState)
    }
}
