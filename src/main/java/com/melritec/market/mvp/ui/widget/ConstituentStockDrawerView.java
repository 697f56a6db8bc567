/*
 * Shows one stock's related pages in a tab strip and a ViewPager inside an external vertical
 * drawer. A caller first binds it with bindHotData or bindConceptData, which store the fragment
 * manager, drawer layout and stock fields and then request concept data. That response, or its
 * failure, fills the parallel titles and keys lists, and setupPager then builds the adapter and
 * wires the tab, page and drawer listeners. The keys decide which fragment each page creates and
 * the titles label the tabs, so both lists must stay index-aligned. Tab touches open the drawer,
 * page changes keep the indicator in step and report tracker events, and an unread-count request
 * can light a red dot on the comments tab.
 */
package com.melritec.market.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.android.libui.drawer.VerticalDrawerLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.ActionCallback;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.ConceptRanksModel;
import com.melritec.market.mvp.model.ConceptRanksTagModel;
import com.melritec.market.mvp.ui.fragment.ConstituentStockFragment;
import com.melritec.market.mvp.ui.fragment.HotStockFragment;
import com.melritec.market.mvp.ui.fragment.StockEnterpriseDistributionFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class ConstituentStockDrawerView extends LinearLayout {

    /**
     * Values stored in drawerType; they choose fragments in the adapter, the unread-count topic
     * type and the tracker arguments.
     */
    public static final int TYPE_HOT = 0;
    public static final int TYPE_CONCEPT = 1;

    private FragmentManager fragmentManager;
    private TabPagerAdapter pagerAdapter;
    private final boolean isCollapsible;

    @BindView(R.id.tab_page_indicator)
    TabPageIndicator tabPageIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_indicator)
    View rlIndicator;

    /**
     * Supplied by the bind methods; setupPager and its listeners use it without a null check, so a
     * bind call must come first.
     */
    private VerticalDrawerLayout drawerLayout;
    private String stockCode, market, enterpriseParam;
    private int drawerType;
    /**
     * Parallel to keys: index i in both lists describes the same page, and the adapter holds these
     * same list objects, so clearing and refilling them changes what it sees.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();
    /**
     * Optional; when set, moving onto the comments tab asks it to scroll to the top.
     */
    private DrawerLayoutScrollView scrollView;

    /**
     * Page selected after the adapter is attached, with -1 meaning none; only setConceptTabs
     * assigns it, and resetDefaultTabs leaves it unchanged.
     */
    private int activeIndex = -1;

    public ConstituentStockDrawerView(Context context) {
        this(context, null);
    }

    public ConstituentStockDrawerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates and binds right away, so the bound view fields exist before any bind method or
     * setupPager runs.
     */
    public ConstituentStockDrawerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isCollapsible = false;
        initView();
    }

    /**
     * Fallback tab set of just the information and comments pages; an existing adapter is notified
     * so a pager already shown picks up the change.
     */
    private void resetDefaultTabs() {
        titles.clear();
        keys.clear();
        titles.add(getContext().getString(R.string.market_information));
        keys.add("information");
        titles.add(getContext().getString(R.string.common_comments));
        keys.add("comments");
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every outcome ends in setupPager: server tabs on success, or the two default tabs when the
     * body is null, its tab list is null or the request fails.
     */
    private void loadConceptRanks(final String code) {
        MarketApi2.instance.getConceptStocks(code, "", "", "", 0, 5, "", "", AppConfigManager.getInstance().isHkMarketLevelZero()).subscribe(new RequestCallback2<ConceptRanksModel>() {
            @Override
            public void onReqSuccess(ConceptRanksModel data) {
                if (data == null || data.getAddition_tabs() == null) {
                    resetDefaultTabs();
                    setupPager();
                    return;
                }
                setConceptTabs(data.getAddition_tabs());
                setupPager();
            }

            @Override
            public void onReqFailed(int code, String error) {
                resetDefaultTabs();
                setupPager();
            }
        });
    }

    /**
     * Looks up the comments tab by key and, if it exists, asks for the unread count of topic type
     * "Hot" or "Concept" according to drawerType; a failed request leaves the dot unchanged.
     */
    private void updateCommentBadge() {
        int commentIndex = -1;
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).equals("comments")) {
                commentIndex = i;
                break;
            }
        }
        if (commentIndex >= 0) {
            // The loop reassigns commentIndex, so the anonymous callback needs this separate final
            // copy.
            final int index = commentIndex;
            String type = (drawerType == 0) ? "Hot" : "Concept";
            SocialApi.instance.getTopicUnreadCount(type, stockCode).subscribe(new RequestCallback2<Object>() {
                @Override
                public void onReqSuccess(Object data) {
                    // The response is serialized to JSON and read back as a map to get "count";
                    // for example "3" parses to 3, which is above zero and shows the dot.
                    if (NumberUtils.parseInt((String) JsonUtils.jsonToMap(JsonUtils.objectToJson(data)).get("count")) > 0) {
                        tabPageIndicator.setTabRedPointVisible(index, true);
                    }
                }

                @Override
                public void onReqFailed(int code, String error) {

                }
            });
        }
    }

    /**
     * Server tabs come first in their given order, then information and comments are appended; two
     * server tabs give four pages with comments at index 3. With several activated tags, the last
     * one wins, and an empty list yields only the two fixed tabs.
     */
    private void setConceptTabs(List<ConceptRanksTagModel> tabs) {
        titles.clear();
        keys.clear();
        for (int i = 0; i < tabs.size(); i++) {
            ConceptRanksTagModel tagModel = tabs.get(i);
            titles.add(tagModel.getTitle());
            keys.add(tagModel.getKey());
            if (tagModel.isActivated()) {
                activeIndex = i;
            }
        }
        titles.add(getContext().getString(R.string.market_information));
        keys.add("information");
        titles.add(getContext().getString(R.string.common_comments));
        keys.add("comments");
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflating with attachToRoot true makes the layout's children direct children of this
     * LinearLayout; ButterKnife then fills the annotated fields through the generated binding.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_drawer_view, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
    }

    /**
     * Called on a tab touch with the new and previous index. Touching the tab already selected
     * forwards onConfirm to its fragment when that fragment implements ActionCallback.
     */
    private void onTabSwitched(int newIndex, int oldIndex) {
        if (oldIndex == newIndex) {
            // getItem returns the cached fragment, so this reaches the same instance the pager
            // shows rather than making a new one.
            Fragment fragment = pagerAdapter.getItem(newIndex);
            if (fragment instanceof ActionCallback) {
                ((ActionCallback) fragment).onConfirm();
            }
        }
        if (oldIndex != newIndex && "comments".equals(keys.get(newIndex))) {
            if (scrollView != null) {
                // 切换到评论，如果处于折叠状态，就滚动到顶部
                scrollView.scrollToTopIfNeeded();
            }
        }
        // Runs for every touch, so the touched tab's red dot is cleared even when the touch
        // re-selects the same tab.
        tabPageIndicator.setTabRedPointVisible(newIndex, false);
    }

    private void selectPage(int index) {
        viewpager.setCurrentItem(index);
    }

    /**
     * Called from setupPager and from the drawer listener when the drawer is collapsed or closed;
     * its body is empty.
     */
    public void onDrawerCollapsed() {
    }

    /**
     * Page count follows titles and each page's fragment type follows keys; setupPager creates a
     * new instance on each call.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by position and created on first use, holding at most one fragment per page for
         * this adapter's lifetime.
         */
        private SparseArray<Fragment> fragmentCache;
        private final VerticalDrawerLayout drawerLayout;
        private final List<String> titles;
        private final List<String> keys;

        public TabPagerAdapter(FragmentManager fm, VerticalDrawerLayout drawerLayout, List<String> titles, List<String> keys) {
            super(fm);
            this.drawerLayout = drawerLayout;
            this.titles = titles;
            this.keys = keys;
        }

        /**
         * Because the cache is keyed by position, a fragment stays tied to its index even if the
         * key at that index later changes.
         */
        private Fragment getFragmentEnsureExist(int position) {
            if (fragmentCache == null) {
                fragmentCache = new SparseArray<>(titles.size());
            }
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                fragment = createFragment(keys.get(position));
                fragmentCache.put(position, fragment);
            }
            return fragmentCache.get(position);
        }

        /**
         * Key mapping: "information" gives a routed article page and
         * "StockEnterpriseDistributionFragment" the distribution page. In a hot drawer key "0"
         * gives HotStockFragment and any other key, including "comments", a routed "Hot" topic
         * page. In a concept drawer every remaining key, "comments" among them, gives
         * ConstituentStockFragment.
         */
        protected Fragment createFragment(String key) {
            if ("information".equals(key)) {
                // The id suffix uses stockCode.hashCode(), so stockCode must be non-null when this
                // page is created.
                return (Fragment) RouterTable.INSTANCE.openCommentArticleWithConcept("Post", "stock_news", null, stockCode, "market_hot_news" + stockCode.hashCode())
                        .build()
                        .get();
            } else if ("StockEnterpriseDistributionFragment".equals(key)) {
                return StockEnterpriseDistributionFragment.newInstance(enterpriseParam,
                        stockCode, market);
            } else if (drawerType == TYPE_HOT) {
                if (key.equals("0")) {
                    return HotStockFragment.newInstance(stockCode, drawerType, key);
                } else {
                    return (Fragment) RouterTable.INSTANCE.openCommentTopicConcept("Hot", stockCode)
                            .build()
                            .get();
                }
            } else {
                return ConstituentStockFragment.newInstance(stockCode, drawerType, key);
            }
        }

        @Override
        public int getCount() {
            // The lists passed in are the view's final fields, so in practice the count is
            // titles.size().
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentEnsureExist(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Bound to the handle by the generated binding. Before toggling, it reports a tracker event
     * whose arguments depend on drawerType and whose detail depends on whether the drawer is open.
     * Clicks before a bind method are ignored.
     */
    @OnClick(R.id.rl_handle)
    public void onViewClicked() {
        if (drawerLayout == null) {
            return;
        }
        if (drawerLayout.isOpened()) {
            //这里认为是drawerlayout展开状态，同时点击按钮是收起
            if (TYPE_CONCEPT == drawerType) {
                LbTrackerManager.reportBehaviorWithDetail("20029", 18, "收起");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20020", 19, "收起");
            }
        } else {
            if (TYPE_CONCEPT == drawerType) {
                LbTrackerManager.reportBehaviorWithDetail("20029", 18, "展开");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20020", 19, "展开");
            }
        }
        drawerLayout.toggle();
    }

    /**
     * SkinCompatResources resolves the color for the current skin, so calling this again after a
     * skin change repaints with the new color.
     */
    public void setIndicatorBackground() {
        rlIndicator.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
        viewpager.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
    }

    public void setScrollView(@NotNull DrawerLayoutScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Needs a prior bind call for fragmentManager and drawerLayout. Each call creates a new
     * adapter and adds another page-change listener and drawer-state listener.
     */
    public void setupPager() {
        pagerAdapter = new TabPagerAdapter(fragmentManager, drawerLayout, titles, keys);

        // 点击 tab 打开
        tabPageIndicator.setOnTabTouchListener(new TabPageIndicator.OnTabTouchListener() {
            @Override
            public void onTabTouch(int newIndex, int oldIndex) {
                // The drawer opens before the switch is handled, so the touched page becomes
                // visible.
                drawerLayout.open2();
                // 注意切回自己
                onTabSwitched(newIndex, oldIndex);
            }
        });

        // tab 切换指示器
        tabPageIndicator.setOnTabChangeListener(position -> selectPage(position));

        // viewpager 状态切换
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Syncs the indicator when the user swipes the pager, mirroring the tab-change
                // listener that moves the pager.
                tabPageIndicator.setCurrentItem(position);
                if (TYPE_CONCEPT == drawerType) {
                    LbTrackerManager.reportBehaviorWithDetail("20029", 17, titles.get(position));
                } else {
                    LbTrackerManager.reportBehaviorWithDetail("20020", 18, titles.get(position));
                }
            }
        });
        // Keeps three pages on each side alive, so a four-page pager keeps every page created
        // while page 0 is shown.
        viewpager.setOffscreenPageLimit(3);
        tabPageIndicator.setPagerAdapter(pagerAdapter);
        viewpager.setAdapter(pagerAdapter);
        // Done after setAdapter, once the ViewPager has an adapter.
        if (activeIndex != -1) {
            viewpager.setCurrentItem(activeIndex);
        }

        // 根据 drawerlayout 状态变化修改背景等 UI
        drawerLayout.addStateListener(new VerticalDrawerLayout.DrawerStateListener() {
            @Override
            public void onSlideStopped() {
                // After a slide stops, the background is repainted only while the drawer follows
                // scrolling.
                if (drawerLayout.isFollowingScroll()) {
                    setIndicatorBackground();
                }
            }

            @Override
            public void onScrolled(int visWindowY) {
                // A visible-window offset of measured height minus visible height is the collapsed
                // position; with height 1000 and visible height 200, an offset of 800 counts as
                // collapsed and any other value repaints the background.
                if (visWindowY == drawerLayout.getMeasuredHeight() -
                        drawerLayout.getVisHeight()) {
                    onDrawerCollapsed();
                } else {
                    setIndicatorBackground();
                }
            }

            @Override
            public void onOpened() {
                if (TYPE_CONCEPT == drawerType) {
                    LbTrackerManager.reportBehaviorWithDetail("20029", 19, "展开");
                } else {
                    LbTrackerManager.reportBehaviorWithDetail("20020", 20, "展开");
                }
                setIndicatorBackground();
            }

            @Override
            public void onClose() {
                if (TYPE_CONCEPT == drawerType) {
                    LbTrackerManager.reportBehaviorWithDetail("20029", 19, "收起");
                } else {
                    LbTrackerManager.reportBehaviorWithDetail("20020", 20, "收起");
                }
                onDrawerCollapsed();
            }
        });
        // Runs after the indicator has its adapter, so the tab index given to
        // setTabRedPointVisible exists.
        updateCommentBadge();
        onDrawerCollapsed();
    }

    /**
     * The pager is built asynchronously when the concept request returns, not during this call.
     */
    public void bindHotData(FragmentManager fragmentManager, VerticalDrawerLayout drawerLayout, String stockCode, String market, String enterpriseParam) {
        this.drawerType = TYPE_HOT;
        this.drawerLayout = drawerLayout;
        this.fragmentManager = fragmentManager;
        this.stockCode = stockCode;
        this.market = market;
        this.enterpriseParam = enterpriseParam;
        loadConceptRanks(stockCode);
    }

    /**
     * Same as bindHotData except for the concept drawer type, which changes fragment choice, topic
     * type and tracker arguments.
     */
    public void bindConceptData(FragmentManager fragmentManager, VerticalDrawerLayout drawerLayout, String stockCode, String market, String enterpriseParam, boolean isUp) {
        this.drawerType = TYPE_CONCEPT;
        this.drawerLayout = drawerLayout;
        this.fragmentManager = fragmentManager;
        this.stockCode = stockCode;
        this.market = market;
        this.enterpriseParam = enterpriseParam;
        loadConceptRanks(stockCode);
    }
}
