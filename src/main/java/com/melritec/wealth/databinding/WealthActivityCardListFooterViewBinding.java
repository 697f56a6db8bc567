/*
 * Holds the footer row of the card list: a LinearLayout root and a TextView inside it. It inflates
 * the footer layout the same way as the other view holders and looks up its one child by id in
 * bind. container is not a separate child; it is the root itself, so root and container refer to
 * the same LinearLayout.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthActivityCardListFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  private WealthActivityCardListFooterViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView content) {
    this.root = root;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthActivityCardListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer comes back detached and keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityCardListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wealth_activity_card_list_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityCardListFooterViewBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when tv_content is present.
    LinearLayout container = (LinearLayout) rootView;

    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // tv_content is the only child looked up, so a missing tv_content is the only case that
      // reaches the exception below.
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast a second time, and the same object is passed for both root and container.
      return new WealthActivityCardListFooterViewBinding((LinearLayout) rootView, container,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
