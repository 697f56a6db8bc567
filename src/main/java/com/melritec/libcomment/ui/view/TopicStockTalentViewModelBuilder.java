package com.melritec.libcomment.ui.view;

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
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine;
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicStockTalentEpoxyModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicStockTalentViewModelBuilder {
    TopicStockTalentViewModelBuilder setTalentName(@Nullable String targetType);

    TopicStockTalentViewModelBuilder onBind(OnModelBoundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder onUnbind(OnModelUnboundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder setPosition(@Nullable Integer position);

    TopicStockTalentViewModelBuilder setPriceLine(@Nullable TopicStockPriceLine priceLineData);

    TopicStockTalentViewModelBuilder setFirstKlineTimestamp(@Nullable String firstKlineTimestamp);

    TopicStockTalentViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicStockTalentViewModelBuilder setSecurity(@Nullable TopicStockSecurity item);

    TopicStockTalentViewModelBuilder id(long id);

    TopicStockTalentViewModelBuilder id(long id1, long id2);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable CharSequence par);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable CharSequence par, long pa);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable CharSequence par, @androidx.annotation.Nullable CharSequence... pa);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable Number... number);

    TopicStockTalentViewModelBuilder layout(@LayoutRes int i);

    TopicStockTalentViewModelBuilder idWithNumbers(@androidx.annotation.Nullable Number[] number);

    TopicStockTalentViewModelBuilder idWithCharSequences(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys);

    TopicStockTalentViewModelBuilder idLong(long id);

    TopicStockTalentViewModelBuilder idTwoLongs(long id1, long id2);

    TopicStockTalentViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
