package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketAHViewPoxyModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketAHViewPoxyModelBuilder {
    MarketAHViewPoxyModelBuilder onBind(OnModelBoundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener);

    MarketAHViewPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener);

    MarketAHViewPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityStateChangedListener);

    MarketAHViewPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> visibilityChangedListener);

    MarketAHViewPoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketAHViewPoxyModelBuilder id(long id);

    MarketAHViewPoxyModelBuilder id(long id, long secondaryId);

    MarketAHViewPoxyModelBuilder id(@Nullable CharSequence key);

    MarketAHViewPoxyModelBuilder id(@Nullable CharSequence key, long id);

    MarketAHViewPoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketAHViewPoxyModelBuilder id(@Nullable Number... modelIds);

    MarketAHViewPoxyModelBuilder sortBy(@Nullable Integer index);

    MarketAHViewPoxyModelBuilder layout(@LayoutRes int layoutRes);

    MarketAHViewPoxyModelBuilder firstTagIndex(int loadCount);

    MarketAHViewPoxyModelBuilder modelKey(@Nullable String market);
}
