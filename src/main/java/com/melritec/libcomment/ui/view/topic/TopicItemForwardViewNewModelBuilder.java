package com.melritec.libcomment.ui.view.topic;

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
import com.melritec.android.mdcomment.export.entity.Article;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemForwardViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemForwardViewNewModelBuilder {
    TopicItemForwardViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemForwardViewNewModelBuilder id(long id);

    TopicItemForwardViewNewModelBuilder id(long id1, long id2);

    TopicItemForwardViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemForwardViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemForwardViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence s, @androidx.annotation.Nullable CharSequence... charSequences);

    TopicItemForwardViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemForwardViewNewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemForwardViewNewModelBuilder setArticle(@Nullable Article article);

    TopicItemForwardViewNewModelBuilder onBind(OnModelBoundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);

    TopicItemForwardViewNewModelBuilder onUnbind(OnModelUnboundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);

    TopicItemForwardViewNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);

    TopicItemForwardViewNewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);

    TopicItemForwardViewNewModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    TopicItemForwardViewNewModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... suffixes);

    TopicItemForwardViewNewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long suffixNumber);
}
