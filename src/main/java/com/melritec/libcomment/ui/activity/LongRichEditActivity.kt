/*
 * Hosts a rich-text editor for either a long comment (type 1) or a reply to a comment (type 2),
 * chosen from the launching intent's extras. initViews reads those extras through initParams. It
 * loads the editor with either the saved long-comment data or a formatted mention of the reply
 * target. It wires the picture, knowledge-panel and tag controls to switchKeyboard, which moves
 * the editor between the text keyboard (0), no keyboard (1) and the knowledge panel (2). finish()
 * stores a changed long comment through a Chain callback, onDestroy stores a non-empty reply, and
 * a publish-success event removes the stored draft.
 */
package com.melritec.libcomment.ui.activity

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.melritec.android.libui.tiptext.TipTool
import com.melritec.android.libui.tiptext.TriangleTipDrawable
import app.events.EventMessage
import com.alibaba.fastjson.JSON
import com.melritec.common.base.MBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.PermissionRequestCallback
import com.melritec.common.utils.PermissionUtils
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.MarketActivityRichEditBinding
import com.melritec.libcomment.util.ShowConfig
import com.melritec.libcomment.util.ShowInfo
import com.melritec.libcomment.util.TipRenderer
import skin.support.content.res.SkinCompatResources

@BindEventBus
class LongRichEditActivity : MBaseActivity<MarketActivityRichEditBinding>() {

    /**
     * Its block flag is set and cleared by TradeSuccessCallback after verification, and its base
     * token is cleared in onDestroy.
     */
    private val module = RichEditModule()

    private val commentManager = CommentManager()

    private val viewModel by lazy { getActivityViewModel(RichEditViewModel::class.java) }

    private var type = 0 // 1:长评；2：回复评论

    //长评
    private var unfinishedLongCommentData: NewUnfinishedLongCommentDataBean? = null

    //回复评论
    private var parentCommentId: String? = null
        set(value) {
            // Keeps an existing reply model's commentId equal to this id; while replyCommentModel
            // is still null, as when initParams assigns it, only the field is stored.
            field = value
            replyCommentModel?.commentId = value
        }
    private var replyCommentModel: ReplyCommentModel? = null
    private var hasDraft: Boolean = false
    /**
     * Set only in finish() when a long comment has to be saved; chain2 holds what the example()
     * call on it returns.
     */
    private var getFileChain: Chain<String, String?>? = null
    private var chain2: Chain2<JSONObject>? = null

    override fun getLayoutId() = R.layout.market_activity_rich_edit

    /**
     * Status 0 shows the soft keyboard and the bottom bar only when KeyboardUtil.isShouldHideInput
     * reports true for the focused view. Any other status hides the soft keyboard, passes the
     * status to the container's hideKeyboard and drops edit focus. The knowledge panel ends up
     * shown only for status 2, so switching from 2 to 0 also closes the panel.
     */
    fun switchKeyboard(status: Int) {
        if (status == 0) {//文字键盘
            if (KeyboardUtil.isShouldHideInput(this, currentFocus, mBinding.ivContainer, mBinding.ivContainer.getKeyboard())) {//显示键盘
                KeyboardUtils.showSoftInput(this, mBinding.ivContainer.getEditText())
                mBinding.clBottom.isVisible = true
            }

        } else {
            // 隐藏键盘
            if (mBinding.ivContainer.getEditText() != null) {
                KeyboardUtils.hideSoftInputForView(this, mBinding.ivContainer.getEditText())
            }
            mBinding.ivContainer.hideKeyboard(status)
            mBinding.ivContainer.clearFocusOfEditText()
        }
        mBinding.ivContainer.showKnowledgePanel(status == 2)
    }

    public override fun onResume() {
        super.onResume()
        // Returning with focus still in the editor brings the text keyboard back.
        if (mBinding.ivContainer.getEditText().hasFocus()) {
            switchKeyboard(0)
        }
    }

    override fun initParams() {
        // A missing type extra means a long comment.
        type = intent.getIntExtra("type", 1)
        unfinishedLongCommentData = intent.getParcelableExtra("unfinishedLongCommentData")
        parentCommentId = intent.getStringExtra("parentCommentId")
        // finish() does not end this method, so the remaining extras are still read and initViews
        // carries on afterwards.
        if (type == 2 && parentCommentId.isNullOrEmpty()) {
            finish()
        }
        replyCommentModel = intent.getParcelableExtra("replyCommentModel")
        hasDraft = intent.getBooleanExtra("hasDraft", false)
    }

