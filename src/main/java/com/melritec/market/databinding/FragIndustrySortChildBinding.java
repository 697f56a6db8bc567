/*
 * Holds the page's RecyclerView as its one public view, set once by the subclass constructor from
 * slot 1 of the mapped views.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.frag_industry_sort_child: an indicator's page of the industry tab, its list.
 */
public abstract class FragIndustrySortChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragIndustrySortChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
