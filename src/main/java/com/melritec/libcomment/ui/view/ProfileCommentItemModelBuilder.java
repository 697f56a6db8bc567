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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ProfileCommentItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ProfileCommentItemModelBuilder {
    ProfileCommentItemModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityStateChangedListener);

    ProfileCommentItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ProfileCommentItemModelBuilder setCommentBody(@Nullable String str);

    ProfileCommentItemModelBuilder setCommentClickAction(@Nullable Function0<Unit> function0);

    ProfileCommentItemModelBuilder id(long j);

    ProfileCommentItemModelBuilder id(long j, long j2);

    ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long j);

    ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable Number... numberArr);

    ProfileCommentItemModelBuilder layout(@LayoutRes int i);

    ProfileCommentItemModelBuilder setOnModelBoundListener(OnModelBoundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelBoundListener);

    ProfileCommentItemModelBuilder setOnModelUnboundListener(OnModelUnboundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelUnboundListener);

    ProfileCommentItemModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityChangedListener);

    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable Number... numberArr);

    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence);

    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, long j);

    ProfileCommentItemModelBuilder id2(long j);

    ProfileCommentItemModelBuilder id2(long j, long j2);

    ProfileCommentItemModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ProfileCommentItemModelBuilder layout2(@LayoutRes int i);
}
