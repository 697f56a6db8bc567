/*
 * Binds the warrant share card layout, a FrameLayout root holding a background container, a name
 * row, several text fields, two plain views and a user avatar. inflate inflates the layout
 * detached, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * thirteen children by id in a fixed order, stops at the first one not found and reports its
 * resource name in a NullPointerException; only when all are present does it build the binding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public final class ViewTopicStockWarrantShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.cl_bg, so the field name and the id differ; search by that id when
   * editing the layout.
   */
  @NonNull
  public final ConstraintLayout background;

  /**
   * Looked up under R.id.ll_name.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlowData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockNumData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view with id v_dis satisfies the lookup; the same holds for vLine.
   */
  @NonNull
  public final View vDis;

  @NonNull
  public final View vLine;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  private ViewTopicStockWarrantShareBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout background, @NonNull LinearLayout nameLayout,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvFlow,
      @NonNull TextView tvFlowData, @NonNull TextView tvName, @NonNull TextView tvStockNum,
      @NonNull TextView tvStockNumData, @NonNull TextView tvTitle, @NonNull View vDis,
      @NonNull View vLine, @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.background = background;
    this.nameLayout = nameLayout;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvFlow = tvFlow;
    this.tvFlowData = tvFlowData;
    this.tvName = tvName;
    this.tvStockNum = tvStockNum;
    this.tvStockNumData = tvStockNumData;
    this.tvTitle = tvTitle;
    this.vDis = vDis;
    this.vLine = vLine;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicStockWarrantShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicStockWarrantShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, with the parent only supplying layout params, keeps the inflated view as
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_topic_stock_warrant_share, parent, false);
    // The parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicStockWarrantShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first failure wins, so with both tv_flow and tv_title
    // absent the message names tv_flow.
    missingId: {
      id = R.id.cl_bg;
      // findChildViewById searches below the root, not the root itself, so each view may sit at
      // any depth inside it.
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_flow_data;
      TextView tvFlowData = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_data;
      TextView tvStockNumData = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dis;
      View vDis = ViewBindings.findChildViewById(rootView, id);
      if (vDis == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      // The declared type is enforced only by the assignment; a view of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the TextView type and a swap would still compile.
      return new ViewTopicStockWarrantShareBinding((FrameLayout) rootView, background, nameLayout,
          tvContent, tvCreateTime, tvFlow, tvFlowData, tvName, tvStockNum, tvStockNumData, tvTitle,
          vDis, vLine, viewUserAvatar);
    }
    // Only reached via break, so id holds the failed lookup; getResourceName gives its full name,
    // for example that of R.id.view_user_avatar when the avatar is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
