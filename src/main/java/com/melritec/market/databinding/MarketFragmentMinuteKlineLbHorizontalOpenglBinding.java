/*
 * Binds the horizontal minute-chart layout into an existing parent. inflate requires a non-null
 * container, inflates the layout straight into it, and then binds against that container, so
 * getRoot returns the parent rather than a new view. bind checks twenty-one required IDs in a
 * fixed order and stops at the first absent one with a NullPointerException that names it. These
 * include ConstraintLayout helpers (two barriers, a guideline and a group), custom chart,
 * order-book and trade views, and a ViewStub. The private constructor stores the references only
 * after all lookups succeed, so an instance never holds a null field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.TransactionStatisticsView;
import com.melritec.market.mvp.ui.fragment.TransactionTickerView;
import com.melritec.market.mvp.ui.widget.DealPointDetailView;
import com.melritec.market.mvp.ui.widget.KlineMinuteSetAndTechIndicatorView;
import com.melritec.market.mvp.ui.widget.KlineTypeSelectorHorizontal;
import com.melritec.market.mvp.ui.widget.TimeLastDoneShrinkView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OptionDetailOrderBookHorView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.StockDetailOrderBookHorizontalView;

import global.longbridge.libpierui.widget.CircleRippleView;

/**
 * A view binding for {@link android.view.ViewGroup} {@code R.layout.market_fragment_minute_kline_lb_horizontal_opengl}.
 */
public final class MarketFragmentMinuteKlineLbHorizontalOpenglBinding implements ViewBinding {
    /**
     * The view bind was called with, stored unchanged. After inflate it is the caller's parent,
     * not a view created here.
     */
    @NonNull
    private final View rootView;

    /**
     * {@link Barrier} {@code R.id.barrier}.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * {@link Barrier} {@code R.id.barrierBook}.
     */
    @NonNull
    public final Barrier barrierBook;

    /**
     * {@link StockDetailOrderBookHorizontalView} {@code R.id.dealOrderBook}.
     */
    @NonNull
    public final StockDetailOrderBookHorizontalView dealOrderBook;

    /**
     * Bound from R.id.f_layout, one of three FrameLayout fields.
     */
    @NonNull
    public final FrameLayout fLayout;

    /**
     * {@link Guideline} {@code R.id.gLine}.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * {@link FrameLayout} {@code R.id.group_mask_first_day_ipo}.
     */
    @NonNull
    public final FrameLayout maskFirstDayIpoLayout;

    /**
     * {@link Group} {@code R.id.group_open}.
     */
    @NonNull
    public final Group openGroup;

    /**
     * Bound from R.id.kline_type_selector_hor.
     */
    @NonNull
    public final KlineTypeSelectorHorizontal klineTypeSelector;

    /**
     * {@link KlineMinuteSetAndTechIndicatorView} {@code R.id.lineMinuteSet}.
     */
    @NonNull
    public final KlineMinuteSetAndTechIndicatorView lineMinuteSet;

    /**
     * {@link FrameLayout} {@code R.id.ll_chart_container}.
     */
    @NonNull
    public final FrameLayout chartContainer;

    /**
     * {@link ProgressBar} {@code R.id.loading_progress}.
     */
    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * {@link OptionDetailOrderBookHorView} {@code R.id.optionBookView}.
     */
    @NonNull
    public final OptionDetailOrderBookHorView optionBookView;

    /**
     * Bound from R.id.ripple.
     */
    @NonNull
    public final CircleRippleView rippleView;

    /**
     * Bound from R.id.stockMinuteScroll.
     */
    @NonNull
    public final ScrollView minuteScroll;

    /**
     * {@link TimeLastDoneShrinkView} {@code R.id.time_shrink_view}.
     */
    @NonNull
    public final TimeLastDoneShrinkView timeShrinkView;

    /**
     * {@link TransactionStatisticsView} {@code R.id.transStatisticsView}.
     */
    @NonNull
    public final TransactionStatisticsView statisticsView;

    /**
     * Bound from R.id.transTickerView.
     */
    @NonNull
    public final TransactionTickerView tickerView;

