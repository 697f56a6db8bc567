/*
 * Binds the views of the item_indicator_setting_new layout to typed fields: the
 * SkinCompatRelativeLayout root, the divider, etParams, ivAdd, ivReduce, rlAddReduce and tvName.
 * Both inflate overloads end in bind, and callers can also pass an already inflated view to bind
 * directly. bind resolves each child by ID in a fixed order. It either returns a binding whose
 * fields are all non-null or throws, naming the first ID it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public final class ItemIndicatorSettingNewBinding implements ViewBinding {
  @NonNull
  private final SkinCompatRelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etParams;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout rlAddReduce;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemIndicatorSettingNewBinding(@NonNull SkinCompatRelativeLayout rootView,
      @NonNull View divider, @NonNull EditText etParams, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout rlAddReduce, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.etParams = etParams;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.rlAddReduce = rlAddReduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SkinCompatRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs, rather
    // than the parent. The parent still supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_indicator_setting_new, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorSettingNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // The lookups run in order, and the first null breaks out of this block with id still holding
    // that view's ID. The method returns from inside the block only when all six views are found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_params;
      EditText etParams = ViewBindings.findChildViewById(rootView, id);
      if (etParams == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.rl_add_reduce;
      LinearLayout rlAddReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlAddReduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SkinCompatRelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ItemIndicatorSettingNewBinding((SkinCompatRelativeLayout) rootView, divider,
          etParams, ivAdd, ivReduce, rlAddReduce, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
