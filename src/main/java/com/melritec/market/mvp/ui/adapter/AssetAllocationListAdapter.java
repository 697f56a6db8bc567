/*
 * Binds top-holding rows. Each row shows the holding name followed by its market prefix in two
 * colours, the position ratio as a percentage, and a bar whose width is proportional to the ratio
 * divided by the caller's scale. Bar colours cycle through a fixed list by row position. The bar
 * width is applied in a runnable posted with a 400 ms delay, so it is set after the row is bound
 * rather than during convert.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.AssetAllocationListItem;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class AssetAllocationListAdapter extends BaseQuickAdapter<AssetAllocationListItem, BaseViewHolder> {

    /**
     * Nine colour resources chosen by layout position modulo 9; row 9 reuses the first colour.
     */
    private int[] colors = {R.color.common_color_new_brand, R.color.color_blue_black_100, R.color.color_blue_black_85
            , R.color.color_blue_black_70, R.color.color_blue_black_55, R.color.color_blue_black_40
            , R.color.color_blue_black_25, R.color.color_blue_black_15, R.color.color_blue_black_10};

    /**
     * Divisor for the position ratio: a ratio equal to scale gives the full available width.
     */
    private final float scale;
    private final Context context;

    public AssetAllocationListAdapter(Context context, @Nullable List<AssetAllocationListItem> data, float scale) {
        super(R.layout.market_item_top10_stock, data);
        this.context = context;
        this.scale = scale;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AssetAllocationListItem item) {

        helper.getView(R.id.rl_percent);
        ProgressBar percent_pb = helper.getView(R.id.percent_pb);

        // The delayed runnable captures this row's item and bar, so it applies the width computed
        // for this item.
        percent_pb.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Available width is the screen width minus a fixed 106 dp. For example, with 762
                // px available, a ratio of 0.1 and a scale of 0.2, the bar gets 0.5 × 762 = 381
                // px.
                int parentWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(16 + 78 + 4 + 8);
                int width = (int) (parentWidth * DecimalUtils.divideStrings(item.getPosition_ratio(), String.valueOf(scale)));
                // A floor of 10 dp keeps tiny ratios visible.
                width = Math.max(width, DisplayUtils.dpToPx(10));
                ViewGroup.LayoutParams lp = percent_pb.getLayoutParams();
                lp.width = width;
                percent_pb.setLayoutParams(lp);

            }
        }, 400L);

        TextView tvStockName = (TextView) helper.getView(R.id.tv_stock_name);
        // An empty name is replaced by the placeholder string so that the spans below still have
        // text to cover.
        String stockName = StringHelper2.isEmpty(item.getName()) ? context.getString(R.string.common_text_placeholder) : item.getName();
        String counterId = item.getCounter_id();
        String position = StockMarketUtils.getMarketPrefix(counterId);
        String fullContent = stockName.concat("  ").concat(position);
        SpannableString spannableString = new SpannableString(fullContent);
        ForegroundColorSpan nameColor = new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_1));
        ForegroundColorSpan positionColor = new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_2));
        spannableString.setSpan(nameColor, 0, stockName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts one character past the name, so it covers the second separator space and the
        // prefix. For example, a name of length 3 and a prefix of length 2 give length 7, with
        // spans [0,3) and [4,7).
        spannableString.setSpan(positionColor, stockName.length() + 1, fullContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStockName.setText(spannableString);

        TextView tvPercent = helper.getView(R.id.tv_percent);
        // The ratio is a fraction scaled to percent, so "0.1234" becomes 12.34 before
        // market_percent formats it.
        tvPercent.setText(String.format(context.getString(R.string.market_percent), NumberUtils.parseFloat(item.getPosition_ratio()) * 100f));

        percent_pb.setProgressDrawable(ShapeDrawables.INSTANCE.createSolidDrawable(colors[helper.getLayoutPosition() % colors.length], 0, 0, 0));

    }

}