    override fun initViews() {
        // initParams runs before any view setup because the branches below depend on type and the
        // reply extras.
        initParams()
        val bottomClickListener = View.OnClickListener {
            when (it.id) {
                R.id.ll_insert_pic -> {//插入图片
                    // The keyboard is hidden (status 1) before asking for camera and storage
                    // permissions. A rationale request continues straight away, a denial does
                    // nothing, and a grant opens the photo picker through requestAlbumPermission.
                    switchKeyboard(1)
                    PermissionUtils.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), object : PermissionRequestCallback {
                        override fun showRationale(continueInvoke: () -> Unit) = continueInvoke()
                        override fun onDenied() {}
                        override fun onGranted() = requestAlbumPermission()
                    })
                }
                R.id.rl_show_knowledge_panel -> {//状态键盘文字段键盘切换
                    // An open panel switches to the text keyboard (0), a closed one to the panel
                    // (2).
                    switchKeyboard(mBinding.ivContainer.isShowKnowledgePanel().run {
                        if (this) {
                            //文字键盘
                            0
                        } else {
                            //状态键盘
                            2
                        }
                    })
                    // Read after the switch, so the icon shows the keyboard image while the panel
                    // is open and the stock-group image while it is closed.
                    mBinding.ivToggleKnowledgePanel.setImageResource(if (mBinding.ivContainer.isShowKnowledgePanel()) R.mipmap.community_bg_icon_input_keyboard else R.mipmap.community_bg_icon_stock_group_list)
                }
            }
        }
        findViewById<View>(R.id.ll_insert_pic).setOnClickListener(bottomClickListener)
        mBinding.rlShowKnowledgePanel.setOnClickListener(bottomClickListener)

        mBinding.ivContainer.setLifecycleOwner(this)

        if (type == 2) {
            if (replyCommentModel == null) {
                // Without a parcelled reply model, a non-empty sourceId becomes the parent id and
                // a new model carrying only that commentId.
                val sourceId = intent.getStringExtra("sourceId")
                if (!TextUtils.isEmpty(sourceId)) {
                    parentCommentId = sourceId
                    replyCommentModel = ReplyCommentModel().apply {
                        commentId = parentCommentId
                    }
                }
            }
            // A reply opened with neither "replyCommentModel" nor a non-empty "sourceId" extra
            // finishes at once.
            val model = replyCommentModel
            if (model == null) {
                finish()
                return
            }
            // The reply text starts with the target's nickname formatted into
            // string_formatter_at_someone.
            mBinding.ivContainer.setData(getString(R.string.string_formatter_at_someone, model.nickName))
        } else {
            // Long comments start from the passed draft data, which may be null.
            mBinding.ivContainer.setData(unfinishedLongCommentData)
        }
        // Losing focus hides the keyboard and closes the knowledge panel through status 1.
        mBinding.ivContainer.getEditText().setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                switchKeyboard(1)
            }
        }

        // After the keyboard is shown and a stock tag is added, the simulated click on the panel
        // toggle flips the panel: it opens if closed and returns to the text keyboard if open.
        mBinding.ivContainer.setOnInputTagListener {
            KeyboardUtils.showSoftInput(this, mBinding.ivContainer.getEditText())
            mBinding.ivContainer.addStockQuote(StockTagView.TYPE_STOCK)
            mBinding.rlShowKnowledgePanel.performClick()
        }
        mBinding.ivContainer.setUnloginReportListener {
            startLogin()
        }
    }

    /**
     * Shows a tip anchored to view through TipTool only while the activity is neither finishing
     * nor destroyed; view must be non-null by then because it is force-unwrapped.
     */
    internal class TipShowListener(private val activity: LongRichEditActivity, private val view: View?) : TipRenderer {
        override fun render(tip: ShowInfo, config: ShowConfig) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                TipTool.Builder(view!!)
                        .setBackgroundFactory(TriangleTipDrawable(SkinCompatResources.getColor(activity.context, R.color.brand_100)))
                        .setLocation(48, 0, 0)
                        .setText(tip.tip)
                        .setDismissDelay(config.getDismissDelayValue())
                        .build().scheduleShow()
            }
        }
    }

    private fun blockAfterVerify() {
        module.block(true)
    }

    private fun unblockAfterVerify() {
        module.block(false)
    }

    /**
     * Verification success with action 0 blocks the module and action 1 unblocks it; other action
     * values do nothing.
     */
    internal class TradeSuccessCallback(private val action: Int, private val activity: LongRichEditActivity) : TradeService.VerifyCallback {

        override fun onSuccess() {
            when {
                action == 0
                -> activity.blockAfterVerify()
                action == 1
                -> activity.unblockAfterVerify()
            }
        }

    }

    override fun initDataBinding() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only replies are saved here, and only when the editor has text or the view model holds a
        // stock-quote list; a non-null list counts even if empty. A null knowledge-content
        // conversion is replaced by an empty JSONArray.
        if (type == 2 && (!TextUtils.isEmpty(mBinding.ivContainer.getEditText().text) || viewModel.mCommentSpacePPO.stockQuoteObjectList != null)) {
            val jsonObject = buildReplyTypeJson(mBinding.ivContainer.getEditText().text.toString(),
                    if (convertRichKnowledgeContentJsonArray == null) JSONArray() else convertRichKnowledgeContentJsonArray as JSONArray,
                    viewModel.mCommentSpacePPO.stockQuoteObjectList)
            // Stored under the reply model's commentId, which is null when no model was set.
            commentManager.saveUnfinishedLongCommentData(replyCommentModel?.commentId, jsonObject, CommentManager.UnfinishedCommentDataBeanBuilder.LONG_COMMENT)
        }
        // Runs for both types, after any save.
        module.setBaseToken(null)
    }

    override fun finish() {
        // Only long comments are saved here; replies are saved in onDestroy.
        if (type == 1) {
            var hasChanged = false
            var jsonObject: String? = null
            var json: JSONObject? = null
            // A draft-type record counts as changed only when the editor text or the view model's
            // rich HTML differs from the content and rich_html in its dataJson. If both current
            // values are empty, nothing is saved. For example, unchanged text with an unchanged
            // rich_html saves nothing.
            if (unfinishedLongCommentData != null && TextUtils.equals(CommentManager.UNFINISHED_DATA_DRAFT, unfinishedLongCommentData?.draftType)) {
                val content = mBinding.ivContainer.getEditText().text.toString()
                val richHtml = viewModel.mCommentSpacePPO.richHtml
                if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(richHtml)) {
                    json = JSONObject()
                    json["content"] = content
                    json["rich_html"] = richHtml
                    jsonObject = unfinishedLongCommentData?.dataJson
                    val oldContent = jsonObject?.let { JSON.parseObject(it) }?.getString("content")
                    val oldRichHtml = jsonObject?.let { JSON.parseObject(it) }?.getString("rich_html")
                    hasChanged = !TextUtils.equals(content, oldContent) || !TextUtils.equals(richHtml, oldRichHtml)
                }
            } else {
                // Without a draft-type record, the JSON takes content and rich HTML from the
                // passed data, or nulls when there is none, and always counts as changed.
                json = JSONObject()
                val unfinishedLongCommentData = unfinishedLongCommentData
                if (unfinishedLongCommentData == null) {
                    json["content"] = null
                    json["rich_html"] = null
                } else {
                    json["content"] = unfinishedLongCommentData.content
                    json["rich_html"] = unfinishedLongCommentData.getRichHtml()
                }
                hasChanged = true
            }
            if (hasChanged && json != null) {
                // The callback saves the chain's result as the long-comment draft when its content
                // is non-empty and otherwise removes the stored draft; it is registered before
                // format() and per() are called on the chain.
                getFileChain = Chain(this@LongRichEditActivity, json.toJSONString())
                getFileChain?.key("content")?.key("rich_html")
                chain2 = getFileChain?.example({ getFileChain2 ->
                    if (!TextUtils.isEmpty(getFileChain2.content)) {
                        commentManager.saveUnfinishedLongCommentData(null, getFileChain2.result(), CommentManager.UnfinishedCommentDataBeanBuilder.LONG_COMMENT)
                    } else {
                        commentManager.removeUnfinishedLongCommentData()
                    }
                }, null)
                getFileChain?.format()?.per()
            }
        }
        // super.finish() runs for every type, after the draft handling.
        super.finish()
    }

    private val convertRichKnowledgeContentJsonArray: JSONArray?
        get() {
            // Returns null for a missing or empty list, or when more than 10 images or more than 9
            // image quotes are present; otherwise each object is edited in place and added to a
            // new array.
            val richKnowledgeContentJsonArrayList = mBinding.ivContainer.getRichKnowledgeContentJsonArrayList()

            if (richKnowledgeContentJsonArrayList == null || richKnowledgeContentJsonArrayList.isEmpty()) {
                return null
            } else {
                val jsonArray = JSONArray()
                var imageIndex = 0
                var imageQuoteIndex = 0
                for ((i, jsonObject) in richKnowledgeContentJsonArrayList.withIndex()) {
                    // Tags get position 0. Both image kinds are renamed to images: plain images
                    // get position 0 and index 0, and image quotes get position 1 and the index of
                    // the element before them. For example, an image quote at list index 3 gets
                    // index 2, and one at index 0 gets 0.
                    if (TextUtils.equals("tag", jsonObject.getString("type"))) {
                        jsonObject["position"] = 0
                    } else if (TextUtils.equals("image", jsonObject.getString("type"))) {
                        imageIndex += 1
                        jsonObject["type"] = "images"
                        jsonObject["position"] = 0
                        jsonObject["index"] = 0
                    } else if (TextUtils.equals("image-quote", jsonObject.getString("type"))) {
                        imageQuoteIndex += 1
                        jsonObject["type"] = "images"
                        jsonObject["position"] = 1
                        jsonObject["index"] = if (i != 0) i - 1 else 0
                    }
                    jsonArray.add(jsonObject)
                }

                // The limits count the whole list, so an 11th plain image yields null for the
                // entire array, not just the extra image.
                return if (imageIndex > 10 || imageQuoteIndex > 9) {
                    null
                } else jsonArray
            }
        }

    fun success() {
    }

    // Declared only for ActivityRichEditBindingImpl: its layout is inflated by nothing, and this editor has no submit path to call.
    fun onSubmitClick() {}
    // Declared only for ActivityRichEditBindingImpl: its layout is inflated by nothing, and the tree has no undo history.
    fun onUndoClick() {}
    // Declared only for ActivityRichEditBindingImpl: its layout is inflated by nothing, and the tree has no redo history.
    fun onRedoClick() {}
    // Declared only for ActivityRichEditBindingImpl: its layout is inflated by nothing, and the tree has no preview.
    fun onPreviewClick() {}
    // Declared only for ActivityRichEditBindingImpl: its layout is inflated by nothing, and this editor has no send path to call.
    fun onPublishClick() {}

    /**
     * Runs once the insert-picture request's permissions are granted.
     */
    private fun requestAlbumPermission() {
        // Once a photo is picked, the editor is focused and the image is inserted with two line
        // breaks on each side, so it sits apart from the surrounding text; filePath and uri are
        // read from the view model at that moment.
        viewModel.pickPhoto(1000L) {
            mBinding.ivContainer.getEditText().requestFocus()
            mBinding.ivContainer.getEditText().requestFocusFromTouch()
            mBinding.ivContainer.insertText("\n\n")
            mBinding.ivContainer.addImage(viewModel.filePath,viewModel.uri)
            mBinding.ivContainer.insertText("\n\n")
        }
    }

    fun isShowKeyboard(): Boolean {
        return true
    }

    override fun receiveEvent(event: EventMessage<*>) {
        super.receiveEvent(event)
        // Clearing the held draft makes a later finish() take the branch without draft data.
        if (ResConstance.EVENT_LONGER_SHOW_SUCCESS == event.key) {
            unfinishedLongCommentData = null
            // 新发布成功，删除草稿
            commentManager.removeUnfinishedLongCommentData()
        }
    }

    private fun startLogin() {
    }

}

