package com.melritec.market.mvp.ui.widget.stockDetail;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder surface for StockDetailDeepTabArticleViewModel. It has no data setters, only ids,
 * listeners and the span override.
 */
@EpoxyBuildScope
public interface StockDetailDeepTabArticleViewModelBuilder {

    /**
     * @param ids Epoxy model id
     */
    StockDetailDeepTabArticleViewModelBuilder id2(@Nullable Number... ids);

    /**
     * The bound listener receives the model, the view and the adapter position.
     */
    StockDetailDeepTabArticleViewModelBuilder setOnModelBoundListener(OnModelBoundListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> listener);

    /**
     * @param key Epoxy model id
     */
    StockDetailDeepTabArticleViewModelBuilder id2(@Nullable CharSequence key);

    /**
     * @param key Epoxy model id
     * @param keyArray Epoxy model id
     */
    StockDetailDeepTabArticleViewModelBuilder id2(@Nullable CharSequence key, @Nullable CharSequence... keyArray);

    /**
     * @param key Epoxy model id
     * @param id Epoxy model id
     */
    StockDetailDeepTabArticleViewModelBuilder id2(@Nullable CharSequence key, long id);
    StockDetailDeepTabArticleViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelVisibilityStateChangedListener);

    StockDetailDeepTabArticleViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onVisibilityChanged);

    StockDetailDeepTabArticleViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> listener);

    /**
     * @param id Epoxy model id
     */
    StockDetailDeepTabArticleViewModelBuilder id2(long id);

    /**
     * @param id1 Epoxy model id
     * @param id2 Epoxy model id
     */
    StockDetailDeepTabArticleViewModelBuilder id2(long id1, long id2);
    /**
     * Passing null removes any span override.
     */
    StockDetailDeepTabArticleViewModelBuilder setSpanSizeOverride2(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
