/*
 * Contract for fetching announcements, tracking ids the user has cleared, and pushing updates to
 * registered listeners; CLEAR_IDS_KEY names the preference that holds the cleared ids.
 */
package com.melritec.common.manager.quotenotify;

import java.util.Set;

public interface QuoteAnnouncementManager {
    String CLEAR_IDS_KEY = "clear_announcement_ids";

    void clearListeners();

    void refreshAnnouncements();

    void markAnnouncementsCleared(String... ids);

    Set<String> getClearedIds();

    void unregisterListener(QuoteAnnouncementListener listener);

    void registerListener(QuoteAnnouncementListener listener);

    void setSuppressed(boolean suppressed);
}
