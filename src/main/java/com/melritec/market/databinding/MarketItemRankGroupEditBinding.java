/*
 * Binds the rank group edit item layout: a ConstraintLayout holding a SilentCheckBox, a name text,
 * and sort and top icons. bind resolves the children by id and treats the root itself as
 * container, so root and container are one object. Any missing child stops bind with an exception
 * naming that child's id, so no partly filled binding is returned.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public final class MarketItemRankGroupEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SilentCheckBox checkBox;

  /**
   * Not looked up by id; bind sets it from the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final ImageView topIcon;

  private MarketItemRankGroupEditBinding(@NonNull ConstraintLayout root,
      @NonNull SilentCheckBox checkBox, @NonNull ConstraintLayout container,
      @NonNull TextView nameText, @NonNull ImageView sortIcon, @NonNull ImageView topIcon) {
    this.root = root;
    this.checkBox = checkBox;
    this.container = container;
    this.nameText = nameText;
    this.sortIcon = sortIcon;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemRankGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemRankGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_rank_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemRankGroupEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids checkbox, name, sort and top are shorter than the field names they fill; the first
      // one not found is the one reported.
      id = R.id.checkbox;
      SilentCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // Casting here, before the remaining lookups, means a root of the wrong type fails with
      // ClassCastException before name, sort or top are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.sort;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }
      id = R.id.top;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }
      // Arguments match the constructor order root, checkBox, container, nameText, sortIcon,
      // topIcon; root and container receive the same view.
      return new MarketItemRankGroupEditBinding((ConstraintLayout) rootView, checkBox, container,
          nameText, sortIcon, topIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
