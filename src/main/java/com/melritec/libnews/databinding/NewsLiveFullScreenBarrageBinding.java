/*
 * Binds the news_live_full_screen_barrage layout to a caller-supplied parent, which then serves as
 * the binding's root. inflate attaches the layout under that parent and then calls bind on the
 * parent itself. bind looks up the two ImageViews by id anywhere below the parent, and it fails
 * with the missing view's resource name.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsLiveFullScreenBarrageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playerSmall;

  @NonNull
  public final ImageView playerState;

  private NewsLiveFullScreenBarrageBinding(@NonNull View rootView,
      @NonNull ImageView playerSmall, @NonNull ImageView playerState) {
    this.rootView = rootView;
    this.playerSmall = playerSmall;
    this.playerState = playerState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveFullScreenBarrageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.alivc_player_small;
      ImageView playerSmall = ViewBindings.findChildViewById(rootView, id);
      if (playerSmall == null) {
        break missingId;
      }

      id = R.id.alivc_player_state;
      ImageView playerState = ViewBindings.findChildViewById(rootView, id);
      if (playerState == null) {
        break missingId;
      }

      return new NewsLiveFullScreenBarrageBinding(rootView, playerSmall, playerState);
    }
    // This line is reached only through a break, so id holds the first missing view's id. If
    // alivc_player_small is present but alivc_player_state is absent, the message names
    // alivc_player_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsLiveFullScreenBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked here because inflation attaches to it and bind makes it the root. No
    // overload inflates the layout detached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.news_live_full_screen_barrage, parent);
    // The parent, not the value returned by inflate, is bound, so getRoot returns the container
    // that was passed in.
    return bind(parent);
  }
}
