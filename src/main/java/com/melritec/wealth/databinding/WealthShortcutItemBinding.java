/*
 * Binds a shortcut item layout whose LinearLayout root holds a single WealthFunctionMenuItemView,
 * exposed as tvOps. inflate inflates the layout and hands the root to bind, which finds tvOps by
 * id or throws an exception naming that id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthFunctionMenuItemView;

public final class WealthShortcutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WealthFunctionMenuItemView tvOps;

  private WealthShortcutItemBinding(@NonNull LinearLayout rootView,
      @NonNull WealthFunctionMenuItemView tvOps) {
    this.rootView = rootView;
    this.tvOps = tvOps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root LinearLayout is returned, then attaches it only on request;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.wealth_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_ops is the only required child. If it is absent, control leaves the block and the id is
      // resolved to its name for the exception.
      id = R.id.tv_ops;
      WealthFunctionMenuItemView tvOps = ViewBindings.findChildViewById(rootView, id);
      if (tvOps == null) {
        break missingId;
      }

      return new WealthShortcutItemBinding((LinearLayout) rootView, tvOps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
