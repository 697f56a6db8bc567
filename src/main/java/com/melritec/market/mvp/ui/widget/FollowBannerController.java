/*
 * Picks which follow-tab promotional banners to show, in an image-banner view or otherwise a
 * smaller simple view, and sends banner click and exposure events to analytics. loadBanners
 * fetches banner info from the market API, throttled and tied to a lifecycle owner, and hands it
 * to renderBanners, which drops any banner whose id is in a static dismissed set. dismissBanner
 * adds to that set and asks the server to delete the banner, so later renders skip it. The last
 * info received is cached so refresh can redraw it when neither view is visible, and onResume and
 * onPause drive the simple view's auto-play.
 */
package com.melritec.market.mvp.ui.widget;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.RequestCallback3;

import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.ListUtils;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.FollowBannerBean;
import com.melritec.market.mvp.model.entity.FollowBannerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class FollowBannerController {
    /**
     * Ids dismissed while the process runs. The field is static, so every controller instance and
     * the static helpers share one set, and nothing here removes an entry.
     */
    private static final HashSet<String> dismissedIds = new HashSet<>();
    private final FollowCreateAccountSimpleView simpleView;
    private final FollowCreateAccountBannerView bannerView;
    /**
     * Gates renderBanners and is built with the default interval, while loadThrottle below is
     * built with 2000.
     */
    private IntervalThrottle refreshThrottle = new IntervalThrottle();
    private IntervalThrottle loadThrottle = new IntervalThrottle(2000L);
    /**
     * Last banner info received. It is kept even when rendering is throttled, so refresh can
     * redraw it later.
     */
    private FollowBannerInfo bannerInfo;

    public FollowBannerController(FollowCreateAccountSimpleView simpleView, FollowCreateAccountBannerView bannerView) {
        this.simpleView = simpleView;
        this.bannerView = bannerView;
    }

    /**
     * Null or empty ids are ignored, which matches isDismissed treating them as already dismissed.
     */
    public static void addDismissedId(@Nullable String id) {
        if (!TextUtils.isEmpty(id)) {
            dismissedIds.add(id);
        }
    }

    /**
     * Hides a banner locally at once by recording its id, then asks the server to delete it. The
     * callback overrides nothing, so the response is not acted on here. A null bean does nothing,
     * and a bean with an empty id still sends the delete request but adds nothing to the set.
     */
    public static void dismissBanner(@Nullable FollowBannerBean bean) {
        if (bean == null) {
            return;
        }
        String id = bean.getId();
        addDismissedId(id);
        MarketApi2.instance.deleteTabBanner(id)
                .enqueue(new RequestCallback3<Object>() {
                });
    }

    /**
     * Null or empty ids count as dismissed, so a banner without an id is never shown.
     */
    public static boolean isDismissed(@Nullable String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        return dismissedIds.contains(id);
    }

    /**
     * Stores info first, then draws only if refreshThrottle allows. A throttled call leaves the
     * views as they were but still updates the cached info.
     */
    private void renderBanners(FollowBannerInfo info) {
        bannerInfo = info;
        if (!refreshThrottle.tryAcquire()) {
            return;
        }
        bannerInfo = info;
        List<FollowBannerBean> bannerDatas = new ArrayList<>();
        // No info clears both views.
        if (info == null) {
            bannerView.setBannerData(null);
            simpleView.setData(null, null);
        } else {
            List<FollowBannerBean> image_banners = info.getImage_banners();
            List<FollowBannerBean> canShowImageBanners = new ArrayList<>();
            // Keeps image banners whose id isn't dismissed. For example, ids A and B with A
            // dismissed gives the banner view [B].
            for (FollowBannerBean bean : image_banners) {
                if (!isDismissed(bean.getId())) {
                    canShowImageBanners.add(bean);
                }
            }
            // Even an empty filtered list is passed on, so the banner view is updated when every
            // image banner has been dismissed.
            bannerView.setBannerData(canShowImageBanners);
            // Image banners take precedence over the small banners
            if (ListUtils.isNotEmpty(canShowImageBanners)) {
                simpleView.setVisibility(View.GONE);
            } else {
                // Small banners are filtered the same way, but only when no image banner survived.
                // The simple view gets them as its second argument, with null as its first.
                for (FollowBannerBean bean : info.getSmall_banners()) {
                    if (!isDismissed(bean.getId())) {
                        bannerDatas.add(bean);
                    }
                }
                simpleView.setData(null, bannerDatas);
            }
        }
    }

    /**
     * A type of 2 picks the first of two banner-type labels and any other type picks the second.
     * The 0-based pos is sent as a 1-based rank, and title and subtitle are joined with no
     * separator.
     */
    public static void trackBannerClick(FollowBannerBean banner, int pos) {
        String bannerType = (banner.getType() == 2) ? "首页普通渠道承接" : "首页普通日常运营";
        EventTracker.trackBannerFollow(banner.getTitle() + banner.getSubtitle(), banner.getLink_url(), pos + 1, bannerType, banner.getId());
    }

    /**
     * Sends one exposure event per bean. The showed flag set at the end makes later calls for the
     * same bean return early, as does a null bean.
     */
    public static void trackBannerExposure(FollowBannerBean banner, int pos) {
        if (banner == null || banner.isShowed()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("first_tab_name", "关注");
        map.put("second_tab_name", "自选");
        map.put("banner_id", banner.getId());
        map.put("banner_url", banner.getLink_url());
        map.put("banner_title", banner.getTitle());
        // Rank is 1-based, so pos 0 is sent as "1".
        map.put("banner_rank", String.valueOf(pos + 1));
        String bannerType = (banner.getType() == 2) ? "首页普通渠道承接" : "首页普通日常运营";
        map.put("banner_type", bannerType);
        // The account type is the open-account service's level at the moment of exposure.
        String accountType = RouterTable.INSTANCE.openAccountService().get().getLevel();
        map.put("account_type", accountType);
        TrackDataManager.trackMap("banner_exposure", map);
        banner.setShowed(true);
    }

    /**
     * Requests banner info unless loadThrottle refuses. The call is bound to owner's lifecycle,
     * and a successful response goes to renderBanners, which still applies its own throttle.
     */
    public void loadBanners(LifecycleOwner owner) {
        if (!loadThrottle.tryAcquire()) {
            return;
        }
        MarketApi2.instance.getFollowTabBanners(true).bindLifecycle(owner)
                .enqueue(new RequestCallback3<FollowBannerInfo>() {
                    @Override
                    public void onReqSuccess(FollowBannerInfo source) {
                        renderBanners(source);
                    }
                });
    }

    public void refresh() {
        // Redraws from the cache only when neither view is visible and info has been received, and
        // renderBanners' throttle can still drop the redraw.
        if (simpleView.getVisibility() != View.VISIBLE && bannerView.getVisibility() != View.VISIBLE) {
            if (bannerInfo != null) {
                renderBanners(bannerInfo);
            }
        }
    }

    /**
     * Starts and stops auto-play on the simple view only; the banner view is not touched.
     */
    public void onResume() {
        if (simpleView != null) {
            simpleView.startAutoPlay();
        }
    }

    public void onPause() {
        if (simpleView != null) {
            simpleView.stopAutoPlay();
        }
    }
}
