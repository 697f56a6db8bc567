package com.melritec.android.mdaccount.export.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre's cards: a notification's box_data parsed into its entries, or marked as no content. */
@RunWith(RobolectricTestRunner.class)
public class NotifycationBoxDataTest {
    @Test
    public void boxDataIsParsedOnceAndBadDataIsAnException() {
        Notifycation n = new Notifycation();
        n.setBoxData("{\"list\":[{\"language_title\":\"Earnings\",\"kind_name\":\"News\",\"is_community\":true,\"cover\":\"c.png\"}]}");
        NotificationBoxDataList box = n.getNotificationBoxDataList();
        assertFalse(box.isException());
        assertEquals("Earnings", box.getList().get(0).getLanguageTitle());
        assertEquals("News", box.getList().get(0).getKindName());
        assertTrue(box.getList().get(0).isCommunity());
        n.setBoxData("not json");
        assertSame(box, n.getNotificationBoxDataList()); // parsed once

        Notifycation bad = new Notifycation();
        bad.setBoxData("plain text");
        assertTrue(bad.getNotificationBoxDataList().isException());
        assertNull(bad.getNotificationBoxDataList().getList());
    }
}
