/*
 * Hosts three fragments (asset overview, profit analysis and risk) in a ViewPager tied to a tab
 * indicator, with one refresh layout over them. The static starters build the intent and, for a
 * logged-in user, open the screen only after the trade service's face check succeeds. initParams
 * inflates the binding and exposes the pager and refresh layout as public fields. initViews then
 * wires the adapter, keeps tabs and pager in step both ways, and sends each pull to the current
 * page. The pages array is shared by the adapter and the refresh listener, so both see the
 * fragments the pager actually shows.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.webview.widget.WebViewSmartRefreshLayout;
import com.melritec.wealth.R;
import com.melritec.wealth.databinding.WealthActivityFundBinding;
import com.melritec.wealth.mvp.ui.fragment.FundOverviewFragment;
import com.melritec.wealth.mvp.ui.fragment.FundProfitFragment;
import com.melritec.wealth.mvp.ui.fragment.FundRiskFragment;

import app.refresh.PullRefreshable;

/**
 * The account's assets (/fortune/account): the asset overview, the P&L analysis and the margin
 * (risk) page in tabs under one pull-to-refresh, which refreshes the page shown. Opened from the
 * portfolio card; its "to risk" form opens on the margin page, which the overview's "adjust" link
 * also moves to.
 */
@Route(path = "/fortune/account")
public class FundActivity extends FBaseActivity<IPresenter> {

    /**
     * Boolean extra; when true, initViews selects PAGE_RISK once the adapter is set.
     */
    public static final String KEY_TO_RISK = "to_risk";
    /**
     * Index of FundRiskFragment in getItem and of the margin title, so it must stay in step with
     * both orders.
     */
    public static final int PAGE_RISK = 2;

    public ViewPager vpFund;
    public WebViewSmartRefreshLayout mRefreshLayout;
    private WealthActivityFundBinding mBinding;
    /**
     * One live fragment per pager position; its size must equal the number of titles, because
     * getCount comes from titles and positions index this array.
     */
    private final Fragment[] pages = new Fragment[3];

    /** Opens the screen from a fragment (its activity's face check first, see below). */
    public static void startActivity(@NonNull Fragment fragment, boolean toRisk) {
        // Without a context there is nothing to start from, so the call is dropped silently.
        if (fragment.getContext() == null) {
            return;
        }
        startActivity(fragment.getParentFragmentManager(), fragment.getContext(), toRisk);
    }

    public static void startActivity(FragmentManager fragmentManager, Context context, boolean toRisk) {
        RouterTable router = RouterTable.INSTANCE;
        Intent intent = new Intent(context, FundActivity.class);
        intent.putExtra(KEY_TO_RISK, toRisk);
        // A user who is not logged in gets the screen at once, with no face check.
        if (!router.openAccountService().navigation().getService().isLoggedIn()) {
            context.startActivity(intent);
            return;
        }
        // When logged in, the intent starts only from the face check's success callback; a null
        // trade service falls back to starting directly.
        TradeService tradeService = router.openTradeService().navigation().getService();
        if (tradeService != null) {
            tradeService.showFaceCheck(fragmentManager, new TradeService.VerifyCallback() {
                @Override
                public void onSuccess() {
                    context.startActivity(intent);
                }
            }, true);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        // The content view comes from the view binding set in initParams, not from a layout id.
        return 0;
    }

    @Override
    protected boolean needCheckTradeToken() {
        return true;
    }

    @Override
    protected void initParams() {
        mBinding = WealthActivityFundBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        vpFund = mBinding.fundViewPager;
        mRefreshLayout = mBinding.refreshLayout;
    }

    @Override
    protected void initViews() {
        mBinding.backImage.setOnClickListener(v -> finish());
        final CharSequence[] titles = {getString(R.string.wealth_fund_tab_overview),
                getString(R.string.wealth_fund_tab_profit), getString(R.string.wealth_fund_margin)};
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Creates each fragment once; every position other than 0 and 1 maps to
                // FundRiskFragment.
                if (pages[position] == null) {
                    pages[position] = position == 0 ? new FundOverviewFragment()
                            : position == 1 ? new FundProfitFragment() : new FundRiskFragment();
                }
                return pages[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation the fragment manager returns its restored fragment without
                // calling getItem, so recording it here keeps pages pointing at the fragment
                // actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                pages[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        // With three pages, a limit of 2 keeps all of them attached, so the pages entries stay the
        // live fragments while swiping.
        vpFund.setOffscreenPageLimit(2);
        vpFund.setAdapter(adapter);
        mBinding.fundTabIndicator.setPagerAdapter(adapter);
        // Tab taps move the pager and pager swipes move the indicator, so either control keeps the
        // other in step.
        mBinding.fundTabIndicator.setOnTabChangeListener(position -> vpFund.setCurrentItem(position));
        vpFund.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.fundTabIndicator.setCurrentItem(position);
            }
        });
        mRefreshLayout.setOnRefreshListener(layout -> {
            // The entry can still be null if that page was never instantiated; instanceof then
            // fails and nothing refreshes.
            Fragment page = pages[vpFund.getCurrentItem()];
            if (page instanceof PullRefreshable) {
                ((PullRefreshable) page).pullToRefresh();
            }
            // The spinner is closed right away, not when the page's own reload finishes.
            layout.finishRefresh();
        });
        // Runs after setAdapter, because setCurrentItem needs the adapter's count to reach
        // position 2.
        if (getIntent().getBooleanExtra(KEY_TO_RISK, false)) {
            vpFund.setCurrentItem(PAGE_RISK);
        }
    }
}
