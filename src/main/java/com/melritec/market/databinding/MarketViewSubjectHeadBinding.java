/*
 * Binds the subject head layout: a LinearLayout root holding a RoundImageView cover, a
 * FoldTextView description and a TextView name. Both inflate overloads go through bind. bind finds
 * the three children in that order and throws with the resource name of the first missing id.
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

import com.melritec.android.libui.textview.FoldTextView;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketViewSubjectHeadBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView groupCoverImage;

  @NonNull
  public final FoldTextView groupDescText;

  @NonNull
  public final TextView groupNameText;

  private MarketViewSubjectHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView groupCoverImage, @NonNull FoldTextView groupDescText,
      @NonNull TextView groupNameText) {
    this.rootView = rootView;
    this.groupCoverImage = groupCoverImage;
    this.groupDescText = groupDescText;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewSubjectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewSubjectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies only layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.market_view_subject_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewSubjectHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup's result type is fixed by the assignment, so a different view class under one
      // of these ids throws ClassCastException.
      id = R.id.market_iv_subject_item_group_cover;
      RoundImageView groupCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (groupCoverImage == null) {
        break missingId;
      }

      id = R.id.market_iv_subject_item_group_desc;
      FoldTextView groupDescText = ViewBindings.findChildViewById(rootView, id);
      if (groupDescText == null) {
        break missingId;
      }

      id = R.id.market_tv_rank_item_group_name;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, so every public field is non-null.
      return new MarketViewSubjectHeadBinding((LinearLayout) rootView, groupCoverImage,
          groupDescText, groupNameText);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
