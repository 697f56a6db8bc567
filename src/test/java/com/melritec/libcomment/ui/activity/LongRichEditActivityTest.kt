/*
 * Drives the long comment editor in two ways: through ARouter, catching the intent it starts, or
 * by building the activity from a hand-made intent. The test then reads the shared preferences
 * file that holds drafts, with fastjson. Drafts seen here are kept under "1_" for a comment with
 * no parent and "1_c1" for a reply to c1, and are checked after finish() or after the activity is
 * destroyed. The login flag is set only while routing and is reset in a finally block, so later
 * tests start signed out.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.account.AccountStorage
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.RichEditContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The long comment editor, opened by its path as RichEditLauncher opens it: what it keeps of a long
 * comment's draft on closing, and a reply's text under the comment it answers.
 */
@RunWith(RobolectricTestRunner::class)
class LongRichEditActivityTest {

    /**
     * A getter, so every access asks the running test's application for the file.
     */
    private val drafts get() = RuntimeEnvironment.getApplication().getSharedPreferences("unfinished_long_comment", Context.MODE_PRIVATE)

    /** Navigates as the app does and returns the intent of the page started. */
    private fun start(postcard: Postcard): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Signed in for the navigation only; the finally block resets the flag even if navigation
        // throws.
        AccountStorage.setLoggedIn(true)
        var started: Intent? = null
        try {
            postcard.navigation(app)
            val deadline = System.currentTimeMillis() + 10_000
            while (started == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity is null until the route's start arrives. In that case the
                // elvis branch sleeps 20 ms and still yields null, so the loop polls until a start
                // is seen or 10 s pass.
                started = shadowOf(app).nextStartedActivity ?: null.also { Thread.sleep(20) }
            }
        } finally {
            AccountStorage.setLoggedIn(false)
        }
        assertNotNull("the route starts a page", started)
        return started!!
    }

    private fun editorText(editor: LongRichEditActivity) = (editor.findViewById<View>(R.id.iv_container) as RichEditContainer).getEditText()

    @Test
    fun theEditorOpensByItsPathWithItsDraftAndKeepsTheChangedTextOnClosing() {
        // The draft's content JSON holds "old", which the editor must show when it opens.
        val draft = NewUnfinishedLongCommentDataBean(CommentManager.UNFINISHED_DATA_DRAFT, "old", """{"content":"old"}""")
        val started = start(ARouter.getInstance().build("/community/comment/long_rich_edit").withParcelable("unfinishedLongCommentData", draft))
        assertEquals(LongRichEditActivity::class.java.name, started.component?.className)
        val editor = Robolectric.buildActivity(LongRichEditActivity::class.java, started).setup().get()
        assertEquals("old", editorText(editor).text.toString())
        editorText(editor).setText("new")
        editor.finish()
        // No parent comment id was given, so the draft lands under "1_", and its content must now
        // be the edited text.
        assertEquals("new", JSON.parseObject(drafts.getString("1_", null)).getString("content"))
    }

    @Test
    fun anUnchangedDraftIsNotWrittenAgainAndWithoutADraftTheSavedOneIsRemoved() {
        val draft = NewUnfinishedLongCommentDataBean(CommentManager.UNFINISHED_DATA_DRAFT, "old", """{"content":"old"}""")
        val unchanged = Robolectric.buildActivity(LongRichEditActivity::class.java,
            Intent().putExtra("unfinishedLongCommentData", draft)).setup().get()
        unchanged.finish()
        assertFalse(drafts.contains("1_"))

        // A draft saved beforehand; an editor opened with no draft extra must remove it when it
        // finishes.
        drafts.edit().putString("1_", """{"content":"earlier"}""").commit()
        val empty = Robolectric.buildActivity(LongRichEditActivity::class.java, Intent()).setup().get()
        empty.finish()
        assertFalse(drafts.contains("1_"))
    }

    @Test
    fun aReplyShowsWhomItAnswersAndKeepsItsTextUnderThatCommentWhenClosed() {
        val controller = Robolectric.buildActivity(LongRichEditActivity::class.java, Intent()
            .putExtra("type", 2).putExtra("parentCommentId", "c1")
            .putExtra("replyCommentModel", ReplyCommentModel("c1", "Ann"))).setup()
        val text = editorText(controller.get())
        assertEquals(controller.get().getString(R.string.string_formatter_at_someone, "Ann"), text.hint.toString())
        text.setText("agreed")
        // The lifecycle is run to destroy instead of calling finish(), so the reply's text must be
        // kept on that path. It is read back under "1_c1", the key for parent comment c1.
        controller.pause().stop().destroy()
        assertEquals("agreed", JSON.parseObject(drafts.getString("1_c1", null)).getString("content"))
    }

    @Test
    fun aReplyWithNeitherItsCommentNorASourceIdClosesInsteadOfCrashing() {
        val editor = Robolectric.buildActivity(LongRichEditActivity::class.java, Intent()
            .putExtra("type", 2).putExtra("parentCommentId", "c1")).setup().get()
        // With neither replyCommentModel nor a source id, the editor finishes during setup, so
        // isFinishing is already true.
        assertTrue(editor.isFinishing)
    }

    @Test
    fun theBottomBarButtonOpensTheKnowledgePanel() {
        val editor = Robolectric.buildActivity(LongRichEditActivity::class.java, Intent()).setup().get()
        editor.findViewById<View>(R.id.rl_show_knowledge_panel).performClick()
        assertTrue((editor.findViewById<View>(R.id.iv_container) as RichEditContainer).isShowKnowledgePanel())
    }
}
