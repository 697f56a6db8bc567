/*
 * Gives typed access to the views of the dialog_tab_milestone layout: a capsule menu, a common
 * round button, four height-limited lists, a close image and a top text. Static bind and inflate
 * overloads without a component use DataBindingUtil's default component and forward to the
 * component-taking versions. Those cast the base class's result for R.layout.dialog_tab_milestone
 * to this type. The root view is not one of these fields. A subclass keeps it itself, so code
 * using this type reaches the root through ViewDataBinding instead.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class DialogTabMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final CapsuleMenuView capsuleMenu;

  @NonNull
  public final RoundButton commonButton;

  /**
   * The four MaxHeightRecyclerView fields are separate lists in one layout. Each is filled from
   * its own view id by the subclass, so their order here does not follow their order in the
   * layout.
   */
  @NonNull
  public final MaxHeightRecyclerView reportRecyclerView;

  @NonNull
  public final MaxHeightRecyclerView reverseRecyclerView;

  @NonNull
  public final MaxHeightRecyclerView shareRecyclerView;

  @NonNull
  public final MaxHeightRecyclerView splitRecyclerView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView totalTopText;

  /**
   * Stores the eight views a subclass has resolved. The order is fixed by this parameter list, so
   * a subclass must pass each view in the matching position or the fields receive the wrong
   * widgets.
   */
  protected DialogTabMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CapsuleMenuView capsuleMenu, RoundButton commonButton,
      MaxHeightRecyclerView reportRecyclerView, MaxHeightRecyclerView reverseRecyclerView,
      MaxHeightRecyclerView shareRecyclerView, MaxHeightRecyclerView splitRecyclerView,
      ImageView closeView, TextView totalTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleMenu = capsuleMenu;
    this.commonButton = commonButton;
    this.reportRecyclerView = reportRecyclerView;
    this.reverseRecyclerView = reverseRecyclerView;
    this.shareRecyclerView = shareRecyclerView;
    this.splitRecyclerView = splitRecyclerView;
    this.closeView = closeView;
    this.totalTopText = totalTopText;
  }

  /**
   * Binds a tree already inflated from this layout by way of the default component.
   */
  public static DialogTabMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be a parent that can take the tree. When it is false,
   * root may be null.
   */
  @NonNull
  public static DialogTabMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTabMilestoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTabMilestoneBinding)bind(component, view, R.layout.dialog_tab_milestone);
  }

  @Deprecated
  @NonNull
  public static DialogTabMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTabMilestoneBinding)inflateInternal(inflater, R.layout.dialog_tab_milestone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static DialogTabMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTabMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogTabMilestoneBinding)inflateInternal(inflater, R.layout.dialog_tab_milestone, null, false, component);
  }
}
