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
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link HotRankItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface HotRankItemViewModelBuilder {
    HotRankItemViewModelBuilder setPosition(int position);

    HotRankItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback c);

    HotRankItemViewModelBuilder setHighlighted(boolean stockTagClickEnable);

    HotRankItemViewModelBuilder setItemListener(@Nullable VisibilityListener visibleListener);

    HotRankItemViewModelBuilder setArticle(@Nullable Article article);

    HotRankItemViewModelBuilder id(long id);

    HotRankItemViewModelBuilder id(long id, long id2);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    HotRankItemViewModelBuilder layout(@LayoutRes int layoutRes);

    HotRankItemViewModelBuilder onBind(OnModelBoundListener<HotRankItemViewModel, HotRankItemView> listener);

    HotRankItemViewModelBuilder onUnbind(OnModelUnboundListener<HotRankItemViewModel, HotRankItemView> listener);

    HotRankItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotRankItemViewModel, HotRankItemView> listener);

    HotRankItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotRankItemViewModel, HotRankItemView> listener);

    HotRankItemViewModelBuilder setItemClickCallback(@Nullable Function1<? super Article, Unit> itemClickListener);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable Number[] ids);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);
}
