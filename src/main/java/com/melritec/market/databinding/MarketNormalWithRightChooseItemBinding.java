/*
 * Binds a list row whose root RelativeLayout holds a choose image, a grade text and a line view,
 * and exposes each of them as a field. Callers either inflate the row through inflate, which
 * always ends in bind, or pass an already inflated row straight to bind. bind looks up each child
 * by id and throws on the first one it cannot find. The root view is exposed a second time as
 * container.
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

public final class MarketNormalWithRightChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final View viewLine;

  private MarketNormalWithRightChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChoose, @NonNull RelativeLayout container, @NonNull TextView tvGrade,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.container = container;
    this.tvGrade = tvGrade;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketNormalWithRightChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path. id is set before
    // each lookup so it names the view that failed: if imgChoose is found and tv_grade is not, id
    // still holds tv_grade at the break, and the message names that view.
    missingId: {
      id = com.melritec.market.R.id.imgChoose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // The row's root is itself the container. This cast runs only after imgChoose has been
      // found, and it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = com.melritec.market.R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = com.melritec.market.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MarketNormalWithRightChooseItemBinding((RelativeLayout) rootView, imgChoose,
          container, tvGrade, viewLine);
    }
    // Turns the numeric id into its resource name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketNormalWithRightChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketNormalWithRightChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters and returns the
    // row itself. Attaching is then done by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.market_normal_with_right_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
