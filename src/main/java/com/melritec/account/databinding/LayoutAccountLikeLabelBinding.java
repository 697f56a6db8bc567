/*
 * Binds the like-label layout by inflating it directly into a parent supplied by the caller and
 * resolving four required children from that parent. bind checks the children in a fixed order and
 * throws with the name of the first ID it cannot find, so every field of a returned holder is set.
 * The holder's root is the parent passed in, not a newly created view.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.DataEmptyView3;

import global.longbridge.libpierui.button.RoundButton;

public final class LayoutAccountLikeLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DataEmptyView3 emptyView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final RecyclerView labelList;

  /**
   * Private, so instances come only from bind, once all four children are found.
   */
  private LayoutAccountLikeLabelBinding(@NonNull View rootView,
      @NonNull DataEmptyView3 emptyView, @NonNull FrameLayout containerLayout,
      @NonNull RoundButton nextButton, @NonNull RecyclerView labelList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.containerLayout = containerLayout;
    this.nextButton = nextButton;
    this.labelList = labelList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLikeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so bind searches parent and also keeps it as
    // the root.
    inflater.inflate(R.layout.layout_account_like_label, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountLikeLabelBinding bind(@NonNull View rootView) {
    // The order of lookups matters only for the error: the first ID in this sequence that is
    // absent is the one named in the exception.
    int id = R.id.dev3_empty;
    missingId: {
      DataEmptyView3 emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rb_next_label;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new LayoutAccountLikeLabelBinding(rootView, emptyView, containerLayout, nextButton, labelList);
    }
    // Reached only through a break, with id naming the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
