/*
 * Holds the data for one TopicFeaturedUserView row in an Epoxy list and moves it onto the view.
 * Each builder setter calls onMutation, stores one value and returns the model for chaining. Epoxy
 * then calls handlePreBind, one of the two bind methods and handlePostBind, which ends with
 * view.bindAll after every view setter has run. The two-argument bind pushes only the fields that
 * differ from the previous model, using the same tests as equals. Unbind nulls both view
 * callbacks, and reset returns every field to its declared default.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint;
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a TopicFeaturedUserView. Setters store values here, and binding pushes them to
 * the view, so the view has no state of its own between binds. Every field must also be in equals,
 * hashCode, reset and both bind paths, or diffing will skip it.
 */
public class TopicFeaturedUserViewModel extends com.airbnb.epoxy.EpoxyModel<TopicFeaturedUserView> implements com.airbnb.epoxy.GeneratedModel<TopicFeaturedUserView>, TopicFeaturedUserViewModelBuilder {

    /**
     * These Epoxy lifecycle callbacks are set through onBind, onUnbind, onVisibilityStateChanged
     * and onVisibilityChanged. equals and hashCode look only at whether each one is null, so two
     * models holding different non-null lambdas still compare equal.
     */
    private com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> onUnbindListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> onVisibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> onVisibilityChangedListener;
    /**
     * Written by setAvatarUrl and pushed to the view through view.setPageName.
     */
    @Nullable
    private String pageName_String = null;
    /**
     * Written by setTitle and pushed through view.setCounterId.
     */
    @Nullable
    private String counterId_String = null;
    /**
     * Written by setMentionPoints and compared with List.equals. A new list with equal elements in
     * the same order counts as unchanged, so the diff bind does not call setSecurityTrends for it.
     */
    @Nullable
    private List<TopicStockTrendMentionPoint> securityTrends_List = null;
    /**
     * Stays 0 when the setter is never called; reset puts it back to 0.
     */
    private int topicCount_Int = 0;
    /**
     * Written by setUser, and change detection relies on User.equals and User.hashCode.
     */
    @Nullable
    private User userData_User = null;
    /**
     * Written by setUserName and pushed through view.setUserDesc.
     */
    @Nullable
    private String userDesc_String = null;
    /**
     * Written by setSubtitle and pushed through view.setLastTopicDesc.
     */
    @Nullable
    private String lastTopicDesc_String = null;
    /**
     * Defaults to 1, not 0, and reset restores 1, so an unset model still asks the view for one line.
     */
    private int lastTopicDescLines_Int = 1;
    /**
     * Written by setMaxCount and read back by getMarginHorizontal.
     */
    private int marginHorizontal_Int = 0;
    /**
     * Written by setSpanCount and read back by getMarginVertical.
     */
    private int marginVertical_Int = 0;
    /**
     * Written by setWidth. It is boxed so null is a distinct value, and it is compared with
     * Integer.equals, because == would compare object identity.
     */
    @Nullable
    private Integer position_Integer = null;
    /**
     * Written by setOnSelected and passed to view.setFollowStateChangedListener.
     */
    @Nullable
    private Function1<? super Boolean, Unit> followStateChangedListener = null;
    /**
     * Written by setOnTextChanged and passed to view.setNoInterestingListener.
     */
    @Nullable
    private Function1<? super String, Unit> noInterestingListener = null;

