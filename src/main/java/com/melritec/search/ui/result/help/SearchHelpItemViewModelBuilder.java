/*
 * Declares the chained setters callers use to configure a SearchHelpItemViewModel. These cover the
 * row data (keyWord, helpResult, readed), the click listener, the Epoxy lifecycle listeners,
 * span-size override and the id overloads. Each method returns the builder so calls can be
 * chained. SearchHelpItemViewModel implements them by recording the value and returning itself.
 */
package com.melritec.search.ui.result.help;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.search.entity.SearchHelpResult;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface SearchHelpItemViewModelBuilder {

  SearchHelpItemViewModelBuilder keyWord(@Nullable String keyWord);

  SearchHelpItemViewModelBuilder helpResult(@Nullable SearchHelpResult helpResult);

  /**
   * The id overloads pass through to the parent EpoxyModel id methods, which give the row the
   * identity Epoxy uses when diffing.
   */
  SearchHelpItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  SearchHelpItemViewModelBuilder onBind(
      OnModelBoundListener<SearchHelpItemViewModel, SearchHelpItemView> onModelBoundListener);

  SearchHelpItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  SearchHelpItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

  SearchHelpItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  SearchHelpItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHelpItemViewModel, SearchHelpItemView> onModelVisibilityStateChangedListener);

  SearchHelpItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHelpItemViewModel, SearchHelpItemView> onModelVisibilityChangedListener);

  SearchHelpItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SearchHelpItemViewModel, SearchHelpItemView> onModelUnboundListener);

  SearchHelpItemViewModelBuilder id(long id);

  SearchHelpItemViewModelBuilder id(long id1, long id2);

  SearchHelpItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The click listener can be given either as a plain View.OnClickListener or as an Epoxy model
   * click listener. Both setters write the same model field, so the later call replaces the
   * earlier one.
   */
  SearchHelpItemViewModelBuilder itemClickListener(@Nullable View.OnClickListener itemClickListener);

  SearchHelpItemViewModelBuilder onItemClick(@Nullable OnModelClickListener<SearchHelpItemViewModel, SearchHelpItemView> itemClickListener);

  SearchHelpItemViewModelBuilder readed(boolean readed);
}
