/*
 * Implements the comment module's router-registered service as a facade: nearly every method
 * forwards its arguments to the ArticleActions singleton, RichEditLauncher, MiniShareUtils,
 * LBTopicMakerEngine or a dialog, adding parsing, guard checks or small transformations. The one
 * piece of shared state is ArticleActions.INSTANCE.addArticleListener, a single listener slot.
 * Editor-opening methods write their callback into it just before launching an editor, and
 * observeLifecycle clears it when a lifecycle is destroyed. Most UI methods take the current
 * activity from AppContextHolder rather than a parameter, and they need it to be an
 * AppCompatActivity or FragmentActivity to show dialogs. The mini-program share methods fill a
 * ShareData from ShareConfigs and hand it back through a callback, or hand it back unchanged when
 * configuration or input is missing.
 */
package com.melritec.libcomment.service;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.BlockToggleResultWrapper;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.android.mdcomment.export.entity.GuessShareInfo;
import com.melritec.android.mdcomment.export.entity.MemberSocialProfileShare;
import com.melritec.android.mdcomment.export.entity.NewsShareEntity;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.common.R;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.CommonBaseShareDialog;
import com.melritec.common.dialog.CommonShareNewDialog;
import com.melritec.common.dialog.ThirdShareSingleScreenCapDialog;
import com.melritec.common.dialog.ShareBrandConfig;
import com.melritec.common.global.entity.BadgeItem;
import com.melritec.common.global.entity.HashTag;
import com.melritec.common.global.entity.MemberSocialProfile;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.common.global.entity.User;
import com.melritec.common.global.entity.js.JsBridgeShowShareHashTag;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.uiLib.listener.ImageResultCallback;
import com.melritec.common.uiLib.listener.ShareImageProvider;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.StringCallback;
import com.melritec.common.utils.GsonUtils;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.crop.util.BitmapUtils;
import com.melritec.libcomment.dialog.BadgeQueueShower;
import com.melritec.libcomment.dialog.PopupStyle;
import com.melritec.libcomment.dialog.ProfileBadgeDialog;
import com.melritec.libcomment.ui.NewsStockDialog;
import com.melritec.libcomment.ui.activity.StockChooseActivity;
import com.melritec.libcomment.ui.fragment.HotNewArticleTracker;
import com.melritec.libcomment.ui.postershare.dialog.ShareCardProfileDialog;
import com.melritec.libcomment.ui.postershare.dialog.ShareCardThirdDialog;
import com.melritec.libcomment.ui.view.PortAiSummaryHelper;
import com.melritec.libcomment.uilib.CollegeMiniShareView;
import com.melritec.libcomment.uilib.StockGroupMiniShareView;
import com.melritec.libcomment.util.ArticleActions;
import com.melritec.libcomment.util.LBTopicMakerEngine;
import com.melritec.libcomment.util.MiniShareUtils;
import com.melritec.libcomment.util.RichEditLauncher;
import com.melritec.libcomment.util.TopicEventPublisher;
import com.melritec.libcomment.util.TopicTipHelper;
import com.melritec.libshare.entity.MiniProgramConfig;

import app.community.api.SocialApi;
import callback.RequestCallback2;
import appcontext.AppContextHolder;
import app.callback.CompletionCallback;
import app.share.ShareConfigs;
import app.share.ShareData;

import java.io.File;
import java.util.ArrayList;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

import listener.ArticleAddListener;
import callback.LikeToggleCallback;
import follow.OnFollowResultListener;
import listener.ShareResultListener;

/**
 * Registered with ARouter under "/community/service", so callers get it through the router rather
 * than constructing it. The class keeps no fields of its own; everything it changes lives in the
 * singletons it calls.
 */
@Route(path = "/community/service", name = "provider service for comment module")
public class CommentServiceImpl implements CommentService {

