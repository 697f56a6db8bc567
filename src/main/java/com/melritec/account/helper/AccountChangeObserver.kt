/*
 * Reacts to every account change it is notified of by refreshing quote announcements and calling
 * loadBanners(true), ignoring the observable and argument it gets.
 */
package com.melritec.account.helper

import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.quotenotify.QuoteAnnouncementManagerImpl
import java.util.Observable
import java.util.Observer

internal class AccountChangeObserver : Observer {
    override fun update(o: Observable?, arg: Any?) {
        QuoteAnnouncementManagerImpl.getInstance().refreshAnnouncements()
        AppConfigManager.getInstance().loadBanners(true)

    }

}
