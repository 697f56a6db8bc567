/*
 * Shows a popup with a tip triangle over a grid of icon-and-label items. The constructor inflates
 * one layout, colours the triangle, wires a BaseQuickAdapter into a GridLayoutManager with the
 * given span count and registers a skin observer that redraws the items when the skin changes.
 * setItems supplies the data and click listener. showAboveAnchor or showBelowAnchor then measures
 * the content and places it in screen coordinates relative to an anchor view. The observer stays
 * registered with the skin manager until dismiss is called.
 */
package com.melritec.common.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.R;
import com.melritec.common.kotlin.expansion.ContextExtensionsKt;
import com.melritec.common.router.RouterTable;
import com.melritec.core.uitls.DensityUtils;

import global.longbridge.libpierui.widget.TipTriangleView;

import java.util.List;

import skin.support.observe.SkinObserver;
import skin.support.observe.SkinObservable;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

public class StockPopupWindow extends PopupWindow {

    /**
     * One grid cell. enabled is public and mutable and is read only when the cell is drawn, to
     * choose its opacity.
     */
    public static class StockPopupItem {

        private String text;

        private int iconRes;

        public boolean enabled;

        public StockPopupItem(String text, int iconRes, boolean enabled) {
            this.text = text;
            this.iconRes = iconRes;
            this.enabled = enabled;
        }

        public String getText() {
            return text;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    private final BaseQuickAdapter<StockPopupItem, BaseViewHolder> adapter;
    /**
     * Redrawing every item makes convert load its icons again through SkinCompatResources, so the
     * icons follow the current skin.
     */
    private final SkinObserver skinObserver = new SkinObserver() {
        @Override
        public void updateSkin(SkinObservable event, Object o) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    public StockPopupWindow(Context context, int spanCount) {
        super(context);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set, here a transparent one, because PopupWindow needs a
        // background for outside touches to dismiss it on older platform versions.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root size comes from the measure calls made in
        // the show methods.
        View view = inflater.inflate(R.layout.market_layout_stock_popup_window, null);
        setContentView(view);
        TipTriangleView tipTriangleView = view.findViewById(R.id.triangle_view);
        // The triangle colour is picked once, at construction, from the account service's
        // isDarkMode() result, and is not refreshed by the skin observer.
        tipTriangleView.setTriangleBackgroundColor(ContextCompat.getColor(context,
                RouterTable.INSTANCE.openAccountService().provider().get().isDarkMode() ?
                        R.color.front_bg_color_1_night :
                        R.color.front_bg_color_1));
        RecyclerView recyclerView = view.findViewById(R.id.market_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        // convert runs for each visible cell. It sets the label, loads the icon through the skin
        // library and sets the opacity.
        adapter = new BaseQuickAdapter<StockPopupItem, BaseViewHolder>(R.layout.market_item_stock_popup_window) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StockPopupItem item) {
                TextView textView = helper.getView(R.id.tv_content);
                ImageView imageView = helper.getView(R.id.iv_cover);
                textView.setText(item.text);
                imageView.setImageDrawable(SkinCompatResources.getDrawable(mContext, item.iconRes));
                // Both branches set alpha because cells are recycled; a disabled cell is drawn at
                // 30% opacity, and an enabled one must be restored to full opacity after showing a
                // disabled item.
                if (!item.enabled) {
                    imageView.setAlpha(0.3f);
                    textView.setAlpha(0.3f);
                } else {
                    imageView.setAlpha(1f);
                    textView.setAlpha(1f);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        SkinCompatManager.getInstance().addObserver(skinObserver);
    }

    /**
     * replaceData swaps in the whole list. The click listener gets every tap, including taps on
     * disabled items, since enabled is not checked here.
     */
    public void setItems(BaseQuickAdapter.OnItemClickListener listener, List<StockPopupItem> items) {
        adapter.replaceData(items);
        adapter.setOnItemClickListener(listener);
    }

    public void showAboveAnchor(View anchor) {
        View contentView = getContentView();
        // Measuring with UNSPECIFIED gives the content its natural size, so the measured width and
        // height are valid before the popup is first shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        location[0] = 0;
        location[1] = 0;
        anchor.getLocationOnScreen(location);
        int x = location[0];
        // y is the anchor's bottom edge on screen; subtracting anchorHeight below brings it back
        // to the top edge.
        int y = location[1] + anchor.getHeight();
        int xoff = anchor.getWidth();
        // Centres the popup horizontally on the anchor. Vertically, y - anchorHeight is the
        // anchor's top edge, so the popup's bottom sits on that edge. Example: anchor at x=100 and
        // 200 wide, popup 120 wide, gives left edge 100 + 100 - 60 = 140.
        showAtLocation(anchor, Gravity.START | Gravity.TOP, x + anchorWidth / 2 - width / 2, y - anchorHeight - height);
    }

    public void showBelowAnchor(View anchor) {
        // Returns without showing anything when the anchor's context is reported invalid.
        if (ContextExtensionsKt.isContextInvalid(anchor.getContext())) {
            return;
        }
        View contentView = getContentView();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int anchorHeight = anchor.getHeight();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        location[0] = 0;
        location[1] = 0;
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1] + anchor.getHeight();
        // The left edge sits 12dp right of the anchor's left edge, and the popup's bottom sits 8dp
        // below the anchor's top edge, overlapping it. For example, with the anchor's top at
        // 500px, a 300px-tall popup and 8dp equal to 24px, the top edge is 500 - 300 + 24 = 224.
        showAtLocation(anchor, Gravity.START | Gravity.TOP,
                x + DensityUtils.dp2px(12f),
                y - anchorHeight - height + DensityUtils.dp2px(8f));
    }

    @Override
    public void dismiss() {
        // The observer is removed only here, after the window closes; a window that is never
        // dismissed stays registered with the skin manager.
        super.dismiss();
        SkinCompatManager.getInstance().deleteObserver(skinObserver);
    }
}
