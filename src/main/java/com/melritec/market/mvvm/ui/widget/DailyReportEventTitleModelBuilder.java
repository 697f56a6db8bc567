/*
 * Declares the chained setters for configuring a row model that carries a nullable title string
 * and a nullable date string, along with Epoxy ids, lifecycle listeners and a span-size callback.
 * Each method returns the builder so calls can be chained. The @EpoxyBuildScope marker stops
 * nested Kotlin builder blocks from implicitly calling into an outer builder.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface DailyReportEventTitleModelBuilder {

    /**
     * 标题
     */
    DailyReportEventTitleModelBuilder title(@Nullable String str);

    /**
     * 日期
     */
    DailyReportEventTitleModelBuilder date(@Nullable String str);

    /**
     * Every withId overload sets the model's Epoxy id from a different input. Ids must be stable
     * and unique among a controller's models so that diffing can match rows across rebuilds.
     */
    DailyReportEventTitleModelBuilder withId(@Nullable Number... numberArr);

    /**
     * The listener setters here are named onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged, with no set prefix. Their generic parameters tie each callback to
     * this model type and its view type.
     */
    DailyReportEventTitleModelBuilder onBind(OnModelBoundListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onModelBoundListener);

    DailyReportEventTitleModelBuilder withId(@Nullable CharSequence charSequence);

    DailyReportEventTitleModelBuilder withId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    DailyReportEventTitleModelBuilder withId(@Nullable CharSequence charSequence, long id);

    DailyReportEventTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onModelVisibilityStateChangedListener);

    DailyReportEventTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onModelVisibilityChangedListener);

    DailyReportEventTitleModelBuilder onUnbind(OnModelUnboundListener<DailyReportEventTitleViewModel, DailyReportEventTitleView> onModelUnboundListener);

    DailyReportEventTitleModelBuilder withId(long id);

    DailyReportEventTitleModelBuilder withId(long id1, long id2);

    DailyReportEventTitleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
