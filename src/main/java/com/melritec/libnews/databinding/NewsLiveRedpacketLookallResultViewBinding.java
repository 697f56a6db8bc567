/*
 * Inflates the news_live_redpacket_lookall_result_view layout into a caller's parent and binds
 * that parent as the root. bind needs a background view, a RecyclerView, a progress text and a
 * title text under it. The root is kept as a plain View with no cast. Every field is guaranteed
 * non-null once an instance exists, because a missing child throws first.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsLiveRedpacketLookallResultViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.bg; recycleView likewise comes from R.id.recycle_view.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private NewsLiveRedpacketLookallResultViewBinding(@NonNull View rootView, @NonNull View bgView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recycleView = recycleView;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRedpacketLookallResultViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused here explicitly, because @NonNull gives no run-time check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, inflate attaches the content to parent, so bind receives parent.
    // Inflating twice into one parent adds the content twice.
    inflater.inflate(R.layout.news_live_redpacket_lookall_result_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLiveRedpacketLookallResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order shown, and id is updated before each one. If recycle_view is
    // missing, for example, id stays R.id.recycle_view. Any earlier view under rootView with a
    // matching id may be bound instead of the inflated one.
    missingId: {
      id = R.id.bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsLiveRedpacketLookallResultViewBinding(rootView, bgView, recycleView,
          tvProgress, tvTitle);
    }
    // Reached only by a break. It names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
