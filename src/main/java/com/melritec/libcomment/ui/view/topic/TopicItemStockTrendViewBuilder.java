package com.melritec.libcomment.ui.view.topic;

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
import com.melritec.common.global.entity.Stock;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemStockTrendModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemStockTrendViewBuilder {
    TopicItemStockTrendViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    TopicItemStockTrendViewBuilder setTimestamp(@Nullable Long timestamp);

    TopicItemStockTrendViewBuilder setSymbol(@Nullable String symbol);

    TopicItemStockTrendViewBuilder setSubtitle(@Nullable String subtitle);

    TopicItemStockTrendViewBuilder setDescription(@Nullable String description);

    TopicItemStockTrendViewBuilder setTitle(@Nullable String title);

    TopicItemStockTrendViewBuilder id(long id);

    TopicItemStockTrendViewBuilder id(long id0, long id1);

    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable CharSequence id);

    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable CharSequence id0, long id1);

    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable CharSequence id0, @androidx.annotation.Nullable CharSequence... idN);

    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemStockTrendViewBuilder layout(@LayoutRes int layoutRes);

    TopicItemStockTrendViewBuilder setOnBindListener(OnModelBoundListener<TopicItemStockTrendModel, TopicItemStockTrendView> onModelBoundListener);

    TopicItemStockTrendViewBuilder setOnUnbindListener(OnModelUnboundListener<TopicItemStockTrendModel, TopicItemStockTrendView> onModelUnboundListener);

    TopicItemStockTrendViewBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> onDelItComePercentVisibilityChangedListener);

    TopicItemStockTrendViewBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> onDelItComeVisibilityStateChangedListener);

    TopicItemStockTrendViewBuilder setStock(@Nullable Stock data);
}
