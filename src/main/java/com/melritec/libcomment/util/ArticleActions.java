/*
 * Central singleton for community actions on articles and comments. It builds bottom-sheet menus,
 * confirm dialogs and report dialogs, then sends the matching SocialApi requests for delete,
 * report, pin, block, follow, like, ban and comment creation. Menus are built from tagged rows,
 * and each click lambda passes the row tag (or, in the comment "more" menu, the position) to a
 * private handler that branches on the same values, so rows and handlers must change together.
 * Results return through the listener interfaces declared at the end, through LiveEventBus events
 * and through toasts. The only shared mutable state is the draft-comment cache behind
 * restoreComment, getRestoreComment and clearRestoreComment.
 */
package com.melritec.libcomment.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import appcontext.AppContextHolder;
import callback.RequestCallback2;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.pier.PierCommonDialog;
import com.melritec.common.global.entity.NotifyDialogConfig;
import com.melritec.common.global.entity.ProfileFollowingSpecial;
import com.melritec.common.global.entity.SimpleLabel;
import com.melritec.common.global.entity.User;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.BottomSimpleConfirmDialog;
import com.melritec.common.uiLib.dialog.BottomTipDialog;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.utils.GsonUtils;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.dialog.InputTextMsgDialog;
import com.melritec.libcomment.dialog.collection.TopicCollectionArticleAddToDialog;
import com.melritec.libcomment.dialog.pier.PierMutiSelectDialog;
import com.melritec.libcomment.entity.CommentCreateWrapper;
import com.melritec.libcomment.entity.FollowUserWrapper;
import com.melritec.libcomment.entity.UserBlockWrapper;
import com.melritec.libcomment.entity.event.CommentLongClickConfig;
import com.melritec.libcomment.ui.PagerPageNames;

import app.community.api.SocialApi;
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ArticleAddListener;
import callback.LikeToggleCallback;
import app.share.ShareData;
import skin.support.content.res.SkinCompatResources;

/**
 * The single INSTANCE makes this a process-wide singleton, so cacheCommentMap and
 * addArticleListener are shared by every caller.
 */
public enum ArticleActions {
    INSTANCE;

    /**
     * Row tags for the own-article menu. alertMineMoreBottomSheetDialog attaches them to rows and
     * onMineMoreItemClick branches on them. They only need to be distinct and used the same way on
     * both sides; the value 1 is not assigned.
     */
    private final static int ACTION_CODE_A = 0;
    private final static int ACTION_CODE_B = 2;
    private final static int ACTION_CODE_C = 3;
    private final static int ACTION_CODE_D = 4;
    private final static int ACTION_CODE_E = 5;
    private final static int ACTION_CODE_F = 6;
    private final static int ACTION_CODE_G = 7;
    
    /**
     * The outer key is accountService.getRegion() joined directly to the caller's region string,
     * and the inner map goes from article id to draft text. For example, an account region "A" and
     * a caller region "B" give the key "AB".
     */
    final Map<String, Map<String, String>> cacheCommentMap = new HashMap<>();
    public ArticleAddListener addArticleListener = null;
    /**
     * Holder whose getInstance() supplies the copier used by both copy paths: long-click tag 1 and
     * more-menu index 1.
     */
    private final CommentCopier.SingletonHolder mCopyTextBuilder = new CommentCopier.SingletonHolder();
    /**
     * Resolved once, when the enum is first initialised, and used only to build draft-cache keys.
     * checkCommentPermission looks up its own instance.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
    
    /**
     * The dialog is dismissed right after the request is queued, without waiting for the result.
     * The outcome is reported later by requestDeleteArticle through a toast and the listener.
     */
    private void onDeleteArticleClick(Article article, ArticleDeleteListener articleDeleteListener, PierCommonDialog dialog, View view) {
        requestDeleteArticle(article, articleDeleteListener);
        dialog.dismissAllowingStateLoss();
    }
    
    /**
     * tag is the row tag (ACTION_CODE_*), not the position. context must be an FBaseActivity for
     * the share fallback and an Activity for re-edit, since both are cast without checks.
     */
    private void onMineMoreItemClick(boolean showCollectable, Article article, Context context, String source, BaseCallbacks.ActionCallback shareAction, boolean requestFeedFlag, ShareData shareData, Boolean isFavorite, String articleFavoriteTrackerSource, ArticleDeleteListener articleDeleteListener, BaseQuickAdapter baseQuickAdapter, View view, int position, int tag) {
        // The menu adds this row only for topic_type 1, and then only when showCollectable is set
        // or the source is "ArticleCollection". The handler repeats the same split: it opens the
        // add-to-collection dialog, or it posts a move-out event carrying the article id.
        if (tag == ACTION_CODE_A) {
            if (showCollectable) {
                TopicCollectionArticleAddToDialog dialog = new TopicCollectionArticleAddToDialog(article.getId(), article.getMemberId());
                showDialogFragment(dialog, context, "TopicCollectionArticleAddToDialog");
            } else {
                if ("ArticleCollection".equals(source)) {
                    LiveEventBusUtils.postEvent("article_move_out_of_collection", article.getId());
                }
            }
        } else if (tag == ACTION_CODE_B) {
            // Topic type 1 goes to openArticleDetail, which fetches the body if needed and opens
            // the topic editor. Every other type goes through openArticleEdit, which honours
            // article.enableEdit().
            if (1 == article.getTopic_type()) {
                openArticleDetail(article);
            } else {
                openArticleEdit(context, article, article.enableEdit());
            }
        } else if (tag == ACTION_CODE_C) {
            // A caller-supplied shareAction replaces the default share. The fallback casts context
            // to FBaseActivity.
            if (shareAction != null) {
                shareAction.onAction();
            } else {
                MiniShareUtils.shareArticle(((FBaseActivity) context), article, requestFeedFlag, shareData);
            }
        } else if (tag == ACTION_CODE_D) {
            // The ACTION_CODE_D row exists only when isFavorite is non-null, so a non-null current
            // bookmark state reaches the helper here.
            ShareUtils.parseAndCollectBookmark(article.isPost() ? "Post" : "Topic", article.getId(), isFavorite);
        } else if (tag == ACTION_CODE_E) {
            // A tap only records the tracker event and asks for confirmation. The delete request
            // is sent only when the confirm dialog's delete button is pressed.
            LbTrackerManager.reportBehaviorWithDetail(articleFavoriteTrackerSource, 2, "删除");
            ArticleActions.INSTANCE.alertDeleteTopicDialog(context, article, articleDeleteListener);
        } else if (tag == ACTION_CODE_F) {
            // The server answers with the new pin state in the "pin" field. A copy of the article
            // made with GsonUtils gets that value and is posted as a "topic_pin" event for lists
            // to refresh.
            SocialApi.api
                    .pinProfileArticle(article.getId())
                    .enqueue(new RequestCallback2<JSONObject>() {
                        @Override
                        public void onReqSuccess(JSONObject response) {
                            // A null response, a missing "pin" field or a failed conversion posts
                            // nothing and shows no toast.
                            if (response != null) {
                                Boolean pinResult = response.getBoolean("pin");
                                if (pinResult != null) {
                                    Article updateArticle = GsonUtils.convert(article, Article.class);
                                    if (updateArticle != null) {
                                        updateArticle.setPin(pinResult);
                                        LiveEventBusUtils.postEvent("topic_pin", updateArticle);
                                    }
                                }
                            }
                        }
                        
                        @Override
                        public void onReqFailed(int code, String message) {
                            ToastUtils.showErrorToastText(message);
                        }
                    });
        } else if (tag == ACTION_CODE_G) {
            // The row's label says public or private according to article.isArticlePrivate(). The
            // tap itself hands the article unchanged to CommentService.saveArticle.
            CommentService commentService = MdCommentApi.instance.getCommentService().get();
            commentService.saveArticle(article);
        }
    }
    
