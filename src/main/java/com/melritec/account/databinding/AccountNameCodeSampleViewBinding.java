/*
 * Holds typed references to five views of the account_name_code_sample_view layout: one plain View
 * and four TextViews. bind looks them up by ID under a root in a fixed order and throws a
 * NullPointerException naming the first missing ID. inflate adds the layout's views to a caller's
 * parent and binds that parent, so getRoot returns the parent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountNameCodeSampleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so a view of any class carrying the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private AccountNameCodeSampleViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView tvBottom, @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBottom = tvBottom;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountNameCodeSampleViewBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first gap. For example, if tv_label and tv_top are both missing, the
    // message names tv_label, because the break comes at the third step and tv_top is never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new AccountNameCodeSampleViewBinding(rootView, divider, tvBottom, tvLabel, tvTitle,
          tvTop);
    }
    // getResourceName gives the package:type/entry form of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountNameCodeSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate binds parent as the root after attaching the layout's views to it, so a null parent
    // is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.account_name_code_sample_view, parent);
    return bind(parent);
  }
}
