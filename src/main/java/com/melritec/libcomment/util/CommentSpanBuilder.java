/*
 * Builds the styled text shown for a comment. buildUserLink makes a clickable, un-underlined name
 * that opens the user's profile, with an optional owner badge. buildReplyHeader starts from that
 * link and adds a reply marker plus a second clickable name. buildCommentText appends a colon and
 * the body parsed from HTML. All three methods are static synchronized, so calls serialize on the
 * class. The badge icon has one version for simplified or traditional Chinese and another for
 * other languages, each resolved through the skin resources.
 */
package com.melritec.libcomment.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melritec.android.libui.span.OffsetImageSpan;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.global.entity.User;
import com.melritec.common.uiLib.UserProfileNavigator;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libcomment.R;

import skin.support.content.res.SkinCompatResources;

/**
 * Description：评论的spannable文字
 **/
public class CommentSpanBuilder {

    public static synchronized SpannableStringBuilder buildReplyHeader(final Context context, Comment comment, String accountId) {
        final User owner = comment.getUser();
        final boolean isTopicOwner = comment.getTopic_owner();
        // When the author or the author's name is missing, this link is empty, but the reply part
        // can still be appended after it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(buildUserLink(context, owner, isTopicOwner));

        final int linkColor = SkinCompatResources.getColor(context, R.color.text_color_2);
        int iconId;
        if (LanguageUtils.isSimplifiedChinese() || LanguageUtils.isTraditionalChinese()) {
            iconId = SkinCompatResources.getTargetResId(context, R.mipmap.icon_comment_owner);
        } else {
            iconId = SkinCompatResources.getTargetResId(context, R.mipmap.icon_comment_owner_en);
        }
        final Comment parentComment = comment.getReply_to();

        // This flag is true only when accountId is non-empty and equals the id of the parent
        // comment. In that case the header is just the author link.
        boolean isParentAuthor = !TextUtils.isEmpty(accountId) && null != parentComment && accountId.equals(parentComment.getId());

        if (null != parentComment && !isParentAuthor) {
            final User parentCommentUser = parentComment.getUser();
            final boolean isParentPostOwner = parentComment.getTopic_owner();
            if (null != parentCommentUser) {
                String parentCommentUserName = parentCommentUser.getName();
                if (!TextUtils.isEmpty(parentCommentUserName)) {
                    spannableStringBuilder.append(context.getString(R.string.common_reply));
                    spannableStringBuilder.append(parentCommentUserName);
                    // start and end select exactly the name just appended. For example, a builder
                    // of length 12 after adding "Bob" gives start 9 and end 12.
                    int start = spannableStringBuilder.length() - parentCommentUserName.length();
                    int end = parentCommentUserName.length() + start;
                    final ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            UserProfileNavigator.openUser(context, parentCommentUser);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(linkColor);
                            ds.setUnderlineText(false);
                        }
                    };
                    spannableStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (isParentPostOwner) {
                        // Three spaces are appended and the icon replaces the middle one, leaving
                        // one space on each side. With end 12, the spaces are at 12, 13 and 14,
                        // and the icon sits at 13.
                        spannableStringBuilder.append("   ");
                        spannableStringBuilder.setSpan(new OffsetImageSpan(context, iconId), end + 1, end + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        return spannableStringBuilder;
    }

    public static synchronized Spannable buildCommentText(final Context context, Comment comment, String accountId) {
        final User user = comment.getUser();

        if (null == user || TextUtils.isEmpty(user.getName())) {
            // Without an author name, no header, colon or body is built.
            return new SpannableString("");
        }

        SpannableStringBuilder spannableStringBuilder = buildReplyHeader(context, comment, accountId);
        // nameEndIndex marks the end of the header, which is where the colon starts.
        int nameEndIndex = spannableStringBuilder.toString().length();
        spannableStringBuilder.append(": ");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_828B93));
        // The grey span covers only the colon and leaves the following space uncoloured.
        spannableStringBuilder.setSpan(foregroundColorSpan, nameEndIndex, nameEndIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The body HTML is parsed at a text size of 14dp converted to pixels, and the comment's
        // images are passed along. The result is appended after ": ".
        spannableStringBuilder.append(
                LBTopicMakerEngine.parseHtmlFull(
                        context,
                        comment.getBody_html(),
                        0,
                        null,
                        (float) DensityUtils.dp2px(14),
                        null,
                        false,
                        comment.getImages()));

        return spannableStringBuilder;
    }

    public static synchronized SpannableStringBuilder buildUserLink(final Context context, final User user, boolean showPostOwnerIcon) {
        if (null == user || TextUtils.isEmpty(user.getName())) {
            return new SpannableStringBuilder("");
        }

        String userName = user.getName();
        final int linkColor = SkinCompatResources.getColor(context, R.color.text_color_2);
        int iconId;
        if (LanguageUtils.isSimplifiedChinese() || LanguageUtils.isTraditionalChinese()) {
            iconId = SkinCompatResources.getTargetResId(context, R.mipmap.icon_comment_owner);
        } else {
            iconId = SkinCompatResources.getTargetResId(context, R.mipmap.icon_comment_owner_en);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(userName);
        int nameEndIndex = userName.length();
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UserProfileNavigator.openUser(context, user);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        };
        // The clickable span covers the whole name, from 0 to its length.
        spannableStringBuilder.setSpan(clickableSpan, 0, nameEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (showPostOwnerIcon) {
            spannableStringBuilder.append("   ");
            // For "Ann", the spaces are at 3, 4 and 5, and the icon replaces the one at 4.
            spannableStringBuilder.setSpan(new OffsetImageSpan(context, iconId), nameEndIndex + 1, nameEndIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }


}
