/*
 * Declares the chained builder calls for an Epoxy model of a topic payment item: the usual id
 * overloads, a layout resource and a span-size callback, the payment data, a paid flag, and two
 * click callbacks that each take an Integer. It also declares the bound, unbound and visibility
 * listener setters typed on TopicPostPayModel_ and TopicPostPayView. Every method returns the
 * builder so settings chain in one expression.
 */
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
 * The Epoxy build-scope annotation marks this builder as a receiver inside Kotlin model-building
 * lambdas.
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

  TopicPostPayViewModelBuilder layoutStyle(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback helper);

  /**
   * The payment may be null, while the paid flag is a primitive and always has a value.
   */
  TopicPostPayViewModelBuilder setPayment(@Nullable TopicPayment value);

  TopicPostPayViewModelBuilder setPaid(boolean value);

  /**
   * Both click callbacks are Kotlin functions of one Integer returning Unit, and either may be
   * null.
   */
  TopicPostPayViewModelBuilder setOnItemClickListener(@Nullable Function1<? super Integer, Unit> value);

  TopicPostPayViewModelBuilder setOnPayClickListener(@Nullable Function1<? super Integer, Unit> value);

  TopicPostPayViewModelBuilder setOnModelBoundListener(
      OnModelBoundListener<TopicPostPayModel_, TopicPostPayView> p0);

  TopicPostPayViewModelBuilder setOnModelUnboundListener(
      OnModelUnboundListener<TopicPostPayModel_, TopicPostPayView> p0);

  TopicPostPayViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<TopicPostPayModel_, TopicPostPayView> p0);

  TopicPostPayViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityChangedListener<TopicPostPayModel_, TopicPostPayView> p0);

    /**
     * These methods repeat each id overload under its own name, taking Number varargs, one key, a
     * key with an array, a key with a long, one long or two longs, followed by a plain layout
     * resource setter.
     */
    TopicPostPayViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... _value);

    TopicPostPayViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _value);

    TopicPostPayViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence _value, @androidx.annotation.Nullable CharSequence[] _other);

    TopicPostPayViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence _value, long _otherequalsCompareLogicField);

    TopicPostPayViewModelBuilder idLong(long _value);

    TopicPostPayViewModelBuilder idLongLong(long _value, long _otherequalsCompareLogicField);

    TopicPostPayViewModelBuilder setLayoutRes(@LayoutRes int _value);
}
