/*
 * Binds the item_account_operational_activities_bonus layout, whose root is a CardConstraintLayout
 * holding one ImageView with the id view_icon. inflate passes the freshly inflated root to bind.
 * bind builds the binding only if that icon exists and otherwise throws a NullPointerException
 * naming the id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.melritec.libpierui.card.CardConstraintLayout;

public final class ItemAccountOperationalActivitiesBonusBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  private ItemAccountOperationalActivitiesBonusBinding(@NonNull CardConstraintLayout root,
      @NonNull ImageView iconView) {
    this.root = root;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountOperationalActivitiesBonusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountOperationalActivitiesBonusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done separately with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_operational_activities_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountOperationalActivitiesBonusBinding bind(@NonNull View rootView) {
    // Leaves the block when the child is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.view_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardConstraintLayout.
      return new ItemAccountOperationalActivitiesBonusBinding((CardConstraintLayout) rootView,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
