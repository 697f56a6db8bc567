/*
 * Renders one live-room chat message inside an inflated row layout: setViewData stores the
 * message, binds the avatar and time through the base class, and picks a text renderer from the
 * message kind. Each renderer builds colored, sometimes clickable spans into the collapsible
 * content text. After that, the background shape and tint are chosen from the kind and line count,
 * and click and long-click handlers are installed. The boolean flags and listeners are set by the
 * caller through setters, and the renderers read them during setViewData, so they must be set
 * before binding to take effect. Self messages, meaning the sender matches the signed-in account,
 * switch most colors to white on a brand-tinted background.
 */
package com.melritec.libnews.uiLib;

import com.melritec.common.router.RouterTable;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import helper.ViewHelper;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.global.entity.User;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.UserProfileNavigator;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class LiveInteractiveView extends LiveInteractiveBaseView {

    /**
     * Message from the last successful setViewData call; isSelfMessage, showTopText and
     * onSizeChanged read it, and it stays null until a non-null message is bound.
     */
    private LiveMessagesEntity.Message message;

    protected LinearLayout contentLayout;
    protected CollapsibleTextView contentText;
    protected TextView answerButton;
    /**
     * Reset to true on every setViewData call and cleared only for unsupported kinds; when false,
     * setContentAction installs null listeners.
     */
    private boolean clickable;
    /**
     * Together with liveBookStatus and living, decides whether showSubscribeText appends the
     * clickable "subscribe too" text; it is appended only when booked is false, liveBookStatus is
     * true and living is false.
     */
    private boolean booked;
    private boolean followed;
    /**
     * When true, showFollowText and showShareText omit their clickable "too" text.
     */
    private boolean anchorSelf;
    private boolean liveBookStatus;
    private boolean living;
    /**
     * When true, showAskText shows the answer button and widens the content layout to match its
     * parent.
     */
    private boolean manager;
    private OnMessageLongClickListener longClickListener;
    private OnFollowListener followListener;
    private OnBookListener bookListener;
    private OnAnswerClickListener answerListener;
    private OnShareListener shareListener;

    public LiveInteractiveView(@NonNull Context context) {
        this(context, null);
    }

    public LiveInteractiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults every flag except living to true, so the "too" links stay hidden and the answer
     * button is shown for ask messages until the caller changes the flags. initViews must run here
     * so the view fields exist before any setter or bind touches them.
     */
    public LiveInteractiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clickable = true;
        followed = true;
        booked = true;
        manager = true;
        anchorSelf = true;
        liveBookStatus = true;
        initViews();
    }

    /**
     * Sender name followed by a full-width colon, colored with getNameColor; with no profile the
     * span is just the colon. Used only by showNormalContent.
     */
    private Spannable buildNameSpannable(LiveMessagesEntity.Message message) {
        if (message == null) return null;
        String name = message.getProfile() != null ? message.getProfile().getName() + "：" : "：";
        SpannableString nameSpan = new SpannableString(name);
        nameSpan.setSpan(new ForegroundColorSpan(getNameColor()), 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return nameSpan;
    }

    /**
     * Returns null for an empty role prefix, so callers can skip appending it.
     */
    private Spannable buildRoleSpannable(String roleString) {
        if (TextUtils.isEmpty(roleString)) return null;
        SpannableString roleSpan = new SpannableString(roleString);
        roleSpan.setSpan(new ForegroundColorSpan(getRoleColor()), 0, roleString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return roleSpan;
    }

    /**
     * Compares the message's member id, turned into a string, with the signed-in account's member
     * id from the account service; every color getter and updateBackground depend on this.
     */
    private boolean isSelfMessage() {
        String memberId = message == null ? "" : String.valueOf(message.getMember_id());
        return memberId.equals(RouterTable.INSTANCE.openAccountService().get().getMemberId());
    }

    @SensorsDataInstrumented
    private void onAnswerClick(LiveMessagesEntity.Message message, View v) {
        if (answerListener != null) {
            answerListener.onAnswer(message);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onContentClick(LiveMessagesEntity.Message message, View v) {
        boolean shrink = !message.isContentShrink();
        contentText.setShrinkState(shrink ? 1 : 0);
        message.setContentShrink(!message.isContentShrink());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returning true consumes the long press, so the plain click handler does not also fire.
     */
    private boolean onContentLongClick(LiveMessagesEntity.Message message, View v) {
        if (longClickListener != null) {
            longClickListener.onLongClick(message);
        }
        return true;
    }

    /**
     * Builds the reply layout in order: role, sender name plus the answer label, the quoted body
     * in bold ask color followed by a line break with 5dp extra spacing, the mention and a space,
     * then the body. The quote and its line break are both left out when the message replies to
     * nothing.
     */
    private void showReplyText(String roleString, String date, LiveMessagesEntity.Message message) {

        if (message == null) return;

        String answerString = getResString(R.string.news_live_detail_answer);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        Spannable roleSpan = buildRoleSpannable(roleString);
        Spannable nameSpan = buildSenderSpannable(message, answerString);

        SpannableString replySpan = null;
        if (message.getReply_to() != null) {
            String replyString = message.getReply_to().getBody();
            replySpan = new SpannableString(replyString);
            replySpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, replySpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            replySpan.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.news_live_ask_text_color)), 0, replySpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The line break span is built from contentText so its spacing matches that view's text
        // metrics.
        SpannableString lineFeed = ViewHelper.createLineSpace(contentText, "\n", DensityUtils.dp2px(5.0F));
        Spannable atSpan = buildAtSpannable(message);
        Spannable messageSpan = buildBodySpannable(message);

        if (roleSpan != null) builder.append(roleSpan);
        if (nameSpan != null) builder.append(nameSpan);
        if (replySpan != null) {
            builder.append(replySpan);
            builder.append(lineFeed);
        }
        if (atSpan != null) {
            builder.append(atSpan).append(" ");
        }
        if (messageSpan != null) builder.append(messageSpan);

        // LinkMovementMethod is required for the ClickableSpan in the mention to receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder);
    }

    /**
     * Text is the role prefix, then the date argument, the subscribe label, and an optional
     * clickable "subscribe too" part. Span offsets follow that order: with a 4-char role, a
     * 10-char text and a 6-char tooText, the role color covers 0..4, the content color 4..14 and
     * the click span 14..20. Without a role, roleString is empty, so the offsets start at 0 and
     * the click span covers text.length() onward.
     */
    private void showSubscribeText(String roleString, String date) {
        String text = new StringBuilder(date)
                .append(" ")
                .append(getResString(R.string.news_live_detail_subscribe))
                .append(" ").toString();
        // The "too" text is offered only when the viewer has not booked, booking is enabled and
        // the live is not currently running; otherwise it is empty and the click span below has
        // zero length.
        String tooText = booked || !liveBookStatus || living ? "" : getResString(R.string.news_live_detail_subscribe_me_too);
        SpannableString spannableString;
        if (!TextUtils.isEmpty(roleString)) {
            spannableString = new SpannableString(roleString + text + tooText);
            spannableString.setSpan(new ForegroundColorSpan(getRoleColor()), 0, roleString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getRoleContentColor()), roleString.length(), roleString.length() + text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(text + tooText);
        }
        // Tapping the "too" text notifies the book listener; updateDrawState sets only the color,
        // so the link keeps the default underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                if (bookListener != null) {
                    bookListener.onBook();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getRoleLinkColor());
            }
        };
        spannableString.setSpan(clickableSpan, roleString.length() + text.length(), roleString.length() + text.length() + tooText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableString);
    }

    /**
     * Plain non-clickable text of the role, the date argument and the delete label; the role part
     * uses getRoleContentColor, and no movement method is set because there is nothing to tap.
     */
    private void showDeleteText(String roleString, String date) {
        SpannableString spannableString;
        if (!TextUtils.isEmpty(roleString)) {
            spannableString = new SpannableString(new StringBuilder(roleString)
                    .append(date).append(" ")
                    .append(getResString(R.string.news_live_detail_message_delete)));
            spannableString.setSpan(new ForegroundColorSpan(getRoleContentColor()), 0, roleString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(new StringBuilder(date)
                    .append(" ")
                    .append(getResString(R.string.news_live_detail_message_delete)));
        }
        contentText.setText(spannableString);
    }

    /**
     * Same shape as showDeleteText with the join-room label, but the role part uses getRoleColor.
     */
    private void showJoinRoomText(String roleString, String date) {
        SpannableString spannableString;
        if (!TextUtils.isEmpty(roleString)) {
            spannableString = new SpannableString(new StringBuilder(roleString).append(date)
                    .append(" ").append(getResString(R.string.news_live_detail_join_room)));
            spannableString.setSpan(new ForegroundColorSpan(getRoleColor()), 0, roleString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(new StringBuilder(date)
                    .append(" ").append(getResString(R.string.news_live_detail_join_room)));
        }
        contentText.setText(spannableString);
    }

    /**
     * Same layout and span offsets as showSubscribeText; the clickable "follow too" text calls the
     * follow listener and appears only when the viewer has not followed and is not the anchor.
     */
    private void showFollowText(String roleString, String date) {
        String text = new StringBuilder(date).append(" ")
                .append(getResString(R.string.news_live_detail_follow_anchor))
                .append(" ").toString();
        String tooText = followed || anchorSelf ? "" : getResString(R.string.news_live_detail_follow_me_too);
        SpannableString spannableString;
        if (!TextUtils.isEmpty(roleString)) {
            spannableString = new SpannableString(roleString + text + tooText);
            spannableString.setSpan(new ForegroundColorSpan(getRoleColor()), 0, roleString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getRoleContentColor()), roleString.length(), roleString.length() + text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(text + tooText);
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                if (followListener != null) {
                    followListener.onFollow();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getRoleLinkColor());
            }
        };
        spannableString.setSpan(clickableSpan, roleString.length() + text.length(), roleString.length() + text.length() + tooText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableString);
    }

    /**
     * Besides building the text, this is the only renderer that can show the answer button;
     * setViewData hides it and sets the width to wrap content beforehand, so non-manager rows keep
     * that compact layout.
     */
    private void showAskText(String roleString, LiveMessagesEntity.Message message) {
        if (message == null) return;
        if (manager) {
            answerButton.setVisibility(View.VISIBLE);
            setContentWidthLayoutParam(LayoutParams.MATCH_PARENT);
        } else {
            answerButton.setVisibility(View.GONE);
        }
        String askString = getResString(R.string.news_live_detail_ask);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        Spannable roleSpan = buildRoleSpannable(roleString);
        // Appends the ask label after the sender name, giving "name label" instead of the colon
        // form.
        Spannable nameSpan = buildSenderSpannable(message, askString);
        Spannable atSpan = buildAtSpannable(message);
        Spannable messageSpan = buildBodySpannable(message);
        // buildBodySpannable returns null for a null or empty body, so the bold style and the body
        // are only applied when a body exists.
        if (messageSpan != null) {
            messageSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
                    messageSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (roleSpan != null) builder.append(roleSpan);
        if (nameSpan != null) builder.append(nameSpan);
        if (atSpan != null) {
            builder.append(atSpan).append(" ");
        }
        if (messageSpan != null) builder.append(messageSpan);

        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder);
        // The click lambda captures this message, so each rebind replaces the handler with one for
        // the new message.
        answerButton.setOnClickListener(v -> onAnswerClick(message, v));
        // Answered questions get the "answer again" label and the selected state, which the
        // button's resources can style differently.
        if (message.isAnswered()) {
            answerButton.setText(R.string.news_live_detail_input_answer_again_btn);
            answerButton.setSelected(true);
        } else {
            answerButton.setText(R.string.news_live_detail_input_answer_btn);
            answerButton.setSelected(false);
        }
    }

    /**
     * Same layout as showFollowText, with the share label and a link that calls the share
     * listener.
     */
    private void showShareText(String roleString, String date) {
        String text = new StringBuilder(date)
                .append(" ")
                .append(getResString(R.string.news_live_detail_share_live))
                .append(" ").toString();
        // The "share too" link is only offered when someone handles sharing
        boolean hideTooText = shareListener == null;
        String tooText = anchorSelf || hideTooText ? "" : getResString(R.string.news_live_detail_share_live_me_too);
        SpannableString spannableString;
        if (!TextUtils.isEmpty(roleString)) {
            spannableString = new SpannableString(roleString + text + tooText);
            spannableString.setSpan(new ForegroundColorSpan(getRoleColor()), 0, roleString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getRoleContentColor()), roleString.length(), roleString.length() + text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(text + tooText);
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                if (shareListener != null) {
                    shareListener.onShare();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getRoleLinkColor());
            }
        };

        // Offsets use the same role-then-text order as the text built above; without a role,
        // roleString is empty and the span starts at text.length().
        int tooTextStart = roleString.length() + text.length();
        int tooTextEnd = tooTextStart + tooText.length();
        if (!hideTooText) {
            spannableString.setSpan(clickableSpan, tooTextStart, tooTextEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableString);
    }

    /**
     * White for self messages, brand color otherwise; used for the text after the role prefix in
     * the subscribe, follow and share rows and for the role in deleted rows.
     */
    private int getRoleContentColor() {
        return isSelfMessage() ? SkinCompatResources.getColor(getContext(), R.color.white) : SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand);
    }

    /**
     * Link color for the clickable "too" parts; white on self messages so it stays readable on the
     * tinted background.
     */
    private int getRoleLinkColor() {
        return isSelfMessage() ? SkinCompatResources.getColor(getContext(), R.color.white) : SkinCompatResources.getColor(getContext(), R.color.link_text_color);
    }

    /**
     * Installs or clears the tap and long-press handlers; passing null when not clickable removes
     * handlers left from an earlier bind. The avatar gets the same long-press handler as the text.
     */
    private void setContentAction(LiveMessagesEntity.Message message) {
        View.OnLongClickListener longClickListener = null;
        View.OnClickListener clickListener = null;
        if (clickable) {
            clickListener = v -> onContentClick(message, v);
        }
        if (clickable) {
            longClickListener = v -> onContentLongClick(message, v);
        }
        contentText.setOnClickListener(clickListener);
        if (getViewAvatar() != null) {
            getViewAvatar().setOnLongClickListener(longClickListener);
        }
        contentText.setOnLongClickListener(longClickListener);
    }

    /**
     * No-op when the layout or its params are not available yet, as can happen before the view is
     * attached.
     */
    private void setContentWidthLayoutParam(int width) {
        if (contentLayout != null && contentLayout.getLayoutParams() != null) {
            contentLayout.getLayoutParams().width = width;
        }
    }

    private Spannable buildBodySpannable(LiveMessagesEntity.Message message) {
        if (message == null) return null;
        String bodyString = message.getBody();
        if (TextUtils.isEmpty(bodyString)) return null;
        // Drop the leading mention, it is rendered separately by buildAtSpannable
        if (message.getAt() != null && !ListUtils.isEmpty(message.getAt().getMembers())) {
            String atName = String.format("@%s", message.getAt().getMembers().get(0).getName());
            if (bodyString.indexOf(atName) == 0) {
                bodyString = bodyString.substring(atName.length());
            }
        }
        SpannableString messagesSpan = new SpannableString(bodyString);
        messagesSpan.setSpan(new ForegroundColorSpan(getContentColor()), 0, bodyString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return messagesSpan;
    }

    /**
     * Empty desc gives "name：", otherwise "name desc" with a space between; a missing profile
     * yields an empty name.
     */
    private Spannable buildSenderSpannable(LiveMessagesEntity.Message message, String desc) {
        if (message == null) return null;
        String senderName = message.getProfile() == null ? "" : message.getProfile().getName();
        if (TextUtils.isEmpty(desc)) {
            desc = String.format("%s：", senderName);
        } else {
            desc = String.format("%s %s", senderName, desc);
        }
        SpannableString builderSpan = new SpannableString(desc);
        builderSpan.setSpan(new ForegroundColorSpan(getNameColor()), 0, desc.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builderSpan;
    }

    public LiveMessagesEntity.Message getMessage() {
        return message;
    }

    public void setAnchorSelf(boolean anchorSelf) {
        this.anchorSelf = anchorSelf;
    }

    public void setBookListener(OnBookListener bookListener) {
        this.bookListener = bookListener;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Read only by showAskText, so it must be set before setViewData to affect the answer button.
     */
    public void setIsManager(boolean manager) {
        this.manager = manager;
    }

    public void setLiveBookStatus(boolean liveBookStatus) {
        this.liveBookStatus = liveBookStatus;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    /**
     * Delegates to the collapsible text view; contentText exists from construction on, since
     * initViews runs in the constructor.
     */
    public void setMaxLinesOnShrink(int maxLines) {
        contentText.setMaxLinesOnShrink(maxLines);
    }

    public void setOnAnswerClickListener(OnAnswerClickListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setOnFollowListener(OnFollowListener followListener) {
        this.followListener = followListener;
    }

    public void setOnLongClickListener(OnMessageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void setViewData(LiveMessagesEntity.Message message) {
        if (message == null) return;
        this.message = message;
        clickable = true;
        bindAvatar(message);
        bindTimeline(message);
        String roleString = getRolePrefix(message);
        // The value passed as date to the renderers is the sender's profile name, or empty when
        // there is no profile.
        String date = message.getProfile() == null ? "" : message.getProfile().getName();
        answerButton.setVisibility(View.GONE);
        setContentWidthLayoutParam(LayoutParams.WRAP_CONTENT);
        // Each handled kind goes to its own renderer; any other kind shows the unsupported-message
        // text and disables tapping and long-pressing.
        int kind = message.getKind();
        if (kind == 4) {
            showJoinRoomText(roleString, date);
        } else if (kind == 8) {
            showSubscribeText(roleString, date);
        } else if (kind == 6) {
            showFollowText(roleString, date);
        } else if (kind == 7) {
            showShareText(roleString, date);
        } else if (kind == 1) {
            showNormalContent(roleString, message);
        } else if (kind == 2) {
            showAskText(roleString, message);
        } else if (kind == 3) {
            showReplyText(roleString, date, message);
        } else if (kind == -2) {
            showDeleteText(roleString, date);
        } else {
            clickable = false;
            contentText.setText(getResString(R.string.news_live_detail_message_not_support));
        }
        updateBackground(kind);
        setContentAction(message);
    }

    /**
     * Role, "name：", mention plus a space, then body, each skipped when its builder returns null;
     * protected so subclasses can override the plain message layout.
     */
    protected void showNormalContent(String roleString, LiveMessagesEntity.Message message) {
        if (message == null) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Spannable roleSpan = buildRoleSpannable(roleString);
        Spannable nameSpan = buildNameSpannable(message);
        Spannable atSpan = buildAtSpannable(message);
        Spannable messageSpan = buildBodySpannable(message);

        if (roleSpan != null) builder.append(roleSpan);
        if (nameSpan != null) builder.append(nameSpan);
        if (atSpan != null) {
            builder.append(atSpan).append(" ");
        }
        if (messageSpan != null) builder.append(messageSpan);

        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder);
    }

    /**
     * 1 is passed for shrunk and 0 for expanded, matching the values onContentClick uses.
     */
    public void setTextShrink(boolean shrink) {
        contentText.setShrinkState(shrink ? 1 : 0);
    }

    /**
     * Prefixes the current original text with the top label in role color, hides the answer
     * button, caps the height at 250dp and applies shrink state 0. It reads the text already set,
     * so it must follow setViewData; with no bound message it does nothing.
     */
    public void showTopText() {
        if (message == null) return;
        answerButton.setVisibility(GONE);
        contentText.setMaxHeight(DensityUtils.dp2px(250.0F));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        CharSequence sequence = contentText.getOrigText();
        SpannableString spannableString = new SpannableString(getResString(R.string.news_live_detail_top) + " ");
        spannableString.setSpan(new ForegroundColorSpan(getRoleColor()), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString).append(sequence);
        contentText.setText(stringBuilder.subSequence(0, stringBuilder.length()));
        contentText.setShrinkState(0);
    }

    /**
     * Kinds 2 and 3, the ask and reply kinds, use the ask background; other kinds use the 16
     * radius drawable for one line and the 8 radius one for more lines. getLineCount may be stale
     * before layout, so onSizeChanged calls this again once the size is known.
     */
    protected void updateBackground(int kind) {
        if (kind == 2 || kind == 3) {
            contentLayout.setBackgroundResource(R.drawable.new_live_detail_interactive_ask_r8_bg);
        } else if (contentText.getLineCount() <= 1) {
            contentLayout.setBackgroundResource(R.drawable.new_live_detail_interactive_r16_bg);
        } else {
            contentLayout.setBackgroundResource(R.drawable.new_live_detail_interactive_r8_bg);
        }
        // Self messages tint the background brand_100 with SRC_IN; others clear the filter so a
        // tint from an earlier self bind does not remain.
        if (isSelfMessage()) {
            contentLayout.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(contentLayout.getContext(), R.color.brand_100), PorterDuff.Mode.SRC_IN));
        } else {
            contentLayout.getBackground().clearColorFilter();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
    }

    /**
     * Inflates the row layout into this view and hands the avatar and time views to the base class
     * through its setters.
     */
    protected void initViews() {
        inflate(getContext(), R.layout.news_live_interactive_item, this);
        contentLayout = findViewById(R.id.ll_content);
        contentText = findViewById(R.id.tv_content);
        setViewAvatar(findViewById(R.id.view_member_avatar));
        answerButton = findViewById(R.id.btn_answer);
        setTvTime(findViewById(R.id.tv_time));
    }

    /**
     * Only the first mentioned member is shown. A null name or member id becomes an empty string,
     * and the id decides whether the mention targets the current account.
     */
    protected Spannable buildAtSpannable(LiveMessagesEntity.Message message) {
        if (message.getAt() == null || ListUtils.isEmpty(message.getAt().getMembers())) return null;
        User user = message.getAt().getMembers().get(0);
        if (user == null) {
            return null;
        }
        String contentText = "";
        String contentMember = "";
        if (user.getName() == null) {
            contentText = "";
        } else {
            contentText = user.getName();
        }
        if (user.getMember_id() == null) {
            contentMember = "";
        } else {
            contentMember = user.getMember_id();
        }
        boolean isSelf = TextUtils.equals(contentMember, RouterTable.INSTANCE.openAccountService().get().getMemberId());

        int linkColor = SkinCompatResources.getColor(getContext(), isSelf ? R.color.white :
                R.color.link_text_color);
        // The mention is drawn at 12dp, in white when it targets the current user and in link
        // color otherwise.
        SpannableString atSpan = new SpannableString("@" + contentText);
        atSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F)), 0, atSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        atSpan.setSpan(new ForegroundColorSpan(linkColor), 0, atSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String finalContentMember = contentMember;
        atSpan.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // Opens the mentioned member's profile and posts a RefreshEvent on the default
                // EventBus before reporting the click.
                UserProfileNavigator.openMember(getContext(), finalContentMember);
                EventBus.getDefault().post(new RefreshEvent());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                // Unlike the "too" links, the underline is turned off here.
                ds.setUnderlineText(false);
            }
        }, 0, atSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A mention of the current user also gets a tag background in link color behind the white
        // text.
        if (isSelf) {
            atSpan.setSpan(new TagBackgroundSpan(SkinCompatResources.getColor(getContext(), R.color.link_text_color), linkColor), 0, atSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return atSpan;
    }

    protected int getContentColor() {
        return isSelfMessage() ? SkinCompatResources.getColor(getContext(), R.color.white) : SkinCompatResources
                .getColor(getContext(), R.color.text_color_1);
    }

    /**
     * Self messages use white; others use a fixed gray given directly as a hex string, so it does
     * not change with the skin resources.
     */
    protected int getNameColor() {
        return isSelfMessage() ? SkinCompatResources.getColor(getContext(), R.color.white) : Color
                .parseColor("#82888D");
    }

    /**
     * Self messages use common_vol_bg for the role prefix; others use the brand color.
     */
    protected int getRoleColor() {
        return isSelfMessage() ? SkinCompatResources.getColor(getContext(), R.color.common_vol_bg) : SkinCompatResources
                .getColor(getContext(), R.color.common_color_new_brand);
    }

    /**
     * Re-runs updateBackground after a resize so the one-line versus multi-line choice matches the
     * laid-out text; it is skipped before views exist or before any message is bound.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (contentText == null || contentLayout == null || message == null) return;
        if (w != oldw || h != oldh) {
            updateBackground(message.getKind());
        }
    }

    /**
     * Called with the question message when the answer button is tapped.
     */
    public interface OnAnswerClickListener {
        void onAnswer(LiveMessagesEntity.Message message);
    }

    /**
     * Called when the "subscribe too" text is tapped.
     */
    public interface OnBookListener {
        void onBook();
    }

    public interface OnFollowListener {
        void onFollow();
    }

    /**
     * Called with the bound message on a long press of the text or the avatar, but only for
     * supported kinds.
     */
    public interface OnMessageLongClickListener {
        void onLongClick(LiveMessagesEntity.Message message);
    }

    public interface OnShareListener {
        void onShare();
    }
}
