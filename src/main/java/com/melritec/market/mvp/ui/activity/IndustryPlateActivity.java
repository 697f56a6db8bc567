/*
 * Shows one industry's stocks, one pager tab per market. The industry id and name arrive as route
 * extras. initViews sets the title, wires the tab indicator and the pager to follow each other,
 * and asks the industry's business-stock list once. Its markets become the adapter's pages and the
 * indicator's tabs. The first market with a non-zero count is selected, and each page is an
 * IndustryPlateFragment for that market.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.base.FBaseActivity;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.databinding.ActivityIndustryPlateBinding;
import com.melritec.market.mvp.model.IndustryBusinessStockModel;
import com.melritec.market.mvp.ui.fragment.IndustryPlateFragment;

import java.util.ArrayList;
import java.util.List;

import callback.RequestCallback2;

/**
 * An industry's stocks, one tab per market (/market/industry/plate): the first page of the
 * industry's list names the markets and their counts; a market with no stock shows a tab that
 * cannot be picked.
 */
@Route(path = "/market/industry/plate")
public class IndustryPlateActivity extends FBaseActivity {

    /**
     * Both fields are filled by the ARouter injector from the route extras, and stay null when
     * those extras are absent.
     */
    @Autowired(name = "industry_id")
    public String industryId;
    @Autowired(name = "industry_name")
    public String industryName;

    private ActivityIndustryPlateBinding binding;
    private MarketIndustryTabAdapter adapter;

    /** Opened from the stock page's industry map; the page lists by the industry's id, not its counter id. */
    public static void start(Context context, String counterId, String name, String industryId) {
        ARouter.getInstance().build("/market/industry/plate")
                .withString("industry_id", industryId)
                .withString("industry_name", name)
                .navigation(context);
    }

    @Override
    protected int getLayoutId() {
        // The content view comes from the binding in initContentView, not from a layout id.
        return 0;
    }

    @Override
    protected void initContentView() {
        binding = ActivityIndustryPlateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        binding.titleBarLeft.setOnClickListener(v -> finish());
        // A null name is shown as empty text in both the title and the header.
        binding.title.setText(industryName == null ? "" : industryName);
        binding.industry.setText(industryName == null ? "" : industryName);
        adapter = new MarketIndustryTabAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        // Kept in step both ways: a tab tap moves the pager, and a swipe moves the indicator.
        binding.indicator.setOnTabChangeListener(position -> binding.pager.setCurrentItem(position));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.setCurrentItem(position);
            }
        });
        loadMarkets();
    }

    private void loadMarkets() {
        // Without an industry id no request is sent, and the page stays without tabs.
        if (TextUtils.isEmpty(industryId)) {
            return;
        }
        MarketApi2.instance.getIndustryBusinessStocks(industryId, "0", 0, 1, "0", "")
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<IndustryBusinessStockModel>() {
                    @Override
                    public void onReqSuccess(IndustryBusinessStockModel data) {
                        // Null data or a null market list leaves the pager empty, as a failure
                        // does (onReqFailed does nothing).
                        if (data != null && data.getMarkets() != null) {
                            showMarkets(data.getMarkets());
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                    }
                });
    }

    /** One tab per market; the first market that has stocks is selected. */
    private void showMarkets(List<IndustryBusinessStockModel.MarketModel> markets) {
        adapter.setMarkets(markets);
        binding.indicator.bindMarketAdapter(adapter, markets);
        // Example: market counts 0, 5, 3 give first = 1. If every count is 0, first stays 0.
        int first = 0;
        for (int i = 0; i < markets.size(); i++) {
            if (markets.get(i).getMarket_count() > 0) {
                first = i;
                break;
            }
        }
        // false switches pages without the scroll animation.
        binding.pager.setCurrentItem(first, false);
        binding.indicator.setCurrentItem(first);
    }

    /** The market tabs of the industry; each page is the industry's stocks in that market. */
    public class MarketIndustryTabAdapter extends FragmentStatePagerAdapter {
        private final List<IndustryBusinessStockModel.MarketModel> markets = new ArrayList<>();

        MarketIndustryTabAdapter(FragmentManager fm) {
            // Only the visible page's fragment is resumed; the others stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Replaces the markets with the new list and tells the pager to reread its count.
         */
        void setMarkets(List<IndustryBusinessStockModel.MarketModel> data) {
            markets.clear();
            markets.addAll(data);
            notifyDataSetChanged();
        }

        public int getTotalMarkets() {
            return markets.size();
        }

        @Override
        public int getCount() {
            return markets.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            IndustryBusinessStockModel.MarketModel market = markets.get(position);
            // Each page gets the industry id with its market's code and currency.
            return IndustryPlateFragment.newInstance(industryId, market.getMarket_code(), market.getMarket_currency());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return markets.get(position).getMarket_name();
        }
    }
}
