/*
 * Binds the signature screen layout. inflate loads R.layout.common_activity_signature, and bind
 * looks up four TextViews and a SignatureView by id, then hands them with the RelativeLayout root
 * to the private constructor. The first absent id stops the lookup with an exception, so every
 * field of a returned binding is set.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.handwrittenSignature.SignatureView;

/**
 * Binding for {@link android.widget.RelativeLayout} without data.
 * <p>
 * Root: {@link android.widget.RelativeLayout}
 */
public final class CommonActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView commonSignatureBack;

  @NonNull
  public final TextView commonTvSignerName;

  /**
   * A custom view type from the project's handwrittenSignature package; the view under
   * R.id.signature must be that class or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final SignatureView signature;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReSign;

  private CommonActivitySignatureBinding(@NonNull RelativeLayout root,
      @NonNull TextView commonSignatureBack, @NonNull TextView commonTvSignerName,
      @NonNull SignatureView signature, @NonNull TextView tvComplete,
      @NonNull TextView tvReSign) {
    this.root = root;
    this.commonSignatureBack = commonSignatureBack;
    this.commonTvSignerName = commonTvSignerName;
    this.signature = signature;
    this.tvComplete = tvComplete;
    this.tvReSign = tvReSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs; the manual
    // addView then attaches it, and throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.common_activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; its root must be a RelativeLayout or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static CommonActivitySignatureBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.common_signature_back;
      TextView commonSignatureBack = ViewBindings.findChildViewById(rootView, id);
      if (commonSignatureBack == null) {
        break missingId;
      }

      id = R.id.common_tv_signer_name;
      TextView commonTvSignerName = ViewBindings.findChildViewById(rootView, id);
      if (commonTvSignerName == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_re_sign;
      TextView tvReSign = ViewBindings.findChildViewById(rootView, id);
      if (tvReSign == null) {
        break missingId;
      }

      return new CommonActivitySignatureBinding((RelativeLayout) rootView, commonSignatureBack,
          commonTvSignerName, signature, tvComplete, tvReSign);
    }
    // Turns the id of the first missing view into package:id/name form, so a missing tv_re_sign
    // ends the message with ":id/tv_re_sign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
