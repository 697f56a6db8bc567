/*
 * Holds nine display values for one full-width Epoxy list row and applies them to a
 * ShareListDetailStockItemView built in code, alongside four optional model listeners. Chained
 * setters call onMutation and store values. bind pushes every value, while the two-argument bind
 * pushes only those that differ from the previously bound model. handlePostBind then runs the
 * bound listener and calls bindData, so the view works from the full set. unbind clears the follow
 * callback on the view after the detach listener runs, and equals and hashCode compare values by
 * content but the follow callback and listeners only by whether they are set.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.ShareListStockItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface as well, so every setter returns this class and calls can be
 * chained.
 */
public class ShareListDetailStockItemViewModel extends EpoxyModel<ShareListDetailStockItemView> implements GeneratedModel<ShareListDetailStockItemView>, ShareListDetailStockItemViewBuilder {
    /**
     * Optional model callbacks; reset clears them, and equals only checks whether each is set.
     */
    private OnModelBoundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> boundListener;
/**
 * Invoked from unbind after the base class, before the view's follow callback is cleared.
 */
private OnModelUnboundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> detachListener;
/**
 * Given each visibility state change before the base class.
 */
private OnModelVisibilityStateChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> visibilityStateListener;
/**
 * Given visible fractions and pixel sizes before the base class.
 */
private OnModelVisibilityChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> visibilityChangedListener;

    /**
     * Passed to setPosition; being boxed, null is distinct from 0 both in equals and in the diff
     * bind.
     */
    @Nullable
    private Integer position_Integer = null;
    /**
     * These three flags default to false, and reset restores the same defaults.
     */
    private boolean simpleType_Boolean = false;
    /**
     * Passed to setIndustry, and pushed again by the diff bind only when the flag flips.
     */
    private boolean industry_Boolean = false;
    /**
     * Compared with its own equals in equals and in the diff bind, so what counts as a change is
     * decided by that class.
     */
    @Nullable
    private ShareListStockItem shareListStockItem_ShareListStockItem = null;
    @Nullable
    private Article article_Article = null;
    /**
     * The list reference is stored as given; ArrayList.equals compares elements in order, so
     * ["a","b"] and ["b","a"] differ.
     */
    @Nullable
    private ArrayList<String> counterIds_ArrayList = null;
    /**
     * Passed to setAddedWatch.
     */
    private boolean addedWatch_Boolean = false;
    /**
     * Compared with the manager's own equals and passed to setMSyncScrollManager when it differs.
     */
    @Nullable
    private com.melritec.android.libui.scroll.ScrollSyncManager mSyncScrollManager_SyncScrollerManager = null;
    /**
     * Callback taking a Boolean, passed to setMFollowCallback on bind and replaced with null on
     * the view in unbind; equals and the diff bind look only at whether it is null, and toString
     * leaves it out.
     */
    @Nullable
    private Function1<? super Boolean, Unit> followCallback_Function1 = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This model has no layout resource because buildView builds the view directly; code that asks
        // for one fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Set an listener to be called when the model has been bound.
     */
    @Override
    public ShareListDetailStockItemViewModel onBind(OnModelBoundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener) {
        // Keeps the listener until reset or a later call replaces it; null removes it.
        onMutation();
        boundListener = listener;
        return this;
    }

    /**
     * Set an listener to be called when the model is detached from a view.
     */
    @Override
    public ShareListDetailStockItemViewModel onUnbind(OnModelUnboundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener) {
        onMutation();
        // Read by unbind; null means only the base unbind and the callback clearing happen.
        detachListener = listener;
        return this;
    }

