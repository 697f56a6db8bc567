/*
 * Shows two pages of short-selling data for one counter, transactions then positions, in a
 * ViewPager driven by a tab segment, with a refresh button that reloads the visible page.
 * currentPosition is the shared state. It is set from the intent, updated by tab taps and page
 * swipes, and read by refresh. Tab-to-page changes go through setCurrentItem. Page-to-tab changes
 * go through a posted call that sets both widgets to currentPosition. ConditionAdapter keeps one
 * ShortDataFragment per position, so refresh reaches the fragment the pager actually shows.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.utils.ThemeTintHelper;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.fragment.ShortDataFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

@Route(path = "/market/short/data_list")
public class ShortDataListActivity extends FBaseActivity {

    @BindView(R2.id.title_bar_left)
    ImageView backView;
    @BindView(R2.id.title_bar_refresh)
    ImageView refreshView;
    @BindView(R2.id.sds_view_data)
    LBTabSegment commonSwitchButton;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    /**
     * Intent keys shared by launch and initParams.
     */
    private static final String EXTRA_COUNTER_ID = "counterId";
    private static final String EXTRA_POSITION = "position";
    ConditionAdapter adapter;
    private String counterId;
    /**
     * Index of the shown page: 0 is transactions and 1 is positions, matching the tab order in
     * initViews.
     */
    private int currentPosition;

    private void setCurrentPosition(int position) {
        currentPosition = position;
    }

    private void postSelectCurrentPosition() {
        // Posting defers the selection to the pager's message queue, so it runs after the current
        // setup or page-change callback has finished.
        viewPager.post(this::selectCurrentPosition);
    }

    /**
     * Sets the tabs and the pager together, so whichever one started the change, both end on
     * currentPosition.
     */
    private void selectCurrentPosition() {
        commonSwitchButton.setCurrentItem(currentPosition);
        viewPager.setCurrentItem(currentPosition);
    }

    private void onTabChanged(int position) {
        currentPosition = position;
        // When the page really changes, ViewPager calls onPageSelected, which sets currentPosition
        // again and posts a sync of both widgets.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_data_list;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        counterId = intent.getStringExtra(EXTRA_COUNTER_ID);
        // Defaults to 0 when absent. The value is not checked against the adapter's two pages.
        currentPosition = intent.getIntExtra(EXTRA_POSITION, 0);
    }

    @Override
    protected void initViews() {
        // The adapter is created before the refresh listener that reads it, and before any page
        // can be shown.
        adapter = new ConditionAdapter(getSupportFragmentManager(), counterId);
        viewPager.setAdapter(adapter);

        backView.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        refreshView.setOnClickListener(v->{
            // Reloads the shown page through the adapter cache, so the fragment used is the one
            // attached for this position.
            adapter.getFragment(currentPosition).loadData(currentPosition,true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ArrayList<String> datas = new ArrayList<>();
        datas.add(getString(R.string.market_stock_short_transaction));
        datas.add(getString(R.string.market_stock_short_position));
        commonSwitchButton.setTabs(datas);
        commonSwitchButton.setOnTabChangeListener(this::onTabChanged);

        // Applies the starting position from the intent once the tabs exist. For example,
        // launch(ctx, id, 1) opens on the positions page with its tab selected.
        postSelectCurrentPosition();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the shared index first, so the posted sync moves the tab to the
                // new page.
                setCurrentPosition(position);
                postSelectCurrentPosition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        View llShortDataList = findViewById(R.id.ll_short_data_list);

        // The empty setFitsSystemWindows override below does nothing, so the root layout gets a
        // top padding of the status bar height instead.
        int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());
        llShortDataList.setPadding(0, statusBarHeight, 0, 0);
        SystemUiUtils.applyWindowInsets(llShortDataList, true);

        ThemeTintHelper themeTintHelper = ThemeTintHelper.INSTANCE;
        // Both title icons are tinted white to match the header.
        themeTintHelper.tintDrawableWhite(backView.getDrawable());
        themeTintHelper.tintDrawableWhite(refreshView.getDrawable());
    }

    @Override
    protected void setFitsSystemWindows() {

    }

    public static void launch(Context context, String counterId, int position) {
        Intent intent = new Intent(context, ShortDataListActivity.class);
        intent.putExtra(EXTRA_COUNTER_ID, counterId);
        // position selects the starting page, 0 for transactions and 1 for positions.
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public static class ConditionAdapter extends FragmentPagerAdapter {

        /**
         * Created lazily by whichever of obtainFragment or instantiateItem runs first, and keyed
         * by page position.
         */
        private SparseArray<ShortDataFragment> fragmentCache;
        /**
         * Fixed at two, so valid positions are 0 and 1.
         */
        private int pageCount = 2;

        private final String counterId;

        ConditionAdapter(FragmentManager fm, String counterId) {
            super(fm);
            this.counterId = counterId;
        }

        public ShortDataFragment getFragment(int position) {
            return obtainFragment(position);
        }

        /**
         * Returns the cached fragment for a position, or creates one with
         * ShortDataFragment.newInstance(counterId, position) and stores it. For example, the first
         * call for position 1 creates and caches a positions fragment, and later calls return that
         * same instance.
         */
        ShortDataFragment obtainFragment(int position) {
            if (fragmentCache == null) {
                fragmentCache = new SparseArray<>(pageCount);
            }

            if (fragmentCache.get(position) == null) {
                ShortDataFragment shortDataFragment = ShortDataFragment.newInstance(counterId, position);
                fragmentCache.put(position, shortDataFragment);
                return shortDataFragment;
            } else {
                return fragmentCache.get(position);
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            return obtainFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment that the fragment manager already holds,
            // not one from getItem. Overwriting the cache entry keeps getFragment pointing at the
            // attached instance. The cast assumes every page is a ShortDataFragment.
            Object item = super.instantiateItem(container, position);
            if (fragmentCache == null) {
                fragmentCache = new SparseArray<>(pageCount);
            }
            fragmentCache.put(position, (ShortDataFragment) item);
            return item;
        }
    }
}
