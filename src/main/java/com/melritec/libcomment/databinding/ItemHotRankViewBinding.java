/*
 * Holds typed references to the views of the item_hot_rank_view layout: a root ConstraintLayout,
 * an out-link icon, a tags container and several text views for the rank, time, title and tag.
 * inflate inflates the layout and passes the root to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all seven are found. The first id that is absent is
 * turned into its resource name and reported in a NullPointerException, so a layout edit that
 * removes or renames one of these views fails at bind time.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.libcomment.R;

import skin.support.widget.SkinCompatTextView;

public final class ItemHotRankViewBinding implements ViewBinding {

    /**
     * The view to use as root, Cannot be null.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView outLinkIcon;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final SkinCompatTextView sectionMark;

    @NonNull
    public final TextView sectionRank;

    @NonNull
    public final TextView sectionRankTime;

    @NonNull
    public final LinkTextView sectionRankTitle;

    @NonNull
    public final TextView rankTag;

    private ItemHotRankViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView outLinkIcon, @NonNull LinearLayout tagsLayout,
            @NonNull SkinCompatTextView sectionMark, @NonNull TextView sectionRank,
            @NonNull TextView sectionRankTime, @NonNull LinkTextView sectionRankTitle,
            @NonNull TextView rankTag) {
        this.rootLayout = rootLayout;
        this.outLinkIcon = outLinkIcon;
        this.tagsLayout = tagsLayout;
        this.sectionMark = sectionMark;
        this.sectionRank = sectionRank;
        this.sectionRankTime = sectionRankTime;
        this.sectionRankTitle = sectionRankTitle;
        this.rankTag = rankTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHotRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root's layout params are not generated by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotRankViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attaching is wanted: the parent still
        // supplies layout params, the returned view is the inflated root rather than the parent,
        // and it is added by hand afterwards. parent must be non-null when attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_hot_rank_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotRankViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it names the missing view.
        int id;
        // Labeled block: a failed lookup breaks out to the error path below, which avoids nested
        // ifs.
        missingId: {
            id = R.id.iv_out_link;
            // findChildViewById searches the root's descendants and returns null when no view has
            // this id.
            ImageView outLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (outLinkIcon == null) {
                break missingId;
            }

            id = R.id.market_ll_common_news_tags;
            LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.news_section_mark;
            SkinCompatTextView sectionMark = ViewBindings.findChildViewById(rootView, id);
            if (sectionMark == null) {
                break missingId;
            }

            id = R.id.news_section_tv_rank;
            TextView sectionRank = ViewBindings.findChildViewById(rootView, id);
            if (sectionRank == null) {
                break missingId;
            }

            id = R.id.news_section_tv_rank_time;
            TextView sectionRankTime = ViewBindings.findChildViewById(rootView, id);
            if (sectionRankTime == null) {
                break missingId;
            }

            id = R.id.news_section_tv_rank_title;
            LinkTextView sectionRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionRankTitle == null) {
                break missingId;
            }

            id = R.id.tv_rank_tag;
            TextView rankTag = ViewBindings.findChildViewById(rootView, id);
            if (rankTag == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemHotRankViewBinding((ConstraintLayout) rootView, outLinkIcon, tagsLayout,
                    sectionMark, sectionRank, sectionRankTime, sectionRankTitle, rankTag);
        }
        // getResourceName gives the fully qualified name in package:type/entry form; for example,
        // a missing tv_rank_tag is reported under its qualified id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
