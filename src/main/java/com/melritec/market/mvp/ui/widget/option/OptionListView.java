/*
 * Shows an option chain as a RecyclerView of strike rows, each pairing a call and a put, with one
 * extra row for the underlying's last-done price placed in the gap between strikes where that
 * price falls. loadOptionList builds the rows and gets the underlying's StockDetail, through a
 * ViewModel or, if that throws, through a direct request plus a quote subscription. Once the
 * detail is known, the last-done row is inserted and scrolled to mid-screen. As the list scrolls
 * or settles, fields are fetched for rows near the screen and price-push subscriptions are swapped
 * to the visible counter ids; each push is merged into its row's security and rebound in place.
 * Market-clear messages, socket re-authentication and sort-manager changes reset or refresh this
 * state, and attach/detach register and release the listeners.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StrikePriceInfo;
import com.melritec.common.kotlin.expansion.RecyclerViewKtKt;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.quoteCenter.util.QuoteSubscribeUtils;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libplayer.util.ScreenUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.StockDetailUpdateListener;
import com.melritec.market.mvp.model.StockDetailViewModel;
import com.melritec.market.mvp.model.StockDetailViewModelFactory;
import com.melritec.market.mvp.ui.widget.scroller.MirrorScrollOffsetAdjuster;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;

import app.warrant.detail.DataCallback;

import j5.AuthSuccessEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass;
import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.OptionFieldsResponseOuterClass;
import lb.quote.gateway.QuoteFieldOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * option tab
 */
