/*
 * Binds the like-community layout, using the parent that the layout is inflated into as the
 * holder's root instead of a newly created view. inflate adds the layout's views straight into the
 * given parent and then calls bind on that parent. bind looks up nine required children by ID in a
 * fixed order and either builds the holder or throws, naming the first missing ID. Callers then
 * drive the list, the selection controls and the button through the public fields, which bind
 * guarantees are non-null.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.account.R;
import com.melritec.common.uiLib.DataEmptyView3;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardRelativeLayout;

public final class LayoutAccountLikeCommunityBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind. It is not a view
   * created here, so getRoot returns a container that the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DataEmptyView3 emptyView;

  @NonNull
  public final ConstraintLayout selectLabelLayout;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final CardRelativeLayout followContainer;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final TextView selectAllOrCancel;

  @NonNull
  public final TextView selectLabel;

  /**
   * Private, so bind is the only way to construct one, after every child has been found.
   */
  private LayoutAccountLikeCommunityBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DataEmptyView3 emptyView,
      @NonNull ConstraintLayout selectLabelLayout, @NonNull RoundButton nextButton,
      @NonNull CardRelativeLayout followContainer, @NonNull RecyclerView communityList,
      @NonNull TextView selectAllOrCancel, @NonNull TextView selectLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.selectLabelLayout = selectLabelLayout;
    this.nextButton = nextButton;
    this.followContainer = followContainer;
    this.communityList = communityList;
    this.selectAllOrCancel = selectAllOrCancel;
    this.selectLabel = selectLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLikeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check rejects a null parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds parent rather than the returned view. Inflating twice into the same parent would leave
    // two copies of each ID, and the lookups would match whichever copy findViewById reaches
    // first.
    inflater.inflate(R.layout.layout_account_like_community, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountLikeCommunityBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched, so after a break it names the first absent child.
    // When several children are missing, the order of these steps decides which one is reported.
    int id = R.id.app_bar_layout;
    missingId: {
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl_tool_bar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dev3_empty;
      DataEmptyView3 emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_select_label;
      ConstraintLayout selectLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelLayout == null) {
        break missingId;
      }

      // This button ID is rb_next_col and the list ID is rv_community. The stock binding uses its
      // own IDs for these two, while the remaining seven IDs are shared with it.
      id = R.id.rb_next_col;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rl_follow_content_container;
      CardRelativeLayout followContainer = ViewBindings.findChildViewById(rootView, id);
      if (followContainer == null) {
        break missingId;
      }

      id = R.id.rv_community;
      RecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      id = R.id.tv_select_all_or_cancel;
      TextView selectAllOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectAllOrCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_label;
      TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded, so every field of the new holder is
      // non-null.
      return new LayoutAccountLikeCommunityBinding(rootView, appBar, collapsingToolbar, emptyView, selectLabelLayout, nextButton, followContainer, communityList, selectAllOrCancel, selectLabel);
    }
    // Reached only through a break. The view's resources map the numeric ID to its name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
