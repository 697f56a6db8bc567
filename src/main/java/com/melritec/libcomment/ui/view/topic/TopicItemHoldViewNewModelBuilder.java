package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemHoldViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemHoldViewNewModelBuilder {
    TopicItemHoldViewNewModelBuilder setPayload(@Nullable OrderHoldPayload orderHoldPayload);

    TopicItemHoldViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemHoldViewNewModelBuilder id(long id);

    TopicItemHoldViewNewModelBuilder id(long id1, long id2);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemHoldViewNewModelBuilder layout(@LayoutRes int layoutResId);

    TopicItemHoldViewNewModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> boundListener);

    TopicItemHoldViewNewModelBuilder setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> unboundListener);

    TopicItemHoldViewNewModelBuilder setOnModelVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> visibilityChangedListener);

    TopicItemHoldViewNewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> visibilityStateChangedListener);
}
