/*
 * Gives typed references to the custom title bar and the close text view of
 * act_container_hashtag_list. Callers inflate the layout or bind an existing root; either way the
 * data-binding library builds the concrete subclass, which looks the two views up by id and passes
 * them to the protected constructor. The class declares no variables, so it offers views only.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

/**
 * Data-binding base for act_container_hashtag_list: the title bar and the search entry over the hashtag list (the fragment_container the activity fills)
 */
public abstract class ActContainerHashtagListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView tvClose;

  /**
   * Both view fields are final and set once here, so they refer to the same views for the
   * binding's whole life.
   */
  protected ActContainerHashtagListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar customTitleBar, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActContainerHashtagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContainerHashtagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActContainerHashtagListBinding>inflateInternal(inflater, R.layout.act_container_hashtag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActContainerHashtagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActContainerHashtagListBinding>inflateInternal(inflater, R.layout.act_container_hashtag_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActContainerHashtagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActContainerHashtagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the right binding class for a view inflated from this
    // layout.
    return (ActContainerHashtagListBinding)bind(component, view, R.layout.act_container_hashtag_list);
  }
}
