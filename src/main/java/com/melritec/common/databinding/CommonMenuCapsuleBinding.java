/*
 * Binds a capsule menu layout that is inflated into a caller's parent: inflate attaches the
 * layout's views to that parent and then binds the parent itself, so getRoot returns the caller's
 * container. bind resolves nine child views by id, in field order, including the flex, scroll and
 * recycler containers, the arrow and its Group, the tab row and the gradient view. A missing view
 * stops the lookups and throws with the first missing id's resource name, so a returned binding
 * has every field set.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.common.R;

public final class CommonMenuCapsuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View arrowHotArea;

  @NonNull
  public final FlexboxLayout capsuleFlex;

  @NonNull
  public final HorizontalScrollView capsuleNoWrap;

  @NonNull
  public final RecyclerView capsuleWrap;

  /**
   * A ConstraintLayout Group helper, found by id in the same way as an ordinary view.
   */
  @NonNull
  public final Group groupArrow;

  @NonNull
  public final ConstraintLayout groupNoWrap;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final View vGradient;

  private CommonMenuCapsuleBinding(@NonNull View rootView, @NonNull View arrowHotArea,
      @NonNull FlexboxLayout capsuleFlex, @NonNull HorizontalScrollView capsuleNoWrap,
      @NonNull RecyclerView capsuleWrap, @NonNull Group groupArrow,
      @NonNull ConstraintLayout groupNoWrap, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTab, @NonNull View vGradient) {
    this.rootView = rootView;
    this.arrowHotArea = arrowHotArea;
    this.capsuleFlex = capsuleFlex;
    this.capsuleNoWrap = capsuleNoWrap;
    this.capsuleWrap = capsuleWrap;
    this.groupArrow = groupArrow;
    this.groupNoWrap = groupNoWrap;
    this.ivArrow = ivArrow;
    this.llTab = llTab;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMenuCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name, because the layout needs an existing container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its result is discarded because bind looks up
    // the children under parent.
    inflater.inflate(R.layout.common_menu_capsule, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMenuCapsuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each null result breaks out with id holding the current view's id. For example, if
    // arrow_hot_area, capsule_flex and capsule_no_wrap are found but capsule_wrap is not, the
    // exception names capsule_wrap and the five remaining lookups are skipped.
    missingId: {
      id = R.id.arrow_hot_area;
      View arrowHotArea = ViewBindings.findChildViewById(rootView, id);
      if (arrowHotArea == null) {
        break missingId;
      }

      id = R.id.capsule_flex;
      FlexboxLayout capsuleFlex = ViewBindings.findChildViewById(rootView, id);
      if (capsuleFlex == null) {
        break missingId;
      }

      id = R.id.capsule_no_wrap;
      HorizontalScrollView capsuleNoWrap = ViewBindings.findChildViewById(rootView, id);
      if (capsuleNoWrap == null) {
        break missingId;
      }

      id = R.id.capsule_wrap;
      RecyclerView capsuleWrap = ViewBindings.findChildViewById(rootView, id);
      if (capsuleWrap == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      Group groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_no_wrap;
      ConstraintLayout groupNoWrap = ViewBindings.findChildViewById(rootView, id);
      if (groupNoWrap == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root stays a plain View, so no cast is
      // needed.
      return new CommonMenuCapsuleBinding(rootView, arrowHotArea, capsuleFlex, capsuleNoWrap,
          capsuleWrap, groupArrow, groupNoWrap, ivArrow, llTab, vGradient);
    }
    // Reached only after a break; the resource name makes the exception message readable in place
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
