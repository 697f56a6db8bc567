package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.lifecycle.LifecycleOwner;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.BitSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketWebviewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketWebviewModelBuilder {
    MarketWebviewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketWebviewModel, MarketWebview> listener);

    MarketWebviewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketWebviewModel, MarketWebview> listener);

    MarketWebviewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0);

    MarketWebviewModelBuilder setUrl(@NotNull String webUrl);

    MarketWebviewModelBuilder id(long arg0);

    MarketWebviewModelBuilder id(long arg0, long arg1);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0, long arg1);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1);

    MarketWebviewModelBuilder id(@androidx.annotation.Nullable Number... arg0);

    MarketWebviewModelBuilder layout(@LayoutRes int arg0);

    MarketWebviewModelBuilder setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

    MarketWebviewModelBuilder setLoadingChangedListener(@Nullable Function1<? super Boolean, Unit> loadingChangedListener);

    MarketWebviewModelBuilder setBoundListener(OnModelBoundListener<MarketWebviewModel, MarketWebview> listener);

    MarketWebviewModelBuilder setUnboundListener(OnModelUnboundListener<MarketWebviewModel, MarketWebview> unboundListener);
}