    @Override
    public ShareListDetailStockItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener) {
        onMutation();
        // Stored for the five-argument onVisibilityChanged below.
        visibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener, if set, gets the measurements with the model and view first; the base class
     * then handles the same event.
     */
    @Override     
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareListDetailStockItemView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ShareListDetailStockItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener) {
        onMutation();
        // Read by onVisibilityStateChanged below.
        visibilityStateListener = listener;
        return this;
    }

    /**
     * The state listener runs before the base class.
     */
    @Override     
    public void onVisibilityStateChanged(int visibilityState, ShareListDetailStockItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Stores the value for setPosition; equals treats null and 0 as different.
     */
    @Override
    public ShareListDetailStockItemViewModel position(@Nullable Integer position) {
        onMutation();
        position_Integer = position;
        return this;
    }

    @Nullable
    public Integer position() {
        return this.position_Integer;
    }
            /**
             * Restores every field to its declared default and lets the base class reset last, so
             * as far as these fields go a reset model equals a new one.
             */
            @Override
    public ShareListDetailStockItemViewModel reset() {
        boundListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        position_Integer = null;
        simpleType_Boolean = false;
        industry_Boolean = false;
        shareListStockItem_ShareListStockItem = null;
        article_Article = null;
        counterIds_ArrayList = null;
        addedWatch_Boolean = false;
        mSyncScrollManager_SyncScrollerManager = null;
        followCallback_Function1 = null;
        super.reset();
        return this;
    }

    @Nullable
    public ShareListStockItem shareListStockItem() {
        return this.shareListStockItem_ShareListStockItem;
    }
        /**
         * Stored by reference and handed to setShareListStockItem.
         */
        @Override
    public ShareListDetailStockItemViewModel shareListStockItem(@Nullable ShareListStockItem shareListStockItem) {
        onMutation();
        shareListStockItem_ShareListStockItem = shareListStockItem;
        return this;
    }

            /**
             * The show, hide and span overrides only narrow the return type so calls can keep
             * chaining.
             */
            @Override
    public ShareListDetailStockItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShareListDetailStockItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Flag passed to setSimpleType.
     */
    @Override
    public ShareListDetailStockItemViewModel simpleType(boolean simpleType) {
        onMutation();
        simpleType_Boolean = simpleType;
        return this;
    }

    public boolean simpleType() {
        return this.simpleType_Boolean;
    }
            /**
             * Forwarded to the base class; setStyleBuilder is not declared on this model.
             */
            @Override
    public ShareListDetailStockItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback styleBuilder) {
        super.spanSizeOverride(styleBuilder);
        return this;
    }

    /**
     * The base class unbinds first, then the detach listener runs, then the view's follow callback
     * is set to null so the recycled view holds no callback from this model until the next bind
     * sets one.
     */
    @Override
    public void unbind(ShareListDetailStockItemView view) {
        super.unbind(view);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, view);
        }
                view.setMFollowCallback(null);
    }

    /**
     * Compares the base class's state, then each listener's presence, then the values; the follow
     * callback counts only by presence, so two models with different non-null callbacks are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShareListDetailStockItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShareListDetailStockItemViewModel that = (ShareListDetailStockItemViewModel) o;
        // Listeners are compared by presence only.
        if ((boundListener == null) != (that.boundListener == null)) {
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
        // Null-safe: both null counts as equal, exactly one null as different, otherwise
        // Integer.equals decides.
        if (position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null) {
            return false;
        }
        if (simpleType_Boolean != that.simpleType_Boolean) {
            return false;
        }
        if (industry_Boolean != that.industry_Boolean) {
            return false;
        }
        if (shareListStockItem_ShareListStockItem != null ? !shareListStockItem_ShareListStockItem.equals(that.shareListStockItem_ShareListStockItem) : that.shareListStockItem_ShareListStockItem != null) {
            return false;
        }
        if (article_Article != null ? !article_Article.equals(that.article_Article) : that.article_Article != null) {
            return false;
        }
        if (counterIds_ArrayList != null ? !counterIds_ArrayList.equals(that.counterIds_ArrayList) : that.counterIds_ArrayList != null) {
            return false;
        }
        if (addedWatch_Boolean != that.addedWatch_Boolean) {
            return false;
        }
        // Compared with the manager's own equals; both null counts as equal.
        if (mSyncScrollManager_SyncScrollerManager != null ? !mSyncScrollManager_SyncScrollerManager.equals(that.mSyncScrollManager_SyncScrollerManager) : that.mSyncScrollManager_SyncScrollerManager != null) {
            return false;
        }
        // Presence only, matching the listener checks above.
        if ((followCallback_Function1 == null) != (that.followCallback_Function1 == null)) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same fields as equals, in the same order, with each step multiplying by 31
     * first. With only simpleType true its 1 is multiplied seven more times (31^7), while with
     * only industry true it is multiplied six times (31^6), so the two cases hash differently; int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (position_Integer != null ? position_Integer.hashCode() : 0);
        result = 31 * result + (simpleType_Boolean ? 1 : 0);
        result = 31 * result + (industry_Boolean ? 1 : 0);
        result = 31 * result + (shareListStockItem_ShareListStockItem != null ? shareListStockItem_ShareListStockItem.hashCode() : 0);
        result = 31 * result + (article_Article != null ? article_Article.hashCode() : 0);
        result = 31 * result + (counterIds_ArrayList != null ? counterIds_ArrayList.hashCode() : 0);
        result = 31 * result + (addedWatch_Boolean ? 1 : 0);
        result = 31 * result + (mSyncScrollManager_SyncScrollerManager != null ? mSyncScrollManager_SyncScrollerManager.hashCode() : 0);
        result = 31 * result + (followCallback_Function1 != null ? 1 : 0);
        return result;
    }

    /**
     * Flag passed to setAddedWatch.
     */
    @Override
    public ShareListDetailStockItemViewModel addedWatch(boolean addedWatch) {
        onMutation();
        addedWatch_Boolean = addedWatch;
        return this;
    }

    public boolean addedWatch() {
        return this.addedWatch_Boolean;
    }

    @Nullable
    public Article article() {
        return this.article_Article;
    }
        /**
         * Stored by reference and handed to setArticle.
         */
        @Override
    public ShareListDetailStockItemViewModel article(@Nullable Article article) {
        onMutation();
        article_Article = article;
        return this;
    }

    /**
     * Pushes all nine values in a fixed order; used for a first bind and when the previous model
     * was of another class.
     */
    @Override     
    public void bind(ShareListDetailStockItemView object) {
        // The base bind runs before the setters.
        super.bind(object);
                object.setArticle(article_Article);
        object.setMFollowCallback(followCallback_Function1);
        object.setIndustry(industry_Boolean);
        object.setShareListStockItem(shareListStockItem_ShareListStockItem);
        object.setMSyncScrollManager(mSyncScrollManager_SyncScrollerManager);
        object.setAddedWatch(addedWatch_Boolean);
        object.setCounterIds(counterIds_ArrayList);
        object.setPosition(position_Integer);
        object.setSimpleType(simpleType_Boolean);
    }

    // Only pushes the properties that differ from the previously bound model.
        @Override     
    public void bind(ShareListDetailStockItemView object, EpoxyModel otherModel) {
        // Without a previous model of this class there is nothing to compare, so every value is
        // pushed.
        if (!(otherModel instanceof ShareListDetailStockItemViewModel)) {
            bind(object);
            return;
        }
        ShareListDetailStockItemViewModel that = (ShareListDetailStockItemViewModel) otherModel;
        // This calls the superclass bind, not this.bind, so only the properties that differ are pushed
        // below.
        super.bind(object);
                // Same null-safe rule as equals: an article going from non-null to null calls
                // setArticle(null), while null to null calls nothing.
                if (article_Article != null ? !article_Article.equals(that.article_Article) : that.article_Article != null) {
            object.setArticle(article_Article);
        }
        // Compares presence only: going from null to a callback, or back, calls the setter, while
        // replacing one non-null callback with another does not.
        if ((followCallback_Function1 == null) != (that.followCallback_Function1 == null)) {
            object.setMFollowCallback(followCallback_Function1);
        }
        // Booleans are pushed only when they flip, for example false to true.
        if (industry_Boolean != that.industry_Boolean) {
            object.setIndustry(industry_Boolean);
        }
        if (shareListStockItem_ShareListStockItem != null ? !shareListStockItem_ShareListStockItem.equals(that.shareListStockItem_ShareListStockItem) : that.shareListStockItem_ShareListStockItem != null) {
            object.setShareListStockItem(shareListStockItem_ShareListStockItem);
        }
        if (mSyncScrollManager_SyncScrollerManager != null ? !mSyncScrollManager_SyncScrollerManager.equals(that.mSyncScrollManager_SyncScrollerManager) : that.mSyncScrollManager_SyncScrollerManager != null) {
            object.setMSyncScrollManager(mSyncScrollManager_SyncScrollerManager);
        }
        if (addedWatch_Boolean != that.addedWatch_Boolean) {
            object.setAddedWatch(addedWatch_Boolean);
        }
        if (counterIds_ArrayList != null ? !counterIds_ArrayList.equals(that.counterIds_ArrayList) : that.counterIds_ArrayList != null) {
            object.setCounterIds(counterIds_ArrayList);
        }
        // Boxed comparison: 5 to 5 pushes nothing even for distinct Integer objects, while 5 to
        // null pushes null.
        if (position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null) {
            object.setPosition(position_Integer);
        }
        if (simpleType_Boolean != that.simpleType_Boolean) {
            object.setSimpleType(simpleType_Boolean);
        }
    }
        /**
         * Builds the view from the parent's context with full width and wrapped height;
         * MarginLayoutParams lets margins be set on it.
         */
        @Override     
    public ShareListDetailStockItemView buildView(ViewGroup parent) {
        ShareListDetailStockItemView v = new ShareListDetailStockItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Stores the list reference given; the argument named counterCode ends up in counterIds and
     * reaches setCounterIds.
     */
    @Override
    public ShareListDetailStockItemViewModel counterIds(@Nullable ArrayList<String> counterCode) {
        onMutation();
        counterIds_ArrayList = counterCode;
        return this;
    }

    @Nullable
    public ArrayList<String> counterIds() {
        return this.counterIds_ArrayList;
    }

        /**
         * Runs after binding: the bound listener goes first, then bindData runs once every setter
         * has been called, so the view can use all values together.
         */
        @Override     
    public void handlePostBind(ShareListDetailStockItemView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
                // Called whether or not a listener is set.
                view.bindData();
    }

        /**
         * Nothing to prepare before binding.
         */
        @Override     
    public void handlePreBind(EpoxyViewHolder viewHolder, ShareListDetailStockItemView object, int position) {
    }

    /**
     * A fixed view type rather than one derived from a layout resource, which this model does not
     * have; every instance reports the same value.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ShareListDetailStockItemViewModel hide() {
        super.hide();
        return this;
    }
            /**
             * The id overloads pass through to the base class and return this model for chaining.
             */
            @Override
    public ShareListDetailStockItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Lists eight values followed by the base class's text; the follow callback and listeners are
     * not included.
     */
    @Override
    public String toString() {
        return "ShareListDetailStockItemViewModel_{" +
                "position_Integer=" + position_Integer +
                ", simpleType_Boolean=" + simpleType_Boolean +
                ", industry_Boolean=" + industry_Boolean +
                ", shareListStockItem_ShareListStockItem=" + shareListStockItem_ShareListStockItem +
                ", article_Article=" + article_Article +
                ", counterIds_ArrayList=" + counterIds_ArrayList +
                ", addedWatch_Boolean=" + addedWatch_Boolean +
                ", mSyncScrollManager_SyncScrollerManager=" + mSyncScrollManager_SyncScrollerManager +
                "}" + super.toString();
    }

    @Override
    public ShareListDetailStockItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShareListDetailStockItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShareListDetailStockItemViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public ShareListDetailStockItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value) {
        super.id(key, value);
        return this;
    }

    /**
     * Always spans the whole row: in a grid of 4 spans each instance takes 4.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public ShareListDetailStockItemViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public ShareListDetailStockItemViewModel layout(@LayoutRes int layoutRes) {
        // Like getDefaultLayout, this rejects layout resources because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Flag passed to setIndustry.
     */
    @Override
    public ShareListDetailStockItemViewModel industry(boolean industry) {
        onMutation();
        industry_Boolean = industry;
        return this;
    }

    public boolean industry() {
        return this.industry_Boolean;
    }

    /**
     * Stored for setMFollowCallback; because equals looks only at presence, changing from one
     * callback to another does not make the model differ.
     */
    @Override
    public ShareListDetailStockItemViewModel mFollowCallback(@Nullable Function1<? super Boolean, Unit> followCallback) {
        onMutation();
        followCallback_Function1 = followCallback;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> mFollowCallback() {
        return this.followCallback_Function1;
    }

    /**
     * Stored by reference and passed to setMSyncScrollManager; equals and the diff bind use the
     * manager's own equals.
     */
    @Override
    public ShareListDetailStockItemViewModel mSyncScrollManager(@Nullable com.melritec.android.libui.scroll.ScrollSyncManager mSyncScrollManager) {
        onMutation();
        mSyncScrollManager_SyncScrollerManager = mSyncScrollManager;
        return this;
    }

    @Nullable
    public com.melritec.android.libui.scroll.ScrollSyncManager mSyncScrollManager() {
        return this.mSyncScrollManager_SyncScrollerManager;
    }
}