    /**
     * {@link TextView} {@code R.id.tv_live}.
     */
    @NonNull
    public final TextView liveText;

    /**
     * Bound from R.id.v_seperate.
     */
    @NonNull
    public final View separatorView;

    /**
     * {@link ViewStub} {@code R.id.vb_operation_bar}.
     */
    @NonNull
    public final ViewStub operationBarStub;

    /**
     * Bound from R.id.view_deal_point_detail, the last ID bind checks.
     */
    @NonNull
    public final DealPointDetailView dealPointDetailView;

    /**
     * Private, and called only from bind once every argument has been found, so no field is null.
     * Argument order must follow bind exactly, since neighbouring parameters share types (two
     * Barriers, three FrameLayouts) and a swap would still compile.
     */
    private MarketFragmentMinuteKlineLbHorizontalOpenglBinding(@NonNull View rootView,
            @NonNull Barrier barrier, @NonNull Barrier barrierBook,
            @NonNull StockDetailOrderBookHorizontalView dealOrderBook,
            @NonNull FrameLayout fLayout, @NonNull Guideline guideline,
            @NonNull FrameLayout maskFirstDayIpoLayout, @NonNull Group openGroup,
            @NonNull KlineTypeSelectorHorizontal klineTypeSelector,
            @NonNull KlineMinuteSetAndTechIndicatorView lineMinuteSet,
            @NonNull FrameLayout chartContainer, @NonNull ProgressBar loadingProgress,
            @NonNull OptionDetailOrderBookHorView optionBookView,
            @NonNull CircleRippleView rippleView, @NonNull ScrollView minuteScroll,
            @NonNull TimeLastDoneShrinkView timeShrinkView,
            @NonNull TransactionStatisticsView statisticsView,
            @NonNull TransactionTickerView tickerView, @NonNull TextView liveText,
            @NonNull View separatorView, @NonNull ViewStub operationBarStub,
            @NonNull DealPointDetailView dealPointDetailView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrierBook = barrierBook;
        this.dealOrderBook = dealOrderBook;
        this.fLayout = fLayout;
        this.guideline = guideline;
        this.maskFirstDayIpoLayout = maskFirstDayIpoLayout;
        this.openGroup = openGroup;
        this.klineTypeSelector = klineTypeSelector;
        this.lineMinuteSet = lineMinuteSet;
        this.chartContainer = chartContainer;
        this.loadingProgress = loadingProgress;
        this.optionBookView = optionBookView;
        this.rippleView = rippleView;
        this.minuteScroll = minuteScroll;
        this.timeShrinkView = timeShrinkView;
        this.statisticsView = statisticsView;
        this.tickerView = tickerView;
        this.liveText = liveText;
        this.separatorView = separatorView;
        this.operationBarStub = operationBarStub;
        this.dealPointDetailView = dealPointDetailView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketFragmentMinuteKlineLbHorizontalOpenglBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // There is no parentless overload, so this layout can only be inflated into a container,
        // and a null container fails here before any inflation.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to root, so root already contains the new
        // views when bind runs.
        inflater.inflate(R.layout.market_fragment_minute_kline_lb_horizontal_opengl, root);
        // Binds against root rather than a returned child, so every lookup searches the whole
        // container.
        return bind(root);
    }

