/*
 * Binds a dialog layout whose root is a NestedScrollView holding a close image, a title text and a
 * recycler list. inflate builds the tree unattached, optionally adds it to parent, and passes the
 * root to bind. bind checks the close button, title and list ids in that order and throws a
 * NullPointerException naming the first missing one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketBrokerMemberDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleView;

  /**
   * The same object as the root, exposed under a second name; no id lookup is made for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView minuteListView;

  private MarketBrokerMemberDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton, @NonNull TextView titleView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView minuteListView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.minuteListView = minuteListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketBrokerMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketBrokerMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached lets parent supply layout parameters while bind keeps
    // the new root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_broker_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketBrokerMemberDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.dialog_top_close_iv;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_top_tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of by id, so it cannot trigger the missing-id path; a
      // root of another type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.id_minute_rv;
      RecyclerView minuteListView = ViewBindings.findChildViewById(rootView, id);
      if (minuteListView == null) {
        break missingId;
      }

      // This cast repeats the one above and succeeds whenever that one did.
      return new MarketBrokerMemberDialogBinding((NestedScrollView) rootView, closeButton,
          titleView, scrollView, minuteListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
