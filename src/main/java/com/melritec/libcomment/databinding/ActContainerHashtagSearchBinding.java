/*
 * Gives typed references to the hashtag search views of act_container_hashtag_search: back button,
 * text field, clear button, refresh layout and the list inside it. Callers either inflate the
 * layout with a parent they choose or bind to a root that is already inflated. In both cases the
 * data-binding library builds the concrete subclass, which finds the five views by id and passes
 * them in. There is no single-argument inflate here, so every inflate call must state a parent and
 * whether to attach.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for act_container_hashtag_search: the hashtag search bar (back, field, clear) over the result list.
 */
public abstract class ActContainerHashtagSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView ervContainerList;

  /**
   * Receives the five views already resolved by the concrete subclass; each field is final and
   * never reassigned.
   */
  protected ActContainerHashtagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, EditText editText, ImageView clearButton, SmartRefreshLayout refreshLayout, EpoxyRecyclerView ervContainerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editText = editText;
    this.clearButton = clearButton;
    this.refreshLayout = refreshLayout;
    this.ervContainerList = ervContainerList;
  }

  @NonNull
  public static ActContainerHashtagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered on DataBindingUtil, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContainerHashtagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as well as returned.
    return ViewDataBinding.<ActContainerHashtagSearchBinding>inflateInternal(inflater, R.layout.act_container_hashtag_search, root, attachToRoot, component);
  }

  public static ActContainerHashtagSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActContainerHashtagSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for this existing view.
    return (ActContainerHashtagSearchBinding)bind(component, view, R.layout.act_container_hashtag_search);
  }
}
