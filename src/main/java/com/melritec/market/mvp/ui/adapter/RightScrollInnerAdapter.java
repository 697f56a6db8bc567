/*
 * Fills a horizontal strip of value cells from a list of strings, coloring most cells by the sign
 * their text starts with. Taps are reported by position to an optional listener. Rise, fall and
 * flat colors come from the account service when the adapter is built. Cells are bound by
 * position, so each index has a fixed role: indexes 1, 2, 3 and 5 take their own sign color, index
 * 0 borrows index 5's, and the rest use a standard text color.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class RightScrollInnerAdapter extends RecyclerView.Adapter<RightScrollInnerAdapter.InnerViewHolder> {
    /**
     * Receives the position of a tapped cell.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    private final Context context;
    private List<String> items;
    private OnItemClickListener itemClickListener;

    /**
     * All three colors are read once, in the constructor.
     */
    private final AccountService accountService;
    private final int riseColor;
    private final int fallColor;
    private final int flatColor;

    public RightScrollInnerAdapter(Context context) {
        this.accountService = RouterTable.INSTANCE.openAccountService().get();
        this.context = context;
        this.riseColor = accountService.getRiseColor();
        this.fallColor = accountService.getFallColor();
        this.flatColor = accountService.getFlatColor();
    }

    /**
     * A leading + gives riseColor and a leading - gives fallColor, so +1.20% is rise and -0.50% is
     * fall. The placeholder --, an empty or null value and any other text give flatColor.
     */
    private int colorForValue(String value) {
        if (TextUtils.isEmpty(value)) return flatColor;
        if (value.startsWith("+")) return riseColor;
        if (value.startsWith("-") && !value.equals("--")) return fallColor;
        return flatColor;
    }

    @SensorsDataInstrumented
    private void onItemViewClick(int position, View view) {
        // With no listener set, the tap is only tracked.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Position 0 reads items.get(5) when the list has at least six entries; shorter lists give
     * the first cell the flat color.
     */
    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        // Index 4 and every index from 6 on fall through to the default color.
        switch (position) {
            case 0:
                // the first column takes its color from the sixth value
                holder.textView.setText(items.get(position));
                holder.textView.setTextColor(colorForValue(items.size() > 5 ? items.get(5) : null));
                break;
            case 1:
            case 2:
            case 3:
            case 5:
                String item = items.get(position);
                int color = colorForValue(item);
                holder.textView.setTextColor(color);
                holder.textView.setText(item);
                break;
            default:
                holder.textView.setTextColor(SkinCompatResources.getColor(context,R.color.common_color_level_1));
                holder.textView.setText(items.get(position));
                break;
        }
        // The last cell is 124 dp wide and all others 90 dp. The width is changed directly on the
        // existing layout params.
        if (position == getItemCount() - 1) {
            holder.container.getLayoutParams().width = DensityUtils.dpToPx(124.0F);
        } else {
            holder.container.getLayoutParams().width = DensityUtils.dpToPx(90.0F);
        }
        // The position captured here is passed to the listener; setItems rebinds every cell, which
        // keeps it current.
        holder.container.setOnClickListener(view -> onItemViewClick(position, view));
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.market_item_inner_content, parent, false);
        return new InnerViewHolder(v);
    }

    /**
     * 设置数据
     *
     * @param items
     */
    public void setItems(List<String> items) {
        // Passing null empties the strip, because getItemCount treats null as zero.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class InnerViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView textView;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_right_scroll);
            // The text is drawn with fake bold when the view exists in the inflated layout.
            if (textView != null) {
                textView.getPaint().setFakeBoldText(true);
            }
            container = itemView.findViewById(R.id.ll_container);

        }
    }

}
