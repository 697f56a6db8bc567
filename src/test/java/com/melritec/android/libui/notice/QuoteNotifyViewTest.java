/*
 * Drives QuoteNotifyView through its announcementListener directly and checks visibility. A list
 * with a matching announcement shows the bar, an empty list hides it, and the same list passed
 * again shows it once more.
 */
package com.melritec.android.libui.notice;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.melritec.common.global.entity.QuoteAnnouncement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The market tab's announcement bar follows the list the announcement manager hands its listener. */
@RunWith(RobolectricTestRunner.class)
public class QuoteNotifyViewTest {

    @Test
    public void barComesBackWhenTheSameListReturnsAfterAnEmptyOne() {
        // Built with no attribute set and the position "market".
        QuoteNotifyView view = new QuoteNotifyView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light), null, "market");
        QuoteAnnouncement holiday = new QuoteAnnouncement();
        holiday.id = "a1";
        holiday.title = "Holiday";
        // The conditions name the position "market", the same one the view was built with.
        holiday.setConditions("{\"positions\":[\"market\"]}");
        List<QuoteAnnouncement> list = new ArrayList<>(Collections.singletonList(holiday));

        view.announcementListener.onAnnouncementsUpdated(list);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.announcementListener.onAnnouncementsUpdated(new ArrayList<>());
        assertEquals(View.GONE, view.getVisibility());
        // The same list object arrives again; the test expects the bar back, so an earlier
        // identical list must not suppress this update.
        view.announcementListener.onAnnouncementsUpdated(list);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
