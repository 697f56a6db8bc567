/*
 * Declares typed references to sixteen views of the comment_sharelist_detail_view layout,
 * including a CollapsibleTextView and a UserAvatarView, for the data binding library. Instances
 * come from the static inflate and bind methods. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass this layout id to
 * ViewDataBinding so it builds the concrete subclass. The root view has no field here and is
 * reached through getRoot on the base class.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.mdcomment.export.R;
import com.melritec.common.uiLib.UserAvatarView;

public abstract class CommentSharelistDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Space dividerSpaceBottom;

  /**
   * This is typed as a plain View, so code that needs widget-specific methods must cast it.
   */
  @NonNull
  public final View ivImageDesc;

  @NonNull
  public final LinearLayout llChg;

  @NonNull
  public final LinearLayout llStockFollow;

  @NonNull
  public final CollapsibleTextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockFollow;

  @NonNull
  public final TextView tvStockFollows;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearUpDown;

  @NonNull
  public final TextView tvYearUpDownTip;

  @NonNull
  public final UserAvatarView viewCreatorAvatar;

  /**
   * Parameters come in this fixed order, which differs from slot order in the layout. A subclass
   * must pass each view in the matching position: many share the TextView type, so a swap would
   * compile but point the field at the wrong view.
   */
  protected CommentSharelistDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Space dividerSpaceBottom, View ivImageDesc,
      LinearLayout llChg, LinearLayout llStockFollow, CollapsibleTextView tvContent,
      TextView tvCreateTime, TextView tvName, TextView tvStock, TextView tvStockFollow,
      TextView tvStockFollows, TextView tvStockNum, TextView tvTitle, TextView tvYearUpDown,
      TextView tvYearUpDownTip, UserAvatarView viewCreatorAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerSpaceBottom = dividerSpaceBottom;
    this.ivImageDesc = ivImageDesc;
    this.llChg = llChg;
    this.llStockFollow = llStockFollow;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvStock = tvStock;
    this.tvStockFollow = tvStockFollow;
    this.tvStockFollows = tvStockFollows;
    this.tvStockNum = tvStockNum;
    this.tvTitle = tvTitle;
    this.tvYearUpDown = tvYearUpDown;
    this.tvYearUpDownTip = tvYearUpDownTip;
    this.viewCreatorAvatar = viewCreatorAvatar;
  }

  @NonNull
  public static CommentSharelistDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has set one. When
    // attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentSharelistDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommentSharelistDetailViewBinding bind(@NonNull View view) {
    // Returns the binding for a tree already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentSharelistDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentSharelistDetailViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_detail_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentSharelistDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentSharelistDetailViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_detail_view, null, false, component);
  }

  @Deprecated
  public static CommentSharelistDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (CommentSharelistDetailViewBinding)bind(component, view, R.layout.comment_sharelist_detail_view);
  }
}
