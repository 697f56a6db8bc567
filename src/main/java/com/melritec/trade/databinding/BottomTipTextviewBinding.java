/*
 * Typed view access for the bottom_tip_textview layout: a LinearLayout root with a tag text, a
 * title, a content AppCompatTextView and a tip text. inflate produces the tree and passes it to
 * bind. bind resolves all four children by ID before building the binding, and throws if any of
 * them is absent.
 */
package com.melritec.trade.databinding;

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

import com.melritec.trade.R;

/**
 * 底部提示
 */
public final class BottomTipTextviewBinding implements ViewBinding {
  /**
   * Every public field is non-null once the binding exists, because bind only constructs after
   * each view has been found.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView marketIvTag;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private BottomTipTextviewBinding(@NonNull LinearLayout root, @NonNull TextView marketIvTag,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.root = root;
    this.marketIvTag = marketIvTag;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent or attachment, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static BottomTipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; the view is added to parent only when
   * attachToParent is true, so a false flag leaves it detached.
   */
  @NonNull
  public static BottomTipTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tip_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTipTextviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that a break reports the right view. The order is
    // market_iv_tag, tv_content, tv_tip, tv_title, and the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.market_iv_tag;
      TextView marketIvTag = ViewBindings.findChildViewById(rootView, id);
      if (marketIvTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose root is that type;
      // any other root throws ClassCastException.
      return new BottomTipTextviewBinding((LinearLayout) rootView, marketIvTag, tvContent, tvTip,
          tvTitle);
    }
    // getResourceName turns the leftover ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
