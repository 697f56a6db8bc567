/*
 * Gives typed fields for the views of the frag_rich_edit layout, so callers can reach each one
 * without their own findViewById calls and casts. inflate builds the view tree from
 * R.layout.frag_rich_edit and passes its root to bind. bind looks up 52 child views by ID in a
 * fixed order, which is the alphabetical order of the field names, and casts each one to its
 * declared type. Only when all 52 are found does it call the private constructor, so every public
 * field of a returned instance is a non-null view under a RelativeLayout root. If any ID is
 * absent, bind throws a NullPointerException naming the first missing ID in that order. An
 * instance holds no other state, and its fields never change after construction.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.LiveTopicView;
import com.melritec.libcomment.ui.widget.EssayArticleView;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;
import com.melritec.libcomment.ui.widget.TopicVoteView;
import com.melritec.libcomment.uilib.LBSortableNinePhotoLayout;
import com.melritec.libcomment.uilib.TopicStockListView;
import com.melritec.libcomment.uilib.richedit.ExpressionEditText;

public final class FragRichEditBinding implements ViewBinding {

    /**
     * The layout's root, kept private and exposed through getRoot. bind casts the view it was
     * given to RelativeLayout only in the final constructor call. A root of any other type
     * therefore throws ClassCastException, and only after all 52 child lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First view bind looks up, from R.id.add_essay_article. The view under that ID must be an
     * EssayArticleView or a subclass, or the cast in bind throws ClassCastException. If it is
     * absent, the exception names add_essay_article, because no later lookup runs.
     */
    @NonNull
    public final EssayArticleView addEssayArticle;

    /**
     * ConstraintLayout from R.id.cl_source_topic, the second lookup. It is reached only once
     * add_essay_article was found, because each lookup sits inside the previous one's non-null
     * branch.
     */
    @NonNull
    public final ConstraintLayout clSourceTopic;

    /**
     * Found under R.id.custom_title_bar and cast to CustomTitleBar from the common uiLib package.
     * Putting any other bar class under this ID in the layout breaks that cast.
     */
    @NonNull
    public final CustomTitleBar customTitleBar;

    /**
     * Bound from R.id.delete_position. The cast targets ImageView, so subclasses such as
     * ImageButton placed under this ID still bind.
     */
    @NonNull
    public final ImageView deletePosition;

    /**
     * ImageView under R.id.edit_position, fifth in the lookup chain. It has the same
     * ImageView-or-subclass requirement as deletePosition.
     */
    @NonNull
    public final ImageView editPosition;

    /**
     * Sixth lookup, R.id.edit_text. The cast needs ExpressionEditText or a subclass. Replacing it
     * in the layout with a plain EditText would make bind throw ClassCastException rather than the
     * missing-view NullPointerException.
     */
    @NonNull
    public final ExpressionEditText editText;

    /**
     * ConstraintLayout Group under R.id.group_hashtag. A Group draws nothing itself. Setting its
     * visibility changes the visibility of the views it references by ID, so which views it covers
     * is decided in the layout file, not here.
     */
    @NonNull
    public final Group groupHashtag;

    /**
     * Group from R.id.group_order, the eighth lookup. The same visibility rule as groupHashtag
     * applies.
     */
    @NonNull
    public final Group groupOrder;

    /**
     * Group from R.id.group_picture, the ninth lookup. Toggling it affects only the views it
     * references in the layout.
     */
    @NonNull
    public final Group groupPicture;

    /**
     * Group bound from R.id.group_position. It is distinct from groupPositionMenu, which is a real
     * container.
     */
    @NonNull
    public final Group groupPosition;

    /**
     * Despite the group_ prefix of R.id.group_position_menu, bind casts this to FrameLayout.
     * Hiding it hides its own children, not views referenced by ID as the Group fields do.
     */
    @NonNull
    public final FrameLayout groupPositionMenu;

    /**
     * Group from R.id.group_vote, the twelfth lookup and the last Group in the chain.
     */
    @NonNull
    public final Group groupVote;

    /**
     * ImageView from R.id.iv_check_position, the thirteenth lookup. It, tvCheckPosition and
     * llCheckPosition are looked up separately, so each needs its own ID in the layout.
     */
    @NonNull
    public final ImageView ivCheckPosition;

    /**
     * ImageView from R.id.iv_check_stock. It follows the same pattern as ivCheckPosition, with its
     * own ID and its own cast.
     */
    @NonNull
    public final ImageView ivCheckStock;

    /**
     * ImageView bound from R.id.iv_check_transaction, the fifteenth lookup.
     */
    @NonNull
    public final ImageView ivCheckTransaction;

    /**
     * ImageView bound from R.id.iv_check_vote, the sixteenth lookup.
     */
    @NonNull
    public final ImageView ivCheckVote;

    /**
     * Material Components ShapeableImageView found under R.id.iv_link. It is an ImageView whose
     * outline shape is set through a ShapeAppearanceModel. A plain ImageView under this ID fails
     * the cast.
     */
    @NonNull
    public final ShapeableImageView ivLink;

    /**
     * ImageView from R.id.iv_mention. It sits alongside tvMention and llMention, each looked up on
     * its own.
     */
    @NonNull
    public final ImageView ivMention;

    /**
     * ImageView from R.id.iv_position_multi_snap, the nineteenth lookup.
     */
    @NonNull
    public final ImageView ivPositionMultiSnap;

    /**
     * ImageView from R.id.iv_position_snap. It is a separate ID from iv_position_multi_snap, so
     * both must exist for bind to succeed.
     */
    @NonNull
    public final ImageView ivPositionSnap;

    /**
     * ImageView bound from R.id.iv_public_private, the twenty-first lookup.
     */
    @NonNull
    public final ImageView ivPublicPrivate;

    /**
     * ImageView bound from R.id.iv_select_photo. It sits alongside tvSelectPhoto and
     * llSelectPhoto.
     */
    @NonNull
    public final ImageView ivSelectPhoto;

    /**
     * ImageView from R.id.iv_subject, the twenty-third lookup and the last of the iv_ IDs.
     */
    @NonNull
    public final ImageView ivSubject;

    /**
     * LiveTopicView under R.id.liveView, the only ID in the chain written in camelCase. Renaming
     * it in the layout needs the matching R.id reference in bind changed too.
     */
    @NonNull
    public final LiveTopicView liveView;

    /**
     * Bound from R.id.ll_bottom_view. The ll prefix notwithstanding, bind casts it to
     * ConstraintLayout, so a LinearLayout under this ID fails the cast.
     */
    @NonNull
    public final ConstraintLayout llBottomView;

    /**
     * Declared as a plain View. bind stores the result of findChildViewById without a cast, so the
     * layout may use any View type under R.id.ll_check_position. Callers that need container
     * methods must cast it themselves.
     */
    @NonNull
    public final View llCheckPosition;

    /**
     * Plain View from R.id.ll_check_stock. It is stored uncast, like every ll_check_ field.
     */
    @NonNull
    public final View llCheckStock;

    /**
     * Plain View from R.id.ll_check_transaction, the twenty-eighth lookup. Any View type is
     * accepted.
     */
    @NonNull
    public final View llCheckTransaction;

    /**
     * Plain View from R.id.ll_check_vote. Any View type is accepted.
     */
    @NonNull
    public final View llCheckVote;

    /**
     * Plain View from R.id.ll_mention. Any View type is accepted, with no cast in bind.
     */
    @NonNull
    public final View llMention;

    /**
     * Plain View from R.id.ll_select_photo, the thirty-first lookup.
     */
    @NonNull
    public final View llSelectPhoto;

    /**
     * Plain View from R.id.ll_subject, the last of the uncast ll_ fields.
     */
    @NonNull
    public final View llSubject;

    /**
     * TextView from R.id.news_source_title, the thirty-third lookup. Any TextView subclass,
     * including Button or EditText, passes the cast.
     */
    @NonNull
    public final TextView newsSourceTitle;

    /**
     * Bound from R.id.rl_function and cast to ConstraintLayout, unlike rlLink, which is a
     * RelativeLayout. The rl prefix does not tell you the type.
     */
    @NonNull
    public final ConstraintLayout rlFunction;

    /**
     * RelativeLayout from R.id.rl_link, the thirty-fifth lookup.
     */
    @NonNull
    public final RelativeLayout rlLink;

    /**
     * ScrollView from R.id.scroll_view. A ScrollView accepts at most one direct child, so content
     * under it must be wrapped in a single container.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * LBSortableNinePhotoLayout under R.id.snpl_moment_add_photos, the thirty-seventh lookup. The
     * cast needs that class or a subclass.
     */
    @NonNull
    public final LBSortableNinePhotoLayout snplMomentAddPhotos;

    /**
     * TextView from R.id.tv_check_position, the first of the tv_ lookups.
     */
    @NonNull
    public final TextView tvCheckPosition;

    /**
     * TextView from R.id.tv_check_stock.
     */
    @NonNull
    public final TextView tvCheckStock;

    /**
     * TextView from R.id.tv_check_transaction, the fortieth lookup.
     */
    @NonNull
    public final TextView tvCheckTransaction;

    /**
     * TextView from R.id.tv_check_vote.
     */
    @NonNull
    public final TextView tvCheckVote;

    /**
     * TextView from R.id.tv_count, the forty-second lookup.
     */
    @NonNull
    public final TextView tvCount;

    /**
     * TextView from R.id.tv_link_title. It is found independently of rlLink and ivLink.
     */
    @NonNull
    public final TextView tvLinkTitle;

    /**
     * TextView from R.id.tv_mention, the forty-fourth lookup.
     */
    @NonNull
    public final TextView tvMention;

    /**
     * TextView from R.id.tv_select_photo.
     */
    @NonNull
    public final TextView tvSelectPhoto;

    /**
     * TextView from R.id.tv_source_name, the forty-sixth lookup.
     */
    @NonNull
    public final TextView tvSourceName;

    /**
     * TextView from R.id.tv_subject, the last tv_ lookup.
     */
    @NonNull
    public final TextView tvSubject;

    /**
     * Plain View from R.id.view_line, stored without a cast, so any View type in the layout binds.
     */
    @NonNull
    public final View viewLine;

    /**
     * UserAvatarView from the common uiLib package, found under R.id.view_source_avatar, the
     * forty-ninth lookup.
     */
    @NonNull
    public final UserAvatarView viewSourceAvatar;

    /**
     * Found under R.id.view_tags and cast to TopicSourceTailView. The field name follows the ID,
     * not the class.
     */
    @NonNull
    public final TopicSourceTailView viewTags;

    /**
     * TopicStockListView from R.id.view_topic_stock_list, the fifty-first lookup.
     */
    @NonNull
    public final TopicStockListView viewTopicStockList;

    /**
     * TopicVoteView from R.id.view_topic_vote, the fifty-second and final lookup. The constructor
     * is called only once it is found.
     */
    @NonNull
    public final TopicVoteView viewTopicVote;

    /**
     * Private, so instances come only from bind, directly or through inflate; every argument has
     * therefore already passed a non-null check and a cast. The call at the end of bind is
     * positional. Swapping two same-typed parameters, such as two TextViews, would compile and
     * silently wire fields to the wrong views.
     */
    private FragRichEditBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EssayArticleView addEssayArticle,
            @NonNull ConstraintLayout clSourceTopic,
            @NonNull CustomTitleBar customTitleBar,
            @NonNull ImageView deletePosition,
            @NonNull ImageView editPosition,
            @NonNull ExpressionEditText editText,
            @NonNull Group groupHashtag,
            @NonNull Group groupOrder,
            @NonNull Group groupPicture,
            @NonNull Group groupPosition,
            @NonNull FrameLayout groupPositionMenu,
            @NonNull Group groupVote,
            @NonNull ImageView ivCheckPosition,
            @NonNull ImageView ivCheckStock,
            @NonNull ImageView ivCheckTransaction,
            @NonNull ImageView ivCheckVote,
            @NonNull ShapeableImageView ivLink,
            @NonNull ImageView ivMention,
            @NonNull ImageView ivPositionMultiSnap,
            @NonNull ImageView ivPositionSnap,
            @NonNull ImageView ivPublicPrivate,
            @NonNull ImageView ivSelectPhoto,
            @NonNull ImageView ivSubject,
            @NonNull LiveTopicView liveView,
            @NonNull ConstraintLayout llBottomView,
            @NonNull View llCheckPosition,
            @NonNull View llCheckStock,
            @NonNull View llCheckTransaction,
            @NonNull View llCheckVote,
            @NonNull View llMention,
            @NonNull View llSelectPhoto,
            @NonNull View llSubject,
            @NonNull TextView newsSourceTitle,
            @NonNull ConstraintLayout rlFunction,
            @NonNull RelativeLayout rlLink,
            @NonNull ScrollView scrollView,
            @NonNull LBSortableNinePhotoLayout snplMomentAddPhotos,
            @NonNull TextView tvCheckPosition,
            @NonNull TextView tvCheckStock,
            @NonNull TextView tvCheckTransaction,
            @NonNull TextView tvCheckVote,
            @NonNull TextView tvCount,
            @NonNull TextView tvLinkTitle,
            @NonNull TextView tvMention,
            @NonNull TextView tvSelectPhoto,
            @NonNull TextView tvSourceName,
            @NonNull TextView tvSubject,
            @NonNull View viewLine,
            @NonNull UserAvatarView viewSourceAvatar,
            @NonNull TopicSourceTailView viewTags,
            @NonNull TopicStockListView viewTopicStockList,
            @NonNull TopicVoteView viewTopicVote) {
        // Plain field copies with no calls on the views, so constructing a binding does not change
        // the view tree.
        this.rootView = rootView;
        this.addEssayArticle = addEssayArticle;
        this.clSourceTopic = clSourceTopic;
        this.customTitleBar = customTitleBar;
        this.deletePosition = deletePosition;
        this.editPosition = editPosition;
        this.editText = editText;
        this.groupHashtag = groupHashtag;
        this.groupOrder = groupOrder;
        this.groupPicture = groupPicture;
        this.groupPosition = groupPosition;
        this.groupPositionMenu = groupPositionMenu;
        this.groupVote = groupVote;
        this.ivCheckPosition = ivCheckPosition;
        this.ivCheckStock = ivCheckStock;
        this.ivCheckTransaction = ivCheckTransaction;
        this.ivCheckVote = ivCheckVote;
        this.ivLink = ivLink;
        this.ivMention = ivMention;
        this.ivPositionMultiSnap = ivPositionMultiSnap;
        this.ivPositionSnap = ivPositionSnap;
        this.ivPublicPrivate = ivPublicPrivate;
        this.ivSelectPhoto = ivSelectPhoto;
        this.ivSubject = ivSubject;
        this.liveView = liveView;
        this.llBottomView = llBottomView;
        this.llCheckPosition = llCheckPosition;
        this.llCheckStock = llCheckStock;
        this.llCheckTransaction = llCheckTransaction;
        this.llCheckVote = llCheckVote;
        this.llMention = llMention;
        this.llSelectPhoto = llSelectPhoto;
        this.llSubject = llSubject;
        this.newsSourceTitle = newsSourceTitle;
        this.rlFunction = rlFunction;
        this.rlLink = rlLink;
        this.scrollView = scrollView;
        this.snplMomentAddPhotos = snplMomentAddPhotos;
        this.tvCheckPosition = tvCheckPosition;
        this.tvCheckStock = tvCheckStock;
        this.tvCheckTransaction = tvCheckTransaction;
        this.tvCheckVote = tvCheckVote;
        this.tvCount = tvCount;
        this.tvLinkTitle = tvLinkTitle;
        this.tvMention = tvMention;
        this.tvSelectPhoto = tvSelectPhoto;
        this.tvSourceName = tvSourceName;
        this.tvSubject = tvSubject;
        this.viewLine = viewLine;
        this.viewSourceAvatar = viewSourceAvatar;
        this.viewTags = viewTags;
        this.viewTopicStockList = viewTopicStockList;
        this.viewTopicVote = viewTopicVote;
    }

    /**
     * Returns the same RelativeLayout that bind received. Callers attach or return this view, and
     * every other field refers to a descendant of it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root is added to nothing, and
     * with no parent during inflation the root's layout_ attributes produce no LayoutParams.
     */
    @NonNull
    public static FragRichEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only lets LayoutInflater build LayoutParams of the parent's type
     * from the root's layout_ attributes. The inflater itself is never asked to attach.
     */
    @NonNull
    public static FragRichEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed because inflating with attach set returns the parent rather than
        // the new view. bind would then search under the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.frag_rich_edit, parent, false);
        // Attaching is done here instead. The parent must be non-null whenever attachToParent is
        // true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required view is missing, the NullPointerException is
        // thrown while root is already a child of parent.
        return FragRichEditBinding.bind(root);
    }

    /**
     * Looks up each required ID under rootView, casts it, and nests the next lookup inside a
     * non-null check. A full chain returns from the innermost block. Any null leaves every
     * enclosing block at once and reaches the throw at the end. A view of the wrong type throws
     * ClassCastException at its own cast instead.
     */
    @NonNull
    public static FragRichEditBinding bind(@NonNull View rootView) {
        // Declared outside the nest so the throw after it can read it. It is reassigned before
        // every lookup, so on failure it holds the ID of the lookup that returned null.
        int id;
        id = R.id.add_essay_article;
        // ViewBindings.findChildViewById searches the subtrees of rootView's children, not
        // rootView itself, and returns null if rootView is not a ViewGroup. Such a root fails here
        // and is reported as add_essay_article. Casting null succeeds, so the null check after the
        // cast still applies.
        EssayArticleView addEssayArticle = (EssayArticleView) ViewBindings.findChildViewById(rootView, id);
        if (addEssayArticle != null) {
            id = R.id.cl_source_topic;
            ConstraintLayout clSourceTopic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSourceTopic != null) {
                id = R.id.custom_title_bar;
                CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
                if (customTitleBar != null) {
                    id = R.id.delete_position;
                    ImageView deletePosition = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (deletePosition != null) {
                        id = R.id.edit_position;
                        ImageView editPosition = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (editPosition != null) {
                            id = R.id.edit_text;
                            // findViewById returns the first match in traversal order. If the
                            // layout ever holds two views with the same ID, for example through an
                            // included layout, the earlier one in child order is bound.
                            ExpressionEditText editText = (ExpressionEditText) ViewBindings.findChildViewById(rootView, id);
                            if (editText != null) {
                                id = R.id.group_hashtag;
                                Group groupHashtag = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (groupHashtag != null) {
                                    id = R.id.group_order;
                                    Group groupOrder = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (groupOrder != null) {
                                        id = R.id.group_picture;
                                        Group groupPicture = (Group) ViewBindings.findChildViewById(rootView, id);
                                        if (groupPicture != null) {
                                            id = R.id.group_position;
                                            Group groupPosition = (Group) ViewBindings.findChildViewById(rootView, id);
                                            if (groupPosition != null) {
                                                id = R.id.group_position_menu;
                                                // Cast to FrameLayout even though every other group_
                                                // ID here is cast to Group. A Group under this ID
                                                // would fail here with ClassCastException.
                                                FrameLayout groupPositionMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (groupPositionMenu != null) {
                                                    id = R.id.group_vote;
                                                    Group groupVote = (Group) ViewBindings.findChildViewById(rootView, id);
                                                    if (groupVote != null) {
                                                        id = R.id.iv_check_position;
                                                        ImageView ivCheckPosition = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivCheckPosition != null) {
                                                            id = R.id.iv_check_stock;
                                                            ImageView ivCheckStock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivCheckStock != null) {
                                                                id = R.id.iv_check_transaction;
                                                                ImageView ivCheckTransaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivCheckTransaction != null) {
                                                                    id = R.id.iv_check_vote;
                                                                    ImageView ivCheckVote = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivCheckVote != null) {
                                                                        id = R.id.iv_link;
                                                                        ShapeableImageView ivLink = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivLink != null) {
                                                                            id = R.id.iv_mention;
                                                                            ImageView ivMention = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivMention != null) {
                                                                                id = R.id.iv_position_multi_snap;
                                                                                ImageView ivPositionMultiSnap = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivPositionMultiSnap != null) {
                                                                                    id = R.id.iv_position_snap;
                                                                                    ImageView ivPositionSnap = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivPositionSnap != null) {
                                                                                        id = R.id.iv_public_private;
                                                                                        ImageView ivPublicPrivate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivPublicPrivate != null) {
                                                                                            id = R.id.iv_select_photo;
                                                                                            ImageView ivSelectPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivSelectPhoto != null) {
                                                                                                id = R.id.iv_subject;
                                                                                                ImageView ivSubject = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivSubject != null) {
                                                                                                    id = R.id.liveView;
                                                                                                    // The lookup uses the camelCase ID liveView exactly
                                                                                                    // as the layout declares it.
                                                                                                    LiveTopicView liveView = (LiveTopicView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (liveView != null) {
                                                                                                        id = R.id.ll_bottom_view;
                                                                                                        // Cast to ConstraintLayout despite the ll_ ID
                                                                                                        // prefix. The ll_check_ and other ll_ IDs that
                                                                                                        // follow are not cast at all.
                                                                                                        ConstraintLayout llBottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (llBottomView != null) {
                                                                                                            id = R.id.ll_check_position;
                                                                                                            // No cast: whatever View sits under this ID is
                                                                                                            // accepted, so changing its type in the layout
                                                                                                            // cannot fail bind. The same holds for the other ll_
                                                                                                            // lookups through ll_subject and for view_line.
                                                                                                            View llCheckPosition = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (llCheckPosition != null) {
                                                                                                                id = R.id.ll_check_stock;
                                                                                                                View llCheckStock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llCheckStock != null) {
                                                                                                                    id = R.id.ll_check_transaction;
                                                                                                                    View llCheckTransaction = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llCheckTransaction != null) {
                                                                                                                        id = R.id.ll_check_vote;
                                                                                                                        View llCheckVote = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llCheckVote != null) {
                                                                                                                            id = R.id.ll_mention;
                                                                                                                            View llMention = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llMention != null) {
                                                                                                                                id = R.id.ll_select_photo;
                                                                                                                                View llSelectPhoto = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (llSelectPhoto != null) {
                                                                                                                                    id = R.id.ll_subject;
                                                                                                                                    View llSubject = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (llSubject != null) {
                                                                                                                                        id = R.id.news_source_title;
                                                                                                                                        TextView newsSourceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (newsSourceTitle != null) {
                                                                                                                                            id = R.id.rl_function;
                                                                                                                                            ConstraintLayout rlFunction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (rlFunction != null) {
                                                                                                                                                id = R.id.rl_link;
                                                                                                                                                RelativeLayout rlLink = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (rlLink != null) {
                                                                                                                                                    id = R.id.scroll_view;
                                                                                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                        id = R.id.snpl_moment_add_photos;
                                                                                                                                                        // Cast to LBSortableNinePhotoLayout, so the layout
                                                                                                                                                        // must keep that class, or a subclass, under this
                                                                                                                                                        // ID.
                                                                                                                                                        LBSortableNinePhotoLayout snplMomentAddPhotos = (LBSortableNinePhotoLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (snplMomentAddPhotos != null) {
                                                                                                                                                            id = R.id.tv_check_position;
                                                                                                                                                            TextView tvCheckPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvCheckPosition != null) {
                                                                                                                                                                id = R.id.tv_check_stock;
                                                                                                                                                                TextView tvCheckStock = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvCheckStock != null) {
                                                                                                                                                                    id = R.id.tv_check_transaction;
                                                                                                                                                                    TextView tvCheckTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvCheckTransaction != null) {
                                                                                                                                                                        id = R.id.tv_check_vote;
                                                                                                                                                                        TextView tvCheckVote = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvCheckVote != null) {
                                                                                                                                                                            id = R.id.tv_count;
                                                                                                                                                                            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvCount != null) {
                                                                                                                                                                                id = R.id.tv_link_title;
                                                                                                                                                                                TextView tvLinkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvLinkTitle != null) {
                                                                                                                                                                                    id = R.id.tv_mention;
                                                                                                                                                                                    TextView tvMention = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvMention != null) {
                                                                                                                                                                                        id = R.id.tv_select_photo;
                                                                                                                                                                                        TextView tvSelectPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvSelectPhoto != null) {
                                                                                                                                                                                            id = R.id.tv_source_name;
                                                                                                                                                                                            TextView tvSourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvSourceName != null) {
                                                                                                                                                                                                id = R.id.tv_subject;
                                                                                                                                                                                                TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvSubject != null) {
                                                                                                                                                                                                    id = R.id.view_line;
                                                                                                                                                                                                    // Uncast like the ll_ views, so any View type under
                                                                                                                                                                                                    // view_line binds.
                                                                                                                                                                                                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (viewLine != null) {
                                                                                                                                                                                                        id = R.id.view_source_avatar;
                                                                                                                                                                                                        UserAvatarView viewSourceAvatar = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (viewSourceAvatar != null) {
                                                                                                                                                                                                            id = R.id.view_tags;
                                                                                                                                                                                                            TopicSourceTailView viewTags = (TopicSourceTailView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (viewTags != null) {
                                                                                                                                                                                                                id = R.id.view_topic_stock_list;
                                                                                                                                                                                                                TopicStockListView viewTopicStockList = (TopicStockListView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (viewTopicStockList != null) {
                                                                                                                                                                                                                    id = R.id.view_topic_vote;
                                                                                                                                                                                                                    // Last lookup. Once it succeeds, all 52 child fields
                                                                                                                                                                                                                    // are known to be non-null.
                                                                                                                                                                                                                    TopicVoteView viewTopicVote = (TopicVoteView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (viewTopicVote != null) {
                                                                                                                                                                                                                        // rootView is cast to RelativeLayout only here. A
                                                                                                                                                                                                                        // root of another type throws ClassCastException
                                                                                                                                                                                                                        // even though every child was found.
                                                                                                                                                                                                                        return new FragRichEditBinding((RelativeLayout) rootView,
                                                                                                                                                                                                                                addEssayArticle,
                                                                                                                                                                                                                                clSourceTopic,
                                                                                                                                                                                                                                customTitleBar,
                                                                                                                                                                                                                                deletePosition,
                                                                                                                                                                                                                                editPosition,
                                                                                                                                                                                                                                editText,
                                                                                                                                                                                                                                groupHashtag,
                                                                                                                                                                                                                                groupOrder,
                                                                                                                                                                                                                                groupPicture,
                                                                                                                                                                                                                                groupPosition,
                                                                                                                                                                                                                                groupPositionMenu,
                                                                                                                                                                                                                                groupVote,
                                                                                                                                                                                                                                ivCheckPosition,
                                                                                                                                                                                                                                ivCheckStock,
                                                                                                                                                                                                                                ivCheckTransaction,
                                                                                                                                                                                                                                ivCheckVote,
                                                                                                                                                                                                                                ivLink,
                                                                                                                                                                                                                                ivMention,
                                                                                                                                                                                                                                ivPositionMultiSnap,
                                                                                                                                                                                                                                ivPositionSnap,
                                                                                                                                                                                                                                ivPublicPrivate,
                                                                                                                                                                                                                                ivSelectPhoto,
                                                                                                                                                                                                                                ivSubject,
                                                                                                                                                                                                                                liveView,
                                                                                                                                                                                                                                llBottomView,
                                                                                                                                                                                                                                llCheckPosition,
                                                                                                                                                                                                                                llCheckStock,
                                                                                                                                                                                                                                llCheckTransaction,
                                                                                                                                                                                                                                llCheckVote,
                                                                                                                                                                                                                                llMention,
                                                                                                                                                                                                                                llSelectPhoto,
                                                                                                                                                                                                                                llSubject,
                                                                                                                                                                                                                                newsSourceTitle,
                                                                                                                                                                                                                                rlFunction,
                                                                                                                                                                                                                                rlLink,
                                                                                                                                                                                                                                scrollView,
                                                                                                                                                                                                                                snplMomentAddPhotos,
                                                                                                                                                                                                                                tvCheckPosition,
                                                                                                                                                                                                                                tvCheckStock,
                                                                                                                                                                                                                                tvCheckTransaction,
                                                                                                                                                                                                                                tvCheckVote,
                                                                                                                                                                                                                                tvCount,
                                                                                                                                                                                                                                tvLinkTitle,
                                                                                                                                                                                                                                tvMention,
                                                                                                                                                                                                                                tvSelectPhoto,
                                                                                                                                                                                                                                tvSourceName,
                                                                                                                                                                                                                                tvSubject,
                                                                                                                                                                                                                                viewLine,
                                                                                                                                                                                                                                viewSourceAvatar,
                                                                                                                                                                                                                                viewTags,
                                                                                                                                                                                                                                viewTopicStockList,
                                                                                                                                                                                                                                viewTopicVote);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // form, so a missing tv_count is reported ending in id/tv_count. Only the first missing ID
        // in lookup order is named. Fixing it can expose another missing ID further down the
        // chain.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a layout missing a view must catch NullPointerException and
        // read the name from its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
