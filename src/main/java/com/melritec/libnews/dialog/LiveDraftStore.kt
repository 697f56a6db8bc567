/*
 * Keeps one unsent draft per account region and live id in app preferences, together with a flag
 * that marks it as a question. saveDraft and clearDraft write both values. buildDraftText reads
 * the stored text, uses parseDraft to split it into the first mentioned member and the remaining
 * text, and then rebuilds a spannable with buildDisplayText. The region is read from the account
 * service on every key lookup, so a region change points the same store at a different draft.
 */
package com.melritec.libnews.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.account.AppPreferences
import com.melritec.android.mdcomment.export.uilib.richedit.span.MemberMentionSpan
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.split as splitWithMatches
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import java.util.regex.Pattern

class LiveDraftStore(private val liveId: String?) {
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService

    fun getLiveId(): String? {
        return liveId
    }

    private fun readDraftContent(): String? {
        return AppPreferences.preferences.getString(draftContentKey())
    }

    fun isQuestion(): Boolean {
        return AppPreferences.preferences.getBoolean(draftIsQuestionKey())
    }

    fun buildDraftText(context: Context?): SpannableStringBuilder {
        val draftText = parseDraft(readDraftContent())
        return buildDisplayText(context, draftText.first, draftText.second)
    }

    // The first mention becomes the user; the other non-empty parts form the content.
    fun parseDraft(text: String?): Pair<User?, String?> {
        if (text.isNullOrEmpty()) {
            return Pair(null, null)
        }
        var user: User? = null
        var content = StringBuilder()
        // The pattern covers links, the ht, at, st and guess tag pairs, and line breaks.
        val regExp =
            "((http|https)://)[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])|(【ht】([\\u4e00-\\u9fa5_a-zA-Z0-9\\s⊙.%_-]{1,})【/ht】)|(【at】(.*?)【/at】)|(【st】(.*?)【/st】)|(【guess】(.*?)【/guess】)|(\\n)"
        val pattern = Pattern.compile(regExp)
        val nodes = pattern.splitWithMatches(text)
        val mentionParser = MemberMentionSpan.MentionHelper
        for (node in nodes) {
            if (mentionParser.isMention(node)) {
                // Only the first mention becomes the user; later mentions are skipped and never
                // reach the content.
                if (user == null) {
                    val member = mentionParser.parseMention(node)
                    user = User().apply {
                        name = member[0]
                        member_id = member[1]
                    }
                }
            } else if (!TextUtils.isEmpty(node)) {
                content.append(node)
            }
        }
        return Pair(user, content.toString())
    }

    fun saveDraft(
        speakText: String?,
        isQuestion: Boolean,
    ) {
        AppPreferences.preferences.run {
            putValue(draftContentKey(), speakText)
            putValue(draftIsQuestionKey(), isQuestion)
        }
    }

    fun clearDraft() {
        AppPreferences.preferences.run {
            // Clearing writes an empty string rather than removing the key, and parseDraft treats
            // that as no draft and returns a pair of nulls.
            putValue(draftContentKey(), "")
            putValue(draftIsQuestionKey(), false)
        }
    }

    fun buildDisplayText(
        context: Context?,
        atUser: User?,
        content: String?,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (context != null) {
            val nickName = atUser?.name ?: ""
            val memberId = atUser?.member_id ?: ""
            // The mention span needs both a name and an id, so a user missing either is left out,
            // while the content is still appended.
            if (!nickName.isNullOrEmpty() && !memberId.isNullOrEmpty()) {
                builder.append(
                    MemberMentionSpan.MemberMentionBuilder(context)
                        .setMember(nickName, memberId)
                        .build(),
                )
            }
        }
        if (content != null) {
            builder.append(content)
        }
        return builder
    }

    private fun draftContentKey(): String {
        // A null liveId is concatenated as the text null, so every store without an id shares one
        // key per region.
        return DRAFT_CONTENT_KEY + accountService.region + liveId
    }

    private fun draftIsQuestionKey(): String {
        return DRAFT_IS_QUESTION_KEY + accountService.region + liveId
    }

    companion object {
        private const val DRAFT_CONTENT_KEY = "key_live_draft_content"
        private const val DRAFT_IS_QUESTION_KEY = "key_live_draft_is_question"
    }
}
