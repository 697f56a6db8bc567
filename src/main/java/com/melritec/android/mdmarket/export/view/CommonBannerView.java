/*
 * Shows a paging banner carousel whose list comes from the shared config manager, keyed by a
 * position string. A caller invokes loadBannersForPosition, which sets the tracking labels for
 * that position, registers a listener so later config changes reload the same position, and reads
 * the list. updateBannerVisibility then either hides the view for an empty list or builds the
 * pager and starts autoplay when on screen. Page selection and clicks report exposure and click
 * events with the same field set. Each page's close button removes its banner locally and asks the
 * server to delete it, and needRefresh blocks reloads while that request is pending.
 */
package com.melritec.android.mdmarket.export.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdmarket.export.R;
import com.melritec.common.global.entity.Banner;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BannerViewPager;

import app.adapter.ItemViewBinder;
import callback.RequestCallback2;
import app.model.ApiService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * Viewpager实现的Banner轮播组件
 * */
public class CommonBannerView extends SkinCompatLinearLayout {

    /**
     * Resolved once per view; its account type goes into every exposure and click event this class
     * reports.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();

    /**
     * 80dp in pixels, used by onMeasure as the height when the parent gives an AT_MOST or
     * UNSPECIFIED height.
     */
    private final int defaultHeight = DensityUtils.dp2px(80f);
    /**
     * Config key handed to the manager; set by loadBannersForPosition and reused by reloadBanners.
     */
    private String position;
    private String pageName;
    /**
     * Tracking labels chosen per position in loadBannersForPosition; a case that does not set a
     * label leaves the value from an earlier position in place.
     */
    private String firstTabName;
    private String secondTabName;
    private String bannerType;
    /**
     * -1 means no horizontal margin is applied to the inner pager; any other value is reapplied
     * each time the list is rebuilt.
     */
    private int viewPagerMargin = -1;
    /**
     * Width-to-height ratio; 0 leaves the height to the measure spec, and any positive value
     * forces height = width / ratio.
     */
    private float aspectRatio = 0;

    /**
     * Filled by ButterKnife in initView; null before bind runs.
     */
    @BindView(R.id.common_banner_view)
    BannerViewPager<Banner, BannerHolderCreator> subBannerView;
    private List<Banner> banners;
    /**
     * Kept as one instance so the same object can be checked, added and removed on the config
     * manager.
     */
    private AppConfigManager.BannerListener refreshCallback;
    /**
     * True while a delete request started from a close button is pending; loadBannersForPosition
     * skips loading while it is set.
     */
    private boolean needRefresh;
    //曝光结果集
    private HashSet<String> exposedBannerIds = new HashSet<>();


    public CommonBannerView(Context context) {
        this(context, null);

    }

