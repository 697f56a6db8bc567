/*
 * Hosts tabbed subject lists in a ViewPager and keeps the fragment of the selected page, so the
 * title bar's right button can refresh it. The starting page comes from the curPos extra and
 * defaults to 0. Swipes and tab taps both update currentPosition and currentFragment by asking the
 * adapter for the fragment at the new position. A second pager listener moves the tab strip to
 * match the pager.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.adapter.SubjectTabAdapter;
import com.melritec.market.mvp.ui.fragment.SubjectBaseFragment;

/**
 * Desc 主题列表
 */
@Route(path = "/discovery/topic_list")
public class SubjectPageActivity extends FBaseTrackActivity implements TabPageIndicator.OnTabChangeListener {
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_tl_stock_rank)
    TabPageIndicator stockRankTb;
    @BindView(R2.id.market_vp_stock_rank)
    ViewPager stockRankVp;
    /**
     * Selected page index; initParams reads it from the intent before initViews uses it.
     */
    private int currentPosition;
    private SubjectTabAdapter tabAdapter;
    /**
     * Fragment that the right button refreshes; while it is null the refresh is skipped.
     */
    private SubjectBaseFragment currentFragment;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SubjectPageActivity.class));
    }

    public static void startActivityAtPosition(Context context, int position) {
        Intent intent = new Intent(context, SubjectPageActivity.class);
        // Same key that initParams reads.
        intent.putExtra("curPos", position);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "20003";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_subject_group;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // With no intent the position stays 0, and a missing extra also gives 0.
        currentPosition = intent.getIntExtra("curPos", 0);
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            onBackClickTrack();
        });
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            if (currentFragment != null) {
                currentFragment.refresh();
            }
            // The tap is reported even when there is no fragment to refresh.
            LbTrackerManager.reportBehaviorDefault("20003", 1);
        });
        //viewpager
        tabAdapter = new SubjectTabAdapter(getSupportFragmentManager(), this);
        stockRankVp.setAdapter(tabAdapter);
        // Set here because selecting the page that is already shown, such as page 0 at start,
        // fires no page-selected event.
        currentFragment = tabAdapter.getOrCreateFragment(currentPosition);
        stockRankVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentFragment = tabAdapter.getOrCreateFragment(currentPosition);
                // Page 0 is reported as stock and every other page as ETF.
                if (position == 0) {
                    LbTrackerManager.reportBehaviorWithDetail("20003", 2, "stock");
                } else {
                    LbTrackerManager.reportBehaviorWithDetail("20003", 2, "ETF");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        stockRankVp.setOffscreenPageLimit(3);
        stockRankTb.setPagerAdapter(tabAdapter);
        stockRankTb.setOnTabChangeListener(this);
        stockRankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stockRankTb.setCurrentItem(position);
            }
        });
        // Applied after both listeners are attached, so a non-zero start position runs their
        // page-selected code and syncs the tab strip.
        stockRankVp.setCurrentItem(currentPosition, false);
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public void onTabChanged(int position) {
        // Also sets currentFragment directly; the page-selected listener sets the same value when
        // the page actually changes.
        stockRankVp.setCurrentItem(position);
        currentFragment = tabAdapter.getOrCreateFragment(position);
    }
}
