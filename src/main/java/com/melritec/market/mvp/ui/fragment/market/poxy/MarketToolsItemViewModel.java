/*
 * Epoxy model that creates a MarketToolsItemView in code and feeds it a shortcut item, a language
 * type string, a night-mode flag and a click listener. Setters run Epoxy's mutation check and
 * return this; alias methods from the builder forward to them, and an OnModelClickListener is
 * wrapped into a plain View.OnClickListener. Epoxy builds the view, calls one of the two bind
 * methods and then handlePostBind, which invokes the bound listener and asks the view to refresh.
 * unbind notifies its listener and clears the view's click listener, and equals and hashCode see
 * listeners only as null or not.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing GeneratedModel makes Epoxy's view holder call handlePreBind and handlePostBind
 * around bind, which is where the view refresh happens.
 */
public class MarketToolsItemViewModel extends EpoxyModel<MarketToolsItemView> implements GeneratedModel<MarketToolsItemView>, MarketToolsItemViewModelBuilder {
    /**
     * Optional callbacks, each null until set and cleared by reset; equals and hashCode only check
     * whether each is null.
     */
    private OnModelBoundListener<MarketToolsItemViewModel, MarketToolsItemView> onModelBoundListener_EpoxyGeneratedModel;
    private OnModelUnboundListener<MarketToolsItemViewModel, MarketToolsItemView> onModelUnboundListener_EpoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MarketToolsItemViewModel, MarketToolsItemView> onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MarketToolsItemViewModel, MarketToolsItemView> onModelVisibilityChangedListener_EpoxyGeneratedModel;

    /**
     * Null until languageType or title is called and again after reset; compared with
     * String.equals when diffing.
     */
    @NotNull
    private String languageType;

    /**
     * Bit 1 is set when languageType is assigned; reset clears all bits.
     */
    private final BitSet assignedFlags = new BitSet(4);

    /**
     * Optional data whose own equals and hashCode decide whether the diffing bind re-sends it.
     */
    @Nullable
    private MarketShortCutItem marketShortCutItem = null;

    /**
     * Defaults to false, and reset restores false.
     */
    private boolean nightMode = false;

    /**
     * Holds either a caller's View.OnClickListener or a wrapper around an OnModelClickListener;
     * only null-ness counts in equals and diffing.
     */
    @Nullable
    private View.OnClickListener toolsClickListener = null;

    @Override
    public MarketToolsItemViewModel onBind(OnModelBoundListener<MarketToolsItemViewModel, MarketToolsItemView> listener) {
        // Every setter calls onMutation, Epoxy's check that the model may still change, before
        // writing its field.
        onMutation();
        this.onModelBoundListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists because buildView constructs the view directly, so asking for
        // one fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketToolsItemViewModel onUnbind(OnModelUnboundListener<MarketToolsItemViewModel, MarketToolsItemView> listener) {
        onMutation();
        this.onModelUnboundListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MarketToolsItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketToolsItemView view) {
        // The listener, if any, runs before the base EpoxyModel handling of the event.
        OnModelVisibilityChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener = this.onModelVisibilityChangedListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row: in a 3-column grid this returns 3, even though buildView gives the
        // view content width.
        return totalSpanCount;
    }

