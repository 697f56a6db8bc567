/*
 * Holds one page of notifications together with the cursor for requesting the following page.
 */
package com.melritec.android.mdaccount.export.entity;

import java.util.List;

public class NotifyDataGroup {
    public List<Notifycation> list;
    public NextPageQuery next_page_query;
}
