/*
 * Opens the message centre through the router and checks how its list renders two groups from the
 * server. signInAndAnswer() adds an interceptor to the shared client for each test instance; it
 * answers the groups summary path with GROUPS while that instance's live flag is true. signOut()
 * clears live, so the interceptor left on the client passes later requests on. The test waits for
 * the routed intent, builds the activity, and waits until the adapter holds both groups. It then
 * creates and binds rows through the adapter, checks their texts and badge views, and fires the
 * adapter's item click to see which list opens.
 */
package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.core.network.HttpManager;

import app.account.AccountStorage;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message centre (/mine/message): the server's notification groups become its rows, each
 * group's unread count shown as a number (capped past 99), or as a dot where the group asks for
 * one; a group opens its own notification list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerActivityTest {

    /**
     * Group 12 has 150 unread messages and no badge. Group 3 has 2 unread messages and badge 1,
     * and its last message's title is Order filled.
     */
    private static final String GROUPS = "{\"code\":0,\"message\":\"\",\"data\":{\"list\":["
            + "{\"group_id\":12,\"group_name\":\"Community\",\"unreads_count\":150,\"push_channel_enable\":true,"
            + "\"last_message_summary\":{\"id\":1,\"title\":\"t12\",\"body\":\"b12\",\"send_time\":1700000000}},"
            + "{\"group_id\":3,\"group_name\":\"Trades\",\"unreads_count\":2,\"badge\":1,\"push_channel_enable\":true,"
            + "\"last_message_summary\":{\"id\":2,\"title\":\"Order filled\",\"body\":\"b3\",\"send_time\":1700000000}}]}}";

    /** The shared client keeps the interceptor for later tests: it answers only while this one runs. */
    private boolean live = true;

    @Before
    public void signInAndAnswer() {
        AccountStorage.setLoggedIn(true);
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        // The lambda reads this instance's live field. A copy added by another instance is
        // governed by that instance's flag, which its signOut() has already cleared.
        HttpManager.getInstance().addInterceptor2(chain -> {
            if (!live || !chain.request().url().encodedPath().equals("/v6/message/inbox/groups/summary")) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(GROUPS, MediaType.get("application/json"))).build();
        });
    }

    @After
    public void signOut() {
        live = false;
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theGroupsShowTheirUnreadCountsAndOpenTheirLists() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/mine/message").navigation(app);
        Intent opened = waitForStartedActivity();
        assertNotNull("the route starts a page", opened);
        assertEquals(NotificationManagerActivity.class.getName(), opened.getComponent().getClassName());

        NotificationManagerActivity page = Robolectric.buildActivity(NotificationManagerActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10_000;
        // Polls until the adapter exists and holds both groups, or until ten seconds pass.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Group 12 sums its many unread messages up, and its count is capped.
        View community = row(list, 0);
        assertEquals("Community", text(community, R.id.account_tv_notify_group_type));
        // 150 goes into the unread-messages format, while the count view shows the more_then_99
        // text because 150 is above 99.
        assertEquals(page.getString(R.string.account_you_have_unread_messages_s, 150), text(community, R.id.account_tv_notify_group_content));
        assertEquals(page.getString(R.string.more_then_99), text(community, R.id.account_tv_notify_group_unread_count));
        // Another group shows its last message's title, and a dot for its badge.
        View trades = row(list, 1);
        assertEquals("Order filled", text(trades, R.id.account_tv_notify_group_content));
        // For the group with badge 1, the count view is INVISIBLE, so it keeps its space, and the
        // dot is VISIBLE.
        assertEquals(View.INVISIBLE, trades.findViewById(R.id.account_tv_notify_group_unread_count).getVisibility());
        assertEquals(View.VISIBLE, trades.findViewById(R.id.account_tv_notify_group_unread_point).getVisibility());

        // Calls the adapter's own item listener directly, as a tap on position 1 would.
        adapter(list).getOnItemClickListener().onItemClick(adapter(list), trades, 1);
        Intent groupList = shadowOf(page).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), groupList.getComponent().getClassName());
        // The started list gets group 3's id and its name as extras; 0 is returned only if the
        // extra is missing.
        assertEquals(3, groupList.getIntExtra("group_id", 0));
        assertEquals("Trades", groupList.getStringExtra("title"));
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<Object, BaseViewHolder> adapter(RecyclerView list) {
        // An unchecked cast: the test only needs the adapter's view-holder and listener methods,
        // not its item type.
        return (BaseQuickAdapter<Object, BaseViewHolder>) list.getAdapter();
    }

    /** The list's row for a position, made and bound by its adapter as the list would. */
    private static View row(RecyclerView list, int position) {
        // The row is created and bound by the adapter without being attached to the list, so no
        // layout pass is needed to read its views.
        BaseViewHolder holder = adapter(list).createViewHolder(list, adapter(list).getItemViewType(position));
        adapter(list).bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** ARouter runs its interceptors on its own thread pool, then starts the page on the main thread. */
    private static Intent waitForStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Polls for up to ten seconds, idling the main looper before each check, and returns null
        // on timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }
}
