/*
 * Gives each model type its own entry point on Epoxy's ModelCollector. Each function creates one
 * new model, runs the caller's block on it and passes the result to add. The block's receiver is
 * typed as a builder interface, yet it is invoked on the concrete model instance, so each model
 * class must implement the builder it is paired with here. The order is always the block first and
 * add second, so the collector only receives a model after the block has finished. No function
 * keeps state or sets any property itself; ids and content come entirely from the caller's block.
 */
package com.melritec.libcomment.ui.view

import com.airbnb.epoxy.ModelCollector

/**
 * A call such as containerFinancialView { ... } creates one ContainerFinancialViewModel,
 * configures it through ContainerFinancialViewModelBuilder and adds it. Calling it twice yields
 * two separate instances, and nothing here merges them.
 */
inline fun ModelCollector.containerFinancialView(modelInitializer: ContainerFinancialViewModelBuilder.() -> Unit) {
    // apply returns the model itself, so add receives the configured instance rather than the
    // block's result. If the block throws, add is never reached and nothing is added.
    add(ContainerFinancialViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicCopyrightNote(modelInitializer: TopicCopyrightNoteModelBuilder.() -> Unit) {
    // The function is inline and the block is not crossinline, so a bare return inside the block
    // returns from the enclosing function. That skips this add and leaves the note out of the
    // collection.
    add(TopicCopyrightNoteViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerGuessPriceTrendView(modelInitializer: ContainerGuessPriceTrendViewModelBuilder.() -> Unit) {
    add(ContainerGuessPriceTrendViewModel().apply { modelInitializer() })
}

/**
 * An empty block, topicDetailItemView { }, still adds a TopicDetailItemViewModel carrying whatever
 * defaults its constructor gives.
 */
inline fun ModelCollector.topicDetailItemView(modelInitializer: TopicDetailItemViewModelBuilder.() -> Unit) {
    add(TopicDetailItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerIndustrialChainView(modelInitializer: ContainerIndustrialChainViewModelBuilder.() -> Unit) {
    add(ContainerIndustrialChainViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedHashtagView(modelInitializer: TopicFeaturedHashtagViewModelBuilder.() -> Unit) {
    add(TopicFeaturedHashtagViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerKeyFinancial(modelInitializer: ContainerKeyFinancialModelBuilder.() -> Unit) {
    // The function name drops the View segment that the created ContainerKeyFinancialViewModel
    // carries. The builder type, ContainerKeyFinancialModelBuilder, follows the function name
    // rather than the model class.
    add(ContainerKeyFinancialViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedHeaderView(modelInitializer: TopicFeaturedHeaderViewModelBuilder.() -> Unit) {
    add(TopicFeaturedHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerLiveView(modelInitializer: ContainerLiveViewModelBuilder.() -> Unit) {
    // The created class is ContainerLiveViewModel_, with a trailing underscore, while the builder
    // is ContainerLiveViewModelBuilder. Renaming either side breaks this line at compile time,
    // because the model must still satisfy the builder receiver.
    add(ContainerLiveViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedIPODynamicView(modelInitializer: TopicFeaturedIPODynamicViewModelBuilder.() -> Unit) {
    add(TopicFeaturedIPODynamicViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerMacroeconomic(modelInitializer: ContainerMacroeconomicModelBuilder.() -> Unit) {
    add(ContainerMacroeconomicViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedLikeHashtagContainerView(modelInitializer: TopicFeaturedLikeHashtagContainerViewModelBuilder.() -> Unit) {
    add(TopicFeaturedLikeHashtagContainerViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerShareList(modelInitializer: ContainerShareListModelBuilder.() -> Unit) {
    add(ContainerShareListViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedLikeHashtag(modelInitializer: TopicFeaturedLikeHashtagModelBuilder.() -> Unit) {
    add(TopicFeaturedLikeHashtagViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerVoteView(modelInitializer: ContainerVoteViewModelBuilder.() -> Unit) {
    // Inside the block, only members of ContainerVoteViewModelBuilder are reachable through this,
    // not the full ContainerVoteViewModel API, because the lambda's receiver type is the builder.
    add(ContainerVoteViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedLiveView(modelInitializer: TopicFeaturedLiveViewModelBuilder.() -> Unit) {
    add(TopicFeaturedLiveViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.researchPost(modelInitializer: ResearchPostModelBuilder.() -> Unit) {
    // researchPost creates a ResearchPostItemViewModel. Call sites use only the function name, so
    // a search for the class name finds this line and not the callers.
    add(ResearchPostItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedStockView(modelInitializer: TopicFeaturedStockViewModelBuilder.() -> Unit) {
    add(TopicFeaturedStockViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.followUserHeaderView(modelInitializer: FollowUserHeaderViewModelBuilder.() -> Unit) {
    add(FollowUserHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicFeaturedUserView(modelInitializer: TopicFeaturedUserViewModelBuilder.() -> Unit) {
    add(TopicFeaturedUserViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.followUserItemView(modelInitializer: FollowUserItemViewModelBuilder.() -> Unit) {
    add(FollowUserItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicNaviSourceView(modelInitializer: TopicNaviSourceViewModelBuilder.() -> Unit) {
    add(TopicNaviSourceViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.followedUserItemView(modelInitializer: FollowedUserItemViewModelBuilder.() -> Unit) {
    add(FollowedUserItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicPostPayView(modelInitializer: TopicPostPayViewModelBuilder.() -> Unit) {
    // The model class here is TopicPostPayModel rather than a ...ViewModel, yet the builder is
    // TopicPostPayViewModelBuilder. The pairing compiles only while TopicPostPayModel implements
    // that builder.
    add(TopicPostPayModel().apply { modelInitializer() })
}

inline fun ModelCollector.hotEventBoxBottomView(modelInitializer: HotEventBoxBottomViewModelBuilder.() -> Unit) {
    add(HotEventBoxBottomViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicPostRewardView(modelInitializer: TopicPostRewardViewModelBuilder.() -> Unit) {
    add(TopicPostRewardViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.hotEventBoxHeader(modelInitializer: HotEventBoxHeaderModelBuilder.() -> Unit) {
    add(HotEventBoxHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicSafeNote(modelInitializer: TopicSafeNoteModelBuilder.() -> Unit) {
    add(TopicSafeNoteViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.hotEventBox(modelInitializer: HotEventBoxModelBuilder.() -> Unit) {
    // The model added is HotEventBoxTailViewModel_, configured through HotEventBoxModelBuilder, so
    // code calling hotEventBox gets that class in its collection.
    add(HotEventBoxTailViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.topicSourceTail(modelInitializer: TopicSourceTailModelBuilder.() -> Unit) {
    add(TopicSourceTailItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.hotEventContainerView(modelInitializer: HotEventContainerViewBuilder.() -> Unit) {
    // The builder type is HotEventContainerViewBuilder, without the Model segment most others
    // carry. The block still runs on the HotEventContainerViewModel instance before add.
    add(HotEventContainerViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicStockItemView(modelInitializer: TopicStockItemViewModelBuilder.() -> Unit) {
    add(TopicStockItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.hotRankItemView(modelInitializer: HotRankItemViewModelBuilder.() -> Unit) {
    add(HotRankItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicStockTalentView(modelInitializer: TopicStockTalentViewModelBuilder.() -> Unit) {
    // The created class is TopicStockTalentEpoxyModel, so the builder
    // TopicStockTalentViewModelBuilder is the only link between this function name and that class.
    add(TopicStockTalentEpoxyModel().apply { modelInitializer() })
}

inline fun ModelCollector.mentionUserListHeaderView(modelInitializer: MentionUserListHeaderViewModelBuilder.() -> Unit) {
    add(MentionUserListHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicTimeHeaderView(modelInitializer: TopicTimeHeaderViewModelBuilder.() -> Unit) {
    add(TopicTimeHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.post7x24ItemView(modelInitializer: Post7x24ItemViewModelBuilder.() -> Unit) {
    // Each call allocates a fresh Post7x24ItemViewModel and nothing is cached between calls.
    // Building a list of 5 posts with this function therefore produces 5 distinct models, each
    // configured by its own block run.
    add(Post7x24ItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicTrendFilterChooseEpoxyView(modelInitializer: TopicTrendFilterChooseEpoxyViewModelBuilder.() -> Unit) {
    add(TopicTrendFilterChooseEpoxyViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.postFeature7x24Box(modelInitializer: PostFeature7x24BoxModelBuilder.() -> Unit) {
    add(PostFeature7x24BoxViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.postFeatureHotNewBoxItemView(modelInitializer: PostFeatureHotNewBoxItemViewBuilder.() -> Unit) {
    add(PostFeatureHotNewBoxItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.postFeatureHotNewBoxView(modelInitializer: PostFeatureHotNewBoxViewModelBuilder.() -> Unit) {
    add(PostFeatureHotNewBoxViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.postFeatureHotThemeView(modelInitializer: PostFeatureHotThemeViewModelBuilder.() -> Unit) {
    add(PostFeatureHotThemeViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.postFeatureTopNewBoxView(modelInitializer: PostFeatureTopNewBoxViewModelBuilder.() -> Unit) {
    add(PostFeatureTopNewBoxViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.postItemStockView(modelInitializer: PostItemStockViewModelBuilder.() -> Unit) {
    add(PostItemStockViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.postItemView(modelInitializer: PostItemViewModelBuilder.() -> Unit) {
    add(PostItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentChildItemView(modelInitializer: CommentChildItemViewModelBuilder.() -> Unit) {
    // commentChildItemView creates a CommentChildItemModel, whose name lacks the View segment that
    // both the function and its builder CommentChildItemViewModelBuilder carry.
    add(CommentChildItemModel().apply { modelInitializer() })
}

inline fun ModelCollector.profileCommentItem(modelInitializer: ProfileCommentItemModelBuilder.() -> Unit) {
    add(ProfileCommentItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentChildMoreView(modelInitializer: CommentChildMoreViewModelBuilder.() -> Unit) {
    add(CommentChildMoreViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.profileCourseItemView(modelInitializer: ProfileCourseItemViewModelBuilder.() -> Unit) {
    add(ProfileCourseItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentContainerView(modelInitializer: CommentContainerViewModelBuilder.() -> Unit) {
    add(CommentContainerViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.profileLiveItem(modelInitializer: ProfileLiveItemModelBuilder.() -> Unit) {
    add(ProfileLiveItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentDetailChildItem(modelInitializer: CommentDetailChildItemModelBuilder.() -> Unit) {
    add(CommentDetailChildItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.profileSearchArticles(modelInitializer: ProfileSearchArticlesModelBuilder.() -> Unit) {
    // The created class, ProfileSearchArticlesViewModel_, ends in an underscore, while the builder
    // ProfileSearchArticlesModelBuilder follows the shorter function name.
    add(ProfileSearchArticlesViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.commentDetailContainerView(modelInitializer: CommentDetailContainerViewBuilder.() -> Unit) {
    // The builder type is CommentDetailContainerViewBuilder, with no Model segment, while the
    // model created is CommentDetailContainerViewModel.
    add(CommentDetailContainerViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.profileSearchCollectionView(modelInitializer: ProfileSearchCollectionViewModelBuilder.() -> Unit) {
    add(ProfileSearchCollectionViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentDetailListHeaderView(modelInitializer: CommentDetailListHeaderViewModelBuilder.() -> Unit) {
    add(CommentDetailListHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.profileShareListItemView(modelInitializer: ProfileShareListItemViewModelBuilder.() -> Unit) {
    add(ProfileShareListItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentFoldButton(modelInitializer: CommentFoldButtonModelBuilder.() -> Unit) {
    add(CommentFoldButtonModel().apply { modelInitializer() })
}

inline fun ModelCollector.profileStockItemView(modelInitializer: ProfileStockItemViewModelBuilder.() -> Unit) {
    add(ProfileStockItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentFoldItemView(modelInitializer: CommentFoldItemViewModelBuilder.() -> Unit) {
    add(CommentFoldItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.skeletonView(modelInitializer: SkeletonViewModelBuilder.() -> Unit) {
    // A loop calling skeletonView three times adds three SkeletonViewModel instances, each passed
    // to add during its own call. Anything that must tell them apart has to be set inside the
    // block, since this function sets nothing itself.
    add(SkeletonViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentItemView(modelInitializer: CommentItemViewModelBuilder.() -> Unit) {
    add(CommentItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.solicitArticleBannerView(modelInitializer: SolicitArticleBannerViewModelBuilder.() -> Unit) {
    add(SolicitArticleBannerViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentListBottomBrandPlaceView(modelInitializer: CommentListBottomBrandPlaceViewModelBuilder.() -> Unit) {
    add(CommentListBottomBrandPlaceViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityAggHeaderView(modelInitializer: TopicActivityAggHeaderViewModelBuilder.() -> Unit) {
    add(TopicActivityAggHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentListBottomPlaceView(modelInitializer: CommentListBottomPlaceViewModelBuilder.() -> Unit) {
    add(CommentListBottomPlaceViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityArticleActionView(modelInitializer: TopicActivityArticleActionViewBuilder.() -> Unit) {
    // The builder type TopicActivityArticleActionViewBuilder omits the Model segment, yet the
    // block still runs on the TopicActivityArticleActionViewModel instance.
    add(TopicActivityArticleActionViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentListChildMoreView(modelInitializer: CommentListChildMoreViewModelBuilder.() -> Unit) {
    add(CommentListChildMoreViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityCommentActionView(modelInitializer: TopicActivityCommentActionViewModelBuilder.() -> Unit) {
    add(TopicActivityCommentActionViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentListEmptyView(modelInitializer: CommentListEmptyViewModelBuilder.() -> Unit) {
    // As with the other functions, an empty block adds the CommentListEmptyViewModel with its
    // constructor defaults; this function never chooses to skip the add.
    add(CommentListEmptyViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityEmptyView(modelInitializer: TopicActivityEmptyViewModelBuilder.() -> Unit) {
    add(TopicActivityEmptyViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentListHeader(modelInitializer: CommentListHeaderModelBuilder.() -> Unit) {
    add(CommentListHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityLive(modelInitializer: TopicActivityLiveModelBuilder.() -> Unit) {
    add(TopicActivityLiveViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentPinnedHeader(modelInitializer: CommentPinnedHeaderModelBuilder.() -> Unit) {
    add(CommentPinnedHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityMyArticleView(modelInitializer: TopicActivityMyArticleViewModelBuilder.() -> Unit) {
    add(TopicActivityMyArticleViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentPinnedItemView(modelInitializer: CommentPinnedItemViewBuilder.() -> Unit) {
    add(CommentPinnedItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityNewsCourseView(modelInitializer: TopicActivityNewsCourseViewModelBuilder.() -> Unit) {
    add(TopicActivityNewsCourseViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentProfileStockTagItemView(modelInitializer: CommentProfileStockTagItemViewModelBuilder.() -> Unit) {
    add(CommentProfileStockTagItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivitySharelistView(modelInitializer: TopicActivitySharelistViewModelBuilder.() -> Unit) {
    add(TopicActivitySharelistViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.commentStockPostsMasterSpeakerView(modelInitializer: CommentStockPostsMasterSpeakerViewModelBuilder.() -> Unit) {
    add(CommentStockPostsMasterSpeakerViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivitySocialActionView(modelInitializer: TopicActivitySocialActionViewModelBuilder.() -> Unit) {
    add(TopicActivitySocialActionViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerCommunityView(modelInitializer: ContainerCommunityViewModelBuilder.() -> Unit) {
    add(ContainerCommunityViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicActivityUserHeader(modelInitializer: TopicActivityUserHeaderModelBuilder.() -> Unit) {
    add(TopicActivityUserHeaderViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerCounter(modelInitializer: ContainerCounterModelBuilder.() -> Unit) {
    add(ContainerCounterViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicArticleFilterChoose(modelInitializer: TopicArticleFilterChooseModelBuilder.() -> Unit) {
    // topicArticleFilterChoose creates a TopicArticleFilterChooseEpoxyViewModel, while its builder
    // is TopicArticleFilterChooseModelBuilder. The Epoxy segment appears only in the class name.
    add(TopicArticleFilterChooseEpoxyViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerCounters(modelInitializer: ContainerCountersModelBuilder.() -> Unit) {
    add(ContainerCountersViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicBoxView(modelInitializer: TopicBoxViewBuilder.() -> Unit) {
    // The builder type is TopicBoxViewBuilder, again without the Model segment, paired with
    // TopicBoxViewModel.
    add(TopicBoxViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerResearchCardView(modelInitializer: ContainerResearchCardViewModelBuilder.() -> Unit) {
    // The model created is ContainerResearchCardModel, not a ...ViewModel, paired with
    // ContainerResearchCardViewModelBuilder, which it must implement for the block call to
    // compile.
    add(ContainerResearchCardModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicCollectionArticleItemView(modelInitializer: TopicCollectionArticleItemViewModelBuilder.() -> Unit) {
    add(TopicCollectionArticleItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerResearch(modelInitializer: ContainerResearchModelBuilder.() -> Unit) {
    add(ContainerResearchViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicCollectionCreateItemView(modelInitializer: TopicCollectionCreateItemViewModelBuilder.() -> Unit) {
    add(TopicCollectionCreateItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerEventItem(modelInitializer: ContainerEventItemModelBuilder.() -> Unit) {
    add(ContainerEventItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicCollectionItem(modelInitializer: TopicCollectionItemModelBuilder.() -> Unit) {
    add(TopicCollectionItemViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerEventView(modelInitializer: ContainerEventViewModelBuilder.() -> Unit) {
    // ContainerEventViewModel_ carries a trailing underscore, while the builder is
    // ContainerEventViewModelBuilder. It is one of the few pairings here where the class and
    // builder names differ in this way.
    add(ContainerEventViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.topicCommentFoldTipView(modelInitializer: TopicCommentFoldTipViewModelBuilder.() -> Unit) {
    add(TopicCommentFoldTipViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.containerExplanationView(modelInitializer: ContainerExplanationViewModelBuilder.() -> Unit) {
    add(ContainerExplanationViewModel().apply { modelInitializer() })
}

inline fun ModelCollector.topicCommentMoreView(modelInitializer: TopicCommentMoreViewModelBuilder.() -> Unit) {
    // Like every function above, this one returns Unit, so the created TopicCommentMoreViewModel
    // cannot be captured from the call. Any change to it must happen inside the block, before add
    // receives it.
    add(TopicCommentMoreViewModel().apply { modelInitializer() })
}
