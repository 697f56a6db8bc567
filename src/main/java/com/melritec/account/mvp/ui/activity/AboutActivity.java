/*
 * Shows the About settings screen with the app version, an update check, and a list of items that
 * open web pages or a Google rating entry. initViews sets the screen up once: it starts
 * AppUpdateChecker, whose callback fills apkVersion and the check-version item. It also hides
 * items whose config URL, feature flag or resource flag is off. Clicks arrive in onViewClicked,
 * and the update prompt there depends on apkVersion having been set by that earlier callback. The
 * rating item's count and next-allowed time live in AppPreferences; initViews reads them and a
 * click writes them.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.utils.AppUpdateChecker;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.ConfigUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import app.account.AppPreferences;

@Route(path = "/settings/about")
public class AboutActivity extends SettingBaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.item_check_verison)
    CommonListItemView itemCheckVersion;
    @BindView(R.id.item_version_intro)
    CommonListItemView itemVersionIntro;
    /**
     * Thirty days in milliseconds: 30 × 1000 × 3600 × 24 = 2,592,000,000. That exceeds
     * Integer.MAX_VALUE (2,147,483,647), so the l suffixes make the multiplication run in long and
     * keep it from overflowing.
     */
    private static final long THIRTY_DAYS_MILLIS = 30l * 1000l * 3600l * 24l;

    /**
     * 市场数据使用声明
     */
    private String marketDataDisclaimerUrl;

    /**
     * 社区协议
     */
    private String communityAgreementUrl;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }


    /**
     * Reports a click under the about-list element group with the given key. Every item except the
     * Google rating one reports here before acting.
     */
    private void trackClick(String key) {
        EventTracker.trackElementClick("about-list", key);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_about;
    }

    @Override
    public String getSensorPageName() {
        return "lb_basic_about_list";
    }

    @Override
    protected void initParams() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // Starts from a neutral check-version item, with the red dot hidden and the loading text
        // shown; the update callback overwrites it later.
        setTitleRes(R.string.account_about);
        tvVersion.setText(getString(R.string.account_version, DeviceUtils.getVersionName()));
        itemCheckVersion.getmRedDot().setVisibility(View.GONE);
        itemCheckVersion.setInfoText(getString(R.string.account_version_loading));
        // When updates are disabled, the check-version item is hidden, the intro item's card
        // radius is set to 0 and it gets a 50 dp top margin. The update check below still runs
        // either way.
        if (!AppUpdateChecker.isUpdateEnabled()) {
            itemCheckVersion.setVisibility(View.GONE);
            itemVersionIntro.getCardLayoutHelper().setRadius(0);
            ((LinearLayout.LayoutParams) itemVersionIntro.getLayoutParams()).setMargins(0, DensityUtils.dp2px(50f), 0, 0);
        }
        AppUpdateChecker.checkForUpdate(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onNoUpdate() {
                refreshVersionItem();
            }

            @Override
            public void onUpdate(ApkVersion apkVersion) {
                // A null version leaves the item on its loading text. Otherwise the logo follows
                // isBeta and the version is kept for showUpdatePrompt. Only when AppPreferences
                // flags a new version can the red dot (corner mark) or the new-version name
                // (manual mark) appear; every other branch falls back to refreshVersionItem.
                if (apkVersion != null) {
                    ivLogo.setImageResource(apkVersion.isBeta() ? R.mipmap.lb_logo_about_beta : R.mipmap.lb_logo_about);
                    AboutActivity.this.apkVersion = apkVersion;
                    if (AppPreferences.isVersionNew()) {
                        if (AppPreferences.isVersionCornerMark()) {
                            itemCheckVersion.getmRedDot().setVisibility(View.VISIBLE);
                            itemCheckVersion.setRedDotPosition(4);
                        } else {
                            itemCheckVersion.getmRedDot().setVisibility(View.GONE);
                        }
                        if (AboutActivity.this.apkVersion.isManualMark()) {
                            itemCheckVersion.setInfoText(getString(R.string.account_version_new_s, AppPreferences.getVersionNewName()));
                        } else {
                            refreshVersionItem();
                        }
                    } else {
                        refreshVersionItem();
                    }
                }
            }
        });

        // The Leo item's visibility comes from a boolean resource, so it can differ by build
        // configuration without code changes.
        int leoVisable = ConfigUtils.getBooleanRes(this, R.bool.about_whos_leo) ? View.VISIBLE : View.GONE;
        findViewById(R.id.item_about_leo).setVisibility(leoVisable);

        marketDataDisclaimerUrl = ConfigManager.getInstance().getStringConfig("market-data-disclaimer");
        communityAgreementUrl = ConfigManager.getInstance().getStringConfig("community-service-agreement");

        // The user agreement item needs its feature flag. The two items backed by ConfigManager
        // URLs are hidden when their URL is null or empty, because their clicks open exactly that
        // URL.
        if (!ConfigManager.getInstance().isFeatureEnabled("my_setting_about_service_agreement")) {
            findViewById(R.id.item_user_agreement).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(this.marketDataDisclaimerUrl)) {
            findViewById(R.id.item_market_data_disclaimer).setVisibility(View.GONE);
        }

        CommonListItemView itemCommunityProtocol = findViewById(R.id.item_community_use_protocol);
        if (TextUtils.isEmpty(this.communityAgreementUrl)) {
            itemCommunityProtocol.setVisibility(View.GONE);
        }

        View googleCommentView = findViewById(R.id.item_google_comment);
        boolean isMarketEnable = RouterTable.INSTANCE.openLongPortService().navigation().get().isMarketEnabled();
        boolean isGoogleScoreEnable = ConfigUtils.getBooleanRes(this, R.bool.vendor_google_score_enable);
        int commentCount = AppPreferences.getGoogleCommentCount();
        long commentTime = AppPreferences.getGoogleCommentTime();
        long now = System.currentTimeMillis();
        // The rating item shows only on the Google channel, when market or Google scoring is
        // enabled, with fewer than 3 counted ratings, and after the stored next-allowed time. For
        // example, count 2 with a past time shows it, while count 3, or a time set 30 days ahead
        // by a recent tap, hides it. When it is hidden, the community item, which comes just
        // before it in the list below, also has its line turned off.
        if (ChannelConfig.isGoogleChannel() && (isMarketEnable || isGoogleScoreEnable) && commentCount < 3 && now > commentTime) {
            googleCommentView.setVisibility(View.VISIBLE);
        } else {
            googleCommentView.setVisibility(View.GONE);
            itemCommunityProtocol.setLineVisiable(false);
        }

        // The six list items are passed to applyGroupStyleList in screen order with an 8 dp value;
        // the check-version and intro items are not in this list.
        List<CommonListItemView> itemVies = new ArrayList<>();
        itemVies.add((CommonListItemView) findViewById(R.id.item_about));
        itemVies.add((CommonListItemView) findViewById(R.id.item_about_leo));
        itemVies.add((CommonListItemView) findViewById(R.id.item_user_agreement));
        itemVies.add((CommonListItemView) findViewById(R.id.item_market_data_disclaimer));
        itemVies.add((CommonListItemView) findViewById(R.id.item_community_use_protocol));
        itemVies.add((CommonListItemView) findViewById(R.id.item_google_comment));
        CommonListItemView.applyGroupStyleList(null, true, DensityUtils.dp2px(8f), itemVies);
    }

    /**
     * Set only by onUpdate for a non-null version. It stays null until then, which keeps
     * showUpdatePrompt from acting.
     */
    private ApkVersion apkVersion;

    /**
     * Opens the update only when a new version is flagged, apkVersion has arrived, and either the
     * corner mark or the manual mark is set. The corner mark is recorded as read before the update
     * opens, and a tap made before the check finishes does nothing.
     */
    private void showUpdatePrompt() {
        if (AppPreferences.isVersionNew()
                && apkVersion != null
                && (AppPreferences.isVersionCornerMark() || apkVersion.isManualMark())) {
            AppPreferences.setVersionCornerMarkRead(true);
            AppUpdateChecker.openUpdate(apkVersion);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshVersionItem() {
        itemCheckVersion.getmRedDot().setVisibility(View.GONE);
        itemCheckVersion.setAccessoryType(0);
        itemCheckVersion.setInfoText(getString(R.string.account_version_s));
    }

    @OnClick({R.id.item_check_verison, R.id.item_version_intro, R.id.item_about, R.id.item_user_agreement, R.id.item_about_leo, R.id.item_market_data_disclaimer, R.id.item_community_use_protocol, R.id.item_google_comment})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. Every branch except the rating item tracks a key and
        // then opens a web view.
        int i = view.getId();
        if (i == R.id.item_check_verison) {
            trackClick("check-your-update");
            showUpdatePrompt();
        } else if (i == R.id.item_about) {
            trackClick("about-melritec");
            // The About page URL depends on whether the market is enabled: it uses config key
            // about-lb if so, and about-app otherwise.
            RouterTable.INSTANCE.openWebviewApi(RouterTable.INSTANCE.openLongPortService().navigation().get().isMarketEnabled() ?
                    ConfigManager.getInstance().getStringConfig("about-lb") :
                    ConfigManager.getInstance().getStringConfig("about-app"), LBJsApi.class).navigation();
        } else if (i == R.id.item_about_leo) {
            trackClick("who-is-leo");
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.leoUrl, LBJsApi.class).navigation();
        } else if (i == R.id.item_version_intro) {
            trackClick("version-introduction");
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.appVersionUrl, LBJsApi.class).navigation();
        } else if (i == R.id.item_user_agreement) {
            trackClick("service-agreement");
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.loginUserAgreementUrl, LBJsApi.class).navigation();
        } else if (i == R.id.item_market_data_disclaimer) {
            trackClick("market-data-disclaimer");
            RouterTable.INSTANCE.openWebviewApi(this.marketDataDisclaimerUrl, LBJsApi.class).navigation();
        } else if (i == R.id.item_community_use_protocol) {
            trackClick("melritec-community-agreement");
            RouterTable.INSTANCE.openWebviewApi(this.communityAgreementUrl, LBJsApi.class).navigation();
        } else if (i == R.id.item_google_comment) {
            // A rating tap is counted at most once per 30-day window. If now is past the stored
            // time, the count rises by one and the next time becomes now plus 30 days. For
            // example, count 0 becomes 1, and the item stays hidden on later opens for 30 days;
            // after the third counted tap initViews stops showing it. resetSession runs on every
            // tap with a non-null service, whether or not the tap was counted.
            LongPortService service = RouterTable.INSTANCE.openLongPortService().navigation().get();
            if (service != null) {
                int commentCount = AppPreferences.getGoogleCommentCount();
                long commentTime = AppPreferences.getGoogleCommentTime();
                long now = System.currentTimeMillis();
                // 每 30 天最多累计一次评价次数
                if (now > commentTime) {
                    AppPreferences.setGoogleCommentCount(++commentCount);
                    AppPreferences.setGoogleCommentTime(now + THIRTY_DAYS_MILLIS);
                }
                service.resetSession();
            }

        }
    }

}
