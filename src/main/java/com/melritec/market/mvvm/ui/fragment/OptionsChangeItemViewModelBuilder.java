/*
 * Declares the fluent setters for the item model. It has listener and id methods matching the
 * header builder, the row's data item, and two kinds of click listener. A second block repeats the
 * listener, span-size and id setters under other names with the same parameter types. Every method
 * returns the builder, so calls chain inside Epoxy's build scope.
 */
package com.melritec.market.mvvm.ui.fragment;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link OptionsChangeItemViewModel}.
 */
@EpoxyBuildScope
public interface OptionsChangeItemViewModelBuilder {
  /**
   * Same four listener setters as the header builder, typed to the item model and view.
   */
  OptionsChangeItemViewModelBuilder onBind(
      OnModelBoundListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener);

  OptionsChangeItemViewModelBuilder onUnbind(
      OnModelUnboundListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener);

  OptionsChangeItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener);

  OptionsChangeItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener);

  /**
   * Six id overloads, each paired with one of the aliases further down.
   */
  OptionsChangeItemViewModelBuilder id(long id);

  OptionsChangeItemViewModelBuilder id(long id1, long id2);

  OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                       @androidx.annotation.Nullable CharSequence... otherKeys);

  OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OptionsChangeItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The item is nullable and uses the JetBrains annotation, while the id overloads use the
   * AndroidX one.
   */
  OptionsChangeItemViewModelBuilder item(@Nullable OptionsChangeItem item);

  /**
   * Plain view click listener; the next setter instead takes a listener that also receives the
   * model.
   */
  OptionsChangeItemViewModelBuilder clickListener(@Nullable View.OnClickListener listener);

  /**
   * An OnModelClickListener is called with the model, the parent view, the clicked view and the
   * adapter position.
   */
  OptionsChangeItemViewModelBuilder modelClickListener(
      @Nullable OnModelClickListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener);

  // What the model answers under its own names (its generated setters, and the names its callers use).
  OptionsChangeItemViewModelBuilder onBindListener(OnModelBoundListener<OptionsChangeItemViewModel, OptionsChangeItemView> boundListener);
  /**
   * Each listener alias takes exactly the same listener type as its counterpart above, such as
   * onUnbind here.
   */
  OptionsChangeItemViewModelBuilder onUnbindListener(OnModelUnboundListener<OptionsChangeItemViewModel, OptionsChangeItemView> unboundListener);
  OptionsChangeItemViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityChangedListener);
  OptionsChangeItemViewModelBuilder onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityStateChangedListener);
  /**
   * Same parameter as spanSizeOverride, including the nullable callback.
   */
  OptionsChangeItemViewModelBuilder spanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
  /**
   * One alias per id overload, in the same order: idFromLongValue for id(long) through
   * idFromNumbers for id(Number...).
   */
  OptionsChangeItemViewModelBuilder idFromLongValue(long id);
  /**
   * Takes the two longs of id(long, long).
   */
  OptionsChangeItemViewModelBuilder idFromLongs(long firEpoxyAttributes, long secAttributes);
  OptionsChangeItemViewModelBuilder idFromCharSequence(@androidx.annotation.Nullable CharSequence str);
  OptionsChangeItemViewModelBuilder idFromCharSequenceAndLong(@androidx.annotation.Nullable CharSequence str, long nr);
  OptionsChangeItemViewModelBuilder idFromCharSequences(@androidx.annotation.Nullable CharSequence str, @androidx.annotation.Nullable CharSequence... others);
  OptionsChangeItemViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... numbers);
}
