package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

/**
 * Builder for {@link TopicItemContentDeletedViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemContentDeletedViewModelBuilder {
    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long identifier);

    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContentDeletedViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemContentDeletedViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener);

    TopicItemContentDeletedViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener);

    TopicItemContentDeletedViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener);

    TopicItemContentDeletedViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener);

    TopicItemContentDeletedViewModelBuilder setPaddingRes(@org.jetbrains.annotations.Nullable java.lang.Integer paddingBottom);

    TopicItemContentDeletedViewModelBuilder setPaddingDp(@org.jetbrains.annotations.Nullable java.lang.Integer paddingEnd);

    TopicItemContentDeletedViewModelBuilder setPadding(@org.jetbrains.annotations.Nullable java.lang.Integer paddingStart);

    TopicItemContentDeletedViewModelBuilder setInitialPrefetchItemCount(@org.jetbrains.annotations.Nullable java.lang.Integer paddingTop);

    TopicItemContentDeletedViewModelBuilder setLayoutRes(@org.jetbrains.annotations.Nullable java.lang.Integer skinBackground);

    TopicItemContentDeletedViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemContentDeletedViewModelBuilder setItemClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

    TopicItemContentDeletedViewModelBuilder setModelClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener);

    TopicItemContentDeletedViewModelBuilder id(long id);

    TopicItemContentDeletedViewModelBuilder id(long id1, long id2);
}
