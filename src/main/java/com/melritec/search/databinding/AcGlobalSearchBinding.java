/*
 * Holds typed references to the global search screen's views, plus the click proxy that the layout
 * calls into. The views are a search field, clear and import-picture icons, a loading animation, a
 * notice view, default and result containers, and a cancel label. Views are fixed at construction.
 * The proxy is the single binding variable and is set through setProxy, which the concrete
 * subclass implements. Inflate and bind overloads use the default binding component when none is
 * given, and all of them end with the ac_global_search layout id.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.search.GlobalSearchActivity;
import com.melritec.search.widget.LBCoordinatorLayout;

import global.longbridge.libpierui.widget.NoticeView;

public abstract class AcGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout groupSearchDefault;

  @NonNull
  public final View groupSearchEdittext;

  @NonNull
  public final FrameLayout groupSearchResult;

  @NonNull
  public final ImageView ivImportPicture;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final LottieAnimationView pbSearchLoading;

  @NonNull
  public final LBCoordinatorLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The object that click handlers in the layout delegate to. It starts null, and the subclass's
   * click callback skips the call while it is null.
   */
  @Bindable
  protected GlobalSearchActivity.ClickProxy mProxy;

  /**
   * Stores the views found by the subclass. groupSearchEdittext is typed only as View, so code
   * that needs a more specific widget type has to cast it.
   */
  protected AcGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout groupSearchDefault, View groupSearchEdittext,
      FrameLayout groupSearchResult, ImageView ivImportPicture, ImageView ivSearchClear,
      NoticeView noticeView, LottieAnimationView pbSearchLoading, LBCoordinatorLayout rootView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupSearchDefault = groupSearchDefault;
    this.groupSearchEdittext = groupSearchEdittext;
    this.groupSearchResult = groupSearchResult;
    this.ivImportPicture = ivImportPicture;
    this.ivSearchClear = ivSearchClear;
    this.noticeView = noticeView;
    this.pbSearchLoading = pbSearchLoading;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the proxy in mProxy and request a rebind; getProxy only returns that
   * field.
   */
  public abstract void setProxy(@Nullable GlobalSearchActivity.ClickProxy proxy);

  @Nullable
  public GlobalSearchActivity.ClickProxy getProxy() {
    return mProxy;
  }

  @NonNull
  public static AcGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so the new tree is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AcGlobalSearchBinding)(AcGlobalSearchBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.ac_global_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AcGlobalSearchBinding)(AcGlobalSearchBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.ac_global_search, null, false, component);
  }

  public static AcGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of ac_global_search, since the result is cast to this
    // class.
    return (AcGlobalSearchBinding)bind(component, view, com.melritec.search.R.layout.ac_global_search);
  }
}
