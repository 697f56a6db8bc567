/*
 * Holds typed references to the views of the activity_debug_scan layout, whose root must be a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind finds the title
 * bar, the bottom button and the ZXingView by id in that order and throws, naming the first id it
 * cannot find.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melritec.common.R;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class ActivityDebugScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RoundButton rbBottomTip;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ZXingView zxingView;

  private ActivityDebugScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull RoundButton rbBottomTip,
      @NonNull RelativeLayout rootContainer, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rbBottomTip = rbBottomTip;
    this.rootContainer = rootContainer;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The titleBar field is looked up under the custom_title_bar id.
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rb_bottom_tip;
      RoundButton rbBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (rbBottomTip == null) {
        break missingId;
      }

      // rootContainer is the root view itself, not the result of a lookup, so it needs no id check
      // and refers to the same object as rootView.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.zxingview;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      return new ActivityDebugScanBinding((RelativeLayout) rootView, titleBar, rbBottomTip,
          rootContainer, zxingView);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
