package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.PopupListItemBean;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicTrendFilterChooseEpoxyViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicTrendFilterChooseEpoxyViewModelBuilder {
    TopicTrendFilterChooseEpoxyViewModelBuilder setBindListener(OnModelBoundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onBindListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder setUnbindListener(OnModelUnboundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onUnbindListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityChangedListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityStateChangedListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicTrendFilterChooseEpoxyViewModelBuilder clickListener(@Nullable Function1<? super Integer, Unit> listener);

    TopicTrendFilterChooseEpoxyViewModelBuilder defaultPosition(int i);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(long id);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(long id1, long id2);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicTrendFilterChooseEpoxyViewModelBuilder layout(@LayoutRes int defaultLayoutId);

    TopicTrendFilterChooseEpoxyViewModelBuilder list(@Nullable List<? extends PopupListItemBean> value);

    TopicTrendFilterChooseEpoxyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] other);

    TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keyNumbers);

    TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicTrendFilterChooseEpoxyViewModelBuilder layout(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback helper);
}
