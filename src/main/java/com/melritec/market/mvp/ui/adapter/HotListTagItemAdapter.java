/*
 * Shows one explanation line per ranking entry for a stock, highlights part of its text, and
 * routes a tap to the matching ranking screen. Each item's rank type picks which of two text views
 * is visible, and both views get the same text. Set counterId and sourcePage through the setters
 * before clicks happen: without a counter id a tap is only tracked, and with one it is also
 * reported with both values and navigated.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockABRandListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class HotListTagItemAdapter extends BaseQuickAdapter<StockABRandListBean, HotListTagItemAdapter.HotTagItemViewHolder> {

    public static final int RANK_TYPE_RANK = 0;
    public static final int RANK_TYPE_LIST = 1;

    /**
     * Counter id used for reporting and navigation; when it is empty or null, clicks are only
     * tracked.
     */
    private String counterId;
    private String sourcePage;


    /**
     * The caller supplies the row layout, which must hold both tag text views.
     */
    public HotListTagItemAdapter(@Nullable List<StockABRandListBean> data, int itemLayoutId) {
        super(itemLayoutId, data);
    }

    @Override
    protected void convert(@NonNull HotListTagItemAdapter.HotTagItemViewHolder helper, StockABRandListBean item) {
        if (item == null)
            return;

        // Rank type 0 shows the rank view and 1 shows the list view. Any other value leaves the
        // visibility from the holder's previous bind, and a null rank type throws.
        if (item.getRank_type().intValue() == RANK_TYPE_RANK){
            helper.tvTagExplainRank.setVisibility(View.VISIBLE);
            helper.tvTagExplainList.setVisibility(View.GONE);
        } else if (item.getRank_type().intValue() == RANK_TYPE_LIST){
            helper.tvTagExplainRank.setVisibility(View.GONE);
            helper.tvTagExplainList.setVisibility(View.VISIBLE);
        }
        String text = item.getText();
        // Empty text leaves both views with whatever text they held before.
        if (!TextUtils.isEmpty(text)){
            CharSequence highlightText = HotListTagItemAdapter.highlightText(text, item.getHighlight_text(), SkinCompatResources.getColor(mContext, R.color.link_text_color));
            helper.tvTagExplainList.setText(highlightText);
            helper.tvTagExplainRank.setText(highlightText);
        }

        helper.itemView.setOnClickListener(view -> {
            onItemClicked(item, view);
        });
    }

    @SensorsDataInstrumented
    private void onItemClicked(StockABRandListBean item, View view) {
        if (TextUtils.isEmpty(counterId)){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("source_page", sourcePage);
        map.put("counter_id", counterId);
        // Reported before navigating, with the item key and both stored values.
        LbTrackerManager.reportBehaviorMap("80000", 101, item.getKey(), map );
        if (item.getRank_type().intValue() == RANK_TYPE_RANK){
            // The market code comes from the counter id, and mainland China markets become CN
            // before the rank list opens with the item's two categories.
            String market = StockMarketUtils.getMarketCode(counterId);
            market = StockMarketUtils.isChinaMainland(market) ? "CN" : market;
            RouterTable.INSTANCE.openRankList(market, item.getRank_conf().getFirst_category(), item.getRank_conf().getSec_category()).navigation();
        } else if (item.getRank_type().intValue() == RANK_TYPE_LIST){
            RouterTable.INSTANCE.openStockHotList(counterId, item.getKey()).navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 将指定位置范围内的字符串变色
     *
     * @param source    源字符串
     * @param fromIndex 起始字符
     * @param toIndex   结束字符
     */
    private static CharSequence highlightSpan(@NonNull CharSequence source, int fromIndex,
                                              int toIndex, int color) {
        // Returns source unchanged for empty input, or for a range that is reversed or falls
        // outside 0 to length.
        if (TextUtils.isEmpty(source) || fromIndex > toIndex || fromIndex < 0 || toIndex > source.length()) {
            return source;
        }
        SpannableString str = new SpannableString(source);
        // INCLUSIVE_EXCLUSIVE means text inserted at the start takes the color, while text
        // inserted at the end does not.
        str.setSpan(new ForegroundColorSpan(color), fromIndex, toIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return str;
    }

    /**
     * 将指定的字符串变色
     */
    public static CharSequence highlightText(@NonNull CharSequence source,
                                             @NonNull CharSequence highLightString,
                                             int color) {
        // Returns source as given when the highlight is null, empty or not found.
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(highLightString)) {
            return source;
        }
        String needCheckSource = String.valueOf(source);
        // Only the first occurrence is colored. For example, source "Top gainers today" with
        // highlight "gainers" gives startIndex 4 and a span from 4 to 11.
        int startIndex = needCheckSource.indexOf(String.valueOf(highLightString));
        if (startIndex < 0) {
            return source;
        }
        return highlightSpan(source, startIndex, startIndex + highLightString.length(), color);

    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    static class HotTagItemViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_hot_list_tag_explain_rank)
        TextView tvTagExplainRank;
        @BindView(R.id.tv_hot_list_tag_explain_list)
        TextView tvTagExplainList;

        public HotTagItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
