/*
 * Abstract binding for a news search row that holds the date and title TextViews plus two bindable
 * values: a source string and a SearchNewsInfo. Every inflate and bind overload funnels into the
 * ViewDataBinding helpers with the item_search_news layout. When no binding component is passed,
 * the default one is used. The concrete subclass supplies the setters.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.R;
import com.melritec.search.entity.SearchNewsInfo;

public abstract class ItemSearchNewsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. getSource returns it as last set, and null until then.
   */
  @Bindable
  protected String mSource;

  @Bindable
  protected SearchNewsInfo mVm;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  protected ItemSearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
  }

  public abstract void setSource(@Nullable String source);

  @Nullable
  public String getSource() {
    return mSource;
  }

  public abstract void setVm(@Nullable SearchNewsInfo vm);

  @Nullable
  public SearchNewsInfo getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the item_search_news layout being registered to this binding type.
    return (ItemSearchNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // without callers passing it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return (ItemSearchNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_news, null, false, component);
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchNewsBinding)bind(component, view, R.layout.item_search_news);
  }
}
