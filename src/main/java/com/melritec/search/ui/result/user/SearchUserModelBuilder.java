/*
 * Chained setter contract for SearchUserModel: each method returns the builder so calls can follow
 * one another inside Epoxy's model-building scope. SearchUserModel implements every method and
 * narrows the return type to itself.
 */
package com.melritec.search.ui.result.user;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.SearchUser;
import com.melritec.search.databinding.ItemSearchUserBinding;
import com.melritec.search.ui.adapter.BindingViewHolder;

@EpoxyBuildScope
public interface SearchUserModelBuilder {

    /**
     * These id overloads mirror EpoxyModel's; whichever one is used should give the same id for
     * the same user on every build, so diffing can match rows.
     */
    SearchUserModelBuilder id(@Nullable CharSequence key);

    SearchUserModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SearchUserModelBuilder id(@Nullable CharSequence key, long id);

    SearchUserModelBuilder id(long id);

    SearchUserModelBuilder id(long id, long id2);

    SearchUserModelBuilder id(@Nullable Number... otherIds);

    SearchUserModelBuilder keyWord(String keyword);

    SearchUserModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener parameters are typed to SearchUserModel and its binding holder, so callbacks
     * receive the concrete model and view binding.
     */
    SearchUserModelBuilder onBind(OnModelBoundListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback);

    SearchUserModelBuilder onUnbind(OnModelUnboundListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback);

    SearchUserModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback);

    SearchUserModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchUserModel, BindingViewHolder<ItemSearchUserBinding>> callback);

    SearchUserModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Position is stored on the model and compared in equals, so changing it makes Epoxy rebind
     * the row.
     */
    SearchUserModelBuilder position(int position);

    /**
     * The two integer callbacks are compared with equals during diffing, so passing a new lambda
     * instance on each build makes the row count as changed.
     */
    SearchUserModelBuilder itemClickListenner(BaseCallbacks.ValueCallback2<Integer> c);

    SearchUserModelBuilder visivilityChangeed(BaseCallbacks.ValueCallback2<Integer> c);

    SearchUserModelBuilder item(SearchUser searchUser);

}
