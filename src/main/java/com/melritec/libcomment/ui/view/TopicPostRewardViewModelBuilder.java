/*
 * Declares the chainable setters for building an Epoxy model of TopicPostRewardView, each
 * returning the builder so calls can be strung together. Besides the usual ids, span override,
 * layout and lifecycle listeners, it takes a TopicPayment, a visible flag, two forms of click
 * listener and two Kotlin function callbacks for reward handling.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicPayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicPostRewardViewModelBuilder {
    /**
     * Payment data for the view; the parameter is marked nullable.
     */
    TopicPostRewardViewModelBuilder payment(@Nullable TopicPayment payment);

    /**
     * Two ways to react to clicks: a model-aware listener that also receives the model and its
     * view, or a plain View.OnClickListener.
     */
    TopicPostRewardViewModelBuilder onClick(@Nullable OnModelClickListener<TopicPostRewardViewModel, TopicPostRewardView> clickListener);

    TopicPostRewardViewModelBuilder onClickListener(@Nullable View.OnClickListener clickListener);

    TopicPostRewardViewModelBuilder visible(boolean visible);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicPostRewardViewModelBuilder onBind(OnModelBoundListener<TopicPostRewardViewModel, TopicPostRewardView> onBind);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    TopicPostRewardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicPostRewardViewModel, TopicPostRewardView> onVisibilityStateChanged);

    TopicPostRewardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicPostRewardViewModel, TopicPostRewardView> onVisibilityChanged);

    /**
     * Takes an OnModelUnboundListener, the callback run when the model is unbound from its view.
     */
    TopicPostRewardViewModelBuilder onDetachedFromWindow(OnModelUnboundListener<TopicPostRewardViewModel, TopicPostRewardView> onDetachedFromWindow);

    TopicPostRewardViewModelBuilder id(long id);

    TopicPostRewardViewModelBuilder id(long id1, long id2);

    TopicPostRewardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicPostRewardViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * A Kotlin callback that takes an Integer amount and returns Unit; it may be null.
     */
    TopicPostRewardViewModelBuilder onRewardAmountSelected(@Nullable Function1<? super Integer, Unit> onRewardAmountSelected);

    /**
     * A no-argument Kotlin callback returning Unit; it may be null, like the amount callback
     * above.
     */
    TopicPostRewardViewModelBuilder articleRewardListener(@Nullable Function0<Unit> onDismiss);
}
