/*
 * Holds the single Epoxy list view of a topic's post tab and gives static ways to obtain a binding
 * for it. The inflate overloads build a new view tree, and bind wraps one that already exists.
 * Each of them passes the layout id to ViewDataBinding, which builds the subclass and hands it the
 * list found by id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.coment_topic_artilce_new_tab: a stock topic's post list.
 */
public abstract class ComentTopicArtilceNewTabBinding extends ViewDataBinding {
  /**
   * The only view field; it is set once in the constructor.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView ervList;

  /**
   * The subclass calls this with the list it found by id.
   */
  protected ComentTopicArtilceNewTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView ervList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
  }

  @NonNull
  public static ComentTopicArtilceNewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComentTopicArtilceNewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ComentTopicArtilceNewTabBinding>inflateInternal(inflater, R.layout.coment_topic_artilce_new_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ComentTopicArtilceNewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<ComentTopicArtilceNewTabBinding>inflateInternal(inflater, R.layout.coment_topic_artilce_new_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ComentTopicArtilceNewTabBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComentTopicArtilceNewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from coment_topic_artilce_new_tab.
    return (ComentTopicArtilceNewTabBinding)bind(component, view, R.layout.coment_topic_artilce_new_tab);
  }
}
