/*
 * Declares the typed binding of the news_fragment_dolphin_research layout and the static factories
 * that produce it. Each inflate overload and bind go through ViewDataBinding's inflateInternal or
 * bind with this layout's id, and the result is cast to this abstract type. The concrete subclass
 * fills the three final view fields through the protected constructor. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Data binding of news_fragment_dolphin_research: one research sub page: the content frame (the first load's skeleton goes on it) holding the pull-to-refresh layout around the Epoxy list.
 */
public abstract class NewsFragmentDolphinResearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in the views it found in the inflated tree. The fields are final, so they
   * hold those instances for the binding's whole life.
   */
  protected NewsFragmentDolphinResearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentLayout, com.airbnb.epoxy.EpoxyRecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static NewsFragmentDolphinResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentDolphinResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (NewsFragmentDolphinResearchBinding)inflateInternal(inflater, R.layout.news_fragment_dolphin_research, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static NewsFragmentDolphinResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return (NewsFragmentDolphinResearchBinding)inflateInternal(inflater, R.layout.news_fragment_dolphin_research, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The cast holds only if the view came from
   * news_fragment_dolphin_research.
   */
  public static NewsFragmentDolphinResearchBinding bind(@NonNull View view) {
    return (NewsFragmentDolphinResearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_fragment_dolphin_research);
  }
}
