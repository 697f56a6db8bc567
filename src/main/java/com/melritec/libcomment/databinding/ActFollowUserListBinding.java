/*
 * Gives typed references to the title bar and the frame layout container of act_follow_user_list.
 * Callers inflate the layout or bind an existing root, and the data-binding library builds the
 * concrete subclass. That subclass finds the two views by id and passes them in. The layout has no
 * variables, so only view access is offered.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.melritec.common.uiLib.CustomTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for act_follow_user_list: the title bar over the followers list fragment.
 */
public abstract class ActFollowUserListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Both view fields are final and assigned once, from views the concrete subclass looked up by
   * id.
   */
  protected ActFollowUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar titleBar, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActFollowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component on DataBindingUtil, which is null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFollowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFollowUserListBinding>inflateInternal(inflater, R.layout.act_follow_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent and unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActFollowUserListBinding>inflateInternal(inflater, R.layout.act_follow_user_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActFollowUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFollowUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for this existing view.
    return (ActFollowUserListBinding)bind(component, view, R.layout.act_follow_user_list);
  }
}
