/*
 * Gives typed access to one function entry: a SkinCompatRelativeLayout root holding an
 * AppCompatImageView, a Lottie animation view, a RelativeLayout and a name label. inflate builds
 * the layout and calls bind, which finds the four children by ID in a fixed order and throws at
 * the first absent one, naming it. No public field refers to the root, so getRoot is the only way
 * to reach it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public final class StockDetailFunctionItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases it.
   */
  @NonNull
  private final SkinCompatRelativeLayout root;

  @NonNull
  public final AppCompatImageView functionIv;

  @NonNull
  public final LottieAnimationView functionLottie;

  /**
   * A child looked up by top_vg_function_item, not the root view.
   */
  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView functionNameTv;

  /**
   * Called only by bind after all four lookups have returned non-null views.
   */
  private StockDetailFunctionItemBinding(@NonNull SkinCompatRelativeLayout root,
      @NonNull AppCompatImageView functionIv, @NonNull LottieAnimationView functionLottie,
      @NonNull RelativeLayout topContainer, @NonNull TextView functionNameTv) {
    this.root = root;
    this.functionIv = functionIv;
    this.functionLottie = functionLottie;
    this.topContainer = topContainer;
    this.functionNameTv = functionNameTv;
  }

  @Override
  @NonNull
  public SkinCompatRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockDetailFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_detail_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailFunctionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the current lookup; if, say, lottie_function_item is absent, only iv_function_item
    // has been found, and the exception names the Lottie ID.
    missingId: {
      id = R.id.iv_function_item;
      AppCompatImageView functionIv = ViewBindings.findChildViewById(rootView, id);
      if (functionIv == null) {
        break missingId;
      }

      id = R.id.lottie_function_item;
      LottieAnimationView functionLottie = ViewBindings.findChildViewById(rootView, id);
      if (functionLottie == null) {
        break missingId;
      }

      id = R.id.top_vg_function_item;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView functionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (functionNameTv == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a SkinCompatRelativeLayout throws
      // ClassCastException only after all four children were found.
      return new StockDetailFunctionItemBinding((SkinCompatRelativeLayout) rootView, functionIv,
          functionLottie, topContainer, functionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
