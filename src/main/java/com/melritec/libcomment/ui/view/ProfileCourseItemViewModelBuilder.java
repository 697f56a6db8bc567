package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.CourseInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Each setter returns the builder so calls can be chained; the id overloads give the model its
 * stable identity for diffing.
 */
@EpoxyBuildScope
public interface ProfileCourseItemViewModelBuilder {
    ProfileCourseItemViewModelBuilder courseInfo(@Nullable CourseInfo courseInfo);

    ProfileCourseItemViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    ProfileCourseItemViewModelBuilder boundListener(OnModelBoundListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    ProfileCourseItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    ProfileCourseItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    ProfileCourseItemViewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder unbindListener(OnModelUnboundListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder withId(long id);

    ProfileCourseItemViewModelBuilder withId(long id1, long id2);

    ProfileCourseItemViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Unlike the programmatic models, this one takes a layout resource.
     */
    ProfileCourseItemViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
