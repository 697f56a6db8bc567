/*
 * Binds the views of a tip dialog layout: a ConstraintLayout root, a RoundButton, two TextViews
 * and an ImageView. The inflate overloads inflate the layout and pass the result to bind. bind
 * finds each child by id, stops at the first that is absent and throws with that id's resource
 * name. Several field names differ from their layout ids: tvContent comes from content, ivCancel
 * from img_cancel and tvTitle from title. A search for the id will therefore not turn up the
 * field.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

public final class NewsDialogOutLinkTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundButton btnKnow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvTitle;

  private NewsDialogOutLinkTipBinding(@NonNull ConstraintLayout root, @NonNull RoundButton btnKnow,
      @NonNull TextView tvContent, @NonNull ImageView ivCancel, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnKnow = btnKnow;
    this.tvContent = tvContent;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsDialogOutLinkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDialogOutLinkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_dialog_out_link_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDialogOutLinkTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_know, content, img_cancel, title. id holds the last id tried,
    // so the error reports the first one missing.
    missingId: {
      id = R.id.btn_know;
      RoundButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException before the constructor runs.
      return new NewsDialogOutLinkTipBinding((ConstraintLayout) rootView, btnKnow, tvContent,
          ivCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
