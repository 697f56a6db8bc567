/*
 * Wraps the view_news_live_red_tag layout, which has no child views bound by id, so the binding
 * holds only its root. inflate adds the layout into a required parent and binds that parent, while
 * bind only checks for null.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melritec.libnews.R;

public final class ViewNewsLiveRedTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewNewsLiveRedTagBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsLiveRedTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches into parent, so parent, not a new view, becomes the
    // binding's root.
    inflater.inflate(R.layout.view_news_live_red_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNewsLiveRedTagBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNewsLiveRedTagBinding(rootView);
  }
}
