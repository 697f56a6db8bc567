/*
 * View binding for a screen with a title bar, a bar container, a RecyclerView and four TextViews
 * under a LinearLayout root. The static inflate methods create the view tree and hand it to bind.
 * bind checks seven child ids in order and builds the binding only if all are present; otherwise
 * it throws, naming the first missing id. The fields are final and are set once by the private
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class ActivityCornerstoneInvestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * barLayout comes from ll_bar and barList from rl_bar; the view found under rl_bar is assigned
   * as a RecyclerView.
   */
  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final RecyclerView barList;

  /**
   * The four TextViews map to tv_amount_planned, tv_not_available_expect,
   * tv_oversubscribed_multiple and tv_subscription_amount, in field order.
   */
  @NonNull
  public final TextView amountPlanned;

  @NonNull
  public final TextView notAvailableExpect;

  @NonNull
  public final TextView oversubscribedMultiple;

  @NonNull
  public final TextView subscriptionAmount;

  private ActivityCornerstoneInvestoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull LinearLayout barLayout,
      @NonNull RecyclerView barList, @NonNull TextView amountPlanned,
      @NonNull TextView notAvailableExpect, @NonNull TextView oversubscribedMultiple,
      @NonNull TextView subscriptionAmount) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.barLayout = barLayout;
    this.barList = barList;
    this.amountPlanned = amountPlanned;
    this.notAvailableExpect = notAvailableExpect;
    this.oversubscribedMultiple = oversubscribedMultiple;
    this.subscriptionAmount = subscriptionAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCornerstoneInvestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCornerstoneInvestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root itself, which bind needs;
    // attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cornerstone_investore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCornerstoneInvestoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      // If a layout gives rl_bar some other view type, assigning it to a RecyclerView variable
      // throws ClassCastException before the null check runs.
      RecyclerView barList = ViewBindings.findChildViewById(rootView, id);
      if (barList == null) {
        break missingId;
      }

      id = R.id.tv_amount_planned;
      TextView amountPlanned = ViewBindings.findChildViewById(rootView, id);
      if (amountPlanned == null) {
        break missingId;
      }

      id = R.id.tv_not_available_expect;
      TextView notAvailableExpect = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableExpect == null) {
        break missingId;
      }

      id = R.id.tv_oversubscribed_multiple;
      TextView oversubscribedMultiple = ViewBindings.findChildViewById(rootView, id);
      if (oversubscribedMultiple == null) {
        break missingId;
      }

      id = R.id.tv_subscription_amount;
      TextView subscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAmount == null) {
        break missingId;
      }

      return new ActivityCornerstoneInvestoreBinding((LinearLayout) rootView, titleBar, barLayout,
          barList, amountPlanned, notAvailableExpect, oversubscribedMultiple, subscriptionAmount);
    }
    // Example: with tv_not_available_expect missing, the first four lookups pass, the fifth breaks
    // with id set to it, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
