/*
 * Holds the one view of the page that callers reach, its RecyclerView, set once by the subclass
 * constructor from the mapped view array.
 */
package com.melritec.market.databinding;

import android.view.View;
import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.frag_industry_info: one indicator's page of the industry ranking: its list.
 */
public abstract class FragIndustryInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragIndustryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
