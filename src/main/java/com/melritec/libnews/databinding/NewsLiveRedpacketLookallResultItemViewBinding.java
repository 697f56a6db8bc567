/*
 * Gives typed access to the views of the news_live_redpacket_lookall_result_item_view layout: a
 * ConstraintLayout root holding an amount text and a user-name text. inflate creates the layout
 * and passes the root to bind. bind finds both texts or throws a NullPointerException naming the
 * first missing id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsLiveRedpacketLookallResultItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvUserName;

  private NewsLiveRedpacketLookallResultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRedpacketLookallResultItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so parent is required in that case.
   */
  @NonNull
  public static NewsLiveRedpacketLookallResultItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets parent's layout params. It
    // is added afterwards only if requested.
    View root = inflater.inflate(R.layout.news_live_redpacket_lookall_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveRedpacketLookallResultItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // tv_amount is searched before tv_user_name. If both are absent, the error names tv_amount.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException.
      return new NewsLiveRedpacketLookallResultItemViewBinding((ConstraintLayout) rootView,
          tvAmount, tvUserName);
    }
    // Only a break reaches this. The id of the missing view becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
