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
import com.melritec.libcomment.entity.SearchArticle;
import java.util.BitSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ProfileSearchArticlesViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ProfileSearchArticlesModelBuilder {
    ProfileSearchArticlesModelBuilder onBind(OnModelBoundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener);

    ProfileSearchArticlesModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ProfileSearchArticlesModelBuilder onUnbind(OnModelUnboundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener);

    ProfileSearchArticlesModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener);

    ProfileSearchArticlesModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener);

    ProfileSearchArticlesModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ProfileSearchArticlesModelBuilder id(long id);

    ProfileSearchArticlesModelBuilder id(long id1, long id2);

    ProfileSearchArticlesModelBuilder showLoading(boolean read);

    ProfileSearchArticlesModelBuilder onClick(@Nullable Function1<? super SearchArticle, Unit> callback);

    ProfileSearchArticlesModelBuilder key(@NotNull String keyWord);

    ProfileSearchArticlesModelBuilder article(@NotNull SearchArticle item);

    ProfileSearchArticlesModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ProfileSearchArticlesModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    ProfileSearchArticlesModelBuilder id(@androidx.annotation.Nullable Number... key);

    ProfileSearchArticlesModelBuilder layout(@LayoutRes int arg0);
}
