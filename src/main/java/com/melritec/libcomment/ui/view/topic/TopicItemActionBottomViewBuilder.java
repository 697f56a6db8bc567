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
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;
import com.melritec.libcomment.util.ArticleActions;
import java.util.BitSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemActionBottomViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemActionBottomViewBuilder {
    TopicItemActionBottomViewBuilder setData(@Nullable Article data_Article);

    TopicItemActionBottomViewBuilder setContentId(@NotNull String inDetailType_String);

    TopicItemActionBottomViewBuilder setInFeeds(boolean inFeeds_Boolean);

    TopicItemActionBottomViewBuilder setRootClickListener(@Nullable View.OnClickListener itemClickListener_OnClickListener);

    TopicItemActionBottomViewBuilder setRootClickListener(@Nullable OnModelClickListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> itemClickListener_OnModelClickListener);

    TopicItemActionBottomViewBuilder setActionListener(@Nullable ArticleActions.FeedReportListener onUninterestedListener_OnUninterestedListener);

    TopicItemActionBottomViewBuilder setOnStockRecommendListener(@Nullable Function2<? super Article, ? super List<TopicActivityFeaturedRecommendStock>, Unit> clickMoreListener_OnStockRecommendListener);

    TopicItemActionBottomViewBuilder setPosition(int paddingStartValue_Int);

    TopicItemActionBottomViewBuilder setFeedsMode(boolean showAddToCollection_Boolean);

    TopicItemActionBottomViewBuilder setTopicId(@Nullable String pageName_String);

    TopicItemActionBottomViewBuilder setStock(@Nullable Stock shareStock_Stock);

    TopicItemActionBottomViewBuilder setRecommendStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks_List);

    TopicItemActionBottomViewBuilder setOnBindListener(OnModelBoundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelBoundListener);

    TopicItemActionBottomViewBuilder setOnUnbindListener(OnModelUnboundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelUnboundListener);

    TopicItemActionBottomViewBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelVisibilityStateChangedListener);

    TopicItemActionBottomViewBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelVisibilityChangedListener);

    TopicItemActionBottomViewBuilder setSkinBackground(@Nullable Integer backgroundRes);

    TopicItemActionBottomViewBuilder paddingStart(@Nullable Integer paddingStart);

    TopicItemActionBottomViewBuilder paddingTop(@Nullable Integer paddingTop);

    TopicItemActionBottomViewBuilder paddingEnd(@Nullable Integer paddingEnd);

    TopicItemActionBottomViewBuilder paddingBottom(@Nullable Integer paddingBottom);

    TopicItemActionBottomViewBuilder setViewClickListener(@Nullable View.OnClickListener viewClickListener);

    TopicItemActionBottomViewBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> viewClickListener_OnModelClickListener);

    TopicItemActionBottomViewBuilder id(long id);

    TopicItemActionBottomViewBuilder id(long id1, long id2);

    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemActionBottomViewBuilder layout(@LayoutRes int layoutRes);

    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemActionBottomViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
