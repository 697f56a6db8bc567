/*
 * Declares the chainable setters through which SearchTopicTagModel is configured, each returning
 * the builder so calls can be strung together. SearchTopicTagModel implements every one: it either
 * writes a field after onMutation or forwards to an id, span or layout method.
 */
package com.melritec.search.ui.result.community.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.search.databinding.ItemSearchTopicTagBinding;
import com.melritec.search.entity.SearchTopicTag;
import com.melritec.search.ui.adapter.BindingViewHolder;

/**
 * EpoxyBuildScope marks this as a builder scope, so in nested Kotlin builder blocks an outer
 * builder's methods are not reachable without an explicit receiver.
 */
@EpoxyBuildScope
public interface SearchTopicTagModelBuilder {
    SearchTopicTagModelBuilder keyWord(String keyWord);
    SearchTopicTagModelBuilder visivilityChangeed(BaseCallbacks.ValueCallback2<Integer> visibilityChangedCallback);
    SearchTopicTagModelBuilder itemClickListenner(BaseCallbacks.ValueCallback2<Integer> visibilityChangedCallback);
    /**
     * The id variants differ only in the key types they accept; each maps to one id overload of
     * the model.
     */
    SearchTopicTagModelBuilder idWithNumbers(@Nullable Number... numberArr);
    SearchTopicTagModelBuilder onBind(OnModelBoundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onModelBoundListener);
    SearchTopicTagModelBuilder idWithString(@Nullable CharSequence charSequence);
    SearchTopicTagModelBuilder idWithStringAndSequences(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);
    SearchTopicTagModelBuilder idWithStringAndLong(@Nullable CharSequence charSequence, long id);
    SearchTopicTagModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onVisibilityStateChangedListener);
    SearchTopicTagModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> visibilityChangedListener);
    SearchTopicTagModelBuilder onUnbind(OnModelUnboundListener<SearchTopicTagModel, BindingViewHolder<ItemSearchTopicTagBinding>> onModelUnboundListener);
    SearchTopicTagModelBuilder idWithLong(long id);

    SearchTopicTagModelBuilder idWithLongPair(long id1, long id2);
    SearchTopicTagModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    /**
     * Replaces the default item_search_topic_tag layout.
     */
    SearchTopicTagModelBuilder setLayout(@LayoutRes int i);

    /**
     * Stored through the superclass's setPosition and set back to 0 by reset.
     */
    SearchTopicTagModelBuilder position(int position);
    SearchTopicTagModelBuilder item(SearchTopicTag item);
}
