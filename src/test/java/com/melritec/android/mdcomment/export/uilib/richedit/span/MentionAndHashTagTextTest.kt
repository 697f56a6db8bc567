package com.melritec.android.mdcomment.export.uilib.richedit.span

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The editor keeps a post's @mentions and #hashtags in its text as tagged runs; what it writes
 * must be recognised and read back, and malformed runs must not be taken for a member or a tag.
 */
@RunWith(RobolectricTestRunner::class)
class MentionAndHashTagTextTest {

    @Test
    fun mentionIsWrittenAndReadBack() {
        val text = MemberMentionSpan.format("Bob", "7")
        assertTrue(MemberMentionSpan.isMention("hi $text!"))
        assertEquals(listOf("Bob", "7"), MemberMentionSpan.parseMention(text))
    }

    @Test
    fun mentionWithoutItsIdGivesNoMember() {
        assertEquals(listOf("", ""), MemberMentionSpan.parseMention("【at】lImageBob⊙Bob【/at】"))
        assertFalse(MemberMentionSpan.isMention("@Bob"))
    }

    @Test
    fun hashTagIsWrittenAndReadBack() {
        val text = HashTagSpan.format("AAPL earnings")
        assertTrue(HashTagSpan.isHashTag(text))
        assertEquals("AAPL earnings", HashTagSpan.extractHashTag(text))
    }

    @Test
    fun hashTagWithOtherSymbolsIsNoTag() {
        assertFalse(HashTagSpan.isHashTag(HashTagSpan.format("a\$b")))
        assertEquals("", HashTagSpan.extractHashTag("#AAPL"))
    }
}
