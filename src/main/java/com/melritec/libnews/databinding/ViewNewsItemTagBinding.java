/*
 * Binds the view_news_item_tag layout, a LinearLayout root with four required TextView children,
 * to typed fields. inflate builds the layout detached and then optionally adds it to the given
 * parent before calling bind. bind resolves the four text views in a fixed order and throws a
 * NullPointerException naming the first missing id, so it never returns a partly filled binding.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class ViewNewsItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsTagChange;

  @NonNull
  public final TextView newsTagMarket;

  @NonNull
  public final TextView newsTagName;

  @NonNull
  public final TextView newsTagStatus;

  private ViewNewsItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView newsTagChange,
      @NonNull TextView newsTagMarket, @NonNull TextView newsTagName,
      @NonNull TextView newsTagStatus) {
    this.rootView = rootView;
    this.newsTagChange = newsTagChange;
    this.newsTagMarket = newsTagMarket;
    this.newsTagName = newsTagName;
    this.newsTagStatus = newsTagStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the inflated LinearLayout; with true the inflater would
    // hand bind the parent instead of the new root.
    View root = inflater.inflate(R.layout.view_news_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsItemTagBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    // Example: a layout lacking only news_tag_status passes the first three lookups and breaks
    // with id = R.id.news_tag_status, so the exception message carries that id's resource name.
    missingId: {
      id = R.id.news_tag_change;
      TextView newsTagChange = ViewBindings.findChildViewById(rootView, id);
      if (newsTagChange == null) {
        break missingId;
      }

      id = R.id.news_tag_market;
      TextView newsTagMarket = ViewBindings.findChildViewById(rootView, id);
      if (newsTagMarket == null) {
        break missingId;
      }

      id = R.id.news_tag_name;
      TextView newsTagName = ViewBindings.findChildViewById(rootView, id);
      if (newsTagName == null) {
        break missingId;
      }

      id = R.id.news_tag_status;
      TextView newsTagStatus = ViewBindings.findChildViewById(rootView, id);
      if (newsTagStatus == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root.
      return new ViewNewsItemTagBinding((LinearLayout) rootView, newsTagChange, newsTagMarket,
          newsTagName, newsTagStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
