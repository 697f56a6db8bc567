/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so the parent itself
 * serves as the root. inflate requires a parent and hands it to bind. bind looks up the cancel,
 * detail and modify text views beneath it and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class WealthLayoutOrderShortcutBarBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatTextView tvModify;

  private WealthLayoutOrderShortcutBarBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvDetail,
      @NonNull AppCompatTextView tvModify) {
    this.root = rootView;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WealthLayoutOrderShortcutBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, hence the explicit check. The two-argument inflater
    // call below attaches into parent, so this class offers no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wealth_layout_order_shortcut_bar, parent);
    // bind receives parent, not the freshly inflated content, so lookups cover every child of
    // parent, and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutOrderShortcutBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvModify;
      AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // No cast here, so any View, grouped or not, can act as the root.
      return new WealthLayoutOrderShortcutBarBinding(rootView, tvCancel, tvDetail, tvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
