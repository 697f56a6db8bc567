package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicStock;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicFeaturedStockViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicFeaturedStockViewModelBuilder {
    TopicFeaturedStockViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener);

    TopicFeaturedStockViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicFeaturedStockViewModelBuilder setStock(@Nullable TopicStock topicStock);

    TopicFeaturedStockViewModelBuilder id(long id);

    TopicFeaturedStockViewModelBuilder id(long id, long pairId);

    TopicFeaturedStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    TopicFeaturedStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long suffix);

    TopicFeaturedStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... values);

    TopicFeaturedStockViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    TopicFeaturedStockViewModelBuilder setHasDivider(boolean inAgg);

    TopicFeaturedStockViewModelBuilder layout(@LayoutRes int _layoutResId);

    TopicFeaturedStockViewModelBuilder setMarginTop(int marginTop);

    TopicFeaturedStockViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener);

    TopicFeaturedStockViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener);

    TopicFeaturedStockViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener);

    TopicFeaturedStockViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids);

    TopicFeaturedStockViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

    TopicFeaturedStockViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] values);

    TopicFeaturedStockViewModelBuilder setIdWithSuffix(@androidx.annotation.Nullable CharSequence key, long value);

    TopicFeaturedStockViewModelBuilder setIdLong(long id);

    TopicFeaturedStockViewModelBuilder setIdPair(long id, long pairId);

    TopicFeaturedStockViewModelBuilder setSpanCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicFeaturedStockViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
