/*
 * Binds the geetest_include_phone_other_view layout, whose RelativeLayout root holds a single
 * RoundButton. The inflate overloads inflate the layout and pass its root to bind, which looks the
 * button up by id and throws a NullPointerException naming that id when it is absent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public final class GeetestIncludePhoneOtherViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundButton otherButton;

  private GeetestIncludePhoneOtherViewBinding(@NonNull RelativeLayout root,
      @NonNull RoundButton otherButton) {
    this.root = root;
    this.otherButton = otherButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GeetestIncludePhoneOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeetestIncludePhoneOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.geetest_include_phone_other_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeetestIncludePhoneOtherViewBinding bind(@NonNull View rootView) {
    // Leaves the block when the child is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.gee_btn_other;
      RoundButton otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      // Reached only when the button was found; the layout root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new GeetestIncludePhoneOtherViewBinding((RelativeLayout) rootView, otherButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
