package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import android.view.ViewGroup;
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
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemContentNewsViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemContentNewsViewNewModelBuilder {
    TopicItemContentNewsViewNewModelBuilder unbindListener(OnModelUnboundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener);

    TopicItemContentNewsViewNewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener);

    TopicItemContentNewsViewNewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener);

    TopicItemContentNewsViewNewModelBuilder position(@Nullable Integer position);

    TopicItemContentNewsViewNewModelBuilder slug(@Nullable String slug);

    TopicItemContentNewsViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemContentNewsViewNewModelBuilder updateReadStatus(boolean updateReadStatus);

    TopicItemContentNewsViewNewModelBuilder visibleListener(@Nullable VisibilityListener visibleListener);

    TopicItemContentNewsViewNewModelBuilder article(@Nullable Article article);

    TopicItemContentNewsViewNewModelBuilder id(long id);

    TopicItemContentNewsViewNewModelBuilder id(long id1, long id2);

    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemContentNewsViewNewModelBuilder itemClickListener(@Nullable View.OnClickListener itemClickListener);

    TopicItemContentNewsViewNewModelBuilder itemClickListener(@Nullable OnModelClickListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener);

    TopicItemContentNewsViewNewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemContentNewsViewNewModelBuilder bindListener(OnModelBoundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener);
}
