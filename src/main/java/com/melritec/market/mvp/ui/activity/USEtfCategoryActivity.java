/*
 * Shows US ETF categories as a grouped grid with three columns and opens a stock list when a
 * category is tapped. initViews wires the title bar buttons, builds the adapter and its layout
 * manager, registers the child click handler and then requests the categories. A successful
 * response fills categoryGroups and hands the same list to the adapter, so the positions the
 * adapter reports on a click index into that list. Taps on the info button and on categories are
 * reported to the tracker under page id "20007".
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.ETFCategory;
import com.melritec.market.mvp.model.entity.ETFCategoryGroup;
import com.melritec.market.mvp.ui.adapter.USEtfCategoryAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美股Etf行业分类
 */
@Route(path = "/discovery/us-etf-stocks")
public class USEtfCategoryActivity extends FBaseTrackActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_rv_rank_list)
    RecyclerView marketListView;
    private USEtfCategoryAdapter categoryAdapter;
    /**
     * Holds the groups from the latest successful response and stays null until one arrives, so a
     * click before that returns without doing anything.
     */
    private List<ETFCategoryGroup> categoryGroups;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, USEtfCategoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Resolves the tap through categoryGroups[groupPosition].getRanklists()[childPosition] and
     * starts USEtfStockListActivity with that category's id, name and description. It then reports
     * the tap with the category name and the group name as "sort_name". It returns quietly if the
     * group list is empty, the group is null or the group has no categories.
     */
    private void openCategory(
            GroupedRecyclerViewAdapter adapter,
            BaseViewHolder holder,
            int groupPosition,
            int childPosition
    ) {
        if (CollectionUtils.isEmpty(categoryGroups)) {
            return;
        }
        ETFCategoryGroup categoryGroup = categoryGroups.get(groupPosition);
        if (categoryGroup == null) {
            return;
        }
        List<ETFCategory> etfCategories = categoryGroup.getRanklists();
        if (CollectionUtils.isEmpty(etfCategories)) {
            return;
        }
        ETFCategory category = etfCategories.get(childPosition);
        USEtfStockListActivity.start(this, category.getId(), category.getName(), category.getDescription());

        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("sort_name", categoryGroup.getName());
        LbTrackerManager.reportBehaviorMap("20007", 2, category.getName(), objectMap);

    }

    /**
     * Progress shows until either callback runs. A null result or a failure leaves the previous
     * data on screen, and only a non-null result replaces categoryGroups and the adapter's data.
     */
    private void requestCategories() {
        showProgress();
        MarketApi2.instance.getEtfCategories("US")
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<ETFCategoryGroup>>() {
                    @Override
                    public void onReqSuccess(FPageResult<ETFCategoryGroup> result) {
                        dismissProgress();
                        if (result == null) {
                            return;
                        }
                        categoryGroups = result.getList();
                        categoryAdapter.setData(categoryGroups);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String error) {
                        dismissProgress();
                    }
                });
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so its right button is the only way
     * to close it.
     */
    private void showInfoDialog() {
        CommonDialog dialog = CommonDialog.create(getString(R.string.market_hot_us_etf_info)
                , getString(R.string.market_hot_us_etf_detail));
        dialog.setCancelable(false);
        dialog.setRightBtn(getString(R.string.market_stock_dialog_sip_reviewed), (view) -> {
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_us_etf_stocks;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener((view) -> finish());
        // The right title button opens the info dialog and logs action 1 for this page.
        customTitleBar.getTitleBarRightBtn().setOnClickListener((view) -> {
            showInfoDialog();
            LbTrackerManager.reportBehaviorDefault("20007",1);
        });
        // Gives the right button 20 dp of horizontal padding and 8 dp between its drawable and its
        // text.
        int paddValue = DensityUtils.dp(20.0F);
        customTitleBar.getTitleBarRightBtn().setPadding(paddValue, 0, paddValue, 0);
        customTitleBar.getTitleBarRightBtn().setCompoundDrawablePadding(DensityUtils.dp(8.0F));
        categoryAdapter = new USEtfCategoryAdapter(this);
        // Grid with a span count of 3. The layout manager is given the adapter as well as the span
        // count.
        marketListView.setLayoutManager(new GroupedGridLayoutManager(this,3, categoryAdapter ));
        marketListView.setAdapter(categoryAdapter);
        categoryAdapter.setOnChildClickListener((
                adapter,
                holder,
                groupPosition,
                childPosition) -> openCategory(adapter, holder, groupPosition,childPosition));
        // The request goes out after the adapter exists, because the success callback calls
        // categoryAdapter.setData.
        requestCategories();
    }

    @Override
    public String getPageId() {
        return "20007";
    }

    /**
     * This page reports no control value, unlike the stock list page, which reports its category
     * id.
     */
    @Override
    public String getControlValue() {
        return null;
    }
}
