/*
 * Builds, on the main thread, the highlight box around one overlay stock's label on the chart. It
 * reads the label geometry in dp from the JSON array (x, y, right edge, bottom) and converts it to
 * pixels with the screen density. It then adds a new OverlayHighLightView to the content layout's
 * parent and stores it in the helper so the helper can later remove it. The box's buttons are
 * wired through ButtonClickListener, and a click mask is added below it when the stock-overlay
 * feature switch is on.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONArray;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.mvp.ui.utils.FeatureSwitches;
import com.melritec.market.mvp.ui.widget.stockDetail.overlay.OverlayHighLightView;
import com.melritec.market.util.OverlayStockUtils;

class OverlayAddTask implements Runnable {
    final OverlayHelper helper;
    final String counterId;
    final JSONArray array;
    final FrameLayout layout;
    final Context context;
    final String stockName;

    OverlayAddTask(OverlayHelper helper, String counterId, JSONArray array, FrameLayout layout, Context context, String stockName) {
        this.helper = helper;
        this.counterId = counterId;
        this.array = array;
        this.layout = layout;
        this.context = context;
        this.stockName = stockName;
    }

    @Override
    public void run() {
        // The parsed code is what the button listener later uses to find this stock in the
        // helper's cached list.
        String code = OverlayStockUtils.parseCounterCode(counterId);
        int xPos = array.getIntValue(0);   // X轴坐标（dp）
        int yPos = array.getIntValue(1);   // Y轴坐标（dp）
        int txtRight = array.getIntValue(2);  // 文本右边界
        int txtButton = array.getIntValue(3);  // 文本底部
        ViewGroup parent = ((ViewGroup) layout.getParent()); // mContentView 的父容器（用于添加高亮框）
        float scale = context.getResources().getDisplayMetrics().density; // 像素密度（dp→px 用）
        // Example: with density 3, txtRight 20 and txtButton 30, the box is 20 * 3 * 2.9 = 174 px
        // wide and 30 * 3 = 90 px high.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (txtRight * scale * 2.9F),  // 高亮框宽度 = 文本宽度 * 2.9
                (int) (txtButton * scale)
        );
        // The view must be stored in the helper before use, since every later step and the
        // helper's removal read it back from there.
        OverlayHelper.setHighLightView(helper, new OverlayHighLightView(context));
        parent.addView(OverlayHelper.getHighLightView(helper), params);
        // The box lives in the layout's parent, so the layout's own left/top offset is added; with
        // left 0, xPos 10 and density 3, x is 30 px.
        OverlayHelper.getHighLightView(helper).setX(layout.getLeft() + xPos * scale);
        OverlayHelper.getHighLightView(helper).setY(layout.getTop() + scale * yPos);
        OverlayHelper.getHighLightView(helper).bindStock(StockMarketUtils.getMarketPrefix(counterId), stockName);
        OverlayHelper.getHighLightView(helper).setVisibility(View.VISIBLE);
        OverlayHelper.getHighLightView(helper).setOnButtonClickListener(new ButtonClickListener(this, code));
        // The mask reuses the same array to place itself below the box.
        if (FeatureSwitches.Companion.isStockOverlayEnabled()) {
            helper.addClickMask(context,layout, array);
        }
    }
}
