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
import com.melritec.android.mdnews.export.entity.CourseInfo;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ProfileCourseItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ProfileCourseItemViewModelBuilder {
    ProfileCourseItemViewModelBuilder courseInfo(@Nullable CourseInfo courseInfo);

    ProfileCourseItemViewModelBuilder stateListener(OnModelBoundListener<ProfileCourseItemViewModel, ProfileCourseItemView> boundListener);

    ProfileCourseItemViewModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> visibilityChangedListener);

    ProfileCourseItemViewModelBuilder boundListener(OnModelVisibilityChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> boundListener);

    ProfileCourseItemViewModelBuilder unbindListener(OnModelUnboundListener<ProfileCourseItemViewModel, ProfileCourseItemView> unbindListener);

    ProfileCourseItemViewModelBuilder layout(@LayoutRes int layoutRes);

    ProfileCourseItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ProfileCourseItemViewModelBuilder id(long key);

    ProfileCourseItemViewModelBuilder id(long key1, long key2);

    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ProfileCourseItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
