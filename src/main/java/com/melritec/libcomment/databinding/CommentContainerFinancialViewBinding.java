/*
 * Gives callers typed access to the report card's two views, a TextView and a recent-report tab
 * view, plus static inflate and bind entry points for that layout. Every entry point ends in
 * ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.comment_container_financial_view. The Impl subclass in this package then finds the
 * views by id and passes them to the protected constructor. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.comment_container_financial_view: a container's financial report card.
 */
public abstract class CommentContainerFinancialViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final com.melritec.android.mdmarket.export.view.StockDetailRecentReportTabLayoutView recentReportTabLayout;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount goes to the base class
   * unchanged; the Impl subclass passes 0.
   */
  protected CommentContainerFinancialViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label, com.melritec.android.mdmarket.export.view.StockDetailRecentReportTabLayoutView recentReportTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.recentReportTabLayout = recentReportTabLayout;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters, as LayoutInflater does;
   * with true, the card is added to it.
   */
  @NonNull
  public static CommentContainerFinancialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerFinancialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentContainerFinancialViewBinding>inflateInternal(inflater, R.layout.comment_container_financial_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentContainerFinancialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card gets no parent layout parameters until someone adds it to a
    // container.
    return ViewDataBinding.<CommentContainerFinancialViewBinding>inflateInternal(inflater, R.layout.comment_container_financial_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentContainerFinancialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerFinancialViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind produced this layout's binding type for the view.
    return (CommentContainerFinancialViewBinding)bind(component, view, R.layout.comment_container_financial_view);
  }
}
