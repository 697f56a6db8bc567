/*
 * Screen with hot-stock ranking lists, organised as first-level groups (tabPageIndicator, also
 * picked through MarketRankTabDialog) and, inside the selected group, second-level tags shown as
 * pages of stockRankVp with stockRankTb as their tab strip. loadHotRankTags fetches the groups,
 * drops second-level tags whose market is not enabled, builds per-group header resources and picks
 * the start group and page from initTagKey and market. Group changes go through selectTab and page
 * changes through onPageSelected; both update the header and ask the page's fragment to reload.
 * tabIndex (current page) and initTagKey (current tag key) are the shared state most methods read.
 * Refresh-time events arrive through EventBus and sharing builds a dialog from the header texts.
 */
package com.melritec.market.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import callback.RequestCallback3;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.HotRankTagBeanNew;
import com.melritec.market.mvp.model.entity.HotRankTagListBean;
import com.melritec.market.mvp.model.entity.HotRankTagListBeanNew;
import com.melritec.market.mvp.ui.adapter.HotStockListTabAdapter;
import com.melritec.market.mvp.ui.dialog.MarketRankShareDialog;
import com.melritec.market.mvp.ui.dialog.MarketRankTabDialog;
import com.melritec.market.mvp.ui.fragment.HotStockLBListFragment;
import com.melritec.market.mvp.ui.widget.FlingViewPager;
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.share.ShareData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Unit;

import event2.MarketRankRefresh;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/market/stock_hot_list")
public class MarketLBHotListActivity extends FBaseTrackActivity implements TabPageIndicator.OnTabChangeListener, TraceInfoListener {

    // region ======= 路由参数 =======

    @Autowired(name = "counter_id")
    public String counterId;
    /**
     * Tag key of the shown ranking. It is rewritten on every tab or page change and is used for
     * share links and to filter refresh events.
     */
    @Autowired(name = "initTagKey")
    public String initTagKey;
    /**
     * Used only in findTagIndexByKey, where a sub-tag whose market equals this also counts as the
     * start tag.
     */
    @Autowired(name = "market")
    public String market;
    // endregion

    // region ======= view =======
    @BindView(R2.id.ivBack)
    ImageView ivBack;
    @BindView(R2.id.ivShare)
    ImageView ivShare;
    @BindView(R2.id.group_behavior)
    FrameLayout groupBehavior;
    @BindView(R2.id.group_rank_list)
    LinearLayout groupRankList;
    @BindView(R2.id.ivTabAction)
    ImageView ivTabAction;
    @BindView(R2.id.tab_page_indicator)
    GroupTabIndicator tabPageIndicator;
    @BindView(R2.id.coorRoot)
    CoordinatorLayout coorRoot;
    @BindView(R2.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.ivHeadBackground)
    ImageView ivHeadBackground;
    @BindView(R2.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R2.id.stock_rank_tb)
    TabPageIndicator stockRankTb;
    @BindView(R2.id.stock_rank_vp)
    FlingViewPager stockRankVp;

    @BindView(R2.id.ivRankIcon)
    ImageView ivRankIcon;
    @BindView(R2.id.tvRankTips)
    TextView tvRankTips;
    @BindView(R2.id.tvRankTitle)
    TextView tvRankTitle;
    @BindView(R2.id.tvRefreshTime)
    TextView tvRefreshTime;

    @BindView(R2.id.groupHeaderRoot)
    View groupHeaderRoot;
    @BindView(R2.id.bgListHeader)
    ImageView bgListHeader;
    @BindView(R2.id.bg_view)
    ImageView bgView;
    //endregion

    private final List<HotRankTagListBean> tagList = new ArrayList<>();
    private final List<HotRankTagListBeanNew> tagListNew = new ArrayList<>();
    private HotStockListTabAdapter tabAdapter;
    /**
     * Index of the selected page within the current group's sub-tags; also the index passed to
     * tabAdapter.getFragment.
     */
    private int tabIndex;
    /**
     * bgResIds, tabIcons and tipsTexts are parallel to tagListNew, indexed by group position, and
     * filled by loadRankResources.
     */
    private int[] bgResIds;
    private Drawable[] tabIcons;
    private String[] tipsTexts;

