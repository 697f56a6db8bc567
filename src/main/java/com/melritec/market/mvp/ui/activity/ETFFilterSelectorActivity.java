/*
 * Shows grouped ETF filter options in a two-column grid, lets the user pick at most one option per
 * group key, and returns the picks as JSON to the caller. initParams reads the groups, titles,
 * market and any earlier picks from the intent, and initViews gives the picks and groups to the
 * adapter. Each tap goes through toggleItem, which changes the adapter's selection map and then
 * calls refreshTotalResult. refreshTotalResult asks the server how many ETFs match and shows that
 * count on the result button. Tapping that button sends the titles and the selections back with
 * RESULT_OK.
 */
package com.melritec.market.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.TypeReference;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.ui.adapter.ETFFilterSelectAdapter;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItemRequest;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItemWrapper;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankListData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@Route(path = "/market/etf/filter")
public class ETFFilterSelectorActivity extends FBaseTrackActivity {
    /**
     * Request code that startForResult passes, so the caller can match the returned result.
     */
    public static final int REQUEST_CODE = 100;
    public List<MarketETFRankFilterItemWrapper> filterGroups;
    /**
     * Chosen item for each group key; a key holds one item, so each group is single-select.
     */
    public Map<String, MarketETFRankFilterItem> selectedItems;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_rv_rank_list)
    RecyclerView marketListView;
    @BindView(R2.id.rb_total_result)
    TextView tvTotalResult;
    private ETFFilterSelectAdapter adapter;
    /**
     * Raised once for each count request, so a response can tell whether a newer request has since
     * been sent.
     */
    private int totalResultRequestSeq;

    public String title;
    public String secondTitle;
    public String market;

    /**
     * Packs the extras under the keys that initParams reads; earlier picks travel as a JSON string
     * of the key-to-item map.
     */
    public static Intent createIntent(Context context, String market, ArrayList<MarketETFRankFilterItemWrapper> filterGroups, String selectedItemStringMap,String title, String secondTitle) {
        Intent intent = new Intent(context, ETFFilterSelectorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("categoryGroups", filterGroups);
        bundle.putString("selectedKeys", selectedItemStringMap);
        bundle.putString("titleKey",title);
        bundle.putString("secondTitleKey",secondTitle);
        bundle.putString("market",market);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public String getPageId() {
        return "20007";
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_us_etf_stocks_new;
    }

    @Override
    protected void initParams() {
        title = getIntent().getStringExtra("titleKey");
        secondTitle = getIntent().getStringExtra("secondTitleKey");
        filterGroups = getIntent().getParcelableArrayListExtra("categoryGroups");
        market = getIntent().getStringExtra("market");
        String selectedItem = getIntent().getStringExtra("selectedKeys");
        // A null or empty extra gives an empty map, so a first visit starts with no picks.
        if (!TextUtils.isEmpty(selectedItem)) {
            // The anonymous subclass keeps the full generic type Map<String,
            // MarketETFRankFilterItem> at runtime, which erasure would otherwise lose, so the JSON
            // parses into typed items.
            Type type = new TypeReference<Map<String, MarketETFRankFilterItem>>() {
            }.getType();
            selectedItems = JsonUtils.jsonToObjectByType(selectedItem, type);
        }else{
            selectedItems = new HashMap<>();
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        // The right title button resets the page: it clears every pick, asks for a new count and
        // redraws the grid.
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            selectedItems.clear();
            refreshTotalResult();
            adapter.notifyDataChanged();
        });
        int padding = DensityUtils.dp2px(20f);
        customTitleBar.getTitleBarRightBtn().setPadding(padding, 0, padding, 0);
        customTitleBar.getTitleBarRightBtn().setCompoundDrawablePadding(DensityUtils.dp2px(8f));
        adapter = new ETFFilterSelectAdapter(this);
        marketListView.setLayoutManager(new GroupedGridLayoutManager(this, 2, adapter));
        marketListView.setAdapter(adapter);
        adapter.setSelectedItems(selectedItems);
        adapter.setData(filterGroups);
        tvTotalResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titleKey", title);
                // The caller reads the picks under "selectedKey" as a JSON string and the title
                // under "titleKey".
                intent.putExtra("selectedKey", JsonUtils.objectToJson(selectedItems));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        adapter.setOnChildClickListener((groupedAdapter, holder, groupPosition, childPosition) -> {
            toggleItem(groupedAdapter, holder, groupPosition, childPosition);
        });
        // Fetches the count once at start, so picks carried in from the intent are already
        // reflected on the button.
        refreshTotalResult();

    }

    /**
     * Tapping the option that is already picked for its group deselects it; tapping any other
     * option replaces that group's pick. For example, if key k holds value "3", tapping "3"
     * removes k, while tapping "5" stores the "5" item under k. An empty group list, a null group
     * or an empty child list changes nothing and skips the refresh.
     */
    private void toggleItem(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        if (!CollectionUtils.isEmpty(filterGroups)) {
            MarketETFRankFilterItemWrapper wrapper = filterGroups.get(groupPosition);
            if (wrapper != null) {
                List<MarketETFRankFilterItem> childList = wrapper.getItems();
                if (!CollectionUtils.isEmpty(childList)) {
                    // Values are compared with Objects.equals, so two equal values that are
                    // distinct objects count as the same.
                    if (adapter.selectedItems.containsKey(wrapper.getKey()) && Objects.equals(adapter.selectedItems.get(wrapper.getKey()).getValue(), childList.get(childPosition).getValue())) {
                        // The entry for this group key is removed.
                        adapter.selectedItems.remove(wrapper.getKey());
                    } else {
                        // put overwrites any earlier pick for this key, which keeps one pick per
                        // group.
                        adapter.selectedItems.put(wrapper.getKey(), childList.get(childPosition));
                    }
                    adapter.notifyDataChanged();
                    refreshTotalResult();
                }
            }
        }
    }

    /**
     * Turns each selected entry into a request of group key plus integer value, sorts by "r_chg"
     * and sends the search; only the reported total is used here.
     */
    private void refreshTotalResult() {
        Map<String, MarketETFRankFilterItem> items = adapter.selectedItems;
        List<MarketETFRankFilterItemRequest> sectorFilters = new ArrayList<>();
        Set<Map.Entry<String, MarketETFRankFilterItem>> entrySet = items.entrySet();
        for (Iterator<Map.Entry<String, MarketETFRankFilterItem>> it = entrySet.iterator(); it.hasNext(); ) {
            Map.Entry<String, MarketETFRankFilterItem> entry = it.next();
            String key = entry.getKey();
            MarketETFRankFilterItem marketETFRankFilterItem = entry.getValue();
            // The item's value is parsed as an int, so a value of "12" is sent as 12.
            MarketETFRankFilterItemRequest request = new MarketETFRankFilterItemRequest(key, NumberUtils.toInt(marketETFRankFilterItem.getValue()));
            sectorFilters.add(request);
        }
        List<String> sortFields = new ArrayList<>();
        String sortField = "r_chg";
        sortFields.add(sortField);
        // The sequence number is captured for this call before the request goes out, so the
        // callback can compare it later.
        final int requestSeq = ++totalResultRequestSeq;
        MarketApi2.instance.searchEtfFilter(market,title,secondTitle, sectorFilters, sortFields, sortField, 1, 0, 20).bindLifecycle(this).enqueue(new RequestCallback3<MarketETFRankListData>() {
            @Override
            public void onReqSuccess(MarketETFRankListData marketETFRankListData) {
                RequestCallback3.super.onReqSuccess(marketETFRankListData);
                // Drops out-of-order answers. If two quick taps send requests 3 and 4, the field
                // is already 4, so a late answer to 3 is ignored and cannot overwrite the newer
                // count.
                if (requestSeq != totalResultRequestSeq) {
                    return;
                }
                // A total of zero or less disables the button and shows the no-result text, so an
                // empty filter cannot be confirmed.
                if (marketETFRankListData.getTotal() <= 0) {
                    tvTotalResult.setEnabled(false);
                    tvTotalResult.setText(R.string.market_etf_filter_no_result);
                } else {
                    tvTotalResult.setEnabled(true);
                    tvTotalResult.setText(getString(R.string.market_etf_filter_result, marketETFRankListData.getTotal()));
                }
            }
        });
    }

    /**
     * Unlike createIntent, this sets no title, subtitle or market, so initParams reads null for
     * those. The result comes back to the caller with REQUEST_CODE.
     */
    public static void startForResult(Activity activity, ArrayList<MarketETFRankFilterItemWrapper> filterGroups, String selectItemStringMap) {
        Intent intent = new Intent(activity, ETFFilterSelectorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("categoryGroups", filterGroups);
        bundle.putString("selectedKeys", selectItemStringMap);
        intent.putExtras(bundle);
        // The bundle travels only as intent extras.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

}
