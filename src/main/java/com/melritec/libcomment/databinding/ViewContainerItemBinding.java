/*
 * Binds the view_container_item layout, whose root is a ContainerItemView, and holds references to
 * an icon, a stocks row, five text views and a mask view. inflate builds the view from the layout
 * and passes it to bind, which looks up all eight children by id before constructing the binding.
 * If any child is absent, no binding is made and the error names the first id that could not be
 * found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.container.ContainerItemView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewContainerItemBinding implements ViewBinding {
  @NonNull
  private final ContainerItemView root;

  /**
   * Each public field refers to a view inside root and is non-null once bind has succeeded.
   */
  @NonNull
  public final RoundImageView ivContainerIcon;

  @NonNull
  public final LinearLayout llStocks;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContainerActivity;

  @NonNull
  public final TextView tvContainerDesc;

  @NonNull
  public final TextView tvContainerTag;

  @NonNull
  public final TextView tvContainerTitle;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewAlphaMask;

  private ViewContainerItemBinding(@NonNull ContainerItemView root,
      @NonNull RoundImageView ivContainerIcon, @NonNull LinearLayout llStocks,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContainerActivity,
      @NonNull TextView tvContainerDesc, @NonNull TextView tvContainerTag,
      @NonNull TextView tvContainerTitle, @NonNull View viewAlphaMask) {
    this.root = root;
    this.ivContainerIcon = ivContainerIcon;
    this.llStocks = llStocks;
    this.tvCommentCount = tvCommentCount;
    this.tvContainerActivity = tvContainerActivity;
    this.tvContainerDesc = tvContainerDesc;
    this.tvContainerTag = tvContainerTag;
    this.tvContainerTitle = tvContainerTitle;
    this.viewAlphaMask = viewAlphaMask;
  }

  @Override
  @NonNull
  public ContainerItemView getRoot() {
    return root;
  }

  @NonNull
  public static ViewContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of the labelled block while id still holds the id it searched
    // for, so the code after the block knows which view is missing. For example, if
    // tv_comment_count is absent, the first two lookups succeed and id is left as
    // R.id.tv_comment_count.
    missingId: {
      id = R.id.iv_container_icon;
      RoundImageView ivContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerIcon == null) {
        break missingId;
      }

      id = R.id.ll_stocks;
      LinearLayout llStocks = ViewBindings.findChildViewById(rootView, id);
      if (llStocks == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_container_activity;
      TextView tvContainerActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerActivity == null) {
        break missingId;
      }

      id = R.id.tv_container_desc;
      TextView tvContainerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerDesc == null) {
        break missingId;
      }

      id = R.id.tv_container_tag;
      TextView tvContainerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerTag == null) {
        break missingId;
      }

      id = R.id.tv_container_title;
      TextView tvContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerTitle == null) {
        break missingId;
      }

      id = R.id.view_alpha_mask;
      View viewAlphaMask = ViewBindings.findChildViewById(rootView, id);
      if (viewAlphaMask == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. A root that is not a ContainerItemView
      // throws ClassCastException.
      return new ViewContainerItemBinding((ContainerItemView) rootView, ivContainerIcon, llStocks,
          tvCommentCount, tvContainerActivity, tvContainerDesc, tvContainerTag, tvContainerTitle,
          viewAlphaMask);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
