/*
 * Shows two tabs for one counter: senior executives and shareholders. The tab indicator and the
 * view pager share one adapter. tabIndex comes from the "tab" extra, picks the starting page, and
 * is updated by tab taps and swipes. Tab taps move the pager through selectTab, and swipes move
 * the indicator through the page listener.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.adapter.CommonTabFragmentAdapter;
import com.melritec.market.mvvm.ui.fragment.StockHolderListFragment;
import com.melritec.market.mvvm.ui.fragment.StockSeniorExecutiveListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/stock/company_executives_list")
public class StockDetailSeniorExecutiveIndexActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.tab_page_indicator)
    TabPageIndicator tabPageIndicator;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    private String counterId;
    /**
     * 0 is senior executives and 1 is shareholders, following the order set up in setupTabs.
     */
    private int tabIndex = 0;

    /**
     * Page order must match the title order in setupTabs, because the adapter pairs them by index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_senior_executive_index;
    }

    @Override
    protected void initParams() {
        counterId = getIntent().getStringExtra("counter_id");
        // Defaults to the executives tab when the extra is absent.
        tabIndex = getIntent().getIntExtra("tab", 0);
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setupTabs();
    }


    private void setupTabs() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.stock_detail_senior_executive));
        list.add(getString(R.string.stock_detail_share_holder));

        fragments.add(StockSeniorExecutiveListFragment.Companion.newInstance(counterId));
        fragments.add(StockHolderListFragment.Factory.newInstance(counterId, 0));

        // One adapter serves both the indicator and the pager, so titles and pages line up by
        // position.
        CommonTabFragmentAdapter adapter = new CommonTabFragmentAdapter(fragments, getSupportFragmentManager(), list);
        tabPageIndicator.setPagerAdapter(adapter);
        viewpager.setAdapter(adapter);
        tabPageIndicator.setOnTabChangeListener(this::selectTab);

        // A swipe stores the new index and moves the indicator to match.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabIndex = position;
                tabPageIndicator.setCurrentItem(position);
            }
        });
        // The listener is added before this call, so a nonzero starting index fires onPageSelected
        // and syncs the indicator. A start index of 0 needs no change.
        viewpager.setCurrentItem(tabIndex);
    }

    private void selectTab(int index) {
        tabIndex = index;
        // Moving the pager to a different page also fires onPageSelected, which updates the
        // indicator.
        viewpager.setCurrentItem(index);
    }

    public static void launch(Context context, String counterId, int tabIndex) {
        Intent intent = new Intent(context, StockDetailSeniorExecutiveIndexActivity.class);
        intent.putExtra("counter_id", counterId);
        // tabIndex chooses the starting tab, 0 for executives and 1 for shareholders.
        intent.putExtra("tab", tabIndex);
        context.startActivity(intent);
    }
}
