/*
 * Shows one list of orders held in two parallel lists. `orders` keeps the matching orders, and
 * `shown` is rebuilt from it for the adapter. Today's list (type 0) is seeded from OrderManager's
 * current orders and replaced on each of its pushes. Refreshing today's list only asks
 * OrderManager to reload, so new data arrives through the same push callback. The history list
 * (type 1) asks the server one page at a time and appends load-more pages. Every incoming order
 * passes matches(), so the counter and keyword filter is applied on the device for both types.
 */
package com.melritec.mdtrade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.RequestCallback2;

import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.android.mdtrade.export.entity.OrderCompose;
import com.melritec.android.mdtrade.export.inter.OrderListCallback;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.core.network.TrackLogData;
import com.melritec.mdtrade.adapter.MyOrderAdapter;
import com.melritec.mdtrade.data.api.TradeService2;
import com.melritec.mdtrade.manager.OrderManager;
import com.melritec.mdtrade.utils.OrderUtils;
import com.melritec.mdtrade.widget.order.OrderDataErrorView;
import com.melritec.mdtrade.widget.order.OrderFilterView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.melritec.libpierui.card.CardLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The order list (/order/my_order): today's orders (type 0), kept by OrderManager and updated by
 * its pushes, or the order history (type 1), paged from /v4/orders/history. "ALL" lists every
 * stock, another counter id only that stock's orders; the keyword keeps orders whose name or
 * counter id contains it. Pull to refresh asks the broker again; a failed or empty answer shows
 * the error view.
 */
public class MyOrderFragment extends FBaseFragment {

    /**
     * One shared factory instance, so callers create fragments through FACTORY.newInstance(...).
     */
    public static final Factory FACTORY = new Factory();

    private static final String KEY_TYPE = "type";
    private static final String KEY_COUNTER_ID = "counter_id";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_SMALL = "is_small";
    private static final String KEY_SHOW_FILTER = "show_filter";
    private static final String KEY_ORDER_TYPE = "order_type";
    private static final int PAGE_SIZE = 20;

    /**
     * The view fields are used only behind null checks, so each step still runs when a view is
     * absent.
     */
    RecyclerView followsRv;
    TextView wealthItemOrderTv1;
    TextView wealthItemOrderTv2;
    TextView wealthItemOrderTv3;
    TextView wealthItemOrderTv4;
    TextView wealthItemOrderTv5;
    LinearLayout llOrderHead;
    SmartRefreshLayout refreshLayout;
    OrderDataErrorView dataErrorView;
    OrderFilterView mViewFilter;
    RelativeLayout rlSearch;
    CardLinearLayout cardLayout;
    ImageView ivCancelAll;
    RelativeLayout rvLayout;

    private int type;
    /**
     * "ALL" means no counter filter, both in matches() and in the history request.
     */
    private String counterId = "ALL";
    private String keyword;
    private boolean isSmall;
    private boolean showFilter;
    private int orderType;
    /**
     * The last history page that loaded; it starts at 1 and changes only when a load succeeds.
     */
    private int page = 1;
    private final List<Order> orders = new ArrayList<>();
    /**
     * The adapter holds this exact list instance, so it is cleared and refilled in place, never
     * reassigned.
     */
    private final List<OrderCompose> shown = new ArrayList<>();
    private MyOrderAdapter adapter;

