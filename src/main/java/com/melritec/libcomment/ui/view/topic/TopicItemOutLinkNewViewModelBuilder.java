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
 * Builder for {@link TopicItemOutLinkNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemOutLinkNewViewModelBuilder {
    TopicItemOutLinkNewViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemOutLinkNewViewModelBuilder setData(@Nullable Article data);

    TopicItemOutLinkNewViewModelBuilder id(long id);

    TopicItemOutLinkNewViewModelBuilder id(long id1, long id2);

    TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemOutLinkNewViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemOutLinkNewViewModelBuilder setOnBindListener(OnModelBoundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onBindListener);

    TopicItemOutLinkNewViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onUnbindListener);

    TopicItemOutLinkNewViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onVisibilityChangedListener);

    TopicItemOutLinkNewViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onVisibilityStateChangedListener);
}
