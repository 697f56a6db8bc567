/*
 * Static helpers that prepare ShareData before it is shared. Target, mini-program and web page
 * URLs go through buildShareUrl, which chains the channel, invite-code, utm_source and locale
 * query appenders; each appender adds its key only when it is absent. applyShareUrlDomain swaps
 * the host for a configured Chinese or English domain. Other helpers toggle a bookmark through
 * ApiService and broadcast the result on EventBus, and build localized link-info JSON. The share
 * items to show are decided from a config list cached in a static set.
 */
package com.melritec.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.model.ApiService;
import appcontext.AppContextHolder;
import callback.RequestCallback2;
import app.event2.KeyPairMatcher;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.constant.EnvConstants;
import com.melritec.common.global.entity.BookmarkEntity;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ConfigUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import sharing.ShareReporter;
import sharestate.ShareStateListener;
import app.share.ShareData;

public class ShareUtils {
    public static final String SYSTEM_SHARE = "SystemShare";
    public static final String COPY_LINK = "CopyLink";
    public static final String BROWSER ="Browser";
    public static final String SAVE="Save";

    public static final String COMMUNITY_BADGE = "community_badge";
    public static final String PROFILE_FOLLOWING_FOLLOWERS_ACTIVITIES = "profile_following_followers_activities";
    private static final String LOCALE = "locale";

    /**
     * Source-only marker for int share-type parameters; it declares no allowed values, so nothing
     * limits what callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    private static final int TYPE_DEFAULT = 1;
    public static final int TYPE_WEB = 2;
    private static final int TYPE_IMAGE = 3;
    private static final int TYPE_MINI_PROGRAM = 4;
    public static final int TYPE_VIDEO = 6;
    public static final int TYPE_AUDIO = 7;
    public static final int TYPE_LINK = 8;
    public static final int TYPE_FILE = 9;
    public static final int TYPE_POSTER = 10;
    public static final int TYPE_QR = 11;
    public static final int TYPE_MOMENTS = 12;
    public static final int TYPE_CARD = 13;
    public static final int TYPE_NEWS = 14;
    public static final int TYPE_CUSTOM = 100;

    private static final String BOOKMARK_TYPE = "bookmark";

    public static final String FEED = "Feed";
    public static final String CARD = "Card";
    public static final String WECHAT = "WeChat";
    public static final String WECHAT_TIMELINE = "WeChatTimeline";
    public static final String WEIBO = "Weibo";
    public static final String QQ = "QQ";
    public static final String DING_DING = "DingDing";
    public static final String TWITTER = "Twitter";
    public static final String FACEBOOK = "Facebook";
    public static final String WHATSAPP = "WhatsApp";
    public static final String INSTAGRAM = "Instagram";

    /**
     * Lowercased names from the app_share_items config, filled on first use by
     * loadEnabledShareItems and not reloaded once non-empty.
     */
    private static final HashSet<String> enabledShareItems = new HashSet<>();

    /**
     * Returns false for exactly four type codes and true for every other value;
     * applyShareUrlDomainForType passes the result on as the isChinese flag.
     */
    private static boolean isAllowedShareType(@ShareType int type) {
        return type != 311 &&
                type != 312 &&
                type != 315 &&
                type != 316;
    }

    /**
     * Reads the mainland flag from a boolean resource through the application context.
     */
    public static boolean isMainlandAppId() {
        return ConfigUtils.getBooleanRes(AppContextHolder.getContext(), R.bool.vendor_is_mainland_appid);
    }

    /**
     * 根据分享类型替换url的域名
     */
    public static void applyShareUrlDomainForType(ShareData shareData, @ShareUtils.ShareType int type) {
        applyShareUrlDomain(shareData, isAllowedShareType(type));
    }

    /**
     * 其他分享使用：根据当前环境判断选用哪种域名
     */
    public static void applyShareUrlDomainByConfig(ShareData shareData) {
        applyShareUrlDomain(shareData, NetworkStateManager.getInstance().isMainland());
    }