    public CommonBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and the pager configured
     * once per instance.
     */
    public CommonBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view, binds the pager and starts hidden; the view only appears
     * once a non-empty list arrives.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_banner_view_big, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Config changes reload whichever position was last requested.
        refreshCallback = () -> reloadBanners();
        // Each page is built by a holder with a 2.5dp corner radius and a placeholder image
        // resolved through the skin library, so the active skin's variant is used.
        subBannerView.setHolderCreator(this::createPlaceholderHolder);
        subBannerView.setIndicatorStyle(2)
                .setIndicatorSliderGap(DensityUtils.dp2px(3))
                .setIndicatorSliderWidth(DensityUtils.dp2px(6))
                .setIndicatorMargin(0, 0, 0, DensityUtils.dp2px(5));
        // Only page selection is handled; it reports exposure for the newly selected page.
        subBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * 滚动状态改变时调用
             * @param state 当前滚动状态
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            /**
             * 当前页面滚动时调用
             * @param position 当前页面
             * @param positionOffset 偏移百分比
             * @param positionOffsetPixels 移动的像素位置
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * 新页面被选中调用
             * @param position 新页面的位置
             */
            @Override
            public void onPageSelected(int position) {
                // Skips the event when the list is empty or the index is past its end, for example
                // after a close tap removed a banner.
                if (!CollectionUtils.isEmpty(banners) && position < banners.size()) {
                    Banner banner = banners.get(position);
                    trackBannerExposure(position, banner);
                }
            }
        });
        // The click index is used directly as an index into banners.
        subBannerView.setOnPageClickListener(position -> onBannerClick(position));
    }

    /**
     * The hasBannerListener check keeps repeated loads from registering the same listener twice.
     */
    private void loadData() {
        if (!AppConfigManager.getInstance().hasBannerListener(refreshCallback)) {
            AppConfigManager.getInstance().addBannerListener(refreshCallback);//绑定数据改变时的修改
        }
        // Close taps later remove items from whatever list object is stored here.
        banners = AppConfigManager.getInstance().getBanners(position);
        updateBannerVisibility();
    }

    /**
     * Reports banner_exposure at most once per banner: it returns early for a null banner, one
     * already flagged as shown, or an id already in exposedBannerIds. Rank is 1-based, so page
     * index 0 is sent as banner_rank 1. Empty tab and page names are left out, while bannerType is
     * always included.
     */
    private void trackBannerExposure(int position, Banner banner) {
        if (banner == null || banner.isShowed() || exposedBannerIds.contains(banner.getId())) {
            return;
        }
        String link_url = banner.getLink_url();
        // Recorded before the event is built, so a later banner object with the same id is skipped
        // even if its shown flag is false.
        exposedBannerIds.add(banner.getId());
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(firstTabName)) {
            map.put("first_tab_name", firstTabName);//一级tab名称
        }
        if (!TextUtils.isEmpty(secondTabName)) {
            map.put("second_tab_name", secondTabName);//二级tab名称
        }
        map.put("banner_id", banner.getId());//banner唯一标识
        map.put("banner_url", link_url);//跳转链接地址
        map.put("banner_title", banner.getTitle());//Banner标题
        map.put("banner_rank", position + 1);//Banner位置
        map.put("banner_type", bannerType);//banner运营活动展示页
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        map.put("account_type", accountService.getAccountType());
        TrackDataManager.trackMap("banner_exposure", map);
        // The flag lives on the banner object, so it blocks repeats wherever that object is used
        // again, while exposedBannerIds covers this view only.
        banner.setShowed(true);
    }


    /**
     * getLocalVisibleRect returns false when no part of the view is visible, so this is true as
     * soon as any part is on screen.
     */
    private boolean isViewVisible(View view) {
        Rect currentViewRect = new Rect();
        return view.getLocalVisibleRect(currentViewRect);
    }

    /**
     * Called by the config listener; reruns the whole load for the stored position, label
     * selection included.
     */
    private void reloadBanners() {
        loadBannersForPosition(position);
    }

    private BannerHolderCreator createPlaceholderHolder() {
        return new BannerHolderCreator(DensityUtils.dp2px(2.5f), SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_place_holder_banner2));
    }


    /**
     * Opens the banner link, then reports click_banner with the same fields as the exposure event;
     * unlike exposure, every click is reported.
     */
    private void onBannerClick(int position) {
        Banner banner = banners.get(position);
        if (banner == null) {
            return;
        }
        String link_url = banner.getLink_url();
        PageOpener.openUrl(getContext(), link_url);
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(firstTabName)) {
            map.put("first_tab_name", firstTabName);//一级tab名称
        }
        if (!TextUtils.isEmpty(secondTabName)) {
            map.put("second_tab_name", secondTabName);//二级tab名称
        }
        map.put("banner_id", banner.getId());//banner唯一标识
        map.put("banner_url", link_url);//跳转链接地址
        map.put("banner_title", banner.getTitle());//Banner标题
        map.put("banner_rank", position + 1);//Banner位置
        map.put("banner_type", bannerType);//banner运营活动展示页
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        map.put("account_type", accountService.getAccountType());
        TrackDataManager.trackMap("click_banner", map);
    }


    /**
     * Empty or null list hides the whole view. Otherwise it shows the list, reapplies the margin,
     * and, once laid out, starts autoplay only when on screen.
     */
    private void updateBannerVisibility() {
        if (CollectionUtils.isEmpty(banners)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Rebuilds the pages from the current list before the margin is applied to the pager.
        subBannerView.create(banners);
        setViewPagerMargin(viewPagerMargin);
        //检查是否在用户界面，如果在才启动轮播
        // Checked once the view has been laid out: a view just shown from GONE has no size yet.
        post(() -> {
            if (isViewVisible(this)) {
                subBannerView.startLoop();
                //曝光第一个
                if (!CollectionUtils.isEmpty(banners)) {
                    // Reported as rank 1; the once-per-banner check keeps a rebuilt list from
                    // reporting it again.
                    trackBannerExposure(0, banners.get(0));
                }
            }
        });
    }

    /**
     * Binds each page: picks the dark or light image URL from the account's dark-mode setting and
     * wires the close button. It is an inner class so the close handler can change the enclosing
     * view's list, pager and needRefresh.
     */
    class BannerHolderCreator implements ItemViewBinder<Banner> {

        private final int placeholderRes;
        private final int cornerRadius;

        BannerHolderCreator(int cornerRadius, int placeHolderId) {
            this.cornerRadius = cornerRadius;
            this.placeholderRes = placeHolderId;
        }

        @Override
        public int getLayoutId() {
            return R.layout.common_banner_item_big;
        }

        @Override
        public void bindView(View view, Banner data, int position, int viewType) {
            ImageView imageView = view.findViewById(R.id.banner_image);
            FrameLayout closeView = view.findViewById(R.id.fl_banner_close);
            // Looked up on every bind; a null service falls back to the light image.
            AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
            boolean isDark = accountService != null ? accountService.isDarkMode() : false;
            ImageLoader2.loadWithPlaceholderAndRadius(imageView, isDark ? data.getImage_url_dark() : data.getImage_url_light(), placeholderRes, cornerRadius);
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The banner is removed locally first, so the page disappears without waiting
                    // for the server.
                    banners.remove(data);
                    // When the last banner goes, autoplay stops and the view hides; create still
                    // runs with the empty list.
                    if (CollectionUtils.isEmpty(banners)) {
                        subBannerView.stopLoop();
                        setVisibility(GONE);
                    }
                    subBannerView.create(banners);
                    // Set before the request, so a config refresh arriving meanwhile does not
                    // reload this view's list; both callbacks clear it.
                    needRefresh = true;
                    ApiService.INSTANCE.deleteAppBanner(data.getId()).enqueue(new RequestCallback2<Object>() {
                        @Override
                        public void onReqFailed(int code, String msg) {
                            // On failure the flag is cleared, but the banner stays removed from
                            // the local list.
                            needRefresh = false;
                        }

                        @Override
                        public void onReqSuccess(Object response) {
                            needRefresh = false;
                            // The flag is cleared before the manager reload, so a reload that
                            // reaches this view can load again.
                            AppConfigManager.getInstance().loadBanners(true);
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void stopAutoPlay() {
        subBannerView.stopLoop();
    }

    /**
     * Also run on detach, so a reattached view needs loadBannersForPosition again to register the
     * listener.
     */
    public void unregisterRefreshCallback() {
        AppConfigManager.getInstance().removeBannerListener(refreshCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterRefreshCallback();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST or UNSPECIFIED heights become 80dp with the same mode, and EXACTLY is kept. A
        // positive aspect ratio then overrides either with an exact height: width 1080px with
        // ratio 3.0 gives 360px.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(defaultHeight, mode);
        }
        int heightSpec = heightMeasureSpec;
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightSpec = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    /**
     * 设置埋点需要的页面名称
     *
     * @param pageName
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Stores the value even when -1 so updateBannerVisibility can reapply it; -1 returns before
     * touching layout params. The pager's layout params must be MarginLayoutParams for the cast to
     * hold.
     */
    public void setViewPagerMargin(int viewPagerMargin) {
        this.viewPagerMargin = viewPagerMargin;
        if (viewPagerMargin == -1) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) subBannerView.getViewPager().getLayoutParams();
        marginLayoutParams.leftMargin = this.viewPagerMargin;
        marginLayoutParams.rightMargin = this.viewPagerMargin;
        subBannerView.getViewPager().setLayoutParams(marginLayoutParams);
    }

    /**
     * Sets the tracking labels for known positions, then loads unless a close-button delete is
     * still pending. An unknown position only sets bannerType to an empty string.
     */
    public void loadBannersForPosition(String position) {
        this.position = position;
        switch (position) {
            case "bottom_banner":
                firstTabName = "市场";
                secondTabName = "市场";
                bannerType = "市场日常运营";
                break;
            case "search_banner":
                bannerType = "搜索banner";
                break;
            case "fixed_investment_banner"://我的定投
                // The empty first tab name is left out of events, since empty names are skipped.
                firstTabName = "";
                bannerType = "我的定投运营";
                break;
            case "assets_fund_position_banner":
                firstTabName = "资产";
                bannerType = "基金";
                break;
            case "assets_deposited"://入金
                firstTabName = "资产";
                secondTabName = "资产";
                bannerType = "资产日常运营";
                break;
            case "banner_asset_withdraw"://出金
                firstTabName = "资产";
                bannerType = "出金";
                break;
            case "funds_home_banner"://基金首页banner
                firstTabName = "市场";
                secondTabName = "基金";
                bannerType = "基金日常运营";
                break;
            default:
                bannerType = "";
                break;
        }
        if (!needRefresh) {
            loadData();
        }
    }

    /**
     * Stored as a float ratio: 16 and 9 give about 1.78, so a view 1080px wide measures 607px
     * tall.
     */
    public void setAspectRatio(int width, int height) {
        this.aspectRatio = (float) width / (float) height;
    }
}
