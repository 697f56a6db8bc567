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
import com.melritec.common.global.entity.LiveModel;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link TopicItemLiveViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemLiveViewModelBuilder {
    TopicItemLiveViewModelBuilder id(long id);

    TopicItemLiveViewModelBuilder id(long id, long int2);

    TopicItemLiveViewModelBuilder id(@Nullable CharSequence key);

    TopicItemLiveViewModelBuilder id(@Nullable CharSequence key, long id);

    TopicItemLiveViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    TopicItemLiveViewModelBuilder id(@Nullable Number... ids);

    TopicItemLiveViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemLiveViewModelBuilder setLiveModel(@NotNull LiveModel liveData);

    TopicItemLiveViewModelBuilder setBoundListener(OnModelBoundListener<TopicItemLiveViewModel, TopicItemLiveView> boundListener);

    TopicItemLiveViewModelBuilder setUnboundListener(OnModelUnboundListener<TopicItemLiveViewModel, TopicItemLiveView> unboundListener);

    TopicItemLiveViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemLiveViewModel, TopicItemLiveView> visibilityChangedListener);

    TopicItemLiveViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemLiveViewModel, TopicItemLiveView> visibilityStateChangedListener);

    TopicItemLiveViewModelBuilder setTopicId(@org.jetbrains.annotations.Nullable Integer topicId);

    TopicItemLiveViewModelBuilder setCommentId(@org.jetbrains.annotations.Nullable Integer commentId);

    TopicItemLiveViewModelBuilder setType(@org.jetbrains.annotations.Nullable Integer type);

    TopicItemLiveViewModelBuilder setStatus(@org.jetbrains.annotations.Nullable Integer status);

    TopicItemLiveViewModelBuilder setPosition(@org.jetbrains.annotations.Nullable Integer position);

    TopicItemLiveViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemLiveViewModelBuilder setOnClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    TopicItemLiveViewModelBuilder setOnLiveClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemLiveViewModel, TopicItemLiveView> clickListener);

    TopicItemLiveViewModelBuilder setId(@Nullable Number[] ids);

    TopicItemLiveViewModelBuilder setId(@Nullable CharSequence key);

    TopicItemLiveViewModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence[] keys);

    TopicItemLiveViewModelBuilder setId(@Nullable CharSequence key, long id);

    TopicItemLiveViewModelBuilder setId(long id);

    TopicItemLiveViewModelBuilder setId(long id1, long id2);

    TopicItemLiveViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemLiveViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
