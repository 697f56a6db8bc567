/*
 * Gives typed access to the views of the dialog_common_choice layout. bind finds eight required
 * children by id under the root and builds the instance, while inflate and inflateAttached produce
 * the root and hand it to bind. The root itself serves as contentLayout, so the layout's top view
 * must be a ConstraintLayout. Lookups run in a fixed order and stop at the first missing child,
 * which a NullPointerException then reports by resource name.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class DialogCommonChoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout groupBtns;

  @NonNull
  public final LinearLayout groupTitle;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RoundButton rbReset;

  @NonNull
  public final RoundButton rbSubmit;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollRecycleView;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout groupBtns,
      @NonNull LinearLayout groupTitle, @NonNull TextView ivClose, @NonNull RoundButton rbReset,
      @NonNull RoundButton rbSubmit, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollRecycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.groupBtns = groupBtns;
    this.groupTitle = groupTitle;
    this.ivClose = ivClose;
    this.rbReset = rbReset;
    this.rbSubmit = rbSubmit;
    this.recycleView = recycleView;
    this.scrollRecycleView = scrollRecycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static DialogCommonChoiceBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps the
    // returned view as the layout's own root; attaching is then done by hand. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was searched.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.group_btns;
      // Returns null rather than throwing when no descendant has this id; the check below turns
      // that into the break.
      LinearLayout groupBtns = ViewBindings.findChildViewById(rootView, id);
      if (groupBtns == null) {
        break missingId;
      }

      id = R.id.group_title;
      LinearLayout groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_reset;
      RoundButton rbReset = ViewBindings.findChildViewById(rootView, id);
      if (rbReset == null) {
        break missingId;
      }

      id = R.id.rb_submit;
      RoundButton rbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rbSubmit == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_recycle_view;
      NestedScrollView scrollRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the constructor just stores each reference.
      return new DialogCommonChoiceBinding((ConstraintLayout) rootView, contentLayout, groupBtns,
          groupTitle, ivClose, rbReset, rbSubmit, recycleView, scrollRecycleView, tvTitle);
    }
    // For example, if rb_submit is absent, id still equals R.id.rb_submit after groupBtns through
    // rbReset were found, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
