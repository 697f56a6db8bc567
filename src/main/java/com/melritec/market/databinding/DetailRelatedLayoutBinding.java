/*
 * Holds the views of the detail_related_layout layout as typed final fields so callers need no
 * findViewById. Both inflate methods end in bind, which looks up each required child by id and
 * either builds the holder or throws. The root is cast to SkinCompatLinearLayout and is stored
 * twice, as rootView for getRoot and as the container field, so both refer to one view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class DetailRelatedLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinCompatLinearLayout rootView;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final SkinCompatLinearLayout relatedContent;

  @NonNull
  public final RelativeLayout stockInfoHead;

  @NonNull
  public final TextView moduleTitle;

  /**
   * Same object as rootView: bind fills this field by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final SkinCompatLinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView stockChange;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockTag;

  /**
   * Private, so instances come only from bind, which has already checked every view passed here
   * for null.
   */
  private DetailRelatedLayoutBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull TextView entrance, @NonNull SkinCompatLinearLayout relatedContent,
      @NonNull RelativeLayout stockInfoHead, @NonNull TextView moduleTitle,
      @NonNull SkinCompatLinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull View line, @NonNull TextView stockChange, @NonNull TextView stockCode,
      @NonNull TextView stockName, @NonNull TextView stockPrice, @NonNull TextView stockTag) {
    this.rootView = rootView;
    this.entrance = entrance;
    this.relatedContent = relatedContent;
    this.stockInfoHead = stockInfoHead;
    this.moduleTitle = moduleTitle;
    this.container = container;
    this.recyclerView = recyclerView;
    this.line = line;
    this.stockChange = stockChange;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockPrice = stockPrice;
    this.stockTag = stockTag;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRelatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRelatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done by hand below. With true, LayoutInflater
    // would return the parent, and bind would then run on the parent instead of on the layout
    // root.
    View root = inflater.inflate(R.layout.detail_related_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRelatedLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported after the block.
    int id;
    // Each lookup writes id before it searches, so after a break, id holds the id that failed. For
    // example, if id_related_module_title is absent, the three earlier lookups succeed and id is
    // left at that title id for the error message.
    missingId: {
      id = R.id.id_entrance;
      TextView entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.id_related_content_view;
      SkinCompatLinearLayout relatedContent = ViewBindings.findChildViewById(rootView, id);
      if (relatedContent == null) {
        break missingId;
      }

      id = R.id.id_related_module_stock_info_head;
      RelativeLayout stockInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoHead == null) {
        break missingId;
      }

      id = R.id.id_related_module_title;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another class therefore fails with
      // ClassCastException, not with the missing-view error.
      SkinCompatLinearLayout container = (SkinCompatLinearLayout) rootView;

      id = R.id.id_related_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.related_stock_change;
      TextView stockChange = ViewBindings.findChildViewById(rootView, id);
      if (stockChange == null) {
        break missingId;
      }

      id = R.id.related_stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.related_stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.related_stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.related_stock_tag;
      TextView stockTag = ViewBindings.findChildViewById(rootView, id);
      if (stockTag == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null views.
      return new DetailRelatedLayoutBinding((SkinCompatLinearLayout) rootView, entrance,
          relatedContent, stockInfoHead, moduleTitle, container, recyclerView, line, stockChange,
          stockCode, stockName, stockPrice, stockTag);
    }
    // Runs only after a break. getResourceName turns the failing numeric id into its
    // package:type/entry name, so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
