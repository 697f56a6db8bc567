/*
 * Declares the chained setters for building an Epoxy model of ProfileCourseItemView: the
 * CourseInfo to show, the item's id, a layout resource, span sizing and several Epoxy listener
 * types. Each method returns the builder so calls can be chained, and @EpoxyBuildScope marks the
 * interface for Epoxy's Kotlin build-scope DSL.
 */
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

@EpoxyBuildScope
public interface ProfileCourseItemViewModelBuilder {
    ProfileCourseItemViewModelBuilder courseInfo(@Nullable CourseInfo courseInfo);

    /**
     * The id overloads give the model the identity that Epoxy uses to match items across list
     * updates.
     */
    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ProfileCourseItemViewModelBuilder stateListener(OnModelBoundListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ProfileCourseItemViewModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder boundListener(OnModelVisibilityChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder unbindListener(OnModelUnboundListener<ProfileCourseItemViewModel, ProfileCourseItemView> listener);

    ProfileCourseItemViewModelBuilder id(long id);

    ProfileCourseItemViewModelBuilder id(long id1, long id2);

    /**
     * The callback decides the span count from the total span count, the position and the item
     * count.
     */
    ProfileCourseItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileCourseItemViewModelBuilder layout(@LayoutRes int layoutRes);
}