    /**
     * Empty, so no setup call is needed before any other method.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void openTopicPage(Context context, String topicId) {
        // Opens ArticleActions' report dialog for the given id, always tagging the source as
        // "Profile".
        ArticleActions.INSTANCE.alertReportDialog(context, topicId, "Profile");
    }

    @Override
    public void reportComment(String categoryType, String commentId) {
        // Sends the recordView request only when both values are non-empty. Both callbacks are
        // empty, so the caller never learns the outcome.
        if (!TextUtils.isEmpty(categoryType) && !TextUtils.isEmpty(commentId)) {
            SocialApi.api.recordView(categoryType, commentId).execute(new RequestCallback2<Object>() {
                @Override
                public void onReqFailed(int code, String errMsg) {

                }

                @Override
                public void onReqSuccess(Object o) {

                }
            });
        }
    }

    @Override
    public void openHashTag(Activity activity, String title, String from, String returnId, HashTag hashTag) {
        RichEditLauncher.openEditorWithTag(activity, title, from, returnId, "", hashTag);
    }

    @Override
    public void shareGuess(Activity activity, GuessShareInfo guessShareInfo) {
        RichEditLauncher.openGuessShare(activity, guessShareInfo);
    }

    @Override
    public void loadUserInfo(String memberId, OnFollowResultListener callback) {
        // The lambda discards the id reported by followUser and passes the caller's memberId on,
        // together with the status and followed flags.
        ArticleActions.INSTANCE.followUser(memberId, (id, status, followed) -> callback.onFollowResult(memberId, status, followed));
    }

    @Override
    public void blockUser(String memberId) {
        ArticleActions.INSTANCE.blockUser(memberId, (userId, success, blocked) -> {
            // On failure nothing is shown or broadcast.
            if (!success) {
                return;
            }
            ToastUtils.showSuccessToastRes(com.melritec.libcomment.R.string.common_opt_success);
            // Broadcasts the user id and the new blocked flag on "user_block" so other screens can
            // update their lists.
            LiveEventBusUtils.postEvent("user_block", new BlockToggleResultWrapper(userId, blocked));
        });
    }

    @Override
    public void saveArticle(Article article) {
        if (article == null) {
            return;
        }
        // The request asks for the opposite of the current state. A public article sends 1 and a
        // private one sends 0.
        boolean currentPrivate = article.isArticlePrivate();
        int targetStatus = !currentPrivate ? 1 : 0;

        SocialApi.api.setContentPrivate("Topic", article.getId(), targetStatus).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int code, String errMsg) {

            }

            @Override
            public void onReqSuccess(Object o) {
                // A null success body is treated like a failure: no event and no toast.
                if (o != null) {
                    // The event and toast work on the object returned by GsonUtils.convert with
                    // the new status set. This code does not change the passed article itself.
                    Article _topic = GsonUtils.convert(article, Article.class);
                    if (_topic != null) {
                        _topic.setPrivate(targetStatus);
                        LiveEventBusUtils.postEvent("topic_update", _topic);
                        // The toast text follows the new status. After making an article private,
                        // the "transform private success" string is shown.
                        int tipId = _topic.isArticlePrivate() ? com.melritec.libcomment.R.string.comment_topic_transform_private_success :
                                com.melritec.libcomment.R.string.comment_topic_transform_public_success;
                        ToastUtils.showMessageToastRes(tipId);
                    }
                }
            }
        });
    }

    @Override
    public void openArticle(Context context, Article article) {
        // A null context or article returns before the router is asked for the global service.
        if (context ==  null || article == null) {
            return;
        }

        Resources resources = context.getResources();
        GlobalCommentService service = RouterTable.INSTANCE.openGlobalCommentService().getRoute().get();

        String articleId = article.getId();
        String title = article.getTitle();
        // Posts are tagged "Post" and everything else "Topic" in the generated URL.
        String tagType = article.isPost() ? "Post" : "Topic";
        String tagName = resources.getString(com.melritec.libcomment.R.string.comment_port_ai_summary);

        String url;

        // The "ai_infra_app_entrance" flag chooses one of two URL forms. When it is on, the
        // summary question is built from the title (empty when there is no title) with
        // "simple_summary". When it is off, the raw title and the localized summary label are
        // passed with "summary" in a different argument slot.
        if (AppConfigManager.getInstance().isFeatureEnabled("ai_infra_app_entrance")) {
            String interestedMsg = TextUtils.isEmpty(title) ? "" : AppContextHolder.getApplicationContext().getString(com.melritec.libcomment.R.string.comment_chat_gpt_summary_question, title);
            url = service.createChatGptUrl(articleId, tagType, interestedMsg, null, "simple_summary", null, null);
        } else {
            url = service.createChatGptUrl(articleId, tagType, title, tagName, null, "summary", null);
        }

        service.openUrl(context, url);
    }

    @Override
    public void updateCommentCount(String categoryType, String articleId, int count) {
        // Forwards all three arguments unchanged to ArticleActions.ban.
        ArticleActions.INSTANCE.ban(categoryType, articleId, count);
    }

    @Override
    public void openWebPage(Activity activity, String topicId, int imgCount) {
        RichEditLauncher.openEditorWithMediaKind(activity, topicId, imgCount);
    }

    @Override
    public void shareToSocial(Activity activity, String id, String type, String stockId, String stockName, boolean isCombination, Stock stock) {
        RichEditLauncher.openNewsEditor(activity, id, type, stockId, stockName, isCombination, stock);
    }

    @Override
    public void shareStock(Activity activity, Stock stock, String sceneId, String title) {
        RichEditLauncher.openStockEditorWithMode(activity, stock, sceneId, title);
    }

    @Override
    public void openRichEditor(Activity activity, String targetId, String targetType, String targetName) {
        RichEditLauncher.openRichEditor(activity, targetId, targetType, "", targetName);
    }

    @Override
    public void openStockListEditor(Activity activity, String json, ArticleAddListener callback) {
        // If the JSON does not parse, the method returns before touching the shared listener slot,
        // so any earlier listener stays in place.
        StockListInfo stockListInfo = JsonUtils.jsonToObject(json, StockListInfo.class);
        if (stockListInfo == null) {
            return;
        }
        // The listener must be stored before the editor opens, because the editor reports its
        // result through this shared slot.
        ArticleActions.INSTANCE.addArticleListener = callback;
        RichEditLauncher.openEditorForShare(activity, stockListInfo);
    }

    @Override
    public void fetchShareInfo(String topicId, String categoryType, LikeToggleCallback callback) {
        // Delegates to likeOrUnlike, which reports through the given LikeToggleCallback.
        ArticleActions.INSTANCE.likeOrUnlike(topicId, categoryType, callback);
    }

    @Override
    public void showShareHashTag(FBaseActivity activity, JsBridgeShowShareHashTag hashTag, String sceneId, ShareData shareConfig, ShareResultListener listener) {
        MiniShareUtils.shareHashTag(activity, hashTag, sceneId, shareConfig, listener);
    }

    @Override
    public void showLoginDialog(FBaseActivity activity, String title, boolean show_close) {
        // Starts StockChooseActivity with the title and close-button flag.
        StockChooseActivity.startWithTitle(activity, title, show_close);
    }

    @Override
    public void alert(Activity activity, Object obj) {
        // Hands any object to openEditorForShare; RichEditLauncher decides what it accepts.
        RichEditLauncher.openEditorForShare(activity, obj);
    }

    @Override
    public void showNewsStocks(ArrayList<String> stockIds) {
        // The dialog is shown on whatever activity AppContextHolder reports as current, not on one
        // supplied by the caller.
        NewsStockDialog.newInstance(stockIds).show(AppContextHolder.getCurrentActivity());
    }

    /**
     * Returns a tag only when targetType is exactly "Subject" and the JSON holds a non-empty
     * "subject" string. The tag takes the target id as its id and that string as its name, with
     * feature type "Subject". Every other case returns null.
     */
    private HashTag createSubjectTag(String targetType, String targetId, JSONObject jsonObject) throws JSONException {
        if (targetType.equals("Subject")) {
            if (jsonObject.has("subject")) {
                String subjectJson = jsonObject.getString("subject");
                if (!TextUtils.isEmpty(subjectJson)) {
                    HashTag subject = new HashTag();
                    subject.setId(targetId);
                    subject.setName(subjectJson);
                    subject.setFeature_type("Subject");
                    return subject;
                }
            }
        }
        return null;
    }

