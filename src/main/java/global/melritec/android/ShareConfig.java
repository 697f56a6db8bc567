/*
 * Configures and starts the social sharing SDK from one static entry point. initShare builds a
 * SocialConfig2 with app credentials, a base set of platform factories, JSON and request adapters,
 * and a share interceptor. Weibo, DingTalk and QQ are added only when market features are enabled,
 * WeChat only when remote config turns on WeChat sharing, and the built config is then handed to
 * SocialSdk. The interceptor rewrites the description of type 68 shares bound for platform 305 or
 * 311 by filling a text template. The template is read from AppConfigManager's social config, with
 * a default used when none is set.
 */
package global.melritec.android;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.melritec.common.global.entity.SocialConfig;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.DebugConfig;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.dd.DingTalkPlatform;
import com.melritec.libsocial.facebook.FacebookPlatform;
import com.melritec.libsocial.google.GooglePlatform;
import com.melritec.libsocial.instagram.InstagramPlatform;
import com.melritec.libsocial.json.GsonJsonConverter;
import com.melritec.libsocial.melritec.MelriTecSharePlatform;
import com.melritec.libsocial.more.MoreSharePlatform;
import com.melritec.libsocial.qq.QqPlatform;
import com.melritec.libsocial.twitter.TwitterPlatform;
import com.melritec.libsocial.wb.WeiboPlatform;
import com.melritec.libsocial.whatsApp.WhatsAppPlatform;
import com.melritec.libsocial.wx.WechatPlatform;

import sharing.ShareRequestAdapter;

public class ShareConfig {
    /**
     * Uses sina_template only when the social config exists and the template is non-empty;
     * otherwise the default with {$title}, {$summary} and {$url} markers.
     */
    private static String getSinaTemplate() {
        SocialConfig sSocialConfig = AppConfigManager.getInstance().getSocialConfig();
        String template = "{$title}{$summary}\n{$url}";
        if (sSocialConfig != null && !TextUtils.isEmpty(sSocialConfig.sina_template)) {
            template = sSocialConfig.sina_template;
        }
        return template;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String identity(String value) {
        return value;
    }

    /**
     * Same fallback rule as getSinaTemplate, reading twitter_template instead.
     */
    private static String getTwitterTemplate() {
        SocialConfig sSocialConfig = AppConfigManager.getInstance().getSocialConfig();
        String template = "{$title}{$summary}\n{$url}";
        if (sSocialConfig != null && !TextUtils.isEmpty(sSocialConfig.twitter_template)) {
            template = sSocialConfig.twitter_template;
        }
        return template;
    }

    /**
     * Everything, including the conditional platforms below, must be added to the builder before
     * build is called at the end.
     */
    public static void initShare(Application context) {
        SocialConfig2.Builder builder = new SocialConfig2.Builder(context)
                .debug(false)
                .notificationIcon(R.mipmap.logo_notification)
                .wechat(DebugConfig.WECHAT_APP_ID, identity("android_weixin_secret"),
                        "android_weixin_template_id", true)
                .dingTalkAppKey("YOUR_DINGTALK_APP_KEY")
                .sina("android_sina_key")
                .qq("android_qq_id")
                .dingTalkAppId("占位Id")
                .reserveAppId("占位Id")
                .spareAppId("占位Id")
                .addPlatform(new MoreSharePlatform.MorePlatformFactory())
                .addPlatform(new MelriTecSharePlatform.MelriTecPlatformFactory())
                .addPlatform(new InstagramPlatform.InstagramPlatformFactory())
                .addPlatform(new WhatsAppPlatform.Factory())
                .addPlatform(new GooglePlatform.GooglePlatformFactory("android_google_client_id"))
                .addPlatform(new TwitterPlatform.TwitterFactory("android_twitter_key",
                        "android_twitter_secret"))
                .addPlatform(new FacebookPlatform.Factory("lb.whale.hkwinner.android"))
                .jsonAdapter(new GsonJsonConverter())
                .requestAdapter(new ShareRequestAdapter())
                .addShareInterceptor((Context ctx, int platform, ShareObj share) -> {
                    // 305 uses the Weibo template, 311 the Twitter template
                    if (platform == 305 && share.getType() == 68) {
                        share.setDescription(getSinaTemplate()
                                .replace("{$summary}", !TextUtils.isEmpty(share.getDescription()) ? share.getDescription() : "")
                                .replace("{$title}", !TextUtils.isEmpty(share.getTitle()) && !share.getTitle().equals(share.getDescription()) ? share.getTitle() + "\n" : "")
                                .replace("{$url}", !TextUtils.isEmpty(share.getLinkUrl()) ? share.getLinkUrl() : ""));

                    } else if (platform == 311 && share.getType() == 68) {
                        // The link is already placed in the text through {$url}, and URL appending
                        // is turned off for this share.
                        share.setAppendUrl(false);
                        // Summaries longer than 100 characters are cut to their first 100, then
                        // get one ellipsis in English or two otherwise; a 150-character
                        // description becomes 100 characters plus the ellipsis. The title is
                        // followed by a blank line here.
                        share.setDescription(getTwitterTemplate()
                                .replace("{$summary}", !TextUtils.isEmpty(share.getDescription()) ? (share.getDescription().length() > 100 ? String.format(LanguageUtils.isEnglish() ? "%s…" : "%s……", share.getDescription().substring(0, 100)) : share.getDescription()) : "")
                                .replace("{$title}", !TextUtils.isEmpty(share.getTitle()) && !share.getTitle().equals(share.getDescription()) ? share.getTitle() + "\n\n" : "")
                                .replace("{$url}", !TextUtils.isEmpty(share.getLinkUrl()) ? share.getLinkUrl() : ""));

                    }
                    // The same object is returned, mutated in place; other platforms and share
                    // types pass through unchanged.
                    return share;
                });
        // These three platforms are registered only when the market service reports itself
        // enabled.
        if (RouterTable.INSTANCE.getLongPort().service().get().isMarketEnabled()) {
            builder.addPlatform(new WeiboPlatform.Factory())
                    .addPlatform(new DingTalkPlatform.Factory())
                    .addPlatform(new QqPlatform.Factory());
        }
        if (RemoteFeatureConfig.INSTANCE.isOpenWxShare()) {
            builder.addPlatform(new WechatPlatform.Factory());
        }
        // The SDK receives the finished config only once every platform has been added.
        SocialSdk.getInstance().init(builder.build());
    }
}
