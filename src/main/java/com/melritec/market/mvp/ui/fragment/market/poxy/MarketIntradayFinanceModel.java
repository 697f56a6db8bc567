/*
 * Holds the data for one intraday-finance row of an Epoxy list: three nullable title strings plus
 * four optional listeners, handed to a MarketIntradedayFinancePoxy view when Epoxy binds it.
 * Setters call onMutation before writing and return this so they chain, and the builder aliases at
 * the bottom forward to the id, layout, span and listener methods. On a rebind, the previous-model
 * overload pushes only the titles that changed, then handlePostBind fires the bound listener and
 * calls bindTitles on the view. equals and hashCode compare titles by value but listeners only by
 * presence, and that is what Epoxy's diffing sees.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;

import org.jetbrains.annotations.Nullable;

public class MarketIntradayFinanceModel extends EpoxyModel<MarketIntradedayFinancePoxy>
        implements GeneratedModel<MarketIntradedayFinancePoxy>, MarketIntradedayFinancePoxyModelBuilder {
    /**
     * Bound listener, invoked from handlePostBind after each bind with this model, the view and
     * the adapter position.
     */
    private OnModelBoundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> clickListener;
    /**
     * Unbound listener, invoked from unbind after the superclass has released the view.
     */
    private OnModelUnboundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> visibilityListener;
    /**
     * Receives Epoxy visibility-state changes and is called before the superclass handles the same
     * state.
     */
    private OnModelVisibilityStateChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> visibilityChangedListener;
    /**
     * Receives visible-percentage and visible-pixel updates and is called before the superclass
     * handles them.
     */
    private OnModelVisibilityChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> scrollListener;
    /**
     * All three titles start null; bind passes them to the view, and bindTitles runs afterwards in
     * handlePostBind.
     */
    @Nullable
    private String titleName1 = null;
    @Nullable
    private String titleName2 = null;
    @Nullable
    private String titleName3 = null;

    public MarketIntradayFinanceModel show() {
        super.show();
        return this;
    }

    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.market_epoxy_view_intraday_finance;
    }

    public MarketIntradayFinanceModel show(boolean show) {
        super.show(show);
        return this;
    }

    public MarketIntradayFinanceModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Setter names differ from field names: setTabTitle writes titleName1, setTabCode writes
     * titleName2 and setMarketName writes titleName3. onMutation runs first, so Epoxy can throw if
     * the model is changed after being added to a controller outside a build.
     */
    public MarketIntradayFinanceModel setTabTitle(@Nullable String titleName1) {
        this.onMutation();
        this.titleName1 = titleName1;
        return this;
    }

    public MarketIntradayFinanceModel setTabCode(@Nullable String titleName2) {
        this.onMutation();
        this.titleName2 = titleName2;
        return this;
    }

    public MarketIntradayFinanceModel setMarketName(@Nullable String titleName3) {
        this.onMutation();
        this.titleName3 = titleName3;
        return this;
    }

    /**
     * Always spans the full row: in a grid of 4 spans this returns 4, whatever the position or
     * item count. A callback set through spanSizeOverride is consulted by Epoxy in place of this
     * method.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Full bind: passes all three titles, nulls included, to the view every time, so nothing from
     * an earlier binding is skipped.
     */
    public void bind(MarketIntradedayFinancePoxy object) {
        super.bind(object);
        object.setTitleName2(this.titleName2);
        object.setTitleName1(this.titleName1);
        object.setTitleName3(this.titleName3);
    }

    /**
     * Partial bind, used when Epoxy updates a view already bound to an earlier model. A previous
     * model of another type gets a full bind; otherwise each title is sent only if it differs.
     */
    public void bind(MarketIntradedayFinancePoxy object, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketIntradayFinanceModel)) {
            this.bind(object);
        } else {
            MarketIntradayFinanceModel that = (MarketIntradayFinanceModel) previousModel;
            super.bind(object);
            // Per-title rule: if both are null, nothing is sent. If this is null and the previous
            // was "A", setTitleName2(null) is sent. If this is "B" and the previous was "A", "B"
            // is sent. Equal values are skipped.
            if (this.titleName2 != null) {
                if (!this.titleName2.equals(that.titleName2)) {
                    object.setTitleName2(this.titleName2);
                }
            } else if (that.titleName2 != null) {
                object.setTitleName2(this.titleName2);
            }

            if (this.titleName1 != null) {
                if (!this.titleName1.equals(that.titleName1)) {
                    object.setTitleName1(this.titleName1);
                }
            } else if (that.titleName1 != null) {
                object.setTitleName1(this.titleName1);
            }

            if (this.titleName3 != null) {
                if (!this.titleName3.equals(that.titleName3)) {
                    object.setTitleName3(this.titleName3);
                }
            } else if (that.titleName3 != null) {
                object.setTitleName3(this.titleName3);
            }

        }
    }

    public MarketIntradayFinanceModel clickListener(OnModelBoundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        this.onMutation();
        this.clickListener = listener;
        return this;
    }

    public MarketIntradayFinanceModel visibilityListener(OnModelUnboundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    public MarketIntradayFinanceModel visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    public MarketIntradayFinanceModel scrollListener(OnModelVisibilityChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        this.onMutation();
        this.scrollListener = listener;
        return this;
    }

    /**
     * Clears listeners and titles back to null before the superclass resets its own state, and
     * returns this for chaining.
     */
    public MarketIntradayFinanceModel reset() {
        this.clickListener = null;
        this.visibilityListener = null;
        this.visibilityChangedListener = null;
        this.scrollListener = null;
        this.titleName1 = null;
        this.titleName2 = null;
        this.titleName3 = null;
        super.reset();
        return this;
    }

    public MarketIntradayFinanceModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload delegates to EpoxyModel's id handling and returns this as the concrete
     * class, so a chain keeps access to the title setters.
     */
    public MarketIntradayFinanceModel id(long id) {
        super.id(id);
        return this;
    }

    public MarketIntradayFinanceModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public MarketIntradayFinanceModel id(@androidx.annotation.Nullable CharSequence title) {
        super.id(title);
        return this;
    }

    public MarketIntradayFinanceModel id(@androidx.annotation.Nullable CharSequence title, long id) {
        super.id(title, id);
        return this;
    }

    public MarketIntradayFinanceModel id(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles) {
        super.id(title, subtitles);
        return this;
    }

    public MarketIntradayFinanceModel id(@androidx.annotation.Nullable Number... values) {
        super.id(values);
        return this;
    }

    public MarketIntradayFinanceModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Debug text lists the three titles followed by the superclass's own description.
     */
    public String toString() {
        return "MarketIntradedayFinancePoxyModel_{titleName1_String=" + this.titleName1 + ", titleName2_String=" + this.titleName2 + ", titleName3_String=" + this.titleName3 + "}" + super.toString();
    }

    /**
     * No work is needed before bind; Epoxy calls this ahead of bind and handlePostBind after it.
     */
    public void handlePreBind(EpoxyViewHolder holder, MarketIntradedayFinancePoxy object, int position) {
    }

    /**
     * Runs after bind, so the listener sees the view with its titles already set but before
     * bindTitles has been called on it.
     */
    public void handlePostBind(MarketIntradedayFinancePoxy object, int position) {
        if (this.clickListener != null) {
            this.clickListener.onModelBound(this, object, position);
        }

        object.bindTitles();
    }

    /**
     * The listener is notified before super, so it sees each state change first.
     */
    public void onVisibilityStateChanged(int visibilityState, MarketIntradedayFinancePoxy object) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * super.unbind runs first; only then is the listener told which view was released.
     */
    public void unbind(MarketIntradedayFinancePoxy object) {
        super.unbind(object);
        if (this.visibilityListener != null) {
            this.visibilityListener.onModelUnbound(this, object);
        }

    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketIntradedayFinancePoxy object) {
        if (this.scrollListener != null) {
            this.scrollListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Builder-interface forms of layout, span override and the id overloads; each calls the
     * matching method and returns this.
     */
    public MarketIntradedayFinancePoxyModelBuilder withLayout(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    public MarketIntradedayFinancePoxyModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return this.spanSizeOverride(spanSizeOverride);
    }

    public MarketIntradedayFinancePoxyModelBuilder values(@androidx.annotation.Nullable Number[] values) {
        return this.id(values);
    }

    public MarketIntradedayFinancePoxyModelBuilder titleName(@androidx.annotation.Nullable CharSequence title) {
        return this.id(title);
    }

    public MarketIntradedayFinancePoxyModelBuilder titleAndSubtitles(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence[] subtitles) {
        return this.id(title, subtitles);
    }

    public MarketIntradedayFinancePoxyModelBuilder titleAndId(@androidx.annotation.Nullable CharSequence title, long id) {
        return this.id(title, id);
    }

    public MarketIntradedayFinancePoxyModelBuilder withId(long id) {
        return this.id(id);
    }

    public MarketIntradedayFinancePoxyModelBuilder ids(long id1, long id2) {
        return this.id(id1, id2);
    }

    /**
     * Used by Epoxy's diffing. Listener fields count only as set or unset, so swapping one
     * non-null listener for another leaves the models equal and triggers no rebind, while any
     * title change does.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MarketIntradayFinanceModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MarketIntradayFinanceModel that = (MarketIntradayFinanceModel) o;
            if ((this.clickListener == null) != (that.clickListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.scrollListener == null) != (that.scrollListener == null)) {
                return false;
            } else {
                if (this.titleName1 != null) {
                    if (!this.titleName1.equals(that.titleName1)) {
                        return false;
                    }
                } else if (that.titleName1 != null) {
                    return false;
                }

                if (this.titleName2 != null) {
                    if (!this.titleName2.equals(that.titleName2)) {
                        return false;
                    }
                } else if (that.titleName2 != null) {
                    return false;
                }

                if (this.titleName3 != null) {
                    if (!this.titleName3.equals(that.titleName3)) {
                        return false;
                    }
                } else if (that.titleName3 != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Matches equals: each listener adds 1 or 0 and each title adds its own hash or 0, folded with
     * the multiplier 31, so equal models hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.scrollListener != null ? 1 : 0);
        result = 31 * result + (this.titleName1 != null ? this.titleName1.hashCode() : 0);
        result = 31 * result + (this.titleName2 != null ? this.titleName2.hashCode() : 0);
        result = 31 * result + (this.titleName3 != null ? this.titleName3.hashCode() : 0);
        return result;
    }

    /**
     * idNumbers and the other id aliases below forward to the matching id overload and return
     * this.
     */
    @Override
    public MarketIntradayFinanceModel idNumbers(@androidx.annotation.Nullable Number... value) {
        return id(value);
    }

    /**
     * Listener aliases store into fields with different names: setOnBoundListener into
     * clickListener, setOnVisibilityStateChangedListener into visibilityChangedListener,
     * setOnVisibilityChangedListener into scrollListener and setOnUnboundListener into
     * visibilityListener.
     */
    @Override
    public MarketIntradayFinanceModel setOnBoundListener(OnModelBoundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        return clickListener(listener);
    }

    @Override
    public MarketIntradayFinanceModel idCharSequence(@androidx.annotation.Nullable CharSequence title) {
        return id(title);
    }

    @Override
    public MarketIntradayFinanceModel idCharSequences(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles) {
        return id(title, subtitles);
    }

    @Override
    public MarketIntradayFinanceModel idCharSequenceLong(@androidx.annotation.Nullable CharSequence title, long id) {
        return id(title, id);
    }

    @Override
    public MarketIntradayFinanceModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        return visibilityChangedListener(listener);
    }

    @Override
    public MarketIntradayFinanceModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        return scrollListener(listener);
    }

    @Override
    public MarketIntradayFinanceModel setOnUnboundListener(OnModelUnboundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener) {
        return visibilityListener(listener);
    }

    @Override
    public MarketIntradayFinanceModel idLong(long id) {
        return id(id);
    }

    @Override
    public MarketIntradayFinanceModel idLongs(long id, long subId) {
        return id(id, subId);
    }

    /**
     * Forwards to layout, so it overrides getDefaultLayout just as withLayout does.
     */
    @Override
    public MarketIntradayFinanceModel setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }
}
