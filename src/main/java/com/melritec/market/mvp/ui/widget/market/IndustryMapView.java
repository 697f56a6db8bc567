/*
 * Lays out one to four industries as a tiled map. Tile sizes depend on the count and on whether
 * any item has scale 1 (large) or scale 2 or 3 (medium). setData drops null entries, records the
 * scale flags and replaces the quote listener, then requests quotes for every industry that has a
 * counter id. The fetch completion, each refresh and each clear all lead to updateViews, which
 * runs the visibility pass and then the weight pass. subQuoteCodes is shared with the quote center
 * through the listener, and the listener is removed on detach. When updateViews runs with more
 * than four industries, view1 to view4 and the right column all end up hidden.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.IndustriesModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 行业视图
 */
class IndustryMapView extends SkinCompatLinearLayout {
    /**
     * view1 to view4 are the main tiles. view5 to view7 are filled only in the four-industry
     * layout that has a large item.
     */
    @BindView(R2.id.iy_1)
    IndustryMapItemView view1;
    @BindView(R2.id.iy_2)
    IndustryMapItemView view2;
    @BindView(R2.id.iy_3)
    IndustryMapItemView view3;
    @BindView(R2.id.iy_4)
    IndustryMapItemView view4;
    @BindView(R2.id.iy_5)
    IndustryMapItemView view5;
    @BindView(R2.id.iy_6)
    IndustryMapItemView view6;
    @BindView(R2.id.iy_7)
    IndustryMapItemView view7;
    /**
     * Shown only for four industries with a large item. Its weight of 200 against view1's 131
     * gives view1 about 40% of the row (131 of 331).
     */
    @BindView(R2.id.ll_right)
    LinearLayout rightView;

    /**
     * Counter ids currently subscribed. buildQuoteParams refills this same set each time, and the
     * quote center reads it through getSubQuoteList.
     */
    private final Set<String> subQuoteCodes = new HashSet<>();
    /**
     * Only one listener is registered at a time, because each registration first removes the
     * previous one.
     */
    private QuoteSubListener quoteListener;
    private List<IndustriesModel> industries;
    /**
     * Computed in setData: large means some item has scale 1, medium means some item has scale 2
     * or 3.
     */
    private boolean hasLargeItem;
    private boolean hasMediumItem;

