package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import androidx.annotation.LayoutRes;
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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemHeaderViewModelBuilder {
    TopicItemHeaderViewModelBuilder inDetailType(@NotNull String inDetailType);

    TopicItemHeaderViewModelBuilder inFeeds(boolean inFeeds);

    TopicItemHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemHeaderViewModelBuilder onBind(OnModelBoundListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener);

    TopicItemHeaderViewModelBuilder onUnbind(OnModelUnboundListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener);

    TopicItemHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener);

    TopicItemHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener);

    TopicItemHeaderViewModelBuilder paddingBottom(@Nullable Integer padding);

    TopicItemHeaderViewModelBuilder paddingEnd(@Nullable Integer padding);

    TopicItemHeaderViewModelBuilder paddingStart(@Nullable Integer padding);

    TopicItemHeaderViewModelBuilder id(long id);

    TopicItemHeaderViewModelBuilder id(long id1, long id2);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemHeaderViewModelBuilder paddingTop(@Nullable Integer padding);

    TopicItemHeaderViewModelBuilder position(@Nullable Integer position);

    TopicItemHeaderViewModelBuilder skinBackground(@Nullable Integer background);

    TopicItemHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemHeaderViewModelBuilder viewClickListener(@Nullable View.OnClickListener onClickListener);

    TopicItemHeaderViewModelBuilder viewClickListener(@Nullable OnModelClickListener<TopicItemHeaderViewModel, TopicItemHeaderView> clickListener);

    TopicItemHeaderViewModelBuilder data(@Nullable Article data);

    TopicItemHeaderViewModelBuilder shareStock(@Nullable Stock shareStock);
}
