/*
 * Binds the views of the third_share_layout_dialog_v2 layout to typed fields. inflate expands the
 * layout and hands the resulting root to bind. bind looks up the two required children by id and
 * builds the holder, or throws a NullPointerException naming the first id it cannot find. The root
 * must be a LinearLayout, because bind casts it once both lookups succeed; a root of another type
 * throws ClassCastException.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.CommonSharePlatformViewNew;

public final class ThirdShareLayoutDialogV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSharePlatformViewNew commonPlatformViewNew;

  @NonNull
  public final LinearLayout flCustomLayout;

  private ThirdShareLayoutDialogV2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonSharePlatformViewNew commonPlatformViewNew,
      @NonNull LinearLayout flCustomLayout) {
    this.rootView = rootView;
    this.commonPlatformViewNew = commonPlatformViewNew;
    this.flCustomLayout = flCustomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdShareLayoutDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdShareLayoutDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, so passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.third_share_layout_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdShareLayoutDialogV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id on the first view
    // that was not found. For example, a layout lacking fl_custom_layout but having
    // common_platform_view_new reports fl_custom_layout.
    missingId: {
      id = R.id.common_platform_view_new;
      CommonSharePlatformViewNew commonPlatformViewNew = ViewBindings.findChildViewById(rootView, id);
      if (commonPlatformViewNew == null) {
        break missingId;
      }

      id = R.id.fl_custom_layout;
      LinearLayout flCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCustomLayout == null) {
        break missingId;
      }

      return new ThirdShareLayoutDialogV2Binding((LinearLayout) rootView, commonPlatformViewNew,
          flCustomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