    /**
     * Overrides layout only to return this model's own type, so the call can sit in a chain with
     * this model's setters. The base method keeps the resource.
     */
    @Override
    public TopicFeaturedUserViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Layout Epoxy inflates when layout(int) is never called.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_featured_user;
    }

    public int getMarginHorizontal() {
        return this.marginHorizontal_Int;
    }

    /**
     * Stores the value in marginHorizontal_Int, which both bind paths pass to
     * view.setMarginHorizontal.
     */
    @Override
    public TopicFeaturedUserViewModel setMaxCount(int marginHorizontal) {
        // onMutation is called before every mutation. Epoxy expects this call before a change to a model
        // that may already be added, so skipping it can leave the view showing stale data.
        onMutation();
        this.marginHorizontal_Int = marginHorizontal;
        return this;
    }

    public int getMarginVertical() {
        return this.marginVertical_Int;
    }

    /**
     * Always returns the full span count, ignoring position and itemCount. For example, in a
     * 3-span grid this item takes all 3 spans and sits alone on its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Stores the value in marginVertical_Int, which bind passes to view.setMarginVertical.
     */
    @Override
    public TopicFeaturedUserViewModel setSpanCount(int marginVertical) {
        onMutation();
        this.marginVertical_Int = marginVertical;
        return this;
    }

    /**
     * Stores the String callback that bind hands to view.setNoInterestingListener.
     */
    @Override
    public TopicFeaturedUserViewModel setOnTextChanged(@Nullable Function1<? super String, Unit> listener) {
        onMutation();
        this.noInterestingListener = listener;
        return this;
    }

    @Nullable
    public Function1<? super String, Unit> getNoInterestingListener() {
        return this.noInterestingListener;
    }

    /**
     * Stores a callback that handlePostBind runs after the fields are bound, with the view and the
     * adapter position.
     */
    @Override
    public TopicFeaturedUserViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * The stored callback runs inside unbind, after the base unbind and before the view's own
     * callbacks are nulled.
     */
    @Override
    public TopicFeaturedUserViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedUserViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Runs the stored listener, if one is set, with the visible fractions and pixel sizes, and
     * then the base handling.
     */
    @Override
    public void onVisibilityChanged(float percentHeight, float percentWidth, int heightVisible, int widthVisible, TopicFeaturedUserView view) {
        com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener;
        listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentHeight, percentWidth, heightVisible, widthVisible);
        }
        super.onVisibilityChanged(percentHeight, percentWidth, heightVisible, widthVisible, view);
    }

    @Override
    public TopicFeaturedUserViewModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The order is the stored model listener, then the view's own onVisibilityChanged, then the
     * base class. The view is told the new state even when no listener is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicFeaturedUserView view) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener;
        listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Stores the value in pageName_String, which bind passes to view.setPageName.
     */
    @Override
    public TopicFeaturedUserViewModel setAvatarUrl(@Nullable String pageName) {
        onMutation();
        this.pageName_String = pageName;
        return this;
    }

    @Nullable
    public String getPageName() {
        return this.pageName_String;
    }

    /**
     * Stores the value in position_Integer, which bind passes to view.setPosition.
     */
    @Override
    public TopicFeaturedUserViewModel setWidth(@Nullable Integer position) {
        onMutation();
        this.position_Integer = position;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return this.position_Integer;
    }

    /**
     * Clears the four Epoxy callbacks and returns each data field to its field initializer before
     * running the base reset. Only lastTopicDescLines goes back to a non-zero value.
     */
    @Override
    public TopicFeaturedUserViewModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.pageName_String = null;
        this.counterId_String = null;
        this.securityTrends_List = null;
        this.topicCount_Int = 0;
        this.userData_User = null;
        this.userDesc_String = null;
        this.lastTopicDesc_String = null;
        this.lastTopicDescLines_Int = 1;
        this.marginHorizontal_Int = 0;
        this.marginVertical_Int = 0;
        this.position_Integer = null;
        this.followStateChangedListener = null;
        this.noInterestingListener = null;
        super.reset();
        return this;
    }

    /**
     * Keeps the list reference it is given, not a copy, so equals later reads the caller's list as
     * it is at that time.
     */
    @Override
    public TopicFeaturedUserViewModel setMentionPoints(@Nullable List<TopicStockTrendMentionPoint> securityTrends) {
        onMutation();
        this.securityTrends_List = securityTrends;
        return this;
    }

    @Nullable
    public List<TopicStockTrendMentionPoint> getSecurityTrends() {
        return this.securityTrends_List;
    }

    /**
     * The show, hide and spanSizeOverride overrides only narrow the return type for chaining and
     * leave the work to the base class.
     */
    @Override
    public TopicFeaturedUserViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicFeaturedUserViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicFeaturedUserViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public int getTopicCount() {
        return this.topicCount_Int;
    }

    /**
     * Stores the value in topicCount_Int, which bind passes to view.setTopicCount and
     * getTopicCount returns.
     */
    @Override
    public TopicFeaturedUserViewModel setPosition(int topicCount) {
        onMutation();
        this.topicCount_Int = topicCount;
        return this;
    }

    /**
     * Runs the base unbind, then the stored unbind listener, then nulls both view callbacks and
     * calls clearListeners. A recycled view then holds no lambda from this model when another
     * model binds to it.
     */
    @Override
    public void unbind(TopicFeaturedUserView view) {
        super.unbind(view);
        com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener;
        listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setFollowStateChangedListener(null);
        view.setNoInterestingListener(null);
        view.clearListeners();
    }

    @Nullable
    public User getUserData() {
        return this.userData_User;
    }

    @Override
    public TopicFeaturedUserViewModel setUser(@Nullable User userData) {
        onMutation();
        this.userData_User = userData;
        return this;
    }

    /**
     * Stores the value in userDesc_String, which bind passes to view.setUserDesc.
     */
    @Override
    public TopicFeaturedUserViewModel setUserName(@Nullable String userDesc) {
        onMutation();
        this.userDesc_String = userDesc;
        return this;
    }

    @Nullable
    public String getUserDesc() {
        return this.userDesc_String;
    }

    /**
     * Requires the same class and an equal base state, then checks each field in declaration
     * order. Data fields use equals with null handled, while listeners only compare null against
     * non-null. For example, a null onBindListener against a set one makes two models unequal, but
     * two different set lambdas leave them equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof TopicFeaturedUserViewModel) {
            TopicFeaturedUserViewModel other = (TopicFeaturedUserViewModel) object;
            if (super.equals(object)) {
                // The test is true when exactly one side is null: if this side is null the other
                // must be null too, and otherwise the other must be set.
                if (this.onBindListener == null ? other.onBindListener != null : other.onBindListener == null) {
                    return false;
                }
                if (this.onUnbindListener == null ? other.onUnbindListener != null : other.onUnbindListener == null) {
                    return false;
                }
                if (this.onVisibilityStateChangedListener == null ? other.onVisibilityStateChangedListener != null : other.onVisibilityStateChangedListener == null) {
                    return false;
                }
                if (this.onVisibilityChangedListener == null ? other.onVisibilityChangedListener != null : other.onVisibilityChangedListener == null) {
                    return false;
                }
                if (this.pageName_String == null ? other.pageName_String != null : !this.pageName_String.equals(other.pageName_String)) {
                    return false;
                }
                if (this.counterId_String == null ? other.counterId_String != null : !this.counterId_String.equals(other.counterId_String)) {
                    return false;
                }
                if (this.securityTrends_List == null ? other.securityTrends_List != null : !this.securityTrends_List.equals(other.securityTrends_List)) {
                    return false;
                }
                if (this.topicCount_Int != other.topicCount_Int) {
                    return false;
                }
                if (this.userData_User == null ? other.userData_User != null : !this.userData_User.equals(other.userData_User)) {
                    return false;
                }
                if (this.userDesc_String == null ? other.userDesc_String != null : !this.userDesc_String.equals(other.userDesc_String)) {
                    return false;
                }
                if (this.lastTopicDesc_String == null ? other.lastTopicDesc_String != null : !this.lastTopicDesc_String.equals(other.lastTopicDesc_String)) {
                    return false;
                }
                if (this.lastTopicDescLines_Int != other.lastTopicDescLines_Int) {
                    return false;
                }
                if (this.marginHorizontal_Int != other.marginHorizontal_Int) {
                    return false;
                }
                if (this.marginVertical_Int != other.marginVertical_Int) {
                    return false;
                }
                if (this.position_Integer == null ? other.position_Integer != null : !this.position_Integer.equals(other.position_Integer)) {
                    return false;
                }
                if (this.followStateChangedListener == null ? other.followStateChangedListener != null : other.followStateChangedListener == null) {
                    return false;
                }
                // The last test is inverted: a mismatch takes the empty branch and falls through
                // to return false, and a match returns true.
                if (this.noInterestingListener == null ? other.noInterestingListener != null : other.noInterestingListener == null) {
                }
                else {
                    return true;
                }
            }
        }

        // Reached when the other object is a different class, when super.equals fails, or when
        // noInterestingListener does not match.
        return false;
    }

    /**
     * Folds each field into a running value with multiplier 31 (0x1F), in the same order equals
     * checks them, so equal models hash the same. Listeners add 1 when set and 0 when null,
     * matching how equals treats them. Overflow wraps silently under Java int arithmetic.
     */
    @Override
    public int hashCode() {
        int objectHash;
        int fieldHash;
        int partialHash;
        int superHash = super.hashCode();
        // Starts at 1 and is cleared below when noInterestingListener is null.
        int noInterestingFlag = 1;
        if (this.onBindListener != null) {
            partialHash = 1;
        }
        else {
            partialHash = 0;
        }

        // For example, with superHash 10 and onBindListener set, this gives (10*31 + 1)*31 = 9641.
        int withBind = (superHash * 0x1F + partialHash) * 0x1F;
        int unbindFlag = this.onUnbindListener != null ? 1 : 0;
        int withUnbind = (withBind + unbindFlag) * 0x1F;
        int visibilityStateFlag = this.onVisibilityStateChangedListener != null ? 1 : 0;
        int withVisibilityState = (withUnbind + visibilityStateFlag) * 0x1F;
        int visibilityFlag = this.onVisibilityChangedListener != null ? 1 : 0;
        int withVisibility = (withVisibilityState + visibilityFlag) * 0x1F;
        if (this.pageName_String != null) {
            objectHash = this.pageName_String.hashCode();
        }
        else {
            objectHash = 0;
        }

        int withPageName = (withVisibility + objectHash) * 0x1F;
        if (this.counterId_String != null) {
            fieldHash = this.counterId_String.hashCode();
        }
        else {
            fieldHash = 0;
        }

        int withCounterId = (withPageName + fieldHash) * 0x1F;
        if (this.securityTrends_List != null) {
            partialHash = this.securityTrends_List.hashCode();
        }
        else {
            partialHash = 0;
        }

        // Folds two fields in one step: the list's hash, a multiply by 31, then topicCount and
        // another multiply by 31.
        int withTopicCount = ((withCounterId + partialHash) * 0x1F + this.topicCount_Int) * 0x1F;
        if (this.userData_User != null) {
            fieldHash = this.userData_User.hashCode();
        }
        else {
            fieldHash = 0;
        }

        int withUserData = (withTopicCount + fieldHash) * 0x1F;
        if (this.userDesc_String != null) {
            fieldHash = this.userDesc_String.hashCode();
        }
        else {
            fieldHash = 0;
        }

        int withUserDesc = (withUserData + fieldHash) * 0x1F;
        if (this.lastTopicDesc_String != null) {
            fieldHash = this.lastTopicDesc_String.hashCode();
        }
        else {
            fieldHash = 0;
        }

        // Folds four values at once: lastTopicDesc's hash, then lastTopicDescLines,
        // marginHorizontal and marginVertical, each followed by a multiply by 31.
        int withMargins = ((((withUserDesc + fieldHash) * 0x1F + this.lastTopicDescLines_Int) * 0x1F + this.marginHorizontal_Int) * 0x1F + this.marginVertical_Int) * 0x1F;
        if (this.position_Integer != null) {
            objectHash = this.position_Integer.hashCode();
        }
        else {
            objectHash = 0;
        }

        int result = (withMargins + objectHash) * 0x1F;
        if (this.followStateChangedListener != null) {
            fieldHash = 1;
        }
        else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 0x1F;
        // A null noInterestingListener clears the flag to 0, so the final term is +0 or +1.
        if (this.noInterestingListener == null) {
            noInterestingFlag = 0;
        }

        // The last term is added without a multiply, closing the chain.
        return result + noInterestingFlag;
    }

    /**
     * Full bind pushes every stored field to the view, null listeners included, so nothing from a
     * model bound earlier is left behind. It runs on first bind and whenever the previous model is
     * another type, and handlePostBind follows with view.bindAll.
     */
    @Override
    public void bind(TopicFeaturedUserView view) {
        super.bind(view);
        view.setFollowStateChangedListener(this.followStateChangedListener);
        view.setLastTopicDesc(this.lastTopicDesc_String);
        view.setMarginHorizontal(this.marginHorizontal_Int);
        view.setCounterId(this.counterId_String);
        view.setPosition(this.position_Integer);
        view.setLastTopicDescLines(this.lastTopicDescLines_Int);
        view.setNoInterestingListener(this.noInterestingListener);
        view.setPageName(this.pageName_String);
        view.setUserDesc(this.userDesc_String);
        view.setMarginVertical(this.marginVertical_Int);
        view.setTopicCount(this.topicCount_Int);
        view.setUserData(this.userData_User);
        view.setSecurityTrends(this.securityTrends_List);
    }

    /**
     * Builder entry point that delegates to id(long).
     */
    @Override
    public TopicFeaturedUserViewModelBuilder setId(long id) {
        return id(id);
    }

    /**
     * Diff bind applies when the previous model is also a TopicFeaturedUserViewModel: each field
     * is pushed only if it differs by the same test equals uses. For example, if only topicCount
     * goes from 2 to 3, only view.setTopicCount(3) runs here.
     */
    @Override
    public void bind(TopicFeaturedUserView view, com.airbnb.epoxy.EpoxyModel previousModel) {
        if ((previousModel instanceof TopicFeaturedUserViewModel)) {
            TopicFeaturedUserViewModel other = (TopicFeaturedUserViewModel) previousModel;
            // Calls super.bind here, not this.bind, so the base bind runs without rebinding every
            // field.
            super.bind(view);
            Function1<? super String, Unit> listener;
            // Listeners are resent only when they change between null and set, so replacing one
            // set lambda with another set lambda does not reach the view here.
            if ((this.followStateChangedListener == null ? other.followStateChangedListener != null : other.followStateChangedListener == null)) {
                view.setFollowStateChangedListener(this.followStateChangedListener);
            }

            if ((this.lastTopicDesc_String == null ? other.lastTopicDesc_String != null : !this.lastTopicDesc_String.equals(other.lastTopicDesc_String))) {
                view.setLastTopicDesc(this.lastTopicDesc_String);
            }

            if (this.marginHorizontal_Int != other.marginHorizontal_Int) {
                view.setMarginHorizontal(this.marginHorizontal_Int);
            }

            if ((this.counterId_String == null ? other.counterId_String != null : !this.counterId_String.equals(other.counterId_String))) {
                view.setCounterId(this.counterId_String);
            }

            if ((this.position_Integer == null ? other.position_Integer != null : !this.position_Integer.equals(other.position_Integer))) {
                view.setPosition(this.position_Integer);
            }

            if (this.lastTopicDescLines_Int != other.lastTopicDescLines_Int) {
                view.setLastTopicDescLines(this.lastTopicDescLines_Int);
            }

            listener = this.noInterestingListener;
            if ((listener == null ? other.noInterestingListener != null : other.noInterestingListener == null)) {
                view.setNoInterestingListener(this.noInterestingListener);
            }

            if ((this.pageName_String == null ? other.pageName_String != null : !this.pageName_String.equals(other.pageName_String))) {
                view.setPageName(this.pageName_String);
            }

            if ((this.userDesc_String == null ? other.userDesc_String != null : !this.userDesc_String.equals(other.userDesc_String))) {
                view.setUserDesc(this.userDesc_String);
            }

            if (this.marginVertical_Int != other.marginVertical_Int) {
                view.setMarginVertical(this.marginVertical_Int);
            }

            if (this.topicCount_Int != other.topicCount_Int) {
                view.setTopicCount(this.topicCount_Int);
            }

            if ((this.userData_User == null ? other.userData_User != null : !this.userData_User.equals(other.userData_User))) {
                view.setUserData(this.userData_User);
            }

            if ((this.securityTrends_List == null ? other.securityTrends_List != null : !this.securityTrends_List.equals(other.securityTrends_List))) {
                view.setSecurityTrends(this.securityTrends_List);
            }

            // Returning here skips the full bind below.
            return;
        }

        // The previous model is null or another class, so every field is pushed.
        this.bind(view);
    }

    /**
     * Builder entry point that delegates to id(long, long).
     */
    @Override
    public TopicFeaturedUserViewModelBuilder setIdRange(long firstId, long secondId) {
        return id(firstId, secondId);
    }

    /**
     * Stores the value in counterId_String, which bind passes to view.setCounterId.
     */
    @Override
    public TopicFeaturedUserViewModel setTitle(@Nullable String counterId) {
        onMutation();
        this.counterId_String = counterId;
        return this;
    }

    /**
     * Builder entry point that delegates to spanSizeOverride.
     */
    @Override
    public TopicFeaturedUserViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Nullable
    public String getCounterId() {
        return this.counterId_String;
    }

    /**
     * Stores the Boolean callback that bind passes to view.setFollowStateChangedListener.
     */
    @Override
    public TopicFeaturedUserViewModel setOnSelected(@Nullable Function1<? super Boolean, Unit> listener) {
        onMutation();
        this.followStateChangedListener = listener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> getFollowStateChangedListener() {
        return this.followStateChangedListener;
    }

    /**
     * Runs after either bind path: the onBind listener gets the model, view and position first,
     * and then view.bindAll runs, once per bind, after all view setters.
     */
    @Override
    public void handlePostBind(TopicFeaturedUserView view, int position) {
        com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> listener;
        listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        view.bindAll();
    }

    /**
     * Left empty, so no work happens before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicFeaturedUserView view, int position) {
    }

    @Override
    public TopicFeaturedUserViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads pass to the base id and return this model, so chains keep the concrete
     * type.
     */
    @Override
    public TopicFeaturedUserViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedUserViewModel id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    @Override
    public TopicFeaturedUserViewModel id(@androidx.annotation.Nullable CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    @Override
    public TopicFeaturedUserViewModel id(@androidx.annotation.Nullable CharSequence sequence, long id) {
        super.id(sequence, id);
        return this;
    }

    /**
     * Lists the data fields but leaves out every listener, then appends the base toString.
     */
    @Override
    public String toString() {
        return "TopicFeaturedUserViewModel_{pageName_String=" + this.pageName_String + ", counterId_String=" + this.counterId_String + ", securityTrends_List=" + this.securityTrends_List + ", topicCount_Int=" + this.topicCount_Int + ", userData_User=" + this.userData_User + ", userDesc_String=" + this.userDesc_String + ", lastTopicDesc_String=" + this.lastTopicDesc_String + ", lastTopicDescLines_Int=" + this.lastTopicDescLines_Int + ", marginHorizontal_Int=" + this.marginHorizontal_Int + ", marginVertical_Int=" + this.marginVertical_Int + ", position_Integer=" + this.position_Integer + "}" + super.toString();
    }

    @Override
    public TopicFeaturedUserViewModel id(@androidx.annotation.Nullable CharSequence sequence, @androidx.annotation.Nullable CharSequence... sequences) {
        super.id(sequence, sequences);
        return this;
    }

    @Override
    public TopicFeaturedUserViewModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Stores the value in lastTopicDesc_String, which bind passes to view.setLastTopicDesc.
     */
    @Override
    public TopicFeaturedUserViewModel setSubtitle(@Nullable String lastTopicDesc) {
        onMutation();
        this.lastTopicDesc_String = lastTopicDesc;
        return this;
    }

    @Nullable
    public String getLastTopicDesc() {
        return this.lastTopicDesc_String;
    }

    public int getLastTopicDescLines() {
        return this.lastTopicDescLines_Int;
    }

    /**
     * Stores lastTopicDescLines, which bind passes to view.setLastTopicDescLines. The layout
     * itself is chosen through layout(int).
     */
    @Override
    public TopicFeaturedUserViewModel setLayoutRes(int lastTopicDescLines) {
        onMutation();
        this.lastTopicDescLines_Int = lastTopicDescLines;
        return this;
    }
}
