/*
 * Declares the chained setters used to configure a ContainerIndustrialChainView model inside an
 * Epoxy build scope. They cover several ways to form its id, bound, unbound and visibility
 * listeners, a span-size override, and a ContainerCounter item with an optional callback that
 * takes a ContainerCounter. Each setter returns the builder, so calls can be chained.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.ContainerCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Marks the builder as an Epoxy build scope for use in Kotlin model-building blocks.
 */
@EpoxyBuildScope
public interface ContainerIndustrialChainViewModelBuilder {
    ContainerIndustrialChainViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    /**
     * Forms the id from one key plus any number of further keys.
     */
    ContainerIndustrialChainViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerIndustrialChainViewModelBuilder setIds(@androidx.annotation.Nullable Number... ids);

    ContainerIndustrialChainViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerIndustrialChainViewModelBuilder setId(long id);

    /**
     * Two longs together form a single id.
     */
    ContainerIndustrialChainViewModelBuilder setIdTwoLongs(long id1, long id2);

    ContainerIndustrialChainViewModelBuilder setOnModelBoundListener(OnModelBoundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The item and the callback are both nullable here, so either one may be left unset.
     */
    ContainerIndustrialChainViewModelBuilder setItem(@Nullable ContainerCounter item);

    ContainerIndustrialChainViewModelBuilder setCallback(@Nullable Function1<? super ContainerCounter, Unit> callback);
}
