/*
 * Holds the views of the comment_portai_summary_pop layout as final fields. The fields are a root
 * frame, a bubble layout, an AI icon, a title, a collapsible summary text, an explore label, an
 * exploreHot view and a bottom space. Every static bind and inflate form passes that layout id to
 * ViewDataBinding's bind or inflateInternal. The shorter forms supply DataBindingUtil's default
 * component. The subclass finds the views and passes them to the protected constructor in this
 * field order.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.bubble.BubbleLayout;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.R;

/**
 * Base type that callers hold so they can reach the pop views without naming the concrete
 * subclass.
 */
public abstract class CommentPortaiSummaryPopBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView explore;

  @NonNull
  public final View exploreHot;

  /**
   * The summary text uses CollapsibleTextView rather than a plain TextView, so callers get that
   * view's own API through this field.
   */
  @NonNull
  public final CollapsibleTextView summary;

  @NonNull
  public final TextView title;

  /**
   * Assigns each view once. The fields are final and NonNull, so all eight must be supplied.
   */
  protected CommentPortaiSummaryPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleLayout bubble, FrameLayout rootFrame, ImageView aiIcon,
      Space spaceBottom, TextView explore, View exploreHot, CollapsibleTextView summary,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.rootFrame = rootFrame;
    this.aiIcon = aiIcon;
    this.spaceBottom = spaceBottom;
    this.explore = explore;
    this.exploreHot = exploreHot;
    this.summary = summary;
    this.title = title;
  }

  /**
   * Wraps a tree that already exists through the two-argument form, using the default component.
   */
  public static CommentPortaiSummaryPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentPortaiSummaryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the pop view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentPortaiSummaryPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from comment_portai_summary_pop, because the layout
    // id picks the binding class.
    return (CommentPortaiSummaryPopBinding) bind(component, view, R.layout.comment_portai_summary_pop);
  }

  @Deprecated
  @NonNull
  public static CommentPortaiSummaryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here with the same layout id, so the type of the result matches this
    // class.
    return (CommentPortaiSummaryPopBinding) inflateInternal(inflater, R.layout.comment_portai_summary_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CommentPortaiSummaryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentPortaiSummaryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, which suits content that is placed in a popup
    // afterward.
    return (CommentPortaiSummaryPopBinding) inflateInternal(inflater, R.layout.comment_portai_summary_pop, null, false, component);
  }
}
