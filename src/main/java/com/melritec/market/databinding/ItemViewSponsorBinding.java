/*
 * Binds the item_view_sponsor layout through view binding: a root LinearLayout holding a sponsor
 * name text and a sub text. bind looks up the two texts in order and throws NullPointerException
 * naming the first id it cannot find. inflate inflates the layout detached, adds the root to the
 * parent when asked and then calls bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemViewSponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView sponsorNameText;

  @NonNull
  public final TextView sponsorNameSubText;

  private ItemViewSponsorBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView sponsorNameText, @NonNull TextView sponsorNameSubText) {
    this.rootLayout = rootLayout;
    this.sponsorNameText = sponsorNameText;
    this.sponsorNameSubText = sponsorNameSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemViewSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own view; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_view_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSponsorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.tv_sponsor_name;
      TextView sponsorNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorNameText == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name_sub;
      TextView sponsorNameSubText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorNameSubText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails here only after both
      // texts are found.
      return new ItemViewSponsorBinding((LinearLayout) rootView, sponsorNameText, sponsorNameSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
