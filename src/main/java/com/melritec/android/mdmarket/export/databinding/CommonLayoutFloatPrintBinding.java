/*
 * Binds the common_layout_float_print layout: three RoundButtons, a close ImageView, a ScaleImage,
 * a NestedScrollView and the TextView tv_log. bind looks up seven child views by ID in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. The root
 * RelativeLayout is not looked up but cast from the given view, and it is stored twice, as the
 * private root and as the public rootContainer.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.R;
import com.melritec.common.uiLib.ScaleImage;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonLayoutFloatPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundButton btnClear;

  @NonNull
  public final RoundButton btnOpenDrag;

  @NonNull
  public final RoundButton btnScrollToBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScaleImage ivScale;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Same object as the root returned by getRoot, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvLog;

  private CommonLayoutFloatPrintBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundButton btnClear, @NonNull RoundButton btnOpenDrag,
      @NonNull RoundButton btnScrollToBottom, @NonNull ImageView ivClose, @NonNull ScaleImage ivScale,
      @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvLog) {
    this.rootLayout = rootLayout;
    this.btnClear = btnClear;
    this.btnOpenDrag = btnOpenDrag;
    this.btnScrollToBottom = btnScrollToBottom;
    this.ivClose = ivClose;
    this.ivScale = ivScale;
    this.nsvContent = nsvContent;
    this.rootContainer = rootContainer;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonLayoutFloatPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutFloatPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_float_print, parent, false);
    // attachToParent true calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutFloatPrintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, whichever view is missing, the code after this
    // block reports its resource name.
    missingId: {
      id = R.id.btn_clear;
      RoundButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_open_drag;
      RoundButton btnOpenDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDrag == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_bottom;
      RoundButton btnScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ScaleImage ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // No lookup for the container: it is the root view itself, so a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-ID error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // rootView is cast again for the root slot, giving rootLayout and rootContainer the same
      // reference.
      return new CommonLayoutFloatPrintBinding((RelativeLayout) rootView, btnClear, btnOpenDrag,
          btnScrollToBottom, ivClose, ivScale, nsvContent, rootContainer, tvLog);
    }
    // Reached only through a break, when id holds the first ID that findChildViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
