package com.melritec.libcomment.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.activity.NotificationCommunityActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The community notifications (/community/message/social, opened by its route): a subject audit the server
 * reports as passed shows as a system row saying so, its target read by its "_type" (the audit's
 * reward topic and the audited article).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCommunityFragmentTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || request.url.encodedPath != "/v2/social/notifications") chain.proceed(request) else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ANSWER.toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    @After
    fun stopAnswering() {
        live = false
    }

    @Test
    fun aPassedSubjectAuditShowsAsASystemRow() {
        // The page opens by its route; its first tab lists all notifications.
        val app = RuntimeEnvironment.getApplication()
        AccountStorage.setLoggedIn(true)
        RouterTable.openSocialMessage().navigation(app)
        val deadline = System.currentTimeMillis() + 10_000
        var started = shadowOf(app).nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            started = shadowOf(app).nextStartedActivity
        }
        AccountStorage.setLoggedIn(false)
        val activity = Robolectric.buildActivity(NotificationCommunityActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals(
            activity.getString(R.string.notification_subject_approval_success, "Tech·AI"),
            row.findViewById<TextView>(R.id.tv_action).text.toString()
        )
        assertEquals(activity.getString(R.string.account_system_informs), row.findViewById<TextView>(R.id.tv_username).text.toString())
    }

    private companion object {
        const val ANSWER = """{"code":0,"message":"","data":{"meta":{"tail_mark":"7"},"notifications":[{"id":"n1",
            "action":"ActionAuditSubject","title":"audit","created_at":1700000000,
            "target":{"_type":"type.googleapis.com/lb.social.service.RewardTopic","id":"r1","status":2},
            "second_target":{"_type":"type.googleapis.com/lb.social.service.Article","id":"a1","title":"A post",
                "subject":{"name":"AI"},"parent_subject":{"name":"Tech"}}}]}}"""
    }
}
