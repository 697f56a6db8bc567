/*
 * Binds the pay dialog item layout by inflating it into a caller-supplied parent and then binding
 * against that parent, not against a root of its own. Because of this, the binding's root is the
 * parent group and every lookup searches inside it. bind fails fast with a NullPointerException
 * naming the first of its seven ids that is not found.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class PayDialogItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayToast;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvToRecharge;

  private PayDialogItemBinding(@NonNull View root, @NonNull ImageView ivChose,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlText, @NonNull TextView tvName,
      @NonNull TextView tvPayToast, @NonNull TextView tvPayValue, @NonNull TextView tvToRecharge) {
    this.root = root;
    this.ivChose = ivChose;
    this.ivIcon = ivIcon;
    this.rlText = rlText;
    this.tvName = tvName;
    this.tvPayToast = tvPayToast;
    this.tvPayValue = tvPayValue;
    this.tvToRecharge = tvToRecharge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PayDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, because this layout is only inflated into an
    // existing parent and there is no detached overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent and returns parent, so the result is
    // ignored and bind searches parent's descendants.
    inflater.inflate(R.layout.pay_dialog_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PayDialogItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can report the last id tried.
    int id;
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_toast;
      TextView tvPayToast = ViewBindings.findChildViewById(rootView, id);
      if (tvPayToast == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      // Only reached once all seven views were found; rootView is stored as given, with no cast,
      // so any View type is accepted.
      return new PayDialogItemBinding(rootView, ivChose, ivIcon, rlText, tvName, tvPayToast,
          tvPayValue, tvToRecharge);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
