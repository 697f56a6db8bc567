/*
 * Holds the three views of the item_rank_sec_dialog layout that callers reach: a FrameLayout, a
 * TextView and a RecyclerView. The fields are final and set once by the constructor, which
 * ItemRankSecDialogBindingImpl calls with views it has already found in the inflated tree. The
 * static methods either inflate the layout or wrap an inflated view through DataBindingUtil and
 * return the matching subclass.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_rank_sec_dialog: the views its callers read. */
public abstract class ItemRankSecDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout groupRoot;

  @NonNull
  public final android.widget.TextView itemText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagList;

  /**
   * Views arrive already cast from the subclass's id array; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ItemRankSecDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout groupRoot, android.widget.TextView itemText, androidx.recyclerview.widget.RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRoot = groupRoot;
    this.itemText = itemText;
    this.tagList = tagList;
  }

  /**
   * With attachToRoot false, root only lends its layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ItemRankSecDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRankSecDialogBinding>inflateInternal(inflater, R.layout.item_rank_sec_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view's layout_ attributes have nothing to resolve against and
   * are dropped.
   */
  @NonNull
  public static ItemRankSecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRankSecDialogBinding>inflateInternal(inflater, R.layout.item_rank_sec_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_rank_sec_dialog and casts the library's result to this
   * type.
   */
  public static ItemRankSecDialogBinding bind(@NonNull View view) {
    return (ItemRankSecDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank_sec_dialog);
  }
}
