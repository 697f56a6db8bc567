/*
 * Connects H5 pages in a WebView to native sharing, image preview, cover selection and share-list
 * management. Entry points parse the raw JS object into a bridge entity. They then either answer
 * the CompletionHandler directly or pass it to a dialog, service call or one of the package's
 * callback classes, which answer it later. shareWithData builds one ShareData and either launches
 * a platform share at once or opens ThirdShareDialog, whose listeners route back into the private
 * handlers here. lbPreviewImage, lbShowShare and manageShareList move their work onto the UI
 * thread first.
 */
package com.melritec.android.mdcomment.export.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.melritec.android.mdcomment.export.R;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.android.mdcomment.export.uilib.widget.TaskHeaderShareView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.ThirdShareCircleDialog;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.global.entity.js.JsBridgePreviewImage;
import com.melritec.common.global.entity.js.JsBridgeShareListManage;
import com.melritec.common.global.entity.js.JsBridgeShowShare;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.StockGroupService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.BottomSimpleConfirmDialog;
import com.melritec.common.uiLib.dialog.SelectStockCoverDialog;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libshare.entity.MiniProgramConfig;
import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.model.ShareResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import appcontext.AppContextHolder;
import listener.ShareResultListener;
import app.model.ApiService;
import sharing.ShareReporter;
import app.share.ShareConfigs;
import app.share.ShareData;
import sharestate.ShareStateListener;
import wendu.dsbridge.CompletionHandler;

public class ShareBridgeApi extends LBJsApi {
    private final String className = this.getClass().getSimpleName();
    /**
     * Resolved once when the bridge is constructed and used directly by the dialog handlers.
     * handleTopicShare looks the service up again and skips its work when that lookup returns
     * null.
     */
    private final CommentService commentService = MdCommentApi.instance.getCommentService().get();

    /**
     * Creates a new LBWebView bound to the given activity and passes both to the protected
     * constructor.
     */
    public ShareBridgeApi(FragmentActivity fragmentActivity) {
        this(new LBWebView(fragmentActivity), fragmentActivity);
    }

    protected ShareBridgeApi(LBWebView lbWebView, Activity activity) {
        super(lbWebView, activity);
    }

