/*
 * Lists the chainable setters for a web-view row whose model is MarketWebviewModel and whose view
 * is MarketWebview, each returning the builder for chaining. EpoxyBuildScope keeps a nested Kotlin
 * builder block from calling an outer builder.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketWebviewModelBuilder {
    /**
     * The URL must not be null; the loading callback and lifecycle owner may be.
     */
    MarketWebviewModelBuilder setUrl(@NotNull String p0);

    /**
     * Takes a callback with one Boolean argument that returns Unit, or null.
     */
    MarketWebviewModelBuilder setLoadingChangedListener(@Nullable Function1<? super Boolean, Unit> p0);

    /**
     * Takes an AndroidX LifecycleOwner, or null.
     */
    MarketWebviewModelBuilder setLifecycleOwner(@Nullable LifecycleOwner p0);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable Number... p0);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

    MarketWebviewModelBuilder id(long p0, long p1);

    MarketWebviewModelBuilder id(long p0);

    MarketWebviewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketWebviewModel, MarketWebview> p0);

    MarketWebviewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketWebviewModel, MarketWebview> p0);

    MarketWebviewModelBuilder onDetach(OnModelUnboundListener<MarketWebviewModel, MarketWebview> p0);

    MarketWebviewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * The listener setters are typed on MarketWebviewModel and MarketWebview, so each callback
     * receives that model and view.
     */
    MarketWebviewModelBuilder onBind(OnModelBoundListener<MarketWebviewModel, MarketWebview> p0);
}
