/*
 * Stock-detail card that fetches a counter's asset allocation list and shows one breakdown at a
 * time in a pie chart, chosen from a capsule tab row. loadData requests the data through ApiCache
 * for the current counter. It hides the whole card on a null, empty or failed response; otherwise
 * it hands the list to setAllocationTabs. That method keeps only items whose parsed asset-type
 * code is 2 through 7, building tab labels and a parallel item list in the same order. Selecting a
 * tab calls showAllocationItem, which feeds that item's entries to the pie and formats its report
 * date into the update-time text.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi;
import com.melritec.market.mvp.model.entity.AssetAllocationItem;
import com.melritec.market.mvp.model.entity.re.ReAssetAllocationList;
import com.melritec.market.mvp.ui.widget.AssetAllocationPieView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import java.util.ArrayList;
import java.util.List;

import callback.RequestCallback3;

public class StockDetailAssetAllocation extends BaseStockDetailView {
    @BindView(R.id.ll_asset_allocation)
    View llAssetAllocation;
    @BindView(R.id.segmentTab)
    CapsuleMenuView segmentTab;
    @BindView(R.id.asset_allocation_pie)
    AssetAllocationPieView assetAllocationPieView;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.title_bar)
    CommonStockTitleBarView titleBarView;

    public StockDetailAssetAllocation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true must come before ButterKnife.bind, because the bound
        // fields are looked up among the inflated children; titleBarView is used right after and
        // would otherwise be unset.
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_detail_asset_allocation, this, true);
        unbinder = ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        // Only the share callback does anything here; more and tips clicks are empty handlers.
        titleBarView.init(context.getString(R.string.market_asset_position), true, false, false, new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onMoreClick() {

            }

            @Override
            public void onTipsClick() {

            }

            @Override
            public void onShareClick() {
                shareStockDetail();
            }
        });
    }

    /**
     * Card padding and background are applied from both applySkin and loadData, so a reload
     * repaints the card as well as a skin change.
     */
    private void updateSkinColors() {
        StockDetailUtils.INSTANCE.setItemPadding(this);
        StockDetailUtils.INSTANCE.setCardBackground(this);
    }


    @Override
    public List<View> getShareHideViews() {
        // Views returned here are hidden while the card is captured for sharing; null comes back
        // once unbinding has cleared titleBarView.
        return titleBarView == null ? null : titleBarView.getNeedHideBtnViews();
    }

    /**
     * index is a position in the filtered items list, not in the server list: server types [1, 4,
     * 2] give items [type 4, type 2], so index 0 shows the type-4 item; an index past the end
     * throws from ArrayList.get.
     */
    private void showAllocationItem(ArrayList<AssetAllocationItem> items, int index) {
        AssetAllocationItem assetAllocationItem = items.get(index);
        assetAllocationPieView.setData(assetAllocationItem.getLists());
        String reportDate = assetAllocationItem.getReport_date();
        tvUpdateTime.setText(getResources().getString(R.string.common_update_time, DateUtils.formatReportDate(reportDate)));
    }


    /**
     * A null or empty list returns at once, leaving the tabs and pie from any earlier load as they
     * were.
     */
    private void setAllocationTabs(List<AssetAllocationItem> assetAllocationList) {
        if (CollectionUtils.isEmpty(assetAllocationList)) {
            return;
        }
        List<String> tabNames = new ArrayList<>();
        ArrayList<AssetAllocationItem> items = new ArrayList<>();
        for (AssetAllocationItem assetAllocationItem : assetAllocationList) {
            // Codes outside 2..7 match no branch and get no tab; tabNames and items are always
            // appended together, so their indices line up one to one.
            int assetType = NumberUtils.parseAssetTypeCode(assetAllocationItem.getAsset_type());
            if (assetType == 2) {
                // 地区
                tabNames.add(getResources().getString(R.string.market_asset_tab_country));
                items.add(assetAllocationItem);
            } else if (assetType == 3) {
                // 配置
                tabNames.add(getResources().getString(R.string.market_asset_tab_allocation));
                items.add(assetAllocationItem);
            } else if (assetType == 4) {
                // 行业
                tabNames.add(getResources().getString(R.string.market_asset_tab_industry));
                items.add(assetAllocationItem);
            } else if (assetType == 5) {
                // 债券类型
                tabNames.add(getResources().getString(R.string.market_asset_tab_bonds));
                items.add(assetAllocationItem);
            } else if (assetType == 6) {
                // 期限类型
                tabNames.add(getResources().getString(R.string.market_asset_tab_maturity));
                items.add(assetAllocationItem);
            } else if (assetType == 7) {
                // 信用评级
                tabNames.add(getResources().getString(R.string.market_asset_tab_credit_evaluation));
                items.add(assetAllocationItem);
            }
        }

        // When no item has a known type only the pie is hidden; loadData has already made the card
        // itself visible.
        if (tabNames.isEmpty()) {
            assetAllocationPieView.setVisibility(View.GONE);
            return;
        }

        // The listener captures this call's items list, so each load binds the tabs to its own
        // data.
        CapsuleMenuView.OnItemSelectedListener onItemSelectedListener = index -> {
            showAllocationItem(items, index);
        };
        assetAllocationPieView.setVisibility(View.VISIBLE);
        segmentTab.setItemsWith(tabNames, 0, onItemSelectedListener);
        // The first item is drawn by calling the listener directly; tabNames is non-empty at this
        // point, so index 0 always exists.
        onItemSelectedListener.onItemSelected(0);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateSkinColors();
    }

    @Override
    public String getSensorModeName() {
        return "资产配置";
    }

    /**
     * The String parameter is unused; the counter comes from stockDetailInterface, and nothing
     * loads until that interface is set.
     */
    @Override
    public void loadData(String String) {
        if (stockDetailInterface == null) {
            return;
        }
        updateSkinColors();
        // The request is bound to getLifecycleOwner() and run through ApiCache.loadWithStrategy;
        // the boolean passed to onReqSuccess is ignored.
        ApiCache.loadWithStrategy(4, MarketApi.api.getAssetAllocation(stockDetailInterface.getCounterId())
                .bindLifecycle(getLifecycleOwner()), new RequestCallback3<ReAssetAllocationList>() {
                    @Override
                    public void onReqSuccess(boolean b, ReAssetAllocationList data) {
                        // Both a null body and an empty info list hide the entire card, so a stock
                        // without allocation data leaves no empty frame.
                        if (data == null) {
                            StockDetailAssetAllocation.this.setVisibility(GONE);
                            return;
                        }
                        List<AssetAllocationItem> info = data.getInfo();
                        if (CollectionUtils.isEmpty(info)) {
                            StockDetailAssetAllocation.this.setVisibility(GONE);
                            return;
                        }
                        StockDetailAssetAllocation.this.setVisibility(VISIBLE);
                        setAllocationTabs(info);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        // On failure the card is hidden and the error code and message are
                        // dropped.
                        StockDetailAssetAllocation.this.setVisibility(GONE);
                    }
                });
    }
}
