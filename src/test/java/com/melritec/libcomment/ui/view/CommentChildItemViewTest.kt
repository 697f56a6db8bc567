/*
 * Builds a CommentChildItemView on a real activity, sets its comment and binds it, then reads the
 * row's composed text to check how the author, reply target and body appear. The two reply cases
 * differ only in whether reply_to's id equals the reply's parent_id. A further test checks the
 * row's Epoxy model forwards visibility states to its listener.
 */
package com.melritec.libcomment.ui.view

import android.app.Activity
import com.airbnb.epoxy.VisibilityState
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.global.entity.User
import com.melritec.libcomment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A reply row under a comment (comment threading): a reply to another reply names whom it
 * answers, a reply to the thread's own comment does not, a nameless author shows nothing, and a
 * tap runs the row's reply action.
 */
@RunWith(RobolectricTestRunner::class)
class CommentChildItemViewTest {

    private fun user(name: String?) = User().apply { setName(name) }

    /**
     * Binds once on a fresh activity; every assertion reads the view after that bind.
     */
    private fun row(comment: Comment): CommentChildItemView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return CommentChildItemView(activity).apply {
            this.comment = comment
            bind()
        }
    }

    @Test
    fun aReplyToAReplyNamesWhomItAnswers() {
        val view = row(Comment(id = "c3", parent_id = "c1", body_html = "great call", user = user("Ann"),
            reply_to = Comment(id = "c2", parent_id = "c1", user = user("Bob"))))
        // The connecting word comes from resources, so the expected prefix holds in any locale:
        // author + reply word + target name + ": ".
        val reply = view.context.getString(R.string.common_reply)

        val text = view.text.toString()
        assertTrue(text, text.startsWith("Ann" + reply + "Bob: "))
        assertTrue(text, text.contains("great call"))
    }

    @Test
    fun aReplyToTheThreadsCommentNamesOnlyItsAuthor() {
        // reply_to's id equals parent_id here, so the reply answers the thread's comment itself.
        val view = row(Comment(id = "c2", parent_id = "c1", body_html = "agreed", user = user("Ann"),
            reply_to = Comment(id = "c1", user = user("Bob"))))

        val text = view.text.toString()
        assertTrue(text, text.startsWith("Ann: "))
        assertTrue(text, !text.contains("Bob"))
    }

    @Test
    fun aNamelessAuthorShowsNothingAndATapRunsTheReplyAction() {
        // An empty author name leaves the whole row empty, body included.
        val view = row(Comment(id = "c2", parent_id = "c1", body_html = "hidden", user = user("")))
        assertEquals("", view.text.toString())

        var replied = 0
        view.replyClickAction = { replied++ }
        view.performClick()
        assertEquals(1, replied)
    }

    @Test
    fun theRowsModelHandsVisibilityStatesToTheStateListener() {
        // Starts at -1 and only the listener writes it, so the assertion shows the listener ran.
        var seen = -1
        val model = CommentChildItemModel()
        model.setOnVisibilityStateChangedListener { _, _, state -> seen = state }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        model.onVisibilityStateChanged(VisibilityState.VISIBLE, CommentChildItemView(activity))
        assertEquals(VisibilityState.VISIBLE, seen)
    }
}
