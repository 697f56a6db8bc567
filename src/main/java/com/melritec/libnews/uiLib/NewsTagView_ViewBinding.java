/*
 * Binder that fills NewsTagView's four text views from a root view and nulls them on unbind. The
 * one-argument constructor uses the chip itself as the root.
 */
package com.melritec.libnews.uiLib;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class NewsTagView_ViewBinding implements Unbinder {
  private NewsTagView target;

  @UiThread
  public NewsTagView_ViewBinding(NewsTagView target) {
    this(target, target);
  }

  @UiThread
  public NewsTagView_ViewBinding(NewsTagView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated view tree or the view is not a
    // TextView, so all four ids must be present when the chip binds.
    target.newsTagName = Utils.findRequiredViewAsType(source, R.id.news_tag_name, "field 'newsTagName'", TextView.class);
    target.newsTagMarket = Utils.findRequiredViewAsType(source, R.id.news_tag_market, "field 'newsTagMarket'", TextView.class);
    target.newsTagChange = Utils.findRequiredViewAsType(source, R.id.news_tag_change, "field 'newsTagChange'", TextView.class);
    target.newsTagStatus = Utils.findRequiredViewAsType(source, R.id.news_tag_status, "field 'newsTagStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTagView target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, a later bindFund or bindStock call on the chip would find these fields
    // null.
    target.newsTagName = null;
    target.newsTagMarket = null;
    target.newsTagChange = null;
    target.newsTagStatus = null;
  }
}
