/*
 * Binds the operational-activities layout, a ConstraintLayout with twenty-one required children of
 * several view types, into one holder with a typed public field for each. The inflate overloads
 * create the layout unattached, may add it to a parent, and pass the new root to bind. bind
 * resolves each ID in a fixed order and either returns the holder or throws, naming the first ID
 * it did not find. Because every lookup must succeed, a layout resource that lacks any of these
 * IDs fails at bind time rather than when a field is first used.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.mine.ImageMarqueeView;

import global.melritec.libpierui.card.CardConstraintLayout;

public final class LayoutAccountOperationalActivitiesBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the given root to this type only when it returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that positions other views against the edge of the
   * views it references. It is found by ID like the others, so the layout must give it the barrier
   * ID.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout activeGroup;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final RecyclerView moreBonusList;

  @NonNull
  public final CardConstraintLayout oneBonus;

  @NonNull
  public final ImageView oneIcon;

  @NonNull
  public final TextView oneTitle;

  /**
   * Typed as a plain View, so any view class carrying the top_divider ID satisfies bind.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView activeSubTitle;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final TextView bonusExtra;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout twoBonus;

  @NonNull
  public final CardConstraintLayout twoBonusOne;

  @NonNull
  public final ImageView twoIconLeft;

  @NonNull
  public final ImageView twoIconRight;

  /**
   * Declared as AppCompatTextView rather than TextView. A view of another class under this ID
   * fails the cast at assignment in bind with ClassCastException, not with the missing-ID
   * exception.
   */
  @NonNull
  public final AppCompatTextView twoTextLeft;

  @NonNull
  public final AppCompatTextView twoTextRight;

  @NonNull
  public final ImageMarqueeView activeBonusView;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every one
   * of the twenty-two arguments.
   */
  private LayoutAccountOperationalActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout activeGroup,
      @NonNull LinearLayout progressGroup, @NonNull RecyclerView moreBonusList,
      @NonNull CardConstraintLayout oneBonus, @NonNull ImageView oneIcon,
      @NonNull TextView oneTitle, @NonNull View topDivider, @NonNull TextView activeSubTitle,
      @NonNull TextView activeTitle, @NonNull TextView bonusExtra, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull LinearLayout twoBonus,
      @NonNull CardConstraintLayout twoBonusOne, @NonNull ImageView twoIconLeft,
      @NonNull ImageView twoIconRight, @NonNull AppCompatTextView twoTextLeft,
      @NonNull AppCompatTextView twoTextRight, @NonNull ImageMarqueeView activeBonusView,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.activeGroup = activeGroup;
    this.progressGroup = progressGroup;
    this.moreBonusList = moreBonusList;
    this.oneBonus = oneBonus;
    this.oneIcon = oneIcon;
    this.oneTitle = oneTitle;
    this.topDivider = topDivider;
    this.activeSubTitle = activeSubTitle;
    this.activeTitle = activeTitle;
    this.bonusExtra = bonusExtra;
    this.subTitle = subTitle;
    this.title = title;
    this.twoBonus = twoBonus;
    this.twoBonusOne = twoBonusOne;
    this.twoIconLeft = twoIconLeft;
    this.twoIconRight = twoIconRight;
    this.twoTextLeft = twoTextLeft;
    this.twoTextRight = twoTextRight;
    this.activeBonusView = activeBonusView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountOperationalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountOperationalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. The view is then added only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_account_operational_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountOperationalActivitiesBinding bind(@NonNull View rootView) {
    // Each step records its ID in id before searching. The block finishes normally only through
    // the return below; any null result breaks to the throw, with id naming that child.
    int id = R.id.barrier;
    missingId: {
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_active;
      LinearLayout activeGroup = ViewBindings.findChildViewById(rootView, id);
      if (activeGroup == null) {
        break missingId;
      }

      id = R.id.group_progress;
      LinearLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.more_bonus;
      RecyclerView moreBonusList = ViewBindings.findChildViewById(rootView, id);
      if (moreBonusList == null) {
        break missingId;
      }

      id = R.id.one_bonus;
      CardConstraintLayout oneBonus = ViewBindings.findChildViewById(rootView, id);
      if (oneBonus == null) {
        break missingId;
      }

      id = R.id.one_icon;
      ImageView oneIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneIcon == null) {
        break missingId;
      }

      id = R.id.one_title;
      TextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_active_sub_title;
      TextView activeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_extra;
      TextView bonusExtra = ViewBindings.findChildViewById(rootView, id);
      if (bonusExtra == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // two_bonus and two_bonus_one are separate IDs with different types, LinearLayout and
      // CardConstraintLayout, and each must be present.
      id = R.id.two_bonus;
      LinearLayout twoBonus = ViewBindings.findChildViewById(rootView, id);
      if (twoBonus == null) {
        break missingId;
      }

      id = R.id.two_bonus_one;
      CardConstraintLayout twoBonusOne = ViewBindings.findChildViewById(rootView, id);
      if (twoBonusOne == null) {
        break missingId;
      }

      id = R.id.two_icon_left;
      ImageView twoIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (twoIconLeft == null) {
        break missingId;
      }

      id = R.id.two_icon_right;
      ImageView twoIconRight = ViewBindings.findChildViewById(rootView, id);
      if (twoIconRight == null) {
        break missingId;
      }

      id = R.id.two_text_left;
      AppCompatTextView twoTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (twoTextLeft == null) {
        break missingId;
      }

      id = R.id.two_text_right;
      AppCompatTextView twoTextRight = ViewBindings.findChildViewById(rootView, id);
      if (twoTextRight == null) {
        break missingId;
      }

      // Looked up as ImageMarqueeView, so the view under this ID must be that class or a subclass
      // of it.
      id = R.id.view_active_bonus;
      ImageMarqueeView activeBonusView = ViewBindings.findChildViewById(rootView, id);
      if (activeBonusView == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one children have been found. A root of the wrong
      // type therefore passes every ID check and then throws ClassCastException here.
      return new LayoutAccountOperationalActivitiesBinding((ConstraintLayout) rootView, barrier, activeGroup, progressGroup, moreBonusList, oneBonus, oneIcon, oneTitle, topDivider, activeSubTitle, activeTitle, bonusExtra, subTitle, title, twoBonus, twoBonusOne, twoIconLeft, twoIconRight, twoTextLeft, twoTextRight, activeBonusView, viewTitle);
    }
    // Reached only through a break. getResourceName maps the failing numeric ID to its name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
