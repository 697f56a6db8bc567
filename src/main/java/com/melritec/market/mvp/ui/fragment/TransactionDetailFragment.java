/*
 * Shows a live, trade-by-trade list for one counter, fed by an activity-scoped
 * TransactionViewModel that keeps per-counter LiveData in maps keyed by counterId. initDataBinding
 * reads the arguments and obtains the view model. initViews then clears the counter's cached
 * trades, builds the RecyclerView adapter, sets up the optional session tabs and starts the
 * subscription and first load. initObserver attaches three observers under the same counterId. On
 * each trades update, onTradesChanged chooses a full rebind, a head insertion or a tail append
 * with auto-scroll, based on load state and on whether the user sits idle at the bottom. Every map
 * lookup depends on counterId and viewModel being set in initDataBinding first.
 */
package com.melritec.market.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.base.MBaseFragment;
import com.melritec.common.kotlin.expansion.RecyclerViewKtKt;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.databinding.FragmentDetailTransactionBinding;
import com.melritec.market.databinding.TransationDetailItemBinding;
import com.melritec.market.mvp.model.entity.Trade;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvp.ui.widget.HighlightDrawable;
import com.melritec.market.mvvm.adapter.AmountBindingAdapter;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.melritec.market.util.QuotePriceSelector;
import com.melritec.market.util.TradeSessionUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding2.BindingAdapters;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.Unit;

import skin.support.content.res.SkinCompatResources;

public class TransactionDetailFragment extends MBaseFragment<FragmentDetailTransactionBinding> {
    private static final String TAG = "TransactionDetailFragment";
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    private TransactionViewModel viewModel;
    /**
     * Holds the last RecyclerView scroll state from the scroll listener. onTradesChanged follows
     * new trades only when this is 0 (idle) and canScrollDown is false, that is, when the list
     * rests at its bottom.
     */
    private int scrollState = 0;
    /**
     * Set in onScrollStateChanged and cleared by the jump-to-bottom button. While true, live
     * updates rebind without moving the user's scroll position.
     */
    private boolean canScrollDown = false;
    /**
     * The jump-to-bottom button hides when fewer than this many items lie past the last visible
     * position. With 50 items, last visible 48 gives 50-48=2 and the button shows; last visible 49
     * gives 1 and it hides.
     */
    private int loadMoreThreshold = 2;
    private int modelType = 1;
    /**
     * One shared drawable that becomes the row background when a flash background is reset, and on
     * every visible child before a live append.
     */
    private final HighlightDrawable dividerDrawable = new HighlightDrawable();
    boolean isRefreshing = false;
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private String counterId;
    private String subMarket;
    private boolean supportOvernight;
    /**
     * The currency, lastDone and tradeStatus fields are copied once in initViews from counterNames
     * and stockIndexes. They are passed to QuotePriceSelector when each row's price is coloured,
     * and nothing in this class refreshes them later.
     */
    private String currency;
    private String lastDone;
    private int tradeStatus;
    /**
     * Matches tabs index for index, so a capsule position selects both a title here and a
     * SessionItem in tabs.
     */
    ArrayList<String> menuTitles = new ArrayList<>();
    List<TradeSessionUtils.SessionItem> tabs;
    /**
     * True only in the sub-market branch of initViews. It gates the click report in the capsule
     * listener.
     */
    boolean useFilterMenu = false;
    /**
     * Set by checkItem after a session switch. The next update that is not a load-more then does a
     * full rebind and scrolls to the end instead of a head insert. Every onTradesChanged call
     * clears it.
     */
    private boolean pendingScrollToEnd = false;

    /**
     * The observers are kept as fields so removeObservers can detach the exact instances that
     * initObserver attached.
     */
    private final Observer<Integer> countObserver = count -> onCountChanged(count);
    private final Observer<Boolean> loadingObserver = isLoading -> onRefreshStateChanged(isLoading);
    private final Runnable scrollRunnable = () -> scrollToBottom();
    private final Observer<List<Trade>> tradesObserver = trades -> onTradesChanged(trades);

