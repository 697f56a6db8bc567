/*
 * Holds typed references to the views of the wealth_activity_hk_mmf_open_result layout: a
 * RoundButton, a CustomTitleBar, an ImageView and two TextViews. inflate builds the layout without
 * attaching it, adds it to a parent if asked, and passes the root to bind. bind finds the five
 * views in field order and throws on the first one absent, so a returned instance has every field
 * non-null.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthActivityHkMmfOpenResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.button_finish, the first id bind checks, so a layout missing it is reported
   * before any other gap.
   */
  @NonNull
  public final RoundButton finishButton;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView tipImage;

  /**
   * tipText1 and tipText2 are separate views under R.id.tv_tip1 and R.id.tv_tip2; each is checked
   * on its own.
   */
  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  private WealthActivityHkMmfOpenResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton finishButton, @NonNull CustomTitleBar titleBar,
      @NonNull ImageView tipImage, @NonNull TextView tipText1, @NonNull TextView tipText2) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.titleBar = titleBar;
    this.tipImage = tipImage;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityHkMmfOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and its layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityHkMmfOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_activity_hk_mmf_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityHkMmfOpenResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id set to that view; for instance, if only tv_tip2 is
    // missing, four lookups succeed and the message names tv_tip2.
    missingId: {
      id = R.id.button_finish;
      // The lookup result is cast to RoundButton at this assignment, so a view of another class
      // under this id throws ClassCastException.
      RoundButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.image_tip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tipText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipText1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tipText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipText2 == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout.
      return new WealthActivityHkMmfOpenResultBinding((LinearLayout) rootView, finishButton,
          titleBar, tipImage, tipText1, tipText2);
    }
    // Reached only via a break; the resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
