/*
 * Opens libnews pages through their routes under Robolectric with a fake server. The server
 * interceptor looks up each request's encoded path in answers and, on a hit, wraps the stored JSON
 * as data in a success body, otherwise passes the request on. Each test fills answers and
 * navigates a route; open then takes the intent the route started from the application and builds
 * that activity with it, and waitFor idles the main looper until a view, adapter or state appears,
 * within 10 s. Before and after each test the logged-in flag is set and cleared and the answers
 * are emptied.
 */
package com.melritec.libnews

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.AccountStorage
import app.account.AppPreferences
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.DataErrorView
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.network.HttpManager
import com.melritec.libnews.ui.activity.CourseActivity
import com.melritec.libnews.ui.activity.CourseDetailActivity
import com.melritec.libnews.ui.activity.NewsDetailActivity
import com.melritec.libnews.ui.activity.NewsLiveDetailPlayerActivity
import com.melritec.libnews.ui.activity.NewsNoticeListPreviewActivity
import com.melritec.libnews.ui.activity.StockFlashNewsActivity
import com.melritec.libnews.ui.fragment.CollegeCourseFragment
import com.melritec.libplayer.widget.AliyunVodPlayerView
import com.zhpan.bannerview.BannerViewPager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource

/**
 * libnews' pages opened through their routes as the app opens them, their first load answered in
 * place of the server: the news article (and its error view), a stock's 7x24 flash news, a notice, a course category and course,
 * the live index and a live's player.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPagesTest {

    /** Answers by path, in place of the server, while a test runs. */
    private val answers = mutableMapOf<String, String>()

    /**
     * Answers are keyed by encoded path only, so a request's query string does not change which
     * answer it gets.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = answers[request.url.encodedPath]
        if (body == null) {
            chain.proceed(request)
        } else {
            // The stored body goes in as data beside code 0 and an empty message.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        // Each test runs logged in, with the client pointed at a local base URL and the fake
        // server added.
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
        // The interceptor is not removed here, so the empty map makes it pass every later request
        // on.
        answers.clear()
    }

    @Test
    fun theNewsDetailRouteLoadsTheArticlePage() {
        answers["/content/detail"] = """{"article":{"id":"9042","title":"Rates hold","description_html":"Rates stay at 5%",
            "likes_count":3,"offline_url":"http://127.0.0.1:9/news/9042.html"}}"""
        RouterTable.openNewsDetail("9042").navigation(RuntimeEnvironment.getApplication())
        val page = open(NewsDetailActivity::class.java)

        val web = page.requireViewById<WebView>(R.id.market_important_web_container)
        val url = waitFor { shadowOf(web).lastLoadedUrl }
        // The page loads the article's offline URL with four fixed query parameters appended.
        assertEquals("http://127.0.0.1:9/news/9042.html?events=0&show_topics=1&play=1&share=0", url)
        // Once its page has loaded, the article answered is rendered in it: its title and body.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        // Waits for a script that starts with renderNews, skipping any other scripts evaluated
        // before it.
        val js = waitFor { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.startsWith("javascript:renderNews({") } }
        assertTrue(js, js.contains("\"title\":\"Rates hold\"") && js.contains("\"description_html\":\"Rates stay at 5%\""))
    }

    @Test
    fun theArticlesShareSheetCopiesItsLink() {
        // The channels the app config names (as the config server gives them at start).
        val appUiConfig = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
            .get(ConfigManager.getInstance()) as JSONObject
        // Creates the config object when the app config holds none yet.
        val config = appUiConfig.optJSONObject("config") ?: JSONObject().also { appUiConfig.put("config", it) }
        config.put("app_share_items", JSONArray(listOf("CopyLink", "Browser", "Feed", "Card")))
        answers["/content/detail"] = """{"article":{"id":"9044","title":"Rates hold","offline_url":"http://127.0.0.1:9/news/9044.html"}}"""
        try {
            RouterTable.openNewsDetail("9044").navigation(RuntimeEnvironment.getApplication())
            val page = open(NewsDetailActivity::class.java)
            waitFor { shadowOf(page.requireViewById<WebView>(R.id.market_important_web_container)).lastLoadedUrl }

            // Resets the throttle so the share click below is not held back by an earlier click.
            ClickThrottle.resetClickTime()
            page.requireViewById<View>(R.id.iv_share).performClick()
            // The share sheet is a ThirdShareDialog fragment; waits until its dialog exists.
            val sheet = waitFor { page.supportFragmentManager.fragments.filterIsInstance<ThirdShareDialog>().firstOrNull()?.dialog }
            sheet.findViewById<View>(com.melritec.common.R.id.ll_share_copy_link).performClick()
            val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
            val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
            // The copied link holds the article's path with id 9044 followed by a query.
            assertTrue(link, link.contains("/news/9044?"))
        } finally {
            config.remove("app_share_items")
        }
    }

    @Test
    fun aNewsArticleThatDoesNotLoadShowsTheErrorView() {
        // Nothing answers for this article: the page's load fails and its error view comes in.
        RouterTable.openNewsDetail("9043").navigation(RuntimeEnvironment.getApplication())
        val page = open(NewsDetailActivity::class.java)
        // Waits until the error view is found before checking its visibility.
        val error = waitFor { page.findViewById<DataErrorView>(R.id.view_data_error) }
        assertEquals(View.VISIBLE, error.visibility)
    }

    @Test
    fun aStocksFlashNewsListsItsPosts() {
        answers["/content/stock_flash/posts"] = """{"articles":[{"id":"1","title":"Buyback announced"},
            {"id":"2","title":"Results beat"}]}"""
        RouterTable.openStockFlashNews("ST/HK/9042", "Tencent").navigation(RuntimeEnvironment.getApplication())
        val page = open(StockFlashNewsActivity::class.java)

        // The title bar shows the stock name the route was given.
        assertEquals("Tencent", page.mBinding.titleBar.titleBarTitle.text.toString())
        val adapter = page.mBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        // Waits until both rows from the answer are in the adapter.
        waitFor { adapter.data.takeIf { it.size == 2 } }
        assertEquals(listOf("1", "2"), adapter.data.map { (it as Article).id })
    }

    @Test
    fun aNoticeOpenedFromTheStockPageListsItsFiles() {
        answers["/v1/notices/42"] = """{"id":"42","title":"Annual results",
            "file_urls":["http://127.0.0.1:9/a.pdf","http://127.0.0.1:9/b.pdf"]}"""
        // The stock page's notice row opens it by id (NoticeItemView).
        NewsNavApi.api.openNotice("42").build().navigation(RuntimeEnvironment.getApplication())
        val page = open(NewsNoticeListPreviewActivity::class.java)

        val files = page.requireViewById<RecyclerView>(R.id.notice_recycle_view)
        // Waits for two files, one per entry in file_urls.
        waitFor { files.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals("Annual results", page.requireViewById<TextView>(R.id.tv_notice_list_title).text.toString())
    }

    @Test
    fun aNoticeWithoutFilesClosesItsPage() {
        // The page exists to list a notice's documents: none is a failed load.
        answers["/v1/notices/43"] = """{"id":"43","title":"Board meeting","file_urls":[]}"""
        NewsNavApi.api.openNotice("43").build().navigation(RuntimeEnvironment.getApplication())
        val page = open(NewsNoticeListPreviewActivity::class.java)

        // waitFor wants a non-null value, so takeIf turns false into null and the loop waits until
        // the page finishes.
        waitFor { page.isFinishing.takeIf { it } }
    }

    @Test
    fun aCourseSlugTheServerDoesNotListShowsTheEmptyPage() {
        // The server lists only funds while the route asks for bonds.
        answers["/college/categories"] = """{"categories":[{"slug":"funds","name":"Funds","alias_name":"Fund basics"}]}"""
        RouterTable.openCourseItemIndex("bonds").navigation(RuntimeEnvironment.getApplication())
        val page = open(CourseActivity::class.java)

        waitFor { page.mBinding.emptyView.takeIf { it.visibility == View.VISIBLE } }
        // No course fragment is added for a slug the server does not list.
        assertEquals(0, page.supportFragmentManager.fragments.count { it is CollegeCourseFragment })
    }

    @Test
    fun aCourseCategoryPageShowsItsAliasAndCourses() {
        answers["/college/categories"] = """{"categories":[{"slug":"funds","name":"Funds","alias_name":"Fund basics"},
            {"slug":"crypto","name":"Crypto","alias_name":"Crypto basics"}]}"""
        answers["/college/courses"] = """{"courses":[{"id":"9","title":"What is a coin","subtitle":"","cover":"",
            "freed":true}]}"""
        RouterTable.openCourseItemIndex("crypto").navigation(RuntimeEnvironment.getApplication())
        val page = open(CourseActivity::class.java)

        // Waits for a non-empty title first, since the categories load sets it after the page
        // opens.
        waitFor { page.mBinding.titleBar.titleBarTitle.text.toString().takeIf { it.isNotEmpty() } }
        // The alias name is shown as the title, not the plain name.
        assertEquals("Crypto basics", page.mBinding.titleBar.titleBarTitle.text.toString())
        // The course list lives in a fragment, so it is searched from the window's decor view.
        val list = waitFor { page.window.decorView.findViewById<RecyclerView>(R.id.rv_course) }
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        waitFor { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals("What is a coin", (adapter.data[0] as CourseInfo).title)

        // A course opens by its route (a post's course link, a notification) and shows the course.
        answers["/college/courses/9"] = """{"id":"9","title":"What is a coin","freed":true}"""
        RouterTable.openCourseDetail("9").navigation(RuntimeEnvironment.getApplication())
        val course = open(CourseDetailActivity::class.java)
        // Waits for the detail's title to be filled from the course answer.
        assertEquals("What is a coin", waitFor { (course.findViewById<View>(R.id.tv_title) as TextView).text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theLiveIndexShowsTheBannerLivesAndATabPerCategory() {
        answers["/lives/banner"] = """{"lives":[{"id":"77","title":"Morning call","status":2}]}"""
        answers["/v1/live/categories"] = """{"categories":[{"id":"1","title":"Stocks"},{"id":"2","title":"Funds"}]}"""
        // The feed tab's pager builds the live page from its route (DynamicPageAdapter, "slug_live").
        val live = RouterTable.openNewsLiveIndex().build().target() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds it at once, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, live).commitNow()

        val banner = live.requireView().findViewById<BannerViewPager<*, *>>(R.id.banner_view)
        val lives = waitFor { banner.list.takeIf { it.isNotEmpty() } }
        assertEquals("Morning call", (lives[0] as LiveEntity).title)
        val pager = live.requireView().findViewById<ViewPager>(R.id.view_pager)
        waitFor { pager.adapter }
        // One tab per category: two categories give two tabs, and tab 1 takes the second one's
        // title.
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Funds", pager.adapter!!.getPageTitle(1))
    }

    @Test
    fun aLiveOnAirPlaysItsStreamOnWifi() {
        val stream = "http://127.0.0.1:9/live/77.flv"
        // Registers the stream with ShadowMediaPlayer, with a 60 000 ms duration, so the player
        // can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(60_000, 0))
        onWifi()
        answers["/lives/77"] = """{"live":{"id":"77","title":"Morning call","status":2,"flv_live_url":"$stream"}}"""
        RouterTable.openNewsLiveDetailById("77").navigation(RuntimeEnvironment.getApplication())
        val page = open(NewsLiveDetailPlayerActivity::class.java)

        val video = page.requireViewById<ViewGroup>(R.id.rlVideoView)
        val player = waitFor { video.findViewById<AliyunVodPlayerView>(R.id.live_detail_video_view_id) }
        // On wifi the live starts without asking, so the player reaches STATE_STARTED.
        waitFor { player.playerState.takeIf { it == AliyunVodPlayerView.STATE_STARTED } }
    }

    @Test
    fun onMobileDataALiveAsksBeforePlaying() {
        val stream = "http://127.0.0.1:9/live/78.flv"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Stores 0 as the last 4G prompt time; with no onWifi call in this test, the page shows a
        // CommonDialog before playing.
        AppPreferences.setLiveVideo4gPromptTime(0L)
        answers["/lives/78"] = """{"live":{"id":"78","title":"Closing bell","status":2,"flv_live_url":"$stream"}}"""
        RouterTable.openNewsLiveDetailById("78").navigation(RuntimeEnvironment.getApplication())
        val page = open(NewsLiveDetailPlayerActivity::class.java)

        waitFor { page.supportFragmentManager.fragments.firstOrNull { it is CommonDialog } }
        val player = page.requireViewById<ViewGroup>(R.id.rlVideoView)
            .findViewById<AliyunVodPlayerView>(R.id.live_detail_video_view_id)
        // While the dialog waits, the player has only been initialized.
        assertEquals(AliyunVodPlayerView.STATE_INITIALIZED, player.playerState)
    }

    private fun onWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected wifi NetworkInfo, set below as the active network.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(connectivity).setActiveNetworkInfo(wifi)
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        // Clearing the mobile entry leaves wifi as the only network reported.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
    }

    /** The page the route started, created from the route's intent. */
    private fun <A : Activity> open(type: Class<A>): A {
        // Navigation starts the activity on the application, where Robolectric records the intent
        // without creating the activity, so it is built here.
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Fails at once if the route started some other page.
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** Runs the main looper until [value] gives non-null (ARouter and the network answer on other threads). */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns as soon as the value is non-null, checking after each idle.
            value()?.let { return it }
            Thread.sleep(10)
        }
        // One last check after the deadline, then the test fails with this message if it is still
        // null.
        val last = value()
        assertNotNull("nothing came within 10 s", last)
        return last!!
    }
}
