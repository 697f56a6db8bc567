/*
 * Holds the shared order-list state for a fragment that lets the user pick orders of one stock.
 * loadOrders fetches trade shares for counterId and fills allOrders. filterOrders narrows
 * allOrders into filteredOrders by action and updated time, using filters that subclasses supply.
 * The stock comes from the arguments in initParams or from a later setStock call, and setStock
 * also reloads. Both lists are final, so they are only cleared and refilled, never replaced.
 */
package com.melritec.libcomment.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.community.api.SocialApi;
import callback.RequestCallback2;

import com.melritec.common.base.LazyBaseFragment;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libcomment.entity.CommentOrder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public abstract class SubChooseOrderBaseFragment extends LazyBaseFragment<IPresenter<?>> {
    /**
     * These keys name the argument bundle entries that initParams reads.
     */
    protected static final String STOCK_KEY = "stock";
    protected static final String SHOW_AMOUNT_KEY = "show_amount";
    protected static final String FROM_LONGRICH_KEY = "from_longRich";
    /**
     * filteredOrders is a subset of allOrders in the same order. Both lists are refilled in place
     * by loadOrders and filterOrders.
     */
    protected final List<CommentOrder> filteredOrders = new ArrayList<>();
    protected final List<CommentOrder> allOrders = new ArrayList<>();
    protected Stock stock;
    protected boolean showAmount;
    protected String counterId;
    protected boolean fromLongRich;
    /**
     * Set after each successful load from total_count and limit; an empty response sets it to
     * false.
     */
    protected boolean hasMore;
    protected int limit;

    /**
     * Rebuilds filteredOrders from allOrders and keeps their order. An action filter of 0 or a
     * null start or end time turns that check off. Times are parsed as numbers, and both bounds
     * are inclusive: with start "100" and end "200", an order updated at 200 stays and one at 201
     * is dropped. A time string that is not a number makes parseLong throw. The method ends by
     * calling updateOrderView.
     */
    public void filterOrders() {
        filteredOrders.clear();
        for (CommentOrder order : allOrders) {
            if (getActionFilter() != 0) {
                if (order.getAction() != getActionFilter()) {
                    continue;
                }
            }
            if (getEndTime() != null && order.getUpdated_at() > Long.parseLong(getEndTime())) {
                continue;
            }
            if (getStartTime() != null && order.getUpdated_at() < Long.parseLong(getStartTime())) {
                continue;
            }
            filteredOrders.add(order);
        }
        updateOrderView();
    }

    /**
     * Passes the current time in seconds as the last argument; for example, 1700000000123 ms
     * becomes "1700000000". bindLifecycle(this) ties the callback to this fragment's lifecycle.
     */
    public void loadOrders() {
        SocialApi.api
                .getTradeDoneShare(counterId,
                        0,
                        null,
                        String.valueOf(System.currentTimeMillis() / 1000))
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<CommentOrder>>() {
                    @Override
                    public void onReqSuccess(FPageResult<CommentOrder> response) {
                        // An empty or null response clears any orders already loaded, tells
                        // onOrdersUpdated and returns early.
                        if (response == null || CollectionUtils.isEmpty(response.getList())) {
                            hasMore = false;
                            allOrders.clear();
                            filteredOrders.clear();
                            onOrdersUpdated();
                            return;
                        }
                        List<CommentOrder> orders = response.getList();
                        // For example, total_count 45 with limit 20 sets hasMore to true, and
                        // total_count 20 sets it to false.
                        limit = response.limit;
                        hasMore = response.total_count > limit;
                        allOrders.clear();
                        allOrders.addAll(orders);
                        filteredOrders.clear();
                        // The new orders are copied unfiltered and onOrdersUpdated is called
                        // instead of filterOrders. filteredOrders equals allOrders until
                        // filterOrders runs again.
                        filteredOrders.addAll(allOrders);
                        onOrdersUpdated();
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        ToastUtils.showErrorToastText(message);
                    }
                });
    }

    /**
     * Returning 0 turns off the action check in filterOrders.
     */
    protected abstract int getActionFilter();

    /**
     * Both times are decimal strings compared with getUpdated_at, or null to leave that side open.
     */
    protected abstract String getEndTime();

    protected abstract String getStartTime();

    protected abstract void onStockChanged();

    protected abstract void updateOrderView();

    protected abstract void onOrdersUpdated();

    /**
     * Redraws straight away so the new amount setting shows without reloading.
     */
    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
        updateOrderView();
    }

    /**
     * stock must be non-null, because getCounter_id is called on it. onStockChanged runs before
     * loadOrders, so the subclass sees the new stock before the request starts.
     */
    public void setStock(Stock stock) {
        this.stock = stock;
        this.counterId = stock.getCounter_id();
        onStockChanged();
        loadOrders();
    }

    @Override
    protected void initParams(@Nullable Bundle arguments) {
        if (arguments != null) {
            this.stock = arguments.getParcelable(STOCK_KEY);
            if (this.stock != null) {
                this.counterId = this.stock.getCounter_id();
            }
            this.showAmount = arguments.getBoolean(SHOW_AMOUNT_KEY);
            this.fromLongRich = arguments.getBoolean(FROM_LONGRICH_KEY);
        }
    }

    public abstract void setupViews();
}
