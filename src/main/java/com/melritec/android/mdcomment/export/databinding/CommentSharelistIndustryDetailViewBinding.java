/*
 * Holds the id-bearing views of comment_sharelist_industry_detail_view as fields, so callers reach
 * them without findViewById. inflate builds the layout through ViewDataBinding.inflateInternal
 * with the default binding component. The concrete subclass finds each view and passes it to the
 * protected constructor, which only stores it. Nothing is pushed into these views by the binding,
 * so callers set their text and visibility through the fields.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

/**
 * Binding for R.layout.comment_sharelist_industry_detail_view: the industry share list's header
 * (ShareListIndustryViewDetail).
 */
public abstract class CommentSharelistIndustryDetailViewBinding extends ViewDataBinding {
  /**
   * layoutFollower and layoutIndustry are typed as plain View, so a caller needs a cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final android.view.View layoutFollower;

  @NonNull
  public final android.view.View layoutIndustry;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvChangeLabel;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvIndustryChange;

  @NonNull
  public final android.widget.TextView tvIndustryName;

  @NonNull
  public final android.widget.TextView tvShareListName;

  @NonNull
  public final android.widget.TextView tvStocksCount;

  @NonNull
  public final android.widget.TextView tvSubscribersCount;

  /**
   * _localFieldCount is the number of observables the binding tracks; the subclass passes 0.
   */
  protected CommentSharelistIndustryDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutFollower, android.view.View layoutIndustry, android.widget.TextView tvChange, android.widget.TextView tvChangeLabel, android.widget.TextView tvDescription, android.widget.TextView tvIndustryChange, android.widget.TextView tvIndustryName, android.widget.TextView tvShareListName, android.widget.TextView tvStocksCount, android.widget.TextView tvSubscribersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFollower = layoutFollower;
    this.layoutIndustry = layoutIndustry;
    this.tvChange = tvChange;
    this.tvChangeLabel = tvChangeLabel;
    this.tvDescription = tvDescription;
    this.tvIndustryChange = tvIndustryChange;
    this.tvIndustryName = tvIndustryName;
    this.tvShareListName = tvShareListName;
    this.tvStocksCount = tvStocksCount;
    this.tvSubscribersCount = tvSubscribersCount;
  }

  /**
   * root supplies the layout params, and the inflated view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static CommentSharelistIndustryDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CommentSharelistIndustryDetailViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_industry_detail_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