    /**
     * Reads the counter's displayExchanges value. Any exception, such as a missing map entry or a
     * null Boolean being unboxed, yields false, so the layout falls back to the narrower columns
     * without the exchange column.
     */
    private boolean isOvernightEnabled() {
        try {
            return this.viewModel.displayExchanges.get(counterId).getValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Lays out the header columns. With the exchange column shown, price and size shift left
     * (102dp and 187dp instead of 130dp and 222dp) to make room. The row binding uses the same
     * offsets in applyOvernightMargins, so headers and cells line up.
     */
    private void updateMarginsForOvernight() {
        ViewGroup.MarginLayoutParams priceParams = (ViewGroup.MarginLayoutParams) mBinding.exchangePrice.getLayoutParams();
        ViewGroup.MarginLayoutParams sizeParams = (ViewGroup.MarginLayoutParams) mBinding.exchangeSize.getLayoutParams();
        ViewGroup.MarginLayoutParams directionParams = (ViewGroup.MarginLayoutParams) mBinding.tradesDirection.getLayoutParams();

        if (isOvernightEnabled()) {
            mBinding.exchangeCodeTitle.setVisibility(View.VISIBLE);
            priceParams.leftMargin = DensityUtils.dp2px(102F);
            sizeParams.leftMargin = DensityUtils.dp2px(187F);
            directionParams.rightMargin = DensityUtils.dp2px(LanguageUtils.isEnglish() ? 84F : 88F);
            mBinding.tradesDirection.setTextSize(TypedValue.COMPLEX_UNIT_SP, LanguageUtils.isEnglish() ? 9 : 12);
        } else {
            mBinding.exchangeCodeTitle.setVisibility(View.GONE);
            priceParams.leftMargin = DensityUtils.dp2px(130F);
            sizeParams.leftMargin = DensityUtils.dp2px(222F);
            directionParams.rightMargin = DensityUtils.dp2px(20F);
        }
    }

    /**
     * Runs when a session tab is picked. It re-subscribes the counter, arms pendingScrollToEnd so
     * the reloaded list lands on its last row, and reloads the counter with the tab's session
     * type.
     */
    private void checkItem(TradeSessionUtils.SessionItem id) {
        volcengineService.e("QuoteScribeLog", "TransactionDetailFragment checkItem");
        getViewModel().subscribeTrades(counterId);
        pendingScrollToEnd = true;
        getViewModel().loadCounter(counterId, id.type, -2, true, subMarket);
    }

    /**
     * The initial session type comes from the fragment extra "tradeType". It picks both the
     * preselected tab and the type of the first load.
     */
    private int getTradeType() {
        return getIntExtra("tradeType");
    }

    private void bindData() {
        mBinding.setData(getViewModel());
        mBinding.setProxy(getViewModel().refreshHelper);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_transaction;
    }

    @Override
    protected void initDataBinding() {
        counterId = getArguments().getString("counterId");
        modelType = getArguments().getInt("modelType");
        subMarket = getArguments().getString("subMarket");
        supportOvernight = getArguments().getBoolean("supportOvernight");
        viewModel = new ViewModelProvider(getActivity()).get(TransactionViewModel.class);
        bindData();
        mBinding.setLifecycleOwner(this);
    }

    @SensorsDataInstrumented
    private void onTradesDetailClick(View v) {
        if (StockMarketUtils.isOslMarketCounter(counterId)) {
            String url = ConfigManager.getInstance().getStringConfig("VirtualAsset_tradetypes");
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigation();
        } else {
            String url = ConfigManager.getInstance().getStringConfig("tradesdetail");
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigation();
        }
        LbTrackerManager.reportBehaviorDefault("80016", 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCountChanged(Integer count) {
        // Only clears isRefreshing; the count value itself is not used here.
        isRefreshing = false;
    }

    private void onRefreshStateChanged(Boolean isLoading) {
        // Ends the pull-to-refresh animation on any requestingStates change, whether the value is
        // true or false.
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * Used when only a full rebind is possible. It notifies the whole data set and then jumps to
     * the last row. Exceptions are caught and printed so a failed refresh does not crash the
     * screen.
     */
    private void scrollToBottom() {
        try {
            RecyclerView.Adapter adapter = mBinding.tradesList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() > 0) {
                    mBinding.tradesList.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list has already changed when this runs. A count of 0 means a fresh load: rebind, then
     * scroll to the end unless the user has scrolled up. When loadMoreStates is false, a pending
     * session switch rebinds and scrolls; otherwise tradeCounts items are treated as inserted at
     * position 0. When loadMoreStates is true, new trades are appended and followed only while
     * idle at the bottom; if the user has scrolled away, a safe rebind keeps their place.
     */
    private void onTradesChanged(List<Trade> trades) {
        // Despite its name, this is the size after the update, and the partial-update branch uses
        // it as the end of the inserted range.
        int previousSize = trades.size();
        mBinding.groupTitleLayout.setVisibility(trades.size() == 0 ? View.GONE : View.VISIBLE);
        RecyclerView.Adapter adapter = mBinding.tradesList.getAdapter();
        if (adapter == null) {
            return;
        }
        if (viewModel.tradeCounts.get(counterId).getValue() == 0) {
            RecyclerViewKtKt.notifyDataSetChangedSafely(mBinding.tradesList, () -> {
                scrollToLastWhenIdle(trades);
                return kotlin.Unit.INSTANCE;
            });
        } else if (!viewModel.loadMoreStates.get(counterId).getValue()) {
            if (pendingScrollToEnd) {
                RecyclerViewKtKt.notifyDataSetChangedSafely(mBinding.tradesList, () -> {
                    scrollToLastItem();
                    return kotlin.Unit.INSTANCE;
                });
            } else {
                adapter.notifyItemRangeInserted(0, viewModel.tradeCounts.get(counterId).getValue());
            }
        } else {
            if (scrollState == 0 && (!canScrollDown)) {
                // Resets every visible row to the divider background before appending, so flash
                // gradients from the previous batch do not linger.
                for (int i = 0; i < mBinding.tradesList.getChildCount(); i++) {
                    mBinding.tradesList.getChildAt(i).setBackground(dividerDrawable);
                }
                // Notifying the adapter while RecyclerView computes its layout throws an
                // IllegalStateException. In that case the full refresh is posted instead, and any
                // earlier queued copy is removed so at most one runs.
                if (mBinding.tradesList.isComputingLayout()) {
                    mBinding.tradesList.removeCallbacks(scrollRunnable);
                    mBinding.tradesList.post(scrollRunnable);
                } else {
                    try {
                        // With the "stock_module_part_update" feature off, a full rebind is used.
                        // With it on, only the changed ranges are notified. Example: list now 100
                        // items, addedCount 5, removedCount 5; the adapter first removes rows 0 to
                        // 4 (100 to 95), then inserts 5 rows at 95 to 99, back to 100.
                        if (!AppConfigManager.getInstance().isFeatureEnabled("stock_module_part_update")) {
                            scrollRunnable.run();
                        } else {
                            // 局部刷新：先移除被挤出的旧条目，再插入新增条目
                            TransactionViewModel.TradeCounter counter = viewModel.getTradeCounter(counterId);
                            int addedSize = counter != null ? counter.addedCount : 0;
                            int removedCount = counter != null ? counter.removedCount : 0;
                            if (addedSize > 0) {
                                if (removedCount > 0) {
                                    adapter.notifyItemRangeRemoved(0, removedCount);
                                }
                                adapter.notifyItemRangeInserted(previousSize - addedSize, addedSize);
                            }
                            mBinding.tradesList.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                RecyclerViewKtKt.notifyDataSetChangedSafely(mBinding.tradesList, null);
            }
        }
        pendingScrollToEnd = false;
    }

    /**
     * Only scrolls when the list is non-empty and the user has not scrolled up. The Unit result is
     * ignored; the calling lambda returns Unit.INSTANCE itself.
     */
    private Unit scrollToLastWhenIdle(List<Trade> trades) {
        if (!trades.isEmpty() && !canScrollDown) {
            mBinding.tradesList.scrollToPosition(trades.size() - 1);
        }
        return null;
    }

    private Unit scrollToLastItem() {
        mBinding.tradesList.scrollToPosition(mBinding.tradesList.getAdapter().getItemCount() - 1);
        return null;
    }

    /**
     * Detaches the same observer instances under the same counterId that initObserver used, then
     * drops the adapter so the list stops holding rows.
     */
    protected void removeObservers() {
        MutableLiveData<Integer> countLiveData = getViewModel().tradeCounts.get(counterId);
        if (countLiveData != null) {
            countLiveData.removeObserver(countObserver);
        }
        MutableLiveData<Boolean> loadingLiveData = getViewModel().requestingStates.get(counterId);
        if (loadingLiveData != null) {
            loadingLiveData.removeObserver(loadingObserver);
        }
        MutableLiveData<List<Trade>> tradesLiveData = getViewModel().trades.get(counterId);
        if (tradesLiveData != null) {
            tradesLiveData.removeObserver(tradesObserver);
        }
        mBinding.tradesList.setAdapter(null);
    }

    @Override
    protected void initObserver() {
        MutableLiveData<Integer> countLiveData = getViewModel().tradeCounts.get(counterId);
        if (countLiveData != null) {
            countLiveData.observe(this, countObserver);
        }
        MutableLiveData<Boolean> loadingLiveData = getViewModel().requestingStates.get(counterId);
        if (loadingLiveData != null) {
            loadingLiveData.observe(this, loadingObserver);
        }
        MutableLiveData<List<Trade>> tradesLiveData = getViewModel().trades.get(counterId);
        if (tradesLiveData != null) {
            tradesLiveData.observe(this, tradesObserver);
        }
    }

    @Override
    protected void initViews() {
        Drawable scrollIcon = SkinCompatResources.getDrawable(getContext(), R.mipmap.market_icon_arrow_down2);
        scrollIcon.setBounds(0, 0, DensityUtils.dp2px(8F), DensityUtils.dp2px(8F));
        scrollIcon.setTint(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        // Jumps to the last row. Math.max keeps an empty list at position 0 instead of -1.
        // canScrollDown is cleared so the next live update follows the tail again.
        mBinding.scrollBottomIcon.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                int size = mBinding.tradesList.getAdapter().getItemCount() - 1;
                mBinding.tradesList.scrollToPosition(Math.max(size, 0));
                canScrollDown = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updateMarginsForOvernight();
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getViewModel().refreshHelper.refresh(counterId);
            }
        });
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setFinishDuration(300)
                .setEnableLastTime(false)
                .setTextSizeTitle(12F)
                .setTextSizeTime(10F)
                .setArrowDrawable(null)
                .setTextTimeMarginTop(2f)
                .setDrawableSize(20f)
                .setDrawableArrowSize(20f)
                .setDrawableProgressSize(20f)
                .setProgressDrawable(null)
                .setPadding(0, 0, 0, 0);
        mBinding.refreshLayout.setRefreshHeader(header);
        // Resets the counter's cached state for a fresh view: count to 0, and the trade list
        // emptied in place and re-posted as the same object so observers fire. The same list
        // object is then handed to the adapter below.
        if (getViewModel().tradeCounts.get(counterId) != null) {
            getViewModel().tradeCounts.get(counterId).setValue(0);
        }
        MutableLiveData<List<Trade>> tradesLiveData = getViewModel().trades.get(counterId);
        if (tradesLiveData != null) {
            if (tradesLiveData.getValue() != null)
                tradesLiveData.getValue().clear();
            tradesLiveData.setValue(tradesLiveData.getValue());
        }

        // Takes a one-time copy of the quote fields used for row price colouring; it is skipped
        // when stockIndexes has no value yet.
        if (getViewModel().stockIndexes.get(counterId) != null && getViewModel().stockIndexes.get(counterId).getValue() != null) {
            lastDone = getViewModel().stockIndexes.get(counterId).getValue().getLastDone();
            tradeStatus = getViewModel().stockIndexes.get(counterId).getValue().getTradeStatus();
        }
        if (getViewModel().counterNames.get(counterId) != null) {
            currency = getViewModel().counterNames.get(counterId).getValue();
        }

        Resources resources = getResources();
        if (getViewModel().trades.get(counterId) != null) {
            BaseQuickAdapter<Trade, BaseViewHolder> adapter = new BaseBindingAdapter<TransationDetailItemBinding, Trade>(getViewModel().trades.get(counterId).getValue()) {
                private final ObjectAnimator[] animators;
                private final Drawable gradientUpBg;
                private final Drawable gradientDownBg;
                private final Drawable gradientNormalBg;
                private final Drawable upIcon;
                private final Drawable downIcon;
                private final Drawable normalIcon;
                private final Drawable strokeDrawable;
                private final MarketConfigManager marketConfig;
                private boolean oslMarket;


                {
                    marketConfig = MarketConfigManager.Companion.getInstance();
                    oslMarket = StockMarketUtils.isOslMarketCounter(counterId);
                    gradientUpBg = SkinCompatResources.getDrawable(getContext(), accountService.isNewUser() ? R.drawable.gradient_trade_up_bg : R.drawable.gradient_trade_down_bg);
                    gradientDownBg = SkinCompatResources.getDrawable(getContext(), accountService.isNewUser() ? R.drawable.gradient_trade_down_bg : R.drawable.gradient_trade_up_bg);
                    gradientNormalBg = SkinCompatResources.getDrawable(getContext(), R.drawable.gradient_trade_normal_bg);
                    upIcon = ResourcesCompat.getDrawable(resources, R.mipmap.icon_transaction_up, null);
                    downIcon = ResourcesCompat.getDrawable(resources, R.mipmap.icon_transaction_down, null);
                    normalIcon = ResourcesCompat.getDrawable(resources, R.mipmap.icon_transaction_normal, null);

                    // One animator per flash drawable fades its alpha 0 to 255 to 0 over 600 ms.
                    // Each drawable instance is shared by every row using it, so running an
                    // animator pulses all rows currently showing that background.
                    animators = new ObjectAnimator[]{
                            ObjectAnimator.ofInt(gradientUpBg, "alpha", 0, 255, 0).setDuration(600),
                            ObjectAnimator.ofInt(gradientDownBg, "alpha", 0, 255, 0).setDuration(600),
                            ObjectAnimator.ofInt(gradientNormalBg, "alpha", 0, 255, 0).setDuration(600)
                    };
                    // isDarkMode selects between two tint and stroke sets. Counters where
                    // isOslMarketCounter is true use the same up/down pair in both sets.
                    if (accountService.isDarkMode()) {
                        if (oslMarket) {
                            upIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#FF004D" : "#89D62B"));
                            downIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#89D62B" : "#FF004D"));
                        } else {
                            upIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#b73d05" : "#048771"));
                            downIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#048771" : "#b73d05"));
                        }
                        normalIcon.setTint(Color.parseColor("#424b52"));
                        strokeDrawable = ResourcesCompat.getDrawable(resources, R.drawable.oval_stroke_424b52, null);
                    } else {
                        if (oslMarket) {
                            upIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#FF004D" : "#89D62B"));
                            downIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#89D62B" : "#FF004D"));
                        } else {
                            upIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#ff844c" : "#4cceb8"));
                            downIcon.setTint(Color.parseColor(accountService.isNewUser() ? "#4cceb8" : "#ff844c"));
                        }

                        normalIcon.setTint(Color.parseColor("#c2c7cc"));
                        strokeDrawable = ResourcesCompat.getDrawable(resources, R.drawable.oval_stroke_eaeaea, null);
                    }
                }

                @Override
                protected int getLayoutResId(int viewType) {
                    return R.layout.transation_detail_item;
                }

                @Override
                protected void onBindItem(TransationDetailItemBinding binding, Trade item, int position, BaseViewHolder holder) {
                    binding.setData(TransactionDetailFragment.this.getViewModel());
                    binding.setVm(item);
                    binding.tradeTypeText.setVisibility(TextUtils.isEmpty(item.getTrade_type()) ? View.INVISIBLE : View.VISIBLE);
                    binding.tradeTypeText.setBackground(strokeDrawable);
                    // 交易所编码通过 exchange_id 获取
                    String exchangeName = marketConfig.getExchangeCode(item.getExchange_id());
                    binding.exchangeText.setText(exchangeName);
                    Trade trade = item;
                    // Colouring runs only when counterNames holds a non-empty value. The coloured
                    // value is the trade price minus a reference price that QuotePriceSelector
                    // picks from the trade session, tradeStatus, currency, lastDone and the
                    // overnight preclose. Example: price 10.5 against a reference of 10.0 passes
                    // "0.5".
                    if (!(TextUtils.isEmpty(TransactionDetailFragment.this.getViewModel().counterNames.get(counterId).getValue()))) {
                        BindingAdapters.applyStockColor(
                                binding.priceText,
                                String.valueOf(NumberUtils.toDouble(item.getPrice()) - QuotePriceSelector.pickPriceByMarket(
                                        item.getTrade_session(),
                                        tradeStatus,
                                        currency,
                                        lastDone,
                                        getViewModel().stockIndexes.get(counterId).getValue().getOvernightPreclose()
                                )),
                                oslMarket);
                    }
                    binding.amountText.setText(AmountBindingAdapter.formatVolume(trade.getAmount(), getViewModel().getAmountPrecision(counterId)));
                    // Direction 0 gets the theme colour and normal icon, 2 the up icon, and any
                    // other value, including 1, the down icon. Each colour comes from
                    // accountService for this market.
                    int color = Color.TRANSPARENT;
                    if (trade.getDirection() == 0) {
                        color = accountService.getThemeColor(oslMarket);
                        binding.directionIcon.setImageDrawable(normalIcon);
                    } else if (trade.getDirection() == 2) {
                        color = accountService.getBackgroundColor(oslMarket);
                        binding.directionIcon.setImageDrawable(upIcon);
                    } else {
                        color = accountService.getSelectedColor(oslMarket);
                        binding.directionIcon.setImageDrawable(downIcon);
                    }
                    binding.amountText.setTextColor(color);

                    // Rows are recycled, so a view that still shows a flash gradient from an
                    // earlier trade is reset to the divider before the new trade decides whether
                    // to flash.
                    holder.itemView.clearAnimation();
                    Drawable currentBg = holder.itemView.getBackground();
                    if (currentBg == gradientUpBg || currentBg == gradientDownBg || currentBg == gradientNormalBg) {
                        holder.itemView.setBackground(dividerDrawable);
                    }
                    // A trade flashes only if its autoPoint is above lastSequenceIds minus 1 and
                    // it has not flashed before; the flag stored on the Trade stops a rebind from
                    // repeating it. Example: lastSequenceIds 1000 gives lastId 999, so autoPoint
                    // 1000 flashes and 999 does not. Here direction 2 gets the up flash, 1 the
                    // down flash, and any other value the normal flash.
                    long lastId = getViewModel().lastSequenceIds.get(counterId).longValue() - 1L;
                    if (lastId < trade.getAutoPoint() && !trade.isDetailShowAnimate()) {
                        Drawable gradientDrawable = null;
                        ObjectAnimator animator = null;
                        if (trade.getDirection() == 2) {
                            gradientDrawable = gradientUpBg;
                            animator = animators[0];
                        } else if (trade.getDirection() == 1) {
                            gradientDrawable = gradientDownBg;
                            animator = animators[1];
                        } else {
                            gradientDrawable = gradientNormalBg;
                            animator = animators[2];
                        }
                        if (gradientDrawable != null) {
                            holder.itemView.setBackground(gradientDrawable);
                            animator.start();
                            trade.setDetailShowAnimate(true);
                        }
                    }
                }

                @Override
                protected void onCreateBindItem(TransationDetailItemBinding binding) {
                    // Column margins are applied when a row binding is created, not on each bind,
                    // so every row gets the overnight layout that held at its creation.
                    super.onCreateBindItem(binding);
                    applyOvernightMargins(binding);
                }

                // Mirrors updateMarginsForOvernight for the row cells, using the same 102/187 and
                // 130/222 dp offsets so the cells stay under their headers.
                private void applyOvernightMargins(TransationDetailItemBinding binding) {
                    ViewGroup.MarginLayoutParams priceParams = (ViewGroup.MarginLayoutParams) binding.priceText.getLayoutParams();
                    ViewGroup.MarginLayoutParams sizeParams = (ViewGroup.MarginLayoutParams) binding.amountText.getLayoutParams();
                    ViewGroup.MarginLayoutParams codeParams = (ViewGroup.MarginLayoutParams) binding.directionIcon.getLayoutParams();
                    ViewGroup.MarginLayoutParams codeTitleParams = (ViewGroup.MarginLayoutParams) binding.tradeTypeText.getLayoutParams();

                    if (TransactionDetailFragment.this.isOvernightEnabled()) {
                        binding.exchangeText.setVisibility(View.VISIBLE);
                        priceParams.leftMargin = DensityUtils.dp2px(102F);
                        sizeParams.leftMargin = DensityUtils.dp2px(187F);
                        codeParams.rightMargin = DensityUtils.dp2px(104F);
                        codeTitleParams.leftMargin = DensityUtils.dp2px(84F);
                    } else {
                        binding.exchangeText.setVisibility(View.GONE);
                        priceParams.leftMargin = DensityUtils.dp2px(130F);
                        sizeParams.leftMargin = DensityUtils.dp2px(222F);
                        codeParams.rightMargin = DensityUtils.dp2px(30F);
                        codeTitleParams.leftMargin = DensityUtils.dp2px(95F);
                    }
                }
            };
            adapter.setEmptyView(R.layout.market_empty_trades, mBinding.tradesList);
            ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_msg)).setTextColor(resources.getColor(accountService.isDarkMode() ? R.color.market_424B52 : R.color.market_deal_level3));
            // Item animations are off, so the frequent notify calls change rows instantly. The
            // pool keeps up to 30 spare rows of view type 0 for fast scrolling through a long
            // tape.
            mBinding.tradesList.setHasFixedSize(true);
            mBinding.tradesList.getRecycledViewPool().setMaxRecycledViews(0, 30);
            mBinding.tradesList.setItemAnimator(null);
            mBinding.tradesList.setAdapter(adapter);

            // Opens on the most recent trade when the list already has rows.
            if (mBinding.tradesList.getAdapter().getItemCount() != 0) {
                mBinding.tradesList.scrollToPosition(mBinding.tradesList.getAdapter().getItemCount() - 1);
            }
            mBinding.tradesDirection.setOnClickListener(v -> onTradesDetailClick(v));
            mBinding.tradesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // canScrollVertically(1) is true while rows remain below the viewport. It is
                    // sampled on every state change and drives the auto-follow decision.
                    canScrollDown = recyclerView.canScrollVertically(1);
                    scrollState = newState;
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.tradesList.getLayoutManager();
                    // Holds the last visible adapter position, not a count; see loadMoreThreshold
                    // for how the button is shown or hidden.
                    int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = mBinding.tradesList.getAdapter().getItemCount();
                    if (totalItemCount - visibleItemCount < loadMoreThreshold) {
                        mBinding.flScrollBottom.setVisibility(View.GONE);
                    } else {
                        mBinding.flScrollBottom.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        useFilterMenu = false;
        // Session tabs: US counters that are not options get session items (including overnight
        // when supportOvernight is set); sub-markets get a filter list and enable click reporting;
        // all other counters show no capsule.
        if (StockMarketUtils.isUsCounter(counterId) && !StockMarketUtils.isOp(counterId)) {
            tabs = TradeSessionUtils.buildSessionItems(supportOvernight);
            mBinding.topMarginBg.setVisibility(View.VISIBLE);
        } else if (MarketUtils.Companion.isSubMarket(StockMarketUtils.getMarketCode(counterId), subMarket)) {
            useFilterMenu = true;
            tabs = TradeSessionUtils.buildSessionList(subMarket);
            mBinding.topMarginBg.setVisibility(View.VISIBLE);
        } else {
            mBinding.topMarginBg.setVisibility(View.GONE);
            tabs = null;
        }

        if (tabs != null && tabs.size() > 0) {
            mBinding.optionCapsule.setVisibility(View.VISIBLE);
            menuTitles.clear();
            for (TradeSessionUtils.SessionItem item : tabs) {
                menuTitles.add(getContext().getString(item.titleRes));
            }
            // Preselects the tab matching the initial tradeType, so the capsule and the first load
            // agree.
            int index = TradeSessionUtils.findSessionPosition(tabs, getTradeType());
            mBinding.optionCapsule.setItemsWith(menuTitles, index, new CapsuleMenuView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // Reports a click only for the three-entry filter menu, labelling positions 0,
                    // 1 and 2 with the fixed strings below; other positions report an empty label.
                    if (useFilterMenu && menuTitles.size() == 3) {
                        String itemName = "";
                        if (position == 0) {
                            itemName = "全部";
                        } else if (position == 1) {
                            itemName = "盘中";
                        } else if (position == 2) {
                            itemName = "盘前";
                        }
                        TrackReporter.reportStockDetailElementClick(counterId, "", "期权详情页面-逐笔明细", itemName);
                    }
                    // Switching tabs re-subscribes and reloads the counter through checkItem with
                    // the chosen session.
                    if (tabs != null) {
                        checkItem(tabs.get(position));
                    }
                }
            });
        } else {
            mBinding.optionCapsule.setVisibility(View.GONE);
        }
        volcengineService.e("QuoteScribeLog", "TransactionDetailFragment initViews");
        // Starts the live subscription and the first load with the initial tradeType; the
        // observers from initObserver then handle the results.
        getViewModel().subscribeTrades(counterId);
        getViewModel().loadCounter(counterId, getTradeType(), -2, true, this.subMarket);
        mBinding.rootLayout.setBackgroundResource(SkinCompatResources.getTargetResId(getContext(), R.drawable.common_white_bg_16dp_top));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reports event 80016 on attach. onDetach reports the same id through reportAuth.
        LbTrackerManager.reportEvent("80016");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LbTrackerManager.reportAuth("80016");
    }

    /**
     * Returns the activity-scoped view model set in initDataBinding, or null before that call.
     */
    public TransactionViewModel getViewModel() {
        return viewModel;
    }

    public void refreshData() {
        volcengineService.e("QuoteScribeLog", "TransactionDetailFragment refreshData");
        // Requests a trades page for the counter starting from sequence 0. The results arrive
        // through the same trades LiveData that onTradesChanged observes.
        getViewModel().requestTradesPage(counterId, 0L, true, -1);
    }

    /**
     * Lets callers outside this fragment hide the jump-to-bottom button and move to the newest
     * trade; an empty list only hides the button.
     */
    public void hideAndScrollToEnd() {
        mBinding.flScrollBottom.setVisibility(View.GONE);
        RecyclerView.Adapter adapter = mBinding.tradesList.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            mBinding.tradesList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
