package com.melritec.libcomment.uilib;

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
import listener.ModelController;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ArticleDetailShareItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ArticleDetailShareItemModelBuilder {
    ArticleDetailShareItemModelBuilder onUnbind(OnModelVisibilityChangedListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener);

    ArticleDetailShareItemModelBuilder onBind(OnModelVisibilityStateChangedListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener);

    ArticleDetailShareItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ArticleDetailShareItemModelBuilder id(long id);

    ArticleDetailShareItemModelBuilder id(long id1, long id2);

    ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ArticleDetailShareItemModelBuilder layout(@LayoutRes int layoutRes);

    ArticleDetailShareItemModelBuilder onVisibilityStateChanged(OnModelBoundListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener);

    ArticleDetailShareItemModelBuilder onVisibilityChanged(OnModelUnboundListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener);

    ArticleDetailShareItemModelBuilder addTo(@Nullable ModelController listener);
}
