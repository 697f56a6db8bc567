/*
 * Binds the common_view_compliance layout by inflating its views directly into a required parent
 * and binding that parent. bind locates the text view tv_compliance and keeps it with the root.
 * getRoot() therefore returns the caller's container, and the binding is valid only while the
 * views stay inside it.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class CommonViewComplianceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCompliance;

  private CommonViewComplianceBinding(@NonNull View rootView, @NonNull TextView tvCompliance) {
    this.rootView = rootView;
    this.tvCompliance = tvCompliance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewComplianceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    // Only one view is checked, so a failure always names R.id.tv_compliance.
    missingId: {
      id = R.id.tv_compliance;
      TextView tvCompliance = ViewBindings.findChildViewById(rootView, id);
      if (tvCompliance == null) {
        break missingId;
      }

      // No narrower root type is needed, because the root is whatever container the views were
      // inflated into.
      return new CommonViewComplianceBinding((View) rootView, tvCompliance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonViewComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", because the inflated views need a
    // container and bind runs on that container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no flag attaches the layout's views to parent right
    // away.
    inflater.inflate(R.layout.common_view_compliance, parent);
    return bind(parent);
  }
}
