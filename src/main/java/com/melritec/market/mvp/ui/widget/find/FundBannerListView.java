/*
 * Shows the fund home banners from the shared app config in an auto-looping banner pager, and
 * hides itself whenever the list is empty. While attached, it registers a listener with
 * AppConfigManager so each banner update calls refreshData, which reloads the "funds_home_banner"
 * list unless a close request is in flight. Each page's close button removes that banner locally,
 * rebuilds the pager and sends a close request. That request's callback clears the flag and
 * triggers a reload. Page selection and the first visible page report exposure events at most once
 * per banner id, and taps open the banner link and report a click event.
 */
package com.melritec.market.mvp.ui.widget.find;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Banner;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.zhpan.bannerview.BannerViewPager;

import app.adapter.ItemViewBinder;
import app.model.ApiService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class FundBannerListView extends SkinCompatLinearLayout {

    /**
     * Filled by ButterKnife.bind in initView, so it is null before that call and must not be
     * touched earlier in construction.
     */
    @BindView(R2.id.market_fund_banner_view)
    BannerViewPager<Banner, BannerHolder> subBannerView;
    /**
     * Reference to the list returned by AppConfigManager, handed straight to the pager by create
     * and mutated in place by the close button; null until the first loadData.
     */
    private List<Banner> banners;
    /**
     * Kept in a field so the very same object is checked, added and removed across attach and
     * detach calls.
     */
    private AppConfigManager.BannerListener refreshListener;

    private final AccountService accountService;
    // Set while a banner close request is in flight; reloads are skipped meanwhile.
    private boolean requesting;

    public FundBannerListView(Context context) {
        this(context, null);
    }

    public FundBannerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundBannerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before initView so the tracking methods can read level and market from it.
        accountService = RouterTable.INSTANCE.openAccountService().get();
        initView();
    }

    private void initView() {
        // Attaching to this view lets ButterKnife find the pager inside the inflated layout on the
        // next line.
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_fund_banner_list, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        // Starts hidden; only refreshBanners makes it visible, and only when at least one banner
        // is loaded.
        setVisibility(GONE);
        setGravity(Gravity.CENTER_HORIZONTAL);
        refreshListener = this::refreshData;
        subBannerView.setHolderCreator(this::createHolder);
        subBannerView.setIndicatorStyle(2)
                .setIndicatorSliderGap(DensityUtils.dp2px(3.0f))
                .setIndicatorSliderWidth(DensityUtils.dp2px(6.0f))
                .setIndicatorMargin(0, 0, 0, DensityUtils.dp2px(5.0f));
        // Exposure for pages other than the first is reported here as the user or the loop moves
        // to them.
        subBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position check matters because the list can shrink after a close while the
                // pager still reports an old index.
                if (!CollectionUtils.isEmpty(banners) && position < banners.size()) {
                    Banner banner = banners.get(position);
                    trackBannerExposure(position, banner);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        subBannerView.setOnPageClickListener(this::onBannerClick);
    }

    void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    /**
     * Replaces the list reference with the config manager's current list, dropping any local
     * removals that were not yet reloaded.
     */
    private void loadData() {
        banners = AppConfigManager.getInstance().getBanners("funds_home_banner");
        refreshBanners();
    }

    /**
     * getLocalVisibleRect returns true when any part of the view is on screen, so a partly
     * scrolled-off banner still counts as visible.
     */
    private boolean isViewVisible(View view) {
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect);
    }

    /**
     * Binds one banner page: a rounded image with a placeholder, plus a close button that drives
     * the removal flow.
     */
    class BannerHolder implements ItemViewBinder<Banner> {
        private final int placeholderRes;
        private final int cornerRadius;

        BannerHolder(int cornerRadius, int placeholderRes) {
            this.cornerRadius = cornerRadius;
            this.placeholderRes = placeholderRes;
        }

        @Override
        public int getLayoutId() {
            return R.layout.common_banner_item;
        }

        @Override
        public void bindView(View view, Banner data, int position, int viewType) {
            EventTracker.trackViewClick(view, "市场|基金", "基金banner icon");
            ImageView mImageBannerIcon = view.findViewById(R.id.banner_image);
            FrameLayout btnClose = view.findViewById(R.id.fl_banner_close);
            // The image variant follows isDarkMode(): dark URL when true, light URL otherwise.
            // A null service also gets the light URL.
            AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
            ImageLoader2.loadPlaceholderRounded(mImageBannerIcon, accountService != null && accountService.isDarkMode()
                            ? data.getImage_url_dark()
                            : data.getImage_url_light(), placeholderRes,
                    cornerRadius);
            // Removal uses the banner's equals against the shared list. On the last banner the
            // loop stops and the view hides, and create still runs with the now-empty list.
            btnClose.setOnClickListener(v -> {
                banners.remove(data);
                if (CollectionUtils.isEmpty(banners)) {
                    subBannerView.stopLoop();
                    setVisibility(GONE);
                }
                subBannerView.create(banners);
                // Set before enqueue so any banner refresh arriving while the request runs is
                // ignored until BannerCloseCallback clears it.
                requesting = true;
                ApiService.api.closeBanner(data.getId())
                        .enqueue(new BannerCloseCallback(FundBannerListView.this));
            });
        }
    }

    /**
     * pos indexes the same list the pager was built from, and it is reported 1-based: tapping the
     * first page gives banner_rank 1.
     */
    private void onBannerClick(int pos) {
        Banner banner = banners.get(pos);
        if (banner == null) {
            return;
        }
        String link_url = banner.getLink_url();
        PageOpener.openCurrentPageUrl(link_url);
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("first_tab_name", "市场");
        eventMap.put("second_tab_name", "基金");
        eventMap.put("banner_id", banner.getId());
        eventMap.put("banner_url", link_url);
        eventMap.put("banner_title", banner.getTitle());
        eventMap.put("banner_rank", pos + 1);
        eventMap.put("banner_type", "基金日常运营");
        eventMap.put("account_type", accountService.getLevel());
        eventMap.put("org_id", accountService.getMarket());
        TrackDataManager.trackMap("click_banner", eventMap);
    }

    private BannerHolder createHolder() {
        // The corner radius is 2.5dp converted to pixels, and the placeholder is resolved through
        // the skin library so it matches the active skin.
        return new BannerHolder(DensityUtils.dp2px(2.5f), SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_place_holder_banner));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check stops a second registration when the view is re-attached without an
        // intervening detach.
        if (!AppConfigManager.getInstance().hasBannerListener(refreshListener)) {
            AppConfigManager.getInstance().addBannerListener(refreshListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        AppConfigManager.getInstance().removeBannerListener(refreshListener);
        super.onDetachedFromWindow();
    }

    /**
     * While a close is pending, a reload could bring back from config the banner that was just
     * removed locally, so the refresh is dropped.
     */
    public void refreshData() {
        if (requesting) {
            return;
        }
        loadData();
    }

    public void stopAutoScroll() {
        subBannerView.stopLoop();
    }

    /**
     * Rebuilds the pager on every call, but starts the loop and reports page 0 exposure only when
     * the view is at least partly on screen.
     */
    private void refreshBanners() {
        if (CollectionUtils.isEmpty(banners)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        subBannerView.create(banners);
        if (isViewVisible(FundBannerListView.this)) {
            subBannerView.startLoop();
            if (!CollectionUtils.isEmpty(banners)) {
                trackBannerExposure(0, banners.get(0));
            }
        }
    }

    /**
     * Two guards stop repeat exposure reports: the banner's own showed flag, and this view's set
     * of reported ids. The set also catches a reloaded banner object that carries an already
     * reported id.
     */
    private void trackBannerExposure(int pos, Banner banner) {
        if (banner == null || banner.isShowed()) {
            return;
        }
        if (!exposedBannerIds.contains(banner.getId())) {
            exposedBannerIds.add(banner.getId());
            String link_url = banner.getLink_url();
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("first_tab_name", "市场");
            eventMap.put("second_tab_name", "基金");
            eventMap.put("banner_id", banner.getId());
            eventMap.put("banner_url", link_url);
            eventMap.put("banner_title", banner.getTitle());
            eventMap.put("banner_rank", pos + 1);
            eventMap.put("banner_type", "基金日常运营");
            eventMap.put("account_type", accountService.getLevel());
            TrackDataManager.trackMap("banner_exposure", eventMap);
            banner.setShowed(true);
        }
    }

    /**
     * Ids reported as exposed by this view instance; entries are only added, never removed.
     */
    private HashSet<String> exposedBannerIds = new HashSet<>();
}
