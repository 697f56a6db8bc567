/*
 * Shows one stock's financial statements as three tabs, each an IncomeFragment built with the
 * stock id, name, location name and one statement code: "IS", "BS" or "CF". The static start
 * helpers put these values into intent extras, and initParams reads them back into the fields that
 * initViews uses for the title and the pager. The tab strip and the ViewPager both write the
 * selected position to tabIndex and push it to each other, so the two stay on the same page. Of
 * the top-view callbacks, only onFinish does anything: it closes the screen.
 */
package com.melritec.market.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.viewpager.ViewPagerFixed;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.fragment.report.IncomeFragment;
import com.melritec.market.mvp.ui.widget.FinancialTopView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
@Route(path = "/stock/financial_detail")
public class FinancialReportActivity2 extends FBaseActivity implements StockDetailTopView.OperationListener {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.segment_tab)
    LBTabSegment tabPageIndicator;
    @BindView(R2.id.vp_fragment)
    ViewPagerFixed viewPagerFixed;
    private pagerAdapter fragmentAdapter;

    @BindView(R2.id.stock_detail_top_view_financial)
    FinancialTopView stockDetailTopView;
    /**
     * Position of the selected tab. initViews opens on it, and both change listeners overwrite it.
     */
    @Autowired(name = "index")
    int tabIndex = 0;
    @Autowired(name = "id")
    String stockId;
    @Autowired(name = "name")
    String stockName;
    @Autowired(name = "locationName")
    String locationName;

    /**
     * Builds the title from the market prefix for counterId, then a space, then the name drawn in
     * the skin's supplement text color. An empty name is replaced by the placeholder string, so
     * the title always has text after the prefix.
     */
    private Spannable buildTitle(String name, String counterId) {
        String tmpName = name;
        if (StringHelper2.isEmpty(name)) {
            tmpName = getContext().getString(R.string.common_text_placeholder);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(
                StockMarketUtils.getMarketPrefix(counterId));

        SpannableString ssName = new SpannableString(tmpName);
        ForegroundColorSpan color = new ForegroundColorSpan(SkinCompatResources.getColor(this, R.color.text_color_1_supplement));
        // The span covers the whole name. Because it is inclusive at the start, text inserted
        // before the name would take the color, but text appended after it would not.
        ssName.setSpan(color, 0, ssName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(ssName);
        return builder;
    }

    /**
     * Opens on the first tab (index 0) with an empty location name.
     */
    public static void start(Context context, String stockId, String stockName) {
        startAtIndex(context, stockId, stockName, 0);
    }

    public static void startAtIndex(Context context, String stockId, String stockName, int index) {
        startAtLocation(context, stockId, stockName, index, "");
    }

    /**
     * The index is stored as its decimal string, so 2 becomes "2"; initParams turns it back into
     * an int with Integer.parseInt.
     */
    public static void startAtLocation(Context context, String stockId, String stockName, int index, String locationName) {
        Intent intent = new Intent(context, FinancialReportActivity2.class);
        intent.putExtra("id", stockId);
        intent.putExtra("name", stockName);
        intent.putExtra("index", String.valueOf(index));
        intent.putExtra("locationName", locationName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_financial_report2;
    }

    @Override
    protected void initParams() {
        // Reads back the extras written by startAtLocation. Without an intent, every field keeps
        // its declared default.
        Intent bundle = getIntent();
        if (bundle == null) {
            return;
        }
        stockId = bundle.getStringExtra("id");
        stockName = bundle.getStringExtra("name");
        // A missing or non-numeric index falls back to the first tab, because both parseInt(null)
        // and parseInt("x") throw NumberFormatException.
        try {
            tabIndex = Integer.parseInt(bundle.getStringExtra("index"));
        } catch (NumberFormatException e) {
            tabIndex = 0;
        }
        locationName = bundle.getStringExtra("locationName");
    }

    @Override
    protected void initViews() {
        this.customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });
        this.customTitleBar.getTitleBarTitle().setText(buildTitle(stockName, stockId));
        // The order of the tabs here must match the switch in pagerAdapter.getFragment: profit,
        // debt and cash map to "IS", "BS" and "CF".
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getResources().getString(R.string.market_financial_profit_chart_tab));
        tabs.add(getResources().getString(R.string.market_financial_debt_chart_tab));
        tabs.add(getResources().getString(R.string.market_financial_cash_chart_tab));
        fragmentAdapter = new pagerAdapter(getSupportFragmentManager(), tabs);
        viewPagerFixed.setAdapter(fragmentAdapter);
        viewPagerFixed.setCurrentItem(tabIndex);
        tabPageIndicator.setTabs(tabs);
        // A tapped tab records its position and moves the pager. Swipes go the other way, through
        // onPageSelected below.
        tabPageIndicator.setOnTabChangeListener(position -> {
            tabIndex = position;
            viewPagerFixed.setCurrentItem(position);
        });
        tabPageIndicator.setCurrentItem(tabIndex);
        // A limit of 3 keeps all three pages attached. Because of the adapter's behavior flag,
        // only the current page is resumed.
        viewPagerFixed.setOffscreenPageLimit(3);
        viewPagerFixed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates tabIndex and moves the tab strip to the same position.
                tabIndex = position;
                tabPageIndicator.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onFollowed() {

    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onMarketSelected(@NotNull String market) {

    }

    /**
     * Supplies one fragment per title. getFragment creates each fragment on demand and caches it
     * per position behind a weak reference.
     */
    public class pagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Weak references let a fragment be collected once nothing else holds it; getFragment then
         * builds a fresh one for that position.
         */
        private final Map<Integer, WeakReference<Fragment>> fragmentCache = new HashMap<>();
        private List<String> titles;

        public pagerAdapter(@NonNull FragmentManager fm,List<String> titles) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
        }

        /**
         * Returns the cached fragment when it is still reachable, and otherwise creates one for
         * position 0, 1 or 2. Any other position yields null.
         */
        public Fragment getFragment(int position) {
            Fragment value = null;
            if (fragmentCache.containsKey(position)) {
                value = fragmentCache.get(position).get();
            }
            // This covers both a position that was never created and one whose fragment has been
            // collected.
            if (value == null) {
                switch (position) {
                    case 0:
                        value = IncomeFragment.newInstance(stockId, stockName, "IS",locationName);
                        break;
                    case 1:
                        value = IncomeFragment.newInstance(stockId, stockName, "BS",locationName);
                        break;
                    case 2:
                        value = IncomeFragment.newInstance(stockId, stockName, "CF",locationName);
                        break;
                    default:
                        break;
                }
                // Stores the new fragment, replacing a cleared reference if there was one.
                fragmentCache.put(position, new WeakReference<>(value));
            }
            return value;
        }

        @Override
        public int getCount() {
            // The page count follows the titles list, which initViews fills with three entries.
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
