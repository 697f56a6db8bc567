/*
 * Binds the layout_item_content_data resource, a LinearLayout row holding a horizontal scroller, a
 * currency area with its selector text, a right-side container, and name and title texts. inflate
 * creates the row, optionally attaches it and passes it to bind. bind resolves six children by id
 * and takes the seventh field from the root itself. The result is immutable, and the same object
 * is returned by getRoot and held in itemLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public final class LayoutItemContentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LBHorizontalScrollView horItemScrollview;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Not a child: bind assigns the root LinearLayout here, so itemLayout and getRoot always refer
   * to one view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvSelectCurrency;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutItemContentDataBinding(@NonNull LinearLayout root,
      @NonNull LBHorizontalScrollView horItemScrollview, @NonNull LinearLayout llCurrency,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout itemLayout,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvSelectCurrency,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.horItemScrollview = horItemScrollview;
    this.llCurrency = llCurrency;
    this.rightContainer = rightContainer;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvSelectCurrency = tvSelectCurrency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemContentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with addView after
   * being inflated detached.
   */
  @NonNull
  public static LayoutItemContentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_content_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; it is cast both for itemLayout and for the constructor.
   */
  @NonNull
  public static LayoutItemContentDataBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.hor_item_scrollview;
      LBHorizontalScrollView horItemScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horItemScrollview == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // This cast needs no id and cannot break out, so id keeps right_container from the previous
      // step; a non-LinearLayout root throws ClassCastException here, before tv_name is even
      // looked up.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_currency;
      AppCompatTextView tvSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCurrency == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemContentDataBinding((LinearLayout) rootView, horItemScrollview,
          llCurrency, rightContainer, itemLayout, tvName, tvSelectCurrency, tvTitle);
    }
    // If only tv_select_currency is absent, every lookup before it succeeds and the message names
    // tv_select_currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
