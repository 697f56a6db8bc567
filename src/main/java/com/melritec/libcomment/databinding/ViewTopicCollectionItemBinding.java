/*
 * Binds a collection row whose layout has no root view of its own: its children are inflated
 * directly into a caller-supplied parent, and that parent then acts as the binding's root. The
 * binding exposes a constraint barrier, check, logo and more icons, and description and title
 * texts. inflate requires a parent and then calls bind on it. bind finds all six children and
 * names the first one it cannot find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import skin.support.widget.SkinCompatImageView;

public final class ViewTopicCollectionItemBinding implements ViewBinding {
  /**
   * This field holds the parent passed to inflate or the view passed to bind, and its type is a
   * plain View because no root type is cast or enforced.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final ImageView ivCollectionCheck;

  @NonNull
  public final SkinCompatImageView ivCollectionLogo;

  @NonNull
  public final ImageView ivCollectionMore;

  @NonNull
  public final TextView tvCollectionDesc;

  @NonNull
  public final TextView tvCollectionTitle;

  private ViewTopicCollectionItemBinding(@NonNull View rootView,
      @NonNull Barrier barrierAction, @NonNull ImageView ivCollectionCheck,
      @NonNull SkinCompatImageView ivCollectionLogo, @NonNull ImageView ivCollectionMore,
      @NonNull TextView tvCollectionDesc, @NonNull TextView tvCollectionTitle) {
    this.rootView = rootView;
    this.barrierAction = barrierAction;
    this.ivCollectionCheck = ivCollectionCheck;
    this.ivCollectionLogo = ivCollectionLogo;
    this.ivCollectionMore = ivCollectionMore;
    this.tvCollectionDesc = tvCollectionDesc;
    this.tvCollectionTitle = tvCollectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No unattached overload exists, because the children have nowhere to go without a container.
   */
  @NonNull
  public static ViewTopicCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the children to the parent at once.
    inflater.inflate(R.layout.view_topic_collection_item, parent);
    // The lookups run against the parent, because the inflated children are its direct content and
    // no separate layout root exists.
    return bind(parent);
  }

  @NonNull
  public static ViewTopicCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The Barrier is checked first, so a layout missing it reports barrier_action before any of
    // the icon or text ids.
    missingId: {
      id = R.id.barrier_action;
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R.id.iv_collection_check;
      ImageView ivCollectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionCheck == null) {
        break missingId;
      }

      id = R.id.iv_collection_logo;
      SkinCompatImageView ivCollectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionLogo == null) {
        break missingId;
      }

      id = R.id.iv_collection_more;
      ImageView ivCollectionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionMore == null) {
        break missingId;
      }

      id = R.id.tv_collection_desc;
      TextView tvCollectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, this one casts nothing, so bind accepts a container of any view
      // type as long as all six ids resolve inside it.
      return new ViewTopicCollectionItemBinding(rootView, barrierAction, ivCollectionCheck,
          ivCollectionLogo, ivCollectionMore, tvCollectionDesc, tvCollectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
