/*
 * Checks that Notifycation parses the JSON string given to setBoxData into a
 * NotificationBoxDataList. The keys language_title, kind_name and is_community must reach their
 * matching getters. Text that is not JSON must yield a list flagged as an exception instead of an
 * exception thrown out of the getter.
 */
package com.melritec.android.mdaccount.export.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A notification's box data is read into its entries, snake_case names included; bad text gives the exception marker. */
@RunWith(RobolectricTestRunner.class)
public class NotifycationTest {

    @Test
    public void boxDataIsReadIntoItsEntries() {
        Notifycation notification = new Notifycation();
        notification.setBoxData("{\"list\":[{\"cover\":\"c.png\",\"language_title\":\"Title\",\"kind_name\":\"News\",\"is_community\":true}]}");
        NotificationBoxDataList boxes = notification.getNotificationBoxDataList();
        assertFalse(boxes.isException());
        // The list holds the single object from the JSON array, read at index 0.
        NotificationBoxData entry = boxes.getList().get(0);
        assertEquals("c.png", entry.getCover());
        assertEquals("Title", entry.getLanguageTitle());
        assertEquals("News", entry.getKindName());
        assertTrue(entry.isCommunity());

        Notifycation plain = new Notifycation();
        plain.setBoxData("not json");
        assertTrue(plain.getNotificationBoxDataList().isException());
    }
}
