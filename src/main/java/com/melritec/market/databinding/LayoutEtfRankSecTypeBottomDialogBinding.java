/*
 * Wraps the views of the layout_etf_rank_sec_type_bottom_dialog resource so callers reach its
 * close icon, list and title through typed final fields instead of repeated lookups. Both inflate
 * overloads funnel into bind. bind is the only place that resolves the children and calls the
 * private constructor, and a caller holding an already inflated view can call it directly. The
 * fields are set once and never change.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class LayoutEtfRankSecTypeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvEtfTypes;

  @NonNull
  public final TextView tvTitle;

  private LayoutEtfRankSecTypeBottomDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvEtfTypes, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvEtfTypes = rvEtfTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEtfRankSecTypeBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the view by
   * hand when asked; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static LayoutEtfRankSecTypeBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_etf_rank_sec_type_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout only after all three children are found, so a root of
   * another type passes the lookups and then throws ClassCastException.
   */
  @NonNull
  public static LayoutEtfRankSecTypeBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_etf_types;
      RecyclerView rvEtfTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvEtfTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEtfRankSecTypeBottomDialogBinding((ConstraintLayout) rootView, ivClose,
          rvEtfTypes, tvTitle);
    }
    // With all three children absent, id still holds iv_close because its lookup runs first, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
