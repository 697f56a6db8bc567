/*
 * Binds the wealth_fragment_second_verify layout: a LinearLayout root that holds a notice frame
 * and a verification view. bind looks up tip_frame first and view_second_verify second, stops at
 * the first missing one and names it in a NullPointerException. inflate builds the view detached,
 * attaches it if asked, then calls bind.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SecondVerifyView;

public final class WealthFragmentSecondVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondVerifyView secondVerifyView;

  @NonNull
  public final NoticeFrameView tipFrame;

  /**
   * The parameters come in lookup order, tip frame before verify view, which differs from the
   * field order above; bind passes them by position, so its call must keep this order.
   */
  private WealthFragmentSecondVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull NoticeFrameView tipFrame, @NonNull SecondVerifyView secondVerifyView) {
    this.rootView = rootView;
    this.secondVerifyView = secondVerifyView;
    this.tipFrame = tipFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentSecondVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentSecondVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wealth_fragment_second_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentSecondVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still equals tip_frame at the break, so tip_frame is the name
      // reported.
      id = R.id.tip_frame;
      NoticeFrameView tipFrame = ViewBindings.findChildViewById(rootView, id);
      if (tipFrame == null) {
        break missingId;
      }

      id = R.id.view_second_verify;
      SecondVerifyView secondVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (secondVerifyView == null) {
        break missingId;
      }

      return new WealthFragmentSecondVerifyBinding((LinearLayout) rootView, tipFrame,
          secondVerifyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