public class OptionListView extends BaseStockDetailView
        implements OptionFieldSortManager.OptionFieldListener, QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice>, MotionEventListener {

    /**
     * The callback runs when the list starts being dragged; the scroll listener invokes it without
     * a null check, so it must be set before the user can drag.
     */
    public void setScrollCallBack(@NotNull Function0<Unit> callBack) {
        this.scrollCallback = callBack;
    }

    /**
     * Pass true to subscribe price pushes for the currently tracked ids and false to drop them;
     * the tracked list itself is left as is, so a later resubscribe still knows which ids to
     * release.
     */
    public void setQuoteSubscribed(boolean isScrollMode) {
        if (isScrollMode) {
            QuoteDataCenter.getInstance().subscribeOptionListPrice(subscribedCounterIds, this);
        } else {
            QuoteDataCenter.getInstance().unsubscribeOptionListPrice(subscribedCounterIds, this);
        }
    }
    // UI components
    @BindView(R2.id.rv_unified_list)        RecyclerView           rvData;
    /**
     * Title items that scroll horizontally with the rows through the shared scroller; the left one
     * is hidden unless the sort manager reports all option types zero.
     */
    @BindView(R2.id.scroller_title_left)    ScrollerOptionTitleItem scrollerTitleLeft;
    @BindView(R2.id.scroller_title_right)   ScrollerOptionTitleItem scrollerTitleRight;

    // Data
    private String counterId = "";
    private OptionListAdapterNew adapter;
    /**
     * Shared with the adapter, which gets this same list in its constructor, so every change is
     * made in place and followed by a notify. Strike rows have count 0 and strikeInfo set; the
     * single last-done row has count 1, with expiryDate holding the last-done price and
     * underlyingSymbol the previous close.
     */
    private final List<OptionChainItem> rows = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Underlying's detail, null until the first detail arrives; both push handlers wait for it
     * because handleLastDonePush writes the new price into it.
     */
    private StockDetail stockDetail2;
    private Function0<Unit> scrollCallback;
    /**
     * Latest RecyclerView scroll state; pushes only move the last-done row or rebind holders while
     * it is idle.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Adapter index of the last-done row as returned by insertLastDoneRow, 0 when no row was
     * inserted.
     */
    private int selectedPosition;
    /**
     * Counter ids currently subscribed for option price pushes; replaced on each resubscribe and
     * released on detach.
     */
    private final List<String> subscribedCounterIds = new ArrayList<>();
    /**
     * Passed to the adapter and registered with both title items so their horizontal offsets stay
     * mirrored.
     */
    private final MirrorScrollOffsetAdjuster scroller = new MirrorScrollOffsetAdjuster();
    private IVolcengineService logService = ServiceLocator.getVolcengineService();
    /**
     * Receives repeated updates, as isOneceUpdate returns false. The first stores the detail and
     * positions the list; later ones move the last-done row only for trade status 202, a non-empty
     * and idle list and a matching counter id, so a push never reorders rows mid-scroll.
     */
    private StockDetailUpdateListener stockDetailListener = new StockDetailUpdateListener() {
        @Override
        public boolean isOneceUpdate() {
            return false;
        }

        @Override
        public void onStockDetailUpdate(@NonNull StockDetail stockDetail) {
            if (OptionListView.this.stockDetail2 == null) {
                OptionListView.this.stockDetail2 = stockDetail;
                scrollToSelectedWhenLaidOut();
            } else {
                // follow the underlying's last done while its trade status is 202 and the list is idle
                if (stockDetail.getTrade_status() == 202 &&
                        !CollectionUtils.isEmpty(rows) &&
                        scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                        TextUtils.equals(stockDetail.getCounter_id(), counterId)) {
                    handleLastDonePush(stockDetail.getLast_done());
                }
            }
        }
    };

    /**
     *  Fetches option fields for rows around the visible range that have none yet
     */
    private void prefetchNearbyFields() {
        int total = rows.size();
        // The window reaches five rows beyond each visible edge, clamped to the list: visible
        // 10..20 of 40 rows gives 5..25, and visible 0..8 gives 0..13.
        int start = Math.max(layoutManager.findFirstVisibleItemPosition() - 5, 0);
        int end = Math.min(layoutManager.findLastVisibleItemPosition() + 5, (total - 1));

        List<String> ids = new ArrayList<>();
        for (int i = start; i <= end && i < rows.size() && i >= 0; i++) {
            OptionChainItem item = rows.get(i);
            // count 0 excludes the last-done row; only strike rows missing a side are requested,
            // and only for the missing side.
            if (item != null && item.count == 0 && (item.callSecurity == null || item.putSecurity == null)) {
                if (item.callSecurity == null) {
                    ids.add(item.strikeInfo.getCall_counter_id());
                }
                if (item.putSecurity == null) {
                    ids.add(item.strikeInfo.getPut_counter_id());
                }
            }
        }
        // fetchOptionFields returns at once when nothing is missing.
        fetchOptionFields(ids);
    }

    /**
     * Drops the fetched call and put fields from every row after a market clear, which also makes
     * those rows eligible for prefetch again.
     */
    private void clearOptionFields() {
        if (!CollectionUtils.isEmpty(rows)) {
            for (OptionChainItem item : rows) {
                if (item != null) {
                    item.callSecurity = null;
                    item.putSecurity = null;
                }
            }
        }
    }

    /**
     * Waits 100 ms so the scroll just requested can lay out before resubscribeVisibleQuotes reads
     * the visible range.
     */
    private void postRefreshSubscriptions() {
        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                resubscribeVisibleQuotes();
            }
        }, 100);
    }

    /**
     * Subscribed only on the fallback path of loadOptionList. It accepts subtype 102 pushes and
     * applies the same conditions as stockDetailListener, but ignores pushes until the one-shot
     * detail request has stored stockDetail2.
     */
    QuoteSubscriber<OSLQuoteDetail.QuoteDetail> quoteDetailListener = new QuoteSubscriber<OSLQuoteDetail.QuoteDetail>() {

        @Override
        public void onReceiveData(OSLQuoteDetail.QuoteDetail data) {
            if (data != null) {
                if (OptionListView.this.stockDetail2 == null) {
                    return;
                }
                if (data.getTradeStatus() == 202 &&
                        !CollectionUtils.isEmpty(rows) &&
                        scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                        TextUtils.equals(data.getCounterId(), counterId)) {
                    handleLastDonePush(data.getLastDone());
                }
            }
        }

        @Override
        public boolean accept(int subType) {
            return subType == 102;
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onUnSubscribe() {

        }
    };

    /**
     * Set while a market clear is pending and for 60 s after the first message, so repeated clear
     * messages in that time trigger one reset.
     */
    boolean clearScheduled = false;
    IWSCallBack<MarketClearOuterClass.MarketClear> marketClearCallback = new IWSCallBack<MarketClearOuterClass.MarketClear>() {

        // Skips the reset if the view was detached during the delay.
        private void onClearDelayed() {
            if (OptionListView.this.isAttachedToWindow()) {
                handleMarketClear();
            }
        }

        @Override
        public void onWSReceived(MarketClearOuterClass.MarketClear response) {
            // Reacts only to the market of the loaded counter id, and not before an id has been
            // loaded.
            if (response != null && !StringHelper2.isEmpty(counterId) &&
                    StockMarketUtils.isSameMarket(response.getMarket(), counterId)) {
                if (!clearScheduled) {
                    clearScheduled = true;
                    // Math.random() * 20 + 1 lies in [1, 21), so the cast gives a whole delay of 1
                    // to 20 seconds; e.g. 0.37 gives 8.4, then 8 s.
                    int delay = (int) (Math.random() * 20 + 1);
                    TaskExecutor.postDelayed(this::onClearDelayed, delay * 1000);

                    // The flag is reset by a separate 60-second timer started with the first
                    // message, not by the clear itself.
                    rvData.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clearScheduled = false;
                        }
                    }, 60000);
                }
            }
        }

    };

    /**
     * Starts the list over for a new session: drops fetched fields, makes the previous close equal
     * the last done, rebinds the last-done row with that value, then refetches fields and swaps
     * subscriptions to the visible ids as resubscribeVisibleQuotes does.
     */
    private void handleMarketClear() {
        clearOptionFields();
        adapter.notifyDataSetChanged();

        if (stockDetail2 != null) {
            stockDetail2.setPrev_close(stockDetail2.getLast_done());
        }
        // The row is updated only when selectedPosition points at the last-done row.
        OptionChainItem item = selectedPosition < rows.size() ? rows.get(selectedPosition) : null;
        if (item != null && item.count == 1) {
            // Since the row shows last done in expiryDate and previous close in underlyingSymbol,
            // copying one into the other mirrors the setPrev_close above.
            item.underlyingSymbol = item.expiryDate;
            // Only a holder already on screen is rebound; off-screen rows pick up the new value
            // when next bound.
            RecyclerView.ViewHolder viewHolder = rvData.findViewHolderForAdapterPosition(selectedPosition);
            if (viewHolder != null && viewHolder.getItemViewType() == 1) {
                ((OptionListAdapterNew.LastDoneViewHolder) viewHolder).bind(item);
            }
        }

        fetchOptionFields(getCounterIdsOnScreen());
        List<String> currentIds = getCounterIdsOnScreen();
        List<String> removedIds = getCounterIdsNotIn(currentIds);
        logService.e("QuoteScribeLog", "OptionListView doClear");
        // Only ids that left the screen are unsubscribed, before the full current set is
        // subscribed.
        QuoteDataCenter.getInstance().unsubscribeOptionListPrice(removedIds, this);
        subscribedCounterIds.clear();
        subscribedCounterIds.addAll(currentIds);
        QuoteDataCenter.getInstance().subscribeOptionListPrice(subscribedCounterIds, this);
    }

    /**
     * Requests option quote fields for the given ids and, on success, attaches each returned
     * security to its row and redraws the list. Null or empty input and empty replies change
     * nothing.
     */
    private void fetchOptionFields(List<String> counterIds) {
        if (CollectionUtils.isEmpty(counterIds)) {
            return;
        }
        List<QuoteFieldOuterClass.QuoteField> optionFields = QuoteSubscribeUtils.getOptionQuoteFields();
        List<String> toSubscribedIds = new ArrayList<>();
        // The request gets a fresh list rather than the caller's.
        for (String id : counterIds) {
            toSubscribedIds.add(id);
        }
        QuoteDataCenter.getInstance().requestOptionFields(optionFields, toSubscribedIds, false, false, false, new DataCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse>() {
            @Override
            public void onSuccess(OptionFieldsResponseOuterClass.OptionFieldsResponse data) {
                if (data == null || CollectionUtils.isEmpty(data.getSecuritiesList())) {
                    return;
                }
                applyOptionFields(data.getSecuritiesList());
                RecyclerViewKtKt.notifyDataSetChangedSafely(rvData, null);
            }
        });
    }

    /**
     * Returns the index just before the first row whose strike exceeds the given price, which
     * handleLastDonePush compares with selectedPosition. With rows 10, 11, last-done, 12, 13:
     * price 11.5 finds 12 at index 3 and returns 2, the current last-done index, so the row stays.
     * Price 12.5 finds 13 at index 4 and returns 3. A price below the first strike gives -1,
     * clamped to 0; if no strike exceeds the price the result stays 0.
     */
    private int findStrikeIndex(String expiryDate) {
        if (CollectionUtils.isEmpty(rows)) return 0;
        float targetValue = NumberUtils.parseFloat(expiryDate);
        int finalIndex = 0;

        int rowCount = rows.size();
        for (int index = 0; index < rowCount; index++) {
            StrikePriceInfo info = rows.get(index).strikeInfo;
            if (info != null) {
                float strikePrice = NumberUtils.parseFloat(info.getPrice());
                if (targetValue < strikePrice) {
                    finalIndex = index - 1;
                    break;
                }
            }
        }
        return Math.max(finalIndex, 0);
    }

    /**
     * Returns the subscribed ids missing from the given list, the ones to unsubscribe; subscribed
     * [A, B, C] against [B, C, D] gives [A].
     */
    private List<String> getCounterIdsNotIn(List<String> counterIds) {
        List<String> notIn = new ArrayList<>();
        for (int i = 0; i < subscribedCounterIds.size(); i++) {
            if (!counterIds.contains(subscribedCounterIds.get(i))) {
                notIn.add(subscribedCounterIds.get(i));
            }
        }
        return notIn;
    }

    /**
     * Needs stockDetail2 non-null and rows non-empty, which both callers check. If the price still
     * falls in the current row's gap, only that row's text is updated and rebound; otherwise the
     * row is removed and reinserted at its new gap, and selectedPosition follows it.
     */
    private void handleLastDonePush(String lastDone) {
        LogUtils2.info("StockDetailViewModel", "OptionListView handleStockDetailPush: " + lastDone);
        int newPosition = findStrikeIndex(lastDone);
        stockDetail2.setLast_done(lastDone);
        if (newPosition == selectedPosition) {
            OptionChainItem item = rows.get(selectedPosition);
            item.expiryDate = lastDone;
            RecyclerView.ViewHolder holder = rvData.findViewHolderForAdapterPosition(selectedPosition);
            if (holder != null && holder.getItemViewType() == 1) {
                ((OptionListAdapterNew.LastDoneViewHolder) holder).bind(item);
            }
            return;
        }
        // move the last-done row to its new place
        removeLastDoneRow();

        // insertLastDoneRow reads the price just written to stockDetail2, and it notifies the
        // adapter or defers that during a touch.
        selectedPosition = insertLastDoneRow();
    }

    /**
     * Inflates the layout into this view, binds the annotated views, then sets up titles, layout
     * manager, adapter and scroll listener.
     */
    public OptionListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_option_list, this, true);
        unbinder = ButterKnife.bind(this, this);
        initView();
    }

    /**
     * Runs at construction and on each sort-manager change, since the layout type and option type
     * decide whether the left title column is shown.
     */
    private void updateTitleVisibility() {
        if (OptionFieldSortManager.isAllOptionTypeZero(OptionFieldSortManager.getInstance().getLayoutType(), OptionFieldSortManager.getInstance().getOptionType())) {
            scrollerTitleLeft.setVisibility(View.VISIBLE);
            scrollerTitleLeft.setData(false);
            scroller.addScroll(scrollerTitleLeft);
        } else {
            scrollerTitleLeft.setVisibility(GONE);
        }
        scroller.addScroll(scrollerTitleRight);
        scrollerTitleRight.setData(true);
    }

    /**
     * Rebuilds rows as plain strike rows with count 0 and no fields, which also drops any
     * last-done row, and returns whether the row count is unchanged. The old count may include the
     * last-done row, so 20 strikes replacing 20 strikes plus that row returns false.
     */
    private boolean replaceRows(List<StrikePriceInfo> newData) {
        int oldSize = rows.size();
        rows.clear();
        if (newData != null && !CollectionUtils.isEmpty(newData)) {
            for (StrikePriceInfo info : newData) {
                OptionChainItem item = new OptionChainItem();
                item.strikeInfo = info;
                item.count = 0;
                rows.add(item);
            }
        }
        return oldSize == rows.size();
    }

    /**
     * Builds a new list with a last-done row before the first strike above the last-done price and
     * returns that index; strikes 10, 11, 12, 13 with price 11.5 place it at 2. Returns 0
     * unchanged when rows are empty or the price is missing, and returns 0 with no row added when
     * no strike exceeds the price.
     */
    private int insertLastDoneRow() {
        if (CollectionUtils.isEmpty(rows)) return 0;
        if (stockDetail2 == null || StringHelper2.isEmpty(stockDetail2.getLast_done())) return 0;
        int position = 0;
        float currentValue = NumberUtils.parseFloat(stockDetail2.getLast_done());
        List<OptionChainItem> newRows = new ArrayList<>();
        boolean inserted = false;
        int rowCount = rows.size();
        for (int index = 0; index < rowCount; index++) {
            OptionChainItem item = rows.get(index);
            StrikePriceInfo info = item.strikeInfo;
            // Rows whose strikeInfo is null are not copied into the new list.
            if (info != null) {
                float strikePrice = NumberUtils.parseFloat(info.getPrice());
                if (currentValue < strikePrice && !inserted) {
                    position = index;
                    OptionChainItem doneItem = new OptionChainItem();
                    doneItem.count = 1;
                    doneItem.expiryDate = stockDetail2.getLast_done();
                    doneItem.underlyingSymbol = stockDetail2.getPrev_close();
                    newRows.add(doneItem);
                    inserted = true;
                }
                newRows.add(item);
            }
        }
        // Swapped in place because the adapter holds this same list.
        rows.clear();
        rows.addAll(newRows);
        // While a finger is on the list the notify is left to releaseTouchState, so the dataset
        // does not change under an active gesture.
        if (!touching) {
            adapter.notifyDataSetChanged();
        } else {
            pendingNotify = true;
        }
        return position;
    }

    /**
     * Collects call and put ids of strike rows from one row above to one row below the visible
     * range; visible 4..12 gives rows 3..13. Returns an empty list before setup or with no rows.
     */
    private List<String> getCounterIdsOnScreen() {
        List<String> ids = new ArrayList<>();
        if (layoutManager == null) return ids;
        if (CollectionUtils.isEmpty(rows)) return ids;

        int total = rows.size();
        int start = Math.max(layoutManager.findFirstVisibleItemPosition() - 1, 0);
        int end = Math.min(layoutManager.findLastVisibleItemPosition() + 1, (total - 1));
        for (int i = start; i <= end; i++) {
            OptionChainItem item = rows.get(i);
            if (item != null && item.count == 0) {
                ids.add(item.strikeInfo.getCall_counter_id());
                ids.add(item.strikeInfo.getPut_counter_id());
            }
        }
        return ids;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Signed sum of vertical scroll since the last prefetch; movement in opposite directions
        // cancels out.
        private float scrolledDistance;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
            // Settling refreshes fields and swaps subscriptions to the rows now on screen.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                resubscribeVisibleQuotes();
            }
            if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                // invoke callback here
                scrollCallback.invoke();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrolledDistance += dy;
            // Prefetch runs each time the movement passes a tenth of the screen width; on a
            // 1080-px-wide screen, more than 108 px.
            if (Math.abs(scrolledDistance) > ScreenUtils.getScreenWidth(getContext()) / 10) {
                prefetchNearbyFields();
                // reset scroll distance
                scrolledDistance = 0f;
            }
        }

    };

    /**
     * Refreshes fields for the visible rows, unsubscribes ids that left the screen, then
     * subscribes and records the full current set. Called when scrolling stops, after
     * repositioning and after socket re-authentication.
     */
    private void resubscribeVisibleQuotes() {
        fetchOptionFields(getCounterIdsOnScreen());
        List<String> currentIds = getCounterIdsOnScreen();
        List<String> removedIds = getCounterIdsNotIn(currentIds);
        QuoteDataCenter.getInstance().unsubscribeOptionListPrice(removedIds, OptionListView.this);
        subscribedCounterIds.clear();
        subscribedCounterIds.addAll(currentIds);
        QuoteDataCenter.getInstance().subscribeOptionListPrice(subscribedCounterIds, OptionListView.this);
    }

    private void initView() {
        updateTitleVisibility();
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new OptionListAdapterNew(getContext(), rows, scroller, this);
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(adapter);
        rvData.addOnScrollListener(scrollListener);

        RecyclerView.RecycledViewPool pool = rvData.getRecycledViewPool();
        // Caps recycled option-row holders, view type 0, at 14 until loadOptionList raises the cap
        // to the row count.
        pool.setMaxRecycledViews(0, 14);
    }

    /**
     * Matches each returned security against every row by direction and counter id: C fills
     * callSecurity, P fills putSecurity, and other directions are ignored.
     */
    private void applyOptionFields(List<OptionFieldsResponseOuterClass.OptionFieldsResponse.Security> securities) {
        if (CollectionUtils.isEmpty(securities) || CollectionUtils.isEmpty(rows)) return;

        for (OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security : securities) {
            for (OptionChainItem item : rows) {
                // Skips the last-done row, which is created without strike info.
                if (item.count != 0) continue;
                String direction = security.getField().getDirection();
                if ("C".equalsIgnoreCase(direction)) {
                    if (TextUtils.equals(item.strikeInfo.getCall_counter_id(), security.getCounterId())) {
                        item.callSecurity = security;
                    }
                } else if ("P".equalsIgnoreCase(direction)) {
                    if (TextUtils.equals(item.strikeInfo.getPut_counter_id(), security.getCounterId())) {
                        item.putSecurity = security;
                    }
                }
            }
        }
    }

    /**
     * Removes the first row with count 1 without notifying; the insertLastDoneRow call that
     * follows issues the notify.
     */
    private void removeLastDoneRow() {
        if (!CollectionUtils.isEmpty(rows)) {
            Iterator<OptionChainItem> iterator = rows.iterator();
            while (iterator.hasNext()) {
                OptionChainItem item = iterator.next();
                if (item.count == 1) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * A zero height means the list is not laid out yet, so positioning waits 50 ms once and then
     * goes ahead regardless.
     */
    private void scrollToSelectedWhenLaidOut() {
        if (rvData.getHeight() == 0) {
            rvData.postDelayed(this::onLayoutReady, 50);
        } else {
            scrollToSelectedRow();
        }
    }

    private void onLayoutReady() {
        scrollToSelectedRow();
    }

    /**
     * Inserts the last-done row and scrolls so it sits about mid-screen: with the row at 30 and 10
     * rows spanned, position 25 is placed at the top. A span of 0 means nothing is laid out, so it
     * is measured again 50 ms later.
     */
    private void scrollToSelectedRow() {
        selectedPosition = insertLastDoneRow();

        // scroll to middle position
        int visibleSpanCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();
        if (visibleSpanCount == 0) {
            rvData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int visibleCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();
                    layoutManager.scrollToPositionWithOffset(Math.max(0, selectedPosition - visibleCount / 2), 0);
                    postRefreshSubscriptions();
                }
            }, 50);
        } else {
            layoutManager.scrollToPositionWithOffset(Math.max(0, selectedPosition - visibleSpanCount / 2), 0);
            postRefreshSubscriptions();
        }

        // update ui to bind stockDetail
        adapter.setStockDetail(stockDetail2);
    }

    /**
     * After titles and adapter filters refresh, the last-done row is reinserted and recentred 100
     * ms later for the new layout.
     */
    @Override
    public void onFlagsChanged(boolean layoutType, boolean showBP) {
        updateTitleVisibility();
        adapter.refreshFilters();
        adapter.notifyDataSetChanged();
        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToSelectedWhenLaidOut();
            }
        }, 100);
    }

    /**
     * Entry point for new strike data for the given counter id. It replaces the rows, then
     * positions the last-done row at once if the underlying's detail is known, or requests the
     * detail first and positions when it arrives.
     */
    public void loadOptionList(String code, List<StrikePriceInfo> data, boolean isOption) {
        this.counterId = code;
        // register market clear callback
        WSApi.bindMarketClear(marketClearCallback);

        boolean samePriceCount = replaceRows(data);
        // Lets the pool keep one option-row holder per row.
        rvData.getRecycledViewPool().setMaxRecycledViews(0, rows.size());
        // When the count changed, the list is refreshed later by insertLastDoneRow once
        // positioning runs.
        if (samePriceCount) {
            RecyclerViewKtKt.notifyDataSetChangedSafely(rvData, null);
        }
        if (!StringHelper2.isEmpty(this.counterId)) {
            if (stockDetail2 == null) {
                try {
                    // The context must be a LifecycleOwner and ViewModelStoreOwner; if a cast or
                    // the ViewModel setup throws, the catch falls back to one detail request plus
                    // a quote-detail subscription.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();
                    StockDetailViewModelFactory factory = new StockDetailViewModelFactory(code, lifecycleOwner);
                    new ViewModelProvider((ViewModelStoreOwner) getContext(), factory)
                            .get(StockDetailViewModel.class)
                            .queryAndSubStockDetail(stockDetailListener);
                } catch (Exception e) {
                    LogUtils2.info("StockDetailViewModel", "initViewModel error: " + e.getMessage());
                    e.printStackTrace();
                    QuoteDataCenter.getInstance().getStockDetail(code, new DataCallback<StockDetail>() {
                        @Override
                        public void onSuccess(StockDetail data) {
                            super.onSuccess(data);
                            stockDetail2 = data;
                            scrollToSelectedWhenLaidOut();
                        }
                    });
                    // This fallback subscription is released in onDetachedFromWindow.
                    QuoteDataCenter.getInstance().subscribeQuoteDetailById(code, quoteDetailListener);
                }
            } else {
                scrollToSelectedWhenLaidOut();
            }
        }
    }

    /**
     * Option price pushes use subtype 107; the quote-detail listener uses 102.
     */
    @Override
    public boolean accept(int subType) {
        return subType == 107;
    }

    /**
     * Unlike onFlagsChanged, rows are only redrawn, not repositioned.
     */
    @Override
    public void onOptionTypeChanged(String optionType) {
        updateTitleVisibility();
        adapter.refreshFilters();
        adapter.notifyDataSetChanged();
    }

    @Override
    public Context getSubscriberContext() {
        return getContext();
    }

    @Override
    public void onSubscribe() {

    }

    @Override
    public void onUnSubscribe() {

    }

    public void onDataCleared(String id) {

    }

    /**
     * Finds the first row whose put or call counter id matches the push, ignoring case and
     * checking put first, stores the merged security, and rebinds only if the list is idle and the
     * holder is on screen; otherwise the stored value shows on the next bind. A side whose fields
     * are not fetched yet has no security, so its pushes are dropped.
     */
    @Override
    public void onReceiveData(QuoteOptionListPriceOuterClass.QuoteOptionListPrice data) {
        // update option price item
        if (data == null || CollectionUtils.isEmpty(rows)) return;

        boolean found = false;
        int position = -1;
        int total = rows.size();
        String counterId = data.getCounterId();
        OptionChainItem itemToUpdate = null;
        for (int i = 0; i < total; i++) {
            itemToUpdate = rows.get(i);
            if (itemToUpdate != null){
                if (itemToUpdate.putSecurity != null && itemToUpdate.putSecurity.getCounterId().equalsIgnoreCase(counterId)) {
                    itemToUpdate.putSecurity = mergePriceIntoSecurity(itemToUpdate.putSecurity, data);
                    found = true;
                    position = i;
                    break;
                } else if (itemToUpdate.callSecurity != null && itemToUpdate.callSecurity.getCounterId().equalsIgnoreCase(counterId)){
                    itemToUpdate.callSecurity = mergePriceIntoSecurity(itemToUpdate.callSecurity, data);
                    found = true;
                    position = i;
                    break;
                }
            }
        }

        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && found) {
            RecyclerView.ViewHolder viewHolder = rvData.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && viewHolder.getItemViewType() == 0) {
                ((OptionListAdapterNew.OptionViewHolder) viewHolder).bind(itemToUpdate, this);
            }
        }
    }

    /**
     * Returns a new Security with the push applied; raw is unchanged, as protobuf messages are
     * immutable. Empty strings and zero or negative counts keep the old value, while trade status
     * is always overwritten; a push carrying only lastDone and status changes just those two
     * fields.
     */
    private OptionFieldsResponseOuterClass.OptionFieldsResponse.Security mergePriceIntoSecurity(OptionFieldsResponseOuterClass.OptionFieldsResponse.Security raw, QuoteOptionListPriceOuterClass.QuoteOptionListPrice quotePrice) {
        // merge quotePrice into security field
        OptionFieldsResponseOuterClass.OptionFieldsResponse.Field field = raw.getField();
        OptionFieldsResponseOuterClass.OptionFieldsResponse.Field.Builder builder = field.toBuilder();
        if (!StringHelper2.isEmpty(quotePrice.getLastDone())) {
            builder.setLastDone(quotePrice.getLastDone());
        }
        builder.setTradeStatus(quotePrice.getTradeStatus());
        if (!StringHelper2.isEmpty(quotePrice.getOpen())) {
            builder.setOpen(quotePrice.getOpen());
        }
        if (!StringHelper2.isEmpty(quotePrice.getHigh())) {
            builder.setHigh(quotePrice.getHigh());
        }
        if (!StringHelper2.isEmpty(quotePrice.getLow())) {
            builder.setLow(quotePrice.getLow());
        }
        if (quotePrice.getTotalAmount() > 0) {
            builder.setAmount(quotePrice.getTotalAmount());
        }
        if (!StringHelper2.isEmpty(quotePrice.getTotalBalance())) {
            builder.setBalance(quotePrice.getTotalBalance());
        }
        if (quotePrice.getOpenInterest() > 0) {
            builder.setOpenInterest(quotePrice.getOpenInterest());
        }
        if (!StringHelper2.isEmpty(quotePrice.getImpliedVolatility())) {
            builder.setImpliedVolatility(quotePrice.getImpliedVolatility());
        }

        // Ask and bid replace depth level 0 if present, otherwise add it, so deeper levels are
        // kept and only the top level follows the push.
        if (!StringHelper2.isEmpty(quotePrice.getAskPrice())) {
            DepthOuterClass.Depth.Builder askDepthBuilder = DepthOuterClass.Depth.newBuilder();
            askDepthBuilder.setPrice(quotePrice.getAskPrice());
            askDepthBuilder.setVolume(quotePrice.getAskVolume());
            if (builder.getAskDepthsCount() != 0) {
                builder.setAskDepths(0, askDepthBuilder.build());
            } else {
                builder.addAskDepths(askDepthBuilder.build());
            }
        }
        if (!StringHelper2.isEmpty(quotePrice.getBidPrice())) {
            DepthOuterClass.Depth.Builder bidDepthBuilder = DepthOuterClass.Depth.newBuilder();
            bidDepthBuilder.setPrice(quotePrice.getBidPrice());
            bidDepthBuilder.setVolume(quotePrice.getBidVolume());
            if (builder.getBidDepthsCount() != 0) {
                builder.setBidDepths(0, bidDepthBuilder.build());
            } else {
                builder.addBidDepths(bidDepthBuilder.build());
            }
        }
        field = builder.build();
        // assemble security
        OptionFieldsResponseOuterClass.OptionFieldsResponse.Security.Builder secBuilder = raw.toBuilder();
        secBuilder.setField(field);
        raw = secBuilder.build();
        return raw;
    }

    @Override
    public void refreshData() {
    }

    /**
     * Set when insertLastDoneRow skips a notify during a touch; cleared once releaseTouchState
     * flushes it.
     */
    boolean pendingNotify = false;
    /**
     * True from ACTION_DOWN or MOVE until releaseTouchState runs after UP or CANCEL.
     */
    boolean touching = false;

    @Override
    public void onMotionEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release goes through TaskExecutor.runOnMainThread, and releaseTouchState then
                // checks that no layout pass is in progress.
                TaskExecutor.runOnMainThread(this::releaseTouchState);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
        }

    }

    /**
     * During a layout pass nothing changes and touching stays true until the next UP or CANCEL, so
     * the pending notify is never issued mid-layout.
     */
    private void releaseTouchState() {
        if (!rvData.isComputingLayout()) {
            touching = false;
            if (pendingNotify) {
                adapter.notifyDataSetChanged();
                pendingNotify = false;
            }
        }
    }

    /**
     * Registrations here are undone in onDetachedFromWindow; EventBus keeps delivering to a
     * subscriber until it is unregistered.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        OptionFieldSortManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            adapter.reloadCounts();
        }
    }

    /**
     * Releases what attach and loading took: sort-manager listener, fallback quote detail,
     * market-clear callback, option price ids and EventBus.
     */
    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        logService.e("QuoteScribeLog", "OptionListView onDetachedFromWindow");
        OptionFieldSortManager.getInstance().removeListener(this);
        logService.e("OptionListView", "unSubscribeQuoteDetail");
        QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(counterId, quoteDetailListener);
        WSApi.unBindMarketClear(marketClearCallback);
        QuoteDataCenter.getInstance().unsubscribeOptionListPrice(subscribedCounterIds, this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes fields and subscriptions of the visible rows after the socket authenticates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWSAuthSuccess(AuthSuccessEvent event) {
        resubscribeVisibleQuotes();
    }

    /**
     * Selects the adapter filter by type and redraws; rows and subscriptions are unchanged.
     */
    public void setFilter(@NotNull String type) {
        adapter.setSelectItem(type);
        adapter.notifyDataSetChanged();
    }
}
