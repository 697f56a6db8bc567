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
import com.melritec.libcomment.ui.widget.TopicSourceTailModel;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link TopicItemSourceTailViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemSourceTailViewModelBuilder {
    TopicItemSourceTailViewModelBuilder id(long id);

    TopicItemSourceTailViewModelBuilder id(@Nullable CharSequence key, long id);

    TopicItemSourceTailViewModelBuilder id(@Nullable Number... ids);

    TopicItemSourceTailViewModelBuilder id(long id1, long id2);

    TopicItemSourceTailViewModelBuilder id(@Nullable CharSequence key);

    TopicItemSourceTailViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemSourceTailViewModelBuilder setBoundListener(OnModelBoundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener);

    TopicItemSourceTailViewModelBuilder setUnboundListener(OnModelUnboundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener);

    TopicItemSourceTailViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener);

    TopicItemSourceTailViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener);

    TopicItemSourceTailViewModelBuilder paddingBottom(@org.jetbrains.annotations.Nullable Integer paddingBottom);

    TopicItemSourceTailViewModelBuilder paddingEnd(@org.jetbrains.annotations.Nullable Integer paddingEnd);

    TopicItemSourceTailViewModelBuilder paddingTop(@org.jetbrains.annotations.Nullable Integer paddingTop);

    TopicItemSourceTailViewModelBuilder paddingStart(@org.jetbrains.annotations.Nullable Integer paddingStart);

    TopicItemSourceTailViewModelBuilder skinBackground(@org.jetbrains.annotations.Nullable Integer skinBackground);

    TopicItemSourceTailViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemSourceTailViewModelBuilder setTailModel(@NotNull TopicSourceTailModel tailModel);

    TopicItemSourceTailViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicItemSourceTailViewModelBuilder setViewClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener viewClickListener);

    TopicItemSourceTailViewModelBuilder wrapClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> clickListener);
}
