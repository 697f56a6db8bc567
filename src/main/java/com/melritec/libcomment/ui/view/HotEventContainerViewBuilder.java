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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget;
import common.view.widget.VisibilityAwareItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link HotEventContainerViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface HotEventContainerViewBuilder {
    HotEventContainerViewBuilder setShowTitle(boolean newStyle);

    HotEventContainerViewBuilder setTarget(@Nullable TopicActivityFeaturedTarget target);

    HotEventContainerViewBuilder setArticles(@Nullable List<Article> articles);

    HotEventContainerViewBuilder setPosition(int position);

    HotEventContainerViewBuilder setOnTargetClick(@Nullable Function1<? super TopicActivityFeaturedTarget, Unit> onClickListener);

    HotEventContainerViewBuilder setTitleProvider(@Nullable VisibilityAwareItem<String> visibleListener);

    HotEventContainerViewBuilder setOnBind(OnModelBoundListener<HotEventContainerViewModel, HotEventContainerView> listener);

    HotEventContainerViewBuilder setOnUnbind(OnModelUnboundListener<HotEventContainerViewModel, HotEventContainerView> listener);

    HotEventContainerViewBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<HotEventContainerViewModel, HotEventContainerView> listener);

    HotEventContainerViewBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotEventContainerViewModel, HotEventContainerView> listener);

    HotEventContainerViewBuilder layout(@LayoutRes int layoutRes);

    HotEventContainerViewBuilder id(@Nullable Number... ids);

    HotEventContainerViewBuilder id(@Nullable CharSequence key);

    HotEventContainerViewBuilder id(@Nullable CharSequence key, long secondaryKey);

    HotEventContainerViewBuilder id(@Nullable CharSequence key, @Nullable CharSequence... additionalKeys);

    HotEventContainerViewBuilder id(long key);

    HotEventContainerViewBuilder id(long key, long secondaryKey);

    HotEventContainerViewBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HotEventContainerViewBuilder setIdNumbers(@Nullable Number[] id);

    HotEventContainerViewBuilder setStringId(@Nullable CharSequence id);

    HotEventContainerViewBuilder setIdStringArray(@Nullable CharSequence key, @Nullable CharSequence[] keyOthers);

    HotEventContainerViewBuilder setStringIdAndLong(@Nullable CharSequence key, long keyOther);

    HotEventContainerViewBuilder setLongId(long id);

    HotEventContainerViewBuilder setLongIds(long id, long id2);

    HotEventContainerViewBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
