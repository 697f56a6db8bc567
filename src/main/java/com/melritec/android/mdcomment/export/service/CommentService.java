/*
 * Declares the comment module's service contract, with no implementation here. Because it extends
 * ARouter's IProvider, callers obtain an implementation through ARouter. Its methods cover opening
 * pages and editors, login prompts, sharing to several targets, badge display, image upload and
 * saving, span building and user-state queries. Most return void, and several take a listener or
 * callback argument for their outcome. A few query methods return their answer directly.
 */
package com.melritec.android.mdcomment.export.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.GuessShareInfo;
import com.melritec.android.mdcomment.export.entity.NewsShareEntity;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.BadgeItem;
import com.melritec.common.global.entity.HashTag;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.common.global.entity.User;
import com.melritec.common.global.entity.js.JsBridgeShowShareHashTag;

import java.util.ArrayList;
import java.util.Queue;

import org.json.JSONObject;

import app.share.ShareData;

import callback.LikeToggleCallback;
import follow.OnFollowResultListener;
import listener.ArticleAddListener;
import listener.ShareResultListener;

public interface CommentService extends IProvider {
    /**
     * Returns a String for the given url; the contract states no rule for null or unmatched input.
     */
    String resolveUrl(String url);

    void openWebPage(Activity mActivity, String url, int type);

    void observeLifecycle(Lifecycle lifecycle, ArticleAddListener match);

    void showNewsStocks(ArrayList<String> builtInList);

    void openEditorFromJs(JSONObject json, ArticleAddListener match);

    /**
     * Unlike its name, className is a ArticleAddListener here, the same type handleJsCallback takes.
     */
    void notifyJsResult(JSONObject jsonObject, ArticleAddListener className);

    void blockUser(String event);

    void showLoginDialog(FBaseActivity activity, String speech, boolean showTopClose);



    /**
     * checkFinance and the ShareResultListener are passed through to the implementation; this interface
     * gives them no meaning.
     */
    void shareCourse(FBaseActivity activity, String title, String body,
                          String url, ShareData shareData,
                          boolean checkFinance, ShareResultListener mTiming);

    boolean canShowBadge(BadgeItem badge, User user);

    /**
     * Receives the whole badge queue; canShowBadge offers a separate check for one badge against
     * one user.
     */
    void showBadgeQueue(AppCompatActivity activity, Queue<BadgeItem> badgeQueue, boolean checkFinance);

    void shareToWeChat(FBaseActivity activity, String title, String body,
                       ShareData shareData, ShareResultListener mTiming);

    /**
     * Reports through OnFollowResultListener, the same listener type loadUserInfo takes.
     */
    void requestLogin(String className, String permission, OnFollowResultListener listener);

    void openStockListEditor(Activity mActivity, String className, ArticleAddListener match);

    void shareTopic(FBaseActivity mActivity, String title, String content, ShareData shareData, ShareResultListener mTiming);

    void shareStock(Activity mActivity, Stock stock, String trending, String last);

    void loadUserInfo(String userId, OnFollowResultListener listener);

    void shareLink(FBaseActivity activity, ShareData shareData, String source);

    void shareImage(FBaseActivity activity, String title, ShareData shareData, ShareResultListener mTiming);

    void openHashTag(Activity mActivity, String className, String visibility, String source, HashTag last);

    void shareToSystem(FBaseActivity activity, ShareData shareData, String source);

    /**
     * Reports through com.melritec.common.uiLib.listener.ShareListener, a different type from the
     * ShareResultListener the share methods take, as saveImageWithQuality and saveBitmap also do.
     */
    void uploadImage(Uri mediaUri, String targetId, boolean is360Image, int bindCount, com.melritec.common.uiLib.listener.ShareListener listener);

    void shareNews(FBaseActivity activity, NewsShareEntity newsShareEntity, ShareData shareData, String source, ShareResultListener mTiming);
    void openArticle(Context mActivity, Article articleDetail);

    void saveArticle(Article article);

    void shareWithPermission(FBaseActivity activity, String source, ShareData shareData, String channelName, boolean checkFinance, ShareResultListener mTiming);

    /**
     * Takes no argument, so the caller cannot name which queue is cleared.
     */
    void clearBadgeQueue();

    /**
     * isComment is a plain flag and stock a full Stock object; nothing here marks either as
     * optional.
     */
    void shareToSocial(Activity mActivity, String articleId, String title, String body,
                       String link, boolean isComment, Stock stock);

    /**
     * Like saveBitmap below but with an extra childPageType int; both take the same blur flag and
     * listener type.
     */
    void saveImageWithQuality(Bitmap bitmap, boolean blur, int childPageType, com.melritec.common.uiLib.listener.ShareListener listener);

    void reportComment(String commentId, String topicId);

    /**
     * Answers through the return value, as getCurrentUserId, isBlocked and getCommentLimit below
     * also do.
     */
    boolean isLoggedIn();

    /**
     * time is a boxed Long, so null can be passed where a primitive would not allow it.
     */
    void saveDraftTime(String topicId, Long time);

    void openTopicPage(Context mActivity, String className);

    void openRichEditor(Activity activity, String postId, String commentId, String topicId);

    String getCurrentUserId();

    boolean isBlocked(String userId);

    void updateCommentCount(String className, String api, int count);

    int getCommentLimit();

    void bindClickAction(View view, String className, View.OnClickListener listener, String elementType, String elementValue);

    /**
     * Delivers its result through LikeToggleCallback rather than a return value.
     */
    void fetchShareInfo(String className, String api, LikeToggleCallback callback);

    void shareStockList(FBaseActivity activity, StockListInfo stockListInfo, ShareData shareData, String source, ShareResultListener mTiming);

    void shareGuess(Activity mActivity, GuessShareInfo shareInfo);

    /**
     * dialog is typed Object, so the compiler accepts any value and the implementation decides
     * what it supports.
     */
    void alert(Activity activity, Object dialog);

    void saveBitmap(Bitmap bitmap, boolean blur, com.melritec.common.uiLib.listener.ShareListener listener);

    Spannable createHighlightSpan(Context context, String mentions, int start, String text, float textSize, @ColorInt int primaryColor);

    Spannable createLinkSpan(Context context, String url);

    void setFollowState(String className, boolean isFollowing);

    void showShareHashTag(FBaseActivity mActivity, JsBridgeShowShareHashTag params,
                          String callbackId, ShareData shareData, ShareResultListener mTiming);
}
