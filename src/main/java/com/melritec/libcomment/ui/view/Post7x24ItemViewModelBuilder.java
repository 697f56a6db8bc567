package com.melritec.libcomment.ui.view;

import android.view.View;
import android.view.ViewGroup;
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
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link Post7x24ItemViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface Post7x24ItemViewModelBuilder {
    Post7x24ItemViewModelBuilder article(@Nullable Article article);

    Post7x24ItemViewModelBuilder position(int position);

    Post7x24ItemViewModelBuilder setShowAvatar(boolean showAvatar);

    Post7x24ItemViewModelBuilder setExpanded(boolean expanded);

    Post7x24ItemViewModelBuilder setItemClickListener(@Nullable View.OnClickListener itemClickListener);

    Post7x24ItemViewModelBuilder setOnModelItemClickListener(@Nullable OnModelClickListener<Post7x24ItemViewModel_, Post7x24ItemView> itemClickListener);

    Post7x24ItemViewModelBuilder setListener(@Nullable VisibilityListener listener);

    Post7x24ItemViewModelBuilder layout(@LayoutRes int res);

    Post7x24ItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    Post7x24ItemViewModelBuilder id(long id);

    Post7x24ItemViewModelBuilder id(long id1, long id2);

    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    Post7x24ItemViewModelBuilder onBind(OnModelBoundListener<Post7x24ItemViewModel_, Post7x24ItemView> listener);

    Post7x24ItemViewModelBuilder onUnbind(OnModelUnboundListener<Post7x24ItemViewModel_, Post7x24ItemView> listener);

    Post7x24ItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> listener);

    Post7x24ItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> listener);
}
