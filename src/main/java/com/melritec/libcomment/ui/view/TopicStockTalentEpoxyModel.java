/*
 * Backs one full-width Epoxy row that shows a TopicStockTalentView built in code rather than from
 * a layout resource. It holds five nullable data values (position, security item, targetType,
 * first kline timestamp and price line) and four optional lifecycle listeners. Setters record a
 * value and return this so calls chain, and bind copies the values onto the view. It copies all of
 * them at once, or, after a previous model of the same class, only those whose equals differs.
 * After binding, handlePostBind runs the bound listener and then view.bind(). equals and hashCode
 * cover the data values and only whether each listener is set.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine;
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity;

import org.jetbrains.annotations.Nullable;

/**
 * 话题标的 关联大 V
 */
public class TopicStockTalentEpoxyModel
        extends EpoxyModel<TopicStockTalentView>
        implements GeneratedModel<TopicStockTalentView>,
        TopicStockTalentViewModelBuilder
{

    /**
     * Visibility callbacks stored by the listener-taking onVisibilityStateChanged and
     * onVisibilityChanged methods. The overrides of the same names call them before the base class
     * runs.
     */
    private OnModelVisibilityStateChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> onVisibilityChangedListener;

    /**
     * Lifecycle callbacks: handlePostBind calls the bound one just before view.bind(), and unbind
     * calls the unbound one after super.unbind.
     */
    private OnModelBoundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> onBindListener;
    private OnModelUnboundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> onUnbindListener;
    /**
     * An Integer rather than an int, so it can stay null, and the view then receives null through
     * setPosition.
     */
    @Nullable
    private Integer position = null;
    /**
     * Filled by setSecurity, although the field and its getter are named item; it reaches the view
     * through setItem.
     */
    @Nullable
    private TopicStockSecurity item = null;
    /**
     * Written only by setTalentName and sent to the view through setTargetType.
     */
    @Nullable
    private String targetType = null;
    /**
     * Kept as text and compared with String.equals, so two strings that differ in any character
     * count as a change when diffing.
     */
    @Nullable
    private String firstKlineTimestamp = null;
    /**
     * Sent to the view first in both bind paths, before the timestamp, targetType, position and
     * item.
     */
    @Nullable
    private TopicStockPriceLine priceLineData = null;

    /**
     * Left empty, so neither the holder nor the view is touched before the values are bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicStockTalentView view, int position) {
    }

    @Override
    public void handlePostBind(TopicStockTalentView view, int position) {
        // The bound listener runs after the data bind, so it sees the view with every value
        // already set. view.bind() comes after the listener, so any change the listener makes to
        // the view is in place when view.bind() runs.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        view.bind();
    }

    /**
     * super.unbind runs before the unbind listener, so the listener sees the view after the base class
     * has finished its own unbind step.
     */
    @Override
    public void unbind(TopicStockTalentView view) {
        super.unbind(view);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
    }

    /**
     * Always the full span count: with spanCount 3 the method returns 3, so the row fills a whole
     * grid row whatever its position or the item count.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * A fixed 0 is returned, so the view type never depends on a layout id, which this model
     * cannot give because getDefaultLayout throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * hide, show, show(boolean) and spanSizeOverride only forward to the base class and return
     * this typed as this model, so they chain with the setters.
     */
    @Override
    public TopicStockTalentEpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Builder-named entry point that routes to spanSizeOverride, so both names store the same
     * callback in the base class.
     */
    @Override
    public TopicStockTalentViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * The view is built in code by buildView, so a layout resource never exists. Asking for one throws,
     * and layout throws for the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TopicStockTalentView buildView(ViewGroup parent) {
        // Only the parent's context is used; the new view is returned unattached.
        TopicStockTalentView view = new TopicStockTalentView(parent.getContext());
        // The arguments -1 and -2 are the Android MATCH_PARENT width and WRAP_CONTENT height, so
        // the row spans the parent and sizes its height to content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public TopicStockTalentEpoxyModel setTalentName(@Nullable String targetType) {
        // Each data and listener setter calls onMutation before writing its field and returns
        // this. Here the argument lands in targetType, which bind later passes to
        // view.setTargetType.
        onMutation();
        this.targetType = targetType;
        return this;
    }

    @Nullable
    public String getTargetType() {
        return targetType;
    }
    /**
     * Passing null removes the listener. For equals and hashCode this makes the model differ from
     * one whose listener is set.
     */
    @Override
    public TopicStockTalentEpoxyModel onBind(OnModelBoundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel onUnbind(OnModelUnboundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The visibility-state listener is told before super.onVisibilityStateChanged runs, so it sees the state change
     * ahead of the base class handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicStockTalentView view) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Same order as onVisibilityStateChanged: the listener gets the visible percentages and pixel sizes before super.onVisibilityChanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicStockTalentView view) {
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicStockTalentEpoxyModel setPosition(@Nullable Integer position) {
        // position is compared with Integer.equals when diffing, so a previous 3 and a new 3 skip
        // setPosition, while 3 against 4 or against null calls it.
        onMutation();
        this.position = position;
        return this;
    }
    @Nullable
    public Integer getPosition() {
        return position;
    }
    @Override
    public TopicStockTalentEpoxyModel setPriceLine(@Nullable TopicStockPriceLine priceLineData) {
        // Writes priceLineData, which both bind paths hand to view.setPriceLineData.
        onMutation();
        this.priceLineData = priceLineData;
        return this;
    }
    @Nullable
    public TopicStockPriceLine getPriceLineData() {
        return priceLineData;
    }

    @Override
    public TopicStockTalentEpoxyModel setFirstKlineTimestamp(@Nullable String firstKlineTimestamp) {
        onMutation();
        this.firstKlineTimestamp = firstKlineTimestamp;
        return this;
    }

    @Nullable
    public String getFirstKlineTimestamp() {
        return firstKlineTimestamp;
    }

    @Override
    public TopicStockTalentEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel setSecurity(@Nullable TopicStockSecurity item) {
        // Stores into item, the value read by getItem and passed to view.setItem.
        onMutation();
        this.item = item;
        return this;
    }

    @Nullable
    public TopicStockSecurity getItem() {
        return item;
    }

    /**
     * Every field, listeners included, is set back to null before super.reset. The model then holds
     * the same values as a newly built one.
     */
    @Override
    public TopicStockTalentEpoxyModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.position = null;
        this.item = null;
        this.targetType = null;
        this.firstKlineTimestamp = null;
        this.priceLineData = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(TopicStockTalentView view) {
        // super.bind runs before any value is pushed. Every field is then sent in a fixed order,
        // nulls included, so each view setter is called on every full bind.
        super.bind(view);
        view.setPriceLineData(priceLineData);
        view.setFirstKlineTimestamp(firstKlineTimestamp);
        view.setTargetType(targetType);
        view.setPosition(position);
        view.setItem(item);
    }

    /**
     * With no previous model of this type, this falls back to the full push in bind. Otherwise each
     * field is compared null-safely with the previous model, and only changed values reach the
     * view. Unchanged fields keep whatever the view already holds, so this depends on equals of
     * TopicStockSecurity and TopicStockPriceLine. The comparison order matches bind.
     */
    @Override
    public void bind(TopicStockTalentView view, EpoxyModel previousModel) {
        // A null previousModel also takes this branch, since instanceof is false for null.
        if (!(previousModel instanceof TopicStockTalentEpoxyModel)) {
            bind(view);
            return;
        }
        TopicStockTalentEpoxyModel that = (TopicStockTalentEpoxyModel) previousModel;
        // super.bind is called directly rather than through bind(view), which would push all five
        // fields and skip the comparison below.
        super.bind(view);
        // Example: both values null skips the call; a non-null value that equals the previous one
        // skips it too; null now but non-null before calls setPriceLineData(null).
        if ((priceLineData != null) ? !priceLineData.equals(that.priceLineData) : that.priceLineData != null) {
            view.setPriceLineData(priceLineData);
        }
        if ((firstKlineTimestamp != null) ? !firstKlineTimestamp.equals(that.firstKlineTimestamp) : that.firstKlineTimestamp != null) {
            view.setFirstKlineTimestamp(firstKlineTimestamp);
        }
        if ((targetType != null) ? !targetType.equals(that.targetType) : that.targetType != null) {
            view.setTargetType(targetType);
        }
        if ((position != null) ? !position.equals(that.position) : that.position != null) {
            view.setPosition(position);
        }
        if ((item != null) ? !item.equals(that.item) : that.item != null) {
            view.setItem(item);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Checks run in order: identity, then type, base-class equality, listener presence, and
        // finally the five data values with null-safe equals.
        if (o == this) return true;
        if (!(o instanceof TopicStockTalentEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        TopicStockTalentEpoxyModel that = (TopicStockTalentEpoxyModel) o;
        // Listeners count only as set or unset, so two models holding different non-null listeners
        // still compare equal here.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if ((position != null) ? !position.equals(that.position) : that.position != null)
            return false;
        if ((item != null) ? !item.equals(that.item) : that.item != null) return false;
        if ((targetType != null) ? !targetType.equals(that.targetType) : that.targetType != null)
            return false;
        if ((firstKlineTimestamp != null) ? !firstKlineTimestamp.equals(that.firstKlineTimestamp) : that.firstKlineTimestamp != null)
            return false;
        if ((priceLineData != null) ? !priceLineData.equals(that.priceLineData) : that.priceLineData != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 when set and 0 otherwise, and each data field adds
        // its own hash or 0 for null. There are nine steps of result = 31 * result + part. With
        // every field null the result is super.hashCode() times 31 to the ninth power, wrapping on
        // int overflow.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (targetType != null ? targetType.hashCode() : 0);
        result = 31 * result + (firstKlineTimestamp != null ? firstKlineTimestamp.hashCode() : 0);
        result = 31 * result + (priceLineData != null ? priceLineData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the five data values followed by the base class's text; the listeners are left
        // out.
        return "TopicStockTalentViewModel_{" +
                "position_Integer=" + position +
                ", item_TopicStockSecurity=" + item +
                ", targetType_String=" + targetType +
                ", firstKlineTimestamp_String=" + firstKlineTimestamp +
                ", priceLineData_TopicStockPriceLine=" + priceLineData +
                "}" + super.toString();
    }

    @Override
    public TopicStockTalentEpoxyModel id(long id) {
        // The id overloads hand their key to the base class and return this model, so chained
        // calls keep this type.
        super.id(id);
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel id(@androidx.annotation.Nullable CharSequence par) {
        super.id(par);
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel id(@androidx.annotation.Nullable CharSequence par, long pa) {
        super.id(par, pa);
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel id(@androidx.annotation.Nullable CharSequence par, @androidx.annotation.Nullable CharSequence... pa) {
        super.id(par, pa);
        return this;
    }

    @Override
    public TopicStockTalentEpoxyModel id(@androidx.annotation.Nullable Number... number) {
        super.id(number);
        return this;
    }

    /**
     * Rejects any layout resource, matching getDefaultLayout, because this model's view is always created in
     * code.
     */
    @Override
    public TopicStockTalentEpoxyModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
