/*
 * Shows up to four labelled enterprise figures. Each String item is a raw number that convert
 * formats, colours by sign through the account service's rise, fall and flat colours, and labels
 * by its position in the data list. Each holder's box gets a rounded, outlined background once,
 * when the holder is created. A divider view is shown or hidden by position.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import skin.support.content.res.SkinCompatResources;

public class EnterpriseAssetsAdapter extends BaseQuickAdapter<String, EnterpriseAssetsAdapter.ViewHolder> {

    /**
     * Fetched once per adapter instance from the router; its colour getters decide how every value
     * is tinted in convert.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    public EnterpriseAssetsAdapter() {
        super(R.layout.market_stock_enterprise_assets);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, String item) {
        // The label follows the holder's position in the data list;
        // positions past 3 keep whatever label the recycled view last had.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        switch (position) {
            case 0:
                holder.tvName.setText(mContext.getResources().getString(R.string.market_stock_industry_value));
                break;
            case 1:
                holder.tvName.setText(mContext.getResources().getString(R.string.market_stock_enterprises_all_value));
                break;
            case 2:
                holder.tvName.setText(mContext.getResources().getString(R.string.market_stock_enterprises_all_get));
                break;
            case 3:
                holder.tvName.setText(mContext.getResources().getString(R.string.market_stock_enterprises_all_profit));
                break;
        }
        holder.tvValue.setText(NumberUtils.formatNumber(item));
        // Even positions hide the divider and odd ones show it, which pairs the cells two by two;
        // like the label, this uses the holder's position in the data list.
        int index = position % 2;
        // The test order matters: an empty value or the "--" placeholder gets the flat colour
        // before the minus check, so "--" is never treated as negative. For example, "-3.2" takes
        // the fall colour, while "3.2" or "0" take the rise colour.
        if (TextUtils.isEmpty(item) || "--".equals(item)) {
            holder.tvValue.setTextColor(accountService.getFlatColor());
        } else if (item.startsWith("-")){
            holder.tvValue.setTextColor(accountService.getFallColor());
        }else {
            holder.tvValue.setTextColor(accountService.getRiseColor());
        }
        if (index == 0) {
            holder.disView.setVisibility(View.GONE);
        } else {
            holder.disView.setVisibility(View.VISIBLE);
        }

    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_value)
        TextView tvValue;
        @BindView(R2.id.v_dis)
        View disView;
        @BindView(R2.id.ll_view)
        LinearLayout llView;

        /**
         * The annotated fields are bound first because llView must be non-null before its
         * background is set; the background is built once per holder, not on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Reads the enclosing adapter's mContext, which is why ViewHolder is a non-static
            // inner class.
            GradientDrawable gradientDrawable = createRoundedDrawable(mContext);
            gradientDrawable.setStroke(DensityUtils.dpToPx(0.6f), SkinCompatResources.getColor(mContext , R.color.line_color));
            llView.setBackgroundDrawable(gradientDrawable);

        }
        /**
         * Builds a transparent rectangle with 8dp corners; the caller adds the 0.6dp line_color
         * stroke, so only the outline shows around the box.
         */
        private GradientDrawable createRoundedDrawable(Context context) {
            GradientDrawable gradientDensity = new GradientDrawable();
            gradientDensity.setShape(GradientDrawable.RECTANGLE);
            gradientDensity.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDensity.setColor(ContextCompat.getColor(context, android.R.color.transparent));
            float radius = DensityUtils.dpToPx(8f);
            gradientDensity.setCornerRadius(radius);
            return gradientDensity;
        }

    }
}
