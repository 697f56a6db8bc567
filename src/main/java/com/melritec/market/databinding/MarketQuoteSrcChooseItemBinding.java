/*
 * Wraps the quote source choose item layout: a RelativeLayout root with an imgChoose ImageView,
 * tv_grade and tvOpen TextViews and a view_line View. The root is exposed twice, privately as root
 * and publicly as container, and both hold the same object. bind resolves imgChoose, tv_grade,
 * tvOpen and view_line in that order and throws a NullPointerException naming the first missing
 * id. Both inflate overloads end in bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketQuoteSrcChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgChoose;

  /**
   * Same instance as the root, not a separate child, so changes made through container affect the
   * whole row.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final View viewLine;

  private MarketQuoteSrcChooseItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgChoose, @NonNull RelativeLayout container, @NonNull TextView tvGrade,
      @NonNull TextView tvOpen, @NonNull View viewLine) {
    this.root = root;
    this.imgChoose = imgChoose;
    this.container = container;
    this.tvGrade = tvGrade;
    this.tvOpen = tvOpen;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketQuoteSrcChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketQuoteSrcChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; attachToParent true requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.market_quote_src_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketQuoteSrcChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChoose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // No lookup here: the root itself fills the container field. This step can never break out
      // of the block, and id still holds imgChoose's id at this point.
      RelativeLayout container2 = (RelativeLayout) rootView;

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The first and third arguments are the same rootView, cast to RelativeLayout.
      return new MarketQuoteSrcChooseItemBinding((RelativeLayout) rootView, imgChoose, container2,
          tvGrade, tvOpen, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
