/*
 * Renders financial-statement rows in a multi-type list, either as table rows with up to five
 * period columns, each with a year-on-year line, or as chart rows whose chart can be expanded and
 * collapsed. StatementItem.getItemType picks the view type from the first field's level and the
 * row's chart-mode flag, and getViewType hands it to the base adapter. registerItemProvider maps
 * each type to a layout and to convertTableItem or convertChartItem. Table rows register their
 * horizontal scroll views in scrollViews, and syncScroll, fed by each row's scroll listener, moves
 * all of them to one offset kept in scrollX. Expanded chart rows are tracked by id in expandedIds.
 */
package com.melritec.market.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData;
import com.melritec.market.mvp.ui.widget.fundamentals.SubCombineChartView;
import com.melritec.market.mvvm.entity.StatementfieldModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class IncomeFragmentListAdapter extends MultipleItemRvAdapter<IncomeFragmentListAdapter.StatementItem, IncomeFragmentListAdapter.ItemViewHolder> {
    private final String market;
    /**
     * Holds the scroll view of every table row bound so far, without duplicates, so that
     * syncScroll can reach rows that are currently off screen or recycled; entries are only added.
     */
    private final List<HorizontalScrollView> scrollViews = new ArrayList<>();
    /**
     * Stays at -1 until the first syncScroll and then holds the last shared offset, which
     * restoreScroll applies to newly bound rows.
     */
    public int scrollX = -1;
    private int cornerRadius = DimenUtils.dpToPx(8.0F);
    /**
     * Affects only the year-on-year lines of table rows; collapsed chart rows force their line
     * visible regardless.
     */
    private boolean yoyVisible = true;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private String chartTag;
    private OnScrollListener scrollListener;
    private List<String> filterKeys = new ArrayList<>();
    /**
     * Ids of chart rows currently open; callers read it with getExpandedIds and replace its
     * contents with setExpandedIds.
     */
    private HashSet<String> expandedIds = new HashSet<>();

    public IncomeFragmentListAdapter(String market, @Nullable List<StatementItem> data) {
        super(data);
        this.market = market;
        expandedIds.clear();
        // The base adapter has to be told its setup is finished before it can bind rows; this step
        // leads to registerItemProvider running.
        finishInitialize();
    }

    /**
     * Static bridges that let the anonymous providers in registerItemProvider call the private
     * converters with an explicit adapter instance.
     */
    static void bindChartItem(IncomeFragmentListAdapter adapter, ItemViewHolder holder, StatementItem item, int viewType, int position) {
        adapter.convertChartItem(holder, item, viewType, position);
    }

    static void bindTableItem(IncomeFragmentListAdapter adapter, ItemViewHolder holder, StatementItem item, int viewType, int position) {
        adapter.convertTableItem(holder, item, viewType, position);
    }

    private void bindYoyText(TextView textView, StatementItem item, int index) {
        this.setYoyText(textView, item, index, false);
    }

    private void setYoyText(TextView textView, StatementItem item, int index, boolean forceVisible) {
        // Default is "--" in the flat color; it changes only when the field at index exists and
        // has a non-empty yoy string.
        List<StatementfieldModel> fields = item.getFields();
        String value = "--";
        int color = this.accountService.getFlatColor();
        // An index past the end of the fields hides the line, so a row with 3 fields shows no
        // year-on-year text under columns 4 and 5.
        if (fields != null && fields.size() > index) {
            StatementfieldModel model = item.getFields().get(index);
            if (model != null && !TextUtils.isEmpty(model.getYoy())) {
                double yoy = NumberUtils.parseDouble(model.getYoy());
                // The sign picks the color: above zero rise, below zero fall, exactly zero (or
                // whatever parses to zero) stays flat.
                if (yoy > 0.0D) {
                    color = this.accountService.getRiseColor();
                } else if (yoy < 0.0D) {
                    color = this.accountService.getFallColor();
                }

                value = NumberUtils.formatDecimal(NumberUtils.parseDouble(model.getYoy()));
            }

            // Chart rows pass forceVisible so their collapsed summary always shows the change;
            // table rows follow yoyVisible.
            if (forceVisible) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(this.yoyVisible ? View.VISIBLE : View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }

        textView.setTextColor(color);
        // A plus is prepended only when the text does not already start with a minus, so a
        // negative value keeps its own sign and the "--" placeholder is left as it is.
        textView.setText(!value.startsWith("-") ? String.format("+%s", value) : value);
    }

    // True when the next item starts a new level-1 group.
    private boolean isGroupEnd(int position) {
        // Example: with levels [1, 2, 2, 1], position 2 is a group end because position 3 is level
        // 1, while position 3 is not since there is no position 4.
        List<StatementItem> data = this.getData();
        return ListUtils.isNotEmpty(data) && data.size() > position + 1 && StatementItem.levelOf(data.get(position + 1)) == 1;
    }

    private void onTitleClick(StatementItem item, ItemViewHolder holder, View view) {
        // Disabled rows ignore taps, so their expanded state and the id set never change.
        if (StatementItem.isItemDisabled(item)) {
            return;
        }

        item.setExpanded(!item.isExpanded());
        if (item.isExpanded()) {
            // The id set mirrors the flag, so a caller saving expandedIds sees the new state right
            // away.
            expandedIds.add(item.getId());
            holder.tvIcon.setBackgroundResource(SkinCompatResources.getTargetResId(this.mContext, R.mipmap.icon_market_report_arrow_up));
        } else {
            expandedIds.remove(item.getId());
            holder.tvIcon.setBackgroundResource(SkinCompatResources.getTargetResId(this.mContext, R.mipmap.icon_market_report_arrow_down));
        }

        // A full rebind is what actually shows or hides the chart, because convertChartItem reads
        // the expanded flag; the icon set here only updates the tapped row at once.
        this.notifyDataSetChanged();
    }

    private void onItemScroll(ItemViewHolder holder, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the horizontal offset matters; the source view is passed so syncScroll skips it.
        syncScroll(holder.horItemScrollview, scrollX);
    }

    private void restoreScroll(HorizontalScrollView itemScroll) {
        itemScroll.scrollTo(this.scrollX, 0);
    }

    private void convertChartItem(ItemViewHolder holder, StatementItem item, int viewType, int position) {
        // Every chart row uses the same chart type; the header below depends on whether the first
        // field is a percentage.
        holder.subChat.setChartType("other");
        View containerLl = holder.getView(R.id.ll_bg);
        String title = "";
        boolean isPercent = false;
        if (!CollectionUtils.isEmpty(item.getFields())) {
            StatementfieldModel fieldModel = item.getFields().get(0);
            if (fieldModel != null) {
                title = fieldModel.getName();
                isPercent = "percent".equalsIgnoreCase(fieldModel.getValue_type());
            }
        }

        // A disabled row shows "--" in place of the arrow icon, clears value and change, and hides
        // the chart.
        if (StatementItem.isItemDisabled(item)) {
            holder.tvYoy.setText("");
            holder.tvValue.setText("");
            holder.tvIcon.setText("--");
            holder.tvIcon.setBackground(null);
            holder.subChat.setVisibility(View.GONE);
        } else {
            holder.tvIcon.setText("");
            if (isPercent) {
                holder.subChat.setProfitHeader(title, false, true, this.chartTag);
            } else {
                // Amounts get the market's currency code in parentheses after the title;
                // percentage rows show the bare title.
                holder.subChat.setProfitHeader(String.format("%s(%s)", title, StockMarketUtils.getCurrencyCode(this.market)), true, false, this.chartTag);
            }

            if (StatementItem.isItemExpanded(item)) {
                // Re-adding on every bind keeps expandedIds in step with rows whose flag was set
                // from outside, not only by a tap.
                expandedIds.add(item.getId());
                holder.subChat.setVisibility(View.VISIBLE);
                holder.tvIcon.setBackgroundResource(SkinCompatResources.getTargetResId(this.mContext, R.mipmap.icon_market_report_arrow_up));
                holder.tvYoy.setText("");
                holder.tvValue.setText("");
            } else {
                holder.subChat.setVisibility(View.GONE);
                holder.tvIcon.setBackgroundResource(SkinCompatResources.getTargetResId(this.mContext, R.mipmap.icon_market_report_arrow_down));
                // When collapsed, the row shows its first-period value and change in place of the
                // chart; when expanded, those texts are cleared.
                holder.tvValue.setText(this.formatValue(item, 0));
                this.setYoyText(holder.tvYoy, item, 0, true);
            }
        }

        holder.subChat.setShowChoseTimeView(false);
        holder.tvTitle.setText(title);
        // The listener is set on every bind so it always refers to the item now shown in this
        // recycled holder.
        holder.llTitle.setOnClickListener(v -> this.onTitleClick(item, holder, v));
        int frontBgColor = R.color.front_bg_color_1;
        // Background by position: row 0 is flat, a level-1 row gets rounded top corners, a row
        // before the next level-1 row gets rounded bottom corners and shows the spacer view, any
        // other row is flat. Row 0 is checked first, so a level-1 row at position 0 is still flat.
        if (position == 0) {
            holder.frameLayout.setBackgroundColor(SkinCompatResources.getColor(this.mContext, frontBgColor));
            holder.chatDisLength.setVisibility(View.GONE);
            containerLl.setBackgroundColor(SkinCompatResources.getColor(this.mContext, frontBgColor));
        } else if (StatementItem.levelOf(item) == 1) {
            holder.frameLayout.setBackground(this.createRoundedBackground(this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0, 0, 0, 0, frontBgColor));
            holder.chatDisLength.setVisibility(View.GONE);
            containerLl.setBackground(this.createRoundedBackground(this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0, 0, 0, 0, frontBgColor));
        } else if (this.isGroupEnd(position)) {
            holder.chatDisLength.setVisibility(View.VISIBLE);
            containerLl.setBackground(this.createRoundedBackground(0, 0, 0, 0, this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, frontBgColor));
        } else {
            holder.chatDisLength.setVisibility(View.GONE);
            containerLl.setBackgroundColor(SkinCompatResources.getColor(this.mContext, frontBgColor));
        }

        // The chart is fed only once data has been attached to the item with setChartData.
        if (item.getChartData() != null) {
            holder.subChat.onResult(item.getChartData());
        }
    }

    private void convertTableItem(ItemViewHolder holder, StatementItem item, int viewType, int position) {
        boolean fieldsEmpty = CollectionUtils.isEmpty(item.getFields());
        if (!fieldsEmpty) {
            StatementfieldModel firstField = item.getFields().get(0);
            // A null first field leaves the holder's views as they were last bound, and the scroll
            // restore below is skipped as well.
            if (firstField == null) {
                return;
            }

            // Level-2 rows use the stronger text color at 16 units; levels 3 and 4 use the
            // secondary color at 12.
            if (viewType == 2) {
                holder.tvLeft.setTextColor(SkinCompatResources.getColor(holder.tvLeft.getContext(), R.color.text_color_1));
                holder.tvLeft.setTextSize(16.0F);
            } else {
                holder.tvLeft.setTextColor(SkinCompatResources.getColor(holder.tvLeft.getContext(), R.color.text_color_2));
                holder.tvLeft.setTextSize(12.0F);
            }

            this.setColumnVisibility(holder, item.getFields().size());
            String title = firstField != null ? firstField.getName() : "";
            // Level-4 rows get a leading middle dot on their title to mark the deeper indent.
            if (viewType == 4) {
                title = "·" + title;
            }
            holder.tvLeft.setText(title);
            holder.tvTitle1.setText(this.formatValue(item, 0));
            holder.tvTitle2.setText(this.formatValue(item, 1));
            holder.tvTitle3.setText(this.formatValue(item, 2));
            holder.tvTitle4.setText(this.formatValue(item, 3));
            holder.tvTitle5.setText(this.formatValue(item, 4));
            this.bindYoyText(holder.tvTitle1Sub, item, 0);
            this.bindYoyText(holder.tvTitle2Sub, item, 1);
            this.bindYoyText(holder.tvTitle3Sub, item, 2);
            this.bindYoyText(holder.tvTitle4Sub, item, 3);
            this.bindYoyText(holder.tvTitle5Sub, item, 4);
            // Any scroll of this row's strip drives syncScroll, which moves every other registered
            // row to the same offset.
            holder.horItemScrollview.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onItemScroll(holder, view, scrollX, scrollY, oldScrollX, oldScrollY));
        } else {
            // With no fields, columns 2 to 5 and their change lines are hidden and the values
            // blanked; column 1 stays visible, and its change line keeps whatever it last showed.
            this.setColumnVisibility(holder, 0);
            holder.tvTitle1.setText("");
            holder.tvTitle2.setText("");
            holder.tvTitle3.setText("");
            holder.tvTitle4.setText("");
            holder.tvTitle5.setText("");
        }

        HorizontalScrollView itemScroll = holder.horItemScrollview;
        // The restore is posted so it runs after the pending layout pass, when the strip has its
        // content sized; while scrollX is still -1 it asks for offset -1.
        itemScroll.post(() -> restoreScroll(itemScroll));
        // Recycled holders bring back the same scroll view, so the check keeps each view in the
        // list only once.
        if (!scrollViews.contains(itemScroll)) {
            scrollViews.add(itemScroll);
        }

    }

    /**
     * All columns are shown first and then trimmed, because a recycled holder may still have some
     * hidden. Example: fieldCount 3 hides columns 4 and 5 and their change lines; column 1 is
     * never hidden here.
     */
    private void setColumnVisibility(ItemViewHolder holder, int fieldCount) {
        holder.tvTitle2.setVisibility(View.VISIBLE);
        holder.tvTitle2Sub.setVisibility(View.VISIBLE);
        holder.tvTitle3.setVisibility(View.VISIBLE);
        holder.tvTitle3Sub.setVisibility(View.VISIBLE);
        holder.tvTitle4.setVisibility(View.VISIBLE);
        holder.tvTitle4Sub.setVisibility(View.VISIBLE);
        holder.tvTitle5.setVisibility(View.VISIBLE);
        holder.tvTitle5Sub.setVisibility(View.VISIBLE);
        if (fieldCount < 2) {
            holder.tvTitle2.setVisibility(View.GONE);
            holder.tvTitle2Sub.setVisibility(View.GONE);
        }
        if (fieldCount < 3) {
            holder.tvTitle3.setVisibility(View.GONE);
            holder.tvTitle3Sub.setVisibility(View.GONE);
        }
        if (fieldCount < 4) {
            holder.tvTitle4.setVisibility(View.GONE);
            holder.tvTitle4Sub.setVisibility(View.GONE);
        }
        if (fieldCount < 5) {
            holder.tvTitle5.setVisibility(View.GONE);
            holder.tvTitle5Sub.setVisibility(View.GONE);
        }

    }

    private Drawable createRoundedBackground(int topLeftX, int topLeftY, int topRightX, int topRightY, int bottomRightX, int bottomRightY, int bottomLeftX, int bottomLeftY, int color) {
        // The array takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, matching the parameter order.
        float[] radii = new float[]{(float) topLeftX, (float) topLeftY, (float) topRightX, (float) topRightY, (float) bottomRightX, (float) bottomRightY, (float) bottomLeftX, (float) bottomLeftY};
        return ShapeDrawables.INSTANCE.createCornerRadiiDrawable(color, radii);
    }

    private String formatValue(StatementItem item, int index) {
        List<StatementfieldModel> fields = item.getFields();
        if (fields != null && fields.size() > index) {
            StatementfieldModel model = item.getFields().get(index);
            // Empty values and values that parse to zero both show "--". A percentage field is
            // divided by 100 before formatting, so "12.5" is formatted as 0.125; other types go
            // through the raw formatter unchanged.
            if (model != null && !TextUtils.isEmpty(model.getValue()) && 0.0F != NumberUtils.parseFloat(model.getValue())) {
                return "percent".equalsIgnoreCase(model.getValue_type()) ? NumberUtils.formatDecimal(NumberUtils.parseDouble(model.getValue()) / 100.0D) : NumberUtils.formatRaw(model.getValue());
            } else {
                return "--";
            }
        } else {
            return "--";
        }
    }

    /**
     * The base adapter uses this to choose a registered provider, so every type getItemType can
     * return needs one.
     */
    protected int getViewType(StatementItem item) {
        return item.getItemType();
    }

    // Scrolls every other row to the same offset so the columns stay aligned.
    public void syncScroll(HorizontalScrollView scrollView, int scrollX) {
        // The row that scrolled is skipped; the others get only a horizontal offset.
        for (int i = 0; i < scrollViews.size(); ++i) {
            HorizontalScrollView sv = scrollViews.get(i);
            if (sv != null && sv != scrollView) {
                sv.scrollTo(scrollX, 0);
            }
        }

        if (scrollListener != null) {
            scrollListener.onScroll(scrollX);
        }

        // The offset is stored after the listener has run, so rows bound later restore to it.
        this.scrollX = scrollX;
    }

    public void setFilterKeys(List<String> keys) {
        this.filterKeys = keys;
    }

    public void setScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setExpandedIds(HashSet<String> expandedIds) {
        // A null argument is ignored. Otherwise the contents are copied into this adapter's own
        // set, and nothing is rebound here.
        if (expandedIds != null) {
            this.expandedIds.clear();
            this.expandedIds.addAll(expandedIds);
        }

    }

    public void setChartTag(String chartTag) {
        this.chartTag = chartTag;
    }

    public void setYoyVisible(boolean visible) {
        this.yoyVisible = visible;
        // Rebinding every row is what makes the table change lines follow the new flag.
        this.notifyDataSetChanged();
    }

    public void registerItemProvider() {
        try {
            // Level-1 rows outside chart mode are collapsed to zero height and hidden, so they
            // take no space in table view.
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    holder.itemView.setVisibility(View.GONE);
                    // Full parent width (-1) and zero height.
                    holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
                }

                public int viewType() {
                    return 1;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_0;
                }
            });
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    // Levels 2 and 3 get bold stroked titles while level 4 clears the stroke, so a
                    // recycled title view loses a bold stroke it carried before.
                    TextViewHelper.setBoldStroke(holder.tvLeft);
                    IncomeFragmentListAdapter.bindTableItem(IncomeFragmentListAdapter.this, holder, item, 2, position);
                }

                public int viewType() {
                    return 2;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_1;
                }
            });
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    TextViewHelper.setBoldStroke(holder.tvLeft);
                    IncomeFragmentListAdapter.bindTableItem(IncomeFragmentListAdapter.this, holder, item, 3, position);
                }

                public int viewType() {
                    return 3;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_1;
                }
            });
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    TextViewHelper.clearStroke(holder.tvLeft);
                    IncomeFragmentListAdapter.bindTableItem(IncomeFragmentListAdapter.this, holder, item, 4, position);
                }

                public int viewType() {
                    return 4;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_1;
                }
            });
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    // Only level-1 chart rows set the left title from the first field's name and
                    // hide their top divider line.
                    holder.setText(R.id.tv_t_left, item.getName2());
                    holder.getView(R.id.v_line_top).setVisibility(View.GONE);
                    IncomeFragmentListAdapter.bindChartItem(IncomeFragmentListAdapter.this, holder, item, 11, position);
                }

                public int viewType() {
                    return 11;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_0_chat;
                }
            });
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    IncomeFragmentListAdapter.bindChartItem(IncomeFragmentListAdapter.this, holder, item, 12, position);
                }

                public int viewType() {
                    return 12;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_1_chat;
                }
            });
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    IncomeFragmentListAdapter.bindChartItem(IncomeFragmentListAdapter.this, holder, item, 13, position);
                }

                public int viewType() {
                    return 13;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_2_chat;
                }
            });
            this.mProviderDelegate.registerProvider(new BaseItemProvider<StatementItem, ItemViewHolder>() {
                public void convert(@NonNull ItemViewHolder holder, StatementItem item, int position) {
                    IncomeFragmentListAdapter.bindChartItem(IncomeFragmentListAdapter.this, holder, item, 14, position);
                }

                public int viewType() {
                    return 14;
                }

                public int layout() {
                    return R.layout.market_item_fragment_income_type_2_chat;
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public List<HorizontalScrollView> getScrollViews() {
        // Returns the live list itself, so changes by the caller affect syncScroll.
        return this.scrollViews;
    }

    public HashSet<String> getExpandedIds() {
        // Returns the live set, which later taps and binds keep changing.
        return this.expandedIds;
    }

    public interface OnScrollListener {
        void onScroll(int scrollX);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_icon)
        TextView tvIcon;
        @BindView(R.id.tv_t_left)
        TextView tvLeft;
        @BindView(R.id.hl_view)
        public HorizontalScrollView horItemScrollview;
        @BindView(R.id.tv_title_1)
        TextView tvTitle1;
        @BindView(R.id.tv_title_2)
        TextView tvTitle2;
        @BindView(R.id.tv_title_3)
        TextView tvTitle3;
        @BindView(R.id.tv_title_4)
        TextView tvTitle4;
        @BindView(R.id.tv_title_5)
        TextView tvTitle5;
        @BindView(R.id.tv_title_1_sub)
        TextView tvTitle1Sub;
        @BindView(R.id.tv_title_2_sub)
        TextView tvTitle2Sub;
        @BindView(R.id.tv_title_3_sub)
        TextView tvTitle3Sub;
        @BindView(R.id.tv_title_4_sub)
        TextView tvTitle4Sub;
        @BindView(R.id.tv_title_5_sub)
        TextView tvTitle5Sub;
        @BindView(R.id.fl_t_left)
        FrameLayout frameLayout;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_yoy)
        TextView tvYoy;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.market_financial_sub_chart)
        SubCombineChartView subChat;
        @BindView(R.id.v_chat_dis)
        View chatDisLength;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Keeping multi-touch from being split across the strip's children means a gesture
            // drives only one scroll at a time, which keeps syncScroll fed by a single offset.
            this.horItemScrollview.setMotionEventSplittingEnabled(false);
        }
    }

    /**
     * One list row: its per-period fields, with the first field giving its id, title and level,
     * plus display state (chart mode, expanded, disabled) and the chart's loaded data.
     */
    public static class StatementItem implements MultiItemEntity {
        public static final int TYPE_LEVEL_1 = 1;
        public static final int TYPE_LEVEL_2 = 2;
        public static final int TYPE_LEVEL_3 = 3;
        public static final int TYPE_LEVEL_4 = 4;
        public static final int TYPE_CHART_1 = 11;
        public static final int TYPE_CHART_2 = 12;
        public static final int TYPE_CHART_3 = 13;
        public static final int TYPE_CHART_4 = 14;
        private final List<StatementfieldModel> fields;
        private String id;
        private boolean expanded;
        private boolean chartMode;
        private CombineChartResultCacheData chartData;
        private boolean disabled;
        // The chart loader's marks: the row has no figures in any period, its chart flag is
        // enabled, the row is selected for the chart.
        private boolean noData;
        private boolean flagEnabled;
        private boolean selected;

        public StatementItem(List<StatementfieldModel> fields) {
            this.fields = fields;
            // The id comes from the first field, so an empty list or a null first field leaves it
            // null until setId is called.
            if (!CollectionUtils.isEmpty(fields) && fields.get(0) != null) {
                StatementfieldModel model = fields.get(0);
                if (model != null) {
                    this.id = model.getId();
                }
            }

        }

        static int levelOf(StatementItem item) {
            return item.getLevel2();
        }

        static boolean isItemDisabled(StatementItem item) {
            return item.disabled;
        }

        static boolean isItemExpanded(StatementItem item) {
            return item.expanded;
        }

        private int getLevel2() {
            // A null first field in a non-empty list gives -1, as the constructor also tolerates
            // that case.
            return this.fields != null && !this.fields.isEmpty() && this.fields.get(0) != null ? this.fields.get(0).getLevel() : -1;
        }

        public CombineChartResultCacheData getChartData() {
            return this.chartData;
        }

        public List<StatementfieldModel> getFields() {
            return this.fields;
        }

        public String getId() {
            return this.id;
        }

        /** The row's key (its field id), as the chart loader's hidden and preselected keys name it. */
        public String getKey() {
            return this.id;
        }

        /** The row's title: its first field's name. */
        public String getTitle() {
            return this.fields != null && !this.fields.isEmpty() && this.fields.get(0) != null ? this.fields.get(0).getName() : null;
        }

        public boolean isNoData() {
            return noData;
        }

        public void setNoData(boolean noData) {
            this.noData = noData;
        }

        public void setFlagEnabled(boolean flagEnabled) {
            this.flagEnabled = flagEnabled;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getItemType() {
            // Example: level 2 in chart mode gives 12 and level 3 gives 13, while any other level
            // outside 1 to 3, including -1, gives 14; in table mode levels 1 to 4 map to
            // themselves and anything else, such as 7 or -1, maps to 4.
            int level = this.getLevel2();
            if (this.chartMode) {
                if (level == 1) {
                    return 11;
                } else if (level == 2) {
                    return 12;
                } else {
                    return level == 3 ? 13 : 14;
                }
            } else {
                return level >= 1 && level <= 4 ? level : 4;
            }
        }

        public String getName2() {
            // An empty or null field list gives an empty string, where getTitle gives null.
            return this.fields != null && !this.fields.isEmpty() ? this.fields.get(0).getName() : "";
        }

        public boolean isDisabled() {
            return this.disabled;
        }

        public boolean isExpanded() {
            return this.expanded;
        }

        public void setChartData(CombineChartResultCacheData chartData) {
            this.chartData = chartData;
        }

        public void setChartMode(boolean chartMode) {
            this.chartMode = chartMode;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
