/*
 * Wraps the common_setting_warning layout. An inflate call builds the view tree from that layout
 * and passes its root to bind. bind looks up six child views by id and stores them in public final
 * fields beside the ConstraintLayout root. Callers either inflate through this type or pass an
 * already inflated root to bind. Either way, a returned binding holds a reference to every view,
 * and a failed lookup throws instead of returning a partial binding.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class CommonSettingWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNoRepeat;

  @NonNull
  public final LinearLayout llNoRepeat;

  @NonNull
  public final LinearLayout llNoRepeatContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoRepeat;

  @NonNull
  public final TextView tvNoRepeatTip;

  private CommonSettingWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNoRepeat, @NonNull LinearLayout llNoRepeat,
      @NonNull LinearLayout llNoRepeatContent, @NonNull TextView tvContent,
      @NonNull TextView tvNoRepeat, @NonNull TextView tvNoRepeatTip) {
    this.rootView = rootView;
    this.cbNoRepeat = cbNoRepeat;
    this.llNoRepeat = llNoRepeat;
    this.llNoRepeatContent = llNoRepeatContent;
    this.tvContent = tvContent;
    this.tvNoRepeat = tvNoRepeat;
    this.tvNoRepeatTip = tvNoRepeatTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSettingWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied and the root is
    // not attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSettingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so parent only supplies layout params, and
    // attaching is done by addView below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_setting_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSettingWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if tv_content and
    // tv_no_repeat were both missing, id would still hold R.id.tv_content when the block is left,
    // so only that view is named.
    missingId: {
      id = R.id.cb_no_repeat;
      CheckBox cbNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (cbNoRepeat == null) {
        break missingId;
      }

      id = R.id.ll_no_repeat;
      LinearLayout llNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llNoRepeat == null) {
        break missingId;
      }

      id = R.id.ll_no_repeat_content;
      LinearLayout llNoRepeatContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoRepeatContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_repeat;
      TextView tvNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRepeat == null) {
        break missingId;
      }

      id = R.id.tv_no_repeat_tip;
      TextView tvNoRepeatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRepeatTip == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommonSettingWarningBinding((ConstraintLayout) rootView, cbNoRepeat, llNoRepeat,
          llNoRepeatContent, tvContent, tvNoRepeat, tvNoRepeatTip);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
