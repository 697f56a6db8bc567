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
import com.melritec.android.mdcomment.export.entity.Container;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import com.melritec.libcomment.R;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicBoxViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicBoxViewBuilder {
    TopicBoxViewBuilder setContainers(@Nullable List<Container> models);

    TopicBoxViewBuilder setTopicListener(@Nullable VisibilityListener visibleListener);

    TopicBoxViewBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicBoxViewBuilder id(@Nullable Number... _ids);

    TopicBoxViewBuilder id(@Nullable CharSequence key);

    TopicBoxViewBuilder id(@Nullable CharSequence key, long secondaryKey);

    TopicBoxViewBuilder id(@Nullable CharSequence key, @Nullable CharSequence... _ids);

    TopicBoxViewBuilder id(long id);

    TopicBoxViewBuilder id(long id1, long id2);

    TopicBoxViewBuilder layout(@LayoutRes int key);

    TopicBoxViewBuilder setOnBind(OnModelBoundListener<TopicBoxViewModel, TopicBoxView> listener);

    TopicBoxViewBuilder setOnUnbind(OnModelUnboundListener<TopicBoxViewModel, TopicBoxView> listener);

    TopicBoxViewBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicBoxViewModel, TopicBoxView> listener);

    TopicBoxViewBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<TopicBoxViewModel, TopicBoxView> listener);
}
