/*
 * View binding for news_markdown_dot_text: a LinearLayout root holding a summary text view and a
 * dot view. inflate creates the layout detached and optionally adds it to the parent. bind then
 * looks up both children by id and throws when either is absent.
 */
package com.melritec.android.mdnews.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdnews.export.R;

public final class NewsMarkdownDotTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final View vDot;

  private NewsMarkdownDotTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSummary,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMarkdownDotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMarkdownDotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_markdown_dot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMarkdownDotTextBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // child. For example, if tv_summary is found but v_dot is not, the message carries v_dot's
    // resource name.
    int id;
    missingId: {
      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout fails this cast.
      return new NewsMarkdownDotTextBinding((LinearLayout) rootView, tvSummary, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
