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
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CommentStockPostsMasterSpeakerViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface CommentStockPostsMasterSpeakerViewModelBuilder {
    CommentStockPostsMasterSpeakerViewModelBuilder onBind(OnModelBoundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder onUnbind(OnModelUnboundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder id(long id);

    CommentStockPostsMasterSpeakerViewModelBuilder id(long id1, long id2);

    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    CommentStockPostsMasterSpeakerViewModelBuilder layout(@LayoutRes int layoutRes);

    CommentStockPostsMasterSpeakerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CommentStockPostsMasterSpeakerViewModelBuilder counterId(@Nullable String counterId);

    CommentStockPostsMasterSpeakerViewModelBuilder speakerUsers(@Nullable StockKeySpeakerUsersWrapper stockKeySpeakerUsersWrapper);
}