    /**
     * 构建回传给 H5 的结果
     */
    JSONObject buildExtras(String action, Object topic, Object groupJoinGuide) {
        // Keys are added only for non-empty inputs, so buildExtras("repost", article, null) yields
        // {"action":"repost","topic":{...}} with no group_join_guide key. Each object is
        // serialized to JSON text and parsed back, so it nests as a JSON object rather than a
        // string. A JSONException stops further keys, but the partly filled object is still
        // returned.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(action)) {
                jsonObject.put("action", action);
            }
            if (topic != null) {
                jsonObject.put("topic", JsonUtils.stringToJsonObject(JsonUtils.objectToJson(topic)));
            }
            if (groupJoinGuide != null) {
                jsonObject.put("group_join_guide", JsonUtils.stringToJsonObject(JsonUtils.objectToJson(groupJoinGuide)));
                return jsonObject;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Turns an H5 share request into a ShareData and dispatches it. Content comes from the first
     * non-null of sharelist, course, courseChapter, event and news, falling back to the plain
     * url/title/descr fields. Topic, profile or hashtag then adjust that content. platform selects
     * a direct share, copy or QR; any other value, including none, opens the share panel.
     */
    public void shareWithData(Object object, final CompletionHandler completionHandler, boolean isAction) {
        JsBridgeShowShare jsBridgeShowShare = jsObjectToObject(object, JsBridgeShowShare.class);
        // Unparseable input fails the call with the generic parameter error before any UI appears.
        if (jsBridgeShowShare == null) {
            handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // Starting from the default content means any field the branches below leave alone keeps
        // its default.
        ShareData shareData = ShareUtils.createDefaultShareContent();

        if (jsBridgeShowShare.sharelist != null) {
            shareData.title = jsBridgeShowShare.sharelist.getName();
            shareData.text = jsBridgeShowShare.sharelist.getDescription();
            shareData.drawableResUrl = jsBridgeShowShare.sharelist.getCover();
            shareData.setTargetUrl(ShareUtils.appendInviteCode(String.format("%s/sharelist/%s", UrlTracker.getShareContent(), jsBridgeShowShare.sharelist.getId())));
            // Replaces whatever actions H5 sent, so the panel for a share list offers repost only;
            // lbShowShare always passes true. Forcing wechatMiniProgram on sends the panel path
            // through the service's mini-program preparation.
            if (isAction) {
                jsBridgeShowShare.actions = new String[]{"repost"};
            }
            jsBridgeShowShare.wechatMiniProgram = true;
            jsBridgeShowShare.miniProgramPath = "/pages/topic-id/index?id=143844";
        } else if (jsBridgeShowShare.course != null) {
            // The title is the course title, " | " and the localized college name. Subtitles
            // longer than 30 characters are cut to 30 plus "...", so a 45-character subtitle
            // becomes 33 characters.
            shareData.title = new StringBuilder(jsBridgeShowShare.course.title).append(" | ").append(AppContextHolder.getLocaleContext().getString(R.string.college_name)).toString();
            String text = jsBridgeShowShare.course.subtitle;
            if (text.length() > 30) text = text.substring(0, 30).concat("...");
            shareData.text = text;
            shareData.setTargetUrl(String.format("%1$s/community/course/%2$s", UrlTracker.getShareContent(), jsBridgeShowShare.course.id));
            shareData.setTargetUrl(ShareUtils.appendInviteCode(shareData.getTargetUrl()));
            shareData.drawableResUrl = jsBridgeShowShare.course.image;
        } else if (jsBridgeShowShare.courseChapter != null) {
            shareData.title = new StringBuilder(jsBridgeShowShare.courseChapter.title).append(" | ").append(AppContextHolder.getLocaleContext().getString(R.string.college_name)).toString();
            String text;
            // Chapters of type "2" use a fixed localized text instead of their description. Other
            // types use the description, with null treated as empty and the same 30-character cut.
            if (jsBridgeShowShare.courseChapter.type.equals("2")) {
                text = AppContextHolder.getLocaleContext().getString(R.string.college_course_chapter_video_share_content);
            } else {
                text = jsBridgeShowShare.courseChapter.description == null ? "" : jsBridgeShowShare.courseChapter.description;
                if (text.length() > 30) text = text.substring(0, 30).concat("...");
            }
            shareData.text = text;
            shareData.setTargetUrl(String.format("%1$s/community/course/chapter/%2$s?type=%3$s", UrlTracker.getShareContent(), jsBridgeShowShare.courseChapter.id, jsBridgeShowShare.courseChapter.type));
            shareData.setTargetUrl(ShareUtils.appendInviteCode(shareData.getTargetUrl()));
            shareData.drawableResUrl = jsBridgeShowShare.courseChapter.cover;
        } else if (jsBridgeShowShare.event != null) {
            String id = jsBridgeShowShare.event.id;
            // A null or empty id becomes "", so the URL and the ":id" replacements below get an
            // empty id instead of null.
            if (TextUtils.isEmpty(id)) id = "";
            shareData.title = jsBridgeShowShare.event.title;
            shareData.text = jsBridgeShowShare.event.summary;
            shareData.setTargetUrl(ShareUtils.appendInviteCode(String.format("%1$s/news/events/%2$s?events=%3$s", UrlTracker.getShareContent(), id, "1")));
            shareData.drawableResUrl = jsBridgeShowShare.event.imgUrl;
            // The mini-program config is optional: without it, or with an empty path, miniPath and
            // webPageUrl keep their defaults. With path "/e?id=:id" and id "42", miniPath becomes
            // "/e?id=42"; webPageUrl is replaced the same way only when the config has one.
            MiniProgramConfig miniProgramConfig = ShareConfigs.INSTANCE.getMiniShareConfig("event");
            if (miniProgramConfig != null && !TextUtils.isEmpty(miniProgramConfig.getPath())) {
                shareData.miniPath = miniProgramConfig.getPath().replace(":id", id);
                if (miniProgramConfig.getWebpageUrl() != null) {
                    shareData.webPageUrl = miniProgramConfig.getWebpageUrl().replace(":id", id);
                }
            }

        } else if (jsBridgeShowShare.news != null) {
            String id = jsBridgeShowShare.news.id;
            if (TextUtils.isEmpty(id)) id = "";
            shareData.title = jsBridgeShowShare.news.title;
            shareData.text = jsBridgeShowShare.news.description;
            shareData.setTargetUrl(ShareUtils.appendInviteCode(String.format("%s?events=%s", jsBridgeShowShare.news.url, 1)));
            shareData.drawableResUrl = jsBridgeShowShare.news.image;
            MiniProgramConfig miniProgramConfig = ShareConfigs.INSTANCE.getMiniShareConfig("news");
            // Unlike the event branch, an empty path is accepted here; only a null path skips the
            // replacement.
            if (miniProgramConfig != null && miniProgramConfig.getPath() != null) {
                shareData.miniPath = miniProgramConfig.getPath().replace(":id", id);
                if (miniProgramConfig.getWebpageUrl() != null) {
                    shareData.webPageUrl = miniProgramConfig.getWebpageUrl().replace(":id", id);
                }
            }
            // The value returned by addShareChannelParams replaces shareData for everything that
            // follows.
            shareData = ShareUtils.addShareChannelParams(shareData, id);
        } else {
            // Generic pages take url, title and descr straight from H5. Title and descr pass
            // through formatContent, and the thumbnail replaces the default image only when it is
            // non-empty.
            shareData.setTargetUrl(ShareUtils.appendInviteCode(jsBridgeShowShare.url));
            shareData.title = ShareData.Companion.formatContent(jsBridgeShowShare.title);
            shareData.text = ShareData.Companion.formatContent(jsBridgeShowShare.descr);
            if (!TextUtils.isEmpty(jsBridgeShowShare.thumbImageUrl)) {
                shareData.drawableResUrl = jsBridgeShowShare.thumbImageUrl;
            }
        }
        // topic
        if (jsBridgeShowShare.topic != null) {
            // These adjustments stack on top of whichever content branch ran and exclude one
            // another: topic wins over profile, and profile over hashtag. The topic id is cast to
            // String, so the map must hold it as a string.
            shareData = ShareUtils.addShareKeyedParams(shareData, "", (String) jsBridgeShowShare.topic.get("id"));
        } else if (jsBridgeShowShare.profile != null) {
            String memberId = (String) jsBridgeShowShare.profile.get("member_id");
            if (TextUtils.isEmpty(memberId)) memberId = "";
            // Profile shares pass the target URL through appendInviteCode again, then add a growth
            // channel of "m" plus the member id. Member "7" gives "m7", and an empty id gives just
            // "m".
            shareData.setTargetUrl(ShareUtils.appendInviteCode(shareData.getTargetUrl()));
            shareData.setTargetUrl(ShareUtils.appendGrowthChannel(shareData.getTargetUrl(), "m" + memberId));
        } else if (jsBridgeShowShare.hashtag != null) {
            shareData.text = jsBridgeShowShare.hashtag.description;
        }

        shareData.shareId = jsBridgeShowShare.getShareId();
        shareData.shareType = jsBridgeShowShare.getShareType();
        // The choose-method event is tracked only when platform maps to a non-empty channel name.
        String shareChannel = ShareTrackConstants.getShareChannelName(jsBridgeShowShare.platform);
        shareData.shareArea = jsBridgeShowShare.share_area;
        if (!TextUtils.isEmpty(shareChannel))
            TrackEvents.trackChooseShareMethod(shareData.title, shareData.shareId, shareData.getTargetUrl(), shareData.shareType, shareData.shareArea, shareChannel);
        // This single listener is given to the direct shares, the mini-program share and the panel
        // dialog. onShareResult acts only on topic shares.
        ShareStateListener shareStateListener = (activity, result) -> onShareResult(jsBridgeShowShare, completionHandler, activity, result);
        // Direct platforms first check that the client app is installed. If it is not, a toast
        // shows and H5 gets a failure with an empty message. Otherwise H5 is told success as soon
        // as the share is launched, not when it finishes; the real outcome reaches only
        // onShareResult.
        if ("wechat".equals(jsBridgeShowShare.platform)) {
            if (!isAppInstalled(101)) {
                handlerFail(completionHandler, "");
                return;
            }
            ShareReporter.share(302, shareData, shareStateListener);
            trackShareWay("微信", jsBridgeShowShare);
            handlerObjectSuccess(completionHandler, "");
        } else if ("wechatTimeline".equals(jsBridgeShowShare.platform)) {
            if (!isAppInstalled(101)) {
                handlerFail(completionHandler, "");
                return;
            }
            ShareReporter.share(303, shareData, shareStateListener);
            trackShareWay("朋友圈", jsBridgeShowShare);
            handlerObjectSuccess(completionHandler, "");
        } else if ("wechatMiniProgram".equals(jsBridgeShowShare.platform)) {
            if (!isAppInstalled(101)) {
                handlerFail(completionHandler, "");
                return;
            }
            // The comment service prepares mini-program data for a topic or hashtag and hands it
            // to this callback, which performs the WeChat mini-program share. With neither present
            // no share starts, and H5 is still sent success.
            ShareResultListener shareCallback = shareData1 -> {
                ShareUtils.shareWithWeChatMiniProgram(shareData1, shareStateListener);
            };
            if (jsBridgeShowShare.topic != null) {
                commentService.shareToWeChat((FBaseActivity) mActivity, JsonUtils.objectToJson(jsBridgeShowShare.topic), jsBridgeShowShare.miniProgramPath, shareData, shareCallback);
            } else if (jsBridgeShowShare.hashtag != null) {
                commentService.shareToWeChat((FBaseActivity) mActivity, JsonUtils.objectToJson(jsBridgeShowShare.hashtag), jsBridgeShowShare.miniProgramPath, shareData, shareCallback);
            }
            trackShareWay("微信", jsBridgeShowShare);
            handlerObjectSuccess(completionHandler, "");
        } else if ("weibo".equals(jsBridgeShowShare.platform)) {
            if (!isAppInstalled(102)) {
                handlerFail(completionHandler, "");
                return;
            }
            ShareReporter.share(305, shareData, shareStateListener);
            trackShareWay("微博", jsBridgeShowShare);
            handlerObjectSuccess(completionHandler, "");
        } else if ("dingding".equals(jsBridgeShowShare.platform)) {
            if (!isAppInstalled(103)) {
                handlerFail(completionHandler, "");
                return;
            }
            ShareReporter.share(306, shareData, shareStateListener);
            trackShareWay("钉钉", jsBridgeShowShare);
            handlerObjectSuccess(completionHandler, "");
        } else if ("copy".equals(jsBridgeShowShare.platform)) {
            // Copies the final target URL as a raw URI clip and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newRawUri("Label", Uri.parse(shareData.getTargetUrl()));
            cm.setPrimaryClip(mClipData);
            ToastUtils.showDToastRes(R.string.share_copy_success);
            handlerObjectSuccess(completionHandler, "");
        } else if ("qr".equals(jsBridgeShowShare.platform)) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) mActivity;
            // If the activity is no longer valid, no dialog opens and the handler is not answered.
            if (ActivityUtils.isActivityValid(appCompatActivity)) {
                final ThirdShareCircleDialog circleDialog = ThirdShareCircleDialog.Factory.create(jsBridgeShowShare);
                circleDialog.show(appCompatActivity.getSupportFragmentManager(), "circleDialog");
                handlerObjectSuccess(completionHandler, "");
            }
        } else {
            // Panel path: the H5 actions are folded into three flags. Unknown names are ignored,
            // and a null or empty array leaves all three false.
            String[] actions;
            actions = jsBridgeShowShare.actions;
            boolean qr = false;
            boolean repost = false;
            boolean card = false;
            if (!CollectionUtils.isArrayEmpty(actions)) {
                for (String action : actions) {
                    if ("qr".equals(action)) {
                        qr = true;
                    } else if ("repost".equals(action)) {
                        repost = true;
                    } else if ("card".equals(action)) {
                        card = true;
                    }
                }
            }
            // card is dropped only for topics whose topic_type is 2; a topic without that key
            // keeps the card option.
            if (card) {
                com.alibaba.fastjson.JSONObject topic = JSON.parseObject(JsonUtils.objectToJson(jsBridgeShowShare.topic));
                if (topic != null && topic.containsKey("topic_type")) {
                    int topic_type = topic.getInteger("topic_type");
                    if (topic_type == 2) {
                        card = false;
                    } else {
                        card = true;
                    }
                }
            }
            boolean isSubjectShare = false;
            // Subject hashtags skip mini-program preparation and open the panel directly with the
            // ShareData built above.
            if (jsBridgeShowShare.hashtag != null && jsBridgeShowShare.hashtag.isSubject()) {
                isSubjectShare = true;
            }
            // A loading indicator covers the asynchronous preparation. The flags are copied into
            // finals because the lambda can capture only effectively final locals.
            // onMiniProgramResult later hides the loading and opens the panel.
            if (jsBridgeShowShare.wechatMiniProgram && !isSubjectShare) {
                showLoading();
                final boolean finalQr = qr;
                final boolean finalRepost = repost;
                final boolean finalCard = card;
                ShareResultListener shareCallback = shareData1 -> {
                    onMiniProgramResult(object, finalQr, finalRepost, finalCard, jsBridgeShowShare, completionHandler, shareStateListener, shareData1);
                };
                if (jsBridgeShowShare.topic != null) {
                    commentService.shareToWeChat((FBaseActivity) mActivity, JsonUtils.objectToJson(jsBridgeShowShare.topic), jsBridgeShowShare.miniProgramPath, shareData, shareCallback);
                } else if (jsBridgeShowShare.hashtag != null) {
                    commentService.showShareHashTag((FBaseActivity) mActivity, jsBridgeShowShare.hashtag, jsBridgeShowShare.miniProgramPath, shareData, shareCallback);
                } else if (jsBridgeShowShare.sharelist != null) {
                    commentService.shareTopic((FBaseActivity) mActivity, JsonUtils.objectToJson(jsBridgeShowShare.sharelist), jsBridgeShowShare.miniProgramPath, shareData, shareCallback);
                } else if (jsBridgeShowShare.profile != null) {
                    // Profiles need no preparation, so loading is hidden at once and the panel
                    // opens with card forced on.
                    dissmissLoading();
                    showThirdShareDialog(object, shareData, qr, repost, true, jsBridgeShowShare, completionHandler, shareStateListener);
                }
            } else {
                showThirdShareDialog(object, shareData, qr, repost, card, jsBridgeShowShare, completionHandler, shareStateListener);
            }
        }
    }

