/*
 * Binds view_expand_arrow to an ImageView and a TextView. The layout is inflated into a required
 * parent, which then acts as the root. bind resolves both children beneath it and reports the
 * first absent ID by its resource name.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class ViewExpandArrowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView expandText;

  private ViewExpandArrowBinding(@NonNull View rootView, @NonNull ImageView expandIcon,
      @NonNull TextView expandText) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.expandText = expandText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandArrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached during inflate, parent, not a newly created view, becomes the
    // binding's root.
    inflater.inflate(R.layout.view_expand_arrow, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandArrowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_expand, then tv_expand. If both are absent, the message names
    // only iv_expand, because the block is left at the first failure.
    missingId: {
      id = R.id.iv_expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      return new ViewExpandArrowBinding(rootView, expandIcon, expandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
