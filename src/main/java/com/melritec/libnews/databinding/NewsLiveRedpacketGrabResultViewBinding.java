/*
 * Inflates the news_live_redpacket_grab_result_view layout into a given parent and binds that
 * parent as the root. bind needs five children: a background view, a result image, and three
 * texts, one of them tv_look. The root stays a plain View and is never cast. The first child
 * missing aborts binding with a NullPointerException naming its id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsLiveRedpacketGrabResultViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Comes from R.id.bg, not an id matching the field name.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private NewsLiveRedpacketGrabResultViewBinding(@NonNull View rootView, @NonNull View bgView,
      @NonNull ImageView ivResult, @NonNull TextView tvLook, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivResult = ivResult;
    this.tvLook = tvLook;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRedpacketGrabResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since @NonNull is not checked when the method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the content to parent. parent is therefore
    // the view handed to bind.
    inflater.inflate(R.layout.news_live_redpacket_grab_result_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLiveRedpacketGrabResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it on the failed view. For example, if
    // bg and iv_result exist but tv_look does not, id ends as R.id.tv_look. The search spans
    // everything under rootView, so an existing view with the same id may be matched.
    missingId: {
      id = R.id.bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsLiveRedpacketGrabResultViewBinding(rootView, bgView, ivResult, tvLook,
          tvSubTitle, tvTitle);
    }
    // Only a break gets here. The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