    /**
     * Only URLs that start with share_url_domain are rewritten. The new host comes from
     * share_url_domain_cn or share_url_domain_en depending on isChinese, and an empty replacement
     * leaves the URL as it was.
     */
    public static void applyShareUrlDomain(ShareData shareData, boolean isChinese) {
        String urlDomain = ConfigManager.getInstance().getStringValue("share_url_domain");
        String targetUrl = shareData.getTargetUrl();
        // 全量的域名替换
        if (targetUrl != null && !TextUtils.isEmpty(urlDomain) && targetUrl.startsWith(urlDomain)) {
            String urlDomainCn = ConfigManager.getInstance().getStringValue("share_url_domain_cn");
            String urlDomainEn = ConfigManager.getInstance().getStringValue("share_url_domain_en");
            if (isChinese) {
                if (!TextUtils.isEmpty(urlDomainCn)) {
                    shareData.setTargetUrl(replaceUrlHost(shareData.getTargetUrl(), urlDomainCn));
                }
            } else {
                if (!TextUtils.isEmpty(urlDomainEn)) {
                    shareData.setTargetUrl(replaceUrlHost(shareData.getTargetUrl(), urlDomainEn));
                }
            }
        }
    }

    private static String replaceUrlHost(String url, String host) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            return url;
        } else {
            try {
                URL replaceHostUrl = new URL(host);
                URL targetUrl = new URL(url);
                URL finalUrl = new URL(replaceHostUrl.getProtocol(), replaceHostUrl.getHost(), targetUrl.getPort(), targetUrl.getFile());
                return finalUrl.toString();
            } catch (MalformedURLException e) {
                return url;
            }
        }
    }

    /**
     * 根据配置选择以小程序或普通方式分享
     */
    public static void shareWithWeChatMiniProgram(ShareData shareData, ShareStateListener stateListener) {
        if (!ConfigManager.getInstance().isFeatureEnabled("share_wechat_miniprogram")) {
            ShareReporter.share(302, shareData, stateListener);
        } else {
            ShareReporter.shareMiniProgram(shareData, stateListener);
        }
    }

    /**
     * 添加分享参数
     */
    public static ShareData addShareParams(ShareData shareData, String channel, String source, @ShareType int type) {
        // Null input returns null; otherwise each of the three URLs is rebuilt in place and the
        // same object is returned.
        if (shareData == null) return null;
        shareData.setTargetUrl(buildShareUrl(shareData.getTargetUrl(), channel, source, type));
        shareData.miniPath = buildShareUrl(shareData.miniPath, channel, source, type);
        shareData.webPageUrl = buildShareUrl(shareData.webPageUrl, channel, source, type);
        return shareData;
    }

    /**
     * Works only when the top activity is an FBaseActivity and does nothing otherwise. A true
     * collect is sent as true and a false one as null, and the progress indicator shown here is
     * dismissed in both callbacks.
     */
    public static void collectBookmark(final String key, long id, final Boolean collect) {
        if (AppContextHolder.getTopActivity() instanceof FBaseActivity) {
            FBaseActivity activity = ((FBaseActivity) AppContextHolder.getTopActivity());
            activity.showProgress();
            ApiService.api.updateBookmark(ShareUtils.BOOKMARK_TYPE, key, String.valueOf(id), collect ? true : null)
                    .bindLifecycle(activity)
                    .enqueue(new RequestCallback2<BookmarkEntity>() {

                        @Override
                        public void onReqSuccess(BookmarkEntity bookmarkEntity) {
                            activity.dismissProgress();
                            // On success, the event carries the server's isOn when a body came
                            // back and the requested state otherwise. On failure it carries the
                            // requested state, so listeners matching on key and id get an event
                            // after every request.
                            boolean isStatusOn = collect;

                            if (bookmarkEntity != null) {
                                if (!collect) {
                                    ToastUtils.showSuccessToastRes(R.string.share_collect_success);
                                } else {
                                    ToastUtils.showSuccessToastRes(R.string.share_cancel_collect_success);
                                }
                                isStatusOn = bookmarkEntity.isOn();
                            }
                            EventBus.getDefault().post(new KeyPairMatcher(isStatusOn, key, String.valueOf(id)));
                        }

                        @Override
                        public void onReqFailed(int errorCode, String errorMsg) {
                            activity.dismissProgress();
                            EventBus.getDefault().post(new KeyPairMatcher(collect, key, String.valueOf(id)));
                        }
                    });
        }
    }

    /**
     * A null or non-numeric id is caught and becomes 0, and the request is still sent with that
     * id.
     */
    public static void parseAndCollectBookmark(final String key, String id, final Boolean collect) {
        long valueOfId = 0L;
        try {
            valueOfId = Long.valueOf(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        collectBookmark(key, valueOfId, collect);
    }


    public static String appendGrowthChannel(String url, String channel) {
        if (ConfigManager.getInstance().isFeatureEnabled("share_url_growth_params") && !TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            if (!TextUtils.isEmpty(channel) && !url.contains("channel=")) {
                if (!url.contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                url = sb.append("channel=").append(channel).toString();
            }
        }
        return url;
    }

    /**
     * 增加邀请码参数: invite-code
     */
    public static String appendInviteCode(String url) {
        if (ConfigManager.getInstance().isFeatureEnabled("share_url_growth_params") && !TextUtils.isEmpty(url)) {
            // The invite code is whatever the account service returns from getStatusText; an empty
            // value or an existing invite-code= leaves the URL alone.
            AccountService accountService = RouterTable.INSTANCE.openAccountService().provider().get();
            String statusText = accountService.getStatusText();
            StringBuilder sb = new StringBuilder(url);
            if (!TextUtils.isEmpty(statusText) && !url.contains("invite-code=")) {
                if (!url.contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                url = sb.append("invite-code=").append(statusText).toString();
            }
        }
        return url;
    }

    /**
     * 增加语言环境参数
     */
    public static String appendLocale(String url) {
        return appendQueryParam(url, LOCALE, LanguageUtils.getLanguageTag());
    }

    /**
     * General form of the appenders. An empty url, key or value returns url as is, and the
     * presence check is a substring test on key=. The value is appended without encoding, so a?b=1
     * with key k and value v gives a?b=1&k=v.
     */
    public static String appendQueryParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        if (!url.contains(key + "=")) {
            if (!url.contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            url = sb.append(key).append("=").append(value).toString();
        }
        return url;
    }

    /**
     * Parameters are added in a fixed order: channel, invite-code, utm_source, then locale, each
     * step skipping a key already present. An empty URL is returned untouched, and a null channel
     * becomes an empty one, which the channel step skips.
     */
    private static String buildShareUrl(String url, String channel, String source, @ShareType int type) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(channel)) {
            sb.append(channel);
        }

        return appendLocale(appendUtmSource(appendInviteCode(appendGrowthChannel(url, sb.toString()))));
    }

    /**
     * 添加分享来源参数
     */
    public static ShareData addShareSourceParams(ShareData shareData, String source) {
        // Same in-place rebuild as addShareParams but with no channel; null input is returned as
        // is.
        if (shareData == null) return shareData;
        shareData.setTargetUrl(buildShareUrl(shareData.getTargetUrl(), null, source, 4));
        shareData.miniPath = buildShareUrl(shareData.miniPath, null, source, 4);
        shareData.webPageUrl = buildShareUrl(shareData.webPageUrl, null, source, 4);
        return shareData;
    }


    /**
     * Passes channel through buildShareUrl's source parameter, with a null channel argument.
     */
    public static ShareData addShareChannelParams(ShareData shareData, String channel) {
        if (shareData == null) return shareData;

        shareData.setTargetUrl(buildShareUrl(shareData.getTargetUrl(), null, channel, 2));
        shareData.miniPath = buildShareUrl(shareData.miniPath, null, channel, 2);
        shareData.webPageUrl = buildShareUrl(shareData.webPageUrl, null, channel, 2);
        return shareData;
    }

    /**
     * Keyed variant that passes both channel and source on to buildShareUrl.
     */
    public static ShareData addShareKeyedParams(ShareData shareData, String channel, String source) {
        if (shareData == null) return shareData;
        shareData.setTargetUrl(buildShareUrl(shareData.getTargetUrl(), channel, source, 1));
        shareData.miniPath = buildShareUrl(shareData.miniPath, channel, source, 1);
        shareData.webPageUrl = buildShareUrl(shareData.webPageUrl, channel, source, 1);
        return shareData;
    }

    public static ShareData appendCommunityBadgeParams(ShareData shareData) {
        if (shareData != null && shareData.getTargetUrl() != null) {
            // Adds both flags, each as 1 or 0 from its feature switch, community_badge first; each
            // is added only if its key is not already in the target URL.
            shareData.setTargetUrl(appendQueryParam(appendQueryParam(shareData.getTargetUrl(),
                    COMMUNITY_BADGE,
                    ConfigManager.getInstance().isFeatureEnabled(COMMUNITY_BADGE) ? "1" : "0"),
                    PROFILE_FOLLOWING_FOLLOWERS_ACTIVITIES,
                    ConfigManager.getInstance().isFeatureEnabled(PROFILE_FOLLOWING_FOLLOWERS_ACTIVITIES) ? "1" : "0"));
        }
        return shareData;
    }

    /**
     * utm_source is the lowercased getAppVersion value plus _app_share; a null or empty value, or
     * an existing utm_source=, skips it.
     */
    public static String appendUtmSource(String url) {
        if (!TextUtils.isEmpty(url)) {
            LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().provider().get();
            String utm_source = longPortService.getAppVersion();
            if (utm_source != null) {
                utm_source = utm_source.toLowerCase();
            }
            StringBuilder sb = new StringBuilder(url);
            if (!TextUtils.isEmpty(utm_source) && !url.contains("utm_source=")) {
                if (!url.contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                url = sb.append("utm_source=").append(utm_source + "_app_share").toString();
            }
        }
        return url;
    }

    /**
     * Gathers the app version and the four share-domain config values and hands them, with the
     * debug flag, to ShareData.create.
     */
    public static ShareData createDefaultShareContent() {
        LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().provider().get();
        String utm_source = longPortService.getAppVersion().toLowerCase();
        String urlDomainParameter = ConfigManager.getInstance().getStringValue("share_url_domain_parameter");
        String urlDomain = ConfigManager.getInstance().getStringValue("share_url_domain");
        String urlDomainCn = ConfigManager.getInstance().getStringValue("share_url_domain_cn");
        String urlDomainEn = ConfigManager.getInstance().getStringValue("share_url_domain_en");

        return ShareData.create(EnvConstants.getDebugMode(), utm_source, urlDomain, urlDomainCn, urlDomainEn, urlDomainParameter);
    }

    /**
     * Loads the same string in simplified Chinese, traditional Chinese and US English and passes
     * them in the CN, HK, EN order that setShareLinkInfo expects.
     */
    public static ShareData setLocalizedShareLinkInfo(ShareData shareData, int resId, String url) {
        return setShareLinkInfo(shareData, getLocalizedString(AppContextHolder.getContext(), resId, Locale.SIMPLIFIED_CHINESE),
                getLocalizedString(AppContextHolder.getContext(), resId, Locale.TRADITIONAL_CHINESE),
                getLocalizedString(AppContextHolder.getContext(), resId, Locale.US),
                url);
    }

    public static ShareData setLocalizedShareLinkInfoWithSuffix(ShareData shareData, int resId, String suffix, String url) {
        // The argument order differs from setLocalizedShareLinkInfo because
        // setShareLinkInfoWithSuffix takes CN, EN, HK; the locales still line up with their names.
        return setShareLinkInfoWithSuffix(shareData, getLocalizedString(AppContextHolder.getContext(), resId, Locale.SIMPLIFIED_CHINESE),
                getLocalizedString(AppContextHolder.getContext(), resId, Locale.US),
                getLocalizedString(AppContextHolder.getContext(), resId, Locale.TRADITIONAL_CHINESE),
                suffix,
                url);
    }

    /**
     * A null ShareData is replaced by createDefaultShareContent. The link-info JSON with name,
     * name_hk, name_en and url keys is set only for a non-empty url, but the object is returned
     * either way.
     */
    public static ShareData setShareLinkInfo(ShareData shareData, String nameCN, String nameHK, String nameEN, String url) {
        if (shareData == null) {
            shareData = ShareUtils.createDefaultShareContent();
        }
        if (!TextUtils.isEmpty(url)) {
            com.google.gson.JsonObject shareJson = new com.google.gson.JsonObject();
            shareJson.addProperty("name",nameCN);
            shareJson.addProperty("name_hk",nameHK);
            shareJson.addProperty("name_en",nameEN);
            shareJson.addProperty("url",url);
            shareData.setTarget_link_info(shareJson.toString());
        }
        return shareData;
    }

    public static ShareData setShareLinkInfoWithSuffix(ShareData shareData, String nameCN, String nameEN, String nameHK, String suffix, String url) {
        if (shareData == null) {
            shareData = ShareUtils.createDefaultShareContent();
        }
        if (!TextUtils.isEmpty(url)) {
            com.google.gson.JsonObject shareJson = new com.google.gson.JsonObject();
            // The suffix is concatenated onto each of the three names before they go into the
            // JSON.
            shareJson.addProperty("name",nameCN + suffix);
            shareJson.addProperty("name_hk",nameHK + suffix);
            shareJson.addProperty("name_en",nameEN + suffix);
            shareJson.addProperty("url",url);
            shareData.setTarget_link_info(shareJson.toString());
        }
        return shareData;
    }


    public static String getShareDomainOrDefault(String defaultDomain) {
        String urlDomain = ConfigManager.getInstance().getStringValue("share_url_domain");
        if (TextUtils.isEmpty(urlDomain)) {
            return defaultDomain;
        }
        return urlDomain;
    }

    public static String getLocalizedString(Context context, int resId, Locale locale) {
        // Copies the current configuration before changing its locale, so the app's own resources
        // stay in their language.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    public static String getQrDownloadUrl() {
        return ConfigManager.getInstance().getStringValue("share_qr_download_url");
    }

    public static String getQrDownloadUrlOrDefault(String defaultUrl, boolean ignoreMarkQrCode) {
        // The configured QR download URL replaces defaultUrl only when the caller does not ask to
        // ignore it and the remote flag marks QR codes as downloads.
        if (!ignoreMarkQrCode && RemoteFeatureConfig.INSTANCE.isMarkQrCodeAsDownload()) {
            return ConfigManager.getInstance().getStringValue("share_qr_download_url");
        }
        return defaultUrl;
    }

    /**
     * 加载配置的分享项列表
     */
    private static void loadEnabledShareItems() {
        // Fills the cache only while it is empty, so an empty or missing config list is fetched
        // again on every call.
        if (enabledShareItems.isEmpty()) {
            List<String> configList = ConfigManager.getInstance().getListConfig("app_share_items");
            if (!CollectionUtils.isEmpty(configList)) {
                for (String item : configList) {
                    enabledShareItems.add(item.toLowerCase());
                }
            }
        }
    }

    /**
     * 应用内是否包含某类分享
     */
    public static boolean isShareItemEnabled(String shareType) {
        loadEnabledShareItems();
        // 大陆appId 把海外的隐藏
        if (isMainlandAppId() && NetworkStateManager.getInstance().isMainland() && isOverseasPlatform(shareType)) return false;
        // Matching against the cache is case-insensitive, so Feed and feed both match a configured
        // feed entry.
        return enabledShareItems.contains(shareType.toLowerCase());
    }

    public static boolean hasHiddenShareItems() {
        loadEnabledShareItems();
        int mandatoryItemCount = 0;
        if (isShareItemEnabled(FEED)) {
            mandatoryItemCount++;
        }
        if (isShareItemEnabled(CARD)) {
            mandatoryItemCount++;
        }

        if (isShareItemEnabled(SAVE)) {
            mandatoryItemCount++;
        }
        // True when more items are configured than the enabled Feed, Card and Save count; for
        // example, feed, card, save and wechat give 3 against 4.
        return mandatoryItemCount < enabledShareItems.size();
    }

    private static boolean isOverseasPlatform(String shareType) {
    	// Exact, case-sensitive comparison against the platform constants.
    	return FACEBOOK.equals(shareType) || TWITTER.equals(shareType) || WHATSAPP.equals(shareType) || INSTAGRAM.equals(shareType);
    }
}
