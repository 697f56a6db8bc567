package com.melritec.mdtrade.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.account.AccountStorage;
import app.shim.SwitchAccountEvent;
import app.trade.settings.TradePreferences;
import callback.RequestCallback2;

import com.alibaba.fastjson.TypeReference;
import com.google.protobuf.util.JsonFormat;
import com.melritec.android.mdtrade.export.entity.GridOrder;
import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.android.mdtrade.export.entity.OrderWsData;
import com.melritec.android.mdtrade.export.inter.OrderListCallback;
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.android.mdtrade.export.service.OrderService;
import com.melritec.android.mdtrade.export.util.TradePageTracker;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.ApiTracker;
import com.melritec.common.utils.DebugConfig;
import com.melritec.common.utils.trackdata.TrackDataUtils;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.cache.AppCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.mdtrade.data.api.TradeService2;
import com.melritec.mdtrade.utils.OrderToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import lb.order.connect.OrderPB;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.EventBusHelper;

/**
 * Process-wide holder of today's order list for the current account. It rebuilds the list over
 * HTTP and patches it from websocket pushes, then fans each change out to the registered
 * callbacks.
 */
public class OrderManager {
    /**
     * Copy-on-write, so callbacks may add or remove themselves during a notification loop without
     * a ConcurrentModificationException.
     */
    private final Set<OrderListCallback> listeners = new CopyOnWriteArraySet<>();
    /**
     * Replaced wholesale by updateOrders, so callers of getOrders may hold a list that is no
     * longer current.
     */
    private List<Order> orders = new ArrayList<>();
    protected AccountService accountService;
    protected TradeService tradeService;
    protected WealthService wealthService;
    protected RequestCall<FPageResult<Order>> request;
    protected String cacheKey;
    /**
     * Guards against overlapping fetches. While it is true, further loadOrders calls are dropped
     * rather than queued.
     */
    protected boolean requesting;

