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
import com.melritec.libcomment.ui.widget.TopicSourceTailModel;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicSourceTailItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicSourceTailModelBuilder {
    TopicSourceTailModelBuilder setTails(@Nullable List<TopicSourceTailModel> list);

    TopicSourceTailModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicSourceTailModelBuilder setOnModelUnboundListener(OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener);

    TopicSourceTailModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener);

    TopicSourceTailModelBuilder layout(@LayoutRes int i);

    TopicSourceTailModelBuilder id(long id);

    TopicSourceTailModelBuilder id(long id1, long id2);

    TopicSourceTailModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicSourceTailModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicSourceTailModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicSourceTailModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicSourceTailModelBuilder setOnModelBoundListener(OnModelBoundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener);

    TopicSourceTailModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener);

    TopicSourceTailModelBuilder id(@androidx.annotation.Nullable Number[] ids);

    TopicSourceTailModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicSourceTailModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