    /**
     * Runs from the service callback and opens the panel with shareData1, the prepared data,
     * rather than the ShareData built in shareWithData.
     */
    private void onMiniProgramResult(Object object, boolean qr, boolean repost, boolean card, JsBridgeShowShare jsBridgeShowShare, CompletionHandler completionHandler, ShareStateListener shareStateListener, ShareData shareData1) {
        dissmissLoading();
        showThirdShareDialog(object, shareData1, qr, repost, card, jsBridgeShowShare, completionHandler, shareStateListener);
    }

    /**
     * Only a result state of 2 on a topic share reports the share via shareSocialTarget, and
     * TopicShareCallback then sends the response to H5. Every other result is ignored.
     */
    private void onShareResult(JsBridgeShowShare jsBridgeShowShare, CompletionHandler completionHandler, Activity activity, ShareResult result) {
        if (result.state == 2 && jsBridgeShowShare.topic != null) {
            ApiService.api.shareSocialTarget("Topic", jsBridgeShowShare.getTopicId()).enqueue(new TopicShareCallback(this, completionHandler));
        }
    }

    /**
     * If no Application is available, the check is skipped and the platform counts as installed.
     * Otherwise a missing app shows a toast and returns false.
     */
    private boolean isAppInstalled(int platform) {
        if (AppContextHolder.getApplication() != null && !SocialPlatformManager.isInstalled(AppContextHolder.getApplication(), platform)) {
            Toast.makeText(mActivity, "未安装应用", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds and shows the share panel, then wires its listeners, and does nothing if the activity
     * is no longer valid. A profile whose member_id is present and differs from the account
     * service's getRegion() value gets report and block options, driven by the profile's blocked
     * flag. All other shares get the plain share options.
     */
    private void showThirdShareDialog(Object object, ShareData shareData, boolean qr, boolean repost, boolean card, JsBridgeShowShare jsBridgeShowShare, final CompletionHandler completionHandler, ShareStateListener shareStateListener) {
        if (!ActivityUtils.isActivityValid(mActivity)) return;
        final ThirdShareDialog thirdShareCardDialog;
        if (jsBridgeShowShare.profile != null) {
            Object memberId = jsBridgeShowShare.profile.get("member_id");
            if (memberId != null && !memberId.toString().equals(RouterTable.INSTANCE.openAccountService().navigation().getService().getRegion())) {
                boolean blocked = (boolean) jsBridgeShowShare.profile.get("blocked");
                thirdShareCardDialog = ThirdShareDialog.createWithBlockOptions(shareData, qr, false, repost, card, true, blocked);
                thirdShareCardDialog.setReportListener(view -> openProfile(thirdShareCardDialog, jsBridgeShowShare, view));
                thirdShareCardDialog.setBlockListener(view -> showBlockDialog(thirdShareCardDialog, blocked, jsBridgeShowShare, view));
            } else {
                thirdShareCardDialog = ThirdShareDialog.createWithShareOptions(shareData, qr, false, repost, card);
            }
        } else {
            thirdShareCardDialog = ThirdShareDialog.createWithShareOptions(shareData, qr, false, repost, card);
        }
        if (jsBridgeShowShare.hashtag != null) {
            // Hashtag shares get a TaskHeaderShareView header.
            thirdShareCardDialog.setCustomView(new TaskHeaderShareView(mActivity));
        }
        // The cast requires mActivity to be an AppCompatActivity.
        thirdShareCardDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
        thirdShareCardDialog.setShareStateListener(shareStateListener);
        // Quick-share card taps go to shareLinkOrSystem. Channel taps are tracked with the channel
        // name and close the panel. QR taps open the circle dialog, and the repost callback goes
        // to handleTopicShare.
        thirdShareCardDialog.setShareCardListener(view -> shareLinkOrSystem(jsBridgeShowShare, shareData, view));
        thirdShareCardDialog.setShareListener(new ShareListener() {
            @Override
            public void dismiss() {

            }

            @Override
            public void share(String channel) {
                trackShareWay(channel, jsBridgeShowShare);
                thirdShareCardDialog.dismissAllowingStateLoss();
            }
        });
        thirdShareCardDialog.setQrListener(view -> showCircleDialog(jsBridgeShowShare, thirdShareCardDialog, view));
        thirdShareCardDialog.setShareCallback(view -> handleTopicShare(jsBridgeShowShare, completionHandler, thirdShareCardDialog, object, view));
    }

    /**
     * Reports a behavior event only when H5 supplied bi data. When present, the bi's own
     * control_value_ext map is written into, so repeated shares overwrite its share_way entry.
     */
    private void trackShareWay(String shareWay, JsBridgeShowShare jsBridgeShowShare) {
        if (jsBridgeShowShare.bi == null) {
            return;
        }
        HashMap<String, String> extValue = jsBridgeShowShare.bi.control_value_ext;
        if (extValue == null) {
            extValue = new HashMap<>();
        }
        extValue.put("share_way", shareWay);
        LbTrackerManager.reportBehaviorMap(jsBridgeShowShare.bi.object_id, jsBridgeShowShare.bi.control_id, jsBridgeShowShare.bi.control_value, extValue);
    }

    /**
     * 分享圈子
     */
    @SensorsDataInstrumented
    private void showCircleDialog(final JsBridgeShowShare jsBridgeShowShare, ThirdShareDialog thirdShareCardDialog, View view) {
        // The circle dialog opens over the share panel, and ShareDismissListener closes that panel
        // once the circle dialog reports a share. trackViewOnClick records the click for the
        // analytics annotation.
        final ThirdShareCircleDialog circleDialog = ThirdShareCircleDialog.Factory.create(jsBridgeShowShare);
        circleDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "circleDialog");
        circleDialog.setListener(new ShareDismissListener(this, thirdShareCardDialog));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理话题转发
     * @param jsBridgeShowShare 参数
     * @param completionHandler 回调
     * @param thirdShareCardDialog 分享dialog
     * @param object 原始参数
     * @param view 点击view
     */
    @SensorsDataInstrumented
    private void handleTopicShare(JsBridgeShowShare jsBridgeShowShare, CompletionHandler completionHandler, ThirdShareDialog thirdShareCardDialog, Object object, View view) {
        // Repost on a share list opens the stock-list editor. For other shares, the raw H5 object
        // must be an org.json JSONObject holding a "topic" string, or no editor opens. Both editor
        // paths answer H5 and close the panel only once an article is actually added.
        CommentService commentService = MdCommentApi.instance.getCommentService().get();
        if (commentService != null) {
            if (jsBridgeShowShare.sharelist != null) {
                commentService.openStockListEditor(mActivity, JsonUtils.objectToJson(jsBridgeShowShare.sharelist), new RepostCallback(this, completionHandler, thirdShareCardDialog));
            } else if (object instanceof JSONObject) {
                String topic = null;
                try {
                    // getString throws when "topic" is missing. The exception is caught, topic
                    // stays null, and the method returns after recording the click.
                    topic = ((JSONObject) object).getString("topic");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (topic == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The payload asks the editor for a tweet about the Topic target_id, with the raw
                // topic JSON as its source. The id is cast to String, so the topic must carry it
                // as a string.
                Map map = JsonUtils.jsonToMap(topic);
                String id = (String) map.get("id");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "tweet");
                    jsonObject.put("target_type", "Topic");
                    jsonObject.put("target_id", id);
                    jsonObject.put("source", topic);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commentService.openEditorFromJs(jsonObject, new TopicRepostCallback(this, completionHandler, thirdShareCardDialog));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openProfile(ThirdShareDialog thirdShareCardDialog, JsBridgeShowShare jsBridgeShowShare, View view) {
        // Closes the panel before opening the page for the profile's member_id, which must be
        // present here.
        thirdShareCardDialog.dismissAllowingStateLoss();
        commentService.openTopicPage(mActivity, jsBridgeShowShare.profile.get("member_id").toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void confirmBlock(JsBridgeShowShare jsBridgeShowShare, BottomSimpleConfirmDialog confirmDialog, View view) {
        // Without a member_id no block request is sent, but the confirm dialog still closes.
        Object memberId = jsBridgeShowShare.profile.get("member_id");
        if (memberId != null) {
            commentService.blockUser(memberId.toString());
        }
        confirmDialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void showBlockDialog(ThirdShareDialog thirdShareCardDialog, boolean blocked, JsBridgeShowShare jsBridgeShowShare, View view) {
        // The share panel closes first. The not-blocked case shows title, message and description,
        // while the blocked case shows only the title. Both confirm through confirmBlock.
        thirdShareCardDialog.dismissAllowingStateLoss();
        BottomSimpleConfirmDialog confirmDialog = new BottomSimpleConfirmDialog();
        if (!blocked) {
            confirmDialog.setTitleText(AppContextHolder.getContext().getString(R.string.comment_black_who, jsBridgeShowShare.profile.get("name")));
            confirmDialog.setMessageText(AppContextHolder.getContext().getString(R.string.comment_black_dialog_content1));
            confirmDialog.setDescriptionText(AppContextHolder.getContext().getString(R.string.comment_black_dialog_content2));
        } else {
            confirmDialog.setTitleText(AppContextHolder.getContext().getString(R.string.comment_unblack_who, jsBridgeShowShare.profile.get("name")));
        }
        confirmDialog.setConfirmListener(confirmView -> confirmBlock(jsBridgeShowShare, confirmDialog, confirmView));
        confirmDialog.show(mActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理快捷分享
     */
    @SensorsDataInstrumented
    private void shareLinkOrSystem(JsBridgeShowShare dialog, ShareData thirdShareCardDialog, View view) {
        // Profiles share a link built from the profile JSON; everything else goes to the system
        // share with the topic JSON. Here the parameter named dialog is the bridge entity and
        // thirdShareCardDialog is the ShareData.
        if (dialog.profile != null) {
            commentService.shareLink((FBaseActivity) mActivity, thirdShareCardDialog, JsonUtils.objectToJson(dialog.profile));
        } else {
            commentService.shareToSystem((FBaseActivity) mActivity, thirdShareCardDialog, JsonUtils.objectToJson(dialog.topic));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void selectCover(Object object, CompletionHandler completionHandler) {
        // Any exception while reading service, name and photoType is swallowed and leaves them
        // empty, including a non-JSONObject argument. A missing service therefore fails with the
        // parameter error.
        String service = "";
        String name = "";
        String photoType = "";
        try {
            Map map = JsonUtils.jsonToMap(((JSONObject) object).toString());
            service = (String) map.get("service");
            name = (String) map.get("name");
            photoType = (String) map.get("photoType");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(service)) {
            handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        showSelectCoverDialog(service, name, photoType, completionHandler);
    }

    private void showSelectCoverDialog(String service, String name, String photoType, CompletionHandler completionHandler) {
        // Activities that are not AppCompatActivity get no dialog and no answer.
        if (!(mActivity instanceof AppCompatActivity)) return;
        SelectStockCoverDialog dialog = new SelectStockCoverDialog();
        dialog.setCoverListener(new SelectStockCoverDialog.OnCoverSelectedListener() {
            @Override
            public void onFileReady(String filePath) {
                // Circle covers are cropped first: pendingPhotoCallback is stored on the base
                // class and called later with the cropped result, so the upload waits for the crop
                // screen.
                if ("circle".equals(photoType)) {
                    // 圆形裁剪完成后再上传
                    pendingPhotoCallback = s -> uploadPicked(service, name, completionHandler, s);
                    RouterTable.INSTANCE.openCircleCropImage(filePath).navigation();
                } else {
                    uploadCover(filePath, service, name, completionHandler);
                }
            }

            @Override
            public void onGalleryPicked(String ossUrl) {
                // An empty URL produces no answer. Otherwise H5 receives {"url": ossUrl} without
                // any upload.
                if (!TextUtils.isEmpty(ossUrl)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("url", ossUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handlerObjectSuccess(completionHandler, jsonObject);
                }
            }

            // Uploads, then clears the shared pendingPhotoCallback so a later crop result is not
            // routed to this request's handler.
            private void uploadPicked(String filePath, String name, CompletionHandler completionHandler, String photoType) {
                uploadCover(photoType, filePath, name, completionHandler);
                LBJsApi.pendingPhotoCallback = null;
            }
        });
        // Cancelling fails the call with code -1.
        dialog.setCancelListener(() -> onCoverCancel(completionHandler));
        dialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
    }

    private void onCoverCancel(CompletionHandler completionHandler) {
        handlerFail(completionHandler, "用户取消", -1);
    }

    public String getNativePage(Object object, CompletionHandler completionHandler) {
        // Sets accountOpened before delegating to lbGetNativePage, whose return value goes
        // straight back to JS.
        accountOpened = true;
        return lbGetNativePage(object, completionHandler);
    }

    protected void uploadCover(String filePath, String service, String name, CompletionHandler completionHandler) {
        ImageLoader imageRequest = ImageLoader.ImageRequest.createDefault(filePath).build();
        // "social" uses the shared image uploader; other services use the base class upload.
        // Upload failures are reported back to H5.
        if ("social".equals(service)) {
            ImageUploadUtils.uploadImage(imageRequest, new ImageUploadUtils.UploadCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    handlerObjectSuccess(completionHandler, jsonObject);
                }

                @Override
                public void onFail() {
                    handlerFail(completionHandler, "");
                }

                @Override
                public void onProgress(JSONObject request, long currentSize, long totalSize, int progress) {

                }
            });
        } else {
            // Progress callbacks are ignored on both paths, so H5 only hears success with the
            // upload result or failure with an empty message.
            uploadImage(imageRequest, service, "", name, new ImageUploadListener() {
                @Override
                public void onProgress(long currentSize, long totalSize, int progress) {
                }

                @Override
                public void onSuccess(JSONObject object) {
                    handlerObjectSuccess(completionHandler, object);
                }

                @Override
                public void onFail() {
                    handlerFail(completionHandler, "");
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void lbPreviewImage(Object object, CompletionHandler completionHandler) {
        // JavascriptInterface calls arrive off the main thread, so the preview is started on the
        // UI thread.
        mActivity.runOnUiThread(() -> previewImage(object, completionHandler));
    }

    private void previewImage(Object object, CompletionHandler completionHandler) {
        JsBridgePreviewImage image = jsObjectToObject(object, JsBridgePreviewImage.class);
        // Missing input or an empty URL list fails with the parameter error. The URL list is cast
        // to ArrayList, so the entity must hold one. H5 gets an empty object once the preview is
        // opened.
        if (image == null || CollectionUtils.isEmpty(image.getUrls())) {
            handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        LogUtils2.debug("xiaoming", "lbPreviewImage");
        RouterTable.INSTANCE.openImagePreview(null, null, (ArrayList<String>) image.getUrls(), image.getCurrent(), image.getActions(), image.isShowSystemNavigationBar(), image.getUrlPositions(), image.getTarget_link_info()).navigation();
        handlerObjectSuccess(completionHandler, new JSONObject());
    }

    @JavascriptInterface
    public void lbShowShare(Object object, final CompletionHandler completionHandler) {
        // Runs on the UI thread because it may show dialogs. isAction is true, so share lists
        // always offer repost.
        mActivity.runOnUiThread(() -> shareWithData(object, completionHandler, true));
    }

    public void createGroup(JSONObject jsonObject) {
        try {
            // A missing id makes getString throw; the exception is caught and no group is created.
            // An empty id is skipped as well.
            String groupId = jsonObject.getString("id");
            if (!TextUtils.isEmpty(groupId)) {
                RouterTable.INSTANCE.openStockGroupService().navigation().getService().createGroup(groupId, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void manageShareList(Object object, CompletionHandler completionHandler) {
        // Hops to the UI thread. handleShareList answers H5 through ShareListCallback once the
        // stock-group service finishes.
        mActivity.runOnUiThread(() -> {
            handleShareList(object, completionHandler);
        });
    }

    private void handleShareList(Object object, CompletionHandler completionHandler) {
        JsBridgeShareListManage jsBridgeShareListManage = jsObjectToObject(object, JsBridgeShareListManage.class);
        if (jsBridgeShareListManage == null) {
            handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // Valid input passes the type, stock group id and circle share list to addToGroup, with
        // ShareListCallback relaying the outcome.
        StockGroupService.GroupCallback groupCallback = new ShareListCallback(this, completionHandler);
        StockGroupService stockGroupService = RouterTable.INSTANCE.openStockGroupService().navigation().getService();
        stockGroupService.addToGroup(jsBridgeShareListManage.getType(), jsBridgeShareListManage.getStockGroupId(), jsBridgeShareListManage.getCircleSharelist(), groupCallback);
    }
}
