/*
 * Gives typed access to a titled list layout: a ConstraintLayout root holding a recycler list, a
 * more icon and a title text view. The inflate overloads create the tree, optionally attach it to
 * a parent, and pass it to bind. bind finds the three children by id and returns a binding only
 * when all three are present; otherwise it throws an error naming the first missing id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.libnews.R;

public final class NewsLiveTitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LBRecyclerView list;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView title;

  private NewsLiveTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LBRecyclerView list, @NonNull AppCompatImageView more, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root, so bind
    // can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.news_live_title_list, parent, false);
    // Attaching requires a non-null parent; a null parent here makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveTitleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // findChildViewById returns null when no descendant of rootView carries the id, which
      // triggers the break.
      LBRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after list, more and title are all found; a root of any other type
      // throws ClassCastException here.
      return new NewsLiveTitleListBinding((ConstraintLayout) rootView, list, more, title);
    }
    // Example: if list and more resolve but title does not, id is R.id.title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