    public IndustryMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_map, this, true);
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops quote callbacks to a view that has left the window. Callbacks resume only on the
        // next setData.
        QuoteDataCenter.getInstance().removeStockListener(quoteListener);
    }

    private List<StockQuoteParam> buildQuoteParams(@NonNull List<IndustriesModel> industryModels) {
        List<StockQuoteParam> quoteParams = new ArrayList<>();
        // Clearing first drops the ids of the previous list, so the listener reports only the
        // current ones.
        subQuoteCodes.clear();
        for (IndustriesModel industriesModel : industryModels) {
            if (TextUtils.isEmpty(industriesModel.getCounter_id())) {
                continue;
            }
            StockQuoteParam stockQuoteParam = new StockQuoteParam();
            stockQuoteParam.setCounter_id(industriesModel.getCounter_id());
            stockQuoteParam.setLast_line_no(0);
            stockQuoteParam.setIndex(0);
            subQuoteCodes.add(industriesModel.getCounter_id());
            quoteParams.add(stockQuoteParam);
        }
        return quoteParams;
    }

    private void subscribeQuotes(@NonNull List<IndustriesModel> industries) {
        // An empty list requests nothing, so this path does not reach updateViews and earlier
        // tiles stay on screen.
        if (!CollectionUtils.isEmpty(industries)) {
            // Tiles are laid out once the fetch completes.
            QuoteDataCenter.getInstance().fetchStockQuotes(buildQuoteParams(industries), () -> updateViews());
        }
    }

    private void updateViews() {
        // The visibility pass sets data before the weight pass runs. Both read the same stored
        // list and flags.
        updateItemVisibility(hasLargeItem, hasMediumItem, industries);
        updateWeights(hasLargeItem, hasMediumItem, industries);
    }

    private void registerQuoteListener() {
        // Removing the old listener before creating the new one keeps one registration per view.
        QuoteDataCenter.getInstance().removeStockListener(quoteListener);
        quoteListener = new QuoteSubListener() {
            @Override
            public void onRefresh3() {
                // Each refresh rebuilds tile data and weights from the stored list.
                updateViews();
            }

            @Override
            public void onSymbolUpdated(String symbol) {

            }

            @Override
            public Set<String> getSubQuoteList() {
                // Returns the live set, so ids added later by buildQuoteParams are seen without
                // registering again.
                return subQuoteCodes;
            }

            @Override
            public void onClear() {
                // After the quote center clears, quotes for the current list are requested again,
                // which ends in another updateViews.
                subscribeQuotes(industries);
            }
        };
        // A new listener is added on every setData, replacing the one removed above.
        QuoteDataCenter.getInstance().addStockListener(quoteListener);
    }

    private void initIndustries(List<IndustriesModel> industries, boolean hasLargeItem, boolean hasMediumItem) {
        // Fields are stored before the listener is registered, because its callbacks read them.
        this.industries = industries;
        this.hasMediumItem = hasMediumItem;
        this.hasLargeItem = hasLargeItem;
        registerQuoteListener();
        subscribeQuotes(this.industries);
    }

    public void setData(List<IndustriesModel> industryModels) {
        if (industryModels == null) {
            return;
        }

        // Flags start false and are set only by matching scales.
        boolean hasLargeItem = false;
        boolean hasMediumItem = false;
        List<IndustriesModel> models = new ArrayList<>();

        for (IndustriesModel model : industryModels) {
            if (model == null) {
                continue;
            }
            models.add(model);
            // Other scale values set neither flag. For example, scales 2, 4 and 1 give large =
            // true and medium = true.
            if (model.getScale() == 1) {
                hasLargeItem = true;
            } else if (model.getScale() == 2 || model.getScale() == 3) {
                hasMediumItem = true;
            }
        }

        // Only the non-null entries go on; the layout methods call industries.get on these
        // entries by index.
        initIndustries(models, hasLargeItem, hasMediumItem);
    }

    /**
     * Weights split the row among the visible tiles. Each case writes only the weights of the
     * tiles it uses, and the others keep their previous values.
     */
    private void updateWeights(boolean hasLargeItem, boolean hasMediumItem, List<IndustriesModel> industries) {
        int totalNum = industries.size();

        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) view1.getLayoutParams();
        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) view2.getLayoutParams();
        LinearLayout.LayoutParams param3 = (LinearLayout.LayoutParams) view3.getLayoutParams();
        LinearLayout.LayoutParams param4 = (LinearLayout.LayoutParams) view4.getLayoutParams();
        LinearLayout.LayoutParams paramright = (LinearLayout.LayoutParams) rightView.getLayoutParams();
        // The list length picks the case. Any length outside 1 to 4 changes no weight.
        switch (totalNum) {
            case 1:
                param1.weight = 1;
                break;

            case 2:
                if (hasLargeItem) {
                    // The first tile takes 233 of 331 parts, about 70% of the row.
                    param1.weight = 233;
                    param2.weight = 98;
                } else {
                    param1.weight = 1;
                    param2.weight = 1;
                }
                break;

            case 3:
                if (hasLargeItem) {
                    // 131 : 98 : 98 gives the first tile about 40% and each of the others about
                    // 30% (131, 98 and 98 of 327).
                    param1.weight = 131;
                    param2.weight = 98;
                    param3.weight = 98;
                } else if (hasMediumItem) {
                    param1.weight = 1;
                    param2.weight = 1;
                    param3.weight = 1;
                } else {
                    param1.weight = 1;
                    param2.weight = 1;
                    param3.weight = 1;
                }
                break;
            case 4:
                if (hasLargeItem) {
                    // Here the row is view1 plus the right column, because view2 to view4 are
                    // hidden in this layout.
                    param1.weight = 131;
                    paramright.weight = 200;
                } else if (hasMediumItem) {
                    param1.weight = 1;
                    param2.weight = 1;
                    param3.weight = 1;
                    param4.weight = 1;
                } else {
                    param1.weight = 1;
                    param2.weight = 1;
                    param3.weight = 1;
                    param4.weight = 1;
                }
                break;
            default:
                break;
        }
    }

    private void updateItemVisibility(boolean hasLargeItem, boolean hasMediumItem, List<IndustriesModel> industries) {
        // All items are hidden first, and only those the new list uses are made visible again.
        view1.setVisibility(GONE);
        view2.setVisibility(GONE);
        view3.setVisibility(GONE);
        view4.setVisibility(GONE);
        rightView.setVisibility(GONE);
        // The list length decides which tiles come back and what each one is given.
        int totalNum = industries.size();
        switch (totalNum) {
            case 1:
                // A single industry fills view1 with both flags true and type 2, the same values
                // as the first tile of a two-item list that has a large item.
                IndustriesModel model1 = industries.get(0);
                view1.setVisibility(VISIBLE);
                view1.setDataWithType(true, true, model1, 2);
                break;

            case 2:
                view1.setVisibility(VISIBLE);
                view2.setVisibility(VISIBLE);
                // With a large item the types are 2 and 4, matching the 233:98 split. Otherwise
                // both tiles take type 3 at 1:1.
                if (hasLargeItem) {
                    view1.setDataWithType(true, true, industries.get(0), 2);
                    view2.setDataWithType(false, true, industries.get(1), 4);
                } else {
                    view1.setDataWithType(true, false, industries.get(0), 3);
                    view2.setDataWithType(true, false, industries.get(1), 3);
                }
                break;

            case 3:
                view1.setVisibility(VISIBLE);
                view2.setVisibility(VISIBLE);
                view3.setVisibility(VISIBLE);
                // Medium-only and plain lists share the else branch here, so all three tiles take
                // type 4.
                if (hasLargeItem) {
                    view1.setDataWithType(true, false, industries.get(0), 3);
                    view2.setDataWithType(false, true, industries.get(1), 4);
                    view3.setDataWithType(false, true, industries.get(2), 4);
                } else {
                    view1.setDataWithType(false, true, industries.get(0), 4);
                    view2.setDataWithType(false, true, industries.get(1), 4);
                    view3.setDataWithType(false, true, industries.get(2), 4);
                }

                break;

            case 4:
                // The first industry goes to view1, and the next three go to view5 to view7 with
                // type 5. Those three tiles are not hidden by the reset above, so only rightView's
                // visibility is switched here.
                if (hasLargeItem) {
                    view1.setVisibility(VISIBLE);
                    rightView.setVisibility(VISIBLE);
                    view1.setDataWithType(true, false, industries.get(0), 3);
                    view5.setDataWithType(false, false, industries.get(1), 5);
                    view6.setDataWithType(false, false, industries.get(2), 5);
                    view7.setDataWithType(false, false, industries.get(3), 5);
                } else {
                    view1.setVisibility(VISIBLE);
                    view2.setVisibility(VISIBLE);
                    view3.setVisibility(VISIBLE);
                    view4.setVisibility(VISIBLE);
                    view1.setDataWithType(false, true, industries.get(0), 4);
                    view2.setDataWithType(false, true, industries.get(1), 4);
                    view3.setDataWithType(false, true, industries.get(2), 4);
                    view4.setDataWithType(false, true, industries.get(3), 4);
                }
                break;
            default:
                break;
        }
    }
}
