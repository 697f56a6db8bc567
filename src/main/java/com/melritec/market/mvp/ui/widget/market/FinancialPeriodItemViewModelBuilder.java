/*
 * Declares the chainable setters for FinancialPeriodItemViewModel: lifecycle callbacks, id
 * variants, a span-size override and the three row properties (selected, item and click listener).
 * Every method returns the builder so calls can be chained, and the model implements each one by
 * storing the value and returning itself.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.FinancialPeriodItem;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link FinancialPeriodItemViewModel FinancialPeriodItemViewModel}.
 */
@EpoxyBuildScope
public interface FinancialPeriodItemViewModelBuilder {

    /**
     * The callback runs after the row is bound, before the view's bindData.
     */
    FinancialPeriodItemViewModelBuilder onBind(OnModelBoundListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelBoundListener);

    FinancialPeriodItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelVisibilityStateChangedListener);

    FinancialPeriodItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelVisibilityChangedListener);

    FinancialPeriodItemViewModelBuilder onUnbind(OnModelUnboundListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelUnboundListener);

    /**
     * The withId overloads mirror EpoxyModel's id overloads, and the model forwards each one to
     * its id counterpart.
     */
    FinancialPeriodItemViewModelBuilder withId(
            @Nullable
                    Number... ids);

    FinancialPeriodItemViewModelBuilder withId(
            @Nullable
                    CharSequence key);

    FinancialPeriodItemViewModelBuilder withId(
            @Nullable
                    CharSequence key,
            @Nullable
                    CharSequence... otherKeys);

    FinancialPeriodItemViewModelBuilder withId(
            @Nullable
                    CharSequence key,
            long value);

    FinancialPeriodItemViewModelBuilder withId(long id);

    FinancialPeriodItemViewModelBuilder withId(
            long id1,
            long id2);

    FinancialPeriodItemViewModelBuilder withSpanSizeOverride(
            @Nullable
                    EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * null is accepted and passed to the view unchanged.
     */
    FinancialPeriodItemViewModelBuilder selected(@Nullable Boolean selected);

    FinancialPeriodItemViewModelBuilder item(@Nullable FinancialPeriodItem item);

    FinancialPeriodItemViewModelBuilder itemClickListener(@Nullable View.OnClickListener itemClickListener);

    /**
     * Takes a listener that also receives the model and view. It is wrapped and stored in the same
     * field as itemClickListener, so the later of the two calls wins.
     */
    FinancialPeriodItemViewModelBuilder itemModelClickListener(
            @Nullable OnModelClickListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> itemClickListener);
}
