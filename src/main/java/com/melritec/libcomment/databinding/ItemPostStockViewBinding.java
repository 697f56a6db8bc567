/*
 * Binds six views of the item_post_stock_view layout. inflate adds the layout into the given
 * parent and passes that parent to bind. bind finds each view by id in a fixed order and builds
 * the binding only if every one is present. Any missing id ends in a NullPointerException naming
 * it, so the layout and this class must keep the same set of ids.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.SupportSpannableEllipsizeTextView;
import com.melritec.libcomment.R;

/**
 * A view binding for the {@code item_post_stock_view} layout file.
 *
 * @see ViewBinding
 */
public final class ItemPostStockViewBinding implements ViewBinding {
  /**
   * Holds the parent from inflate or the view passed to bind; it is typed as a plain View because
   * no layout root of its own is captured.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivOutLink;

  @NonNull
  public final ImageView ivPortai;

  @NonNull
  public final SupportSpannableEllipsizeTextView ltvNewsTitle;

  @NonNull
  public final SupportSpannableEllipsizeTextView ltvNewsTitleTranslate;

  @NonNull
  public final TextView tvNewsTime;

  /**
   * Private so that instances exist only after bind has found all six views.
   */
  private ItemPostStockViewBinding(@NonNull View rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivOutLink, @NonNull ImageView ivPortai,
      @NonNull SupportSpannableEllipsizeTextView ltvNewsTitle,
      @NonNull SupportSpannableEllipsizeTextView ltvNewsTitleTranslate,
      @NonNull TextView tvNewsTime) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivOutLink = ivOutLink;
    this.ivPortai = ivPortai;
    this.ltvNewsTitle = ltvNewsTitle;
    this.ltvNewsTitleTranslate = ltvNewsTitleTranslate;
    this.tvNewsTime = tvNewsTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches at once, because the two-argument LayoutInflater.inflate always adds to a non-null
   * parent; the caller cannot defer attachment, and the returned binding's root is parent itself.
   */
  @NonNull
  public static ItemPostStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation alone does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_post_stock_view, parent);
    return bind(parent);
  }

  /**
   * Applies the same first-miss rule: e.g. with iv_portai absent, iv_hot and iv_out_link are
   * looked up first and the message names iv_portai.
   */
  @NonNull
  public static ItemPostStockViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_out_link;
      ImageView ivOutLink = ViewBindings.findChildViewById(rootView, id);
      if (ivOutLink == null) {
        break missingId;
      }

      id = R.id.iv_portai;
      ImageView ivPortai = ViewBindings.findChildViewById(rootView, id);
      if (ivPortai == null) {
        break missingId;
      }

      id = R.id.ltv_news_title;
      SupportSpannableEllipsizeTextView ltvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ltvNewsTitle == null) {
        break missingId;
      }

      id = R.id.ltv_news_title_translate;
      SupportSpannableEllipsizeTextView ltvNewsTitleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ltvNewsTitleTranslate == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      return new ItemPostStockViewBinding(rootView, ivHot, ivOutLink, ivPortai, ltvNewsTitle,
          ltvNewsTitleTranslate, tvNewsTime);
    }
    // id is left at the lookup that failed, so the message names the exact missing view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
