/*
 * Binds one filter indicator per cell of a three-column grid and draws it as picked or unpicked in
 * bindIndicatorState. Tapping a cell opens a dialog chosen by the kind of id: market, industry,
 * board, or an argument dialog for everything else. The dialog callbacks update the indicator's
 * picked fields, redraw the cell and notify the listener. Market, industry and board picks use
 * onPickerChanged, while the close button and the argument dialog use onIndicatorPicked. In
 * range-type groups, holderMap remembers each indicator's holder, so a market pick can reset and
 * redraw the other indicators. marketCode follows the last picked market.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.data.StockFilterCenter;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvp.model.entity.StockFilterMarketBean;
import com.melritec.market.mvp.ui.dialog.ChooseIndustryDialog;
import com.melritec.market.mvp.ui.dialog.StockFilterArgNewDialog;
import com.melritec.market.mvp.ui.dialog.StockFilterBoardNewDialog;
import com.melritec.market.mvp.ui.dialog.StockFilterMarketNewDialog;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;
import com.melritec.market.mvvm.entity.SupplyMarket;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class StockFilterPickerItemAdapter extends BaseQuickAdapter<FilterIndicator, StockFilterPickerItemAdapter.StockFilterPickerViewHolder> {
    /**
     * Decides at construction whether holderMap exists; only range-type groups track holders.
     */
    private final String groupType;
    /**
     * Sent as group_name with the tracking event when an argument dialog opens.
     */
    private final String groupName;
    /**
     * Holds the latest holder bound for each indicator. It is used after a market pick to redraw
     * the other indicators that were reset, and entries whose holders were recycled to other items
     * are filtered out by isBoundTo.
     */
    private Map<FilterIndicator, StockFilterPickerViewHolder> holderMap;
    private OnIndicatorChangeListener listener;
    /**
     * Seeds the market, industry and board dialogs, and is replaced by the code of any market
     * picked here.
     */
    private String marketCode;
    /**
     * Passed to the market dialog as its use-local-data switch.
     */
    private boolean multiSelect = false;
    /**
     * With 0, unpicked cells use the level-1 text color; any other value uses text_color_2. It is
     * also passed to the dialogs as their layout or check mode.
     */
    private int colorStyle = 0;

    public StockFilterPickerItemAdapter(String marketCode, String groupType, String groupName, @Nullable List<FilterIndicator> data, int colorStyle) {
        super(R.layout.market_item_stock_filter_picker_item, data);
        this.groupType = groupType;
        this.groupName = groupName;
        this.marketCode = marketCode;
        this.colorStyle = colorStyle;
        if (StockFilterUtils.isRangeType(groupType)) {
            holderMap = new ArrayMap<>();
        }
    }

    public void setListener(OnIndicatorChangeListener listener) {
        this.listener = listener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    protected void convert(@NonNull StockFilterPickerViewHolder helper, FilterIndicator item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.root.getLayoutParams();
        // Margins come from the position in a three-column grid. Column 0 has no left margin and
        // the others 8 dp; row 0 gets 8 dp on top and later rows 12 dp. Position 4 is column 1,
        // row 1, so it gets left 8 dp and top 12 dp.
        if (helper.getLayoutPosition() % 3 == 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = DensityUtils.dp(8.0F);
        }
        if (helper.getLayoutPosition() / 3 > 0) {
            layoutParams.topMargin = DensityUtils.dp(12.0F);
        } else {
            layoutParams.topMargin = DensityUtils.dp(8.0F);
        }
        // Setting the params back makes the new margins take effect.
        helper.root.setLayoutParams(layoutParams);
        if (holderMap != null) {
            // Overwrites any earlier holder for this indicator, so the map keeps only the latest
            // one.
            holderMap.put(item, helper);
        }
        bindIndicatorState(helper, item);
        // Resetting returns the indicator to its unpicked look. It is then reported through
        // onIndicatorPicked, so the group list syncs it by id.
        helper.ivClose.setOnClickListener(v -> {
            item.reset();
            bindIndicatorState(helper, item);
            notifyIndicatorChanged(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.llContent.setOnClickListener(v -> {
            // The dialogs need a fragment manager, so without a FragmentActivity the tap is only
            // tracked.
            if (!(mContext instanceof FragmentActivity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            FragmentActivity activity = (FragmentActivity) mContext;
            if (StockFilterUtils.isMarketId(item.getId())) {
                StockFilterMarketBean marketBean = StockFilterCenter.get().getMarkets();
                // The market dialog opens only when at least two markets are loaded; with none or
                // one, the tap does nothing beyond tracking.
                if (marketBean == null || marketBean.getData() == null || marketBean.getData().size() < 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String initMarket;
                // The dialog preselects the market already picked for this indicator, or none when
                // the indicator is unpicked.
                if (item.isPicked() && item.getPickedMarket() != null) {
                    initMarket = item.getPickedMarket().getCode();
                } else {
                    initMarket = null;
                }
                new StockFilterMarketNewDialog()
                        .setInitialMarket(new SupplyMarket(marketCode, StockMarketUtils.getMarketName(marketCode)))
                        .setLayoutType(colorStyle)
                        .setMarketCode(initMarket)
                        .setUseLocalData(multiSelect)
                        .setListener(supplyMarket -> onMarketPicked(item, helper, supplyMarket))
                        .show(activity.getSupportFragmentManager(), "StockFilterMarketNewDialog");
            } else if (StockFilterUtils.isIndustryId(item.getId())) {
                new ChooseIndustryDialog().setMode(101)
                        .setKeyword(marketCode)
                        .setListener((action, industry) -> onIndustryPicked(item, helper, action, industry))
                        .show(activity);
            } else if (StockFilterUtils.isPlateId(item.getId())) {
                // -1 means no board is preselected.
                int initPlateId = -1;
                if (item.isPicked() && item.getPickedPlate() != null) {
                    initPlateId = item.getPickedPlate().getId();
                }
                new StockFilterBoardNewDialog()
                        .setMarketCode(marketCode)
                        .setIndustryId(initPlateId)
                        .setLayoutType(colorStyle)
                        .setListener(industry -> onBoardPicked(item, helper, industry))
                        .show(activity.getSupportFragmentManager(), "ChooseBoardDialog");
            } else {
                StockFilterArgNewDialog stockFilterArgDialog = StockFilterArgNewDialog.newInstance(item);
                stockFilterArgDialog.setCheckMode(colorStyle);
                stockFilterArgDialog.show(activity.getSupportFragmentManager());
                // The cell is redrawn from the indicator and reported once the dialog signals
                // completion.
                stockFilterArgDialog.setCompleteCallback(() -> onArgDialogDone(helper, item));

                Map<String, String> map = new HashMap<>();
                map.put("group_name", groupName);
                LbTrackerManager.reportBehaviorMap("80013", 5, item.getName(), map);
            }
            // Every path through this listener ends with exactly one trackViewOnClick call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onMarketPicked(FilterIndicator item, StockFilterPickerViewHolder helper, SupplyMarket market) {
        // A null market clears the pick; otherwise the chosen market is stored and shown.
        item.setPicked(market != null);
        item.setPickedMarket(market);
        bindIndicatorState(helper, item);
        // Resetting the other indicators depends on holderMap having entries, and it is filled in
        // convert only for range-type groups. Every other indicator in the group is then cleared,
        // but only those whose holder still shows them are redrawn now.
        if (!CollectionUtils.isEmpty(holderMap)) {
            for (FilterIndicator otherItem : getData()) {
                if (otherItem == item) continue;
                otherItem.reset();
                // An item that has never been bound has no holder here, so get returns null. A holder
                // now showing another item is skipped; the reset item is drawn when it is bound again.
                StockFilterPickerViewHolder otherHolder = holderMap.get(otherItem);
                if (isBoundTo(otherHolder, otherItem)) {
                    bindIndicatorState(otherHolder, otherItem);
                }
            }
        }
        if (listener != null) {
            listener.onPickerChanged();
        }
        // Updated last, so later dialogs open with the picked market; a cleared pick keeps the old
        // code.
        if (market != null) {
            this.marketCode = market.getCode();
        }
    }

    private boolean isBoundTo(StockFilterPickerViewHolder holder, FilterIndicator item) {
        if (holder == null) {
            return false;
        }
        // Adapter positions count header rows, so subtracting them gives the data index; with one
        // header, position 3 maps to index 2. An unbound holder reports -1 and fails the range
        // check, and the identity check rejects a holder recycled to another item.
        int pos = holder.getAdapterPosition() - getHeaderLayoutCount();
        return pos >= 0 && pos < getData().size() && getData().get(pos) == item;
    }

    /**
     * Reports through onIndicatorPicked, so the outer list copies the new values onto entries with
     * the same id.
     */
    private void onArgDialogDone(StockFilterPickerViewHolder helper, FilterIndicator item) {
        bindIndicatorState(helper, item);
        notifyIndicatorChanged(item);
    }

    private void onBoardPicked(FilterIndicator item, StockFilterPickerViewHolder helper, Industries industry) {
        // A null board clears the pick.
        item.setPicked(industry != null);
        item.setPickedPlate(industry);
        bindIndicatorState(helper, item);
        if (listener != null) {
            listener.onPickerChanged();
        }
    }

    private void onIndustryPicked(FilterIndicator item, StockFilterPickerViewHolder helper, int type, Industries industries) {
        // Action 1 changes nothing, 2 clears the industry, and 3 stores the chosen one; any other
        // value only redraws and reports the current state.
        switch (type) {
            case 1:
                break;
            case 2:
                item.setPicked(false);
                item.setPickedIndustries(null);
                bindIndicatorState(helper, item);
                if (listener != null) {
                    listener.onPickerChanged();
                }
                break;
            case 3:
                item.setPicked(true);
                item.setPickedIndustries(industries);
                bindIndicatorState(helper, item);
                if (listener != null) {
                    listener.onPickerChanged();
                }
                break;
            default:
                bindIndicatorState(helper, item);
                if (listener != null) {
                    listener.onPickerChanged();
                }
                break;
        }
    }

    private void bindIndicatorState(StockFilterPickerViewHolder helper, FilterIndicator item) {
        // Both branches set the same text, size, colors, background and visibility, because a
        // recycled holder may still carry the other state.
        if (item.isPicked()) {
            helper.tvName.setText(item.getName());
            helper.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            helper.ivClose.setVisibility(View.VISIBLE);
            helper.tvName.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_level_1));
            helper.tvIndex.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_level_1));
            helper.llContent.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_stock_filter_picker_select_black_bg));
            helper.tvIndex.setVisibility(View.VISIBLE);
            if (StockFilterUtils.isMarketId(item.getId())) {
                // The market cell hides the close icon, so its pick can change only through the
                // market dialog.
                helper.ivClose.setVisibility(View.GONE);
                helper.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                if (item.getPickedMarket() != null) {
                    helper.tvIndex.setText(mContext.getString(R.string.market_stock_filter_select_market, item.getPickedMarket().getName()));
                } else {
                    // A picked indicator with no stored market shows the common all text; industry
                    // and board cells do the same.
                    helper.tvIndex.setText(R.string.common_all);
                }
            } else if (StockFilterUtils.isIndustryId(item.getId())) {
                if (item.getPickedIndustries() != null) {
                    helper.tvIndex.setText(item.getPickedIndustries().getName());
                } else {
                    helper.tvIndex.setText(R.string.common_all);
                }
            } else if (StockFilterUtils.isPlateId(item.getId())) {
                if (item.getPickedPlate() != null) {
                    helper.tvIndex.setText(item.getPickedPlate().getName());
                } else {
                    helper.tvIndex.setText(R.string.common_all);
                }
            } else {
                // Other indicators show the summary that StockFilterUtils builds from their picked
                // values.
                helper.tvIndex.setText(StockFilterUtils.describePicked(item));
            }
            helper.tvName.setLines(1);
        } else {
            helper.tvName.setText(buildDisplayName(item));
            helper.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            helper.ivClose.setVisibility(View.INVISIBLE);
            if (colorStyle == 0) {
                helper.tvName.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_level_1));
                helper.tvIndex.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_level_1));
            } else {
                helper.tvName.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2));
                helper.tvIndex.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2));
            }
            helper.llContent.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_stock_filter_picker_unselect_bg));
            helper.tvIndex.setVisibility(View.GONE);
            helper.tvIndex.setText("");
            helper.tvName.setLines(2);
        }
    }

    /**
     * Splits the name before its first "(" onto a second line, to suit the two-line name view:
     * "PE(TTM)" becomes "PE", a newline, then "(TTM)". A name that starts with "(" or has none
     * stays whole, and a null item or empty name gives empty text.
     */
    private StringBuilder buildDisplayName(FilterIndicator item) {
        StringBuilder displayName = new StringBuilder();
        if (null == item) {
            return displayName;
        }
        String name = item.getName();
        if (TextUtils.isEmpty(name)) {
            return displayName;
        }
        int index = name.indexOf("(");
        if (index > 0) {
            String text = name.substring(0, index);
            displayName
                    .append(text)
                    .append("\n")
                    .append(name.substring(index));
        } else {
            displayName.append(name);
        }
        return displayName;
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifyIndicatorChanged(FilterIndicator item) {
        if (listener != null) {
            listener.onIndicatorPicked(item);
        }
    }

    static class StockFilterPickerViewHolder extends BaseViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public StockFilterPickerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onPickerChanged covers market, industry and board picks; onIndicatorPicked carries the
     * indicator after the close button or an argument dialog.
     */
    public interface OnIndicatorChangeListener {
        void onPickerChanged();

        void onIndicatorPicked(FilterIndicator indicator);
    }
}
