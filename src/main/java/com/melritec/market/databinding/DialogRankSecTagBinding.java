/*
 * Holds typed references to the two views of the dialog_rank_sec_tag layout, a LinearLayout group
 * and a RecyclerView of tags, and offers static factories to inflate that layout or attach to an
 * existing copy. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the component-taking overloads. Those pass the layout id to ViewDataBinding's bind
 * or inflateInternal and cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class DialogRankSecTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupRoot;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Both views are fixed at construction; a subclass supplies them from the inflated tree,
   * together with the count of observed fields for ViewDataBinding.
   */
  protected DialogRankSecTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupRoot, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRoot = groupRoot;
    this.tagList = tagList;
  }

  public static DialogRankSecTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToParent is true, the inflated root is added to parent at once; otherwise the parent
   * only shapes its layout params.
   */
  @NonNull
  public static DialogRankSecTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRankSecTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRankSecTagBinding)bind(component, view, R.layout.dialog_rank_sec_tag);
  }

  @Deprecated
  @NonNull
  public static DialogRankSecTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogRankSecTagBinding)inflateInternal(inflater, R.layout.dialog_rank_sec_tag, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRankSecTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankSecTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the detached root
    // into a hierarchy.
    return (DialogRankSecTagBinding)inflateInternal(inflater, R.layout.dialog_rank_sec_tag, null, false, component);
  }
}
