/*
 * Declares the binding for the stock_detail_stock_hold layout: one final field per view with an
 * id, all filled once by the protected constructor, plus static bind and inflate entry points.
 * Every entry point hands off to the data binding library with the same layout id, and the result
 * is cast to this type, so the concrete subclass the library returns for that layout supplies the
 * views. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones let the caller choose the component. Callers then reach each view
 * through its field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailStockHoldUnderlyingView;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardLinearLayout;

/**
 * Abstract so the data binding library can pair it with a concrete implementation for the layout;
 * every field is public and final, set once in the constructor and never reassigned.
 */
public abstract class StockDetailStockHoldBinding extends ViewDataBinding {

    @NonNull
    public final RoundButton verifyTradePwdButton;
    @NonNull
    public final ConstraintLayout holdContentTitleLayout;
    @NonNull
    public final Guideline holdingsGuideline;
    @NonNull
    public final Guideline holdingsVerticalGuideline;
    @NonNull
    public final StockDetailStockHoldUnderlyingView holdUnderlyingView;
    @NonNull
    public final ImageView floatIcon;
    @NonNull
    public final ImageView foldArrow;
    @NonNull
    public final ImageView todayIcon;
    @NonNull
    public final LottieAnimationView optionChanceTipAnimation;
    @NonNull
    public final CardLinearLayout bottomBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout holdBasicInfoLayout;
    @NonNull
    public final LinearLayout holdContentLayout;
    @NonNull
    public final LinearLayout holdSubContentLayout;
    @NonNull
    public final LinearLayout optionChanceLayout;
    @NonNull
    public final LinearLayout todayFloatLayout;
    @NonNull
    public final RelativeLayout floatRelativeLayout;
    @NonNull
    public final RelativeLayout lockViewLayout;
    @NonNull
    public final RelativeLayout todayRelativeLayout;
    @NonNull
    public final TextView chanceText;
    @NonNull
    public final AppCompatTextView costText;
    @NonNull
    public final AppCompatTextView floatIncomeText;
    @NonNull
    public final AppCompatTextView floatIncomeRatioText;
    @NonNull
    public final TextView floatTitleText;
    @NonNull
    public final AppCompatTextView foldFloatIncomeText;
    @NonNull
    public final AppCompatTextView foldFloatIncomeRatioText;
    @NonNull
    public final TextView foldFloatTitleText;
    @NonNull
    public final AppCompatTextView foldTodayIncomeText;
    @NonNull
    public final AppCompatTextView foldTodayIncomeRatioText;
    @NonNull
    public final TextView foldTodayTitleText;
    @NonNull
    public final TextView marketPositionText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView profitLossText;
    @NonNull
    public final AppCompatTextView sellText;
    @NonNull
    public final AppCompatTextView shareText;
    @NonNull
    public final AppCompatTextView stockHoldText;
    @NonNull
    public final AppCompatTextView todayIncomeText;
    @NonNull
    public final AppCompatTextView todayIncomeRatioText;
    @NonNull
    public final TextView todayTitleText;
    @NonNull
    public final View dividerView;

