/*
 * Describes one full-width row in an Epoxy list that shows a CollectionInfo item next to a search
 * keyword. Callers chain setKeyword, setCollection and setCollectionClickListener, and Epoxy later
 * builds a ProfileSearchCollectionView in code and binds the stored values to it. Equality and
 * hash cover the keyword and the item, but for each listener and the callback they check only
 * whether it is set. The partial bind relies on that comparison to push just the values that
 * changed since the previous model. Setters call onMutation before writing, and reset returns
 * every field to its unset state so the model can be reused.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProfileSearchCollectionViewModel extends EpoxyModel<ProfileSearchCollectionView> implements com.airbnb.epoxy.GeneratedModel<ProfileSearchCollectionView>, ProfileSearchCollectionViewModelBuilder {
    /**
     * The four lifecycle listeners are optional and stay null until set. Each one is invoked only
     * from its matching hook: handlePostBind, unbind, onVisibilityStateChanged or
     * onVisibilityChanged.
     */
    private com.airbnb.epoxy.OnModelBoundListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> onUnbindListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> onVisibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> onVisibilityChangedListener;
    // Bit 0: keyWord set, bit 1: item set
    private final BitSet assignedBits = new BitSet(3);
    @NotNull
    private String keyWord;
    @NotNull
    private CollectionInfo item;
    @Nullable
    private Function1<? super CollectionInfo, Unit> callback = null;

    /**
     * Left empty, so no work is done on the view before bind runs.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ProfileSearchCollectionView view, final int position) {
    }

    /**
     * Takes every span of the row, so in a grid of 3 spans this model returns 3 and fills the
     * whole width.
     */
    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        return totalSpanCount;
    }

    /**
     * A zero view type leaves Epoxy to derive one from the model class, since this model has no
     * layout resource to use instead.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Like every setter here, this calls onMutation first so Epoxy can refuse the change once the
     * model has been added to a controller. It then stores the listener and returns this for
     * chaining.
     */
    @Override
    public ProfileSearchCollectionViewModel setBindListener(final com.airbnb.epoxy.OnModelBoundListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel setUnbindListener(final com.airbnb.epoxy.OnModelUnboundListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel setVisibilityStateChangedListener(final com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel setVisibilityChangedListener(final com.airbnb.epoxy.OnModelVisibilityChangedListener<ProfileSearchCollectionViewModel, ProfileSearchCollectionView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Calls the listener first and then the base class. The listener gets this model and the view
     * along with the visible percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final ProfileSearchCollectionView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final ProfileSearchCollectionView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Clears the listeners, the assigned bits, both values and the callback before the base reset,
     * so a reused model starts with nothing set.
     */
    @Override
    public ProfileSearchCollectionViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedBits.clear();
        keyWord = null;
        item = null;
        callback = null;
        super.reset();
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel spanSizeOverride(@androidx.annotation.Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Runs the unbind listener, then sets the view's callback to null so a recycled view does not
     * keep calling this model's handler.
     */
    @Override
    public void unbind(final ProfileSearchCollectionView view) {
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setCallback(null);
    }

    /**
     * Each id helper forwards to the matching id overload. Epoxy uses the resulting id to match
     * this model across list rebuilds.
     */
    @Override
    public ProfileSearchCollectionViewModelBuilder idNumbers(@androidx.annotation.Nullable final Number[] id) {
        return id(id);
    }

    @Override
    public ProfileSearchCollectionViewModelBuilder idCharSequence(@androidx.annotation.Nullable final CharSequence id) {
        return id(id);
    }

    @Override
    public ProfileSearchCollectionViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable final CharSequence idPart1, @androidx.annotation.Nullable final CharSequence[] idOtherParts) {
        return id(idPart1, idOtherParts);
    }

    @Override
    public ProfileSearchCollectionViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable final CharSequence idPart1, final long idPart2) {
        return id(idPart1, idPart2);
    }

    /**
     * Two models are equal only if the base fields such as the id match, the keyword and item are
     * equal, and each listener and the callback are either set on both or on neither. Putting a
     * different lambda in the same slot does not make the models differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileSearchCollectionViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ProfileSearchCollectionViewModel that = (ProfileSearchCollectionViewModel)o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((keyWord != null) ? (!keyWord.equals(that.keyWord)) : (that.keyWord != null)) {
            return false;
        }
        if ((item != null) ? (!item.equals(that.item)) : (that.item != null)) {
            return false;
        }
        return !((callback == null) != (that.callback == null));
    }

    /**
     * Mirrors equals. Each listener and the callback adds 1 when set and 0 when not, and each step
     * first multiplies the running result by 31. So a model with only the bind listener set hashes
     * differently from one with only the unbind listener set.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((onBindListener != null) ? 1 : 0);
        result = 31 * result + ((onUnbindListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
        result = 31 * result + ((keyWord != null) ? keyWord.hashCode() : 0);
        result = 31 * result + ((item != null) ? item.hashCode() : 0);
        result = 31 * result + ((callback == null) ? 0 : 1);
        return result;
    }

    /**
     * A full bind pushes all three values to the view. The view's refresh runs afterwards in
     * handlePostBind, once every setter has been applied.
     */
    @Override
    public void bind(final ProfileSearchCollectionView view) {
        super.bind(view);
        view.setKeyWord(keyWord);
        view.setCallback(callback);
        view.setItem(item);
    }

    @Override
    public ProfileSearchCollectionViewModelBuilder idLong(final long id) {
        return id(id);
    }

    /**
     * Used when a view that last showed previousModel is bound again. If the previous model is
     * another type, everything is bound. Otherwise the keyword or item is set again only when it
     * differs by equals. The callback is set again only when it changes between present and
     * absent, so one non-null callback replacing another is not pushed here.
     */
    @Override
    public void bind(final ProfileSearchCollectionView view, final EpoxyModel previousModel) {
        if (!(previousModel instanceof ProfileSearchCollectionViewModel)) {
            bind(view);
            return;
        }
        final ProfileSearchCollectionViewModel that = (ProfileSearchCollectionViewModel)previousModel;
        super.bind(view);
        if ((keyWord != null) ? (!keyWord.equals(that.keyWord)) : (that.keyWord != null)) {
            view.setKeyWord(keyWord);
        }
        if ((callback == null) != (that.callback == null)) {
            view.setCallback(callback);
        }
        if ((item != null) ? (!item.equals(that.item)) : (that.item != null)) {
            view.setItem(item);
        }
    }

    @Override
    public ProfileSearchCollectionViewModelBuilder idLongLong(final long idPart1, final long idPart2) {
        return id(idPart1, idPart2);
    }

    /**
     * Creates the view in code from the parent's context, with width MATCH_PARENT (-1) and height
     * WRAP_CONTENT (-2). This is why the layout-resource methods at the end always throw.
     */
    @Override
    public ProfileSearchCollectionView buildView(final ViewGroup parent) {
        final ProfileSearchCollectionView v = new ProfileSearchCollectionView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Alias for spanSizeOverride. A callback supplied here can replace the full-width span that
     * getSpanSize returns.
     */
    @Override
    public ProfileSearchCollectionViewModelBuilder layoutStyle(@androidx.annotation.Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Stores the click callback. Unlike setCollection and setKeyword, it marks no assigned bit.
     */
    @Override
    public ProfileSearchCollectionViewModel setCollectionClickListener(@Nullable final Function1<? super CollectionInfo, Unit> listener) {
        onMutation();
        this.callback = listener;
        return this;
    }

    @Nullable
    public Function1<? super CollectionInfo, Unit> getCallback() {
        return callback;
    }

    /**
     * Runs after bind. It notifies the bind listener with the adapter position and then calls
     * refresh on the view, which by then already holds the keyword, item and callback.
     */
    @Override
    public void handlePostBind(final ProfileSearchCollectionView view, final int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        view.refresh();
    }

    @Override
    public ProfileSearchCollectionViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel id(@androidx.annotation.Nullable final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel id(@androidx.annotation.Nullable final CharSequence key1, final long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public ProfileSearchCollectionViewModel id(@androidx.annotation.Nullable final CharSequence key1, @androidx.annotation.Nullable final CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * Lists the keyword and item followed by the base class's string. The listeners and the
     * callback are left out.
     */
    @Override
    public String toString() {
        return "ProfileSearchCollectionViewModel_{" +
                "keyWord_String=" + keyWord +
                ", item_CollectionInfo=" + item +
                "}" + super.toString();
    }

    @Override
    public ProfileSearchCollectionViewModel id(@androidx.annotation.Nullable final Number... key) {
        super.id(key);
        return this;
    }

    @NotNull
    public CollectionInfo getItem() {
        return item;
    }

    /**
     * Marks bit 1, then stores the item after onMutation. getItem returns this same reference.
     */
    @Override
    public ProfileSearchCollectionViewModel setCollection(@NotNull final CollectionInfo collectionInfo) {
        this.assignedBits.set(1);
        onMutation();
        this.item = collectionInfo;
        return this;
    }

    /**
     * Marks bit 0, then stores the keyword after onMutation. Bind passes it to the view's
     * setKeyWord.
     */
    @Override
    public ProfileSearchCollectionViewModel setKeyword(@NotNull final String keyword) {
        this.assignedBits.set(0);
        onMutation();
        this.keyWord = keyword;
        return this;
    }

    @NotNull
    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Always throws, because buildView constructs the view directly and no layout resource exists.
     */
    @Override
    public ProfileSearchCollectionViewModel layout(@LayoutRes final int res) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
