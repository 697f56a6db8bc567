package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdcomment.export.entity.TopicPayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder scope for the topic post payment item model; all setters chain.
 */
@EpoxyBuildScope
public interface TopicPostPayViewModelBuilder {
  TopicPostPayViewModelBuilder id(long id);

  TopicPostPayViewModelBuilder id(long id1, long id2);

  TopicPostPayViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TopicPostPayViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  TopicPostPayViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey);

  TopicPostPayViewModelBuilder id(@androidx.annotation.Nullable Number... other);

  TopicPostPayViewModelBuilder layout(@LayoutRes int p0);

  TopicPostPayViewModelBuilder layout(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback helper);

  /**
   * Payment data is nullable; isPaid is a separate boolean flag.
   */
  TopicPostPayViewModelBuilder payment(@Nullable TopicPayment value);

  TopicPostPayViewModelBuilder isPaid(boolean value);

  /**
   * Item and pay callbacks receive an Integer argument; either may be null.
   */
  TopicPostPayViewModelBuilder onItemClick(@Nullable Function1<? super Integer, Unit> value);

  TopicPostPayViewModelBuilder onPayClick(@Nullable Function1<? super Integer, Unit> value);

  /**
   * Epoxy lifecycle callbacks typed to TopicPostPayModel_ and its view.
   */
  TopicPostPayViewModelBuilder onBind(
      OnModelBoundListener<TopicPostPayModel_, TopicPostPayView> p0);

  TopicPostPayViewModelBuilder onUnbind(
      OnModelUnboundListener<TopicPostPayModel_, TopicPostPayView> p0);

  TopicPostPayViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicPostPayModel_, TopicPostPayView> p0);

  TopicPostPayViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicPostPayModel_, TopicPostPayView> p0);
}