    private final OrderListCallback orderListCallback = new OrderListCallback() {
        @Override
        public void onOrderListChange(List<Order> orderEntities, int changeType, @Nullable TrackLogData trackLogData) {
            // Pushes only matter for today's list; the history list ignores them.
            if (type == 0) {
                setOrders(orderEntities, true);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_fragment_my_order;
    }

    @Override
    protected void initParams(@Nullable Bundle args) {
        // With no arguments the defaults stay: type 0, counter "ALL" and no keyword.
        if (args == null) {
            return;
        }
        type = args.getInt(KEY_TYPE);
        // A missing or null counter id also reads as "ALL", so a factory call with a null
        // counterId lists every stock.
        counterId = args.getString(KEY_COUNTER_ID, "ALL");
        keyword = args.getString(KEY_KEYWORD);
        isSmall = args.getBoolean(KEY_SMALL);
        showFilter = args.getBoolean(KEY_SHOW_FILTER);
        orderType = args.getInt(KEY_ORDER_TYPE);
    }

    @Override
    protected void initViews() {
        adapter = new MyOrderAdapter(requireContext(), shown, type, isSmall);
        if (followsRv != null) {
            followsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
            followsRv.setAdapter(adapter);
        }
        if (mViewFilter != null) {
            mViewFilter.setVisibility(showFilter ? View.VISIBLE : View.GONE);
        }
        if (refreshLayout != null) {
            // Only the history list pages, so load-more is turned off for today's orders.
            refreshLayout.setEnableLoadMore(type == 1);
            refreshLayout.setOnRefreshListener(layout -> load(true));
            refreshLayout.setOnLoadMoreListener(layout -> load(false));
        }
        if (type == 0) {
            OrderManager.getInstance().addListener(getViewLifecycleOwner(), orderListCallback);
            // The cached orders are shown at once, before the refresh below answers.
            setOrders(OrderManager.getInstance().getOrders(), true);
        }
        load(true);
    }

    /** Today's orders are refreshed through OrderManager; history is asked page by page. */
    private void load(boolean refresh) {
        if (type == 0) {
            // The refresh indicator stops right away, because the reload result arrives through
            // orderListCallback and not through this call.
            OrderManager.getInstance().refresh(false);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        // A refresh asks for page 1; after page 3 has loaded, load-more asks for page 4.
        int requestPage = refresh ? 1 : page + 1;
        // The keyword is not sent to the server; it is applied by matches() on each returned
        // order.
        TradeService2.TradeServiceCompanion.getApi8()
                .getOrderHistory(requestPage, PAGE_SIZE, orderType, "ALL".equals(counterId) ? null : counterId,
                        null, null, null, null, null, null, null, null)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<Order>>() {
                    @Override
                    public void onReqSuccess(FPageResult<Order> result) {
                        finishLoading(refresh);
                        // The page advances only here, so a failed load-more asks for the same
                        // page again next time.
                        page = requestPage;
                        // A null result on refresh empties the list; on load-more it keeps what is
                        // already shown.
                        setOrders(result == null ? null : result.getList(), refresh);
                        if (refreshLayout != null && result != null) {
                            // Load-more stops once the server reports no further pages.
                            refreshLayout.setNoMoreData(!result.has_more);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        finishLoading(refresh);
                        // A failure keeps the orders already shown; the error view appears only
                        // when there are none.
                        if (orders.isEmpty() && dataErrorView != null) {
                            dataErrorView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void finishLoading(boolean refresh) {
        if (refreshLayout == null) {
            return;
        }
        if (refresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void setOrders(@Nullable List<Order> list, boolean replace) {
        if (replace) {
            orders.clear();
        }
        if (list != null) {
            for (Order order : list) {
                if (matches(order)) {
                    orders.add(order);
                }
            }
        }
        // The whole display list is rebuilt from `orders` each time, whether the new orders
        // replaced or were appended.
        shown.clear();
        shown.addAll(OrderUtils.Companion.toOrderComposes(orders, null));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (dataErrorView != null) {
            // The error view also shows when a successful answer leaves nothing that matches.
            dataErrorView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private boolean matches(Order order) {
        if (order == null) {
            return false;
        }
        // A counter filter other than "ALL" keeps only orders with exactly that counter id.
        if (!"ALL".equals(counterId) && !TextUtils.equals(counterId, order.getCounterId())) {
            return false;
        }
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        String name = order.getName();
        String code = order.getCounterId();
        // The name must contain the keyword exactly as typed, while the counter id is compared
        // ignoring case. For example, keyword "aapl" matches counter id "AAPL".
        return (name != null && name.contains(keyword)) || (code != null && code.toUpperCase().contains(keyword.toUpperCase()));
    }

    public static final class Factory {

        public MyOrderFragment newInstance(int type, String counterId, boolean isSmall, boolean showFilter) {
            // The short form passes no keyword and order type 0.
            return newInstance(type, counterId, null, isSmall, showFilter, 0);
        }

        public MyOrderFragment newInstance(int type, String counterId, String keyword, boolean isSmall,
                                           boolean showFilter, int orderType) {
            Bundle args = new Bundle();
            args.putInt(KEY_TYPE, type);
            args.putString(KEY_COUNTER_ID, counterId);
            args.putString(KEY_KEYWORD, keyword);
            args.putBoolean(KEY_SMALL, isSmall);
            args.putBoolean(KEY_SHOW_FILTER, showFilter);
            args.putInt(KEY_ORDER_TYPE, orderType);
            MyOrderFragment fragment = new MyOrderFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