    // Opens the editor matching the "type" of a JS request: comment reply, tweet or post
    @Override
    public void openEditorFromJs(JSONObject jsonObject, ArticleAddListener callback) {
        try {
            // Stays "0" unless the comment being answered is itself a reply.
            String replyId = "0";
            // A missing "type" key throws JSONException, which the catch at the end swallows, so
            // nothing opens.
            String type = jsonObject.getString("type");
            Stock stock = null;
            HashTag hashTag;
            // Parsed once up front because both the tweet and post branches use it as their
            // preferred tag.
            if (jsonObject.has("hashtag")) {
                hashTag = JsonUtils.jsonToObject(jsonObject.getString("hashtag"), HashTag.class);
            } else {
                hashTag = null;
            }
            // Every branch needs a current activity; without one the request is dropped silently.
            if (AppContextHolder.getCurrentActivity() != null) {
                if (TextUtils.equals(type, "comment")) {
                    // A "topic" key takes precedence over "comment". When the parsed topic has no
                    // author, its user is copied into the author field before the input dialog
                    // opens.
                    if (jsonObject.has("topic")) {
                        Article topic = JsonUtils.jsonToObject(jsonObject.getString("topic"), Article.class);
                        if (topic != null && topic.getAuthor() == null) {
                            topic.setAuthor(topic.getUser());
                        }
                        ArticleActions.INSTANCE.alertTopicAddedInputMsgDialog(AppContextHolder.getCurrentActivity(), topic, callback::onArticleAdded);
                        return;
                    }
                    if (jsonObject.has("comment")) {
                        Comment comment = JsonUtils.jsonToObject(jsonObject.getString("comment"), Comment.class);
                        if (comment != null) {
                            String commentId;
                            // Replies always attach to the thread root. For a top-level comment
                            // "c1" (parent "0"), commentId is "c1" and replyId is "0". For comment
                            // "c2" whose parent is "c1", commentId is "c1" and replyId is "c2".
                            if (TextUtils.equals(comment.getParent_id(), "0")) {
                                commentId = comment.getId();
                            } else {
                                commentId = comment.getParent_id();
                                replyId = comment.getId();
                            }
                            String userName = comment.getUser() != null ? comment.getUser().getName() : "";
                            // The target type is fixed to "Topic", and the user name falls back to
                            // "" when the comment has no user.
                            ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(AppContextHolder.getCurrentActivity(), "Topic", comment.getTarget_id(),
                                    userName, commentId, replyId, callback::onArticleAdded);
                            return;
                        }
                    }
                } else if (TextUtils.equals(type, "tweet")) {
                    if (AppContextHolder.getCurrentActivity() != null) {
                        String targetId = jsonObject.getString("target_id");
                        String targetType = jsonObject.getString("target_type");
                        String targetName;
                        if (jsonObject.has("target_name")) {
                            targetName = jsonObject.getString("target_name");
                        } else {
                            targetName = "";
                        }
                        String source = jsonObject.has("source") ? jsonObject.getString("source") : "";
                        // A non-empty "sharelist" sends the request to the share-list editor, so
                        // the stock and hashtag in the same JSON are ignored.
                        if (jsonObject.has("sharelist")) {
                            String shareListJson = jsonObject.getString("sharelist");
                            if (!TextUtils.isEmpty(shareListJson)) {
                                openShareListFromJson(targetId, targetType, targetName, shareListJson, callback);
                                return;
                            }
                        }
                        if (jsonObject.has("stock")) {
                            stock = JsonUtils.jsonToObject(jsonObject.getString("stock"), Stock.class);
                        }
                        // An explicit "hashtag" wins; otherwise the subject tag is derived, which
                        // may be null.
                        HashTag tweetTag = hashTag == null ? createSubjectTag(targetType, targetId, jsonObject) : hashTag;
                        // The editor always receives a list, empty when no stock was supplied.
                        ArrayList<Stock> stocks = new ArrayList<>();
                        if (stock != null) {
                            stocks.add(stock);
                        }
                        // Set right before launch so the editor's result reaches this callback.
                        ArticleActions.INSTANCE.addArticleListener = callback;
                        RichEditLauncher.openRichEditor(AppContextHolder.getCurrentActivity(), targetId, targetType, source, targetName, tweetTag, "", stocks, null, null, true);
                        return;
                    }
                } else if (TextUtils.equals(type, "post") && AppContextHolder.getCurrentActivity() != null) {
                    String targetId = jsonObject.getString("target_id");
                    String targetType = jsonObject.getString("target_type");
                    String targetName = "";
                    if (jsonObject.has("target_name")) {
                        targetName = jsonObject.getString("target_name");
                    }
                    // Same tag rule as the tweet branch.
                    if (hashTag == null) {
                        hashTag = createSubjectTag(targetType, targetId, jsonObject);
                    }
                    ArticleActions helper = ArticleActions.INSTANCE;
                    // Without comment permission the post branch ends quietly, leaving the
                    // listener slot unchanged.
                    if (helper.checkCommentPermission()) {
                        helper.addArticleListener = callback;
                        RichEditLauncher.startLongEditor(AppContextHolder.getCurrentActivity(), targetId, targetType, targetName, hashTag);
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            // JSON errors are only printed, and the caller's callback is never invoked.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyJsResult(JSONObject jsonObject, ArticleAddListener callback) {
        try {
            String type = jsonObject.getString("type");
            // Only the "post" type with a parsable "topic" opens anything. It opens the topic
            // editor in edit mode, using the topic's member id and the target type "Member".
            if (AppContextHolder.getCurrentActivity() == null) {
                return;
            }
            if (TextUtils.equals(type, "post")) {
                if (AppContextHolder.getCurrentActivity() == null) {
                    return;
                }
                if (jsonObject.has("topic")) {
                    Article topic = JsonUtils.jsonToObject(jsonObject.getString("topic"), Article.class);
                    if (topic != null) {
                        ArticleActions.INSTANCE.addArticleListener = callback;
                        RichEditLauncher.openTopicEditorEditArticle(AppContextHolder.getCurrentActivity(), topic.getMemberId(), "Member", topic);
                        return;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareImage(FBaseActivity fBaseActivity, String img, ShareData shareData, ShareResultListener callback) {

    }

    @Override
    public void shareWithPermission(FBaseActivity fBaseActivity, String shareType, ShareData shareData, String topic, boolean verify, ShareResultListener listener) {
        // Forwards every argument unchanged to MiniShareUtils.shareLive.
        MiniShareUtils.shareLive(fBaseActivity, shareType, shareData, topic, verify, listener);
    }

    @Override
    public void shareTopic(FBaseActivity fBaseActivity, String json, String channelString, ShareData shareData, ShareResultListener callback) {
        // The share list's JSON comes first and the mini-program path second, as the share bridge
        // passes them. If the JSON does not parse, shareStockList hands the share data back as is.
        shareStockList( fBaseActivity, JsonUtils.jsonToObject(json, StockListInfo.class), shareData,channelString,callback);
    }

    @Override
    public void shareToWeChat(FBaseActivity fBaseActivity, String uid, String channelString, ShareData shareData, ShareResultListener callback) {
        MiniShareUtils.shareTopicFromJson( fBaseActivity, uid, channelString, shareData,callback);
    }

    @Override
    public void shareNews(FBaseActivity fBaseActivity, NewsShareEntity news, ShareData defaultShareContent, String sceneId, ShareResultListener listener) {
        MiniShareUtils.shareNews(fBaseActivity,news,defaultShareContent,sceneId, listener);
    }

    @Override
    public void shareCourse(FBaseActivity fBaseActivity, String title, String content, String id, ShareData shareContent, boolean isCourse, ShareResultListener callback) {
        // The same key selects the configuration and is later stored as the share's
        // miniProgramKey.
        String configKey = isCourse ? "course" : "chapter";
        MiniProgramConfig miniShareConfig = ShareConfigs.INSTANCE.getMiniShareConfig(configKey);
        // Without a configuration the caller gets its ShareData back unchanged straight away, and
        // no view is built.
        if (miniShareConfig == null) {
            LogUtils2.warn("MiniShareUtils","miniShareConfig 为空");
            callback.onResult(shareContent);
            return;
        }
        // The view draws the title and content. The lambda passed to setShareContent then captures
        // it to an image file, so onResult fires from that lambda rather than from this method.
        CollegeMiniShareView collegeMiniShareView = new CollegeMiniShareView(fBaseActivity);
        collegeMiniShareView.setShareContent(title, content, () -> {
            String path = MiniShareUtils.viewToBitmapPath(collegeMiniShareView);
            if (TextUtils.isEmpty(path)) {
                LogUtils2.warn("MiniShareUtils","viewToBitmapPath path 为空");
                callback.onResult(shareContent);
                return;
            }
            // The title is set to a single space and the text cleared, so the captured image
            // carries the content.
            shareContent.mini_title = " ";
            shareContent.mini_text = "";
            shareContent.mini_file = new File(path);
            shareContent.userName = miniShareConfig.getUserName();
            shareContent.miniProgramKey = configKey;
            // A null id leaves miniPath and webPageUrl as they were. Otherwise each template's
            // ":id" is replaced; for example "pages/c?id=:id" with id "42" becomes
            // "pages/c?id=42". A null template leaves its field untouched.
            if (id != null) {
                if (miniShareConfig.getPath() != null) {
                    shareContent.miniPath = miniShareConfig.getPath().replace(":id", id);
                }
                if (miniShareConfig.getWebpageUrl() != null) {
                    shareContent.webPageUrl = miniShareConfig.getWebpageUrl().replace(":id", id);
                }
            }
            // Every path through the lambda ends in exactly one onResult call.
            callback.onResult(shareContent);
        });
    }

    @Override
    public void saveBitmap(Bitmap bitmap, boolean showToast, ShareListener listener) {
        // Forwards with a fixed quality value.
        saveImageWithQuality(bitmap, showToast, 999, listener);
    }

    @Override
    public void saveImageWithQuality(Bitmap bitmap, boolean showToast, int quality, ShareListener listener) {
        // Needs a FragmentActivity as the current activity and a non-null bitmap. The later cast
        // assumes it is in fact an AppCompatActivity.
        if (AppContextHolder.getCurrentActivity() == null || !(AppContextHolder.getCurrentActivity() instanceof FragmentActivity) || bitmap == null) {
            return;
        }
        // The dialog appears only for a visible account and a bitmap with positive width and
        // height. Any other case returns without feedback.
        if (RouterTable.INSTANCE.openAccountService().getRoute().get().isVisibleAccount() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            ShareData shareContent = ShareUtils.createDefaultShareContent();
            // memberId takes the account's region value, and memberType takes getCurrentUserId(),
            // which always returns "Member".
            shareContent.memberId = RouterTable.INSTANCE.openAccountService().getRoute().get().getRegion();
            shareContent.memberType = getCurrentUserId();

            // The toast is shown before the dialog opens, whether or not the user later saves.
            if (showToast) {
                ToastUtils.showSuccessToastRes(R.string.save_image_to_system_album_success);
            }

            // The quality value passes straight into the dialog, and the listener is set before
            // the bitmap and show.
            ThirdShareSingleScreenCapDialog screenCapDialog = ThirdShareSingleScreenCapDialog.create(shareContent, quality);
            screenCapDialog.setShareListener(listener);
            screenCapDialog.setShareBitmap(bitmap);
            screenCapDialog.show(((AppCompatActivity) AppContextHolder.getCurrentActivity()).getSupportFragmentManager(), "screenCapDialog");
        }
    }

    @Override
    public void shareToSystem(FBaseActivity fBaseActivity, ShareData shareData, String json) {
        // The JSON is parsed before the activity check. The dialog opens only when the current
        // activity is a FragmentActivity and an Article was parsed.
        Article article = JsonUtils.jsonToObject(json, Article.class);
        if (AppContextHolder.getCurrentActivity() != null && AppContextHolder.getCurrentActivity() instanceof FragmentActivity) {
            if (article == null) {
                return;
            }
            ShareCardThirdDialog.newInstance(shareData, article).show(((AppCompatActivity) AppContextHolder.getCurrentActivity()).getSupportFragmentManager());
        }
    }

    @Override
    public void shareLink(FBaseActivity fBaseActivity, ShareData shareData, String json) {
        CommonBaseShareDialog dialog;
        MemberSocialProfileShare profile = JsonUtils.jsonToObject(json, MemberSocialProfileShare.class);
        // Gives up when the profile does not parse or the current activity is missing, not a
        // FragmentActivity, or no longer alive.
        if (profile == null || AppContextHolder.getCurrentActivity() == null ||
                !(AppContextHolder.getCurrentActivity() instanceof FragmentActivity) ||
                !ActivityUtils.isActivityAlive(AppContextHolder.getCurrentActivity())) {
            return;
        }
        dialog = ShareCardProfileDialog.newInstance(shareData, profile);
        if (dialog != null) {
            dialog.show(((AppCompatActivity) AppContextHolder.getCurrentActivity()).getSupportFragmentManager());
        }
    }

    @Override
    public void uploadImage(Uri bitmapUri, String imageUrl, boolean showQuality, int quality, ShareListener listener) {
        // The activity is captured once and reused in the asynchronous callbacks, so the dialog
        // goes to the activity that was current when the call was made.
        Activity currentActivity = AppContextHolder.getCurrentActivity();
        if (!(currentActivity instanceof AppCompatActivity) || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Accounts that are not visible get no capture dialog and no image load.
        if (!RouterTable.INSTANCE.openAccountService().getRoute().get().isVisibleAccount()) {
            return;
        }
        // Both load outcomes feed this one callback, so shareScreenCapture is the only consumer.
        BaseCallbacks.ValueCallback<Bitmap> bitmapCallback = bitmap -> shareScreenCapture(imageUrl, showQuality, currentActivity, listener, quality, bitmap);
        ImageLoader2.loadBitmapFullSize(currentActivity, imageUrl, new CompletionCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                bitmapCallback.onValue(bitmap);
            }

            @Override
            public void onFail() {
                // Fallback when the URL load fails: decodes the local URI bounded by the screen's
                // width and height. If that also yields null, nothing happens.
                Bitmap bitmap = BitmapUtils.loadBitmapFromUri(AppContextHolder.getApplicationContext(), bitmapUri, DensityUtils.getScreenWidth(AppContextHolder.getApplicationContext()), DensityUtils.getScreenHeight(AppContextHolder.getApplicationContext()));
                if (bitmap == null) {
                    return;
                }
                bitmapCallback.onValue(bitmap);
            }
        });
    }

    private void shareScreenCapture(String source, boolean showToast, Activity activity, ShareListener listener, int quality, Bitmap bitmap) {
        // Logs the source string under the "setOnScreenCapListener" tag before the null check, so
        // null bitmaps are logged too.
        LogUtils2.info("setOnScreenCapListener", source);
        if (bitmap == null) {
            return;
        }
        ShareData shareContent = ShareUtils.createDefaultShareContent();
        // Same member fields as saveImageWithQuality: the region value and the "Member" type.
        shareContent.memberId = RouterTable.INSTANCE.openAccountService().getRoute().get().getRegion();
        shareContent.memberType = getCurrentUserId();
        if (showToast) {
            ToastUtils.showSuccessToastRes(R.string.save_image_to_system_album_success);
        }
        // The content string is ignored. shareMember runs only when both memberId and memberType
        // are non-empty, with the image URL passed as its source.
        StringCallback stringCallback = content -> {
            GlobalCommentService globalCommentService = RouterTable.INSTANCE.openGlobalCommentService().getRoute().get();
            if (!TextUtils.isEmpty(shareContent.memberId) && !TextUtils.isEmpty(shareContent.memberType)) {
                globalCommentService.shareMember(activity, shareContent.memberId, shareContent.memberType, source);
            }
        };

        // Hands the captured bitmap to the dialog on request and supplies no preview view.
        ShareImageProvider provider = new BitmapShareListener(bitmap);

        // The quality value reaches the dialog through ShareBrandConfig; the activity is cast to
        // AppCompatActivity to get its fragment manager.
        CommonShareNewDialog dialog = new CommonShareNewDialog.Builder().setKind(2).setMode(2).setShareMelriTecListener(stringCallback).setShareListener(listener).setShareViewGet(provider).setShareInfo(shareContent).setShareBrandConfig(new ShareBrandConfig(true, null, quality, true, false)).build();
        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
    }

    @Override
    public void shareStockList(FBaseActivity fBaseActivity, StockListInfo stockListInfo, ShareData shareContent, String sceneId, ShareResultListener callback1) {
        MiniProgramConfig miniShareConfig = ShareConfigs.INSTANCE.getMiniShareConfig("sharelist");
        // A missing configuration or a null share list both hand back the ShareData unchanged.
        if (miniShareConfig == null || stockListInfo == null) {
            LogUtils2.warn("MiniShareUtils","miniShareConfig 为空");
            callback1.onResult(shareContent);
            return;
        }
        StockGroupMiniShareView stockGroupMiniShareView = new StockGroupMiniShareView(fBaseActivity);
        // The capture, the ShareData filling and onResult all happen in the lambda passed to
        // bindData, mirroring shareCourse.
        stockGroupMiniShareView.bindData(stockListInfo, () -> {
            String path = MiniShareUtils.viewToBitmapPath(stockGroupMiniShareView);
            if (TextUtils.isEmpty(path)) {
                LogUtils2.warn("MiniShareUtils","viewToBitmapPath path 为空");
                callback1.onResult(shareContent);
                return;
            }
            shareContent.mini_title = " ";
            shareContent.mini_text = "";
            shareContent.mini_file = new File(path);
            shareContent.userName = miniShareConfig.getUserName();
            shareContent.miniProgramKey = "sharelist";
            // The share list's own id fills the ":id" placeholders. A null id leaves miniPath and
            // webPageUrl as they were.
            String _topicId = stockListInfo.getId();
            if (_topicId != null) {
                if (miniShareConfig.getPath() != null) {
                    shareContent.miniPath = miniShareConfig.getPath().replace(":id", _topicId);
                }
                if (miniShareConfig.getWebpageUrl() != null) {
                    shareContent.webPageUrl = miniShareConfig.getWebpageUrl().replace(":id", _topicId);
                }
            }
            callback1.onResult(shareContent);
        });
    }

    private void openShareListFromJson(String targetId, String targetType, String targetName, String json, ArticleAddListener callback) {
        // A JSON that does not parse returns early, leaving the shared listener slot untouched and
        // opening no editor.
        StockListInfo stockListInfo = JsonUtils.jsonToObject(json, StockListInfo.class);
        if (stockListInfo == null) {
            return;
        }
        ArticleActions.INSTANCE.addArticleListener = callback;

        RichEditLauncher.openShareListEditor(AppContextHolder.getCurrentActivity(), targetId, targetType, targetName, stockListInfo);
    }

    @Override
    public void showBadgeQueue(AppCompatActivity activity, Queue<BadgeItem> queue, boolean isSelf) {
        // BadgeQueueShower receives the queue and the self flag; start() begins showing it.
        new BadgeQueueShower(activity, queue, isSelf).start();
    }

    @Override
    public boolean canShowBadge(BadgeItem item, User user) {
        // Despite returning a boolean, the method shows the dialog itself. It returns true only
        // when the dialog was shown, which needs a live current activity and non-null item and
        // user.
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity != null && !activity.isFinishing() && item != null && user != null) {
            // The badge counts as the viewer's own when the account's region value equals the
            // user's member id.
            boolean isSelf = TextUtils.equals(RouterTable.INSTANCE.openAccountService().getRoute().get().getRegion(), user.getMember_id());
            ProfileBadgeDialog badgeDialog = ProfileBadgeDialog.Factory.create(item, PopupStyle.LOOK_BADGE_WALL, isSelf, user);
            badgeDialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
            return true;
        }

        return false;
    }

    @Override
    public void clearBadgeQueue() {
        // Calls refreshTip with a null first argument and the "WriteTopicPage" key.
        TopicTipHelper.refreshTip(null, "WriteTopicPage");
    }

    @Override
    public void setFollowState(String topicId, boolean status) {
        // Posts the id and status through TopicEventPublisher's book event.
        TopicEventPublisher.INSTANCE.postBookEvent(topicId, status);
    }

    @Override
    public boolean isBlocked(String json) {
        // Shows a badge dialog from a JSON with "medal" and "profile" entries and returns true
        // once it is shown. Any exception, including malformed JSON, results in false.
        try {
            Activity activity = AppContextHolder.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return false;
            }
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
            String medalString = jsonObject.getString("medal");
            String profileString = jsonObject.getString("profile");

            BadgeItem badgeItem = JsonUtils.jsonToObject(medalString, BadgeItem.class);
            MemberSocialProfile memberSocialProfile = JsonUtils.jsonToObject(profileString, MemberSocialProfile.class);
            // Both entries must parse, or no dialog is shown.
            if (badgeItem == null || memberSocialProfile == null) {
                return false;
            }

            boolean isSelf = TextUtils.equals(RouterTable.INSTANCE.openAccountService().getRoute().get().getRegion(), memberSocialProfile.getMember_id());
            ProfileBadgeDialog dialog = ProfileBadgeDialog.Factory.create(badgeItem, PopupStyle.LOOK_BADGE_WALL, isSelf, memberSocialProfile);
            dialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void observeLifecycle(Lifecycle lifecycle, ArticleAddListener articleAddedListener) {
        // The slot holds only one listener, so a later call replaces an earlier one.
        ArticleActions.INSTANCE.addArticleListener = articleAddedListener;
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Clears the slot when this lifecycle is destroyed, whichever listener the slot
                // holds at that moment.
                ArticleActions.INSTANCE.addArticleListener = null;
            }
        });
    }

    @Override
    public int getCommentLimit() {
        // A fixed 255, not read from configuration.
        return 255;
    }

    @Override
    public void saveDraftTime(String id, Long timestamp) {
        // Stores the timestamp under the id through HotNewArticleTracker.putReadTime.
        HotNewArticleTracker.Companion.putReadTime(id, timestamp);
    }

    @Override
    public void bindClickAction(View editText, String articleId, View.OnClickListener listener, String id, String type) {
        // Passes the view, ids, listener and type straight to
        // PortAiSummaryHelper.showTipWithTitle.
        PortAiSummaryHelper.INSTANCE.showTipWithTitle(editText, articleId, listener, id, type);
    }

    @Override
    public boolean isLoggedIn() {
        // The answer comes from ArticleActions' comment-permission check.
        return ArticleActions.INSTANCE.checkCommentPermission();
    }


    @Override
    public Spannable createHighlightSpan(Context context, String originTitle, int highlightFlag, String highlightColor, float htmlTextSize, @ColorInt int color) {
        // Both span methods go through LBTopicMakerEngine.parseHtmlFull. This one also passes the
        // highlight flag, highlight colour, text size and colour.
        return LBTopicMakerEngine.parseHtmlFull(context, originTitle, highlightFlag, highlightColor, htmlTextSize, color);
    }

    @Override
    public Spannable createLinkSpan(Context context, String title) {
        return LBTopicMakerEngine.parseHtmlFull(context, title);
    }

    @Override
    public String resolveUrl(String textLink) {
        // Returns the text link with its HTML stripped by LBTopicMakerEngine.
        return LBTopicMakerEngine.stripHtml(textLink);
    }

    @Override
    public void requestLogin(String id, String type, OnFollowResultListener callback) {
        // The callback receives the member id, success flag and special flag; the targetId from
        // specialFollowUser is dropped.
        ArticleActions.INSTANCE.specialFollowUser(id, type, (memberId, targetId, success, special) -> callback.onFollowResult(memberId, success, special));
    }

    @Override
    public String getCurrentUserId() {
        // A constant; both share methods above use it as ShareData.memberType.
        return "Member";
    }

    /**
     * Holds one already-captured bitmap for CommonShareNewDialog's image request.
     */
    private class BitmapShareListener implements ShareImageProvider {
        private final Bitmap bitmap;

        BitmapShareListener(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void prepareShareImage(@NonNull CommonShareNewDialog dialog, @NonNull ImageResultCallback ctx) {
            // Answers synchronously with the held bitmap; nothing is loaded or redrawn.
            ctx.onBitmapReady(bitmap);
        }

        @Override
        @Nullable
        public View createPreviewView(@NonNull CommonShareNewDialog dialog) {
            // Null here means the dialog gets no custom preview view.
            return null;
        }
    }
}
