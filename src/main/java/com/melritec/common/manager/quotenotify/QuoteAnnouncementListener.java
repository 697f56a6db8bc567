/*
 * Receives the current announcement list, which may be null or empty, whenever the manager pushes
 * an update.
 */
package com.melritec.common.manager.quotenotify;

import com.melritec.common.global.entity.QuoteAnnouncement;

import java.util.List;

public interface QuoteAnnouncementListener {
    void onAnnouncementsUpdated(List<QuoteAnnouncement> announcements);
}
