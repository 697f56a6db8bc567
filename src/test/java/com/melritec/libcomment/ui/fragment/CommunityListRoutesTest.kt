/*
 * Checks, under Robolectric, that community pages and fragments resolve from their ARouter paths
 * or RouterTable builders and receive their arguments. Fragment routes are checked by the type
 * returned and by its arguments bundle. Activity routes go through startByPath, which signs the
 * user in, waits for the started intent and signs out again; some pages are then built from that
 * intent to check injected fields or bound views. The last test takes the comment build service
 * from MdCommentApi and checks that it updates the count of one article picked by its id.
 */
package com.melritec.libcomment.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.libcomment.R
import com.melritec.libcomment.service.CommentBuildServiceImpl
import com.melritec.libcomment.ui.activity.ContainerAccountActivity
import com.melritec.libcomment.ui.activity.ContainerHashTagActivity
import com.melritec.libcomment.ui.activity.ContainerSolicitArticleActivity
import com.melritec.libcomment.ui.activity.DraftRichActivity
import com.melritec.libcomment.ui.activity.ProfileActivity
import com.melritec.libcomment.ui.activity.ShareListDetailActivity
import com.melritec.libcomment.ui.activity.ShareListFollowersActivity
import com.melritec.libcomment.ui.activity.TopicCollectionListActivity
import com.melritec.libcomment.ui.activity.TopicStockDetailActivity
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
 * The community group's account, container, comment and article lists, the follow feed and its model-building service, reached by their
 * paths as the app reaches them (the container and profile pages open the lists by path, the feeds
 * of other modules take the service through MdCommentApi).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityListRoutesTest {

    @Test
    fun theListsAreOpenedByTheirPathsWithTheirArguments() {
        // For a fragment route, navigation() without a context returns the fragment instance, and
        // the with* extras end up in its arguments bundle.
        val account = ARouter.getInstance().build("/community/comment_account_fragment")
            .withString("id", "m1").withBoolean("media", true).navigation()
        assertTrue(account is CommonAccountListFragment)
        // With ?. a missing bundle gives null, which fails the equality instead of throwing.
        assertEquals("m1", (account as Fragment).arguments?.getString("id"))
        val container = ARouter.getInstance().build("/community/comment_container_fragment")
            .withString("id", "c1").withInt("type", 2).withBoolean("container", true).navigation()
        assertTrue(container is CommonContainerListFragment)
        assertEquals(2, (container as Fragment).arguments?.getInt("type"))
        val comments = ARouter.getInstance().build("/community/comment_comment_fragment")
            .withString("target_type", "Post").withString("target_id", "p1").navigation()
        assertTrue(comments is CommonCommentListFragment)
        assertEquals("p1", (comments as Fragment).arguments?.getString("target_id"))
        // The comment list is also attached to a live activity and the looper is drained, so its
        // view creation runs once with these arguments; the activity is finished afterwards.
        val post = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        post.supportFragmentManager.beginTransaction().add(android.R.id.content, comments).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        post.finish()
        val articles = ARouter.getInstance().build("/community/comment_article_fragment")
            .withString("type", "Topic").withString("slug", "stock_topic").navigation()
        assertTrue(articles is CommonArticleListFragment)
        assertEquals("stock_topic", (articles as Fragment).arguments?.getString("slug"))
        // These two routes take no arguments, so only the type of the instance is checked.
        assertTrue(ARouter.getInstance().build("/community/comment_circle_follow_fragment").navigation() is CircleFollowListFragment)
        assertTrue(ARouter.getInstance().build("/community/comment_circle_fragment_new").navigation() is CircleListFragmentNew)
    }

    @Test
    fun theStockDrawersPostsTabTakesItsStockFromItsPath() {
        // The stock page's drawer builds its posts tab this way: stock, name, template, first K-line time.
        val posts = RouterTable.openCommentTopicStock("AAPL.US", "Apple", 2, "0").build().get() as Fragment
        assertTrue(posts is TopicStockCommentFragment)
        // The page's onCreate hands itself to ARouter, which fills its fields from the path's arguments.
        ARouter.getInstance().inject(posts)
        // inject fills counterId and template from the path's arguments; 2 is the template passed
        // to the builder above.
        assertEquals("AAPL.US", (posts as TopicStockCommentFragment).counterId)
        assertEquals(2, posts.template)
    }

    /** Starts a page by its route as the app does; returns the intent it started. */
    private fun startByPath(path: String, extras: Map<String, String>): Intent {
        // Navigating with the application context lets Robolectric's shadow of the app record the
        // started intent.
        val app = RuntimeEnvironment.getApplication()
        // A signed-in user passes the login interceptor (the flag is stored: signed out after).
        AccountStorage.setLoggedIn(true)
        var started: Intent? = null
        // The finally block restores the signed-out state even if navigation or the wait throws.
        try {
            val postcard = ARouter.getInstance().build(path)
            // Every extra is added as a String; no other value types are sent from here.
            extras.forEach { (key, value) -> postcard.withString(key, value) }
            postcard.navigation(app)
            // The route's interceptors run off the main thread; the page starts on it after them.
            val deadline = System.currentTimeMillis() + 10_000
            while (started == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity consumes the recorded intent. When none is there yet, the
                // also block sleeps 20 ms and yields null, so the loop tries again.
                started = shadowOf(app).nextStartedActivity ?: null.also { Thread.sleep(20) }
            }
        } finally {
            AccountStorage.setLoggedIn(false)
        }
        // If ten seconds pass without a start, this fails with its message instead of a
        // null-pointer error on the next line.
        assertNotNull("the route starts a page", started)
        return started!!
    }

    @Test
    fun theShareListAndItsFollowersTakeTheirListFromThePath() {
        // The pages' own onCreate hands them to ARouter, whose injector fills the id.
        val detail = Robolectric.buildActivity(ShareListDetailActivity::class.java,
            startByPath("/community/sharelist/detail", mapOf("id" to "s1"))).setup().get()
        // The activity is built from the routed intent, so the id it reads comes from the route's
        // extras.
        assertEquals("s1", detail.shareListId)
        // isFinishing being false shows the page did not close itself during setup.
        assertFalse("the page stays open for its list", detail.isFinishing)
        val followers = Robolectric.buildActivity(ShareListFollowersActivity::class.java,
            startByPath("/community/sharelist/followers", mapOf("id" to "s1"))).setup().get()
        assertEquals("s1", followers.shareId)
        detail.finish()
        followers.finish()
    }

    @Test
    fun theSolicitArticlePageOpensByItsPathAndBuildsItsListForItsSubject() {
        val started = startByPath("/community/comment_container_solicit_article", mapOf("id" to "s1"))
        // The route must resolve to this activity class and pass the id through unchanged as a
        // string extra.
        assertEquals(ContainerSolicitArticleActivity::class.java.name, started.component?.className)
        assertEquals("s1", started.getStringExtra("id"))
        // The page's pager asks its list this way: the list's type, then the subject.
        val list = RouterTable.openSolicitArticleContainer(0, "s1").build().target()
        assertTrue(list is CommonSolicitArticleListFragment)
        assertEquals("s1", (list as Fragment).arguments?.getString("id"))
        // The 0 given first to the builder is stored as an int argument under "type".
        assertEquals(0, list.arguments?.getInt("type"))
        // Building the page from the routed intent runs its setup once with these extras; the page
        // is finished right away.
        Robolectric.buildActivity(ContainerSolicitArticleActivity::class.java, started).setup().get().finish()
    }

    @Test
    fun theAccountPageOpensByItsPathWithItsAccountAndType() {
        val started = startByPath("/community/comment_container_account", mapOf("id" to "c1", "account_type" to "virtual"))
        assertEquals(ContainerAccountActivity::class.java.name, started.component?.className)
        assertEquals("c1", started.getStringExtra("id"))
        // The "virtual" extra must equal the activity's TYPE_VIRTUAL constant, so the route and
        // the page agree on this value.
        assertEquals(ContainerAccountActivity.TYPE_VIRTUAL, started.getStringExtra("account_type"))
        val page = Robolectric.buildActivity(ContainerAccountActivity::class.java, started).setup().get()
        // Idling lets work posted during setup run before the page is finished.
        shadowOf(Looper.getMainLooper()).idle()
        page.finish()
    }

    @Test
    fun anotherMembersCollectionsOpenByTheirPathWithoutTheCreateButton() {
        val started = startByPath("/community/profile/collection_list", mapOf("user_id" to "m2"))
        assertEquals(TopicCollectionListActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(TopicCollectionListActivity::class.java, started).setup().get()
        // A user_id for another member is passed, and the title bar's right button is expected to
        // be gone.
        assertEquals(View.GONE, (page.findViewById<View>(R.id.custom_title_bar) as CustomTitleBar).getTitleBarRightBtn().visibility)
        page.finish()
    }

    @Test
    fun theProfilePageOpensByItsPathForItsMember() {
        // /profile/index lies outside the community group, yet it must still start ProfileActivity
        // and pass memberId through.
        val started = startByPath("/profile/index", mapOf("memberId" to "m1"))
        assertEquals(ProfileActivity::class.java.name, started.component?.className)
        assertEquals("m1", started.getStringExtra("memberId"))
    }

    @Test
    fun theShareListPageOpensByItsPathWithItsId() {
        val started = startByPath("/community/sharelist/detail", mapOf("id" to "sl1"))
        assertEquals(ShareListDetailActivity::class.java.name, started.component?.className)
        // The id reaches the started intent unchanged as a string extra.
        assertEquals("sl1", started.getStringExtra("id"))
    }

    @Test
    fun theHashtagPageOpensByItsPathAndItsDiscussionListByTheListsPath() {
        val started = startByPath("/community/comment_container_hashtag", mapOf("hashtag_id" to "h1", "hashtag" to "AI"))
        assertEquals(ContainerHashTagActivity::class.java.name, started.component?.className)
        assertEquals("h1", started.getStringExtra("hashtag_id"))
        // The page's pager asks its discussion tab this way: container or hashtag, the list's type, id, hashtag.
        val list = RouterTable.openCommentContainer(false, 2, "h1", "AI").build().target()
        assertTrue(list is CommonContainerListFragment)
        assertEquals("h1", (list as Fragment).arguments?.getString("id"))
        // The 2 given to the builder as the list's type is stored as an int argument.
        assertEquals(2, list.arguments?.getInt("type"))
    }

    @Test
    fun theTopicStockDetailPageOpensByItsPathWithItsStockAndTarget() {
        // A counterId containing slashes, ST/US/AAPL, must pass through unchanged as an extra.
        val started = startByPath("/community/topic_stock_detail",
            mapOf("counterId" to "ST/US/AAPL", "targetType" to "Hashtag", "targetId" to "h1"))
        assertEquals(TopicStockDetailActivity::class.java.name, started.component?.className)
        assertEquals("ST/US/AAPL", started.getStringExtra("counterId"))
        assertEquals("h1", started.getStringExtra("targetId"))
    }

    @Test
    fun theStockTopicPageOpensByItsPathForItsStock() {
        // The stock detail's drawer asks for its comment tab this way: stock, name, template, first K-line time.
        val page = RouterTable.openCommentTopicStock("ST/US/AAPL", "Apple", 0, "1262304000").build().get()
        assertTrue(page is TopicStockCommentFragment)
        // The builder stores its arguments under counter_id, stock_name and first_kline_timestamp,
        // and each value is checked as it was passed.
        assertEquals("ST/US/AAPL", (page as Fragment).arguments?.getString("counter_id"))
        assertEquals("Apple", page.arguments?.getString("stock_name"))
        assertEquals("1262304000", page.arguments?.getString("first_kline_timestamp"))
    }

    @Test
    fun theDraftsPageOpensByItsPathAndItsBoundEditButtonTurnsOnSelection() {
        // The page is a data binding: its layout is bound through libcomment's mapper, its buttons call the page.
        val started = startByPath("/community/comment/draft_list", emptyMap())
        val page = Robolectric.buildActivity(DraftRichActivity::class.java, started).setup().get()
        val delete = page.findViewById<TextView>(R.id.tv_delete)
        // The delete button is gone until edit mode starts. The click goes through the binding to
        // the page, and idling lets the changed state reach the view.
        assertEquals(View.GONE, delete.visibility)
        page.findViewById<TextView>(R.id.tv_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, delete.visibility)
    }

    @Test
    fun theBuildServiceSetsTheCommentCountOfTheNamedArticleOnly() {
        // get() on the service provider returns the implementation this module registers.
        val service = MdCommentApi.instance.getCommentBuildService().get()
        assertTrue(service is CommentBuildServiceImpl)
        val gson = Gson()
        // Gson builds the articles from JSON, so only id and comments_count are set, and both
        // counts start at 1.
        val list = mutableListOf(gson.fromJson("""{"id":"a1","comments_count":1}""", Article::class.java),
            gson.fromJson("""{"id":"a2","comments_count":1}""", Article::class.java))
        val updated = (service as CommentBuildService).updateArticleCommentCount(list, "a2", 5)
        // Only a2 changes to 5, a1 stays at 1, and the list order is kept, giving [1, 5].
        assertEquals(listOf(1, 5), updated.map { it.comments_count })
    }
}