    private OrderManager() {
        tradeService = RouterTable.INSTANCE.openTradeService().getProvider().get();
        accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
        wealthService = RouterTable.INSTANCE.openWealthService().getProvider().get();
        cacheKey = "ORDER_TODAY_LIST_CACHE";
        requesting = false;
        // Shared by the stock and LB websocket topics, which are both bound to this listener
        // below.
        IWSCallBack<String> stockOrderListener = new IWSCallBack<String>() {
            @Override
            public void onWSReceived(String wsTopic) {
                TradePageTracker.INSTANCE.addChildEvent(TradePageTracker.INSTANCE.getOrderStatusChangeEvent(), "WS通知");
                if (wsTopic != null) {
                    OrderWsData orderWsData = JsonUtils.jsonToObject(wsTopic, OrderWsData.class);
                    if (orderWsData != null) {
                        Order order;
                        // For LB-channel pushes, the full payload is also parsed as an Order and
                        // merged with the ws data. Other channels build the order from the ws
                        // fields alone.
                        if (CommonConst.LB_CODE.equals(orderWsData.getAccount_channel())) {
                            order = Order.createInstance(JsonUtils.jsonToObject(wsTopic, Order.class), orderWsData);
                        } else {
                            order = Order.createInstance(orderWsData);
                        }
                        if (order == null) {
                            return;
                        }
                        OrderToastUtils.showOrderToast(order);
                        // True means the order is new, or is of a kind this class does not patch
                        // in place, so the whole list must be fetched again.
                        boolean updateNew = upsertOrder(order);
                        TradePageTracker.INSTANCE.addChildEvent(TradePageTracker.INSTANCE.getOrderStatusChangeEvent(), "WS触发渲染");
                        if (!CollectionUtils.isEmpty(listeners)) {
                            for (OrderListCallback listener : listeners) {
                                if (listener != null) {
                                    listener.onOrderUpdated(order);
                                }
                            }
                        }
                        TradePageTracker.INSTANCE.addChildEvent(TradePageTracker.INSTANCE.getOrderStatusChangeEvent(), "页面刷新可交互");
                        if (updateNew) {// 新订单，重新拉取列表
                            loadOrders(true, orderWsData.getExec_type(), null);
                        } else {// 已有订单已就地更新
                            // Passes the same list instance back in. mergeLastDone then copies
                            // last_done from each order onto itself, and listeners are notified
                            // with the in-place edits.
                            updateOrders(orders, orderWsData.getExec_type(), true, null, null);
                        }
                        ApiTracker.INSTANCE.addWsReceive(order.getId(), System.currentTimeMillis());
                        ApiTracker.INSTANCE.addWsPtmLbtm(order.getPoems_timestamp(), order.getMelritec_timestamp(), order.getId(), order.getStatus());
                        TradePageTracker.INSTANCE.stopEventChain(TradePageTracker.INSTANCE.getOrderStatusChangeEvent());
                    }
                }
            }
        };
        WSApi.bindOrderStateChange(stockOrderListener);


        IWSCallBack<String> gridOrderListener = new IWSCallBack<String>() {
            @Override
            public void onWSReceived(String topicMsg) {
                // A malformed grid message is only logged. It never reaches the stock order list
                // or the cache.
                try {
                    if (DebugConfig.DEBUG) {
                        LogUtils2.log("OrderManager", "onWSReceived: " + topicMsg);
                    }
                    OrderPB.GridOrderV2.Builder builder = OrderPB.GridOrderV2.newBuilder();
                    JsonFormat.parser().ignoringUnknownFields().merge(topicMsg, builder);
                    GridOrder gridOrder = GridOrder.createFrom(builder.build());
                    if (!CollectionUtils.isEmpty(listeners)) {
                        for (OrderListCallback listener : listeners) {
                            if (listener != null) {
                                listener.onGridOrderUpdated(gridOrder);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils2.log("OrderManager", "onWSReceived: " + e.getMessage());
                }

            }
        };
        WSApi.bindGridOrderStateChange(gridOrderListener);

        WSApi.bindLBOrderStateChange(stockOrderListener);

        accountService.addAccountSwitchListener(item -> {
            this.onAccountItemChanged(item);
        });
        accountService.addStatusListener(token -> {
            this.onTextChanged(token);
        });
        tradeService.requestTradeToken(isSuccess -> {
            this.onFlagChanged(isSuccess);
        });
        EventBusHelper.registerIfNeeded(this);
        // Runs one second after construction, on the delayed task queue.
        refresh(false);
    }

    /**
     * Holder idiom: the instance is built lazily and thread-safely on the first getInstance call.
     */
    private static class Holder {
        private static final OrderManager instance = new OrderManager();

        static OrderManager get() {
            return instance;
        }
    }

    public static OrderManager getInstance() {
        return Holder.get();
    }

    public List<Order> getOrders() {
        return orders;
    }

    public List<Order> getOrdersByCounterId(String counterId) {
        List<Order> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orders) && !TextUtils.isEmpty(counterId)) {
            for (Order order : orders) {
                if (counterId.equals(order.getCounter_id())) {
                    list.add(order);
                }
            }
        }
        return list;
    }


    public List<Order> getOrdersByUnderlying(String underlyingCounterId) {
        List<Order> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orders) && !TextUtils.isEmpty(underlyingCounterId)) {
            for (Order order : orders) {
                // Keeps orders on derivatives of the underlying and excludes orders placed on the
                // underlying itself.
                if (!underlyingCounterId.equals(order.getUnderlying_counter_id())) {
                    continue;
                }
                if (!underlyingCounterId.equals(order.getCounter_id())) {
                    list.add(order);
                }
            }
        }
        return list;
    }

    public boolean hasOrderFor(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        // Reads the persisted cache rather than the in-memory list, so this works before the first
        // fetch completes.
        List<Order> cachedOrders = getCachedOrders();
        if (CollectionUtils.isEmpty(cachedOrders)) {
            return false;
        }
        for (Order order : cachedOrders) {
            if (code.equals(order.getCounter_id()) || code.equals(order.getUnderlying_counter_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assumes every order in the list has a non-null id. A null id would throw here.
     */
    private Order findOrder(Order newOrder) {
        Order oldOrder = null;
        for (Order order : orders) {
            if (order.getId().equals(newOrder.getId())) {
                oldOrder = order;
                break;
            }
        }
        return oldOrder;
    }

    private void updateOrders(List<Order> updateOrder, int execType, boolean changeWealth, @Nullable OrderService.RefreshDataResult callback, TrackLogData trackLogData) {
        if (updateOrder == null) {
            return;
        }
        synchronized (this) {
            // Runs before the swap so the old list can still donate last_done values to the
            // incoming orders.
            mergeLastDone(orders, updateOrder);
            orders = updateOrder;
            setExecType(updateOrder, execType);
            notifyOrderListChange(execType, trackLogData);
            if (changeWealth) {
                wealthService.init3();
            }
            cacheOrders(updateOrder);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchAccountEvent(SwitchAccountEvent event) {
        refresh(false);
    }

    private void cacheOrders(List<Order> orders) {
        String cache = orders != null ? JsonUtils.objectToJson(orders) : "";
        // The key is scoped per user and per account channel, so cached lists never leak across
        // accounts after a switch.
        AppCache.putStringAsync(cacheKey + AccountStorage.getUuid() + CapitalAccountHelper.getInstance().getAccountChannel(), cache);
    }

    private void notifyOrderListChange(int execType, TrackLogData trackLogData) {
        if (!CollectionUtils.isEmpty(listeners)) {
            for (OrderListCallback listener : listeners) {
                if (listener != null) {
                    listener.onOrderListChange(orders, execType, trackLogData);
                }
            }
        }
    }

    private void onAccountItemChanged(CapitalAccountItem account) {
        refresh(false);
    }

    private void onTextChanged(String token) {
        refresh(false);
    }

    private void onFlagChanged(boolean isSuccess) {
        refresh(false);
    }

    private void refreshOrder(Order order, boolean refreshWealth, OrderService.RefreshDataResult callback) {
        if (order != null) {
            if (!upsertOrder(order)) {
                return;
            }
        }
        //新增订单 需要刷新所有数据
        loadOrders(refreshWealth, 0, callback);
    }

    /**
     * Returns true when the caller should reload the full list. Option and multi-leg orders always
     * return true because they are never patched in place.
     */
    private boolean upsertOrder(Order newOrder) {
        if (StockMarketUtils.isOp(newOrder.getCounter_id())) {
            return true;
        }
        if (newOrder.isMuliLeg()) {
            return true;
        }
        if (CommonConst.LB_CODE.equals(newOrder.getAccount_channel())) {
            // For LB-channel orders the incoming object replaces the old one, with last_done
            // carried over. If several entries share the id, the last match wins.
            int index = -1;
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i) != null) {
                    if (orders.get(i).getId().equals(newOrder.getId())) {
                        copyLastDone(orders.get(i), newOrder);
                        index = i;
                    }
                }
            }
            if (index == -1) {
                orders.add(0, newOrder);
            } else {
                orders.set(index, newOrder);
            }
            return index == -1;
        }
        // For other channels the existing object is mutated, so references that listeners already
        // hold see the new fields.
        Order oldOrder = findOrder(newOrder);
        if (oldOrder != null) {
            Long oldTime = oldOrder.getCurrent_millisecond();
            Long newTime = newOrder.getCurrent_millisecond();
            // An out-of-order push carrying an older timestamp is dropped. For example, an old
            // time of 1700 beats a new time of 1500, so the update is skipped. If either timestamp
            // is null, the update is applied.
            if (oldTime != null && newTime != null && oldTime > newTime) {
                return false;//丢弃老消息
            }
            copyOrderFields(oldOrder, newOrder);
        } else {
            orders.add(0, newOrder);
            return true;
        }
        return true;
    }

    private void loadOrders(boolean changeWealth, int execType, @Nullable OrderService.RefreshDataResult callback) {
        // Every early exit below reports -1 to the callback. All of them except the email branch
        // also empty the list and notify listeners.
        if (accountService.isRegisteredEmail()) {
            if (callback != null) {
                callback.onFailure(-1, "");
            }
            return;
        } else if (!accountService.isTokenValid() || !accountService.isTradeReady()) {
            clearOrders();
            if (callback != null) {
                callback.onFailure(-1, "");
            }
            return;
        } else if (!tradeService.isPwdSet() && accountService.isLoggedAccount()) {
            clearOrders();
            if (callback != null) {
                callback.onFailure(-1, "");
            }
            return;
        }
        // While a fetch is in flight, this call is ignored and its callback is never invoked.
        if (!requesting) {
            if (request != null) {
                request.cancel();
            }
            requesting = true;
            request = TradeService2.TradeServiceCompanion.getApi8()
                    .getTodayOrders(null,
                            "",
                            "",
                            CapitalAccountHelper.getInstance().getAccountChannel(),
                            TradePreferences.INSTANCE.getOrderStatusFilter(true));
            request.enqueue(new RequestCallback2<FPageResult<Order>>() {
                // Filled by onTrackLogData before success or failure, and reported with that
                // outcome.
                TrackLogData trackLogData;

                @Override
                public void onReqSuccess(FPageResult<Order> data) {
                    requesting = false;
                    updateOrders(data.list, execType, changeWealth, callback, trackLogData);
                }

                @Override
                public void onTrackLogData(TrackLogData data, FPageResult<Order> orders) {
                    RequestCallback2.super.onTrackLogData(data, orders);
                    trackLogData = data;
                }

                @Override
                public void onReqFailed(int code, String msg) {
                    requesting = false;
                    if (callback != null) {
                        callback.onFailure(code, msg);
                    }
                    TrackDataUtils.upload(trackLogData);
                }
            });
        }
    }

    private void clearOrders() {
        synchronized (this) {
            this.orders.clear();
            notifyOrderListChange(0, null);
        }
    }

    private void copyOrderFields(Order target, Order source) {
        target.setAction(source.getAction());
        target.setName(source.getName());
        target.setQuantity(source.getQuantity());
        target.setCounter_id(source.getCounter_id());
        target.setOrder_type(source.getOrder_type());
        target.setPrice(source.getPrice());
        target.setExecuted_price(source.getExecuted_price());
        target.setExecuted_qty(source.getExecuted_qty());
        // The source's order time is written into submitted_at.
        target.setSubmitted_at(source.getOrderTime());
        target.setStatus(source.getStatus());
        target.setUpdated_at(source.getUpdated_at());
        target.setMsg(source.getMsg());
        target.setCurrent_millisecond(source.getCurrent_millisecond());
    }

    private void copyLastDone(Order oldOrder, Order target) {
        if (oldOrder != null && target != null) {
            // last_done is copied only when both orders are single-leg.
            if (!oldOrder.isMuliLeg()) {
                if (!target.isMuliLeg()) {
                    target.setLast_done(oldOrder.getLast_done());
                }
            }
        }
    }

    public synchronized void refresh(boolean changeWealth) {
        refreshFor(changeWealth, null);
    }

    public synchronized void refreshFor(boolean changeWealth, Order order) {
        refreshDelayed(changeWealth, order, null);
    }

    /**
     * Every refresh is deferred by one second. Because the requesting flag drops overlapping
     * fetches, several refreshes in a burst can collapse into a single request.
     */
    public synchronized void refreshDelayed(boolean changeWealth, Order order, OrderService.RefreshDataResult callback) {
        TaskExecutor.postDelayed(() -> refreshOrder(order, changeWealth, callback), 1000L);
    }

    /**
     * Listeners are deduplicated by equals. When an owner is given, the listener is removed
     * automatically when that owner is destroyed.
     */
    public synchronized void addListener(@Nullable LifecycleOwner lifecycleOwner, OrderListCallback listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    removeListener(listener);
                }
            });
        }
        listeners.add(listener);
    }

    public void mergeLastDone(List<Order> oldDatas, List<Order> newDatas) {
        if (CollectionUtils.isEmpty(oldDatas)) {
            return;
        }
        if (CollectionUtils.isEmpty(newDatas)) {
            return;
        }
        // Matches by counter id, not by order id, so every new order on the same symbol receives
        // the last_done of the old order.
        for (Order oldOrder : oldDatas) {
            for (Order newOrder : newDatas) {
                if (!TextUtils.isEmpty(oldOrder.getCounter_id())) {
                    if (oldOrder.getCounter_id().equals(newOrder.getCounter_id())) {
                        copyLastDone(oldOrder, newOrder);
                    }
                }
            }
        }
    }

    public synchronized void removeListener(OrderListCallback listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    public List<Order> getCachedOrders() {
        String cache = AppCache.getString4(cacheKey + AccountStorage.getUuid() + CapitalAccountHelper.getInstance().getAccountChannel());
        // Returns whatever JsonUtils yields for a missing or empty cache string. Callers here
        // treat that result through CollectionUtils.isEmpty.
        return JsonUtils.jsonToObjectByType(cache, new TypeReference<ArrayList<Order>>() {
        }.getType());
    }

    public void setExecType(List<Order> list, int execType) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (Order order : list) {
            if (order != null) {
                order.setExec_type(execType);
            }
        }
    }
}
