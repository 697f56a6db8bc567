/*
 * Serves as the order service behind an ARouter route. Nearly every method hands its work straight
 * on to the OrderManager singleton (order lists, listeners, refresh), to the OrderUtils,
 * OrderTypeUtils and TradeOrderHelper helpers (status text and colors, filters, summaries, the
 * order dialog) or to UI entry points (an activity, dialogs and stock-detail order views). The
 * class keeps no state of its own, so calls can come in any order. refresh runs through
 * refreshWithCallback, and both end in OrderManager.refreshDelayed. Its one piece of real logic is
 * filterUnderlyingOrders, which groups orders by name, sorts each group newest first, orders the
 * groups by fields of the name and marks the head of each group for a title.
 */
package com.melritec.mdtrade.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.android.mdtrade.export.entity.OrderCompose;
import com.melritec.android.mdtrade.export.entity.OrderStockInfo;
import com.melritec.android.mdtrade.export.inter.OrderListCallback;
import com.melritec.android.mdtrade.export.service.OrderService;
import com.melritec.android.mdtrade.export.view.StockDetailOrderProviderView;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.mdtrade.activity.OptionsOrderTodayListActivity;
import com.melritec.mdtrade.dialogs.BatchWithdrawalOrderDialog;
import com.melritec.mdtrade.manager.OrderManager;
import com.melritec.mdtrade.utils.OrderTypeUtils;
import app.ordertype.OrderTypeRegistry;
import com.melritec.mdtrade.utils.OrderUtils;
import com.melritec.mdtrade.utils.TradeOrderHelper;
import com.melritec.mdtrade.widget.strategy.StockDetailGridOrderView;
import com.melritec.mdtrade.widget.view.StockDetailOrderView;
import com.melritec.mdtrade.widget.view.StockDetailRspOrderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import appcontext.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.trade.settings.TradePreferences;

