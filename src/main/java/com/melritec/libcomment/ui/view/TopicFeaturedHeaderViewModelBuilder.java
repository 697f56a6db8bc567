package com.melritec.libcomment.ui.view;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicFeaturedHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicFeaturedHeaderViewModelBuilder {
    TopicFeaturedHeaderViewModelBuilder setOnBindListener(OnModelBoundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener);

    TopicFeaturedHeaderViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener);

    TopicFeaturedHeaderViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener);

    TopicFeaturedHeaderViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener);

    TopicFeaturedHeaderViewModelBuilder setPaddingBottom(int paddingBottom);

    TopicFeaturedHeaderViewModelBuilder setPaddingTop(int paddingTop);

    TopicFeaturedHeaderViewModelBuilder setShowMore(boolean showMore);

    TopicFeaturedHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicFeaturedHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    TopicFeaturedHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other);

    TopicFeaturedHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long other);

    TopicFeaturedHeaderViewModelBuilder id(long id);

    TopicFeaturedHeaderViewModelBuilder id(long id, long id2);

    TopicFeaturedHeaderViewModelBuilder setArrowRouterUrl(@Nullable String arrowRouterUrl);

    TopicFeaturedHeaderViewModelBuilder headerTitleRes(@StringRes int resId);

    TopicFeaturedHeaderViewModelBuilder headerTitleFormatted(@StringRes int resId, Object... formatArgs);

    TopicFeaturedHeaderViewModelBuilder headerTitle(@androidx.annotation.Nullable CharSequence headerTitle);

    TopicFeaturedHeaderViewModelBuilder headerTitlePlural(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    TopicFeaturedHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicFeaturedHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id);

    TopicFeaturedHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other);

    TopicFeaturedHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long other);

    TopicFeaturedHeaderViewModelBuilder idLong(long id);

    TopicFeaturedHeaderViewModelBuilder idLongLong(long id, long id2);

    TopicFeaturedHeaderViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicFeaturedHeaderViewModelBuilder setLayoutRes(@LayoutRes int layout);
}
