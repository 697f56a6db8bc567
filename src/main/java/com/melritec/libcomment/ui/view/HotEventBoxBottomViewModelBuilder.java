/*
 * Declares the chained setters for configuring a HotEventBoxBottomView model in an Epoxy build
 * scope. They cover id variants, bound, unbound and visibility listeners, a span-size override,
 * and two kinds of click handling. Each setter returns the builder, so calls can be chained.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HotEventBoxBottomViewModelBuilder {
    HotEventBoxBottomViewModelBuilder setIdString(@Nullable CharSequence key);

    HotEventBoxBottomViewModelBuilder setIdWithFormat(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Any number of Number values are combined into one id.
     */
    HotEventBoxBottomViewModelBuilder setIds(@Nullable Number... ids);

    HotEventBoxBottomViewModelBuilder setIdWithLong(@Nullable CharSequence key, long id);

    HotEventBoxBottomViewModelBuilder setId(long id);

    HotEventBoxBottomViewModelBuilder setIdTwoLongs(long id1, long id2);

    HotEventBoxBottomViewModelBuilder setOnModelBoundListener(OnModelBoundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> listener);

    HotEventBoxBottomViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> listener);

    HotEventBoxBottomViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> listener);

    HotEventBoxBottomViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> listener);

    HotEventBoxBottomViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * A plain, nullable View click listener that receives only the clicked view.
     */
    HotEventBoxBottomViewModelBuilder setItemClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    /**
     * A nullable Epoxy model click listener, which also receives the model and its position along
     * with the view.
     */
    HotEventBoxBottomViewModelBuilder setModelClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> listener);
}
