/*
 * Binds the item_comment_topic_long_content_stub layout, a RelativeLayout holding an image, a
 * collapsible text, a tag and a title. inflate hands the new tree to bind, which finds each of the
 * four children by id and treats the root itself as longContentLayout, so getRoot() and
 * longContentLayout return the same object. If any of the four is absent, bind throws, naming the
 * first missing id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.ExImageView;
import com.melritec.libcomment.R;

public final class ItemCommentTopicLongContentStubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExImageView longContentImage;

  /**
   * Same object as rootView: bind casts the root into it instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout longContentLayout;

  @NonNull
  public final CollapsibleTextView longContent;

  @NonNull
  public final TextView longContentLongTag;

  @NonNull
  public final TextView longTitle;

  private ItemCommentTopicLongContentStubBinding(@NonNull RelativeLayout rootView,
      @NonNull ExImageView longContentImage, @NonNull RelativeLayout longContentLayout,
      @NonNull CollapsibleTextView longContent, @NonNull TextView longContentLongTag,
      @NonNull TextView longTitle) {
    this.rootView = rootView;
    this.longContentImage = longContentImage;
    this.longContentLayout = longContentLayout;
    this.longContent = longContent;
    this.longContentLongTag = longContentLongTag;
    this.longTitle = longTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTopicLongContentStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTopicLongContentStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and addView
    // attaches on request. A true attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_comment_topic_long_content_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopicLongContentStubBinding bind(@NonNull View rootView) {
    int id;
    // On the first null, the break jumps to the throw with id still set to that lookup. If
    // rootView is not a ViewGroup, findChildViewById returns null at once and the message names
    // riv_long_content_img.
    missingId: {
      id = R.id.riv_long_content_img;
      ExImageView longContentImage = ViewBindings.findChildViewById(rootView, id);
      if (longContentImage == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a non-ViewGroup root is reported as a missing
      // id. A ViewGroup that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout longContentLayout = (RelativeLayout) rootView;

      id = R.id.tv_long_content;
      CollapsibleTextView longContent = ViewBindings.findChildViewById(rootView, id);
      if (longContent == null) {
        break missingId;
      }

      id = R.id.tv_long_content_long_tag;
      TextView longContentLongTag = ViewBindings.findChildViewById(rootView, id);
      if (longContentLongTag == null) {
        break missingId;
      }

      id = R.id.tv_long_title;
      TextView longTitle = ViewBindings.findChildViewById(rootView, id);
      if (longTitle == null) {
        break missingId;
      }

      return new ItemCommentTopicLongContentStubBinding((RelativeLayout) rootView, longContentImage,
          longContentLayout, longContent, longContentLongTag, longTitle);
    }
    // getResourceName turns the id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
