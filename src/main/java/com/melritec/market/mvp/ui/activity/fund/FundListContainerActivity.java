/*
 * Shows a market fund list screen whose layout depends on the routed classType and grid values.
 * initViews tries three paths in order and stops at the first that applies. If classType parses to
 * 0 and there is no grid, it shows one all-funds fragment with a one-year interval and hands it
 * the title bar. Otherwise, if classType is non-empty, it shows one fragment for that class.
 * Otherwise, if a grid is present, it builds a pager with an "all" tab plus one tab per class and
 * keeps the pager and tab indicator in step. The routed fields must be injected before initViews
 * reads them.
 */
package com.melritec.market.mvp.ui.activity.fund;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.FundRecommendFundWrapper;
import com.melritec.common.global.entity.FundRecommendGridVo;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.adapter.fund.FundRecommendPagerAdapter;
import com.melritec.market.mvp.ui.fragment.fund.FundListFragment;
import com.melritec.market.util.FundUtils;

/**
 * @ Describe 行情基金列表
 */

@Route(path = "/fund/rank")
public class FundListContainerActivity extends FBaseActivity {

    /**
     * Bound through R2 ids, so these fields are null until view binding has run.
     */
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.indicator)
    TabPageIndicator pageIndicator;

    /**
     * Filled by name from the Intent extras by the routing injector.
     */
    @Autowired(name = "fundRecommendGridVo")
    FundRecommendGridVo gridVo;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "classType")
    String classType;

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_fund_list_container;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        // The title bar's left button closes the screen.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no routed title, the title already in the layout stays.
        if (!TextUtils.isEmpty(title)) {
            customTitleBar.getTitleBarTitle().setText(title);
        }

        // Only the value 0 has a special case here; other values drop through to the checks below.
        switch (NumberUtils.parseInt(classType)) {
            case 0:
                // Class 0 with a grid present breaks out of the switch, so the next block shows it
                // using the grid's first interval.
                if (gridVo == null) {
                    viewPager.setVisibility(View.GONE);
                    pageIndicator.setVisibility(View.GONE);
                    // Fixed "1y" interval. This is the only path that gives the fragment the title
                    // bar.
                    FundListFragment fundListFragment = FundListFragment.Companion.newInstance(NumberUtils.parseInt(classType), "1y");
                    fundListFragment.bindTitleBar(customTitleBar);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content, fundListFragment, "allfunlist");
                    transaction.show(fundListFragment);
                    // Allowing state loss keeps the commit from throwing if the activity state was
                    // already saved.
                    transaction.commitAllowingStateLoss();
                    return;
                }
                break;
        }

        // Any non-empty classType that reaches this point gets a single fragment, and the pager
        // and indicator stay hidden.
        if (!TextUtils.isEmpty(classType)){
            viewPager.setVisibility(View.GONE);
            pageIndicator.setVisibility(View.GONE);
            int selectItem = NumberUtils.parseInt(classType);
            // Uses the first class's interval, and falls back to "1y" when there is no grid or its
            // class list is empty.
            String timeInterval = gridVo != null && CollectionUtils.sizeOf(gridVo.getClasses()) > 0 ? gridVo.getClasses().get(0).getTime_interval() : "1y";
            FundListFragment fundRecommentStatisListFragment = FundListFragment.Companion.newInstance(selectItem, timeInterval);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, fundRecommentStatisListFragment, "singlefunlist");
            transaction.show(fundRecommentStatisListFragment);
            transaction.commitAllowingStateLoss();
            return;
        }

        // Reached only when classType is empty; without a grid, nothing beyond the title is set
        // up.
        if (gridVo != null) {
            // One extra slot for the leading "all" tab. For example, three classes give size 4,
            // and tabs 1 to 3 take their names from classes 0 to 2 through the i - 1 offset.
            int size = CollectionUtils.sizeOf(gridVo.getClasses()) + 1;
            String[] titles = new String[size];
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    titles[0] = getString(R.string.common_all);
                } else {
                    FundRecommendFundWrapper wrapper = gridVo.getClasses().get(i - 1);
                    titles[i] = FundUtils.getFundAssetClassName(wrapper.getFund());
                }
            }
            FundRecommendPagerAdapter pagerAdapter = new FundRecommendPagerAdapter(getSupportFragmentManager(), this, titles, null, gridVo);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // A page change moves the indicator, and the tab listener below moves the
                    // pager, so each control follows the other.
                    pageIndicator.setCurrentItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            pageIndicator.setPagerAdapter(pagerAdapter);
            pageIndicator.setOnTabChangeListener(position -> viewPager.setCurrentItem(position));
        }
    }
}
