/*
 * Binds the views of the account user-rights card layout to typed fields. Both inflate overloads
 * build the layout from R.layout.layout_account_user_rights and pass its root to bind. bind looks
 * up each required child by id and returns a binding that holds all of them, or throws an
 * exception naming the first id it could not find. The root is held twice, as root and as card,
 * and both refer to the same CardView instance.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class LayoutAccountUserRightsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the passed view to CardView, so the
   * root must be one.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout ctlCard;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView savedDesc;

  @NonNull
  public final TextView savedMoney;

  @NonNull
  public final TextView remainRightsText;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final RecyclerView rightsList;

  private LayoutAccountUserRightsBinding(@NonNull CardView root, @NonNull CardView card,
      @NonNull ConstraintLayout ctlCard, @NonNull TextView rightTitle, @NonNull TextView savedDesc,
      @NonNull TextView savedMoney, @NonNull TextView remainRightsText,
      @NonNull ImageView enterIcon, @NonNull RecyclerView rightsList) {
    this.root = root;
    this.card = card;
    this.ctlCard = ctlCard;
    this.rightTitle = rightTitle;
    this.savedDesc = savedDesc;
    this.savedMoney = savedMoney;
    this.remainRightsText = remainRightsText;
    this.enterIcon = enterIcon;
    this.rightsList = rightsList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAccountUserRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUserRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent. Attaching is left to the explicit addView below, so the inflater returns the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_account_user_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUserRightsBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup. When a lookup fails and breaks out of the
    // labeled block, id still holds the id of the view that was missing.
    int id;
    missingId: {
      // No lookup here, because the root itself is the card. The cast throws ClassCastException if
      // rootView is not a CardView, and it does so before any child is checked.
      CardView card = (CardView) rootView;

      id = R.id.ctl_card;
      ConstraintLayout ctlCard = ViewBindings.findChildViewById(rootView, id);
      if (ctlCard == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_saved_desc;
      TextView savedDesc = ViewBindings.findChildViewById(rootView, id);
      if (savedDesc == null) {
        break missingId;
      }

      id = R.id.tv_saved_money;
      TextView savedMoney = ViewBindings.findChildViewById(rootView, id);
      if (savedMoney == null) {
        break missingId;
      }

      id = R.id.user_remain_rights_tv;
      TextView remainRightsText = ViewBindings.findChildViewById(rootView, id);
      if (remainRightsText == null) {
        break missingId;
      }

      id = R.id.user_rights_enter_iv;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.user_rights_rv;
      RecyclerView rightsList = ViewBindings.findChildViewById(rootView, id);
      if (rightsList == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned non-null. The root is cast a second
      // time for the root field.
      return new LayoutAccountUserRightsBinding((CardView) rootView, card, ctlCard, rightTitle,
          savedDesc, savedMoney, remainRightsText, enterIcon, rightsList);
    }
    // Turns the failing id into its resource name for the message. For example, if tv_saved_desc
    // is absent, the two earlier lookups pass, id is left at R.id.tv_saved_desc, and the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
