/*
 * Builds a bottom share panel: it inflates a fixed layout, fills a RecyclerView with platform
 * entries, and shows a row of extra action buttons whose visibility follows ShareUtils keys,
 * remote feature flags and per-row setters. Callers pass the content through setShareInfo, which
 * keeps the original titles, parses the optional share config, rebuilds the platform list and
 * tracks that the panel opened. A tap on a platform entry or on the more button goes through
 * dispatchShare, then shareWithImage and shareToPlatform, which notify shareListener, track the
 * choice and hand shareContent to ShareReporter. The field shareType holds the panel mode and is
 * changed briefly inside shareToPlatform. applySkin replays the stored row flags so the rows keep
 * their state after a skin change.
 */
package com.melritec.common.uiLib.share;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.global.entity.H5UrlShareModel;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.SpanSpeakDialog;
import com.melritec.common.uiLib.listener.ViewActionCallback;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.uiLib.listener.StringCallback;
import com.melritec.common.utils.ShareConfig;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.util.AppInstallUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.share.ShareData;

import sharing.ShareReporter;

import sharestate.ShareStateListener;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class CommonSharePlatformView extends SkinCompatLinearLayout {

    /**
     * Panel modes, read from the share_type attribute into the shareType field. TYPE_SINGLE is the
     * image mode: it shows the Save row and the Instagram entry and lets shareImageListener supply
     * a view to capture. TYPE_SECOND and TYPE_THIRD are only set for the length of one
     * shareToPlatform call.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int STYLE_DEFAULT = 1;
    public static final int STYLE_COMPACT = 2;
    @BindView(R2.id.share_rv)
    RecyclerView recyclerViewShare;
    @BindView(R2.id.ll_open_web)
    LinearLayout llOpenWeb;
    @BindView(R2.id.ll_share_copy_link)
    LinearLayout llShareCopyLink;
    @BindView(R2.id.ll_restore)
    LinearLayout llRestore;
    @BindView(R2.id.ll_more)
    LinearLayout llMore;
    @BindView(R2.id.share_tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.ll_delete)
    public LinearLayout llDelete;
    @BindView(R2.id.iv_block)
    ImageView ivBlock;
    @BindView(R2.id.ll_block)
    public LinearLayout llBlock;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.tv_block)
    TextView tvBlock;
    @BindView(R2.id.tv_collect)
    TextView tvCollect;
    @BindView(R2.id.ll_bottom_share)
    LinearLayout llBottomShare;
    @BindView(R2.id.ll_set)
    LinearLayout llSet;

    /**
     * Backing list of the platform adapter. onShareItemClick looks entries up by adapter position,
     * so every edit here is followed by notifyDataSetChanged.
     */
    private final List<ShareItem> shareItems = new ArrayList<>();
    private CommonShareItemAdapter shareAdapter;
    private CardShareListener cardShareListener;
    @BindView(7398)
    public LinearLayout llQr;
    @BindView(7419)
    public LinearLayout llTransmit;
    @BindView(7404)
    public LinearLayout llInform;
    @BindView(R2.id.share_ll_report)
    public LinearLayout llReport;
    @BindView(7371)
    public LinearLayout llBanSpeak;
    @BindView(7401)
    public LinearLayout llReadSetting;
    private ShareStateListener shareStateListener;
    private StringCallback feedShareListener;
    public ShareListener shareListener;
    private ViewActionCallback shareImageListener;
    private FragmentActivity activity;
    @BindView(R2.id.ll_collect)
    public LinearLayout llCollect;
    @BindView(7368)
    public LinearLayout llArticlePrivate;
    @BindView(7245)
    public ImageView ivArticlePrivate;
    @BindView(7988)
    public TextView tvArticlePrivate;
    @BindView(7367)
    public LinearLayout llArticleEdit;
    @BindView(7244)
    public ImageView ivArticleEdit;
    @BindView(7369)
    public LinearLayout llArticleSetting;
    @BindView(7402)
    public LinearLayout llRemove;
    /**
     * Titles captured in setShareInfo before anything rewrites them. A platform tap may overwrite
     * title and mini_title with shareTitle, and later taps restore these saved values.
     */
    private String savedTitle;
    private String savedShareTitle;
    private ShareData shareContent; // 分享内容
    private ShareConfig shareUrlData; // 分享链接配置
    /**
     * Panel mode, one of the TYPE_* values. shareToPlatform, shareWithImage and dispatchShare have
     * a parameter with the same name that carries a share code instead, so those methods write
     * this.shareType when they mean the mode.
     */
    private int shareType;
    private boolean skinDisabled = false;//是否禁用换肤
    private boolean collectVisible = false;
    private boolean collected = false;
    private boolean blockVisible = false;
    private boolean blocked = false;
    private boolean blockNewsVisible = false;
    private boolean articleEditVisible = false;//是否是去编辑文章的入口
    private boolean articleEditable = false;//能否编辑文章
    private boolean articlePrivateVisible = false;
    private boolean articlePublic = false;
    /**
     * One 80dp width used for every platform cell (through the adapter) and for every extra button
     * (through setBtnWidthUi).
     */
    private final int shareItemWidth = DensityUtils.dp2px(80f);
    /**
     * Computed once in the constructor from a routed service's region check. When it is true,
     * platform entries other than 313 and 314 use shareContent.shareTitle as the title.
     */
    private boolean useShareTitle;

    public CommonSharePlatformView(Context context) {
        this(context, null);
    }

    public CommonSharePlatformView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSharePlatformView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read before inflation so that skinDisabled can choose the inflater
        // and the background.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonSharePlatformView, defStyleAttr, 0);
        skinDisabled = a.getBoolean(R.styleable.CommonSharePlatformView_skin_disable, false);
        LayoutInflater inflaterSkin = SkinCompatManager.getInstance().getLayoutInflater(context);
        // If skinning is disabled and the skin manager returns an inflater, the view inflates
        // through that inflater and uses the raw drawable. Otherwise it uses View.inflate and the
        // drawable mapped for the current skin.
        if (skinDisabled && inflaterSkin != null) {
            inflaterSkin.inflate(R.layout.share_view_platform, this);
            setBackgroundResource(R.drawable.common_share_color_layer_top_r_16);//使用默认的圆角
        } else {
            View.inflate(context, R.layout.share_view_platform, this);
            setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_share_color_layer_top_r_16));//使用默认的圆角
        }
        setOrientation(VERTICAL);
        useShareTitle = RouterTable.INSTANCE.openLongPortService().navigation().getResult().isSupportedRegion();
        shareType = a.getInt(R.styleable.CommonSharePlatformView_share_type, TYPE_NONE);
        a.getInt(R.styleable.CommonSharePlatformView_share_style, STYLE_COMPACT);
        a.recycle();

        // Binding must come before any bound view is touched, because initShareButtons, the mode
        // block and initShareItems below all read the bound fields.
        ButterKnife.bind(this, this);

        // activity stays null when neither the context nor the top activity is a FragmentActivity.
        // onViewClicked then returns at once, and the image paths that call activity cannot be
        // used.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else if (AppContextHolder.getTopActivity() instanceof FragmentActivity) {
            activity = (FragmentActivity) AppContextHolder.getTopActivity();
        }

        // initShareButtons first applies the ShareUtils keys to four rows. The mode block then
        // overrides three of them: TYPE_SINGLE shows only Save, and every other mode shows Browser
        // and CopyLink but never Save.
        initShareButtons();
        if (TYPE_SINGLE == shareType) {
            llRestore.setVisibility(ShareUtils.isShareItemEnabled("Save") ? VISIBLE : GONE);
            llOpenWeb.setVisibility(GONE);
            llShareCopyLink.setVisibility(GONE);
        } else {
            llRestore.setVisibility(GONE);
            llOpenWeb.setVisibility(ShareUtils.isShareItemEnabled("Browser") ? VISIBLE : GONE);
            llShareCopyLink.setVisibility(ShareUtils.isShareItemEnabled("CopyLink") ? VISIBLE : GONE);
        }

        // The first build runs with shareContent and shareUrlData still null. At this point every
        // config check passes except system share, and with_wechat counts as false.
        initShareItems();
    }

    /**
     * Rebuilds the platform list from scratch. An entry is added only when its app is installed,
     * the share config allows it (or there is no config), and its ShareUtils key is enabled.
     * Facebook, Instagram, WhatsApp and Twitter also need their remote feature flag. The order of
     * the if blocks sets the display order. The clear also drops entries added earlier by
     * addCardShareItem or setLBShareListener.
     */
    private void initShareItems() {
        shareItems.clear();
        boolean whatsApp = AppConfigManager.getInstance().isFeatureEnabled("share.whatsapp");
        boolean instagram = AppConfigManager.getInstance().isFeatureEnabled("share.instagram");
        final boolean facebook = AppConfigManager.getInstance().isFeatureEnabled("share.facebook");
        final boolean twitter = AppConfigManager.getInstance().isFeatureEnabled("share.twitter");
        //检测对应app的安装情况
        //微信
        final boolean isAppInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.tencent.mm");
        //Facebook
        final boolean facebookInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.facebook.katana");
        final boolean instagramInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.instagram.android");
        final boolean whatsAppInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.whatsapp");
        final boolean twitterInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.twitter.android");
        final boolean isAppWeiboInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.sina.weibo");
        final boolean isAppQQInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.tencent.mobileqq");
        final boolean isAppDingInstalled = AppInstallUtils.isAppInstalled(getContext(), "com.alibaba.android.rimet");
        // Each b* flag is true whenever no config has been parsed, so only a present config's has*
        // method can hide a platform. bSystemShare is the exception, because it needs a config.
        final boolean bQqShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasQq());
        final boolean bWbShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasSina());
        final boolean bTwitterShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasTwitter());
        final boolean bWxShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasWeChat());
        final boolean bWxCircleShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasWeChatCircle());
        final boolean bFacebookShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasFacebook());
        final boolean bWhatsAppShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasWhatsApp());
        final boolean bSystemShare = null != shareUrlData && shareUrlData.hasSystemShare();
        final boolean bDingDingShare = null == shareUrlData || (null != shareUrlData && shareUrlData.hasDingTalk());

        final ShareItem shareWx = new ShareItem(R.string.share_wx, R.mipmap.share_icon_wx2, 101, 302);
        final ShareItem shareWxFriendsCircle = new ShareItem(R.string.share_wx_friend_circle, R.mipmap.share_icon_friend_circle2, 101, 303);
        final ShareItem shareFacebook = new ShareItem(R.string.share_facebook, R.mipmap.icon_facebook, 110, 312);
        final ShareItem shareInstagram = new ShareItem(R.string.share_instagram, R.mipmap.icon_ins, 112, 316);
        final ShareItem shareWhatsApp = new ShareItem(R.string.share_whatsapp, R.mipmap.icon_whatsapp, 111, 315);
        final ShareItem shareTwitter = new ShareItem(R.string.share_twitter, R.mipmap.share_icon_twitter, 108, 311);
        final ShareItem shareWb = new ShareItem(R.string.share_sina, R.mipmap.share_icon_sina2, 102, 305);
        final ShareItem shareDingDing = new ShareItem(R.string.share_ding, R.mipmap.share_icon_ding2, 103, 306);
        final ShareItem shareQQ = new ShareItem(R.string.share_qq, R.mipmap.share_icon_qq, 100, 300);

        // with_wechat lets both WeChat entries skip their ShareUtils key check, but the app must
        // still be installed and the config must still allow them.
        final int withWechat = shareContent != null && shareContent.with_wechat ? 1 : 0;

        if (isAppInstalled && bWxShare && (ShareUtils.isShareItemEnabled("WeChat") || withWechat != 0)) {
            shareItems.add(shareWx);
        }

        if (isAppInstalled && bWxCircleShare && (ShareUtils.isShareItemEnabled("WeChatTimeline") || withWechat != 0)) {
            shareItems.add(shareWxFriendsCircle);
        }
        if (facebook && facebookInstalled && bFacebookShare && ShareUtils.isShareItemEnabled("Facebook")) {
            shareItems.add(shareFacebook);
        }
        // Instagram ignores the share config and appears only in TYPE_SINGLE mode.
        if (instagram && TYPE_SINGLE == shareType && instagramInstalled && ShareUtils.isShareItemEnabled("Instagram")) {
            shareItems.add(shareInstagram);
        }
        if (whatsApp && whatsAppInstalled && bWhatsAppShare && ShareUtils.isShareItemEnabled("WhatsApp")) {
            shareItems.add(shareWhatsApp);
        }
        if (twitter && twitterInstalled && bTwitterShare && ShareUtils.isShareItemEnabled("Twitter")) {
            shareItems.add(shareTwitter);
        }

        if (isAppWeiboInstalled && bWbShare && ShareUtils.isShareItemEnabled("Weibo")) {
            shareItems.add(shareWb);
        }
        if (isAppQQInstalled && bQqShare && ShareUtils.isShareItemEnabled("QQ")) {
            shareItems.add(shareQQ);
        }
        if (isAppDingInstalled && bDingDingShare && ShareUtils.isShareItemEnabled("DingDing")) {
            shareItems.add(shareDingDing);
        }

        // A new adapter is created on each rebuild. The click listener maps a position back into
        // shareItems, so positions must match that list.
        shareAdapter = new CommonShareItemAdapter(shareItemWidth, shareItems);
        shareAdapter.setOnItemClickListener((adapter, view, position) -> onShareItemClick(adapter, view, position));
        recyclerViewShare.setAdapter(shareAdapter);

        setBtnWidthUi(llReadSetting);
        setBtnWidthUi(llQr);
        setBtnWidthUi(llRestore);
        setBtnWidthUi(llOpenWeb);
        setBtnWidthUi(llShareCopyLink);
        setBtnWidthUi(llMore);
        setBtnWidthUi(llSet);

    }

    /**
     * The ban-speak row needs both banTargetId and banTargetType. Even then, it is visible only
     * when the remote flag social.report.admin is on. The click listener is attached whenever both
     * ids exist, even while the row is hidden.
     */
    private void updateBanSpeakView() {
        if (shareContent != null && !TextUtils.isEmpty(shareContent.banTargetId) && !TextUtils.isEmpty(shareContent.banTargetType)) {
            if (AppConfigManager.getInstance().isFeatureEnabled("social.report.admin")) {
                llBanSpeak.setVisibility(VISIBLE);
            } else {
                llBanSpeak.setVisibility(GONE);
            }
            llBanSpeak.setOnClickListener(v -> showBanSpeakDialog(v));
        } else {
            llBanSpeak.setVisibility(GONE);
        }
    }

    /**
     * Handles a tap on a platform entry. platformId 1000001 goes to saveShareImage. Entries 313
     * and 314, which setLBShareListener and addCardShareItem add, skip the installed-app check.
     * Every other entry needs SocialPlatformManager to report its platform as installed, or a
     * toast is shown and nothing is shared.
     */
    private void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareItem item = shareItems.get(position);
        // 保存图片入口
        if (item.platformId == 1000001) {
            saveShareImage();
            return;
        }
        final boolean isNeedInstall = item.platformId != 313 && item.platformId != 314 && !SocialPlatformManager.isPlatformInstalled(getContext(), item.platformId);
        if (isNeedInstall) {
            Toast.makeText(activity, "未安装应用", Toast.LENGTH_SHORT).show();
            return;
        }

        // Picks the title for this share. Example: with useShareTitle true and shareTitle "A",
        // tapping a platform entry sets title and mini_title to "A". Tapping 313 afterwards
        // restores savedTitle and savedShareTitle. If shareTitle is empty, the titles keep
        // whatever an earlier tap left.
        if (item.platformId == 313 || item.platformId == 314 || !useShareTitle) {
            shareContent.mini_title = savedShareTitle;
            shareContent.title = savedTitle;
        } else {
            if (!TextUtils.isEmpty(shareContent.shareTitle)) {
                shareContent.mini_title = shareContent.shareTitle;
                shareContent.title = shareContent.shareTitle;
            }
        }

        // The URL domain is rewritten for this share code before dispatch, so the tracking and the
        // payload in shareToPlatform see the rewritten URL.
        ShareUtils.applyShareUrlDomainForType(shareContent, item.shareCode);

        dispatchShare(item.shareCode);
        // dismiss runs as soon as dispatchShare returns. In image mode this can happen before
        // shareImageListener calls back with the view to capture.
        if (shareListener != null) {
            shareListener.dismiss();
        }
    }

    /**
     * Passes the ban target id and type to the dialog as Bundle arguments under the same key
     * names.
     */
    private void showBanSpeakDialog(View view) {
        SpanSpeakDialog banSpeakDialog = new SpanSpeakDialog();
        Bundle bundle = new Bundle();
        bundle.putString("banTargetId", shareContent.banTargetId);
        bundle.putString("banTargetType", shareContent.banTargetType);
        banSpeakDialog.setArguments(bundle);
        banSpeakDialog.show(view.getContext());
    }

    /**
     * 将传入的view保存在图库里面
     */
    private void saveImageFromView(View view) {
        saveImage(view);
    }

    /**
     * Does nothing unless shareImageListener is set. With a view, it makes the view visible for
     * the capture, hides it again only when a bitmap was captured, saves that bitmap to the
     * gallery and shows a toast. Without a view, it downloads drawableResUrl to a new image path,
     * and SaveImageCallback saves the result.
     */
    private void saveViewToGallery(View view) {
        if (shareImageListener != null) {
            if (view != null) {
                view.setVisibility(VISIBLE);
                Bitmap bitmap = BitmapUtils.captureView(view);
                if (bitmap != null) {
                    view.setVisibility(INVISIBLE);
                    //保存本地图片
                    BitmapUtils.saveToGallery(AppContextHolder.getApplicationContext(), bitmap);
                    ToastUtils.showDToastRes(R.string.save_image_success);
                }
            } else if (!TextUtils.isEmpty(shareContent.drawableResUrl)) {
                String shareFilePath = getFilePath();
                HttpManager.getInstance().downloadFile(shareContent.drawableResUrl, shareFilePath, false, new SaveImageCallback(this));
            }
        }
    }

    /**
     * Runs posted from shareWithImage, so it first checks that the activity still exists. It shows
     * the view only for the capture, writes the bitmap as a JPEG to a fresh path, attaches that
     * file as shareContent.file, and then shares.
     */
    private void shareViewAsFile(View view, int shareESource) {
        if (activity.isDestroyed()) return;
        view.setVisibility(VISIBLE);
        Bitmap bitmap = BitmapUtils.captureView(view);
        String shareFilePath = getFilePath();
        BitmapUtils.saveAsJpeg(bitmap, shareFilePath);
        view.setVisibility(INVISIBLE);
        shareContent.file = new File(shareFilePath);
        shareToPlatform(shareESource);
    }

    /**
     * Truncates in place and returns the same object; null stays null. Example: a 600-character
     * title keeps its first 512 characters, and text over 1024 characters keeps its first 1024.
     * Only the two WeChat branches of shareToPlatform call this.
     */
    private static ShareData normalizeShareData(ShareData shareData) {
        if (shareData == null) {
            return null;
        }
        String title = shareData.title;
        if (title != null && title.length() > 512) {
            shareData.title = title.substring(0, 512);
        }
        String content = shareData.text;
        if (content != null && content.length() > 1024) {
            shareData.text = content.substring(0, 1024);
        }
        return shareData;
    }

    /**
     * 保存图片
     */
    private void saveShareImage() {
        if (TYPE_SINGLE == shareType) {
            if (shareImageListener != null) {
                shareImageListener.onAction(view -> saveImageFromView(view), "");
            } else {
                saveImage(null);
            }
        } else {
            saveImage(null);
        }
    }

    /**
     * Posts the save through runOnUiThread, so the visibility changes and the capture run on the
     * UI thread. It returns early if the activity is already destroyed.
     */
    private void saveViewOnUi(View view) {
        if (activity.isDestroyed()) return;
        activity.runOnUiThread(() -> saveViewToGallery(view));
    }

    /**
     * With a view, both the capture and the share happen later on the UI thread inside
     * shareViewAsFile. Without a view, a data-URI image is written to a file first when possible,
     * and the share happens immediately.
     */
    private void shareWithImage(View view, int shareType) {
        if (view != null) {
            activity.runOnUiThread(() -> shareViewAsFile(view, shareType));
        } else {
            prepareShareFile();
            shareToPlatform(shareType);
        }
    }

    /**
     * Maps a share code to a display name, a host callback and a per-platform H5UrlShareModel from
     * the config, then tracks the choice and sends the content to ShareReporter. Codes 313 and 314
     * switch this.shareType to TYPE_SECOND or TYPE_THIRD for the rest of the call, so neither
     * ShareReporter branch below runs; they only notify feedShareListener or cardShareListener.
     * originShareType restores the mode at the end.
     */
    private void shareToPlatform(int shareType) {
        int originShareType = this.shareType;
        String name = "";
        H5UrlShareModel model = null;
        if (shareType == 313) {
            this.shareType = TYPE_SECOND;
            if (feedShareListener != null) {
                feedShareListener.onText("");
            }
            name = "转发";
            if (shareListener != null) {
                shareListener.share(name);
            }
        } else if (shareType == 314) {
            this.shareType = TYPE_THIRD;
            if (cardShareListener != null) {
                cardShareListener.onShare();
            }
            name = "分享卡片";
            if (shareListener != null) {
                shareListener.share(name);
            }
        } else if (shareType == 302) {
            if (shareListener != null) {
                shareListener.share("微信");
            }
            // With a userName, the WeChat share goes out as a mini program. It returns before the
            // generic tracking and the ShareReporter call below, which is why the choice is
            // tracked here.
            if (!TextUtils.isEmpty(shareContent.userName)) {
                TrackEvents.trackChooseShareMethodWithExtras(shareContent.title, shareContent.shareId, shareContent.getTargetUrl(), shareContent.shareType, shareContent.shareArea, "微信", shareContent.share_sensors);
                ShareUtils.shareWithWeChatMiniProgram(shareContent, shareStateListener);
                return;
            }
            shareContent = normalizeShareData(shareContent);
            model = getShareModel("WeChat");
            name = "微信";
        } else if (shareType == 303) {
            name = "朋友圈";
            if (shareListener != null) {
                shareListener.share(name);
            }
            shareContent = normalizeShareData(shareContent);
            model = getShareModel("WeChat Circle");
        } else if (shareType == 305) {
            name = "微博";
            if (shareListener != null) {
                shareListener.share(name);
            }
            model = getShareModel("Sina");
        } else if (shareType == 306) {
            name = "钉钉";
            if (shareListener != null) {
                shareListener.share(name);
            }
            model = getShareModel("DingTalk");
        } else if (shareType == 300) {
            name = "QQ";
            if (shareListener != null) {
                shareListener.share(name);
            }
            model = getShareModel("QQ");
        } else if (shareType == 311) {
            name = "Twitter";
            if (shareListener != null) {
                shareListener.share(name);
            }
            model = getShareModel("Twitter");
        } else if (shareType == 312) {
            name = "FaceBook";
            if (shareListener != null) {
                shareListener.share(name);
            }
            model = getShareModel("FaceBook");
        } else if (shareType == 315) {
            name = "WhatsApp";
            if (shareListener != null) {
                shareListener.share(name);
            }
            model = getShareModel("WhatsApp");
        } else if (shareType == 310) {
            name = "更多";
            if (shareListener != null) {
                shareListener.share(name);
            }
            model = getShareModel("System Share");
        }
        // Every nonzero code is tracked, including 313 and 314. A code with no branch above keeps
        // an empty name and a null model.
        if (shareType != 0) {
            TrackEvents.trackChooseShareMethodWithExtras(shareContent.title, shareContent.shareId, shareContent.getTargetUrl(), shareContent.shareType, shareContent.shareArea, name, shareContent.share_sensors);
            // In image mode the content is sent as it is. In TYPE_NONE, a model from the config
            // first replaces the title, target URL, summary and image. Any other mode sends
            // nothing.
            if (TYPE_SINGLE == this.shareType) {
                //分享图片
                ShareReporter.share(shareType, shareContent, shareStateListener);
            } else if (this.shareType == TYPE_NONE) {
                if (null != model) {
                    shareContent.title = model.getShare_title();
                    shareContent.setTargetUrl(model.getShare_url());
                    shareContent.text = model.getShare_summary();
                    shareContent.drawableResUrl = model.getShare_image();
                }
                ShareReporter.share(shareType, shareContent, shareStateListener);
            }
        }
        this.shareType = originShareType;
    }

    private String getFilePath() {
        return BitmapUtils.generateImagePath();
    }

    /**
     * Returns an empty string when no config has been parsed, so setShareInfo leaves the target
     * URL empty in that case.
     */
    private String getUrl() {
        if (null != shareUrlData) {
            return shareUrlData.getShareUrl();
        }
        return "";
    }

    /**
     * Each row is shown or hidden by its own key, so the HashMap's iteration order does not
     * matter. Rows that are not bound are skipped.
     */
    private void initShareButtons() {
        Map<String, View> buttonMap = new HashMap<>();
        buttonMap.put("SystemShare", llMore);
        buttonMap.put("Browser", llOpenWeb);
        buttonMap.put("CopyLink", llShareCopyLink);
        buttonMap.put("Save", llRestore);
        for (Map.Entry<String, View> entry : buttonMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            entry.getValue().setVisibility(ShareUtils.isShareItemEnabled(entry.getKey()) ? VISIBLE : GONE);
        }
    }

    /**
     * Acts only when no file is attached yet and the image string starts with "data". In that case
     * it decodes the image, writes a JPEG to a new path, attaches that path as shareContent.file
     * and returns it. Every other case, including a failed decode, returns an empty string.
     */
    private String prepareShareFile() {
        if (shareContent.file == null && !TextUtils.isEmpty(shareContent.drawableResUrl) && shareContent.drawableResUrl.startsWith("data")) {
            Bitmap bitmap = BitmapUtils.dataUriToBitmap(shareContent.drawableResUrl);
            if (bitmap != null) {
                String shareFilePath = getFilePath();
                BitmapUtils.saveAsJpeg(bitmap, shareFilePath);
                shareContent.file = new File(shareFilePath);
                return shareFilePath;
            }
        }
        return "";
    }

    //设置按钮样式
    private void setBtnWidthUi(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LayoutParams) params;
        layoutParams.width = shareItemWidth;
        view.setLayoutParams(params);
    }

    /**
     * With a view, it saves through saveViewOnUi. Otherwise it tries a data-URI image written by
     * prepareShareFile, then a remote URL downloaded by BitmapUtils.saveImageFromUrl, and if
     * neither applies it shows an error toast. shareListener is told about the save at once in
     * every case, even before an asynchronous download finishes.
     */
    private void saveImage(View view) {
        if (view != null) {
            saveViewOnUi(view);
        } else {
            String file = prepareShareFile();
            if (!TextUtils.isEmpty(file)) {
                BitmapUtils.saveToGallery(AppContextHolder.getApplicationContext(), BitmapUtils.decodeFromPath(file));
                ToastUtils.showSuccessToast(getContext().getString(R.string.save_image_success));
            } else if (!TextUtils.isEmpty(shareContent.drawableResUrl) && !shareContent.drawableResUrl.startsWith("data")) {
                BitmapUtils.saveImageFromUrl(shareContent.drawableResUrl, new BitmapUtils.SaveListener() {
                    @Override
                    public void onSuccess(String path) {
                        BitmapUtils.saveToGallery(AppContextHolder.getApplicationContext(), BitmapUtils.decodeFromPath(path));
                        ToastUtils.showSuccessToast(getContext().getString(R.string.save_image_success));
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.showErrorToastText(errorInfo);
                    }
                });

            } else {
                ToastUtils.showErrorToastText(getContext().getString(R.string.save_pic_fail));
            }
        }
        if (shareListener != null) {
            shareListener.share("保存");
        }
    }

    /**
     * Returns null without a parsed config. In that case shareToPlatform keeps the existing title,
     * URL, text and image.
     */
    private H5UrlShareModel getShareModel(String platform) {
        if (null != shareUrlData) {
            return shareUrlData.getModel(platform);
        }
        return null;
    }

    /**
     * Gives the label passed to shareImageListener. Codes not listed here, such as 312, 314, 315
     * and 316, give an empty string.
     */
    private String getShareTypeName(int shareType) {
        String name = "";
        if (shareType == 302) {
            name = "微信";
        } else if (shareType == 303) {
            name = "朋友圈";
        } else if (shareType == 305) {
            name = "微博";
        } else if (shareType == 306) {
            name = "钉钉";
        } else if (shareType == 310) {
            name = "更多";
        } else if (shareType == 300) {
            name = "QQ";
        } else if (shareType == 311) {
            name = "Twitter";
        } else if (shareType == 313) {
            name = "转发";
        }
        return name;
    }

    /**
     * In TYPE_SINGLE mode with shareImageListener set, the host supplies a view through the
     * callback, and onPopupShare captures and shares it. In every other case the share goes ahead
     * without a view.
     */
    private void dispatchShare(int shareType) {
        if (TYPE_SINGLE == this.shareType) {
            if (shareImageListener != null) {
                shareImageListener.onAction(view -> onPopupShare(shareType, view), getShareTypeName(shareType));
            } else {
                shareWithImage(null, shareType);
            }
        } else {
            shareWithImage(null, shareType);
        }
    }

    private void onPopupShare(int shareType, View view) {
        shareWithImage(view, shareType);
    }

    /**
     * 添加卡片分享入口
     */
    public void addCardShareItem(CardShareListener shareListener, @StringRes int titleId) {
        if (cardShareListener != null || !ShareUtils.isShareItemEnabled("Card")) {
            return;
        }
        cardShareListener = shareListener;
        ShareItem shareItem = new ShareItem(titleId,
                R.mipmap.share_icon_card_community, 314, 314);
        shareItems.add(0, shareItem);
        shareAdapter.notifyDataSetChanged();
    }

    /**
     * 设置转发接口
     */
    public void setLBShareListener(StringCallback feedShareListener) {
        if (this.feedShareListener != null || !ShareUtils.isShareItemEnabled("Feed")) {
            return;
        }
        this.feedShareListener = feedShareListener;
        ShareItem shareItem = new ShareItem(R.string.common_topic_transmit,
                R.mipmap.share_icon_melritec_community, 313, 313);
        shareItems.add(0, shareItem);
        shareAdapter.notifyDataSetChanged();
    }

    public void setLBShareCardListener(CardShareListener cardShareListener) {
        addCardShareItem(cardShareListener, R.string.common_card_share);
    }

    /**
     * 设置分享事件监听
     */
    public void setIShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setShowCancel(boolean isShow) {
        if (isShow) {
            tvCancel.setVisibility(VISIBLE);
        } else {
            tvCancel.setVisibility(GONE);
        }
    }

    /**
     * Stores both flags so that applySkin can replay them. The icon comes from the skin-mapped
     * resource, and each bound view is checked for null.
     */
    public void setCollect(boolean isShow, boolean isCollect) {
        this.collectVisible = isShow;
        this.collected = isCollect;
        if (isShow) {
            int resId = SkinCompatResources.getTargetResId(getContext(), collected ? R.mipmap.share_icon_collected : R.mipmap.share_icon_collect);
            if (ivCollect != null) {
                ivCollect.setImageResource(resId);
            }
            if (tvCollect != null) {
                tvCollect.setText(collected ? R.string.share_collected : R.string.share_collect);
            }
            if (llCollect != null) {
                llCollect.setVisibility(VISIBLE);
            }
        } else {
            if (llCollect != null) {
                llCollect.setVisibility(GONE);
            }
        }
    }

    /**
     * The row is shown only when the remote flag user_block is also on. Otherwise it is hidden
     * even when isShow is true, and the flags are still stored for applySkin.
     */
    public void setBlock(boolean isShow, boolean isBlock) {
        this.blockVisible = isShow;
        this.blocked = isBlock;
        if (isShow && ConfigManager.getInstance().isFeatureEnabled("user_block")) {
            int resId = SkinCompatResources.getTargetResId(getContext(), blocked ? R.mipmap.share_icon_cancel_block : R.mipmap.share_icon_block);
            if (ivBlock != null) {
                ivBlock.setImageResource(resId);
            }
            if (tvBlock != null) {
                tvBlock.setText(blocked ? R.string.share_cancel_block : R.string.share_block);
            }
            if (llBlock != null) {
                llBlock.setVisibility(VISIBLE);
            }
        } else {
            if (llBlock != null) {
                llBlock.setVisibility(GONE);
            }
        }
    }

    /**
     * Uses the same ivBlock, tvBlock and llBlock views as setBlock. applySkin calls this after
     * setBlock only when block news is shown, so it then takes over the block row.
     */
    public void setShowBlockNews(boolean isShow) {
        this.blockNewsVisible = isShow;
        if (isShow) {
            if (ivBlock != null) {
                ivBlock.setImageResource(R.mipmap.share_icon_block);
            }
            if (tvBlock != null) {
                tvBlock.setText(R.string.share_block_news);
            }
            if (llBlock != null) {
                llBlock.setVisibility(VISIBLE);
            }
        } else {
            if (llBlock != null) {
                llBlock.setVisibility(GONE);
            }
        }
    }

    /**
     * The icon and text follow isPublic even when the row is hidden. tvArticlePrivate is set
     * whenever ivArticlePrivate is bound.
     */
    public void setArticlePrivate(boolean isShow, boolean isPublic) {
        this.articlePrivateVisible = isShow;
        this.articlePublic = isPublic;
        if (llArticlePrivate != null) {
            llArticlePrivate.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (ivArticlePrivate != null) {
            int resId = SkinCompatResources.getTargetResId(getContext(), !isPublic ? R.mipmap.icon_article_private : R.mipmap.icon_article_public);
            ivArticlePrivate.setImageResource(resId);
            tvArticlePrivate.setText(!isPublic ? R.string.comment_topic_transform_private : R.string.comment_topic_transform_public);
        }
    }

    /**
     * Row visibility depends only on isShow. canEdit only switches between the normal icon and the
     * disabled icon.
     */
    public void setArticleEdit(boolean isShow, boolean canEdit) {
        this.articleEditVisible = isShow;
        this.articleEditable = canEdit;
        if (llArticleEdit != null) {
            llArticleEdit.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (ivArticleEdit != null) {
            int resId = SkinCompatResources.getTargetResId(getContext(), articleEditable ? R.mipmap.icon_article_edit : R.mipmap.icon_article_edit_disable);
            ivArticleEdit.setImageResource(resId);
        }
    }

    public void setShowDelete(boolean isShow) {
        llDelete.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * This setter and the three after it combine isShow with the row's ShareUtils key, so a caller
     * cannot show a row whose key is disabled.
     */
    public void setShowRestore(boolean isShow) {
        llRestore.setVisibility(isShow && ShareUtils.isShareItemEnabled("Save") ? VISIBLE : GONE);
    }

    public void setShowOpenWeb(boolean isShow) {
        llOpenWeb.setVisibility(isShow && ShareUtils.isShareItemEnabled("Browser") ? VISIBLE : GONE);
    }

    public void setShowShareCopyLink(boolean isShow) {
        llShareCopyLink.setVisibility(isShow && ShareUtils.isShareItemEnabled("CopyLink") ? VISIBLE : GONE);
    }

    public void setShowShareMore(boolean isShow) {
        llMore.setVisibility(isShow && ShareUtils.isShareItemEnabled("SystemShare") ? VISIBLE : GONE);
    }

    public void setShowQrCodeLayout(boolean isShow) {
        if (isShow) {
            llQr.setVisibility(VISIBLE);
        } else {
            llQr.setVisibility(GONE);
        }
    }

    /**
     * The live-settings row also needs the remote flag mine_news_live_streams to be on.
     */
    public void setShowLiveSet(boolean isShow) {
        if (isShow && ConfigManager.getInstance().isFeatureEnabled("mine_news_live_streams")) {
            llSet.setVisibility(VISIBLE);
        } else {
            llSet.setVisibility(GONE);
        }
    }

    public void setShowRemove(boolean isShow) {
        llRemove.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShowTransmitLayout(boolean isShow) {
    }

    public void setShowReport(boolean isShow) {
        llReport.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setIShareImage(ViewActionCallback shareImageListener) {
        this.shareImageListener = shareImageListener;
    }

    public void setShowArticleSetting(boolean isShow) {
        llArticleSetting.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShowReadSettingLayout(boolean isShow) {
        if (isShow) {
            llReadSetting.setVisibility(VISIBLE);
        } else {
            llReadSetting.setVisibility(GONE);
        }
    }

    /**
     * Keeps only the entries whose platformId appears in the list, and removes the rest in place
     * through the iterator. Removed entries come back only when initShareItems rebuilds the list.
     */
    public void setShareItems(List<Integer> shareCodeList) {
        for (Iterator<ShareItem> iterator = shareItems.iterator(); iterator.hasNext(); ) {
            ShareItem next = iterator.next();
            if (!shareCodeList.contains(next.platformId)) {
                iterator.remove();
            }
        }

        shareAdapter.notifyDataSetChanged();
    }

    /**
     * Order matters. The titles are saved before any rewrite, and the invite code is appended to
     * the target URL. Then a non-empty config string is parsed, an empty target URL is filled from
     * the config, and the list is rebuilt. A with_wechat payload triggers another rebuild. With
     * null input, shareContent becomes null, the old shareUrlData stays, the ban row is hidden and
     * nothing is tracked.
     */
    public void setShareInfo(ShareData shareInfo) {
        shareContent = shareInfo;
        if (null != shareContent) {
            savedTitle = shareContent.title;
            savedShareTitle = shareContent.shareTitle;
            shareContent.setTargetUrl(ShareUtils.appendInviteCode(shareContent.getTargetUrl()));

        }
        if (shareContent != null && !TextUtils.isEmpty(shareContent.shareUrlData)) {
            shareUrlData = new ShareConfig(shareContent.shareUrlData);
            if (TextUtils.isEmpty(shareContent.getTargetUrl())) {
                shareContent.setTargetUrl(getUrl());
            }
            initShareItems();
        }

        if (shareContent != null && shareContent.with_wechat) {
            initShareItems();
        }
        updateBanSpeakView();
        if (shareInfo != null) {
            TrackEvents.trackShareClickWithExtras(shareInfo.title, shareInfo.shareId, shareInfo.getTargetUrl(), shareInfo.shareType, shareInfo.shareArea, shareInfo.share_sensors);
        }
    }

    /**
     * Returns without dismissing when there is no activity or no content. The collect, report and
     * delete rows have no branch here, so a click on them only dismisses the panel. Every click
     * that gets past the guard ends with dismiss.
     */
    @OnClick({R2.id.ll_share_copy_link, R2.id.ll_more, R2.id.ll_set
            , R2.id.ll_collect, R2.id.share_ll_report, R2.id.ll_delete, R2.id.ll_open_web, R2.id.share_tv_cancel, R2.id.ll_restore})
    public void onViewClicked(View view) {
        if (activity == null || shareContent == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.ll_share_copy_link) {
            // The clipboard gets the URL after the domain rewrite. The log shows the target URL,
            // and tracking runs even when the URL is empty and nothing was copied.
            if (!TextUtils.isEmpty(shareContent.getTargetUrl())) {
                ShareUtils.applyShareUrlDomainByConfig(shareContent);
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", shareContent.getFinalUrl());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showDToastRes(R.string.share_copy_success);
                LogUtils2.debug("ShareTest", "Copy url: " + shareContent.getTargetUrl());
            }
            if (shareListener != null) {
                shareListener.share("复制链接");
            }
            TrackEvents.trackChooseShareMethodWithExtras(shareContent.title, shareContent.shareId, shareContent.getTargetUrl(), shareContent.shareType, shareContent.shareArea, "复制链接", shareContent.share_sensors);
        } else if (viewId == R.id.ll_open_web) {
            // Any exception while building or starting the browser intent is caught here, so the
            // callback and tracking below still run.
            try {
                ShareUtils.applyShareUrlDomainByConfig(shareContent);
                Intent openBrowser = new Intent(Intent.ACTION_VIEW);
                openBrowser.setData(Uri.parse(shareContent.getFinalUrl()));
                ActivityUtils.startActivitySafely(openBrowser);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (shareListener != null) {
                shareListener.share("浏览器打开");
            }
            TrackEvents.trackChooseShareMethodWithExtras(shareContent.title, shareContent.shareId, shareContent.getTargetUrl(), shareContent.shareType, shareContent.shareArea, "浏览器打开", shareContent.share_sensors);
        } else if (viewId == R.id.share_tv_cancel) {
            if (shareListener != null) {
                shareListener.share("取消");
            }
        } else if (viewId == R.id.ll_restore) {
            saveShareImage();
        } else if (viewId == R.id.ll_more) {
            dispatchShare(310);
            TrackEvents.trackChooseShareMethodWithExtras(shareContent.title, shareContent.shareId, shareContent.getTargetUrl(), shareContent.shareType, shareContent.shareArea, "更多", shareContent.share_sensors);
        } else if (R.id.ll_set == viewId) {
            RouterTable.INSTANCE.openNewsLiveSettings().withGroup("libnews").navigation();
        }
        if (shareListener != null) {
            shareListener.dismiss();
        }
    }

    /**
     * Reapplies the background and replays the stored flags for each row. setShowBlockNews runs
     * after setBlock, so block news takes over the shared block row when both are set. The adapter
     * is notified so the platform cells rebind with skinned resources.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void applySkin() {
        super.applySkin();
        LayoutInflater skin = SkinCompatManager.getInstance().getLayoutInflater(getContext());
        if (skinDisabled && skin != null) {
            setBackgroundResource(R.drawable.common_share_color_layer_top_r_16);// 使用默认的圆角
        } else {
            setBackgroundResource(SkinCompatResources.getTargetResId(getContext(), R.drawable.common_share_color_layer_top_r_16));//使用默认的圆角
        }
        setCollect(collectVisible, collected);
        setBlock(blockVisible, blocked);
        if (blockNewsVisible) {
            setShowBlockNews(true);
        }
        setArticleEdit(articleEditVisible, articleEditable);
        setArticlePrivate(articlePrivateVisible, articlePublic);
        if (shareAdapter != null) {
            shareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when the default activity resolved for the intent belongs to a package other
     * than "android".
     */
    public boolean isNonSystemActivity(Context context, Intent intent) {
        return !"android".equals(context.getPackageManager().
                resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName);
    }

    /**
     * This listener is passed to ShareReporter and to the WeChat mini-program share.
     */
    public void setOnShareStateListener(ShareStateListener shareListener) {
        this.shareStateListener = shareListener;
    }

    /**
     * Invoked from shareToPlatform for code 314, which addCardShareItem assigns to the card entry.
     */
    public interface CardShareListener {
        void onShare();
    }
}
