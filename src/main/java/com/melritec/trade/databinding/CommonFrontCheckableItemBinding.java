/*
 * Typed view access for the common_front_checkable_item layout, whose views are inflated straight
 * into a caller-supplied parent. That parent then acts as the binding's root. bind looks up a
 * CheckBox, a LinearLayout, two TextViews and a divider View by ID. It returns a binding only when
 * all five are found, and otherwise throws naming the missing ID.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class CommonFrontCheckableItemBinding implements ViewBinding {
  /**
   * The root is typed as View because it is the parent passed to inflate rather than a view
   * created from the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final CheckBox cbCommonFront;

  @NonNull
  public final LinearLayout checkableLl;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View viewLine;

  private CommonFrontCheckableItemBinding(@NonNull View root, @NonNull CheckBox cbCommonFront,
      @NonNull LinearLayout checkableLl, @NonNull TextView tvCommonContent,
      @NonNull TextView tvCommonTitle, @NonNull View viewLine) {
    this.root = root;
    this.cbCommonFront = cbCommonFront;
    this.checkableLl = checkableLl;
    this.tvCommonContent = tvCommonContent;
    this.tvCommonTitle = tvCommonTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Unlike the other bindings, this one needs a parent and always attaches to it; a null parent
   * throws NullPointerException with the message parent before any inflation.
   */
  @NonNull
  public static CommonFrontCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent adds the layout's views to it, which is why bind then searches parent
    // rather than a returned view.
    inflater.inflate(R.layout.common_front_checkable_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonFrontCheckableItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a break reports the right one. Order: cb_common_front,
    // checkable_ll, tv_common_content, tv_common_title, view_line.
    int id;
    missingId: {
      id = R.id.cb_common_front;
      CheckBox cbCommonFront = ViewBindings.findChildViewById(rootView, id);
      if (cbCommonFront == null) {
        break missingId;
      }

      id = R.id.checkable_ll;
      LinearLayout checkableLl = ViewBindings.findChildViewById(rootView, id);
      if (checkableLl == null) {
        break missingId;
      }

      id = R.id.tv_common_content;
      TextView tvCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonContent == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new CommonFrontCheckableItemBinding(rootView, cbCommonFront, checkableLl,
          tvCommonContent, tvCommonTitle, viewLine);
    }
    // The missing ID is turned into its resource name so the error names the view, and the binding
    // is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