    @NonNull
    public static MarketFragmentMinuteKlineLbHorizontalOpenglBinding bind(@NonNull View view) {
        int id;
        // Labeled block: a failed lookup breaks out with id holding the missing ID. Falling
        // through to the return means every view was found.
        missingId:
        {
            id = R.id.barrier;
            // findChildViewById casts to the assigned type, so a view of a different class under
            // an expected ID throws ClassCastException, not the missing-ID error.
            Barrier barrier = ViewBindings.findChildViewById(view, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrierBook;
            Barrier barrierBook = ViewBindings.findChildViewById(view, id);
            if (barrierBook == null) {
                break missingId;
            }

            id = R.id.dealOrderBook;
            StockDetailOrderBookHorizontalView dealOrderBook = ViewBindings.findChildViewById(view, id);
            if (dealOrderBook == null) {
                break missingId;
            }

            id = R.id.f_layout;
            FrameLayout fLayout = ViewBindings.findChildViewById(view, id);
            if (fLayout == null) {
                break missingId;
            }

            id = R.id.gLine;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.group_mask_first_day_ipo;
            FrameLayout maskFirstDayIpoLayout = ViewBindings.findChildViewById(view, id);
            if (maskFirstDayIpoLayout == null) {
                break missingId;
            }

            id = R.id.group_open;
            // A constraint Group is a helper view in the hierarchy, so it is found by ID like any
            // other view even though it draws nothing.
            Group openGroup = ViewBindings.findChildViewById(view, id);
            if (openGroup == null) {
                break missingId;
            }

            id = R.id.kline_type_selector_hor;
            KlineTypeSelectorHorizontal klineTypeSelector = ViewBindings.findChildViewById(view, id);
            if (klineTypeSelector == null) {
                break missingId;
            }

            id = R.id.lineMinuteSet;
            KlineMinuteSetAndTechIndicatorView lineMinuteSet = ViewBindings.findChildViewById(view, id);
            if (lineMinuteSet == null) {
                break missingId;
            }

            id = R.id.ll_chart_container;
            FrameLayout chartContainer = ViewBindings.findChildViewById(view, id);
            if (chartContainer == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.optionBookView;
            OptionDetailOrderBookHorView optionBookView = ViewBindings.findChildViewById(view, id);
            if (optionBookView == null) {
                break missingId;
            }

            id = R.id.ripple;
            CircleRippleView rippleView = ViewBindings.findChildViewById(view, id);
            if (rippleView == null) {
                break missingId;
            }

            id = R.id.stockMinuteScroll;
            ScrollView minuteScroll = ViewBindings.findChildViewById(view, id);
            if (minuteScroll == null) {
                break missingId;
            }

            id = R.id.time_shrink_view;
            TimeLastDoneShrinkView timeShrinkView = ViewBindings.findChildViewById(view, id);
            if (timeShrinkView == null) {
                break missingId;
            }

            id = R.id.transStatisticsView;
            TransactionStatisticsView statisticsView = ViewBindings.findChildViewById(view, id);
            if (statisticsView == null) {
                break missingId;
            }

            id = R.id.transTickerView;
            TransactionTickerView tickerView = ViewBindings.findChildViewById(view, id);
            if (tickerView == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView liveText = ViewBindings.findChildViewById(view, id);
            if (liveText == null) {
                break missingId;
            }

            id = R.id.v_seperate;
            View separatorView = ViewBindings.findChildViewById(view, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.vb_operation_bar;
            // Binding must happen before the stub is inflated. An inflated ViewStub leaves the
            // hierarchy, and this lookup would then fail unless the inflated view carries the same
            // ID.
            ViewStub operationBarStub = ViewBindings.findChildViewById(view, id);
            if (operationBarStub == null) {
                break missingId;
            }

            id = R.id.view_deal_point_detail;
            DealPointDetailView dealPointDetailView = ViewBindings.findChildViewById(view, id);
            if (dealPointDetailView == null) {
                break missingId;
            }

            // Argument order mirrors the lookups above and the constructor parameters, and the
            // root view is passed without a cast.
            return new MarketFragmentMinuteKlineLbHorizontalOpenglBinding(view, barrier, barrierBook, dealOrderBook, fLayout, guideline, maskFirstDayIpoLayout, openGroup, klineTypeSelector, lineMinuteSet, chartContainer, loadingProgress, optionBookView, rippleView, minuteScroll, timeShrinkView, statisticsView, tickerView, liveText, separatorView, operationBarStub, dealPointDetailView);
        }
        // For example, if R.id.ripple is absent, the block breaks with id set to it and
        // getResourceName yields a package:id/ripple style name. The message then reads "Missing
        // required view with ID:" followed by that name, and later IDs are never checked.
        String missingId = view.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
