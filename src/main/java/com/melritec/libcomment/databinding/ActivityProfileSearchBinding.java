/*
 * Declares the typed view references and the activity variable for the activity_profile_search
 * data-binding layout, leaving the variable setter to a concrete subclass. The short inflate and
 * bind forms add the default DataBindingComponent. Every form then goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_profile_search.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.ProfileSearchActivity;

public abstract class ActivityProfileSearchBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setActivity stores a value; getActivity returns it as is.
   */
  @Bindable
  protected ProfileSearchActivity mActivity;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivClearIcon;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order, from etSearchInput first to cancelText last, differs from the order the
   * fields are declared in. A subclass must pass views in this parameter order, since swapping
   * divider and viewLine, both plain View, still compiles.
   */
  protected ActivityProfileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchInput, View divider, ImageView ivClearIcon, ConstraintLayout layoutSearch,
      TabPageIndicator tabIndicator, ViewPager viewPager, View viewLine, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInput = etSearchInput;
    this.divider = divider;
    this.ivClearIcon = ivClearIcon;
    this.layoutSearch = layoutSearch;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.viewLine = viewLine;
    this.cancelText = cancelText;
  }

  public abstract void setActivity(@Nullable ProfileSearchActivity activity);

  @Nullable
  public ProfileSearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProfileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed through inflateInternal's generic return; it is attached only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_search, root, attachToRoot, component)
    ;}
  @NonNull
  @Deprecated
  public static ActivityProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_search, null, false, component)
    ;}
  public static ActivityProfileSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for R.layout.activity_profile_search
    // to this type.
    return (ActivityProfileSearchBinding)bind(component, view, R.layout.activity_profile_search);
  }
}
