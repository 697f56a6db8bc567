/*
 * Lists the chainable calls for a ShareListDetailStockBmpViewModel. Every method returns the
 * builder, so ids, bind and visibility listeners, the bitmap flag and span callbacks can be strung
 * together in one expression. Its method names differ from the other builders in this package,
 * with onBind, idLong and similar in place of setOnBindListener, longId and the rest.
 */
package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Chainable setters for {@link ShareListDetailStockBmpViewModel}.
 */
@EpoxyBuildScope
public interface ShareListDetailStockBmpViewModelBuilder {

    /**
     * Each id method takes a different key shape: numbers, a char sequence alone, with more char
     * sequences, with a long, one long, or two longs.
     */
    ShareListDetailStockBmpViewModelBuilder idNumbers(@Nullable Number... ids);

    ShareListDetailStockBmpViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onBind);

    ShareListDetailStockBmpViewModelBuilder idCharSequence(@Nullable CharSequence key);

    ShareListDetailStockBmpViewModelBuilder idCharSequenceVarargs(@Nullable CharSequence key, @Nullable CharSequence ...keys);

    ShareListDetailStockBmpViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long firstSubKey);

    /**
     * Here the method name matches its parameter type, an OnModelVisibilityStateChangedListener.
     */
    ShareListDetailStockBmpViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onVisibilityChanged);

    /**
     * Takes the OnModelVisibilityChangedListener, the listener type that gets sizes and
     * percentages.
     */
    ShareListDetailStockBmpViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onVisibilityStateChanged);

    /**
     * Takes a single boolean named isHeroFlex, passed as given.
     */
    ShareListDetailStockBmpViewModelBuilder setBitmapVisible(boolean isHeroFlex);

    ShareListDetailStockBmpViewModelBuilder onUnbind(OnModelUnboundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onUnbind);

    ShareListDetailStockBmpViewModelBuilder idLong(long id);

    ShareListDetailStockBmpViewModelBuilder idLongLong(long firstSubKey, long secondSubKey);

    /**
     * Accepts null for the span override callback.
     */
    ShareListDetailStockBmpViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Takes the same nullable SpanSizeOverrideCallback type as spanSizeOverride, under the
     * parameter name protocol.
     */
    ShareListDetailStockBmpViewModelBuilder addCallbacks(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback protocol);
}
