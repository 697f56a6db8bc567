/*
 * Epoxy-driven banner carousel that inflates a layout holding a BannerViewPager, binds it with
 * ButterKnife and starts hidden. setSubBanners stores the list. updateBanners, run after props are
 * set, either hides the view and stops looping when the list is empty, or shows it, rebuilds pages
 * only when the ordered ids changed, and reports the first banner's exposure. Page selection
 * reports exposure at most once per banner id, page clicks open the link and send click events,
 * and close taps go to the callback. bindLifecycle ties auto-looping to the fragment's resume and
 * pause.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ItemViewBinder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.Banner;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BannerViewPager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import action.MarketBannerAction;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class MarketAllEventBannerView extends SkinCompatLinearLayout {
    /**
     * May be null. Read by updateBanners, by page selection and by page clicks, so all three see
     * the latest list set by Epoxy.
     */
    private List<Banner> subBanners;
    private FBaseFragment fragment;
    @BindView(R.id.banner)
    BannerViewPager<Banner, BannerHolderCreator> banner;
    @Nullable
    @CallbackProp
    public MarketBannerAction callback;
    /**
     * Ids already reported by this view instance. Together with the Banner's own showed flag, it
     * keeps each banner to a single exposure event.
     */
    private HashSet<String> shownBannerIds = new HashSet<>();

    public MarketAllEventBannerView(Context context) {
        this(context, null);
    }

    public MarketAllEventBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketAllEventBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.market_layout_market_all_event_banner,
                this,
                true);
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until updateBanners receives a non-empty list.
        setVisibility(GONE);
        initBannerPager();
    }

    private void initBannerPager() {

        // The pager calls this factory for holders; each call builds a new BannerHolderCreator
        // with the same radius and placeholder.
        banner.setHolderCreator(this::createBannerCreator);
        // Indicator dimensions are converted from dp: a 3dp gap between sliders, a 6dp slider
        // width and an 8dp bottom margin.
        banner.setIndicatorStyle(2)
                .setIndicatorSliderGap(DensityUtils.dpToPx(3.0F))
                .setIndicatorSliderWidth(DensityUtils.dpToPx(6.0F))
                .setIndicatorMargin(0, 0, 0, DensityUtils.dpToPx(8.0F));
        banner.setOnPageClickListener(this::onBannerClick);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a null list or a position past the end, for example after the
                // list was replaced by a shorter one.
                if (!CollectionUtils.isEmpty(subBanners) && position < subBanners.size()) {
                    Banner subBanner = subBanners.get(position);
                    trackBannerExposure(position, subBanner);
                }

            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Equal only when both lists are non-null, the same size, and their ids match position by
     * position. For example, ids [a, b] versus [b, a] count as different and force a rebuild, and
     * a null old list always forces one.
     */
    private boolean isSameBanners(List<Banner> oldBanner, List<Banner> newBanner) {
        if (oldBanner == null || newBanner == null) {
            return false;
        }
        if (newBanner.size() != oldBanner.size()) {
            return false;
        }
        for (int i = 0; i < newBanner.size(); i++) {
            if (!TextUtils.equals(newBanner.get(i).getId(), oldBanner.get(i).getId())) {
                return false;
            }
        }
        return true;
    }

    private BannerHolderCreator createBannerCreator() {
        // Eight is the corner radius handed to the image loader. The placeholder id is resolved
        // through the skin resources, so the current skin's drawable is used.
        return new BannerHolderCreator(8, SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_place_holder_banner2));
    }

    private void onBannerClick(int index) {
        // Null entries are ignored. Otherwise the link is opened and two reports are sent: a
        // behavior report and a click_banner event.
        Banner subBanner = subBanners.get(index);
        if (subBanner == null) {
            return;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        LbTrackerManager.reportBehaviorWithDetail("20117", 2, subBanner.getLink_url());
        PageOpener.openCurrentPageUrlWithCheck(subBanner.getLink_url(), true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("first_tab_name", "市场");
        params.put("second_tab_name", "市场");
        params.put("banner_id", subBanner.getId());
        params.put("banner_url", subBanner.getLink_url());
        params.put("banner_title", subBanner.getTitle());
        // The rank is 1-based: the page at index 0 reports rank 1.
        params.put("banner_rank", index + 1);
        params.put("banner_type", "市场日常运营");
        params.put("account_type", accountService.getAccountType());
        TrackDataManager.trackMap("click_banner", params);
    }

    private void trackBannerExposure(int i, Banner banner) {
        // The showed flag lives on the Banner object and so survives rebinds that pass the same
        // objects. shownBannerIds covers new objects that carry an already-reported id.
        if (banner == null || banner.isShowed() || shownBannerIds.contains(banner.getId())) {
            return;
        }
        shownBannerIds.add(banner.getId());
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        HashMap<String, Object> params = new HashMap<>();
        params.put("first_tab_name", "市场");
        params.put("second_tab_name", "市场");
        params.put("banner_id", banner.getId());
        params.put("banner_url", banner.getLink_url());
        params.put("banner_title", banner.getTitle());
        params.put("banner_rank", i + 1);
        params.put("banner_type", "市场日常运营");
        params.put("account_type", accountService.getAccountType());
        TrackDataManager.trackMap("banner_exposure", params);
        // The banner is marked only after the event is sent, so the next page selection of this
        // banner returns early.
        banner.setShowed(true);
    }

    /**
     * Inner class rather than static because onCloseClick reads the outer view's callback.
     */
    private class BannerHolderCreator implements ItemViewBinder<Banner> {
        private final int cornerRadius;
        private final int placeholderRes;
        private final AccountService accountService;

        public BannerHolderCreator(int radius, int placeholder) {
            // The account service is fetched once per creator and reused on every bind to choose
            // between the dark and light image.
            accountService = RouterTable.INSTANCE.openAccountService().get();
            this.cornerRadius = radius;
            this.placeholderRes = placeholder;
        }

        @Override
        public int getLayoutId() {
            return R.layout.common_banner_item;
        }

        @Override
        public void bindView(View view, Banner item, int positions, int pageSize) {

            if (item == null) {
                return;
            }
            ImageView imageView = view.findViewById(R.id.banner_image);
            FrameLayout closeView = view.findViewById(R.id.fl_banner_close);
            // Picks the dark or light image by isDarkMode; null service falls back to light.
            ImageLoader2.loadWithPlaceholderAndRadius(imageView, (accountService != null && accountService.isDarkMode())
                            ? item.getImage_url_dark()
                            : item.getImage_url_light(),
                    placeholderRes, cornerRadius);
            // The listener is replaced on every bind, so a reused page view closes the item
            // currently bound to it, not an earlier one.
            closeView.setOnClickListener(v -> onCloseClick(item, v));
        }

        @SensorsDataInstrumented
        private void onCloseClick(Banner item, View v) {
            // With no callback set, a close tap is only recorded by the click tracker and nothing
            // is removed.
            if (callback != null) {
                callback.onBannerClose(item.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Auto-looping depends on the host calling this. Each call adds another observer, so calling
     * it twice doubles the start and stop calls.
     */
    public void bindLifecycle(FBaseFragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // Looping runs only between resume and pause, so the carousel does not advance
                // while the fragment is not in the foreground.
                banner.startLoop();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                banner.stopLoop();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {

            }
        });
    }

    @AfterPropsSet
    public void updateBanners() {
        if (CollectionUtils.isEmpty(subBanners)) {
            banner.stopLoop();
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Pages are rebuilt only on first use (no adapter yet) or when the ordered ids changed;
        // otherwise the current pages and position are kept.
        if (banner.getViewPager().getAdapter() == null || !isSameBanners(banner.getList(), subBanners)) {
            banner.create(subBanners);
        }
        // Reported on every update. trackBannerExposure's checks keep this to one event per
        // banner.
        trackBannerExposure(0, subBanners.get(0));
    }

    @ModelProp(options = {ModelProp.Option.IgnoreRequireHashCode})
    public void setSubBanners(@Nullable List<Banner> subBanners) {
        // Only stores the list; updateBanners acts on it after all props are set.
        this.subBanners = subBanners;
    }
}
