package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link TopicCommentFoldTipViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicCommentFoldTipViewModelBuilder {
    TopicCommentFoldTipViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicCommentFoldTipViewModelBuilder id(long id);

    TopicCommentFoldTipViewModelBuilder id(long id1, long id2);

    TopicCommentFoldTipViewModelBuilder id(CharSequence key);

    TopicCommentFoldTipViewModelBuilder id(CharSequence key, long secondaryId);

    TopicCommentFoldTipViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TopicCommentFoldTipViewModelBuilder id(Number... ids);

    TopicCommentFoldTipViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicCommentFoldTipViewModelBuilder setOnBindListener(OnModelBoundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onBind);

    TopicCommentFoldTipViewModelBuilder setOnDetachListener(OnModelUnboundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onDetach);

    TopicCommentFoldTipViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onVisibilityChanged);

    TopicCommentFoldTipViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onVisibilityStateChanged);

    TopicCommentFoldTipViewModelBuilder id(Number[] numbers);

    TopicCommentFoldTipViewModelBuilder id(CharSequence key, CharSequence[] otherKeys);
}
