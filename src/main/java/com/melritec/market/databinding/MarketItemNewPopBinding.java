/*
 * Binds the market_item_new_pop layout into final fields: a RelativeLayout with a choice image, a
 * grade TextView and a line view. inflate creates the view tree and calls bind, which looks up the
 * three children by ID and also keeps the root as container. A missing child ends the lookups with
 * a NullPointerException naming its resource.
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

public final class MarketItemNewPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final View viewLine;

  private MarketItemNewPopBinding(@NonNull RelativeLayout root, @NonNull ImageView imgChoose,
      @NonNull RelativeLayout container, @NonNull TextView tvGrade, @NonNull View viewLine) {
    this.root = root;
    this.imgChoose = imgChoose;
    this.container = container;
    this.tvGrade = tvGrade;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemNewPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemNewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that at most one attach happens, through addView below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.market_item_new_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemNewPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here with id still holding that view's ID, and the code jumps to
    // the error path after the block.
    missingId: {
      id = R.id.imgChoose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // container is the root view cast to RelativeLayout, not a lookup. It needs no null check
      // between the lookups and is the same object as root.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeed. The root cast throws a
      // ClassCastException for a non-RelativeLayout root.
      return new MarketItemNewPopBinding((RelativeLayout) rootView, imgChoose, container, tvGrade,
          viewLine);
    }
    // Converts the ID of the missing view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
