package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemOrderViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemOrderViewNewModelBuilder {
    TopicItemOrderViewNewModelBuilder id(long j);

    TopicItemOrderViewNewModelBuilder id(long j, long j2);

    TopicItemOrderViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    TopicItemOrderViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long j);

    TopicItemOrderViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);

    TopicItemOrderViewNewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    TopicItemOrderViewNewModelBuilder setOrderPoint(@Nullable OrderPointPayLoad orderPointPayLoad_OrderPointPayLoad);

    TopicItemOrderViewNewModelBuilder layout(@LayoutRes int i);

    TopicItemOrderViewNewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener);

    TopicItemOrderViewNewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener);

    TopicItemOrderViewNewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener);

    TopicItemOrderViewNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener);

    TopicItemOrderViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemOrderViewNewModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers);

    TopicItemOrderViewNewModelBuilder setIdKey(@androidx.annotation.Nullable CharSequence idKey);

    TopicItemOrderViewNewModelBuilder setIdKeys(@androidx.annotation.Nullable CharSequence idKey, @androidx.annotation.Nullable CharSequence[] idKeys);

    TopicItemOrderViewNewModelBuilder setIdKeyAndId(@androidx.annotation.Nullable CharSequence idKey, long id);

    TopicItemOrderViewNewModelBuilder setId(long id);

    TopicItemOrderViewNewModelBuilder setIdPair(long idPair1, long idPair2);

    TopicItemOrderViewNewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
