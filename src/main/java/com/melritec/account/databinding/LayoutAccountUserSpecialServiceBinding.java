/*
 * Binds the special-service layout: a LinearLayout with a message icon, a phone icon and a
 * service-name label. inflate creates the layout, optionally under a parent, and passes it to
 * bind. bind checks the three children in that order and stops at the first one missing. Callers
 * get a binding only when every field refers to a view found in this layout.
 */
package com.melritec.account.databinding;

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

import com.melritec.account.R;

public final class LayoutAccountUserSpecialServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView serviceName;

  private LayoutAccountUserSpecialServiceBinding(@NonNull LinearLayout root,
      @NonNull ImageView messageIcon, @NonNull ImageView phoneIcon,
      @NonNull TextView serviceName) {
    this.root = root;
    this.messageIcon = messageIcon;
    this.phoneIcon = phoneIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAccountUserSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUserSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The explicit addView below attaches the root when
    // asked, and the inflater still returns the LinearLayout root.
    View root = inflater.inflate(R.layout.layout_account_user_special_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUserSpecialServiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.iv_message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a missing child is reported before a wrong
      // root type.
      return new LayoutAccountUserSpecialServiceBinding((LinearLayout) rootView, messageIcon,
          phoneIcon, serviceName);
    }
    // With iv_message present but iv_phone absent, id ends at R.id.iv_phone, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
