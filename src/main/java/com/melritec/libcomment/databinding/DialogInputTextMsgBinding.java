/*
 * Holds typed references to the fourteen child views of the text message input dialog: the
 * expression-aware edit text, its scroll container, insert and reply rows, action images, send and
 * transfer labels and a shaped image. inflate builds the layout and passes its root to bind, which
 * finds each child by ID in a fixed order. The first ID that cannot be found stops binding with a
 * NullPointerException naming that resource. The ConstraintLayout root is stored twice, as the
 * private root and as the public contentLayout, so both refer to the same view.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.android.libui.scroll.MaxHeightNestScrollView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.richedit.ExpressionEditText;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atUserImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout insertLayout;

  @NonNull
  public final ExpressionEditText inputText;

  @NonNull
  public final LinearLayout replyInputLayout;

  @NonNull
  public final MaxHeightNestScrollView scrollView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ShapeableImageView shapedImage;

  @NonNull
  public final TextView testText;

  @NonNull
  public final LinearLayout transToFeedLayout;

  @NonNull
  public final TextView transToFeedText;

  @NonNull
  public final ImageView stockImage;

  @NonNull
  public final ImageView pictureImage;

  /**
   * The fifteen arguments are positional: four ImageViews, three TextViews, three LinearLayouts
   * and two ConstraintLayouts share types. A reordered call therefore compiles but silently
   * rewires fields, for example stockImage with pictureImage, so any change must match the call at
   * the end of bind.
   */
  private DialogInputTextMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atUserImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView deleteImage, @NonNull LinearLayout insertLayout,
      @NonNull ExpressionEditText inputText, @NonNull LinearLayout replyInputLayout,
      @NonNull MaxHeightNestScrollView scrollView, @NonNull TextView sendText,
      @NonNull ShapeableImageView shapedImage, @NonNull TextView testText,
      @NonNull LinearLayout transToFeedLayout, @NonNull TextView transToFeedText,
      @NonNull ImageView stockImage, @NonNull ImageView pictureImage) {
    this.rootView = rootView;
    this.atUserImage = atUserImage;
    this.contentLayout = contentLayout;
    this.deleteImage = deleteImage;
    this.insertLayout = insertLayout;
    this.inputText = inputText;
    this.replyInputLayout = replyInputLayout;
    this.scrollView = scrollView;
    this.sendText = sendText;
    this.shapedImage = shapedImage;
    this.testText = testText;
    this.transToFeedLayout = transToFeedLayout;
    this.transToFeedText = transToFeedText;
    this.stockImage = stockImage;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attaching happens separately afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    int id;
    // The block must either return a complete binding or break out with id naming the view that
    // failed. Every lookup sets id first, so the error path always reports the right resource.
    missingId: {
      // The input field is checked first, so a layout lacking et_input_message is reported as that
      // view even if others are missing too.
      id = R.id.et_input_message;
      ExpressionEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_at_user;
      ImageView atUserImage = ViewBindings.findChildViewById(rootView, id);
      if (atUserImage == null) {
        break missingId;
      }

      id = R.id.iv_ic_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // iv_img fills pictureImage and is looked up before iv_stock. If both are absent, the
      // message names iv_img.
      id = R.id.iv_img;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.iv_stock;
      ImageView stockImage = ViewBindings.findChildViewById(rootView, id);
      if (stockImage == null) {
        break missingId;
      }

      id = R.id.ll_insert;
      LinearLayout insertLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertLayout == null) {
        break missingId;
      }

      id = R.id.ll_reply_et;
      LinearLayout replyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyInputLayout == null) {
        break missingId;
      }

      id = R.id.ll_trans_to_feed;
      LinearLayout transToFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (transToFeedLayout == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      MaxHeightNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // shapedImage has the narrower type ShapeableImageView, so shaped_iv must be declared as
      // that widget or a subclass.
      id = R.id.shaped_iv;
      ShapeableImageView shapedImage = ViewBindings.findChildViewById(rootView, id);
      if (shapedImage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.tv_trans_to_feed;
      TextView transToFeedText = ViewBindings.findChildViewById(rootView, id);
      if (transToFeedText == null) {
        break missingId;
      }

      // The root is cast a second time here for the private root field; this cast succeeds because
      // the same cast already succeeded for contentLayout.
      return new DialogInputTextMsgBinding((ConstraintLayout) rootView, atUserImage, contentLayout,
          deleteImage, insertLayout, inputText, replyInputLayout, scrollView, sendText, shapedImage,
          testText, transToFeedLayout, transToFeedText, stockImage, pictureImage);
    }
    // Only a break reaches this point, and it turns the last attempted ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
