/*
 * Popup window that lists trading-session choices for a stock and reports the tapped one. The
 * constructor fills the rows straight away. For a sub-market symbol it uses the symbol's own
 * session list; otherwise it uses the general list, shaped by isFiltered. Each row carries the
 * session's title text and its type value. A tap sends both to the PopupSelectListener and closes
 * the popup. PopAdapter draws a check mark on the row at the selected position, which
 * setSelectedPosition can change while the popup exists.
 */
package com.melritec.market.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.util.TradeSessionUtils;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import com.melritec.core.uitls.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 美股-盘前盘后 类型选择
 */
public class ChooseUsStockAfterBeforePop extends RelativePopupWindow {

    private List<PopupListItemBean> items = new ArrayList<>();

    private PopAdapter popAdapter;

    private PopupSelectListener listener;

    /**
     * Defaults to 0, so the first row is marked until setSelectedPosition is called.
     */
    private int selectedPosition;

    private boolean isFiltered;
    private String symbol;
    private String market;
    public ChooseUsStockAfterBeforePop(Context context, boolean isFiltered, String market, String symbol) {
        super(context);
        this.isFiltered = isFiltered;
        this.market = market;
        this.symbol = symbol;
        initView(context);
    }

    /**
     * Clears and refills items, turning each session into a bean holding its resolved title string
     * and its type as the value.
     */
    private void loadItems(Context context) {
        List<TradeSessionUtils.SessionItem> sessionItems;
        if (MarketUtils.Companion.isSubMarket(market, symbol)) {
            sessionItems = TradeSessionUtils.buildSessionList(symbol);
        }else {
            sessionItems = TradeSessionUtils.buildSessionItems(isFiltered);
        }
        items.clear();
        for (int i = 0; i < sessionItems.size(); i++) {
            TradeSessionUtils.SessionItem item = sessionItems.get(i);
            items.add(new PopupListItemBean(context.getResources().getString(item.titleRes), item.type));
        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null);

        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 126dp when the current language is exactly "en" and 84dp otherwise.
        if (StringHelper2.equalsNotEmpty(LanguageUtils.getCurrentLanguage(), "en")) {
            setWidth(DensityUtils.dp2px(context, 126.0F));
        } else {
            setWidth(DensityUtils.dp2px(context, 84.0F));
        }
        setOutsideTouchable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows must be loaded before the adapter is built, because the adapter is given this same
        // items list.
        loadItems(context);
        popAdapter = new PopAdapter(R.layout.market_us_stock_choose_item, items);
        recyclerView.setAdapter(popAdapter);
        // Runs inside the constructor, before any caller can set a position, so this always
        // applies the default 0.
        popAdapter.setCurrentPosition(selectedPosition);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The value sent to the listener is the session type stored when the rows were
                // built, not the row position.
                int value = items.get(position).getValue();
                String displayStr = items.get(position).getDisplayStr();
                popAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(displayStr, value);
                }
                dismiss();
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
    }

    public void setListener(PopupSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Updates the marker at once if the adapter already exists, which is always the case after
     * construction.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (popAdapter != null) {
            popAdapter.setCurrentPosition(selectedPosition);
            popAdapter.notifyDataSetChanged();
        }

    }

    public interface PopupSelectListener {
        void onItemSelected(String displayStr, int value);
    }

    /**
     * Adapter that shows each row's text and a check mark only on the row at currentPosition.
     */
    public static class PopAdapter extends BaseQuickAdapter<PopupListItemBean, BaseViewHolder> {

        private int currentPosition;

        public PopAdapter(int layoutResId, @Nullable List<PopupListItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PopupListItemBean item) {
            helper.setText(R.id.tv_grade, item.getDisplayStr());
            // Compares the row's layout position, so the marker follows the position and not a
            // particular item.
            if (helper.getLayoutPosition() == currentPosition) {
                helper.setVisible(R.id.imgChoose, true);
            } else {
                helper.setVisible(R.id.imgChoose, false);
            }
        }

        public void setCurrentPosition(int position) {
            this.currentPosition = position;
        }
    }

}