    /**
     * Maps each first-level key to its sub-tag count. Lookups use resolveTagKey(initTagKey) as the
     * key, so they find an entry only when a group key equals one of the TAG_ constants.
     */
    private HashMap<String, Integer> tagCountMap = new HashMap<>();

    public String currentTagName;
    /**
     * 20dp in pixels, used for the two top corners of the list background.
     */
    private float headerRadius = DimenUtils.dp2px(20F);
    /**
     * Stays 0 until measureAppBarHeight runs; the offset listener does nothing while it is 0.
     */
    private int appBarHeight = 0;
    /**
     * Tracks the header title's animated state so each show or hide animation starts only once per
     * crossing.
     */
    private boolean headerTitleVisible = false;

    /**
     * Left empty; the status-bar inset is applied by hand in initViews.
     */
    @Override
    protected void setFitsSystemWindows() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_market_rank;
    }

    @Override
    protected void initViews() {
        // Pads the root by the status bar height.
        SystemUiUtils.setStatusBarPadding(findViewById(R.id.group_root), true);
        // Registration is needed for setUpdateTime to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The radii array holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the top corners are rounded.
        groupRankList.setBackground(ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.front_bg_color_1, new float[]{headerRadius, headerRadius, headerRadius, headerRadius, 0F, 0F, 0F, 0F}));
        ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // The adapter starts from the route's key and tag; its tag list is set later, when the
        // categories load.
        tabAdapter = new HotStockListTabAdapter(getSupportFragmentManager());
        tabAdapter.setListKey(counterId);
        tabAdapter.setSubTag(initTagKey);
        stockRankVp.setAdapter(tabAdapter);

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                shareRank();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //监听切换tab的时候，动态换背景和icon Tab Icon
        stockRankVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page index is the sub-tag index within the current group, so tabIndex must
                // be updated before refreshRankHeader reads it.
                tabIndex = position;
                refreshRankHeader();
                int tagSize = tagCountMap.get(resolveTagKey(initTagKey));
                stockRankVp.setGoalIndex(tabIndex);
                // Fling type 2 marks the last sub-tag page and 1 any other. For example, with 3
                // sub-tags, page 2 gives type 2.
                stockRankVp.setFlingType(tabIndex == tagSize - 1 ? 2 : 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        stockRankVp.setOffscreenPageLimit(3);
        stockRankTb.setPagerAdapter(tabAdapter);
        stockRankTb.setOnTabChangeListener(this);

        // Keeps the sub-tag strip in step with swipes. onTabChanged moves the pager the other way.
        stockRankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stockRankTb.setCurrentItem(position);
            }
        });

        // The request is asynchronous, so the lists and resource arrays stay empty until it
        // succeeds.
        loadHotRankTags();

        // Posted so the measurement runs after layout, when measured heights are known.
        appBarLayout.post(this::measureAppBarHeight);
        // Cập nhật trạng thái hiển thị của HeaderTitle (tvHeadTitle)
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarHeight != 0) {
                    // The title fades in once the bar has scrolled within 10px of its measured
                    // height and fades out below that. For example, with appBarHeight 200, an
                    // offset of -195 shows it and -185 hides it. An offset of exactly -190 changes
                    // nothing.
                    if (Math.abs(verticalOffset) > appBarHeight - 10 && !headerTitleVisible) {
                        headerTitleVisible = true;
                        tvHeadTitle.animate()
                                .alpha(1.0f).translationY(0)// 渐显动画
                                .start();
                    } else if (Math.abs(verticalOffset) < appBarHeight - 10 && headerTitleVisible) {
                        headerTitleVisible = false;
                        tvHeadTitle.animate()
                                .alpha(0.0f) // 渐隐动画
                                .translationY(tvHeadTitle.getMeasuredHeight()) // 滑出屏幕
                                .start();
                    }
                }
            }
        });
    }

    private void measureAppBarHeight() {
        // Takes the height of the first child of the app bar's first child, which is the point
        // where the title should appear.
        appBarHeight = ((ViewGroup) appBarLayout.getChildAt(0)).getChildAt(0).getMeasuredHeight();
    }

    private void loadHotRankTags() {
        // onReqSuccess gets an isCacheResource flag, so it may run more than once. Each run
        // rebuilds tagListNew from scratch.
        ApiCache.loadWithStrategy(2,
                MarketApi2.instance.getRankCategoriesNew().bindLifecycle(this), new RequestCallback3<FPageResult<HotRankTagListBeanNew>>() {
                    @Override
                    public void onReqSuccess(boolean isCacheResource, FPageResult<HotRankTagListBeanNew> result) {
                        if (result == null) {
                            return;
                        }
                        tagListNew.clear();
                        // Drops every second-level tag whose market is not enabled; a first-level
                        // tag can end up with an empty sub-tag list, which later get(tabIndex)
                        // calls skip.
                        for (int i = 0; i < result.getList().size(); i++) {

                            HotRankTagListBeanNew listBean = result.getList().get(i);
                            // The raw List is cast per element, so every second-level entry must
                            // be a HotRankTagBeanNew.
                            List secondTags = listBean.getSecond_tags();
                            List newSecondTags = new ArrayList<HotRankTagBeanNew>();
                            for (int j = 0; j < secondTags.size(); j++) {
                                if (ConfigManager.getInstance().isMarketEnabledCached(((HotRankTagBeanNew) secondTags.get(j)).getMarket()))
                                    newSecondTags.add((HotRankTagBeanNew) secondTags.get(j));
                            }
                            // The filtered sub-tags are written back into the bean's own list, so
                            // the adapter and later lookups see only enabled markets.
                            listBean.getSecond_tags().clear();
                            listBean.getSecond_tags().addAll(newSecondTags);
                        }
                        tagListNew.addAll(result.getList());
                        // Runs before setTagList, and can set the adapter's tag filter and
                        // currentTagName as a side effect. It returns a page index within a group,
                        // not a group index.
                        int initTagIndex = findTagIndexByKey();
                        tabAdapter.setTagList(tagListNew);
                        // With no route tag, the first sub-tag of the first group becomes the
                        // current key.
                        if (TextUtils.isEmpty(initTagKey) && tagListNew.size() > 0)
                            if (tagListNew.get(0).getSecond_tags().size() > 0)
                                initTagKey = tagListNew.get(0).getSecond_tags().get(0).getKey();
                        tabAdapter.setRankType(initTagKey);
                        for (HotRankTagListBeanNew tagListBean : tagListNew) {
                            // A group with all sub-tags filtered out is stored with count 0.
                            tagCountMap.put(tagListBean.getKey(), tagListBean.getSecond_tags().size());
                        }
                        // Starts the sub-tag strip on the matched page, or on page 0 when nothing
                        // matched.
                        if (initTagIndex != -1) {
                            stockRankTb.setCurrentItem(initTagIndex);
                        } else {
                            stockRankTb.setCurrentItem(0);
                        }

                        // Re-setting the adapter makes the strip rebuild its tabs for the new tag
                        // list.
                        stockRankTb.setPagerAdapter(tabAdapter);
                        // Reset before setupTabs, which reads the sub-tag at tabIndex for the
                        // first header.
                        tabIndex = 0;
                        // Must run before setupTabs, because updateRankHeader reads the arrays it
                        // fills.
                        loadRankResources();
                        setupTabs();
                        if (initTagIndex != -1) {
                            // Moving the pager fires onPageSelected when the page changes, which
                            // sets tabIndex and refreshes the header and fragment for that page.
                            stockRankVp.setCurrentItem(initTagIndex);
                        }
                    }
                });
    }


    private void loadRankResources() {
        // Arrays are rebuilt at the current list size on every load.
        tipsTexts = new String[tagListNew.size()];
        tabIcons = new Drawable[tagListNew.size()];
        bgResIds = new int[tagListNew.size()];

        for (int i = 0; i < tagListNew.size(); i++) {
            // resolveTagKey only returns one of the five constants, so the switch fills every
            // slot. A group key matching none gets the watchlist resources.
            String tagTab = resolveTagKey(tagListNew.get(i).getKey());
            switch (tagTab) {
                case TAG_WATCHLIST_HEAT:
                    tipsTexts[i] = getString(R.string.market_stock_attention_tips);
                    tabIcons[i] = getDrawable(R.mipmap.icon_hot_rank_attention);
                    bgResIds[i] = R.mipmap.icon_hot_rank_attention_bg;
                    break;
                case TAG_DISCUSS_HEAT:
                    tipsTexts[i] = getString(R.string.market_circle_hot_comment_tips);
                    tabIcons[i] = getDrawable(R.mipmap.icon_hot_rank_discussion);
                    bgResIds[i] = R.mipmap.icon_hot_rank_discussion_bg;
                    break;
                case TAG_TRADE_HEAT:
                    tipsTexts[i] = getString(R.string.market_hot_transaction_tips);
                    tabIcons[i] = getDrawable(R.mipmap.icon_hot_rank_deals);
                    bgResIds[i] = R.mipmap.icon_hot_rank_deals_bg;
                    break;
                case TAG_HOT_UP:
                    tipsTexts[i] = getString(R.string.market_hot_up_tips);
                    tabIcons[i] = getDrawable(R.drawable.icon_hot_up);
                    bgResIds[i] = R.drawable.bg_market_rank_hot_up;
                    break;
                case TAG_HOT_ALL:
                    tipsTexts[i] = getString(R.string.market_hot_all_tips);
                    tabIcons[i] = getDrawable(R.drawable.icon_hot_all);
                    bgResIds[i] = R.drawable.bg_market_rank_hot_all;
                    break;
            }

        }
    }

    private void setupTabs() {
        // The group names become the titles of the group indicator and of the picker dialog.
        String[] tabTitles = new String[tagListNew.size()];
        for (int i = 0; i < tagListNew.size(); i++) {
            tabTitles[i] = tagListNew.get(i).getName();
        }
        // Group position for the current key. It falls back to 0 when nothing matches.
        int index = findTabIndex(initTagKey);
        tabPageIndicator.setCurrentItem(index);
        tabPageIndicator.setIndicatorTabs(Arrays.asList(tabTitles));
        ivTabAction.setOnClickListener(v -> showTabDialog(tabTitles, v));

        HotRankTagListBeanNew listBean = tagListNew.get(index);
        if (!listBean.getSecond_tags().isEmpty()) {
            // tabIndex is 0 here, since loadHotRankTags resets it just before this call.
            HotRankTagBeanNew tag = listBean.getSecond_tags().get(tabIndex);
            updateRankHeader(listBean, tag);
            refreshFragmentRank(tag.getKey(), tag.getMarket());
        }
        // Set last, so the setCurrentItem call above doesn't go through selectTab.
        tabPageIndicator.setOnTabChangeListener(this::onTabSelected);
    }

    /**
     * Bridges the dialog's Kotlin callback, whose return value is not needed, to selectTab.
     */
    private Unit onDialogTabSelected(Integer idx) {
        selectTab(idx);
        return null;
    }

    /**
     * Opens the group picker with the current group preselected; choosing a group calls selectTab.
     */
    @SensorsDataInstrumented
    private void showTabDialog(String[] tabTitles, View v) {
        new MarketRankTabDialog(v.getContext(), tabPageIndicator.getCurrentIndex(), Arrays.asList(tabTitles))
                .setTabListener(this::onDialogTabSelected)
                .Build()
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onTabSelected(int index) {
        selectTab(index);
    }

    /**
     * Called on every page change; uses the group holding initTagKey and the sub-tag at the new
     * tabIndex.
     */
    private void refreshRankHeader() {
        int index = findTabIndex(initTagKey);
        HotRankTagListBeanNew listBean = tagListNew.get(index);
        if (listBean.getSecond_tags().isEmpty()) return;
        HotRankTagBeanNew tag = listBean.getSecond_tags().get(tabIndex);
        updateRankHeader(listBean, tag);
        refreshFragmentRank(tag.getKey(), tag.getMarket());
    }

    /**
     * type is the sub-tag key; the fragment at the current page reloads with it.
     */
    private void refreshFragmentRank(String type, String market) {
        tabAdapter.getFragment(tabIndex).requestData(type, true, market);
    }

    /**
     * Updates initTagKey first, so later lookups and refresh-time events follow this tag.
     */
    private void updateRankHeader(HotRankTagListBeanNew listBean, HotRankTagBeanNew tag) {
        initTagKey = tag.getKey();
        // findTabIndex gives the group position that indexes the resource arrays; it returns 0
        // rather than -1 when no group matches.
        int index = findTabIndex(tag.getKey());
        if (index == -1) {
            return;
        }
        String tagTab = resolveTagKey(tag.getKey());
        String tips = tipsTexts[index];
        Drawable icon = tabIcons[index];
        ivRankIcon.setImageDrawable(icon);
        ivHeadBackground.setImageResource(bgResIds[index]);
        bgView.setImageResource(bgResIds[index]);
        bgListHeader.setImageResource(bgResIds[index]);
        tvRankTips.setText(tips);
        // The title is the group name plus a localized suffix in Chinese, or " Rankings"
        // otherwise.
        tvRankTitle.setText(String.format("%s%s", listBean.getName(), LanguageUtils.isChinese() ? getString(R.string.market_find_rank) : " Rankings"));
    }

    /**
     * Switches group while trying to keep the same page position. For example, moving from page 3
     * to a group with 2 sub-tags resets tabIndex to 0 and moves the pager there.
     */
    private void selectTab(int index) {
        tabPageIndicator.setCurrentItem(index);
        HotRankTagListBeanNew listBean = tagListNew.get(index);
        if (listBean.getSecond_tags().isEmpty()) return;
        HotRankTagBeanNew tag = null;
        if (listBean.getSecond_tags().size() <= tabIndex) {
            tabIndex = 0;
            stockRankVp.setCurrentItem(tabIndex);
        }
        tag = listBean.getSecond_tags().get(tabIndex);
        currentTagName = listBean.getSecond_tags().get(tabIndex).getName();
        // The adapter's rank type and the strip's rebuilt tabs follow the newly chosen tag.
        tabAdapter.setRankType(tag.getKey());
        stockRankTb.setPagerAdapter(tabAdapter);
        initTagKey = tag.getKey();
        // Unboxes the count for the new tag's resolved key, so that key must be in tagCountMap.
        int tagSize = tagCountMap.get(resolveTagKey(initTagKey));
        stockRankVp.setFlingType(tabIndex == tagSize - 1 ? 2 : 1);
        stockRankVp.setGoalIndex(tabIndex);
        updateRankHeader(listBean, tag);
        refreshFragmentRank(tag.getKey(), tag.getMarket());
    }

    // region ======= sensorTrackClick =======
    @Override
    public String getSensorPageName() {
        return "lb_market_stock_hot_list";
    }

    @Override
    public void onTraceInfo(TraceKeyValue traceKeyValue) {
        // Tags trace data with this page's sensor name.
        traceKeyValue.key = getSensorPageName();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // A skin change reapplies the rounded background so it picks up the new colour. The call
        // is skipped when the view is not bound.
        if (groupRankList != null) {
            groupRankList.setBackground(ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.front_bg_color_1, new float[]{headerRadius, headerRadius, headerRadius, headerRadius, 0F, 0F, 0F, 0F}));
        }
    }

    //endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initParams() {
    }

    @Override
    public void onTabChanged(int tabIndex) {
        // Reports the tab title under page id 20042, then moves the pager, which fires
        // onPageSelected.
        LbTrackerManager.reportBehaviorWithDetail("20042", 1, tabAdapter.getPageTitle(tabIndex).toString());
        stockRankVp.setCurrentItem(tabIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUpdateTime(MarketRankRefresh event) {
        // Ignores refresh events for any tag other than the one now shown.
        if (!Objects.equals(initTagKey, event.component2())) {
            LogUtils2.i("MarketLBHot", "setUpdateTime initTagKey=" + initTagKey + " event.getKey=" + event.component2());
            return;
        }
        DateFormat format = new SimpleDateFormat("MM.dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        // The event time is in seconds. The 1000L factor makes the product long, so values above
        // about 2,147,483 seconds don't overflow int.
        String time = format.format(new Date(event.component1() * 1000L));
        tvRefreshTime.setText(getString(R.string.market_rank_refresh_time) + "：" + time);
    }

    @Override
    public String getPageId() {
        return "20042";
    }

    @Override
    public String getControlValue() {
        return null;
    }


    /**
     * Captures the current sub-tag and its fragment when the user taps; the dialog's callbacks
     * read header texts when the dialog asks for them.
     */
    private void shareRank() {
        int index = findTabIndex(initTagKey);
        // findTabIndex returns 0 for an empty list, so this check stops sharing before the tags
        // load.
        if (index >= tagListNew.size()) return;
        // Stops when the current page index is out of range for the group's sub-tags, including an
        // empty group.
        if (tabIndex >= tagListNew.get(index).getSecond_tags().size()) return;

        HotRankTagBeanNew rankTag = tagListNew.get(index).getSecond_tags().get(tabIndex);
        HotStockLBListFragment fragment = tabAdapter.getFragment(tabIndex);
        ShareData shareData = ShareTrackConstants.createShareInfo("市场排行榜", "股票", "");
        MarketRankShareDialog shareDialog = new MarketRankShareDialog(shareData).setCall(new MarketRankShareDialog.ShareCall() {
            @NonNull
            @Override
            public String getTitle() {
                return tvRankTitle.getText().toString();
            }

            @NonNull
            @Override
            public String getFooter() {
                return tvRankTips.getText().toString();
            }

            @NonNull
            @Override
            public String getDescription() {
                return tvRefreshTime.getText().toString();
            }

            @NonNull
            @Override
            public String getShareTitle() {
                // The deep link reopens this screen at the same tag and counter.
                return "lb://page/market/stock_hot_list" + "?initTagKey=" + initTagKey + "&counter_id=" + counterId;
            }

            @NonNull
            @Override
            public View getAnchorView() {
                return groupBehavior;
            }

            @NonNull
            @Override
            public HotRankTagBeanNew getRankTag() {
                return rankTag;
            }

            @Override
            public void prepare() {
                // Shows the fragment's refresh state while the dialog is open and hides it again
                // on dismiss, but only while the fragment is attached.
                if (fragment.isAdded() && !fragment.isDetached())
                    fragment.setRefreshVisible(true);
            }

            @Override
            public void onDismiss() {
                if (fragment.isAdded() && !fragment.isDetached())
                    fragment.setRefreshVisible(false);
            }
        });
        shareDialog.show(getSupportFragmentManager());
    }

    private int findTagIndexByKey() {
        // Returns a sub-tag index within the first group that matches, not a group index; an empty
        // key gives 0.
        if (TextUtils.isEmpty(initTagKey)) return 0;
        for (int i = 0; i < tagListNew.size(); i++) {
            if (tagListNew.get(i) == null) continue;
            if (tagListNew.get(i).getSecond_tags() == null || tagListNew.get(i).getSecond_tags().size() == 0)
                continue;
            // A group matches when its key contains the resolved key, for example the constant for
            // "discuss_heat" when initTagKey contains that text.
            if (tagListNew.get(i).getKey().contains(resolveTagKey(initTagKey))) {
                List subTags = tagListNew.get(i).getSecond_tags();
                for (int j = 0; j < subTags.size(); j++) {
                    // A sub-tag matches by exact key, or by market when the route gave one;
                    // equals(null) is false, so with no market only the key can match.
                    if (((HotRankTagBeanNew) subTags.get(j)).getKey().equals(initTagKey) || ((HotRankTagBeanNew) subTags.get(j)).getMarket().equals(market)) {

                        // A match also sets currentTagName and passes it to the adapter as a
                        // filter.
                        currentTagName = ((HotRankTagBeanNew) subTags.get(j)).getName();
                        tabAdapter.setTagFilter(currentTagName);
                        return j;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Maps a resolved key to its localized title, or "" for any other string.
     */
    private String getTabTitle(String tagTab) {
        switch (tagTab) {
            case TAG_WATCHLIST_HEAT:
                return getString(R.string.market_stock_attention_title);
            case TAG_DISCUSS_HEAT:
                return getString(R.string.market_circle_hot_comment_title);
            case TAG_TRADE_HEAT:
                return getString(R.string.market_hot_transaction_title);
            case TAG_HOT_UP:
                return getString(R.string.market_hot_up_title);
            case TAG_HOT_ALL:
                return getString(R.string.market_hot_all_title);
        }
        return "";
    }

    private int findTabIndex(String initTagKey) {
        // With no groups loaded, it returns 0.
        if (tagListNew.size() == 0) return 0;
        String tagTab = resolveTagKey(initTagKey);

        for (int i = 0; i < tagListNew.size(); i++) {
            // A group matches when its key contains the resolved key, or, in the inner loop, when
            // a sub-tag's key equals it exactly.
            if (tagListNew.get(i).getKey().contains(tagTab)) {
                return i;
            }

            for (int j = 0; j < tagListNew.get(i).getSecond_tags().size(); j++) {
                // Compares the sub-tag key with the resolved key.
                if (tagListNew.get(i).getSecond_tags().get(j).getKey().equals(tagTab)) {
                    return i;
                }
            }
        }
        // No match also gives 0, so callers always get a valid group position once the list is
        // non-empty.
        return 0;
    }

    /**
     * Checks the substrings in a fixed order and returns the first hit. For example, "x_hot_up"
     * gives TAG_HOT_UP, while null, empty or an unmatched key gives TAG_WATCHLIST_HEAT.
     */
    private String resolveTagKey(String initKey) {
        if (TextUtils.isEmpty(initKey)) return TAG_WATCHLIST_HEAT;
        if (initKey.contains("watchlist_heat")) return TAG_WATCHLIST_HEAT;
        if (initKey.contains("discuss_heat")) return TAG_DISCUSS_HEAT;
        if (initKey.contains("trade_heat")) return TAG_TRADE_HEAT;
        if (initKey.contains("hot_all")) return TAG_HOT_ALL;
        if (initKey.contains("hot_up")) return TAG_HOT_UP;
        return TAG_WATCHLIST_HEAT;
    }

    /**
     * These constants are also the switch labels in loadRankResources and getTabTitle.
     */
    private final static String TAG_WATCHLIST_HEAT = "ib_watchlist_heat";
    private final static String TAG_DISCUSS_HEAT = "ib_discuss_heat";
    private final static String TAG_TRADE_HEAT = "ib_trade_heat";
    private final static String TAG_HOT_ALL = "ib_hot_all";
    private final static String TAG_HOT_UP = "ib_hot_up";

    private final static String LOG_TAG = "MarketLBHot";
}
