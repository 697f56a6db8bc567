/*
 * Hosts the news tab strip and the ViewPager of sub-tab fragments, building them lazily on the
 * first onResume after each view is created. On every resume it re-applies the feature switches to
 * the adapter's tabs, re-sets the adapter and returns to the remembered position. The shared
 * position field is written by page selection, tab clicks and restoreTab, and read by
 * scroll-to-top events and click tracking. EventBus events from the host restore the routed
 * sub-tab or scroll the current page to the top, and only while the fragment is resumed.
 */
package com.melritec.libnews.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent;
import com.melritec.android.mdcomment.export.inter.ScrollableView;
import com.melritec.common.base.LazyBaseFragment;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.DynamicTabRouter;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.ui.adapter.NewsSubAdapter;
import com.melritec.libnews.viewmodel.News7x24ViewModel;

import app.account.AppPreferences;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import app.event2.FeedTabEvent;

/**
 * 新闻 Tab 的容器页面.
 */
@SuppressLint("NonConstantResourceId")
public class FindNewsFragment extends LazyBaseFragment<IPresenter<?>> {

    @BindView(R2.id.news_module_tab_page_indicator)
    TabPageIndicator tabPageIndicator;
    @BindView(R2.id.news_module_view_pager)
    ViewPager viewPager;
    @BindView(R2.id.fr_root)
    FrameLayout frRoot;

    /**
     * Created only in initViewPager, so it is null until the first onResume after a view is
     * created.
     */
    private NewsSubAdapter adapter;
    private News7x24ViewModel viewModel;
    /**
     * Reset in onDestroyView so that a recreated view gets a fresh adapter and listeners.
     */
    private boolean initialized = false;
    /**
     * Index of the last selected page, used to reselect it after the adapter is re-set and to find
     * the page for scroll-to-top.
     */
    private int position;



