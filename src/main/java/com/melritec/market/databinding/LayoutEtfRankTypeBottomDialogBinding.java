/*
 * Holds typed references to the close icon, type list and title found in the
 * layout_etf_rank_type_bottom_dialog resource, with a ConstraintLayout as root. The one-argument
 * inflate passes a null parent and no attach, and the three-argument form inflates and optionally
 * attaches. Both hand the new view to bind, which resolves each child once and builds the
 * immutable binding, and bind also works on a view inflated elsewhere if it carries the same ids.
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

public final class LayoutEtfRankTypeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvEtfTypes;

  @NonNull
  public final TextView tvTitle;

  private LayoutEtfRankTypeBottomDialogBinding(@NonNull ConstraintLayout root,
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
  public static LayoutEtfRankTypeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtfRankTypeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view returned is the layout's own
    // root rather than parent; attaching is then done separately below.
    View root = inflater.inflate(R.layout.layout_etf_rank_type_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEtfRankTypeBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    // Lookups run in field order, so a layout missing both rv_etf_types and tv_title reports
    // rv_etf_types.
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

      return new LayoutEtfRankTypeBottomDialogBinding((ConstraintLayout) rootView, ivClose,
          rvEtfTypes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
