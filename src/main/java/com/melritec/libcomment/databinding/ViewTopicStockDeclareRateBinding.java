/*
 * Binds the stock declare-rate views into a parent the caller supplies. There is only one inflate,
 * and it requires a parent: the layout's views are added to parent, and parent itself is then
 * bound. So getRoot returns that parent as a plain View, and no root cast is made. bind finds two
 * icons and two texts, one of each for down and one of each for up.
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

import com.melritec.libcomment.R;

public final class ViewTopicStockDeclareRateBinding implements ViewBinding {
  /**
   * The root is the parent given to inflate, or whatever view was passed to bind; it is not a view
   * taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView upIcon;

  @NonNull
  public final TextView downText;

  @NonNull
  public final TextView upText;

  private ViewTopicStockDeclareRateBinding(@NonNull View rootView, @NonNull ImageView downIcon,
      @NonNull ImageView upIcon, @NonNull TextView downText, @NonNull TextView upText) {
    this.rootView = rootView;
    this.downIcon = downIcon;
    this.upIcon = upIcon;
    this.downText = downText;
    this.upText = upText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicStockDeclareRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the layout's views have nowhere to go without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is not needed because parent
    // is bound next.
    inflater.inflate(R.layout.view_topic_stock_declare_rate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopicStockDeclareRateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Lookup order is down icon, up icon, down text, up text; only the first absent one is
    // reported.
    missingId: {
      id = R.id.iv_stock_declare_down;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.iv_stock_declare_up;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      id = R.id.tv_stock_declare_down;
      TextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.tv_stock_declare_up;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ViewTopicStockDeclareRateBinding(rootView, downIcon, upIcon, downText, upText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
