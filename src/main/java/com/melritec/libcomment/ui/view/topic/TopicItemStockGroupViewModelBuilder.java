package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link TopicItemStockGroupViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemStockGroupViewModelBuilder {
    TopicItemStockGroupViewModelBuilder id(long id);

    TopicItemStockGroupViewModelBuilder id(long id1, long id2);

    TopicItemStockGroupViewModelBuilder id(@Nullable CharSequence key);

    TopicItemStockGroupViewModelBuilder id(@Nullable CharSequence key, long id);

    TopicItemStockGroupViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

    TopicItemStockGroupViewModelBuilder id(@Nullable Number... other);

    TopicItemStockGroupViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemStockGroupViewModelBuilder onBind(OnModelBoundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    TopicItemStockGroupViewModelBuilder onViewDetached(OnModelUnboundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    TopicItemStockGroupViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    TopicItemStockGroupViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    TopicItemStockGroupViewModelBuilder paddingBottom(@org.jetbrains.annotations.Nullable Integer paddingBottom);

    TopicItemStockGroupViewModelBuilder paddingEnd(@org.jetbrains.annotations.Nullable Integer paddingEnd);

    TopicItemStockGroupViewModelBuilder paddingStart(@org.jetbrains.annotations.Nullable Integer paddingStart);

    TopicItemStockGroupViewModelBuilder paddingTop(@org.jetbrains.annotations.Nullable Integer paddingTop);

    TopicItemStockGroupViewModelBuilder setTopic(@NotNull TopicTarget sharelistData);

    TopicItemStockGroupViewModelBuilder backgroundRes(@org.jetbrains.annotations.Nullable Integer backgroundRes);

    TopicItemStockGroupViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemStockGroupViewModelBuilder viewClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    TopicItemStockGroupViewModelBuilder viewClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> viewClickListener);

    TopicItemStockGroupViewModelBuilder ids(@Nullable Number[] ids);

    TopicItemStockGroupViewModelBuilder key(@Nullable CharSequence key);

    TopicItemStockGroupViewModelBuilder keys(@Nullable CharSequence key, @Nullable CharSequence[] other);

    TopicItemStockGroupViewModelBuilder keyAndId(@Nullable CharSequence key, long id);

    TopicItemStockGroupViewModelBuilder idPair(long id1, long id2);
}
