/*
 * Binds each row of a stock's business breakdown: the business name, its share of a given total as
 * a percentage, and a small circle in a shared orange tint whose opacity fades row by row. The
 * constructor computes one color per row from the size of the list it receives, and convert looks
 * these colors up by adapter position.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockBusiness;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MainBusinessAdapter extends BaseQuickAdapter<StockBusiness, BaseViewHolder> {

    private final Context      context;
    /**
     * One ARGB color per row, filled only when the list passed to the constructor is non-empty;
     * row 0 is fully opaque and each later row is fainter.
     */
    private int[]              colors;
    private final List<StockBusiness> businesses;
    /**
     * 占比计算的分母
     */
    private final float total;

    public MainBusinessAdapter(Context context, int layoutResId, @Nullable List<StockBusiness> businesses, float total) {
        super(layoutResId, businesses);
        this.total = total;
        this.context = context;
        this.businesses = businesses;
        if (!CollectionUtils.isEmpty(businesses)) {
            colors = new int[businesses.size()];
            // Alpha is 255 divided by the row count (integer division), times the rows remaining:
            // with 3 rows, 255/3 = 85, giving 85*3 = 255 ("ff"), then 170 ("aa"), then 85 ("55").
            for (int i = 0; i < this.businesses.size(); i++) {
                //alpha * (FF5000)
                colors[i] = Color.parseColor("#" + String.format("%02x", 255 / businesses.size() * (businesses.size() - i)) + "FF5000");
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBusiness item) {
        // The item's percent arrives as a string and is divided by total to get a fraction; for
        // example, 30 over a total of 120 gives 0.25, which the *100 below shows as 25.
        float itemPercent = NumberUtils.toFloat(item.getPercent());
        float percent = itemPercent / total;
        helper.<TextView>getView(R.id.tv_business_name).setText(item.getName());
        TextView tvPercent = helper.<TextView>getView(R.id.tv_percent);
        tvPercent.setText(String.format(context.getString(R.string.market_percent), percent * 100));
        // Only the first row's percentage is drawn in the brand color.
        if (helper.getPosition() == 0) {
            tvPercent.setTextColor(context.getResources().getColor(R.color.common_color_brand));
        }
        ImageView imageCircle = helper.<ImageView>getView(R.id.iv_circle);
        // The shape is fetched and mutated per bind so setColor on one row's drawable does not
        // recolor the others.
        GradientDrawable drawable = (GradientDrawable) SkinCompatResources.getDrawable(context, R.drawable.market_shape_circle).mutate();
        // The color is picked by adapter position, the same index used when the constructor filled
        // the array.
        drawable.setColor(colors[helper.getPosition()]);
        imageCircle.setImageDrawable(drawable);
    }

}
