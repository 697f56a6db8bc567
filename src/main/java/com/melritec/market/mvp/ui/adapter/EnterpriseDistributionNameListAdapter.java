/*
 * Lists the companies of a distribution breakdown, one row per ConceptOverViewItemModel, each with
 * a coloured dot, the company name and one figure. The metricType fixed at construction picks
 * which pair of percent and raw fields formatValue reads for every row. Dot colours come from a
 * six-entry palette indexed by position, and rows whose figure formats to exactly "0" are hidden.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.ConceptOverViewItemModel;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class EnterpriseDistributionNameListAdapter extends RecyclerView.Adapter<EnterpriseDistributionNameListAdapter.CompanyViewHolder> {

    private final List<ConceptOverViewItemModel> items;
    private final Context context;
    /**
     * 0 is market value, 1 total assets, 2 operating revenue and 3 net profit; any other value
     * leaves the figure text empty.
     */
    private int metricType=0;
    private final int[] colors;
    /**
     * Dot diameter in pixels, computed once from 6dp and used as the bounds of every dot drawable.
     */
    private final int dotSize;
    public EnterpriseDistributionNameListAdapter(Context context, List<ConceptOverViewItemModel> items, int metricType) {
        this.context = context;
        this.items = items;
        dotSize = DensityUtils.dpToPx(6f);
        this.metricType = metricType;
        this.colors = createColorPalette();
    }

    private GradientDrawable createDotDrawable(int color) {
        // mutate gives this drawable its own state, so setting its colour does not recolour other
        // users of the same circle resource.
        GradientDrawable drawable = (GradientDrawable) SkinCompatResources.getDrawable(context, R.drawable.market_shape_circle).mutate();
        drawable.setBounds(0, 0, dotSize, dotSize);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * A positive percent wins: "12.5" is parsed again as a double and divided by 100, so
     * formatPercent gets 0.125. When the parsed percent is zero or below, the raw value is
     * formatted instead.
     */
    private String formatValue(String valuePercent, String value) {
        float percent = NumberUtils.parseFloatSafe(valuePercent);
        if (percent <= 0) {
            return NumberUtils.formatNumber(value);
        }
        double amount = NumberUtils.parseDoubleSafe(valuePercent);
        return NumberUtils.formatPercent(amount / 100);
    }

    private int[] createColorPalette() {
        return new int[]{
                SkinCompatResources.getColor(context, R.color.brand_100),
                SkinCompatResources.getColor(context, R.color.brand_70),
                SkinCompatResources.getColor(context, R.color.color_sky_blue_60),
                SkinCompatResources.getColor(context, R.color.stock_55DCA6),
                SkinCompatResources.getColor(context, R.color.color_tip_25),
                SkinCompatResources.getColor(context, R.color.color_gold_100)
        };
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyViewHolder holder, int position) {
        // The position tag is set before the null check, so even a null item's row carries its
        // index.
        holder.itemView.setTag(position);
        ConceptOverViewItemModel item = items.get(position);
        // A null entry returns early, leaving the texts and visibility the row already had.
        if (item == null) {
            return;
        }

        holder.nameView.setText(item.getName());
        String percentText = "";
        if (metricType == 0) { // 市值
            percentText = formatValue(item.getMarket_value_percent(), item.getMarket_value());
        } else if (metricType == 1) { // 总资产
            percentText = formatValue(item.getTotal_assets_percent(), item.getTotal_assets());
        } else if (metricType == 2) { // 营业总收入
            percentText = formatValue(item.getOperating_revenue_percent(), item.getOperating_revenue());
        } else if (metricType == 3) { // 净利润
            percentText = formatValue(item.getNet_profit_percent(), item.getNet_profit());
        }
        // Only the exact text "0" hides the row, and hiding sets the visibility of the whole item
        // view.
        int visible = "0".equalsIgnoreCase(percentText)? View.GONE:View.VISIBLE;
        holder.itemView.setVisibility(visible);
        holder.percentView.setText(percentText);
        // Positions 0 to 5 take their own palette colour; position 6 and beyond all fall back to
        // the first colour, brand_100.
        if (position < colors.length){
            holder.colorView.setBackground(createDotDrawable(colors[position]));
        } else {
            holder.colorView.setBackground(createDotDrawable(colors[0]));
        }
        // Odd positions show the lengthView spacer and even ones hide it.
        if (position%2 == 1) {
            holder.lengthView.setVisibility(View.VISIBLE);
        } else {
            holder.lengthView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CompanyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompanyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_enterprise_distribution_company_name, parent, false));
    }

    static class CompanyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        ImageView colorView;
        TextView nameView;
        TextView percentView;
        View lengthView;


        public CompanyViewHolder(View itemView) {
            super(itemView);
            // The inflated item layout's root is cast to LinearLayout, so that layout must keep a
            // LinearLayout at its root or this cast throws.
            rootView = (LinearLayout) itemView;
            colorView = itemView.findViewById(R.id.iv_company_color);
            nameView = itemView.findViewById(R.id.tv_company_name);
            percentView = itemView.findViewById(R.id.tv_percentage);
            lengthView = itemView.findViewById(R.id.v_length);
        }

    }
}
