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
import com.melritec.common.global.entity.LiveModel;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemLiveViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemLiveViewNewModelBuilder {
    TopicItemLiveViewNewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> visibilityStateChangedListener);

    TopicItemLiveViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemLiveViewNewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemLiveViewNewModelBuilder setLiveData(@Nullable LiveModel liveData);

    TopicItemLiveViewNewModelBuilder setBoundListener(OnModelBoundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> boundListener);

    TopicItemLiveViewNewModelBuilder setUnboundListener(OnModelUnboundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> unboundListener);

    TopicItemLiveViewNewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> visibilityChangedListener);

    TopicItemLiveViewNewModelBuilder id(long id);

    TopicItemLiveViewNewModelBuilder id(long id1, long id2);

    TopicItemLiveViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemLiveViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemLiveViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    TopicItemLiveViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable Number[] ids);

    TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable CharSequence key);

    TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys);

    TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemLiveViewNewModelBuilder setId(long id);

    TopicItemLiveViewNewModelBuilder setId(long id1, long id2);

    TopicItemLiveViewNewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
