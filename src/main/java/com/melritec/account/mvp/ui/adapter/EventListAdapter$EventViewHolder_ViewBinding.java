/*
 * Connects an EventViewHolder to its cover image, title and root layout. The constructor finds
 * each view in the row, checks its type and stores it on the holder. unbind nulls all three fields
 * and the holder reference, and calling it twice throws.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class EventListAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.EventViewHolder holder;

  @UiThread
  public EventListAdapter$EventViewHolder_ViewBinding(EventListAdapter.EventViewHolder holder,
      View source) {
    this.holder = holder;

    // If an id is missing from the row layout or has a different view type, this throws when the
    // row is created.
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListAdapter.EventViewHolder holder = this.holder;
    // The holder reference is cleared first, and that is how a repeated unbind call is caught.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivCover = null;
    holder.tvTitle = null;
    holder.root = null;
  }
}
