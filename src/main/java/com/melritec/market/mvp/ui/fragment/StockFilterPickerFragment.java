/*
 * Shows the stock screener's filter indicators, fetched from the server in groups, as a
 * multi-select list and keeps the hosting StockFilterPickerActivity told what is picked. After the
 * indicator config loads, exactly one of two paths seeds the picks: the default market when there
 * is no saved screener with groups, or the saved screener's values when there is. The data then
 * goes to the adapter and the picks are reported. Adapter changes, the page becoming visible, a
 * reset or a merge each rebuild the pick summary by walking the adapter data and pass it to
 * updateFilters. The market field is shared state: it comes from the arguments and is overwritten
 * by a picked market, a saved screener or a reset.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.FilterIndicatorGroup;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvp.model.entity.StockFilter;
import com.melritec.market.mvp.model.entity.SubIndicator;
import com.melritec.market.mvp.model.entity.TechIndicator;
import com.melritec.market.mvp.model.entity.TechItem;
import com.melritec.market.mvp.model.entity.TechItemModel;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.model.entity.UserScreenerGroup;
import com.melritec.market.mvp.model.entity.UserScreenerIndicator;
import com.melritec.market.mvp.ui.activity.StockFilterPickerActivity;
import com.melritec.market.mvp.ui.adapter.StockFilterPickerAdapter;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;
import com.melritec.market.mvvm.entity.SupplyMarket;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StockFilterPickerFragment extends FBaseFragment {
    /**
     * Owns the indicator groups that every summary is rebuilt from; it is created in initViews, so
     * it exists only once the views are built.
     */
    private StockFilterPickerAdapter adapter;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Market code taken from the "market" argument; later replaced by a picked market indicator, a
     * saved screener's market or "US" on reset.
     */
    private String market;
    /**
     * Saved screener from the arguments; when it has groups, its values are restored instead of
     * the default market being picked.
     */
    @Nullable
    private UserScreener userScreener;

    /**
     * Starts the picker with no saved screener, so the market indicator is pre-picked with this
     * market once the config loads.
     */
    public static StockFilterPickerFragment newInstance(String market) {
        return newInstanceWithScreener(market, null);
    }

    /**
     * Both values are read back in initParams under the same "market" and "userScreener" keys.
     */
    public static StockFilterPickerFragment newInstanceWithScreener(String market, @Nullable UserScreener userScreener) {
        StockFilterPickerFragment fragment = new StockFilterPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("market", market);
        bundle.putParcelable("userScreener", userScreener);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Walks the picked indicators of every non-common group. Industry, plate and market picks are
     * passed as scalar values, and a later pick of the same kind overwrites an earlier one. All
     * other picks become one StockFilter per id. count is the number of reported picks: a picked
     * market plus the same indicator id 7 picked in two groups gives count 2 and one filter.
     * targetIndicators holds the same indicators that were counted.
     */
    private void sendFilterResult() {
        // Returns without reporting when the host is not the picker activity or the fragment is
        // detached, so callers may invoke it at any time.
        if (!(getActivity() instanceof StockFilterPickerActivity) || isDetached()) return;
        List<StockFilter> filters = new ArrayList<>();
        List<FilterIndicator> targetIndicators = new ArrayList<>();
        String industriesName = "";
        int industriesId = 0;
        String plateName = "";
        int plateId = 0;
        int count = 0;
        Set<Integer> filterSet = new HashSet<>();
        // With no adapter data, the host still receives count 0, empty filters and the current
        // market.
        if (!CollectionUtils.isEmpty(adapter.getData())) {
            for (FilterIndicatorGroup indicatorGroup : adapter.getData()) {
                if (StockFilterUtils.isCommonType(indicatorGroup.getGroup_type())) {
                    continue;
                }
                for (FilterIndicator indicator : indicatorGroup.getIndicators()) {
                    if (!indicator.isPicked()) {
                        continue;
                    }
                    // A picked industry indicator must carry its picked industry;
                    // getPickedIndustries is dereferenced without a null check, and the same holds
                    // for the plate branch below.
                    if (StockFilterUtils.isIndustryId(indicator.getId())) {
                        count++;
                        industriesId = indicator.getPickedIndustries().getId();
                        industriesName = indicator.getPickedIndustries().getName();
                        targetIndicators.add(indicator);
                    } else if (StockFilterUtils.isPlateId(indicator.getId())) {
                        count++;
                        plateId = indicator.getPickedPlate().getId();
                        plateName = indicator.getPickedPlate().getName();
                        targetIndicators.add(indicator);
                    } else if (StockFilterUtils.isMarketId(indicator.getId())) {
                        if (indicator.getPickedMarket() != null) {
                            count++;
                            market = indicator.getPickedMarket().getCode();
                            targetIndicators.add(indicator);
                        }
                    } else if (!filterSet.contains(indicator.getId())) {
                        filterSet.add(indicator.getId());
                        count++;
                        StockFilter filter = new StockFilter();
                        filter.setId(indicator.getId());
                        filter.setKey(indicator.getKey());
                        filter.setName(indicator.getName());
                        filter.setMax(indicator.getPickedMax());
                        filter.setMin(indicator.getPickedMin());
                        filter.setUnit(indicator.getUnit());
                        filter.setPickTechIndicators(indicator.getPickedTechIndicator());
                        filter.setPickedSubIndicator(indicator.getPickedSubIndicator());
                        filters.add(filter);
                        targetIndicators.add(indicator);
                    }
                }
            }
        }

        ((StockFilterPickerActivity) getActivity()).updateFilters(market,
                industriesId,
                industriesName,
                plateId,
                plateName,
                filters,
                count,
                targetIndicators);
    }

    /**
     * Runs from the adapter's filter change listener, which initViews installs.
     */
    private void onAdapterDataChanged() {
        sendFilterResult();
        updateActivityLoading();
    }

    /**
     * The request is bound to this fragment's lifecycle. applyDefaultMarket and applyUserScreener
     * test the same condition in opposite ways, so only one of them changes the data.
     * setMarketCode runs before replaceData so the rows show the market a saved screener may have
     * just set.
     */
    private void loadIndicatorGroups() {
        MarketApi2.instance.getIndicatorConfigs()
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<FilterIndicatorGroup>>() {
                    @Override
                    public void onReqSuccess(FPageResult<FilterIndicatorGroup> result) {
                        // A null result leaves the list empty and sends no report.
                        if (result == null) {
                            return;
                        }
                        applyDefaultMarket(result.getList());
                        applyUserScreener(result.getList());
                        adapter.setMarketCode(market);
                        adapter.replaceData(result.getList());
                        sendFilterResult();
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        if (getContext() != null && !TextUtils.isEmpty(error)) {
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                        sendFilterResult();
                    }
                });
    }

    /**
     * Calls setLoading(true) on the host under the same activity and detach guard as
     * sendFilterResult.
     */
    private void updateActivityLoading() {
        if (!(getActivity() instanceof StockFilterPickerActivity) || isDetached()) {
            return;
        }
        ((StockFilterPickerActivity) getActivity()).setLoading(true);
    }

    /**
     * With no saved screener groups, every market indicator in every group is picked with this
     * fragment's market and the country name StockFilterUtils gives for it.
     */
    private void applyDefaultMarket(List<FilterIndicatorGroup> data) {
        if (userScreener == null || CollectionUtils.isEmpty(userScreener.getGroups())) {
            for (FilterIndicatorGroup group : data) {
                for (FilterIndicator indicator : group.getIndicators()) {
                    if (StockFilterUtils.isMarketId(indicator.getId())) {
                        indicator.setPicked(true);
                        indicator.setPickedMarket(new SupplyMarket(market, StockFilterUtils.getCountryName(market)));
                    }
                }
            }
        }
    }

    /**
     * For each saved indicator, scans every config group with the same group type and a non-empty
     * indicator list. Each config indicator is matched in one of three ways: category 3 by
     * sub-indicator id, category 2 with saved tech data by key and tech key, and any other case by
     * indicator id. Matching indicators are marked picked and given the saved values.
     */
    private void applyUserScreener(List<FilterIndicatorGroup> data) {
        if (userScreener == null || CollectionUtils.isEmpty(userScreener.getGroups())) {
            return;
        }
        for (UserScreenerGroup group : userScreener.getGroups()) {
            for (UserScreenerIndicator i : group.getIndicators()) {
                for (FilterIndicatorGroup g : data) {
                    if (!TextUtils.equals(group.getGroup_type(), g.getGroup_type())
                            || CollectionUtils.isEmpty(g.getIndicators())) {
                        continue;
                    }
                    for (FilterIndicator cc : g.getIndicators()) {
                        // The technical branch runs only when the saved indicator has tech data
                        // and the config indicator is category 2; in every other case the
                        // sub-indicator or plain path is taken.
                        List<TechItemModel> techData = i.getTech_data();
                        if (techData == null || techData.isEmpty()
                                || cc.getCategory() != 2) {
                            if (cc.getCategory() == 3) {
                                //普通指标 多个子指标
                                List<SubIndicator> subIndicators = cc.getSub_indicators();
                                // A null sub-indicator list counts as empty, so nothing matches.
                                int subIndicatorSize = subIndicators == null ? 0 : subIndicators.size();
                                for (int ind = 0; ind < subIndicatorSize; ind++) {
                                    SubIndicator subIndicator = subIndicators.get(ind);
                                    // 按子指标 id 匹配
                                    if (subIndicator.getId() == i.getId()) {
                                        cc.setPicked(true);
                                        // The clone keeps the saved range off the config's own
                                        // sub-indicator; break adds at most one copy per saved
                                        // entry for this indicator.
                                        SubIndicator copy = subIndicator.clone();
                                        copy.setPickedMax(i.getMax());
                                        copy.setPickedMin(i.getMin());
                                        cc.addPickedSubIndicator(copy);
                                        break;
                                    }
                                }
                            } else if (cc.getId() == i.getId()) {
                                //普通指标
                                cc.setPicked(true);
                                // Industry and plate picks take their id from the saved value
                                // string through NumberUtils.parseInt and their name from the
                                // saved name.
                                if (StockFilterUtils.isIndustryId(cc.getId())) {
                                    Industries industries = new Industries();
                                    industries.setName(i.getName());
                                    industries.setId(NumberUtils.parseInt(i.getValue()));
                                    cc.setPickedIndustries(industries);
                                } else if (StockFilterUtils.isMarketId(cc.getId())) {
                                    cc.setPickedMarket(new SupplyMarket(i.getValue(), StockFilterUtils.getCountryName(i.getValue())));
                                    // A saved market overrides the market field, and
                                    // loadIndicatorGroups then passes it to the adapter.
                                    market = i.getValue();
                                } else if (StockFilterUtils.isPlateId(cc.getId())) {
                                    Industries plate = new Industries();
                                    plate.setName(i.getName());
                                    plate.setId(NumberUtils.parseInt(i.getValue()));
                                    cc.setPickedPlate(plate);
                                } else {
                                    // Any other plain indicator gets back its saved date, min and
                                    // max.
                                    cc.setPickedDate(i.getDate());
                                    cc.setPickedMin(i.getMin());
                                    cc.setPickedMax(i.getMax());
                                }
                            }
                        } else {
                            //技术指标
                            if (!TextUtils.equals(i.getKey(), cc.getKey())) {
                                // Only config indicators whose key equals the saved key take the
                                // technical values.
                                continue;
                            }
                            List<TechIndicator> techIndicatorModels = cc.getTech_indicators();
                            int techIndicatorSize = techIndicatorModels == null ? 0 : techIndicatorModels.size();
                            int techDataSize = techData.size();
                            if (techIndicatorSize > 0) {
                                // The indicator is marked picked whenever it has any tech
                                // indicator definitions, even if no saved tech key matches one of
                                // them.
                                cc.setPicked(true);
                            }
                            // Each saved tech item is compared with every config tech indicator,
                            // and each one with the same tech key gets a clone. A saved value that
                            // equals one of that indicator's item values selects that item and
                            // clears the custom value; any other value stays as custom. With items
                            // "10" and "20", a saved "20" picks item 20 with custom "", and a
                            // saved "15" keeps custom "15".
                            for (int d = 0; d < techDataSize; d++) {
                                TechItemModel techItemModel = techData.get(d);
                                String tech_key = techItemModel.getTech_key();
                                for (int c = 0; c < techIndicatorSize; c++) {
                                    TechIndicator m = techIndicatorModels.get(c);
                                    if (TextUtils.equals(tech_key, m.getTech_key())) {
                                        TechIndicator copy = m.clone();
                                        String value = techItemModel.getTech_item_value();
                                        // A missing value is treated as "", which matches only an
                                        // item whose value is also "".
                                        if (value == null) {
                                            value = "";
                                        }
                                        copy.setCustomValue(value);
                                        List<TechItem> items = m.getTech_items();
                                        int itemSize = items == null ? 0 : items.size();
                                        for (int item = 0; item < itemSize; item++) {
                                            TechItem techItem = items.get(item);
                                            if (TextUtils.equals(techItem.getItem_value(), value)) {
                                                copy.setItemValue(techItem.getItem_value());
                                                copy.setItemName(techItem.getItem_name());
                                                copy.setCustomValue("");
                                                break;
                                            }
                                        }
                                        cc.addPickedTechIndicator(copy);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the host to clear the screen. Every market indicator is re-picked as "US", every
     * other indicator is reset, and then the list is redrawn and the summary reported. It does
     * nothing if the fragment is detached or the list is empty.
     */
    public void resetToDefaultMarket() {
        if (isDetached() || CollectionUtils.isEmpty(adapter.getData())) {
            return;
        }
        for (FilterIndicatorGroup group : adapter.getData()) {
            for (FilterIndicator indicator : group.getIndicators()) {
                if (StockFilterUtils.isMarketId(indicator.getId())) {
                    indicator.setPicked(true);
                    indicator.setPickedMarket(new SupplyMarket("US", StockFilterUtils.getCountryName("US")));
                    market = "US";
                } else {
                    indicator.reset();
                }
            }
        }
        adapter.setMarketCode(market);
        adapter.notifyDataSetChanged();
        sendFilterResult();
        updateActivityLoading();
    }

    /**
     * Applies picks edited elsewhere to the indicators already picked here. Each picked indicator
     * other than an industry, plate or market one takes the values of the entry in addIndicators
     * with the same id, where a later duplicate wins because the loop does not break. A picked
     * indicator with no such entry is cleared. Indicators that are not picked stay untouched, so
     * this call cannot add a pick. Unlike sendFilterResult, it also walks the common-type groups.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void mergeSelectedIndicators(ArrayList<FilterIndicator> addIndicators) {
        if (!(getActivity() instanceof StockFilterPickerActivity) || isDetached()) {
            return;
        }
        // A null list counts as empty, which clears every picked indicator outside the industry,
        // plate and market kinds.
        int addSize = addIndicators == null ? 0 : addIndicators.size();
        List<StockFilter> filters = new ArrayList<>();
        List<FilterIndicator> targetIndicators = new ArrayList<>();
        String industriesName = "";
        int industriesId = 0;
        String plateName = "";
        int plateId = 0;
        int count = 0;
        Set<Integer> filterSet = new HashSet<>();
        if (!CollectionUtils.isEmpty(adapter.getData())) {
            for (FilterIndicatorGroup group : adapter.getData()) {
                for (FilterIndicator indicator : group.getIndicators()) {
                    if (!indicator.isPicked()) {
                        continue;
                    }
                    if (StockFilterUtils.isIndustryId(indicator.getId())) {
                        count++;
                        industriesId = indicator.getPickedIndustries().getId();
                        industriesName = indicator.getPickedIndustries().getName();
                        targetIndicators.add(indicator);
                    } else if (StockFilterUtils.isPlateId(indicator.getId())) {
                        count++;
                        plateId = indicator.getPickedPlate().getId();
                        plateName = indicator.getPickedPlate().getName();
                        targetIndicators.add(indicator);
                    } else if (StockFilterUtils.isMarketId(indicator.getId())) {
                        if (indicator.getPickedMarket() != null) {
                            count++;
                            market = indicator.getPickedMarket().getCode();
                            targetIndicators.add(indicator);
                        }
                    } else {
                        boolean matched = false;
                        for (int i = 0; i < addSize; i++) {
                            FilterIndicator addIndicator = addIndicators.get(i);
                            if (addIndicator.getId() == indicator.getId()) {
                                indicator.setPickedSubIndicator(addIndicator.getPickedSubIndicator());
                                indicator.setPickedTechIndicator(addIndicator.getPickedTechIndicator());
                                indicator.setPickedMax(addIndicator.getPickedMax());
                                indicator.setPickedMin(addIndicator.getPickedMin());
                                matched = true;
                            }
                        }
                        // Clearing unpicks the indicator and empties its sub and tech picks and
                        // its range, so the next summary leaves it out.
                        if (!matched) {
                            indicator.setPicked(false);
                            indicator.setPickedSubIndicator(new ArrayList<>());
                            indicator.setPickedTechIndicator(new ArrayList<>());
                            indicator.setPickedMax("");
                            indicator.setPickedMin("");
                        }
                        if (indicator.isPicked()) {
                            StockFilter filter = new StockFilter();
                            filter.setId(indicator.getId());
                            filter.setKey(indicator.getKey());
                            filter.setName(indicator.getName());
                            filter.setMax(indicator.getPickedMax());
                            filter.setMin(indicator.getPickedMin());
                            filter.setUnit(indicator.getUnit());
                            filter.setPickTechIndicators(indicator.getPickedTechIndicator());
                            filter.setPickedSubIndicator(indicator.getPickedSubIndicator());
                            // An indicator id met again in another group is still updated but
                            // counted and sent once.
                            if (!filterSet.contains(indicator.getId())) {
                                count++;
                                filterSet.add(indicator.getId());
                                filters.add(filter);
                                targetIndicators.add(indicator);
                            }
                        }
                    }
                }
            }
        }
        // The list is redrawn before the host is told, so the rows and the summary show the same
        // picks.
        adapter.notifyDataSetChanged();
        ((StockFilterPickerActivity) getActivity()).updateFilters(market, industriesId, industriesName, plateId, plateName, filters, count, targetIndicators);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_stock_filter_picker;
    }

    @Override
    protected void initParams(@Nullable Bundle params) {
        // Reads getArguments rather than params; without arguments, market and userScreener stay
        // null.
        if (getArguments() != null) {
            market = getArguments().getString("market");
            userScreener = getArguments().getParcelable("userScreener");
        }
    }

    @Override
    protected void initViews() {
        // The binding must run first because the lines below use recyclerView.
        ButterKnife.bind(this, rootView);
        adapter = new StockFilterPickerAdapter(market, null, 1);
        adapter.setMultiSelect(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadIndicatorGroups();
        adapter.setFilterChangeListener(() -> onAdapterDataChanged());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Sends the picks again each time this page becomes visible, so the host shows this
            // fragment's current summary.
            sendFilterResult();
        }
    }
}
