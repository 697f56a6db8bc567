/*
 * Hosts a tab strip and a ViewPager of stock-rank pages, and decides which page opens first. The
 * saved preference gives the starting page. A non-negative numeric type extra overrides it, and a
 * market extra that matches a supported market overrides both. The final page is written back to
 * preferences. The title bar's right button reloads categories in the current page's fragment. Two
 * pager listeners and onTabChanged keep the selected page and the selected tab in step.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.ui.adapter.StockRankTabAdapter;
import com.melritec.market.mvp.ui.fragment.StockRankFragment;

/**
 * desc:个股排行榜
 */
@Route(path = "/discovery/stock_rank")
public class StockRankActivity extends FBaseTrackActivity implements TabPageIndicator.OnTabChangeListener {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_tl_stock_rank)
    TabPageIndicator stockRankTb;
    @BindView(R2.id.market_vp_stock_rank)
    ViewPager stockRankVp;
    /**
     * Defaults to "-1"; initViews falls back to the saved position whenever the parsed value is
     * below zero.
     */
    @Autowired(name = "type")
    public String type = "-1";
    @Autowired(name = "market")
    public String market;
    /**
     * Index of the selected page; seeded from preferences in initParams, then updated and
     * persisted on each page selection so the next launch reopens it.
     */
    private int currentPosition;
    private StockRankTabAdapter tabAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StockRankActivity.class));
    }

    @Override
    public String getPageId() {
        return "20005";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_rank;
    }

    @Override
    protected void initParams() {
        currentPosition = MarketPreferences.getMarketFindRank();
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            onBackClickTrack();
        });

        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            //加载一次行情分类
            if (tabAdapter != null) {
                // The adapter may return null here, and then the reload and its tracker report are
                // both skipped.
                StockRankFragment fragment = tabAdapter.getOrCreateFragment(currentPosition);
                if (fragment != null) {
                    fragment.loadCategories(true);
                    LbTrackerManager.reportBehaviorDefault("20005", 1);
                }
            }
        });
        //viewpager
        tabAdapter = new StockRankTabAdapter(getSupportFragmentManager());
        stockRankVp.setAdapter(tabAdapter);
        stockRankVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Persisting here covers both swipes and tab taps, because onTabChanged also ends
                // in a page selection.
                MarketPreferences.setMarketFindRank(currentPosition);
                String title = tabAdapter.getTabTitle(position);
                LbTrackerManager.reportBehaviorWithDetail("20005", 2, TextUtils.isEmpty(title) ? "" : title.toLowerCase());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps up to three pages on each side of the current one alive, so switching between tabs
        // does not rebuild their fragments.
        stockRankVp.setOffscreenPageLimit(3);
        stockRankTb.setPagerAdapter(tabAdapter);
        stockRankTb.setOnTabChangeListener(this);
        // Mirrors pager changes into the tab strip; onTabChanged handles the opposite direction,
        // from tab to pager.
        stockRankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stockRankTb.setCurrentItem(position);
            }
        });
        // Example: type "2" gives val 2, so page 2 opens without animation and the saved position
        // is ignored.
        int val = NumberUtils.toInt(type);
        if (val >= 0) {
            stockRankVp.setCurrentItem(val, false);
        } else {
            stockRankVp.setCurrentItem(currentPosition, false);
        }
        //按市场切换到对应标签页
        if (!TextUtils.isEmpty(market)) {
            // Each match overrides the earlier choice, so a market extra takes precedence over
            // type and the saved position; the market's index in the supported list is used
            // directly as the page index.
            String[] markets = StockMarketUtils.getSupportedMarkets().toArray(new String[0]);
            for (int i = 0; i < markets.length; i++) {
                if (markets[i].equals(market)) {
                    stockRankVp.setCurrentItem(i, false);
                }
            }
        }
        // Read back from the pager so the stored position matches whichever branch above set the
        // page last.
        currentPosition = stockRankVp.getCurrentItem();
        MarketPreferences.setMarketFindRank(currentPosition);
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public void onTabChanged(int position) {
        // Animates the pager to the tapped tab; the page-selected listener then updates
        // currentPosition and preferences.
        stockRankVp.setCurrentItem(position);
    }
}
