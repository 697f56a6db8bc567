package com.melritec.libcomment.ui.view;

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
import com.melritec.libcomment.R;
import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link PostFeature7x24BoxViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface PostFeature7x24BoxModelBuilder {
    PostFeature7x24BoxModelBuilder set7x24Data(@Nullable ArrayList<Article> article7x24List);

    PostFeature7x24BoxModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    PostFeature7x24BoxModelBuilder id(long id);

    PostFeature7x24BoxModelBuilder id(long id1, long id2);

    PostFeature7x24BoxModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    PostFeature7x24BoxModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    PostFeature7x24BoxModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    PostFeature7x24BoxModelBuilder id(@androidx.annotation.Nullable Number... ids);

    PostFeature7x24BoxModelBuilder layout(@LayoutRes int layoutRes);

    PostFeature7x24BoxModelBuilder onBind(OnModelBoundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder onUnbind(OnModelUnboundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    PostFeature7x24BoxModelBuilder withId(long id);

    PostFeature7x24BoxModelBuilder withId(long id1, long id2);

    PostFeature7x24BoxModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    PostFeature7x24BoxModelBuilder withLayout(@LayoutRes int layoutRes);
}
