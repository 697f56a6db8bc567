/*
 * Shows the folded comments of one target in a bottom sheet and lets the user act on each one with
 * a long press. The show helper packs the target id, the target type and the author flag into
 * arguments, and initParams reads them back. initView then wires the observers and asks
 * CommentOperateViewModel to load. Each emitted list is rendered as Epoxy models; an empty list
 * shows a placeholder instead, and the commentsEmpty signal closes the sheet. If the view model
 * made local changes, dismissing the sheet posts a CommentUnFoldEvent so listeners for that target
 * can refresh.
 */
package com.melritec.libcomment.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.event.CommentTranslateEvent
import com.melritec.android.mdcomment.export.event.CommentUnFoldEvent
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentDialogFoldListBinding
import com.melritec.libcomment.entity.event.CommentLongClickConfig
import com.melritec.libcomment.ui.view.CommentFoldItemViewModel
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.viewmodel.CommentOperateViewModel
import app.events.EventBusHelper
import unnamed.setVisibleOrGone
import helper.ViewHelper

/**
 * 评论折叠列表弹窗
 */
class CommentFoldListDialog : BaseBottomSheetDialog<IPresenter<*>>(true) {

    companion object {

        /**
         * Argument keys shared by show and initParams; the two must stay in sync.
         */
        private const val ARG_TARGET_ID = "target_id"
        private const val ARG_TARGET_TYPE = "target_type"
        private const val ARG_IS_AUTHOR = "is_author"

        /**
         * A null targetId or targetType is simply not stored, so initParams reads it back as null,
         * while isAuthor is always written.
         */
        fun show(context: Context, targetId: String?, targetType: String?, isAuthor: Boolean) {
            val dialog = CommentFoldListDialog()
            val bundle = Bundle()
            if (targetId != null) {
                bundle.putString(ARG_TARGET_ID, targetId)
            }
            if (targetType != null) {
                bundle.putString(ARG_TARGET_TYPE, targetType)
            }
            bundle.putBoolean(ARG_IS_AUTHOR, isAuthor)
            dialog.arguments = bundle
            dialog.show(context)
        }
    }

    /**
     * Created on first access and scoped to this dialog, so the list, the translations and the
     * localUpdate flag all live exactly as long as the sheet.
     */
    private val viewModel: CommentOperateViewModel by lazy {
        ViewModelProvider(this).get(CommentOperateViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; initView and showComments dereference it, so they must not run
     * before the view is inflated.
     */
    private lateinit var mBinding: CommentDialogFoldListBinding

    private var targetId: String? = null

    private var targetType: String? = null

    private var isAuthor: Boolean = false

    override fun getResourceId(): Int = R.layout.comment_dialog_fold_list

    override fun initParams() {
        targetId = arguments?.getString(ARG_TARGET_ID)
        targetType = arguments?.getString(ARG_TARGET_TYPE)
        // getBoolean already yields false for a missing key; the elvis covers a dialog created
        // without any arguments Bundle.
        isAuthor = arguments?.getBoolean(ARG_IS_AUTHOR) ?: false
    }

    override fun initView() {
        ViewHelper.applyStyle(mBinding.titleText)
        mBinding.closeHotArea.setOnClickListener {
            dismiss()
        }
        viewModel.comments.observe(this) {
            showComments(it)
        }
        // The emitted value is ignored: any emission closes the sheet, using the
        // state-loss-tolerant dismiss.
        viewModel.commentsEmpty.observe(this) {
            dismissAllowingStateLoss()
        }
        // Loading starts only after both observers are attached to this dialog's lifecycle.
        viewModel.loadComments(targetId, targetType)
        // A translation result for a comment is handed to the view model, which updates its copy
        // and re-emits through comments.
        LiveEventBusUtils.observeEvent(this, "comment_translate", CommentTranslateEvent::class.java) {
            viewModel.updateTranslation(it.comment,
                    it.curLanguage,
                    it.translate_status)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CommentDialogFoldListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun showComments(list: List<Comment>?) {
        // A null list and an empty list both take the placeholder branch.
        if (list?.isNotEmpty() == true) {
            setVisibleOrGone(mBinding.dataEmptyView, false)
            setVisibleOrGone(mBinding.recyclerView, true)
            mBinding.recyclerView.withModels {
                list.forEachIndexed { index, comment ->
                    add(SpaceViewModel().apply {
                        // Spacer ids are keyed by position and comment ids by comment.id, so two
                        // comments sharing an id would give duplicate model ids.
                        id("${index}_top_space")
                        // The gap above the first item is 8 dp and every later gap is 24 dp; for
                        // example, index 0 gets 8 dp and index 2 gets 24 dp.
                        spaceDecoration(LayoutSize(-1, if (index == 0) 8.toPx() else 24.toPx()))
                    })
                    add(CommentFoldItemViewModel().apply {
                        id("comment_${comment.id}")
                        setComment(comment)
                        setLongClickListener { foldComment ->
                            val showDeleteInAdmin = (AppConfigManager.getInstance().hasPermission("social.report.admin") && !foldComment.is_owner())
                            val showDeleteInAuthor = (isAuthor && !foldComment.is_owner())
                            // Report/block is hidden when the commenter is the current user or is
                            // already blocked; a null user leaves it shown.
                            val showReport = !(foldComment.user?.isSelf == true || foldComment.user?.isBlocked == true)
                            ArticleActions.INSTANCE.alertCommentLongClick(context,
                                    CommentLongClickConfig(false, true, showFold = showDeleteInAuthor || showDeleteInAdmin, showBlock = showReport),
                                    foldComment,
                                    null,
                                    null,
                                    null,
                                    ArticleActions.CommentPinListener {
                                        // This callback deletes the comment against its own
                                        // target_id and target_type, not the dialog's arguments.
                                        viewModel.deleteComment(foldComment, foldComment.target_id, foldComment.target_type)
                                    },
                                    {
                                        // The last callback removes every comment by that
                                        // comment's user from the list.
                                        viewModel.removeCommentsByUser(foldComment)
                                    })
                        }
                        setPosition(index)
                    })
                }
            }
        } else {
            setVisibleOrGone(mBinding.dataEmptyView, true)
            // The empty tip is formatted with the view model's totalCount.
            mBinding.dataEmptyView.setContent(getString(R.string.comment_topic_comment_fold_list_empty_tip, viewModel.totalCount))
            setVisibleOrGone(mBinding.recyclerView, false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The event fires only if the view model recorded a local change, so a dismiss with no
        // changes posts nothing.
        if (viewModel.localUpdate) {
            EventBusHelper.post(CommentUnFoldEvent(targetId, targetType))
        }
    }
}
