/*
 * Holds direct references to the views of the related-stock item layout: a LinearLayout root with
 * ten required children, one of them a FlexboxLayout. Either inflate overload creates the view
 * tree and hands it to bind, which looks up each child by ID and builds the binding. A caller with
 * an existing view can call bind directly. A missing child stops construction with a
 * NullPointerException naming its resource, so every public field is non-null once an instance
 * exists.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.market.R;

public final class RelatedStockItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout relatedRightView;

  @NonNull
  public final TextView relatedChangeInfo;

  @NonNull
  public final TextView relatedChangeTitle;

  @NonNull
  public final TextView relatedDescriptionText;

  @NonNull
  public final FlexboxLayout relatedFlexboxLayout;

  @NonNull
  public final TextView relatedMainTitle;

  @NonNull
  public final TextView relatedStatInfo;

  @NonNull
  public final TextView relatedSubTitle;

  @NonNull
  public final TextView relatedWatchCount;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private RelatedStockItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView likeIcon, @NonNull LinearLayout relatedRightView,
      @NonNull TextView relatedChangeInfo, @NonNull TextView relatedChangeTitle,
      @NonNull TextView relatedDescriptionText, @NonNull FlexboxLayout relatedFlexboxLayout,
      @NonNull TextView relatedMainTitle, @NonNull TextView relatedStatInfo,
      @NonNull TextView relatedSubTitle, @NonNull TextView relatedWatchCount) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.relatedRightView = relatedRightView;
    this.relatedChangeInfo = relatedChangeInfo;
    this.relatedChangeTitle = relatedChangeTitle;
    this.relatedDescriptionText = relatedDescriptionText;
    this.relatedFlexboxLayout = relatedFlexboxLayout;
    this.relatedMainTitle = relatedMainTitle;
    this.relatedStatInfo = relatedStatInfo;
    this.relatedSubTitle = relatedSubTitle;
    this.relatedWatchCount = relatedWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedStockItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedStockItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, letting parent supply layout params only. The root is
    // then added through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.related_stock_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedStockItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found. Lookups run in field order, so only the first missing view is reported.
    // findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.id_like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.id_related_right_view;
      LinearLayout relatedRightView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRightView == null) {
        break missingId;
      }

      id = R.id.related_change_info;
      TextView relatedChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (relatedChangeInfo == null) {
        break missingId;
      }

      id = R.id.related_change_title;
      TextView relatedChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedChangeTitle == null) {
        break missingId;
      }

      id = R.id.related_description_text;
      TextView relatedDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (relatedDescriptionText == null) {
        break missingId;
      }

      id = R.id.related_flexbox_layout;
      FlexboxLayout relatedFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.related_main_title;
      TextView relatedMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedMainTitle == null) {
        break missingId;
      }

      id = R.id.related_stat_info;
      TextView relatedStatInfo = ViewBindings.findChildViewById(rootView, id);
      if (relatedStatInfo == null) {
        break missingId;
      }

      id = R.id.related_sub_title;
      TextView relatedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedSubTitle == null) {
        break missingId;
      }

      id = R.id.related_watch_count;
      TextView relatedWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (relatedWatchCount == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type fails with
      // ClassCastException, even after every child was found.
      return new RelatedStockItemLayoutBinding((LinearLayout) rootView, likeIcon, relatedRightView,
          relatedChangeInfo, relatedChangeTitle, relatedDescriptionText, relatedFlexboxLayout,
          relatedMainTitle, relatedStatInfo, relatedSubTitle, relatedWatchCount);
    }
    // getResourceName turns the ID into its full resource name, for example one ending in
    // :id/related_stat_info, for the message. The local variable may share the label's name
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
