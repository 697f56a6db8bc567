/*
 * Binds the commission-detail layout: inflate creates the layout's views and passes the new root
 * to bind. bind finds the amount, status and title text views by id and keeps them in final public
 * fields for callers to fill. getRoot returns the LinearLayout root, which the owner adds to a
 * container unless inflate attached it.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class ViewOrderCommissionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCommissionStatus;

  @NonNull
  public final TextView tvTitle;

  private ViewOrderCommissionDetailBinding(@NonNull LinearLayout root,
      @NonNull TextView tvCommissionAmount, @NonNull TextView tvCommissionStatus,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionStatus = tvCommissionStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOrderCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters have no container to be resolved against,
    // and the view stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout parameters be generated for that parent without
    // attaching. Attaching is done separately by addView, so bind always gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_order_commission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderCommissionDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource that
    // was not found. The return inside is reached only when all three views exist.
    missingId: {
      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_commission_status;
      TextView tvCommissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ViewOrderCommissionDetailBinding((LinearLayout) rootView, tvCommissionAmount,
          tvCommissionStatus, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
