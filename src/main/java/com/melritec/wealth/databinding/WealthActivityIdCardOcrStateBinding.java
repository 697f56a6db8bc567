/*
 * Holds typed references to the views of the wealth_activity_id_card_ocr_state layout: a
 * CustomTitleBar, an ImageView, a TextView and a RoundButton under a LinearLayout root. inflate
 * creates the layout, attaches it only when asked and passes it to bind; bind finds the four views
 * in order and throws naming the first one absent, so every field of a returned instance is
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

public final class WealthActivityIdCardOcrStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView messageText;

  /**
   * Bound to R.id.tv_relogin but typed as RoundButton, so the layout must declare that class under
   * this id or bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton reloginButton;

  private WealthActivityIdCardOcrStateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull ImageView stateImage,
      @NonNull TextView messageText, @NonNull RoundButton reloginButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.stateImage = stateImage;
    this.messageText = messageText;
    this.reloginButton = reloginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityIdCardOcrStateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with its layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityIdCardOcrStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wealth_activity_id_card_ocr_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityIdCardOcrStateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits with id holding that view's id; lookups run title bar, state image,
    // message, button.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_relogin;
      RoundButton reloginButton = ViewBindings.findChildViewById(rootView, id);
      if (reloginButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WealthActivityIdCardOcrStateBinding((LinearLayout) rootView, titleBar, stateImage,
          messageText, reloginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