    /**
     * Forwards straight to submitReport; only the argument order changes.
     */
    private void onReportLabelSelected(String id, String type, PierMutiSelectDialog pierMutiSelectDialog, SimpleLabel selectLabel) {
        submitReport(selectLabel, id, type, pierMutiSelectDialog);
    }
    
    private void submitReport(SimpleLabel selectLabel, String id, String type, PierMutiSelectDialog pierMutiSelectDialog) {
        // The selected label's id is sent as the reason, together with the target type ("Comment",
        // "Post" or "Topic") and the target id. The dialog is dismissed on both success and
        // failure. On success the id is posted as "topic_delete" whatever the type, so lists can
        // drop the reported item.
        SocialApi.api.reportContent(selectLabel.getId(), type, id)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        pierMutiSelectDialog.dismissAllowingStateLoss();
                        ToastUtils.showErrorToastText(message);
                    }
                    
                    @Override
                    public void onReqSuccess(Object response) {
                        ToastUtils.showSuccessToastRes(R.string.comment_report_success);
                        pierMutiSelectDialog.dismissAllowingStateLoss();
                        LiveEventBusUtils.postEvent("topic_delete", id);
                    }
                });
    }
    
    private void confirmBlockUser(Context context, Comment comment, BaseCallbacks.ValueCallback2<String> valueCallback2) {
        // Returns without showing anything when context or comment is null, or when the comment's
        // user lacks a member id or name.
        if (context == null || comment == null) {
            return;
        }
        String memberId = null;
        String memberName = null;
        User userInfo = comment.getUser();
        if (userInfo != null) {
            memberId = userInfo.getMember_id();
            memberName = userInfo.getName();
        }
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(memberName)) {
            return;
        }
        BottomSimpleConfirmDialog dialog = new BottomSimpleConfirmDialog();
        // The member name is put into the title through a format string. The body texts are fixed
        // resources read from the application context.
        dialog.setTitleText(AppContextHolder.getAppContext().getString(R.string.comment_black_who, memberName));
        dialog.setMessageText(AppContextHolder.getAppContext().getString(R.string.comment_black_dialog_content1));
        dialog.setDescriptionText(AppContextHolder.getAppContext().getString(R.string.comment_black_dialog_content2));
        // Copied into a final local because memberId is reassigned above and the confirm lambda
        // can only capture effectively final values.
        final String blockMemberId = memberId;
        // Only the confirm button calls back with the member id. Cancelling leaves valueCallback2
        // uncalled, so no block request is made.
        dialog.setConfirmListener(view -> {
            if (valueCallback2 != null) {
                valueCallback2.onValue(blockMemberId);
            }
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(context);
    }
    
    private void openArticleDetail(Article article) {
        // An article without a body is first fetched as "Topic" through the mdcomment SocialApi so
        // that the editor gets full content. A failed fetch, or a response with no article, opens
        // nothing and shows nothing.
        if (TextUtils.isEmpty(article.getBody())) {
            com.melritec.android.mdcomment.export.api.SocialApi.instance
                    .getArticleDetailByTarget("Topic", article.getId(), 1, 1)
                    .enqueue(new RequestCallback2<ArticleDetailWrapper>() {
                        @Override
                        public void onReqSuccess(ArticleDetailWrapper response) {
                            if (response.getArticle() == null) {
                                return;
                            }
                            // The editor opens on the current activity, not the caller's context,
                            // because this runs asynchronously after the fetch. The author's
                            // member id is used with the owner type "Member".
                            RichEditLauncher.openTopicEditorEditArticle(AppContextHolder.getCurrentActivity(), response.getArticle().getMemberId(), "Member", response.getArticle());
                        }
                        
                        @Override
                        public void onReqFailed(int code, String message) {
                        
                        }
                    });
        } else {
            RichEditLauncher.openTopicEditorEditArticle(AppContextHolder.getCurrentActivity(), article.getMemberId(), "Member", article);
        }
    }
    
    private void openArticleEdit(Context context, Article article, boolean enableEdit) {
        // When editing is disabled, only a notice dialog is shown. Otherwise context is cast to
        // Activity for the re-edit launcher.
        if (!enableEdit) {
            new BottomTipDialog()
                    .setTitleText(context.getString(R.string.common_notice))
                    .setContent1Text(context.getString(R.string.commont_edit_disable_tip))
                    .show(context);
            return;
        }
        RichEditLauncher.reEditArticle((Activity) context, article);
    }
    
    private void showCommentMoreDialog(Context context, Comment comment, boolean canCopy, CommentDeleteListener commentDeleteListener, CommentReplyListener commentReplyListener, DialogInterface.OnDismissListener onDismissListener) {
        // Rows are untagged here, so the handler depends on their order. With canCopy the order is
        // reply, copy, then delete or report. Without canCopy only the delete or report row
        // exists.
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(context);
        builder.setCancelText(context.getString(R.string.comm_cancel));
        builder.setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        if (canCopy) {
            builder.addColoredItem(context.getString(R.string.common_reply), SkinCompatResources.getColor(context, R.color.link_text_color));
            builder.addColoredItem(context.getString(R.string.common_copy), SkinCompatResources.getColor(context, R.color.link_text_color));
        }
        // The last row is red "delete" for the comment's owner and "report" for everyone else.
        // onCommentMoreItemClick checks is_owner() again to pick the matching action.
        if (comment.is_owner()) {
            builder.addColoredItem(context.getString(R.string.common_delete), SkinCompatResources.getColor(context, R.color.color_EF2543));
        } else {
            builder.addColoredItem(context.getString(R.string.comment_report), SkinCompatResources.getColor(context, R.color.link_text_color));
        }
        // Passes the raw list position. onCommentMoreItemClick shifts it when canCopy is false so
        // that the single row still maps to delete or report.
        AlertBottomSheetDialog dialog = builder.createWithItemClickListener((baseQuickAdapter, view, position) -> INSTANCE.onCommentMoreItemClick(canCopy, commentReplyListener, comment, context, commentDeleteListener, baseQuickAdapter, view, position));
        dialog.setOnDismissListener(onDismissListener);
        showDialogFragment(dialog, context, "AlertBottomSheetDialog");
    }
    
    private void showCommentReportDialog(Context context, Comment comment) {
        // A menu with a single report row. Any tap opens the comment report dialog.
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(context);
        builder.setCancelText(context.getString(R.string.comm_cancel));
        builder.setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        builder.addColoredItem(context.getString(R.string.comment_report), SkinCompatResources.getColor(context, R.color.link_text_color));
        AlertBottomSheetDialog dialog = builder.createWithItemClickListener((baseQuickAdapter, view, position) -> INSTANCE.alertReportDialog(context, comment.getId(), "Comment"));
        showDialogFragment(dialog, context, "AlertBottomSheetDialog");
    }
    
    private void requestDeleteComment(String id, CommentDeleteListener commentDeleteListener) {
        // On success the caller's listener is notified first, then a "comment_delete" event with
        // the id is posted, then a toast is shown. On failure only an error toast appears and the
        // listener is not called.
        SocialApi.api.deleteComment(id)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String response) {
                        if (commentDeleteListener != null) {
                            commentDeleteListener.onCommentDeleted(id);
                        }
                        LiveEventBusUtils.postEvent("comment_delete", id);
                        ToastUtils.showTopToastSimpleRes(R.string.common_delete_success);
                    }
                    
                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showErrorToastText(message);
                    }
                });
    }
    
    private void requestDeleteArticle(Article article, ArticleDeleteListener articleDeleteListener) {
        // Unlike comment deletion, success posts no bus event. Only articleDeleteListener learns
        // of the deletion, so callers must pass one to update their list.
        SocialApi.api.deleteTopic(article.getId())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showErrorToastText(message);
                    }
                    
                    @Override
                    public void onReqSuccess(Object response) {
                        if (articleDeleteListener != null) {
                            articleDeleteListener.onArticleDeleted(article);
                        }
                        ToastUtils.showSuccessToastRes(R.string.common_delete_success);
                    }
                });
    }
    
    /**
     * Local fallback used when the app config provides no feed-report labels. The ids run 0 to 4,
     * and each label uses the same localized string for all three text fields.
     */
    private List<SimpleLabel> buildFeedReportLabels() {
        List<SimpleLabel> labels = new ArrayList<>();
        labels.add(new SimpleLabel(0, AppContextHolder.getAppContext().getString(R.string.feed_report_uninterested), AppContextHolder.getAppContext().getString(R.string.feed_report_uninterested), AppContextHolder.getAppContext().getString(R.string.feed_report_uninterested)));
        labels.add(new SimpleLabel(1, AppContextHolder.getAppContext().getString(R.string.feed_report_having_read), AppContextHolder.getAppContext().getString(R.string.feed_report_having_read), AppContextHolder.getAppContext().getString(R.string.feed_report_having_read)));
        labels.add(new SimpleLabel(2, AppContextHolder.getAppContext().getString(R.string.feed_report_outdated), AppContextHolder.getAppContext().getString(R.string.feed_report_outdated), AppContextHolder.getAppContext().getString(R.string.feed_report_outdated)));
        labels.add(new SimpleLabel(3, AppContextHolder.getAppContext().getString(R.string.feed_report_poor_quality), AppContextHolder.getAppContext().getString(R.string.feed_report_poor_quality), AppContextHolder.getAppContext().getString(R.string.feed_report_poor_quality)));
        labels.add(new SimpleLabel(4, AppContextHolder.getAppContext().getString(R.string.feed_report_sensational_title), AppContextHolder.getAppContext().getString(R.string.feed_report_sensational_title), AppContextHolder.getAppContext().getString(R.string.feed_report_sensational_title)));
        return labels;
    }
    
    /**
     * Local fallback for the content report reasons, with ids 0 to 7. submitReport sends the
     * chosen label's id as the first argument of reportContent.
     */
    private List<SimpleLabel> buildReportLabels() {
        List<SimpleLabel> labels = new ArrayList<>();
        labels.add(new SimpleLabel(0, AppContextHolder.getAppContext().getString(R.string.report_other), AppContextHolder.getAppContext().getString(R.string.report_other), AppContextHolder.getAppContext().getString(R.string.report_other)));
        labels.add(new SimpleLabel(1, AppContextHolder.getAppContext().getString(R.string.report_ad), AppContextHolder.getAppContext().getString(R.string.report_ad), AppContextHolder.getAppContext().getString(R.string.report_ad)));
        labels.add(new SimpleLabel(2, AppContextHolder.getAppContext().getString(R.string.report_infringement), AppContextHolder.getAppContext().getString(R.string.report_infringement), AppContextHolder.getAppContext().getString(R.string.report_infringement)));
        labels.add(new SimpleLabel(3, AppContextHolder.getAppContext().getString(R.string.report_abuse), AppContextHolder.getAppContext().getString(R.string.report_abuse), AppContextHolder.getAppContext().getString(R.string.report_abuse)));
        labels.add(new SimpleLabel(4, AppContextHolder.getAppContext().getString(R.string.induction_and_fraud_information), AppContextHolder.getAppContext().getString(R.string.induction_and_fraud_information), AppContextHolder.getAppContext().getString(R.string.induction_and_fraud_information)));
        labels.add(new SimpleLabel(5, AppContextHolder.getAppContext().getString(R.string.inappropriate_political_speech), AppContextHolder.getAppContext().getString(R.string.inappropriate_political_speech), AppContextHolder.getAppContext().getString(R.string.inappropriate_political_speech)));
        labels.add(new SimpleLabel(6, AppContextHolder.getAppContext().getString(R.string.pornographic_violence_information), AppContextHolder.getAppContext().getString(R.string.pornographic_violence_information), AppContextHolder.getAppContext().getString(R.string.pornographic_violence_information)));
        labels.add(new SimpleLabel(7, AppContextHolder.getAppContext().getString(R.string.meaningless_water), AppContextHolder.getAppContext().getString(R.string.meaningless_water), AppContextHolder.getAppContext().getString(R.string.meaningless_water)));
        return labels;
    }
    
    private List<SimpleLabel> getFeedReportLabels() {
        // Configured labels take priority. A null or empty list falls back to the built-in labels.
        // Callers cast the result to ArrayList, so the configured list must be an ArrayList.
        List<SimpleLabel> feedReports = AppConfigManager.getInstance().getTransactionFeedReports();
        if (CollectionUtils.isEmpty(feedReports)) {
            return buildFeedReportLabels();
        }
        return feedReports;
    }
    
    
    private List<SimpleLabel> getReportLabels() {
        // Same rule as getFeedReportLabels, applied to the general report reasons.
        List<SimpleLabel> feedReportLables = AppConfigManager.getInstance().getTransactionReports();
        if (CollectionUtils.isEmpty(feedReportLables)) {
            return buildReportLabels();
        }
        return feedReportLables;
    }
    
    private void sendComment(String targetType, String targetId, String targetParam, String targetSign, InputTextMsgDialog inputTextMsgDialog, CommentAddListener commentAddListener, StringBuilder realTargetId, String content, String[] imagePaths, boolean isForward) {
        SocialApi.api
                .createComment(targetType, targetId, content, imagePaths, targetParam, targetSign, isForward)
                .enqueue(new RequestCallback2<CommentCreateWrapper>() {
                    
                    @Override
                    public void onReqSuccess(CommentCreateWrapper response) {
                        // The image paths are cleared and the dialog is dismissed on any success,
                        // even when the response holds no comment. On failure the dialog stays
                        // open with its content, and only a toast is shown.
                        inputTextMsgDialog.clearImagePath();
                        inputTextMsgDialog.dismiss();
                        if (response != null && response.getComment() != null) {
                            if (commentAddListener != null) {
                                commentAddListener.onCommentAdded(response.getComment());
                            }
                            // realTargetId is the same composite key the input dialog was created
                            // with, so clearing the cache under it clears that dialog's stored
                            // state.
                            CommentCache.clearCache(realTargetId.toString());
                        }
                    }
                    
                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showErrorToastText(message);
                    }
                });
    }
    
    /**
     * tag is the row tag set in alertCommentLongClick, not the list position. Each listener may be
     * null, and a tap on its row then does nothing.
     */
    private void onCommentLongClickItem(CommentReplyListener commentReplyListener, Comment comment, Context context, CommentPinListener commentPinListener, CommentFoldListener commentFoldListener, CommentBlockListener commentBlockListener, CommentDeleteListener commentDeleteListener, BaseQuickAdapter baseQuickAdapter, View view, int position, int tag) {
        // Tags follow alertCommentLongClick: 0 reply, 1 copy, 2 pin, 3 fold, 4 block, 5 delete or
        // report. Other tags are ignored.
        if (tag == 0) {
            if (commentReplyListener != null) {
                commentReplyListener.onReplyClick(comment);
            }
        } else if (tag == 1) {
            // body_html is parsed into styled text and turned into a string, so the clipboard gets
            // readable text without markup.
            String copyText = LBTopicMakerEngine.parseHtmlFull(context, comment.getBody_html()).toString();
            mCopyTextBuilder.getInstance().copyComment(context, copyText);
        } else if (tag == 2) {
            if (commentPinListener != null) {
                commentPinListener.onPinClick(comment);
            }
        } else if (tag == 3) {
            if (commentFoldListener != null) {
                commentFoldListener.onFoldClick(comment);
            }
        } else if (tag == 4) {
            // Blocking takes two steps: a confirm dialog, then the blockUser request. The success
            // toast and commentBlockListener run only when the request succeeds and the server
            // reports the user as blocked.
            confirmBlockUser(context, comment, new BaseCallbacks.ValueCallback2<String>() {
                @Override
                public void onValue(String member) {
                    INSTANCE.blockUser(member, new BlockResultListener() {
                        @Override
                        public void onBlockResult(String member_id, boolean sucess, boolean block) {
                            if (!sucess) {
                                return;
                            }
                            if (block) {
                                ToastUtils.showTopToastSimpleRes(R.string.common_opt_success);
                                if (commentBlockListener != null) {
                                    commentBlockListener.onBlockClick(comment);
                                }
                            }
                        }
                    });
                }
            });
        } else if (tag == 5) {
            // Ownership is checked again so the action matches the red delete or plain report
            // label chosen when the sheet was built.
            if (comment.is_owner()) {
                INSTANCE.alertDeleteCommentDialog(context, comment.getId(), commentDeleteListener);
            } else {
                INSTANCE.alertReportDialog(context, comment.getId(), "Comment");
            }
        }
    }
    
    private void onCommentMoreItemClick(boolean canCopy, CommentReplyListener commentReplyListener, Comment comment, Context context, CommentDeleteListener commentDeleteListener, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Maps a list position onto the full row layout. For example, with canCopy false the only
        // row is at position 0, which becomes index 2 and leads to delete or report.
        int index = i;
        if (!canCopy) {
            index = index + 2;
        }
        if (index == 0) {
            if (commentReplyListener != null) {
                commentReplyListener.onReplyClick(comment);
            }
        } else if (index == 1) {
            mCopyTextBuilder.getInstance().copyComment(context, LBTopicMakerEngine.parseHtmlFull(context, comment.getBody_html()).toString());
        } else if (index == 2) {
            if (comment.is_owner()) {
                INSTANCE.alertDeleteCommentDialog(context, comment.getId(), commentDeleteListener);
            } else {
                INSTANCE.alertReportDialog(context, comment.getId(), "Comment");
            }
        }
    }
    
    private void onDeleteCommentClick(String id, CommentDeleteListener commentDeleteListener, PierCommonDialog dialog, View v) {
        // As with articles, the confirm dialog closes as soon as the request is queued.
        // requestDeleteComment reports the outcome.
        requestDeleteComment(id, commentDeleteListener);
        dialog.dismissAllowingStateLoss();
    }
    
    public void alertCommentAddedInputMsgDialog(Context context, String paramType, String paramValue, String hint, CommentAddListener commentAddListener) {
        // Shortcut with no targetParam or targetSign, which also means isForward is false.
        alertCommentAddedInputMsgDialog(context, paramType, paramValue, hint, null, null, commentAddListener);
    }
    
    public void alertCommentLongClick(Context context, CommentLongClickConfig longClickConfig, Comment comment, CommentDeleteListener commentDeleteListener, CommentReplyListener commentReplyListener, CommentFoldListener commentFoldListener, CommentPinListener commentPinListener, CommentBlockListener commentBlockListener) {
        // A null config shows no sheet at all.
        if (longClickConfig == null) {
            return;
        }
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(context);
        builder.setCancelText(context.getString(R.string.comm_cancel));
        builder.setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        
        // Each row keeps a fixed tag no matter which other rows are shown. The handler branches on
        // the tag, not the position, so hiding a row does not shift the others.
        if (longClickConfig.getShowReplay()) {
            builder.addTaggedItem(context.getString(R.string.common_reply), SkinCompatResources.getColor(context, R.color.link_text_color), 0);
        }
        if (longClickConfig.getShowCopy()) {
            builder.addTaggedItem(context.getString(R.string.common_copy), SkinCompatResources.getColor(context, R.color.link_text_color), 1);
        }
        // The pin row is tagged 2 and the fold row below is tagged 3, matching the handler.
        // Keep the tags and the branches in
        // onCommentLongClickItem in step when editing either.
        if (longClickConfig.getShowPin()) {
            if (comment.isPinned()) {
                builder.addTaggedItem(context.getString(R.string.comment_topic_comment_operate_unpin), SkinCompatResources.getColor(context, R.color.link_text_color), 2);
            } else {
                builder.addTaggedItem(context.getString(R.string.comment_topic_comment_operate_pin), SkinCompatResources.getColor(context, R.color.link_text_color), 2);
            }
        }
        if (longClickConfig.getShowFold()) {
            if (comment.isFolded()) {
                builder.addTaggedItem(context.getString(R.string.comment_topic_comment_operate_unfold), SkinCompatResources.getColor(context, R.color.link_text_color), 3);
            } else {
                builder.addTaggedItem(context.getString(R.string.comment_topic_comment_operate_fold), SkinCompatResources.getColor(context, R.color.link_text_color), 3);
            }
        }
        if (longClickConfig.getShowBlock()) {
            // The block row needs both the config flag and the remote "user_block" feature switch.
            if (ConfigManager.getInstance().isFeatureEnabled("user_block")) {
                builder.addTaggedItem(context.getString(R.string.comment_topic_comment_block_user), SkinCompatResources.getColor(context, R.color.link_text_color), 4);
            }
        }
        if (longClickConfig.getShowDeleteOrReport()) {
            if (comment.is_owner()) {
                builder.addTaggedItem(context.getString(R.string.common_delete), SkinCompatResources.getColor(context, R.color.color_EF2543), 5);
            } else {
                builder.addTaggedItem(context.getString(R.string.comment_report), SkinCompatResources.getColor(context, R.color.link_text_color), 5);
            }
        }
        // The fourth lambda argument is the tag attached to the tapped row, and it is passed on as
        // onCommentLongClickItem's tag.
        AlertBottomSheetDialog dialog = builder.createWithItemTagClickListener((baseQuickAdapter, view, position, viewId) -> ArticleActions.INSTANCE.onCommentLongClickItem(commentReplyListener, comment, context, commentPinListener, commentFoldListener, commentBlockListener, commentDeleteListener, baseQuickAdapter, view, position, viewId));
        showDialogFragment(dialog, context, "AlertBottomSheetDialog");
        
    }
    
    public void alertCommentMoreDialog(Context context, Comment comment, boolean canCopy, CommentDeleteListener commentDeleteListener, CommentReplyListener commentReplyListener, DialogInterface.OnDismissListener onDismissListener) {
        // Only comment is checked for null; context is passed through unchecked.
        if (comment == null) {
            return;
        }
        showCommentMoreDialog(context, comment, canCopy, commentDeleteListener, commentReplyListener, onDismissListener);
    }
    
    public void alertDeleteCommentDialog(Context context, final String id, CommentDeleteListener commentDeleteListener) {
        // No dialog is shown for a finishing or destroyed activity, so no delete can start from a
        // stale screen.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        PierCommonDialog dialog = PierCommonDialog.newInstance(context.getString(R.string.comment_sure_delete), "");
        dialog.setDeleteText(context.getString(R.string.common_delete), (v) -> onDeleteCommentClick(id, commentDeleteListener, dialog, v));
        // Cancel only closes the dialog and never calls commentDeleteListener.
        dialog.setCancelText(context.getString(R.string.comm_cancel), (v) -> dialog.dismissAllowingStateLoss());
        dialog.show(context);
    }
    
    public void alertDeleteTopicDialog(Context context, Article article, ArticleDeleteListener articleDeleteListener) {
        // Same liveness guard and confirm-then-delete flow as alertDeleteCommentDialog, applied to
        // a whole article.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        PierCommonDialog dialog = PierCommonDialog.newInstance(context.getString(R.string.comment_sure_delete), "");
        dialog.setDeleteText(context.getString(R.string.common_delete), (v) -> onDeleteArticleClick(article, articleDeleteListener, dialog, v));
        dialog.setCancelText(context.getString(R.string.comm_cancel), (v) -> dialog.dismissAllowingStateLoss());
        dialog.show(context);
    }
    
    /**
     * feedReportListener must be non-null, since every path calls it. Cancel, selection and
     * dismiss all report back, but only the first result is reported. A dismiss that follows a
     * cancel tap or a selection reports nothing more.
     */
    public void alertFeedReportDialog(Context context, FeedReportListener feedReportListener) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        PierMutiSelectDialog pierMutiSelectDialog = PierMutiSelectDialog.newInstance(context.getString(R.string.feed_report_title), (ArrayList<SimpleLabel>) getFeedReportLabels());
        // A one-element array acts as a mutable flag that the lambdas below can change, since
        // captured locals must be effectively final.
        final boolean[] reported = {false};
        pierMutiSelectDialog.setCancelText(context.getString(R.string.comm_cancel), (v) -> {
            reported[0] = true;
            // A cancel tap reports cancel=true with a fixed label. It sets the flag first so the
            // dismiss listener does not report again.
            feedReportListener.onFeedReport(true, "取消");
            pierMutiSelectDialog.dismiss();
        });
        pierMutiSelectDialog.setSelectListener(label -> {
            reported[0] = true;
            // A selection reports cancel=false and the chosen label's text, not its id.
            feedReportListener.onFeedReport(false, label.getText());
            pierMutiSelectDialog.dismiss();
        });
        pierMutiSelectDialog.setOnDismissListener2(dialog -> {
            // Covers closing the sheet without a cancel tap or a selection, which still counts as
            // a cancel, reported only once.
            if (!reported[0]) {
                reported[0] = true;
                feedReportListener.onFeedReport(true, "取消");
            }
            pierMutiSelectDialog.dismiss();
        });
        pierMutiSelectDialog.show(context);
    }
    
    public void alertMineMoreBottomSheetDialog(Context context, Article article, boolean requestFeedFlag, ArticleDeleteListener articleDeleteListener, String articleFavoriteTrackerSource, boolean showCollectable, Boolean isFavorite, ShareData shareData, BaseCallbacks.ActionCallback shareAction, String source) {
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(context);
        builder.setCancelText(context.getString(R.string.comm_cancel));
        builder.setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        // A null isFavorite hides the bookmark row. Otherwise the label shows the action that a
        // tap performs.
        if (isFavorite != null) {
            if (!isFavorite) {
                builder.addTaggedItem(context.getString(R.string.share_collect), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_D);
            } else {
                builder.addTaggedItem(context.getString(R.string.share_cancel_collect), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_D);
            }
        }
        // The pin row appears only on the "ProfileAllLatest" source and only for the author's own
        // article. Its label shows unpin when the article is already pinned.
        if ("ProfileAllLatest".equals(source) && article.getAuthor() != null && article.getAuthor().isSelf()) {
            builder.addTaggedItem(context.getString(article.getPin() ? R.string.comment_feed_pin_cancel : R.string.comment_feed_pin), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_F);
        }
        // Collection rows exist only for topic_type 1. Outside the "ArticleCollection" source, and
        // without showCollectable, no collection row is added.
        if (1 == article.getTopic_type()) {
            if (showCollectable) {
                builder.addTaggedItem(context.getString(R.string.comment_add_to_collection), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_A);
            } else {
                if ("ArticleCollection".equals(source)) {
                    builder.addTaggedItem(context.getString(R.string.comment_remove_from_collection), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_A);
                }
            }
        }
        // Both branches add the same edit row. onMineMoreItemClick decides between the topic
        // editor and the re-edit path from topic_type.
        if (1 == article.getTopic_type()) {
            builder.addTaggedItem(context.getString(R.string.commont_edit2), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_B);
        } else {
            builder.addTaggedItem(context.getString(R.string.commont_edit2), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_B);
        }
        //个人页面不展示分享
        if (!PagerPageNames.isProfilePage(source)) {
            // Besides profile pages, sharing is also hidden inside an article collection.
            if (!"ArticleCollection".equals(source)) {
                builder.addTaggedItem(context.getString(R.string.comment_share), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_C);
            }
        }
        
        // The privacy and delete rows are always added, and delete, in red, always comes last.
        builder.addTaggedItem(context.getString(article.isArticlePrivate() ? R.string.comment_topic_transform_public : R.string.comment_topic_transform_private), SkinCompatResources.getColor(context, R.color.link_text_color), ACTION_CODE_G);
        builder.addTaggedItem(context.getString(R.string.common_delete), SkinCompatResources.getColor(context, R.color.color_EF2543), ACTION_CODE_E);
        // The row tag is passed as onMineMoreItemClick's tag, so its branches must use the same
        // ACTION_CODE values as the rows above.
        AlertBottomSheetDialog dialog = builder.createWithItemTagClickListener((baseQuickAdapter, view, position, viewId) -> onMineMoreItemClick(showCollectable, article, context, source, shareAction, requestFeedFlag, shareData, isFavorite, articleFavoriteTrackerSource, articleDeleteListener, baseQuickAdapter, view, position, viewId));
        showDialogFragment(dialog, context, "AlertBottomSheetDialog");
    }
    
    public void alertOtherMoreBottomSheetDialog(Context context, Article article, boolean requestFeedFlag, ReportCallback reportCallback, FeedReportListener feedReportListener, String articleReportTarget, Boolean isFavorite, ShareData shareData, BaseCallbacks.ActionCallback shareAction, String source) {
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(context);
        builder.setCancelText(context.getString(R.string.comm_cancel));
        builder.setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1));
        // Uses its own literal tags: 0 share, 1 bookmark, 2 report, 3 uninterested. They must
        // match the branches in the lambda below.
        if (isFavorite != null) {
            if (!isFavorite) {
                builder.addTaggedItem(context.getString(R.string.common_favorite), SkinCompatResources.getColor(context, R.color.link_text_color), 1);
            } else {
                builder.addTaggedItem(context.getString(R.string.common_un_favorite), SkinCompatResources.getColor(context, R.color.link_text_color), 1);
            }
        }
        if (!PagerPageNames.isProfilePage(source)) {
            builder.addTaggedItem(context.getString(R.string.comment_share), SkinCompatResources.getColor(context, R.color.link_text_color), 0);
        }
        builder.addTaggedItem(context.getString(R.string.comment_report), SkinCompatResources.getColor(context, R.color.link_text_color), 2);
        // The uninterested row exists only when a feed listener is given. The final else handles
        // tag 3, so alertFeedReportDialog never gets a null listener from here.
        if (feedReportListener != null) {
            builder.addTaggedItem(context.getString(R.string.comment_uninterested), SkinCompatResources.getColor(context, R.color.link_text_color), 3);
        }
        AlertBottomSheetDialog dialog = builder.createWithItemTagClickListener((baseQuickAdapter, view, position, viewId) -> {
            if (viewId == 0) {
                if (shareAction != null) {
                    shareAction.onAction();
                } else {
                    MiniShareUtils.shareArticle(((FBaseActivity) context), article, requestFeedFlag, shareData);
                }
            } else if (viewId == 1) {
                ShareUtils.parseAndCollectBookmark(article.isPost() ? "Post" : "Topic", article.getId(), isFavorite);
            } else if (viewId == 2) {
                // The tracker event is sent first, then the report dialog opens. The report type
                // is "Post" or "Topic" according to article.isPost().
                LbTrackerManager.reportBehaviorWithDetail("20032", 2, "举报");
                INSTANCE.alertReportDialog(context, article.getId(), article.isPost() ? "Post" : "Topic");
                // reportCallback fires as soon as the report dialog is opened, not after a reason
                // is submitted or the report succeeds.
                if (reportCallback != null) {
                    reportCallback.onReported();
                }
            } else {
                INSTANCE.alertFeedReportDialog(context, feedReportListener);
            }
        });
        showDialogFragment(dialog, context, "AlertBottomSheetDialog");
    }
    
    public void alertReportDialog(Context context, String id, String type) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // The label list comes from config or the local fallback and is cast to ArrayList for the
        // dialog factory.
        PierMutiSelectDialog pierMutiSelectDialog = PierMutiSelectDialog.newInstance(context.getString(R.string.comment_report_type), (ArrayList<SimpleLabel>) getReportLabels());
        // Cancel only closes the dialog. A submission goes through onReportLabelSelected, which
        // also dismisses the dialog once the request returns.
        pierMutiSelectDialog.setCancelText(context.getString(R.string.comm_cancel), (v) -> pierMutiSelectDialog.dismissAllowingStateLoss());
        pierMutiSelectDialog.setSelectListener(label -> onReportLabelSelected(id, type, pierMutiSelectDialog, label));
        pierMutiSelectDialog.show(context);
    }
    
    public void alertTopicAddedInputMsgDialog(Context context, Article article, CommentAddListener commentAddListener) {
        // Topic comments are always opened in forward mode, with an empty hint and no targetParam
        // or targetSign.
        if (article == null) {
            return;
        }
        alertCommentAddedInputMsgDialog(context, "Topic", article.getId(), "", null, null, true, commentAddListener);
    }
    
    public void alertTopicMoreDialog(Context context, Article article, ArticleDeleteListener articleDeleteListener, ReportCallback reportCallback, FeedReportListener feedReportListener, String articleReport, boolean requestFeedFlag, boolean showCollectable, Boolean isFavorite, ShareData shareData, BaseCallbacks.ActionCallback shareAction, String source) {
        if (article == null) {
            return;
        }
        // Ownership picks the menu. articleReport is passed to the own-article menu as the tracker
        // source for the delete action.
        if (article.isSelf()) {
            alertMineMoreBottomSheetDialog(context, article, requestFeedFlag, articleDeleteListener, articleReport, showCollectable, isFavorite, shareData, shareAction, source);
        } else {
            alertOtherMoreBottomSheetDialog(context, article, requestFeedFlag, reportCallback, feedReportListener, articleReport, isFavorite, shareData, shareAction, source);
        }
    }
    
    public void ban(String type, String targetId, int day) {
        // Fire-and-forget. The outcome is shown only as a toast, and no caller is notified.
        SocialApi.api.banUser(type, targetId, day)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showErrorToastText(message);
                    }
                    
                    @Override
                    public void onReqSuccess(Object response) {
                        ToastUtils.showSuccessToastRes(R.string.common_opt_success);
                    }
                });
    }
    
    public void blockUser(String memberId, BlockResultListener blockResultListener) {
        SocialApi.api
                .blockProfile(memberId)
                .enqueue(new RequestCallback2<UserBlockWrapper>() {
                    
                    @Override
                    public void onReqSuccess(UserBlockWrapper response) {
                        if (blockResultListener != null) {
                            // Success passes true plus the server's blocked flag, so a caller can
                            // tell a block from an unblock. Failure passes false, false after
                            // showing an error toast.
                            blockResultListener.onBlockResult(memberId, true, response.getBlocked());
                        }
                    }
                    
                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showErrorToastText(message);
                        if (blockResultListener != null) {
                            blockResultListener.onBlockResult(memberId, false, false);
                        }
                    }
                });
    }
    
    public boolean checkCommentPermission() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Without a current activity no prompt can be shown, so commenting is refused.
        if (AppContextHolder.getCurrentActivity() == null) {
            return false;
        }
        // When verifyAccount returns true, commenting is refused. The login-first and guest-limit
        // messages are handed to it.
        if (accountService.verifyAccount(AppContextHolder.getCurrentActivity(), 1, AppContextHolder.getAppContext().getString(com.melritec.common.R.string.common_login_first), AppContextHolder.getAppContext().getString(com.melritec.common.R.string.common_guest_comment_limit_tip))) {
            return false;
        }
        // An account without a user name is sent to the SNS profile screen instead of commenting.
        if (TextUtils.isEmpty(accountService.getUserName())) {
            RouterTable.INSTANCE.openSnsProfile().navigation();
            return false;
        }
        // When isLocked() returns false, the user is sent to the update-info guide and commenting
        // is refused. Each check returns false on the first condition that fails, and only after
        // all of them does the method return true.
        if (!accountService.isLocked()) {
            RouterTable.INSTANCE.openUpdateUserInfoGuide().navigation();
            return false;
        }
        return true;
    }
    
    public void clearRestoreComment(String region, String articleId) {
        // Same key formula as restoreComment. An unknown key or article id leaves the cache
        // unchanged.
        String key = accountService.getRegion() + region + "";
        final Map<String, String> commentMap = cacheCommentMap.get(key);
        if (commentMap == null) {
            return;
        }
        commentMap.remove(articleId);
    }
    
    public int convertIndexToMonth(int index) {
        // Maps a picker index to a month count: 1 to 1, 2 to 3, 3 to 6, 4 to 12. Any other index
        // gives 0. This is the inverse of convertMonthToIndex for those four pairs.
        if (index == 1) {
            return 1;
        } else if (index == 2) {
            return 3;
        } else if (index == 3) {
            return 6;
        } else if (index == 4) {
            return 12;
        }
        return 0;
    }
    
    public int convertMonthToIndex(int month) {
        // Inverse of convertIndexToMonth. For example, 6 gives 3. Month values outside 1, 3, 6 and
        // 12 give 0.
        if (month == 1) {
            return 1;
        } else if (month == 3) {
            return 2;
        } else if (month == 6) {
            return 3;
        } else if (month == 12) {
            return 4;
        }
        return 0;
    }
    
    public void followUser(String memberId, FollowResultListener followResultListener) {
        // Calls the three-argument followUser with User.TYPE_MEMBER as the first argument and
        // memberId as the target. The wrapper drops the first callback argument and forwards the
        // target id, the success flag and the follow state.
        followUser(User.TYPE_MEMBER, memberId, new UserFollowListener() {
            @Override
            public void onUserFollowResult(String target_type, String target_id, boolean sucess, boolean result) {
                if (followResultListener == null) {
                    return;
                }
                followResultListener.onFollowResult(target_id, sucess, result);
            }
        });
    }
    
    public Comment getReplyToComment(String replyToCommentId, List<Comment> comments) {
        // Depth-first search: each comment is compared before its nested replies, and the first
        // match is returned. replyToCommentId must not be null, since equals is called on it. A
        // null or empty list returns null.
        if (!CollectionUtils.isEmpty(comments)) {
            for (Comment comment : comments) {
                if (replyToCommentId.equals(comment.getId())) {
                    return comment;
                }
                Comment topicComment = getReplyToComment(replyToCommentId, comment.getComments());
                if (topicComment != null) {
                    return topicComment;
                }
            }
        }
        return null;
    }
    
    public String getRestoreComment(String region, String articleId) {
        String key = accountService.getRegion() + region + "";
        final Map<String, String> commentMap = cacheCommentMap.get(key);
        
        // Returns "" when there is no draft map for the key or no entry for the article. If a null
        // draft was stored, that null is returned as is.
        if (commentMap == null) {
            return "";
        }
        if (!commentMap.containsKey(articleId)) {
            return "";
        }
        return commentMap.get(articleId);
    }
    
    public void likeOrUnlike(String targetType, String targetId, LikeToggleCallback likeToggleCallback) {
        com.melritec.android.mdcomment.export.api.SocialApi.instance.toggleLike(targetType, targetId)
                .enqueue(new RequestCallback2<LikeToggleResultWrapper>() {
                    @Override
                    public void onReqSuccess(LikeToggleResultWrapper response) {
                        // A null body counts as a failure but shows no toast. On success, copyData
                        // receives the target type and id so the caller knows which item the
                        // result belongs to. likeToggleCallback must not be null.
                        if (response == null) {
                            likeToggleCallback.onLikeToggled(false, null);
                        } else {
                            likeToggleCallback.onLikeToggled(true, response.copyData(targetType, targetId));
                        }
                    }
                    
                    @Override
                    public void onReqFailed(int code, String message) {
                        likeToggleCallback.onLikeToggled(false, null);
                        ToastUtils.showErrorToastText(message);
                    }
                });
    }
    
    public void likeOrUnlikeArticle(Article article, LikeToggleCallback likeToggleCallback) {
        String targetType;
        // Maps the article type to the like target: 1 to "Post", 3 to "Event", anything else to
        // "Topic". For example, type 2 likes a "Topic".
        switch (article.getType()) {
            case 1:
                targetType = "Post";
                break;
            case 3:
                targetType = "Event";
                break;
            default:
                targetType = "Topic";
                break;
        }
        likeOrUnlike(targetType, article.getId(), likeToggleCallback);
    }
    
    public void likeOrUnlikeComment(Comment comment, LikeToggleCallback likeToggleCallback) {
        // Comments are always liked under the fixed "Comment" target type.
        likeOrUnlike("Comment", comment.getId(), likeToggleCallback);
    }
    
    public void restoreComment(String region, String articleId, String commentValue) {
        String key = accountService.getRegion() + region + "";
        Map<String, String> commentMap = cacheCommentMap.get(key);
        // The inner map is created when the key is first used. A later call for the same article
        // overwrites the earlier draft.
        if (commentMap == null) {
            cacheCommentMap.put(key, new HashMap<>());
            commentMap = cacheCommentMap.get(key);
        }
        if (commentMap == null) {
            return;
        }
        commentMap.put(articleId, commentValue);
    }
    
    public void setOrderTitle(TextView orderTitle, long start, long exp, String marketValue, boolean isSimulate) {
        // Both timestamps are formatted in the time zone of the market derived from marketValue,
        // as "yyyy.MM.dd". A third format argument, an empty string, fills the template's
        // remaining slot.
        String startDate = MarketDateUtils.formatDateInZone(start, StockMarketUtils.getMarketCode(marketValue), "yyyy.MM.dd", false);
        String expDate = MarketDateUtils.formatDateInZone(exp, StockMarketUtils.getMarketCode(marketValue), "yyyy.MM.dd", false);
        // The simulated and real templates get the same three arguments; only the resource
        // differs.
        orderTitle.setText(isSimulate ? String.format(orderTitle.getContext().getString(R.string.comment_order_dis_simulate), startDate, expDate, "") : String.format(orderTitle.getContext().getString(R.string.comment_order_dis), startDate, expDate, ""));
    }
    
    public void showDialogFragment(DialogFragment dialogFragment, Context context, String tag) {
        // Does nothing when context is not a FragmentActivity or its fragment manager is
        // destroyed. An IllegalStateException from show is swallowed, and then the dialog is
        // simply not shown.
        if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            if (!manager.isDestroyed()) {
                try {
                    dialogFragment.show(manager, tag);
                } catch (IllegalStateException ignore) {
                }
            }
        }
    }
    
    /**
     * Dismisses the comment input dialog that showDialogFragment put up under the "input" tag, if it
     * is showing.
     */
    public void dismissCommentDialog(Context context) {
        // Only dialogs shown under the "input" tag are found. A non-FragmentActivity context does
        // nothing.
        if (context instanceof FragmentActivity) {
            androidx.fragment.app.Fragment dialog = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("input");
            if (dialog instanceof DialogFragment) {
                ((DialogFragment) dialog).dismissAllowingStateLoss();
            }
        }
    }

    public void specialFollowUser(String member_id, String target_id, UserFollowListener userFollowListener) {
        com.melritec.android.mdcomment.export.api.SocialApi.instance.followSpecial(member_id, target_id).enqueue(new RequestCallback2<ProfileFollowingSpecial>() {
            @Override
            public void onReqSuccess(ProfileFollowingSpecial response) {
                if (userFollowListener != null) {
                    // Success passes true and the server's special-follow flag. Failure passes
                    // false, false and then shows an error toast.
                    userFollowListener.onUserFollowResult(member_id, target_id, true, response.getSpecial());
                }
            }
            
            @Override
            public void onReqFailed(int code, String message) {
                if (userFollowListener != null) {
                    userFollowListener.onUserFollowResult(member_id, target_id, false, false);
                }
                ToastUtils.showErrorToastText(message);
            }
        });
    }
    
    public void alertCommentAddedInputMsgDialog(Context context, String targetType, String targetId, String hint, String targetParam, String targetSign, CommentAddListener commentAddListener) {
        // Shortcut that always uses isForward false.
        alertCommentAddedInputMsgDialog(context, targetType, targetId, hint, targetParam, targetSign, false, commentAddListener);
    }
    
    public void followUser(String member_id, String target_id, UserFollowListener userFollowListener) {
        
        SocialApi.api
                .followUser(member_id, target_id)
                .enqueue(new RequestCallback2<FollowUserWrapper>() {
                    @Override
                    public void onReqSuccess(FollowUserWrapper response) {
                        if (userFollowListener != null) {
                            // The listener gets the server's follow state before any follow-up. A
                            // new follow also queues a notification prompt through TaskExecutor
                            // with no delay, so the prompt runs after this callback returns.
                            userFollowListener.onUserFollowResult(member_id, target_id, true, response.getFollowed());
                        }
                        if (response.getFollowed()) {
                            TaskExecutor.postDelayed(() -> {
                                // Builds the default prompt config with a fixed title, a localized
                                // follow message and an empty list.
                                NotifyDialogConfig notifyDialogConfig = NotifyDialogConfig.createDefConfig("关注社区用户", AppContextHolder.getAppContext().getString(R.string.account_notify_follow_user),
                                        new ArrayList<>(0));
                                AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
                                accountService.showNotify(notifyDialogConfig);
                            }, 0);
                            
                        }
                    }
                    
                    @Override
                    public void onReqFailed(int code, String message) {
                        if (userFollowListener != null) {
                            // A failure is reported as false, false before the error toast is
                            // shown.
                            userFollowListener.onUserFollowResult(member_id, target_id, false, false);
                        }
                        ToastUtils.showErrorToastText(message);
                    }
                });
    }
    
    public void alertCommentAddedInputMsgDialog(Context context, String targetType, String targetValue, String hint, String targetParam, String targetSign, boolean isForward, CommentAddListener commentAddListener) {
        // checkCommentPermission runs first, so its login or profile prompts can appear even when
        // context or the target values are missing.
        if (!checkCommentPermission() || context == null || TextUtils.isEmpty(targetType) || TextUtils.isEmpty(targetValue)) {
            return;
        }
        // Builds the per-target key from targetValue, then targetParam, then targetSign, joined by
        // "-" and skipping empty parts. For example, "123", "p", "s" give "123-p-s", and "123"
        // with only "s" gives "123-s".
        StringBuilder realTargetId = new StringBuilder();
        realTargetId.append(targetValue);
        if (!TextUtils.isEmpty(targetParam)) {
            realTargetId.append("-");
            realTargetId.append(targetParam);
        }
        if (!TextUtils.isEmpty(targetSign)) {
            realTargetId.append("-");
            realTargetId.append(targetSign);
        }
        InputTextMsgDialog inputTextMsgDialog = InputTextMsgDialog.newInstance(context, realTargetId.toString(), hint, isForward);
        // The forward flag comes from the dialog at submit time, not from this method's isForward
        // argument, so the dialog's own choice wins.
        inputTextMsgDialog.setSubmitListener((content, imagePaths, isForward1) -> sendComment(targetType, targetValue, targetParam, targetSign, inputTextMsgDialog, commentAddListener, realTargetId, content, imagePaths, isForward1));
        // The "input" tag is the one dismissCommentDialog searches for.
        showDialogFragment(inputTextMsgDialog, context, "input");
    }
    
    /**
     * Called when the reply row is tapped in either comment menu, with the comment that was
     * long-pressed or opened.
     */
    public interface CommentReplyListener {
        void onReplyClick(Comment comment);
    }
    
    public interface CommentPinListener {
        void onPinClick(Comment comment);
    }
    
    public interface CommentFoldListener {
        void onFoldClick(Comment comment);
    }
    
    /**
     * Called only after a block request succeeds and the server reports the user as blocked.
     */
    public interface CommentBlockListener {
        void onBlockClick(Comment comment);
    }
    
    public interface DialogEventListener {
        void onEditClick();
        
        void onDeleteClick();
        
        void onReportClick();
    }
    
    public interface StringPairListener {
        void onPairResult(String first, String second);
    }
    
    /**
     * sucess is false when the request failed, and result is then false as well. Otherwise result
     * is the server's blocked flag.
     */
    public interface BlockResultListener {
        void onBlockResult(String memberId, boolean sucess, boolean result);
    }
    
    /**
     * Called only after a successful article delete. This is the only notification of that
     * deletion in this code.
     */
    public interface ArticleDeleteListener {
        void onArticleDeleted(Article article);
    }
    
    /**
     * cancel is true, with a fixed label, for a cancel tap or a plain dismiss. It is false, with
     * the chosen label text, for a selection.
     */
    public interface FeedReportListener {
        void onFeedReport(boolean cancel, String label);
    }
    
    /**
     * Called only when the create-comment response contains a comment.
     */
    public interface CommentAddListener {
        void onCommentAdded(Comment comment);
    }
    
    /**
     * Called with the deleted comment's id, before the "comment_delete" event is posted.
     */
    public interface CommentDeleteListener {
        void onCommentDeleted(String id);
    }
    
    /**
     * The calls here pass a member id as the first argument, not a target type. result is the
     * follow or special-follow state, and false on failure.
     */
    public interface UserFollowListener {
        void onUserFollowResult(String target_type, String target_id, boolean sucess, boolean result);
    }
    
    /**
     * Gets the target member id, the success flag and the follow state from the member-follow
     * wrapper.
     */
    public interface FollowResultListener {
        void onFollowResult(String memberId, boolean sucess, boolean result);
    }
    
    /**
     * Called as soon as the article report dialog opens, not when the report request completes.
     */
    public interface ReportCallback {
        void onReported();
    }

    public interface SimpleCallback {
        void onDone();
    }
}
