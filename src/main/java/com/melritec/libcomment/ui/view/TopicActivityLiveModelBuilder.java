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
import com.melritec.common.global.entity.LiveModel;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicActivityLiveViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicActivityLiveModelBuilder {
    TopicActivityLiveModelBuilder id(long id);

    TopicActivityLiveModelBuilder id(long id1, long id2);

    TopicActivityLiveModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicActivityLiveModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicActivityLiveModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicActivityLiveModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicActivityLiveModelBuilder layout(@LayoutRes int layoutRes);

    TopicActivityLiveModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicActivityLiveModelBuilder onBind(OnModelBoundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder onUnbind(OnModelVisibilityStateChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder onVisibilityChanged(OnModelUnboundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder setLive(@Nullable LiveModel live);

    TopicActivityLiveModelBuilder setLiveVisible(boolean inAgg);

    TopicActivityLiveModelBuilder setMarginTop(int marginTop);
}
