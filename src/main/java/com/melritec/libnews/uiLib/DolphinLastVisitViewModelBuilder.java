/*
 * Declares the fluent configuration calls for DolphinLastVisitViewModel: ids, a span-size
 * override, a click listener and lifecycle and visibility listeners. Each call returns the builder
 * so calls chain. The @EpoxyBuildScope marker restricts which receiver's methods are implicitly
 * reachable inside nested Epoxy builder blocks.
 */
package com.melritec.libnews.uiLib;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

@EpoxyBuildScope
public interface DolphinLastVisitViewModelBuilder {

    /**
     * The id overloads let a row be keyed by numbers, text or text plus a long. All of them return
     * the same builder.
     */
    DolphinLastVisitViewModelBuilder id(@Nullable Number... id);

    DolphinLastVisitViewModelBuilder onBind(OnModelBoundListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener);

    DolphinLastVisitViewModelBuilder id(@Nullable CharSequence id);

    DolphinLastVisitViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

    DolphinLastVisitViewModelBuilder id(@Nullable CharSequence id1, long id2);

    DolphinLastVisitViewModelBuilder onAttach(OnModelVisibilityStateChangedListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener);

    DolphinLastVisitViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener);

    DolphinLastVisitViewModelBuilder onDetach(OnModelUnboundListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener);

    DolphinLastVisitViewModelBuilder id(long id);

    DolphinLastVisitViewModelBuilder id(long id1, long id2);

    /**
     * Null is permitted here, which leaves the span size to the model's own rule.
     */
    DolphinLastVisitViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DolphinLastVisitViewModelBuilder onClick(@org.jetbrains.annotations.Nullable View.OnClickListener clickListener);

    DolphinLastVisitViewModelBuilder onVisibilityStateChanged(@org.jetbrains.annotations.Nullable OnModelClickListener<DolphinLastVisitViewModel, DolphinLastVisitView> listener);
}