@Route(path = "/order/service", name = "provider service for order")
public class OrderServiceImpl implements OrderService {
    /**
     * Does nothing, because every method reaches shared singletons or builds what it needs on each
     * call.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void refreshWithCallback(boolean forceUseHttp, @Nullable RefreshDataResult dataResult) {
        // The middle argument is always null here; the optional result callback is passed on to
        // the manager.
        OrderManager.getInstance().refreshDelayed(forceUseHttp, null, dataResult);
    }

    @Override
    public int getOrderStatusColor(Context context, String status) {
        return OrderUtils.Companion.getStatusColor(context, status);
    }

    @Override
    public String getOrderStatusText(Context context, String status) {
        return OrderUtils.Companion.getStatusText(context, status);
    }

    @Override
    public int getOrderStatusIcon(@Nullable String status) {
        return OrderUtils.Companion.getStatusIconRes(status);
    }

    @Override
    public boolean isOrderFinished(String status) {
        return OrderUtils.Companion.isFinalStatus(status);
    }

    @Override
    public boolean isOrderEditable(String status) {
        // Editable and withdrawable both use isActiveStatus, so they give the same answer for any
        // status.
        return OrderUtils.Companion.isActiveStatus(status);
    }

    @Override
    public boolean isOrderCancellable(@Nullable String status) {
        return OrderUtils.Companion.isCancelInProgress(status);
    }

    @Override
    public boolean isOrderWithdrawable(String status) {
        return OrderUtils.Companion.isActiveStatus(status);
    }

    @Override
    public boolean isMarketOrderType(String name) {
        return OrderTypeRegistry.INSTANCE.isReplaceable(name);
    }

    @Override
    @Nullable
    public List<Order> getAllOrders() {
        return OrderManager.getInstance().getOrders();
    }

    @Override
    @Nullable
    public List<Order> getOrdersByCounter(@Nullable String counter) {
        return OrderManager.getInstance().getOrdersByCounterId(counter);
    }

    @Override
    public boolean canTradeCounter(@Nullable String counter) {
        return OrderManager.getInstance().hasOrderFor(counter);
    }

    @Override
    @NonNull
    public List<Order> filterUnderlyingOrders(@Nullable String underlyingId, @Nullable List<? extends Order> orders) {
        // A null or empty input gives a new, mutable, empty list, never null, which keeps the
        // @NonNull contract.
        if (CollectionUtils.isEmpty(orders)) {
            return new ArrayList<>();
        }
        // A LinkedHashMap keeps the groups in the order their names first appear. That order is
        // the final one when there is a single group, and it also decides the order of groups the
        // comparator finds equal.
        Map<String, List<Order>> orderMap = new LinkedHashMap<>();
        for (Order order : orders) {
            // Orders that are null or have an empty name are left out of the result entirely, not
            // just left ungrouped.
            if (order == null || TextUtils.isEmpty(order.getName())) {
                continue;
            }
            List<Order> oList = orderMap.get(order.getName());
            if (oList == null) {
                oList = new ArrayList<>();
            }
            oList.add(order);
            orderMap.put(order.getName(), oList);
        }
        // Each group is sorted by order time, newest first; times 100 and 200 come out as [200,
        // 100].
        for (Map.Entry<String, List<Order>> item : orderMap.entrySet()) {
            List<Order> tmps = item.getValue();
            if (tmps != null && tmps.size() > 1) {
                Collections.sort(tmps, (o1, o2) -> Long.compare(o2.getOrderTime(), o1.getOrderTime()));
            }
        }
        //按名称中以空格分隔的各段排序：第二、三段按数值升序，第四段按字符串排序。
        if (orderMap.size() > 1) {
            // The entries are copied into a list because a map can't be sorted in place; the map
            // is then rebuilt from the sorted list so that it keeps the new order.
            List<Map.Entry<String, List<Order>>> list = new LinkedList<>(orderMap.entrySet());
            Collections.sort(list, (o1, o2) -> {
                // Field 0 is never compared. For example, "ABC 3 15 P" against "ABC 3 12 C": field
                // 1 is 3 on both sides, and field 2 gives 15 - 12 = 3, so the second name sorts
                // first.
                String[] s1 = o1.getKey().split(" ");
                String[] s2 = o2.getKey().split(" ");
                int size1 = s1.length;
                int size2 = s2.length;
                if (size1 > 1 && size2 > 1) {
                    int time1 = NumberUtils.parseInt(s1[1]);
                    int time2 = NumberUtils.parseInt(s2[1]);
                    if (time1 != time2) {
                        return time1 - time2;
                    }
                    if (size1 > 2 && size2 > 2) {
                        int price1 = NumberUtils.parseInt(s1[2]);
                        int price2 = NumberUtils.parseInt(s2[2]);
                        if (price1 != price2) {
                            return price1 - price2;
                        }
                        if (size1 > 3 && size2 > 3) {
                            String type1 = s1[3];
                            String type2 = s2[3];
                            // If either fourth field is empty, which can happen when a name has
                            // two spaces in a row, the pair counts as equal.
                            if (!TextUtils.isEmpty(type1) && !TextUtils.isEmpty(type2)) {
                                return type1.compareTo(type2);
                            }
                        }
                    }
                }
                // A pair counts as equal when a field is missing on either side before a
                // difference is found. Collections.sort is stable, so equal groups keep the order
                // they were first seen in.
                return 0;
            });
            orderMap = new LinkedHashMap<>();
            for (Map.Entry<String, List<Order>> item : list) {
                orderMap.put(item.getKey(), item.getValue());
            }
        }
        List<Order> finalList = new ArrayList<>();
        for (Map.Entry<String, List<Order>> item : orderMap.entrySet()) {
            //每组的首个订单在其代码与传入代码不同时显示标题
            List<Order> l = item.getValue();
            if (l != null && l.size() > 0) {
                // The flag is set only on the newest order of each group, and it is false whenever
                // underlyingId is null. The passed Order objects are changed in place, and orders
                // later in a group keep whatever flag value they already had.
                l.get(0).needShowTitle = underlyingId != null && !underlyingId.equals(l.get(0).getCounter_id());
                finalList.addAll(l);
            }
        }
        // Orders of the same name stay next to each other in the flat list, so the flagged head
        // comes just before the rest of its group.
        return finalList;
    }

    @Override
    public List<Order> filterOrdersByCurrency(List<? extends Order> orders, String currency) {
        return OrderUtils.Companion.filterByCurrency(orders, currency);
    }

    @Override
    public List<Order> filterOrdersByMarket(List<? extends Order> allOrders, String market) {
        return OrderUtils.Companion.filterByMarket(allOrders, market);
    }

    @Override
    public String buildOrderSummary(List<OrderCompose> orders, Boolean needCost) {
        return OrderUtils.Companion.getFilledRatioText(orders, needCost);
    }

    @Override
    public void showUnderlyingOrders(@Nullable String underlyingSymbol, @NonNull FragmentManager fragmentManager) {
        // Starts the options order list from the application-wide context in AppContextHolder, for
        // the given underlying symbol; the FragmentManager argument is not used.
        OptionsOrderTodayListActivity.Companion.start(AppContextHolder.getContext(), underlyingSymbol);
    }

    @Override
    public void removeOrderWatcher(@NonNull OrderListCallback callback) {
        OrderManager.getInstance().removeListener(callback);
    }

    @Override
    public boolean hasOpenOrders(@Nullable String counterId) {
        // Looks at no live orders, only the set of counter ids kept in TradePreferences history.
        // An empty id or an empty set gives false.
        if (TextUtils.isEmpty(counterId)) {
            return false;
        }
        Set<String> tmps = TradePreferences.INSTANCE.getHistoryCounterIds();
        if (CollectionUtils.isEmpty(tmps)) {
            return false;
        }
        return tmps.contains(counterId);
    }

    @Override
    public void cancelAllOrders(@Nullable Context context) {
        // With no context the batch withdrawal dialog can't be shown, so the call does nothing.
        if (context == null) {
            return;
        }
        BatchWithdrawalOrderDialog.Companion.createInstance().show(context);
    }

    @Override
    public String[] getOrderActions(Context context, Order order) {
        return OrderUtils.Companion.getPriceAndTriggerTexts(context, order);
    }

    @Override
    @NonNull
    public String buildOrderTip(@Nullable String market, boolean edit, @Nullable Integer orderType, Integer orderSide, @Nullable Set<String> expiredDates) {
        return OrderTypeUtils.INSTANCE.getCurrentDealType(market, edit, orderType, orderSide, expiredDates);
    }

    @Override
    @NonNull
    public List<OrderCompose> toOrderComposes(@Nullable List<? extends Order> orders, @Nullable TrackLogData trackLogData) {
        return OrderUtils.Companion.toOrderComposes(orders, trackLogData);
    }

    @Override
    public void submitOrder(
            @Nullable String submitDirect, @Nullable String orderId, @NonNull String orderSide, @NonNull String outsideRthStr,
            @Nullable Double estimateRate, @Nullable String marketLevel, double estimateAmount, int timeInForce,
            @Nullable String channel, @NonNull DealInfoBean dealInfos, @Nullable OrderStockInfo stockInfo, @Nullable Integer submitAction,
            @Nullable Integer orderUnit, @Nullable Integer submitPrice, @Nullable Integer channelSource, @Nullable Boolean releaseOrder, @NonNull FragmentActivity activity,
            boolean triggerPriceRate, @Nullable String protectPriceIfLess, @Nullable String protectPriceIfUp, @Nullable String triggerPriceRate1, @Nullable String triggerPriceRate2,
            @NonNull Function4<? super Boolean, ? super Order, ? super String, ? super Integer, Unit> dealListener) {
        // All arguments are passed on unchanged and in the same order; the outcome reaches the
        // caller only through dealListener.
        TradeOrderHelper.INSTANCE.showNormalOrderDialog(
                submitDirect, orderId, orderSide, outsideRthStr, estimateRate, marketLevel, estimateAmount, timeInForce,
                channel, dealInfos, stockInfo, submitAction, orderUnit, submitPrice, channelSource, releaseOrder, activity,
                triggerPriceRate, protectPriceIfLess, protectPriceIfUp, triggerPriceRate1, triggerPriceRate2, dealListener);
    }

    @Override
    public void addOrderWatcher(@Nullable LifecycleOwner owner, @NonNull OrderListCallback callback) {
        // Works together with removeOrderWatcher, which passes the same callback instance to
        // OrderManager.removeListener.
        OrderManager.getInstance().addListener(owner, callback);
    }

    @Override
    public void openOrderControl(FragmentActivity mActivity, OrderCompose child, OrderControlListener listener) {
        // Shows the cancel confirmation dialog for the given order and reports the result through
        // the listener.
        OrderUtils.Companion.showCancelConfirmDialog(mActivity, child, listener);
    }

    @Override
    public void refresh(boolean forceUseHttp) {
        // Same as refreshWithCallback with no result callback.
        refreshWithCallback(forceUseHttp, null);
    }

    @NonNull
    @Override
    public StockDetailOrderProviderView getStockDetailOrderView(@NonNull Context context) {
        // Each of these three factory methods builds a new view on every call: this one a grid
        // view, the next a plain order view and the last a StockDetailRspOrderView.
        return new StockDetailGridOrderView(context);
    }

    @NonNull
    @Override
    public StockDetailOrderProviderView getOrderProvider(@NonNull Context context) {
        return new StockDetailOrderView(context);
    }

    @NonNull
    @Override
    public StockDetailOrderProviderView getOrderPanelView(@NonNull Context context) {
        return new StockDetailRspOrderView(context);
    }
}
