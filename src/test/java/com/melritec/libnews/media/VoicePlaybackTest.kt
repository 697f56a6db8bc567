/*
 * Plays an article's speech end to end under Robolectric. An OkHttp interceptor added to
 * HttpManager answers the article and speech requests from a map keyed by URL path. Asking the
 * routed news service to mark the article read starts playback in the shared MediaPlayerManager.
 * The test then checks that PlayService was started and that the notification shows the title, and
 * sends the notification's pause and close broadcasts. Shadowed media info lets the player prepare
 * the speech URL without a network. waitUntil pumps the main looper between checks of the player
 * state.
 */
package com.melritec.libnews.media

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.config.MarketPreferences
import com.melritec.libnews.R
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource

/**
 * An article read aloud as a web page asks the news service to play it: the article's speech
 * plays in PlayService's player, its notification shows the title, and the notification's
 * buttons (NotifierBarReceiver) pause and close it.
 */
@RunWith(RobolectricTestRunner::class)
class VoicePlaybackTest {

    /**
     * Canned JSON data bodies keyed by encoded URL path; cleared after each test so one test's
     * answers don't reach the next.
     */
    private val answers = mutableMapOf<String, String>()

    /**
     * A path with an entry gets a 200 reply that wraps the entry in the service envelope, e.g.
     * /content/detail gives {"code":0,"message":"","data":{"article":{...}}}. Any other path
     * proceeds down the chain.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = answers[request.url.encodedPath]
        if (body == null) {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        // Requests the interceptor does not answer go to this local address rather than to a real
        // server.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        // No watchlist group chosen for the news (an earlier page may have stored one): the article plays alone.
        MarketPreferences.setMarketFollowGroupId("")
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
        answers.clear()
    }

    @Test
    fun anArticlePlaysWithItsNotificationWhoseButtonsPauseAndClose() {
        val speech = "http://127.0.0.1:9/speech/9043.mp3"
        // Gives the shadow player a 30 000 ms duration and no preparation delay for this URL;
        // without registered media info the shadow player cannot prepare the source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speech), ShadowMediaPlayer.MediaInfo(30_000, 0))
        answers["/content/detail"] = """{"article":{"id":"9043","title":"Rates hold"}}"""
        // The url here must equal the one registered above, so the player is handed a source it
        // knows.
        answers["/news/posts/9043/speech"] = """{"url":"$speech","duration":30,"title_duration":3}"""
        val app = RuntimeEnvironment.getApplication()
        onWifi(app)
        // The service the player runs in, as the system creates it once it is asked to start.
        Robolectric.buildService(PlayService::class.java).create()

        // Marking the article read is what starts its speech. The requests and main-thread posts
        // that follow are what waitUntil gives time to.
        RouterTable.openNewsService().getService()!!.markRead("9043")
        waitUntil { MediaPlayerManager.getInstance().isPlaying }
        // nextStartedService takes the earliest recorded service start, which here is the
        // player's.
        assertEquals(PlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("Rates hold", notificationTitle())

        // Each notification button is the same broadcast action, told apart by the extra;
        // setPackage keeps it inside this app.
        app.sendBroadcast(button(NotifierBarReceiver.ACTION_PLAY_PAUSE))
        waitUntil { MediaPlayerManager.getInstance().isPaused }

        app.sendBroadcast(button(NotifierBarReceiver.ACTION_CLOSE))
        waitUntil { MediaPlayerManager.getInstance().isStopped }
        // Closing also cancels the notification that notificationTitle read the title from.
        assertNull(notifications().getNotification(0x111))
    }

    private fun onWifi(app: Context) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** The intent a button of the voice notification sends. */
    private fun button(extra: String) = Intent(NotifierBarReceiver.ACTION)
        .setPackage(RuntimeEnvironment.getApplication().packageName)
        .putExtra(NotifierBarReceiver.EXTRA_KEY, extra)

    private fun notifications() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun notificationTitle(): String {
        val app = RuntimeEnvironment.getApplication()
        // Inflates the notification's RemoteViews into a throwaway parent so its title view can be
        // read.
        val view = notifications().getNotification(0x111).contentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(R.id.news_tv_title).text.toString()
    }

    /**
     * Polls for up to 10 s, idling the main looper every 10 ms so posted callbacks run. If the
     * condition still fails, the message gives the player's state and the length of its queue.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val player = MediaPlayerManager.getInstance()
        assertTrue("not reached within 10 s (player state ${player.playState}, ${player.playlist.size} queued)", condition())
    }
}
