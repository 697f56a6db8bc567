/*
 * Holds the settings for one DataEmptyView3 row in an Epoxy list and pushes them onto the view
 * when Epoxy binds it. Callers chain the setters declared in DataEmptyViewModelBuilder to fill in
 * height, icon, title, content, link text and a link click listener. Title, content and link text
 * each take either a string resource or a plain string, and a BitSet records which form was
 * chosen. bind(DataEmptyView3) applies every value, while bind(DataEmptyView3, EpoxyModel)
 * compares against the previously bound model and calls setters only for what changed. In equals
 * and hashCode, listeners count only by whether they are set. The view is built in code by
 * buildView, so asking for a layout resource throws.
 */
package com.melritec.common.uiLib;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DataEmptyViewModel extends EpoxyModel<DataEmptyView3> implements GeneratedModel<DataEmptyView3>, DataEmptyViewModelBuilder {

    private OnModelBoundListener<DataEmptyViewModel, DataEmptyView3> onBindListener;
    private OnModelUnboundListener<DataEmptyViewModel, DataEmptyView3> onUnbindListener;
    private OnModelVisibilityStateChangedListener<DataEmptyViewModel, DataEmptyView3> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DataEmptyViewModel, DataEmptyView3> onVisibilityChangedListener;
    /**
     * Bits 2 and 3 mark whether the title came from titleRes or titleString, bits 4 and 5 do the
     * same for content, and bits 6 and 7 for link text. Each setter of a pair sets its own bit and
     * clears its partner, so at most one bit of a pair is on.
     */
    private final BitSet assignedFlags = new BitSet(9);
    private int height = 0;
    @DrawableRes
    private int imageRes = 0;
    @StringRes
    private int titleRes = 0;
    @NotNull
    private String titleString;
    @StringRes
    private int contentRes = 0;
    @Nullable
    private String contentString = null;
    @StringRes
    private int linkContentRes = 0;
    @Nullable
    private String linkContentString = null;
    @Nullable
    private View.OnClickListener linkContentClickListener = null;

    @Override
    public DataEmptyViewModel height(int height) {
        // onMutation() is called before every mutation, so setters share the base model's state check.
        onMutation();
        this.height = height;
        return this;
    }

    @Override
    public DataEmptyViewModel imageRes(@DrawableRes int imageRes) {
        onMutation();
        this.imageRes = imageRes;
        return this;
    }

    @Override
    public DataEmptyViewModel titleRes(@StringRes int titleRes) {
        // Choosing the resource clears the string bit and nulls the string, so the later call of
        // titleRes and titleString wins. For example, titleString("A") followed by titleRes(r)
        // leaves bit 2 set, bit 3 clear and titleString null.
        assignedFlags.set(2);
        assignedFlags.clear(3);
        titleString = null;
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public DataEmptyViewModel titleString(@NotNull String titleString) {
        // This mirrors titleRes: zeroing the resource keeps equals and hashCode from seeing a
        // leftover id next to the string.
        assignedFlags.set(3);
        assignedFlags.clear(2);
        titleRes = 0;
        onMutation();
        this.titleString = titleString;
        return this;
    }

    @Override
    public DataEmptyViewModel contentRes(@StringRes int contentRes) {
        // Uses the same pairing as the title setters, on bits 4 and 5.
        assignedFlags.set(4);
        assignedFlags.clear(5);
        contentString = null;
        onMutation();
        this.contentRes = contentRes;
        return this;
    }

    @Override
    public DataEmptyViewModel contentString(@Nullable String contentString) {
        assignedFlags.set(5);
        assignedFlags.clear(4);
        contentRes = 0;
        onMutation();
        this.contentString = contentString;
        return this;
    }

    @Override
    public DataEmptyViewModel linkContentRes(@StringRes int linkContentRes) {
        // Uses the same pairing again, on bits 6 and 7, for the link text.
        assignedFlags.set(6);
        assignedFlags.clear(7);
        linkContentString = null;
        onMutation();
        this.linkContentRes = linkContentRes;
        return this;
    }

    @Override
    public DataEmptyViewModel linkContentString(@Nullable String linkContentString) {
        assignedFlags.set(7);
        assignedFlags.clear(6);
        linkContentRes = 0;
        onMutation();
        this.linkContentString = linkContentString;
        return this;
    }

    @Override
    public DataEmptyViewModel linkContentClickListener(@Nullable View.OnClickListener linkContentClickListener) {
        onMutation();
        this.linkContentClickListener = linkContentClickListener;
        return this;
    }

    @Override
    public DataEmptyViewModel linkContentClickListener(@Nullable OnModelClickListener<DataEmptyViewModel, DataEmptyView3> linkContentClickListenerModel_) {
        onMutation();
        // A null model listener clears the field rather than being wrapped.
        if (linkContentClickListenerModel_ == null) {
            this.linkContentClickListener = null;
        } else {
            // The wrapper turns the model-aware callback into a plain View.OnClickListener, so one
            // field and one setLinkClickListener call serve both overloads.
            this.linkContentClickListener = new WrappedEpoxyModelClickListener<>(linkContentClickListenerModel_);
        }
        return this;
    }

    @Override
    public DataEmptyViewModel onBind(OnModelBoundListener<DataEmptyViewModel, DataEmptyView3> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public DataEmptyViewModel onUnbind(OnModelUnboundListener<DataEmptyViewModel, DataEmptyView3> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public DataEmptyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DataEmptyViewModel, DataEmptyView3> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, DataEmptyView3 object) {
        // The registered listener runs before the base class handles the event.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public DataEmptyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<DataEmptyViewModel, DataEmptyView3> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibility, DataEmptyView3 object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibility);
        }
        super.onVisibilityStateChanged(visibility, object);
    }

    @Override
    public DataEmptyViewModel reset() {
        // Returns the model to its freshly built state: all listeners, flags and values go back to
        // their field defaults before the base reset runs.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityChangedListener = null;
        onVisibilityStateChangedListener = null;
        assignedFlags.clear();
        height = 0;
        imageRes = 0;
        titleRes = 0;
        titleString = null;
        contentRes = 0;
        contentString = null;
        linkContentRes = 0;
        linkContentString = null;
        linkContentClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public DataEmptyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public DataEmptyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DataEmptyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DataEmptyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DataEmptyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DataEmptyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DataEmptyViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DataEmptyViewModel id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DataEmptyViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public DataEmptyViewModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public DataEmptyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans every column; in a 3-span grid it takes all 3 at any position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void unbind(DataEmptyView3 object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Clearing the link listener after the unbind callback keeps a recycled view from holding
        // this model's listener once another model takes it over.
        object.setLinkClickListener(null);
    }

    @Override
    public DataEmptyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] id) {
        // Forwards the array to the varargs id(Number...), which sets the id through the base
        // class.
        return id(id);
    }







    @Override
    public DataEmptyView3 buildView(ViewGroup parent) {
        DataEmptyView3 view = new DataEmptyView3(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the width fills the parent and the
        // height wraps its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataEmptyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DataEmptyViewModel that = (DataEmptyViewModel) o;
        // Listeners compare only by presence, so rebuilding a model with a new listener instance
        // of the same kind does not make the two models unequal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        if (imageRes != that.imageRes) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (titleString != null ? !titleString.equals(that.titleString) : that.titleString != null) {
            return false;
        }
        if (contentRes != that.contentRes) {
            return false;
        }
        if (contentString != null ? !contentString.equals(that.contentString) : that.contentString != null) {
            return false;
        }
        if (linkContentRes != that.linkContentRes) {
            return false;
        }
        if (linkContentString != null ? !linkContentString.equals(that.linkContentString) : that.linkContentString != null) {
            return false;
        }
        if ((linkContentClickListener == null) != (that.linkContentClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Listener terms add 1 or 0, mirroring the presence-only check in equals so that equal
        // models get equal hashes.
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + height;
        _result = 31 * _result + imageRes;
        _result = 31 * _result + titleRes;
        _result = 31 * _result + (titleString != null ? titleString.hashCode() : 0);
        _result = 31 * _result + contentRes;
        _result = 31 * _result + (contentString != null ? contentString.hashCode() : 0);
        _result = 31 * _result + linkContentRes;
        _result = 31 * _result + (linkContentString != null ? linkContentString.hashCode() : 0);
        _result = 31 * _result + (linkContentClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "DataEmptyView3Model_{" +
                "height_Int=" + height +
                ", imageView_Int=" + imageRes +
                ", title_Int=" + titleRes +
                ", title_String=" + titleString +
                ", content_Int=" + contentRes +
                ", content_String=" + contentString +
                ", linkContent_Int=" + linkContentRes +
                ", linkContent_String=" + linkContentString +
                ", linkContentListener_OnClickListener=" + linkContentClickListener +
                "}" +
                super.toString();
    }

    public int getHeight() {
        return height;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    @StringRes
    public int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public String getTitleString() {
        return titleString;
    }

    @StringRes
    public int getContentRes() {
        return contentRes;
    }

    @Nullable
    public String getContentString() {
        return contentString;
    }

    @StringRes
    public int getLinkContentRes() {
        return linkContentRes;
    }

    @Nullable
    public String getLinkContentString() {
        return linkContentString;
    }

    @Nullable
    public View.OnClickListener getLinkContentClickListener() {
        return linkContentClickListener;
    }

    @Override
    public void handlePostBind(DataEmptyView3 object, int position) {
        // Runs after Epoxy has bound the view, so the listener sees the view with all values
        // already applied.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataEmptyView3 object, int position) {
    }

    @Override
    public void bind(DataEmptyView3 object) {
        super.bind(object);
        // The resource bit wins, then the string bit. When neither bit is set, contentString is
        // still null from its default or from reset, so the view gets null content.
        if (assignedFlags.get(4)) {
            object.setContentRes(contentRes);
        } else if (assignedFlags.get(5)) {
            object.setContent(contentString);
        } else {
            object.setContent(contentString);
        }
        // The icon and height have no string alternative and are applied on every full bind.
        object.setIconRes(imageRes);
        // Link text follows the same resource, string, null order as content.
        if (assignedFlags.get(6)) {
            object.setLinkRes(linkContentRes);
        } else if (assignedFlags.get(7)) {
            object.setLinkContent(linkContentString);
        } else {
            object.setLinkContent(linkContentString);
        }
        object.setLinkClickListener(linkContentClickListener);
        // Unlike content and link, the title's fallback calls setTitleRes with titleRes, which is
        // 0 whenever neither bit is set.
        if (assignedFlags.get(2)) {
            object.setTitleRes(titleRes);
        } else if (assignedFlags.get(3)) {
            object.setTitle(titleString);
        } else {
            object.setTitleRes(titleRes);
        }
        object.setHeight(height);
    }

    @Override
    public void bind(DataEmptyView3 object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so every value is
        // applied.
        if (!(previousModel instanceof DataEmptyViewModel)) {
            bind(object);
            return;
        }
        DataEmptyViewModel that = (DataEmptyViewModel) previousModel;
        super.bind(object);
        // Only the resource ids are compared; an unchanged id skips setContentRes.
        if (assignedFlags.get(4)) {
            if (contentRes != that.contentRes) {
                object.setContentRes(contentRes);
            }
        } else if (assignedFlags.get(5)) {
            // Strings are compared only when the previous model also used a string. Otherwise the
            // view last received a resource or the null default, so the string is always set.
            if (that.assignedFlags.get(5)) {
                if (contentString != null ? !contentString.equals(that.contentString) : that.contentString != null) {
                    object.setContent(this.contentString);
                }
            } else {
                object.setContent(this.contentString);
            }
        } else if (that.assignedFlags.get(4)
                || that.assignedFlags.get(5)) {
            // Now neither bit is set but the previous model had one, so the view is reset to the
            // null default. If neither model set content, nothing is called.
            object.setContent(this.contentString);
        }
        if (imageRes != that.imageRes) {
            object.setIconRes(imageRes);
        }
        // Link text uses the same three-way comparison as content.
        if (assignedFlags.get(6)) {
            if (linkContentRes != that.linkContentRes) {
                object.setLinkRes(linkContentRes);
            }
        } else if (assignedFlags.get(7)) {
            if (that.assignedFlags.get(7)) {
                if (linkContentString != null ? !linkContentString.equals(that.linkContentString) : that.linkContentString != null) {
                    object.setLinkContent(this.linkContentString);
                }
            } else {
                object.setLinkContent(this.linkContentString);
            }
        } else if (that.assignedFlags.get(6)
                || that.assignedFlags.get(7)) {
            object.setLinkContent(this.linkContentString);
        }
        // The listener is pushed only when its presence changes, the same rule equals uses. A
        // different non-null listener on its own does not call setLinkClickListener.
        if ((linkContentClickListener == null) != (that.linkContentClickListener == null)) {
            object.setLinkClickListener(linkContentClickListener);
        }
        if (assignedFlags.get(2)) {
            if (titleRes != that.titleRes) {
                object.setTitleRes(titleRes);
            }
        } else if (assignedFlags.get(3)) {
            if (that.assignedFlags.get(3)) {
                if (titleString != null ? !titleString.equals(that.titleString) : that.titleString != null) {
                    object.setTitle(this.titleString);
                }
            } else {
                object.setTitle(this.titleString);
            }
        } else if (that.assignedFlags.get(2)
                || that.assignedFlags.get(3)) {
            // Going from a set title to none resets the view through setTitleRes with titleRes,
            // which is 0 here, matching the default branch of the full bind.
            object.setTitleRes(titleRes);
        }
        if (height != that.height) {
            object.setHeight(height);
        }
    }
}