/**
 * The when subject is AccountService::class.java itself, so its first branch matches and the
 * account service is fetched through the router before the cast to AccountService.
 */
private object AccountServiceLookup : Function0<AccountService> {

    override fun invoke(): AccountService = when (AccountService::class.java) {
        AccountService::class.java -> RouterTable.accountService().build().navigation()
        GlobalCommentService::class.java -> RouterTable.globalCommentService().build().navigation()
        NewsService::class.java -> RouterTable.newsService().build().navigation()
        WealthService::class.java -> RouterTable.wealthService().build().navigation()
        WealthDataService::class.java -> RouterTable.wealthDataService().build().navigation()
        MarketService::class.java -> RouterTable.marketService().build().navigation()
        FollowAgentService::class.java -> RouterTable.followAgentService().build().navigation()
        FollowService::class.java -> RouterTable.followService().build().navigation()
        else -> throw IllegalArgumentException("${AccountService::class.java.name} is not supported!")
    } as AccountService
}

/**
 * Adds the reported height to the image object, appends that object to imageList, stores the list
 * under images in resultObject and passes the serialized resultObject on; the incoming jsonString
 * is not used.
 */
private class ImageUploadCallback(
        private val imageObject: JSONObject,
        private val imageList: JSONArray,
        private val resultObject: JSONObject,
        private val callback: ImageSizeCallback
) : ImageSizeCallback {
    override fun onHeightChanged(height: Int, jsonString: String?) {
        imageObject["height"] = height
        imageList.add(imageObject)
        resultObject["images"] = imageList
        callback.onHeightChanged(height, resultObject.toJSONString())
    }

}
