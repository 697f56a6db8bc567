/*
 * Lays out an IPO timeline in a row with three item types: 100 for the first node, 200 for the
 * middle ones and 300 for the end, each with its own layout. When there are 3 to 7 items, each
 * bind sizes the item so the row spans the screen width minus a 12dp margin on each side. Items
 * marked light color their label, time, circle and connecting lines with the brand color.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libplayer.util.ScreenUtils;
import com.melritec.market.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class IPOTimelineAdapter extends BaseMultiItemQuickAdapter<IPOTimelineMultiItem, BaseViewHolder> {

    /**
     * The same list object the base adapter holds, so its size at bind time is the current item
     * count.
     */
    private final List<IPOTimelineMultiItem> timelineItems;
    private final Context context;

    /**
     * 时间轴单个布局宽度
     */
    private int edgeItemWidth;
    /**
     * Width of one middle item: a full gap between nodes plus the 8dp node.
     */
    private int middleItemWidth;
    public IPOTimelineAdapter(Context context, List<IPOTimelineMultiItem> data) {
        super(data);
        this.timelineItems = data;
        this.context = context;
        addItemType(100, R.layout.market_item_ipo_timeline_first);
        addItemType(200, R.layout.market_item_ipo_timeline);
        addItemType(300, R.layout.market_item_ipo_timeline_end);
    }

    /**
     * With screen width 1080px and a density of 3: node 24, space 1008, and for 5 items the gap is
     * (1008 − 120) / 4 = 222, edge 135, middle 246. Then 2·135 + 3·246 = 1008 fills the space. In
     * general 2·edge + (n−2)·middle = (n−1)·gap + n·node, apart from integer rounding.
     */
    private void updateItemWidths(int itemsNum) {
        int itemWidth = DensityUtils.dp2px(context, 8);
        int space = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 12) * 2;
        int innerSpaceWidth = (space - itemWidth * itemsNum) / (itemsNum - 1);
        edgeItemWidth = innerSpaceWidth / 2 + itemWidth;
        middleItemWidth = innerSpaceWidth + itemWidth;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IPOTimelineMultiItem item) {
        int itemsNum = timelineItems.size();
        //只处理3-7个时间线，每个item重新设置宽度
        if(itemsNum >= 3 && itemsNum <= 7) {
            updateItemWidths(itemsNum);
            switch (item.getItemType()) {
                case 100: {
                    View view_whole = helper.getView(R.id.view_whole);
                    view_whole.getLayoutParams().width = edgeItemWidth;
                } break;
                case 200: {
                    View view_whole = helper.getView(R.id.view_whole);
                    view_whole.getLayoutParams().width = middleItemWidth;
                } break;
                case 300: {
                    View view_whole = helper.getView(R.id.view_whole);
                    view_whole.getLayoutParams().width = edgeItemWidth;
                } break;
            }
        }

        //改变时间状态
        TextView textView_status = (AppCompatTextView) helper.getView(R.id.tv_status);
        textView_status.setText(item.getTimelineItem().getName());

        //改变时间
        TextView textView_time = (TextView) helper.getView(R.id.tv_time);
        // A non-empty description is shown in place of the time.
        if (!TextUtils.isEmpty(item.getTimelineItem().getDesc())) {
            textView_time.setText(item.getTimelineItem().getDesc());
        }else {
            textView_time.setText(item.getTimelineItem().getTime());
        }

        //是否高亮
        ImageView imageView_circle = (ImageView) helper.getView(R.id.iv_circle);
        if (item.getTimelineItem().isLight()) {
            textView_status.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
            textView_time.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
            imageView_circle.setImageResource(R.drawable.market_brand_circle);

            // The first item has only an outgoing line and the end item only an incoming one, so
            // each type colors only the lines its layout has.
            switch (item.getItemType()) {
                case 100:
                    helper.getView(R.id.end_line).setBackgroundColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
                    break;
                case 200:
                    View startLine = helper.getView(R.id.start_line);
                    View endLine = helper.getView(R.id.end_line);
                    startLine.setBackgroundColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
                    endLine.setBackgroundColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
                    break;
                case 300:
                    helper.getView(R.id.start_line).setBackgroundColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
                    break;
            }
        }
    }
}