    /**
     * Returns early before the first initViewPager or once the views are unbound.
     */
    private void applyAdapter(boolean notify) {
        if (null == adapter || null == tabPageIndicator) {
            return;
        }
        // Because of the short-circuit, notify=false skips hasAnyTab, so the feature switches are
        // applied only on the resume path. Re-setting the adapter on both views resets the pager's
        // page, hence the setCurrentItem(position) afterwards.
        if (notify && hasAnyTab()) {
            adapter.notifyDataSetChanged();
            tabPageIndicator.setPagerAdapter(adapter);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);
        }
    }

    // Counts the tabs whose state changed after applying the current feature switches
    private boolean hasAnyTab() {
        int tabCount = 0;
        if (adapter.setTabEnabled(adapter.getImportantTab(), ConfigManager.getInstance().isFeatureEnabled("feed_news_main")))
            tabCount++;
        if (adapter.setTabEnabled(adapter.getSevenTwentyFourTab(), ConfigManager.getInstance().isFeatureEnabled("feed_news_724")))
            tabCount++;
        if (adapter.setTabEnabled(adapter.getHotTab(), ConfigManager.getInstance().isFeatureEnabled("feed_news_hot")))
            tabCount++;
        if (adapter.setTabEnabled(adapter.getResearchTab(), ConfigManager.getInstance().isFeatureEnabled("news_dolphin")))
            tabCount++;
        if (adapter.setTabEnabled(adapter.getIpoTab(), ConfigManager.getInstance().isFeatureEnabled("feed_news_ipo")))
            tabCount++;
        if (adapter.setTabEnabled(adapter.getDeepTab(), ConfigManager.getInstance().isFeatureEnabled("feed_news_insights")))
            tabCount++;
        if (adapter.setTabEnabled(adapter.getVirtualAssetTab(), AppConfigManager.getInstance().isShowVa()))
            tabCount++;
        // The watchlist tab is enabled only when the separate watchlist entrance preference is off
        // and the feature switch is on.
        if (adapter.setWatchListEnabled(!AppPreferences.isNewsWatchlistEntrance() && ConfigManager.getInstance().isFeatureEnabled("feed_news_watchlist")))
            tabCount++;
        // Example: if only the hot and 7x24 calls return true, tabCount is 2 and the adapter is
        // refreshed; if every call returns false, nothing is re-set.
        return tabCount > 0;
    }



    /**
     * Jumps without animation; onPageSelected then fires as well and records the same position.
     */
    private void selectTab(int index) {
        viewPager.setCurrentItem(index, false);
        this.position = index;
        LbTrackerManager.reportClickWithValue("20016", 3, TrackEvents.getTabName(index));
    }

    /**
     * Returning false leaves the touch unconsumed, so the indicator still handles the tab click
     * itself.
     */
    private boolean onTabTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LbTrackerManager.reportClickWithValue("20016", 2, TrackEvents.getTabName(position));
        }
        return false;
    }

    private void setTabIndicatorItem(int position) {
        tabPageIndicator.setCurrentItem(position);
    }

    private void setViewPagerItem(int position) {
        viewPager.setCurrentItem(position);
    }



    /**
     * Runs only once per fragment view, on the first onResume after the view is created.
     */
    private void initViewPager() {
        // Guards against rebuilding on every onResume; onDestroyView clears the flag.
        if (initialized) {
            return;
        }
        initialized = true;
        adapter = new NewsSubAdapter(getContext(), getChildFragmentManager(), 1);
        applyAdapter(false);
        viewPager.setAdapter(adapter);
        // Keeps every page alive, so switching tabs never recreates a sub-tab fragment.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabPageIndicator.setPagerAdapter(adapter);
        tabPageIndicator.setOnTabChangeListener(this::selectTab);

        // Keeps the indicator, the position field and the router in step when the user swipes the
        // pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPageIndicator.setCurrentItem(position);
                FindNewsFragment.this.position = position;
                DynamicTabRouter.INSTANCE.setPendingSubTabIndex(position);
                DynamicTabRouter.INSTANCE.selectNewsTab(position);
                TrackEvents.trackNewsTabClick("要闻", null, TrackEvents.getTabName(position));
            }
        });

        tabPageIndicator.setOnTouchListener(this::onTabTouch);

        restoreTab();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_news_container;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        if (viewModel == null) {
            // Casts the context to ViewModelStoreOwner, so the view model is scoped to the host
            // and shared with its other users; a context that is not an owner throws
            // ClassCastException.
            viewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(News7x24ViewModel.class);
        }
    }

    public void restoreTab() {
        if (adapter == null) {
            return;
        }
        // Asks the router which of the adapter's tabs should be shown. Only an index above 0 moves
        // the pager, since 0 is already the default page.
        int index = DynamicTabRouter.INSTANCE.indexOfNewsTab(adapter.getTabs());
        if (index > 0) {
            position = index;
            // Posted so that both views apply the index after their pending layout.
            tabPageIndicator.post(() -> setTabIndicatorItem(index));
            viewPager.post(() -> setViewPagerItem(index));
        }
        if (adapter != null) {
            LbTrackerManager.reportEventExt("20016", TrackEvents.getTabName(index));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the flag is cleared; the adapter object stays until initViewPager replaces it.
        initialized = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LbTrackerManager.reportPageStop();
        // Pairs with subscribe in onResume, so the view model is subscribed only while the
        // fragment is resumed.
        if (viewModel != null) {
            viewModel.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before applyAdapter(true) so that the adapter exists when the switches are applied.
        initViewPager();
        LbTrackerManager.reportPageStart();
        if (viewModel != null) {
            viewModel.subscribe();
        }
        applyAdapter(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMainActivityTabEvent(FeedTabEvent event) {
        // Any non-null FeedTabEvent, whatever its contents, re-applies the router's tab choice.
        if (null == event) {
            return;
        }
        restoreTab();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scrollToTopEvent(DynamicTabScrollTopEvent event) {
        // Events that arrive while the fragment is not resumed are dropped, so a hidden news tab
        // never scrolls.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            // Both event types reset refresh and jump to the top without animation; only type 3
            // also calls finishRefresh on the page.
            if (3 == event.getEventType() || 4 == event.getEventType()) {
                if (null != adapter) {
                    // Because of the offscreen limit, the page at position is normally still
                    // alive.
                    Fragment fragment = adapter.getItem(position);
                    if (fragment instanceof ScrollableView) {
                        ScrollableView view = (ScrollableView) fragment;
                        view.resetRefresh();
                        view.scrollToPosition(0, false);
                        if (3 == event.getEventType()) {
                            view.finishRefresh();
                        }
                    }
                }
            }
        }
    }
}
