/*
 * Describes one full-width list row that shows a stock list through a TopicActivitySharelistView,
 * together with an inAgg flag and a top margin. Chainable setters, each calling onMutation()
 * first, fill the nullable StockListInfo, the flag, the margin and up to four optional listeners.
 * bind pushes sharelistData, inAgg and marginTop to the view in that order, and handlePostBind
 * then notifies the bound listener and calls view.render(). equals and hashCode compare the data
 * by value but the listeners only by whether they are set, so they decide when a list change leads
 * to a rebind. reset() restores the constructor state.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class TopicActivitySharelistViewModel extends EpoxyModel<TopicActivitySharelistView> implements GeneratedModel<TopicActivitySharelistView>, TopicActivitySharelistViewModelBuilder {
    /**
     * Optional callbacks used by handlePostBind, unbind, onVisibilityStateChanged and
     * onVisibilityChanged in that order; each is null until set and reset() nulls it again.
     */
    private OnModelBoundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> bindListener;
    private OnModelUnboundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> detachListener;
    private OnModelVisibilityStateChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> visibilityChangedListener;
    @Nullable
    private StockListInfo sharelistData;
    /**
     * Plain values default to false and 0; equals compares them directly, and bind passes them to
     * the view alongside sharelistData.
     */
    private boolean inAgg;
    private int marginTop;

    /**
     * Starts with no stock list, inAgg false and marginTop 0, matching what reset() restores.
     */
    public TopicActivitySharelistViewModel() {
        sharelistData = null;
        inAgg = false;
        marginTop = 0;
    }

    /**
     * Passes all four measurements to the listener in the same order before the superclass sees
     * them; a null listener is skipped.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, TopicActivitySharelistView view) {
        OnModelVisibilityChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener = visibilityChangedListener;
        if(listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Layout used for this row unless layout(int) or withLayout replaced it.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_activity_sharelist;
    }

    @Override
    public TopicActivitySharelistViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> visibilityStateChangedListener) {
        // As in every setter here, onMutation() is called before the field is written.
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * The listener, if set, runs before EpoxyModel's own handling, with this model as its first
     * argument.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicActivitySharelistView view) {
        OnModelVisibilityStateChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener = visibilityStateListener;
        if(listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Clears listeners and data, including inAgg and marginTop, before super.reset(), so a reused
     * model carries nothing from its earlier use.
     */
    @Override
    public TopicActivitySharelistViewModel reset() {
        bindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        sharelistData = null;
        inAgg = false;
        marginTop = 0;
        super.reset();
        return this;
    }
    /**
     * Always takes the whole width of a grid: with totalSpanCount 2 it returns 2, whatever
     * position and itemCount are.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
    @Nullable
    public StockListInfo getSharelistData() {
        return sharelistData;
    }

    /**
     * Writes sharelistData, the value getSharelistData returns and bind hands to setSharelistData.
     */
    @Override
    public TopicActivitySharelistViewModel setStockListInfo(@Nullable StockListInfo sharelistData) {
        onMutation();
        this.sharelistData = sharelistData;
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel show() {
        super.show();
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The listener hears of the unbind only after EpoxyModel has finished its own unbind step.
     */
    @Override
    public void unbind(TopicActivitySharelistView view) {
        super.unbind(view);
        OnModelUnboundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener = detachListener;
        if(listener != null) {
            listener.onModelUnbound(this, view);
        }
    }
    /**
     * The with* methods forward to the matching id, layout or spanSizeOverride overload and return
     * the same model typed as the builder interface.
     */
    @Override
    public TopicActivitySharelistViewModelBuilder withIds(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }
    @Override
    public TopicActivitySharelistViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }
    @Override
    public TopicActivitySharelistViewModelBuilder withIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }
    @Override
    public TopicActivitySharelistViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * Listeners count only by presence, so a new listener object alone never makes the row rebind.
     * sharelistData uses its own equals, with null matching only null, while inAgg and marginTop
     * must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicActivitySharelistViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicActivitySharelistViewModel that = (TopicActivitySharelistViewModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (sharelistData != null ? !sharelistData.equals(that.sharelistData) : that.sharelistData != null) {
            return false;
        }
        if (inAgg != that.inAgg) {
            return false;
        }
        if (marginTop != that.marginTop) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same facts equals checks into one int so equal models hash alike. Example: with
     * super.hashCode() equal to h, no listeners, sharelistData null, inAgg true and marginTop 16,
     * the result is h*31^7 + 47, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (sharelistData != null ? sharelistData.hashCode() : 0);
        result = 31 * result + (inAgg ? 1 : 0);
        result = 31 * result + marginTop;
        return result;
    }
    @Override
    public TopicActivitySharelistViewModelBuilder withId(long id) {
        return id(id);
    }

    /**
     * Full bind: always pushes all three values, stock list first, then inAgg, then marginTop.
     */
    @Override
    public void bind(TopicActivitySharelistView view) {
        super.bind(view);
        view.setSharelistData(sharelistData);
        view.setInAgg(inAgg);
        view.setMarginTop(marginTop);
    }

    /**
     * Partial bind for a view that still shows previousModel. A previous model of another class
     * falls back to the full bind; otherwise only changed values are pushed, in the same order.
     * Example: if only marginTop went from 0 to 8, setMarginTop is the only setter called.
     */
    @Override
    public void bind(TopicActivitySharelistView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicActivitySharelistViewModel)) {
            bind(view);
            return;
        }

        TopicActivitySharelistViewModel that = (TopicActivitySharelistViewModel) previousModel;

        super.bind(view);
        if (sharelistData != null ? !sharelistData.equals(that.sharelistData) : that.sharelistData != null) {
            view.setSharelistData(sharelistData);
        }
        if (inAgg != that.inAgg) {
            view.setInAgg(inAgg);
        }
        if (marginTop != that.marginTop) {
            view.setMarginTop(marginTop);
        }
    }
    @Override
    public TopicActivitySharelistViewModelBuilder withId(long id, long otherId) {
        return id(id, otherId);
    }

    /**
     * Runs after bind has pushed the values, so both the listener and view.render() see the new
     * data; the listener is called first.
     */
    @Override
    public void handlePostBind(TopicActivitySharelistView view, int position) {
        OnModelBoundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener = bindListener;
        if(listener != null) {
            listener.onModelBound(this, view, position);
        }
        view.render();
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicActivitySharelistView view, int
            position) {
    }
    @Override
    public TopicActivitySharelistViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }
    @Override
    public TopicActivitySharelistViewModelBuilder withLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public TopicActivitySharelistViewModel hide() {
        super.hide();
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel id(long id, long otherId) {
        super.id(id, otherId);
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public TopicActivitySharelistViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Writes inAgg, the same flag that isInAgg reads and bind passes to setInAgg.
     */
    @Override
    public TopicActivitySharelistViewModel setStockTagClickEnable(boolean inAgg) {
        onMutation();
        this.inAgg = inAgg;
        return this;
    }

    public boolean isInAgg() {
        return inAgg;
    }
    /**
     * Lists the three data values, then appends EpoxyModel's own description.
     */
    @Override
    public String toString() {
        return "TopicActivitySharelistViewModel_{" +
                "sharelistData_StockListInfo=" + sharelistData +
                ", inAgg_Boolean=" + inAgg +
                ", marginTop_Int=" + marginTop +
                "}" + super.toString();
    }
    @Override
    public TopicActivitySharelistViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Stored as given with no range check, and bind passes it unchanged to the view; a new value
     * on its own is enough to make the model unequal and trigger a partial bind.
     */
    @Override
    public TopicActivitySharelistViewModel setMarginTop(int marginTop) {
        onMutation();
        this.marginTop = marginTop;
        return this;
    }

    /**
     * Because equals only checks whether a listener is set, adding one where none was makes the
     * model differ from its previous version, but replacing one with another does not.
     */
    @Override
    public TopicActivitySharelistViewModel setOnBindListener(OnModelBoundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public TopicActivitySharelistViewModel setOnUnbindListener(OnModelUnboundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> unbindListener) {
        onMutation();
        this.detachListener = unbindListener;
        return this;
    }

    @Override
    public TopicActivitySharelistViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }
}
