/*
 * Message row for the full-screen barrage, built on LiveInteractiveView. It hides the timeline and
 * the avatar, picks a background from the message kind and the text's line count, draws content in
 * a fixed light color, and removes the first clickable span from mention text. For kind 12
 * messages that carry a payload, it replaces the base text with a role prefix, the sender's name
 * and a tip string, and removes the click listener from the text.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.R;
import com.melritec.libnews.entity.LiveMessagesEntity;

public class LiveFullScreenBarrageMessageView
        extends LiveInteractiveView {

    public LiveFullScreenBarrageMessageView(@NonNull Context context) {
        this(context, null);
    }

    public LiveFullScreenBarrageMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveFullScreenBarrageMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the base constructor, so the timeline setting applies to the views the base
        // created.
        setHideTimeline(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Null-checked because the base may provide no avatar view; when it exists it stays hidden
        // for every message.
        if (getViewAvatar() != null) {
            getViewAvatar().setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateBackground(int kind) {
        // Kinds 2 and 3 share one background whatever the length. Other kinds choose by line
        // count; before the text is laid out getLineCount returns 0, which falls into the
        // single-line branch.
        if (kind == 2 || kind == 3) {
            contentLayout.setBackgroundResource(R.drawable.new_live_full_scrren_barrage_ask_r8_bg);
        } else {
            if (contentText.getLineCount() <= 1) {
                contentLayout.setBackgroundResource(R.drawable.new_live_full_scrren_barrage_r16_bg);
            } else {
                contentLayout.setBackgroundResource(R.drawable.new_live_full_scrren_barrage_r8_bg);
            }
        }
    }

    @Override
    protected int getContentColor() {
        // A fixed color parsed from a hex string, not read from the skin resources.
        return Color.parseColor("#F5F6F6");
    }

    @Override
    protected Spannable buildAtSpannable(LiveMessagesEntity.Message msg) {
        Spannable spannable = super.buildAtSpannable(msg);
        if (spannable != null) {
            // Only the first ClickableSpan is removed; if the text holds two, the second stays
            // clickable.
            ClickableSpan[] clickSpans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);
            if (clickSpans != null && clickSpans.length > 0) {
                spannable.removeSpan(clickSpans[0]);
            }
        }
        return spannable;
    }

    @Override
    public void setViewData(LiveMessagesEntity.Message msg) {
        // A null message returns before the base call, so the row keeps whatever it showed before.
        if (msg == null) return;
        super.setViewData(msg);
        // kind 12: red packet message
        if (msg.getKind() == 12
                && msg.getPayload() != null) {

            String namePrefix = getRolePrefix(msg);
            // Without a profile the name part is just the separator; with one, a name like "Host"
            // becomes "Host：".
            String sbName = "：";
            if (msg.getProfile() != null) {
                sbName = msg.getProfile().getName() +"：";
            }

            SpannableString s;
            if (!TextUtils.isEmpty(namePrefix)) {
                s = new SpannableString(new StringBuilder(namePrefix).append(sbName).append(" ").append(getResString(R.string.news_live_detail_red_packet_full_scrren_tip)));
                // Only the prefix, from index 0 up to its length, takes the role color; the name
                // and tip keep the content color.
                s.setSpan(new ForegroundColorSpan(getRoleColor()), 0, namePrefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                s = new SpannableString(new StringBuilder(sbName).append(" ").append(getResString(R.string.news_live_detail_red_packet_full_scrren_tip)));
            }
            contentText.setText(s);
            // Removes any click listener on the content text, so tapping this tip does nothing.
            contentText.setOnClickListener(null);
        }
    }
}
