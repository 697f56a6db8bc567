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
import common.view.widget.VisibilityAwareItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CommentPinnedItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentPinnedItemViewBuilder {
    CommentPinnedItemViewBuilder setVisibleListener(@Nullable VisibilityAwareItem<Article> visibleListener);

    CommentPinnedItemViewBuilder setPosition(int pinRank);

    CommentPinnedItemViewBuilder setArticle(@Nullable Article article);

    CommentPinnedItemViewBuilder setOnArticleClick(@Nullable Function2<? super Article, ? super Integer, Unit> clickListener);

    CommentPinnedItemViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentPinnedItemViewBuilder setOnBindListener(OnModelBoundListener<CommentPinnedItemViewModel, CommentPinnedItemView> boundListener);

    CommentPinnedItemViewBuilder setOnUnbindListener(OnModelUnboundListener<CommentPinnedItemViewModel, CommentPinnedItemView> unboundListener);

    CommentPinnedItemViewBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> visibilityStateChangedListener);

    CommentPinnedItemViewBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> visibilityChangedListener);

    CommentPinnedItemViewBuilder id(long id);

    CommentPinnedItemViewBuilder id(long id1, long id2);

    CommentPinnedItemViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentPinnedItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommentPinnedItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentPinnedItemViewBuilder id(@androidx.annotation.Nullable Number... ids);

    CommentPinnedItemViewBuilder layout(@LayoutRes int layoutRes);

    CommentPinnedItemViewBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    CommentPinnedItemViewBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    CommentPinnedItemViewBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentPinnedItemViewBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    CommentPinnedItemViewBuilder idLong(long id);

    CommentPinnedItemViewBuilder idLongLong(long id1, long id2);

    CommentPinnedItemViewBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
