/*
 * Chained setter interface that SearchShareModel implements, letting list-building code configure
 * a share-list row without naming the model class. Every method returns the builder so calls can
 * be chained; the attribute setters match the row's stored fields, and the set* methods are
 * aliases for Epoxy's id, layout and span-size options. EpoxyBuildScope marks it as a Kotlin DSL
 * scope, so inside a nested builder block the outer block's builder cannot be called implicitly.
 */
package com.melritec.search.ui.result.sharelist;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.search.databinding.ItemSearchSharelistBinding;

@EpoxyBuildScope
public interface SearchShareModelBuilder {

    /**
     * The parameter name item is reused by several setters below; each one sets the attribute its
     * method is named after.
     */
    SearchShareModelBuilder item(StockListInfo item);

    SearchShareModelBuilder keyWord(String item);

    SearchShareModelBuilder visivilityChangeed(BaseCallbacks.ValueCallback2<Integer> item);

    SearchShareModelBuilder itemClickListenner(BaseCallbacks.ValueCallback2<Integer> item);

    /**
     * Declared as varargs here; SearchShareModel implements it with an array parameter, which Java
     * treats as the same signature, and forwards to id(Number...).
     */
    SearchShareModelBuilder setNumbers(@Nullable Number... value);

    SearchShareModelBuilder setModelBoundListener(OnModelBoundListener<SearchShareModel, com.melritec.search.ui.adapter.BindingViewHolder<ItemSearchSharelistBinding>> listener);

    SearchShareModelBuilder setText(@Nullable CharSequence text);

    SearchShareModelBuilder setTextArray(@Nullable CharSequence text,
            @Nullable CharSequence... formatArgs);

    SearchShareModelBuilder setTextWithId(@Nullable CharSequence text, long uniqueIdentifier);

    SearchShareModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<SearchShareModel, com.melritec.search.ui.adapter.BindingViewHolder<ItemSearchSharelistBinding>> listener);

    SearchShareModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<SearchShareModel, com.melritec.search.ui.adapter.BindingViewHolder<ItemSearchSharelistBinding>> visibilityChangedListener);

    SearchShareModelBuilder nightMode(boolean nightMode);

    SearchShareModelBuilder setModelUnboundListener(OnModelUnboundListener<SearchShareModel, com.melritec.search.ui.adapter.BindingViewHolder<ItemSearchSharelistBinding>> listener);

    SearchShareModelBuilder setId(long id);

    SearchShareModelBuilder setIds(long id,
            long id2);

    SearchShareModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SearchShareModelBuilder setLayout(@LayoutRes int layoutRes);

    SearchShareModelBuilder position(int position);

}
