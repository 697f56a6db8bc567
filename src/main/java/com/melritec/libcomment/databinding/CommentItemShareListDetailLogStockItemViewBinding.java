/*
 * Keeps references to a linear layout and three text views under a constraint-layout root. inflate
 * passes the new root to bind, which looks up each id in turn and stops at the first one that is
 * missing, reporting it by resource name. A successful bind gives the caller all four views.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class CommentItemShareListDetailLogStockItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llPointDash;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvYtd;

  @NonNull
  public final TextView tvYtdChg;

  private CommentItemShareListDetailLogStockItemViewBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout llPointDash,
      @NonNull TextView tvStockName, @NonNull TextView tvYtd, @NonNull TextView tvYtdChg) {
    this.rootLayout = rootLayout;
    this.llPointDash = llPointDash;
    this.tvStockName = tvStockName;
    this.tvYtd = tvYtd;
    this.tvYtdChg = tvYtdChg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommentItemShareListDetailLogStockItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemShareListDetailLogStockItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view to it happens below, and
    // only on request.
    View root = inflater.inflate(R.layout.comment_item_share_list_detail_log_stock_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemShareListDetailLogStockItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each search, so a break always leaves the id of the view just
    // missed. If tv_ytd is absent, the first two lookups succeed and the message names tv_ytd.
    missingId: {
      id = R.id.ll_point_dash;
      // Only the descendants of rootView are searched. If rootView is not a ViewGroup, nothing is
      // found and the first id, ll_point_dash, is reported.
      LinearLayout llPointDash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointDash == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_ytd;
      TextView tvYtd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYtd == null) {
        break missingId;
      }

      id = R.id.tv_ytd_chg;
      TextView tvYtdChg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYtdChg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommentItemShareListDetailLogStockItemViewBinding((ConstraintLayout) rootView,
          llPointDash, tvStockName, tvYtd, tvYtdChg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never gets a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
