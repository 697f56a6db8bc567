/*
 * Declares the chainable configuration calls for an Epoxy model that shows a ContainerCounter.
 * Each method returns the builder itself, so calls can be strung together, and the listener type
 * parameters tie the callbacks to ContainerCounterViewModel and ContainerCounterView.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.ContainerCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ContainerCounterModelBuilder {
  /**
   * Each id overload takes a different key shape; the CharSequence and Number forms are annotated
   * nullable, so null may be passed to them.
   */
  ContainerCounterModelBuilder id(long id);

  ContainerCounterModelBuilder id(long id1, long id2);

  ContainerCounterModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ContainerCounterModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ContainerCounterModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

  ContainerCounterModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ContainerCounterModelBuilder onBind(OnModelBoundListener<ContainerCounterViewModel, ContainerCounterView> arg0);

  ContainerCounterModelBuilder onUnbind(OnModelUnboundListener<ContainerCounterViewModel, ContainerCounterView> arg0);

  ContainerCounterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerCounterViewModel, ContainerCounterView> arg0);

  ContainerCounterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerCounterViewModel, ContainerCounterView> arg0);

  /**
   * The counter is annotated non-null, so this call cannot clear it, unlike onCounterChanged
   * below, which accepts null.
   */
  ContainerCounterModelBuilder setCounter(@NotNull ContainerCounter arg0);

  /**
   * The callback takes the ContainerCounter and returns Kotlin Unit, so a Kotlin lambda fits it
   * directly; null is permitted here.
   */
  ContainerCounterModelBuilder onCounterChanged(@Nullable Function1<? super ContainerCounter, Unit> arg0);

  ContainerCounterModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Named variants with the same parameter shapes as the id overloads and spanSizeOverride;
     * setIdWithFormat and setIds take plain arrays where the id overloads take varargs.
     */
    ContainerCounterModelBuilder setId(long id);

    ContainerCounterModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    ContainerCounterModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerCounterModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    ContainerCounterModelBuilder setIds(@androidx.annotation.Nullable Number[] ids);

    ContainerCounterModelBuilder idPair(long id1, long id2);

    ContainerCounterModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
