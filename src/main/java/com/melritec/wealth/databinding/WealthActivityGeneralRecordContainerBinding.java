/*
 * Holds typed references to the two views of the wealth_activity_general_record_container layout,
 * a GeneralRecordDetailView and a CustomTitleBar, under a LinearLayout root. inflate creates the
 * layout, attaches it only on request and passes it to bind; bind finds both views and throws if
 * either is absent, so a returned instance never has a null field.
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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.GeneralRecordDetailView;

public final class WealthActivityGeneralRecordContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralRecordDetailView recordDetailView;

  @NonNull
  public final CustomTitleBar titleBar;

  private WealthActivityGeneralRecordContainerBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralRecordDetailView recordDetailView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recordDetailView = recordDetailView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityGeneralRecordContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent: the root is left detached and its layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityGeneralRecordContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wealth_activity_general_record_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityGeneralRecordContainerBinding bind(@NonNull View rootView) {
    int id;
    // The detail view is looked up first, so if both views are absent the message names
    // record_detail_view.
    missingId: {
      id = R.id.record_detail_view;
      GeneralRecordDetailView recordDetailView = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailView == null) {
        break missingId;
      }

      // This layout's title bar id is R.id.titleBar, not the custom_title_bar id the other
      // bindings use; a layout using the latter id would fail here.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new WealthActivityGeneralRecordContainerBinding((LinearLayout) rootView,
          recordDetailView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