    /**
     * The subclass must pass the views in exactly this order; since twelve parameters are
     * AppCompatTextView and six are LinearLayout, a swapped argument still compiles and silently
     * wires the wrong view to a field.
     */
    protected StockDetailStockHoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundButton verifyTradePwdButton,
            ConstraintLayout holdContentTitleLayout, Guideline holdingsGuideline, Guideline holdingsVerticalGuideline,
            StockDetailStockHoldUnderlyingView holdUnderlyingView, ImageView floatIcon, ImageView foldArrow,
            ImageView todayIcon, LottieAnimationView optionChanceTipAnimation, CardLinearLayout bottomBar,
            LinearLayout contentLayout, LinearLayout holdBasicInfoLayout, LinearLayout holdContentLayout,
            LinearLayout holdSubContentLayout, LinearLayout optionChanceLayout, LinearLayout todayFloatLayout,
            RelativeLayout floatRelativeLayout, RelativeLayout lockViewLayout, RelativeLayout todayRelativeLayout,
            TextView chanceText, AppCompatTextView costText, AppCompatTextView floatIncomeText,
            AppCompatTextView floatIncomeRatioText, TextView floatTitleText, AppCompatTextView foldFloatIncomeText,
            AppCompatTextView foldFloatIncomeRatioText, TextView foldFloatTitleText,
            AppCompatTextView foldTodayIncomeText, AppCompatTextView foldTodayIncomeRatioText,
            TextView foldTodayTitleText, TextView marketPositionText, TextView numText, TextView profitLossText,
            AppCompatTextView sellText, AppCompatTextView shareText, AppCompatTextView stockHoldText,
            AppCompatTextView todayIncomeText, AppCompatTextView todayIncomeRatioText, TextView todayTitleText,
            View dividerView) {
        // The root view and local field count go to ViewDataBinding, which owns rebind scheduling;
        // the subclass passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyTradePwdButton = verifyTradePwdButton;
        this.holdContentTitleLayout = holdContentTitleLayout;
        this.holdingsGuideline = holdingsGuideline;
        this.holdingsVerticalGuideline = holdingsVerticalGuideline;
        this.holdUnderlyingView = holdUnderlyingView;
        this.floatIcon = floatIcon;
        this.foldArrow = foldArrow;
        this.todayIcon = todayIcon;
        this.optionChanceTipAnimation = optionChanceTipAnimation;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.holdBasicInfoLayout = holdBasicInfoLayout;
        this.holdContentLayout = holdContentLayout;
        this.holdSubContentLayout = holdSubContentLayout;
        this.optionChanceLayout = optionChanceLayout;
        this.todayFloatLayout = todayFloatLayout;
        this.floatRelativeLayout = floatRelativeLayout;
        this.lockViewLayout = lockViewLayout;
        this.todayRelativeLayout = todayRelativeLayout;
        this.chanceText = chanceText;
        this.costText = costText;
        this.floatIncomeText = floatIncomeText;
        this.floatIncomeRatioText = floatIncomeRatioText;
        this.floatTitleText = floatTitleText;
        this.foldFloatIncomeText = foldFloatIncomeText;
        this.foldFloatIncomeRatioText = foldFloatIncomeRatioText;
        this.foldFloatTitleText = foldFloatTitleText;
        this.foldTodayIncomeText = foldTodayIncomeText;
        this.foldTodayIncomeRatioText = foldTodayIncomeRatioText;
        this.foldTodayTitleText = foldTodayTitleText;
        this.marketPositionText = marketPositionText;
        this.numText = numText;
        this.profitLossText = profitLossText;
        this.sellText = sellText;
        this.shareText = shareText;
        this.stockHoldText = stockHoldText;
        this.todayIncomeText = todayIncomeText;
        this.todayIncomeRatioText = todayIncomeRatioText;
        this.todayTitleText = todayTitleText;
        this.dividerView = dividerView;
    }

    /**
     * Use only on a view inflated from stock_detail_stock_hold, since the lookup is keyed by that
     * layout id.
     */
    public static StockDetailStockHoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDetailStockHoldBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind hands off to DataBindingUtil with this layout id; the cast relies
        // on the library returning this binding type for it.
        return (StockDetailStockHoldBinding) bind(component, view, R.layout.stock_detail_stock_hold);
    }

    /**
     * root may be null; when attachToRoot is false it only supplies layout parameters, and when
     * true the inflated view is added to it.
     */
    @NonNull
    public static StockDetailStockHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockDetailStockHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the result in one step with the given
        // component.
        return (StockDetailStockHoldBinding) inflateInternal(inflater, R.layout.stock_detail_stock_hold, root,
                attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from one and is not
     * attached anywhere; the caller must add it.
     */
    @NonNull
    public static StockDetailStockHoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockDetailStockHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false is what gives the parentless overload above its
        // behaviour.
        return (StockDetailStockHoldBinding) inflateInternal(inflater, R.layout.stock_detail_stock_hold, null, false,
                component);
    }

}
