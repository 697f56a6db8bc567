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
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicActivityNewsCourseViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicActivityNewsCourseViewModelBuilder {
    TopicActivityNewsCourseViewModelBuilder layout(@LayoutRes int layout);

    TopicActivityNewsCourseViewModelBuilder fifthText(@Nullable String mainId);

    TopicActivityNewsCourseViewModelBuilder onBind(OnModelBoundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener);

    TopicActivityNewsCourseViewModelBuilder onUnbind(OnModelUnboundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener);

    TopicActivityNewsCourseViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener);

    TopicActivityNewsCourseViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener);

    TopicActivityNewsCourseViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityNewsCourseViewModelBuilder firstText(@Nullable String summary);

    TopicActivityNewsCourseViewModelBuilder fourthText(@Nullable String title);

    TopicActivityNewsCourseViewModelBuilder secondText(@Nullable String type);

    TopicActivityNewsCourseViewModelBuilder optionalRank(@Nullable Integer articleType);

    TopicActivityNewsCourseViewModelBuilder thirdText(@Nullable String courseId);

    TopicActivityNewsCourseViewModelBuilder sixthText(@Nullable String coverUrl);

    TopicActivityNewsCourseViewModelBuilder id(long id);

    TopicActivityNewsCourseViewModelBuilder id(long id1, long id2);

    TopicActivityNewsCourseViewModelBuilder id(@Nullable CharSequence key);

    TopicActivityNewsCourseViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    TopicActivityNewsCourseViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicActivityNewsCourseViewModelBuilder id(@Nullable Number... otherIds);

    TopicActivityNewsCourseViewModelBuilder optionalCount(@Nullable Integer kind);

    TopicActivityNewsCourseViewModelBuilder idFromNumbers(@Nullable Number[] numbers);

    TopicActivityNewsCourseViewModelBuilder idFromCharSequence(@Nullable CharSequence charSequence);

    TopicActivityNewsCourseViewModelBuilder idFromCharSequences(@Nullable CharSequence charSequence, @Nullable CharSequence[] others);

    TopicActivityNewsCourseViewModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence charSequence, long id);

    TopicActivityNewsCourseViewModelBuilder idFromLong(long id);

    TopicActivityNewsCourseViewModelBuilder idFromTwoLongs(long id, long id2);
}
