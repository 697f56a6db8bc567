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
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicFeaturedLikeHashtagViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicFeaturedLikeHashtagModelBuilder {
    TopicFeaturedLikeHashtagModelBuilder setBindListener(OnModelBoundListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onBindListener);

    TopicFeaturedLikeHashtagModelBuilder setUnbindListener(OnModelUnboundListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> onUnbindListener);

    TopicFeaturedLikeHashtagModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> visibilityChangedListener);

    TopicFeaturedLikeHashtagModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedLikeHashtagViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView> visibilityStateChangedListener);

    TopicFeaturedLikeHashtagModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicFeaturedLikeHashtagModelBuilder setContainer(@Nullable Container container);

    TopicFeaturedLikeHashtagModelBuilder id(long id);

    TopicFeaturedLikeHashtagModelBuilder id(long id1, long id2);

    TopicFeaturedLikeHashtagModelBuilder id(CharSequence key);

    TopicFeaturedLikeHashtagModelBuilder id(CharSequence key, long id);

    TopicFeaturedLikeHashtagModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TopicFeaturedLikeHashtagModelBuilder id(Number... ids);

    TopicFeaturedLikeHashtagModelBuilder layout(@LayoutRes int layoutRes);

    TopicFeaturedLikeHashtagModelBuilder spanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicFeaturedLikeHashtagModelBuilder layoutRes(@LayoutRes int arg0);

    TopicFeaturedLikeHashtagModelBuilder idCharSequenceLong(CharSequence key, long value);

    TopicFeaturedLikeHashtagModelBuilder idCharSequenceArray(CharSequence key, CharSequence[] value);

    TopicFeaturedLikeHashtagModelBuilder idNumbers(Number[] value);

    TopicFeaturedLikeHashtagModelBuilder idCharSequence(CharSequence value);

    TopicFeaturedLikeHashtagModelBuilder idLong(long value);

    TopicFeaturedLikeHashtagModelBuilder idLongPair(long value1, long value2);
}
