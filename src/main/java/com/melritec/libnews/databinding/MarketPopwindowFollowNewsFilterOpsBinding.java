/*
 * Binds the market_popwindow_follow_news_filter_ops layout, whose root must be a LinearLayout, to
 * a reset button, a submit button and a RecyclerView of labels. Both inflate overloads create the
 * layout unattached, optionally add it to a parent, and then bind the new root. bind resolves the
 * three ids in order and returns a binding only when all of them are present.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketPopwindowFollowNewsFilterOpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundButton resetButton;

  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final RecyclerView labelsRecyclerView;

  private MarketPopwindowFollowNewsFilterOpsBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundButton resetButton, @NonNull RoundButton submitButton,
      @NonNull RecyclerView labelsRecyclerView) {
    this.rootLayout = rootLayout;
    this.resetButton = resetButton;
    this.submitButton = submitButton;
    this.labelsRecyclerView = labelsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketPopwindowFollowNewsFilterOpsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPopwindowFollowNewsFilterOpsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout's root; a non-null parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.market_popwindow_follow_news_filter_ops, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, because
    // the one-argument overload passes null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPopwindowFollowNewsFilterOpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reset;
      RoundButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.market_rv_news_labels;
      RecyclerView labelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelsRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // after all three children were found.
      return new MarketPopwindowFollowNewsFilterOpsBinding((LinearLayout) rootView, resetButton,
          submitButton, labelsRecyclerView);
    }
    // Only reached after a break, with id still set to the lookup that failed, whose resource name
    // is included in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