    @Override
    public MarketToolsItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, since getDefaultLayout cannot supply one.
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketToolsItemView view) {
        OnModelVisibilityStateChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener = this.onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MarketToolsItemViewModel reset() {
        // Every listener, attribute and flag goes back to its starting value before the base
        // reset, so a reused instance keeps nothing from before.
        onModelBoundListener_EpoxyGeneratedModel = null;
        onModelUnboundListener_EpoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_EpoxyGeneratedModel = null;
        onModelVisibilityChangedListener_EpoxyGeneratedModel = null;
        assignedFlags.clear();
        marketShortCutItem = null;
        languageType = null;
        nightMode = false;
        toolsClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public MarketToolsItemViewModel show() {
        // show, hide and spanSizeOverride only narrow the return type so chaining keeps this
        // model's setters in reach.
        super.show();
        return this;
    }

    @Override
    public MarketToolsItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketToolsItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Nullable
    public View.OnClickListener getToolsClickListener() {
        return toolsClickListener;
    }

    @Override
    public MarketToolsItemViewModel toolsClickListener(@Nullable View.OnClickListener toolsClickListener) {
        onMutation();
        // Stores the plain listener as given, without wrapping.
        this.toolsClickListener = toolsClickListener;
        return this;
    }

    @Override
    public MarketToolsItemViewModel toolsClickListener(@Nullable OnModelClickListener<MarketToolsItemViewModel, MarketToolsItemView> clickListener) {
        onMutation();
        // A null model listener clears the field instead of wrapping null.
        if (clickListener == null) {
            this.toolsClickListener = null;
            return this;
        }
        // The wrapper turns the model-aware callback into a View.OnClickListener, so both
        // overloads fill the same field and the view only ever receives a View.OnClickListener.
        this.toolsClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        return this;
    }

    @Override
    public void unbind(MarketToolsItemView view) {
        // The base unbind runs first, then the unbound listener, and finally the view's click
        // listener is set to null so a recycled view keeps no listener from this model.
        super.unbind(view);
        OnModelUnboundListener<MarketToolsItemViewModel, MarketToolsItemView> listener = this.onModelUnboundListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setToolsClickListener(null);
    }

    // Builder entry points delegating to the EpoxyModel id overloads.
    @Override
    public MarketToolsItemViewModelBuilder ids(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public MarketToolsItemViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketToolsItemViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence[] keys) {
        return id(key1, keys);
    }

    @Override
    public MarketToolsItemViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public boolean equals(Object o) {
        // Base equality must hold; the item and language compare with equals (null matching only
        // null), night mode by value and listeners by null-ness. Example: two models with the same
        // item, the same language string and night mode on, but different non-null click
        // listeners, are equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketToolsItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketToolsItemViewModel that = (MarketToolsItemViewModel) o;
        if ((onModelBoundListener_EpoxyGeneratedModel == null) != (that.onModelBoundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_EpoxyGeneratedModel == null) != (that.onModelUnboundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if (marketShortCutItem != null ? !marketShortCutItem.equals(that.marketShortCutItem) : that.marketShortCutItem != null) {
            return false;
        }
        if (languageType != null ? !languageType.equals(that.languageType) : that.languageType != null) {
            return false;
        }
        if (nightMode != that.nightMode) {
            return false;
        }
        return (toolsClickListener == null) == (that.toolsClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: listeners and night mode each add 1 or 0
        // after the running value is multiplied by 31, and the item and language add their own
        // hash codes or 0 for null.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (marketShortCutItem != null ? marketShortCutItem.hashCode() : 0);
        result = 31 * result + (languageType != null ? languageType.hashCode() : 0);
        result = 31 * result + (nightMode ? 1 : 0);
        result = 31 * result + (toolsClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketToolsItemView view) {
        // A full bind sends all four attributes after the base bind, in the order item, language,
        // night mode, click listener; the refresh follows later in handlePostBind.
        super.bind(view);
        view.setMarketShortCutItem(marketShortCutItem);
        view.setLanguageType(languageType);
        view.setNightMode(nightMode);
        view.setToolsClickListener(toolsClickListener);
    }

    @Override
    public MarketToolsItemViewModelBuilder longId(long id) {
        // id(long) returns this model, which also satisfies the builder return type.
        return id(id);
    }

    // Only pushes the attributes that differ from the previously bound model.
    @Override
    public void bind(MarketToolsItemView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another class leaves nothing to compare, so everything is bound
        // afresh.
        if (!(previouslyBoundModel instanceof MarketToolsItemViewModel)) {
            bind(view);
            return;
        }
        MarketToolsItemViewModel that = (MarketToolsItemViewModel) previouslyBoundModel;
        // The base bind still runs on this path, before any per-attribute checks.
        super.bind(view);
        // The item is re-sent whenever the two differ, including when exactly one of them is null.
        if (marketShortCutItem != null ? !marketShortCutItem.equals(that.marketShortCutItem) : that.marketShortCutItem != null) {
            view.setMarketShortCutItem(marketShortCutItem);
        }
        if (languageType != null ? !languageType.equals(that.languageType) : that.languageType != null) {
            view.setLanguageType(languageType);
        }
        // Night mode is re-sent only when the flag differs from the previous model's.
        if (nightMode != that.nightMode) {
            view.setNightMode(nightMode);
        }
        // Only a switch between null and non-null re-sends the listener; a different non-null
        // listener is not pushed here.
        if ((toolsClickListener == null) != (that.toolsClickListener == null)) {
            view.setToolsClickListener(toolsClickListener);
        }
    }

    @Override
    public MarketToolsItemViewModelBuilder longIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public MarketToolsItemView buildView(ViewGroup parent) {
        MarketToolsItemView view = new MarketToolsItemView(parent.getContext());
        // Built from the parent's context with MarginLayoutParams that wrap content in both
        // directions.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public MarketToolsItemViewModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // Routes the builder name to spanSizeOverride, keeping this model as the return value.
        return spanSizeOverride(callback);
    }

    @Override
    public void handlePostBind(MarketToolsItemView view, int position) {
        // Epoxy calls this after either bind method, so the bound listener runs first and
        // refreshViews then runs once after the attribute setters, whether all of them or only the
        // changed ones were called.
        OnModelBoundListener<MarketToolsItemViewModel, MarketToolsItemView> listener = this.onModelBoundListener_EpoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        view.refreshViews();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketToolsItemView view, int position) {}

    @Override
    public MarketToolsItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketToolsItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketToolsItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketToolsItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketToolsItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MarketToolsItemViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketToolsItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketToolsItemViewModel languageType(@NotNull String languageType) {
        // Records bit 1, then runs the mutation check and stores the string; title forwards here
        // as well.
        assignedFlags.set(1);
        onMutation();
        this.languageType = languageType;
        return this;
    }

    @Override
    public String toString() {
        // Lists the four attributes, then appends the base model's own description.
        return "MarketToolsItemViewModel_{marketShortCutItem_MarketShortCutItem=" + marketShortCutItem + ", languageType_String=" + languageType
                + ", nightMode_Boolean=" + nightMode + ", toolsClickListener_OnClickListener=" + toolsClickListener + "}" + super.toString();
    }

    @NotNull
    public String getLanguageType() {
        // Returns null if no language string has been set since construction or the last reset.
        return languageType;
    }

    @Override
    public MarketToolsItemViewModel layout(@LayoutRes int layoutRes) {
        // Always throws, since the view is created in code and has no layout to swap.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Nullable
    public MarketShortCutItem getMarketShortCutItem() {
        return marketShortCutItem;
    }

    @Override
    public MarketToolsItemViewModel marketShortCutItem(@Nullable MarketShortCutItem marketShortCutItem) {
        // Unlike languageType, this setter sets no bit in assignedFlags; item forwards here.
        onMutation();
        this.marketShortCutItem = marketShortCutItem;
        return this;
    }

    @Override
    public MarketToolsItemViewModel nightMode(boolean nightMode) {
        // Writes the flag after the mutation check; the view receives it on the next bind.
        onMutation();
        this.nightMode = nightMode;
        return this;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public MarketToolsItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        // ids with a null array reaches the Number varargs id overload unchanged.
        return ids(ids);
    }

    @Override
    public MarketToolsItemViewModelBuilder idKey(@androidx.annotation.Nullable CharSequence key) {
        return stringId(key);
    }

    @Override
    public MarketToolsItemViewModelBuilder idKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return stringIds(key, otherKeys);
    }

    @Override
    public MarketToolsItemViewModelBuilder idKeyNumber(@androidx.annotation.Nullable CharSequence key, long value) {
        return stringIdWithSalt(key, value);
    }

    @Override
    public MarketToolsItemViewModelBuilder idNumber(long id) {
        return longId(id);
    }

    @Override
    public MarketToolsItemViewModelBuilder idNumberPair(long id1, long id2) {
        return longIdPair(id1, id2);
    }

    @Override
    public MarketToolsItemViewModel title(@NotNull String title) {
        // title writes languageType, so title and languageType set the same field and whichever is
        // called last wins.
        return languageType(title);
    }

    @Override
    public MarketToolsItemViewModel item(@Nullable MarketShortCutItem item) {
        // item stores into marketShortCutItem, so both names yield equal models for the same item.
        return marketShortCutItem(item);
    }

    @Override
    public MarketToolsItemViewModel bindListener(OnModelBoundListener<MarketToolsItemViewModel, MarketToolsItemView> listener) {
        return onBind(listener);
    }

    @Override
    public MarketToolsItemViewModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketToolsItemViewModel, MarketToolsItemView> visibilityStateChangedListener) {
        return onVisibilityStateChanged(visibilityStateChangedListener);
    }

    @Override
    public MarketToolsItemViewModel visibilityChangedListener(OnModelVisibilityChangedListener<MarketToolsItemViewModel, MarketToolsItemView> visibilityChangedListener) {
        return onVisibilityChanged(visibilityChangedListener);
    }

    @Override
    public MarketToolsItemViewModel shown(boolean show) {
        // shown forwards to show(boolean) and returns this model.
        return show(show);
    }

    @Override
    public MarketToolsItemViewModel onClickListener(@Nullable View.OnClickListener listener) {
        // onClickListener stores the plain listener unwrapped, exactly like toolsClickListener
        // with a View.OnClickListener.
        return toolsClickListener(listener);
    }

    @Override
    public MarketToolsItemViewModel unbindListener(OnModelUnboundListener<MarketToolsItemViewModel, MarketToolsItemView> listener) {
        // unbindListener sets the same callback as onUnbind, which unbind invokes before clearing
        // the view's click listener.
        return onUnbind(listener);
    }

    @Override
    public MarketToolsItemViewModel buildFinishedListener(@Nullable OnModelClickListener<MarketToolsItemViewModel, MarketToolsItemView> listener) {
        // buildFinishedListener goes through the OnModelClickListener overload, so the listener is
        // wrapped and null clears the click listener.
        return toolsClickListener(listener);
    }
}
