/*
 * Turns Android layout resource ids and root-view tags into data binding objects for 38 layouts,
 * and names the binding variable ids. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * get a local number from 1 to 38. The two getDataBinder overloads switch on that number after
 * checking the root view's tag against the layout's expected tag string. getLayoutId works in
 * reverse, from a tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name through InnerBrLookup. The tables are filled by static
 * initializers and only read afterwards, so the methods need no particular call order.
 */
package com.melritec.libnews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.databinding.ActCourseContentDetailBindingImpl;
import com.melritec.libnews.databinding.ActCourseDetailBindingImpl;
import com.melritec.libnews.databinding.ActNewsliveListBindingImpl;
import com.melritec.libnews.databinding.ActRecentlyCourseBindingImpl;
import com.melritec.libnews.databinding.ActSendRedEnvelopeBindingImpl;
import com.melritec.libnews.databinding.DialogShareCardCollegeBindingImpl;
import com.melritec.libnews.databinding.DialogShareCardLiveBindingImpl;
import com.melritec.libnews.databinding.FragCollegeCourseBindingImpl;
import com.melritec.libnews.databinding.FragSendRedEnvelopeTaskBindingImpl;
import com.melritec.libnews.databinding.ItemCourseInfoBindingImpl;
import com.melritec.libnews.databinding.ItemCourseStudyScheduleBindingImpl;
import com.melritec.libnews.databinding.MarketActivityNewsEventsBindingImpl;
import com.melritec.libnews.databinding.MarketFollowLiveBindingImpl;
import com.melritec.libnews.databinding.NewsActivityNewsDetailRiskBindingImpl;
import com.melritec.libnews.databinding.NewsDolphinCardViewBindingImpl;
import com.melritec.libnews.databinding.NewsDolphinCollectionContainerViewBindingImpl;
import com.melritec.libnews.databinding.NewsDolphinCollectionExpandDialogBindingImpl;
import com.melritec.libnews.databinding.NewsDolphinLastVisitViewBindingImpl;
import com.melritec.libnews.databinding.NewsFragmentDolphinBindingImpl;
import com.melritec.libnews.databinding.NewsFragmentDolphinResearchBindingImpl;
import com.melritec.libnews.databinding.NewsFragmentDynamicNewsSubBindingImpl;
import com.melritec.libnews.databinding.NewsFragmentFinancialBindingImpl;
import com.melritec.libnews.databinding.NewsFragmentLiveIndexBindingImpl;
import com.melritec.libnews.databinding.NewsFragmentLiveIndexCategoryBindingImpl;
import com.melritec.libnews.databinding.NewsLiveDetailPlayerLayoutBindingImpl;
import com.melritec.libnews.databinding.NewsLiveListItemViewBindingImpl;
import com.melritec.libnews.databinding.NewsLiveSettingDialogBindingImpl;
import com.melritec.libnews.databinding.NewsLiveSettingDialogItemBindingImpl;
import com.melritec.libnews.databinding.NewsLiveSettingSpeedDialogBindingImpl;
import com.melritec.libnews.databinding.NewsLiveSummaryFragmentBindingImpl;
import com.melritec.libnews.databinding.NewsLiveTranscriptListFragmentBindingImpl;
import com.melritec.libnews.databinding.NewsLivingSubtitleView2lineBindingImpl;
import com.melritec.libnews.databinding.NewsLivingSubtitleViewBindingImpl;
import com.melritec.libnews.databinding.NewsOptionalDynamicGroupFragmentBindingImpl;
import com.melritec.libnews.databinding.NewsShareDialogLiveRecapBindingImpl;
import com.melritec.libnews.databinding.NewsShareDialogLiveTranscriptBindingImpl;
import com.melritec.libnews.databinding.ViewShareCardCollegeBindingImpl;
import com.melritec.libnews.databinding.ViewShareCardLiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder, and a tag in
 * InnerLayoutIdLookup. Layouts whose binding has a View[] constructor also need a case in the
 * array overload. If any one is dropped, the matching method returns null or 0 for that layout
 * instead of a binding or id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder relies on this to tell an unknown layout id (0) from a known one (1 to 38).
     */
    private static final int LAYOUT_ACTCOURSECONTENTDETAIL = 1;

    /**
     * The numbers follow the alphabetical order of the layout names. The switches only need them
     * to be unique and above 0, so a new layout may take any unused positive number.
     */
    private static final int LAYOUT_ACTCOURSEDETAIL = 2;

    private static final int LAYOUT_ACTNEWSLIVELIST = 3;

    private static final int LAYOUT_ACTRECENTLYCOURSE = 4;

    private static final int LAYOUT_ACTSENDREDENVELOPE = 5;

    private static final int LAYOUT_DIALOGSHARECARDCOLLEGE = 6;

    private static final int LAYOUT_DIALOGSHARECARDLIVE = 7;

    private static final int LAYOUT_FRAGCOLLEGECOURSE = 8;

    private static final int LAYOUT_FRAGSENDREDENVELOPETASK = 9;

    private static final int LAYOUT_ITEMCOURSEINFO = 10;

    private static final int LAYOUT_ITEMCOURSESTUDYSCHEDULE = 11;

    private static final int LAYOUT_MARKETACTIVITYNEWSEVENTS = 12;

    /**
     * Layout 13 is the first of nine whose binding classes take a View[] of roots; the rest of the
     * layouts here are built from a single View.
     */
    private static final int LAYOUT_MARKETFOLLOWLIVE = 13;

    private static final int LAYOUT_NEWSACTIVITYNEWSDETAILRISK = 14;

    private static final int LAYOUT_NEWSDOLPHINCARDVIEW = 15;

    private static final int LAYOUT_NEWSDOLPHINCOLLECTIONCONTAINERVIEW = 16;

    private static final int LAYOUT_NEWSDOLPHINCOLLECTIONEXPANDDIALOG = 17;

    private static final int LAYOUT_NEWSDOLPHINLASTVISITVIEW = 18;

    private static final int LAYOUT_NEWSFRAGMENTDOLPHIN = 19;

    private static final int LAYOUT_NEWSFRAGMENTDOLPHINRESEARCH = 20;

    private static final int LAYOUT_NEWSFRAGMENTDYNAMICNEWSSUB = 21;

    private static final int LAYOUT_NEWSFRAGMENTFINANCIAL = 22;

    private static final int LAYOUT_NEWSFRAGMENTLIVEINDEX = 23;

    private static final int LAYOUT_NEWSFRAGMENTLIVEINDEXCATEGORY = 24;

    private static final int LAYOUT_NEWSLIVEDETAILPLAYERLAYOUT = 25;

    private static final int LAYOUT_NEWSLIVELISTITEMVIEW = 26;

    private static final int LAYOUT_NEWSLIVESETTINGDIALOG = 27;

    private static final int LAYOUT_NEWSLIVESETTINGDIALOGITEM = 28;

    private static final int LAYOUT_NEWSLIVESETTINGSPEEDDIALOG = 29;

    private static final int LAYOUT_NEWSLIVESUMMARYFRAGMENT = 30;

    private static final int LAYOUT_NEWSLIVETRANSCRIPTLISTFRAGMENT = 31;

    private static final int LAYOUT_NEWSLIVINGSUBTITLEVIEW = 32;

    private static final int LAYOUT_NEWSLIVINGSUBTITLEVIEW2LINE = 33;

    private static final int LAYOUT_NEWSOPTIONALDYNAMICGROUPFRAGMENT = 34;

    private static final int LAYOUT_NEWSSHAREDIALOGLIVERECAP = 35;

    private static final int LAYOUT_NEWSSHAREDIALOGLIVETRANSCRIPT = 36;

    private static final int LAYOUT_VIEWSHARECARDCOLLEGE = 37;

    /**
     * 38 is the highest number and equals the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP
     * and InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_VIEWSHARECARDLIVE = 38;

    /**
     * Keyed by the resource id from R.layout and valued by the local constant. A capacity of 38
     * holds every entry without growing. It is filled once in the static block below when the
     * class is first initialized, and only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

    static {
        // R.layout fields in an Android library module are not compile-time constants, so they
        // cannot serve as case labels. This table converts them into the fixed numbers the
        // switches use.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_course_content_detail, LAYOUT_ACTCOURSECONTENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_course_detail, LAYOUT_ACTCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_newslive_list, LAYOUT_ACTNEWSLIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recently_course, LAYOUT_ACTRECENTLYCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_send_red_envelope, LAYOUT_ACTSENDREDENVELOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_card_college, LAYOUT_DIALOGSHARECARDCOLLEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_card_live, LAYOUT_DIALOGSHARECARDLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_college_course, LAYOUT_FRAGCOLLEGECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_send_red_envelope_task, LAYOUT_FRAGSENDREDENVELOPETASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_info, LAYOUT_ITEMCOURSEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_study_schedule, LAYOUT_ITEMCOURSESTUDYSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_activity_news_events, LAYOUT_MARKETACTIVITYNEWSEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_follow_live, LAYOUT_MARKETFOLLOWLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_news_detail_risk, LAYOUT_NEWSACTIVITYNEWSDETAILRISK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_dolphin_card_view, LAYOUT_NEWSDOLPHINCARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_dolphin_collection_container_view, LAYOUT_NEWSDOLPHINCOLLECTIONCONTAINERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_dolphin_collection_expand_dialog, LAYOUT_NEWSDOLPHINCOLLECTIONEXPANDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_dolphin_last_visit_view, LAYOUT_NEWSDOLPHINLASTVISITVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_dolphin, LAYOUT_NEWSFRAGMENTDOLPHIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_dolphin_research, LAYOUT_NEWSFRAGMENTDOLPHINRESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_dynamic_news_sub, LAYOUT_NEWSFRAGMENTDYNAMICNEWSSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_financial, LAYOUT_NEWSFRAGMENTFINANCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_live_index, LAYOUT_NEWSFRAGMENTLIVEINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_live_index_category, LAYOUT_NEWSFRAGMENTLIVEINDEXCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_detail_player_layout, LAYOUT_NEWSLIVEDETAILPLAYERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_list_item_view, LAYOUT_NEWSLIVELISTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_setting_dialog, LAYOUT_NEWSLIVESETTINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_setting_dialog_item, LAYOUT_NEWSLIVESETTINGDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_setting_speed_dialog, LAYOUT_NEWSLIVESETTINGSPEEDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_summary_fragment, LAYOUT_NEWSLIVESUMMARYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_transcript_list_fragment, LAYOUT_NEWSLIVETRANSCRIPTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_living_subtitle_view, LAYOUT_NEWSLIVINGSUBTITLEVIEW);
        // The _2line layout sorts after news_living_subtitle_view, so it takes 33 and the shorter
        // name takes 32.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_living_subtitle_view_2line, LAYOUT_NEWSLIVINGSUBTITLEVIEW2LINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_optional_dynamic_group_fragment, LAYOUT_NEWSOPTIONALDYNAMICGROUPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_share_dialog_live_recap, LAYOUT_NEWSSHAREDIALOGLIVERECAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_share_dialog_live_transcript, LAYOUT_NEWSSHAREDIALOGLIVETRANSCRIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_card_college, LAYOUT_VIEWSHARECARDCOLLEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_card_live, LAYOUT_VIEWSHARECARDLIVE);
    }

    /**
     * Returns a new list on each call with one mapper per dependency, sixteen in all. Nothing is
     * cached, so every call constructs sixteen new mapper objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 16 equals the number of adds below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        // This mapper comes from the androidx data binding base adapters library. The remaining
        // fifteen come from other modules and libraries on the classpath, and the list keeps them
        // in the order they are added.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
        result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        result.add(new com.melritec.android.libui.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
        result.add(new com.melritec.android.mdnews.export.DataBinderMapperImpl());
        result.add(new com.melritec.common.DataBinderMapperImpl());
        result.add(new com.melritec.core.DataBinderMapperImpl());
        result.add(new com.melritec.libshare.DataBinderMapperImpl());
        result.add(new com.melritec.qiyu.DataBinderMapperImpl());
        result.add(new com.melritec.watchlist.export.DataBinderMapperImpl());
        result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
        result.add(new wendu.dsbridge.DataBinderMapperImpl());
        // The caller gets a fresh list each time, so changes it makes to one list cannot show up
        // in a later call.
        return result;
    }

    /**
     * Builds the binding for a layout with a single root view. A layoutId not in
     * INTERNAL_LAYOUT_ID_LOOKUP returns null. A known id with a null tag throws RuntimeException,
     * and a known id whose tag differs from the expected "layout/<name>_0" throws
     * IllegalArgumentException. Otherwise a new binding is built over the view. Example:
     * R.layout.item_course_info maps to 10, and a tag of "layout/item_course_info_0" yields an
     * ItemCourseInfoBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in this table comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts reach the tag check, so an unknown layout id returns null even when
        // its view has no tag.
        if(localizedLayoutId > 0) {
            // The tag must name the same layout as layoutId; each case compares it to one fixed
            // string.
            final Object tag = view.getTag();
            if(tag == null) {
                // The null check comes before the switch, so any known layout id with an untagged
                // root throws here, whichever case it would have taken.
                throw new RuntimeException("view must have a tag");
            }
            // Every local number from 1 to 38 has a case here, and each case either returns or
            // throws. So the final return null is reached only when the lookup gave 0.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTCOURSECONTENTDETAIL: {
                    // equals is called on the literal, so a tag that is not a String just fails
                    // the comparison instead of throwing. Only the tag with the "_0" suffix is
                    // accepted for each layout.
                    if ("layout/act_course_content_detail_0".equals(tag)) {
                        return new ActCourseContentDetailBindingImpl(component, view);
                    }
                    // The message names the expected layout and includes the received tag. This is
                    // the quickest clue when a view from one layout is bound with another layout's
                    // id.
                    throw new IllegalArgumentException("The tag for act_course_content_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTCOURSEDETAIL: {
                    if ("layout/act_course_detail_0".equals(tag)) {
                        return new ActCourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_course_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTNEWSLIVELIST: {
                    if ("layout/act_newslive_list_0".equals(tag)) {
                        return new ActNewsliveListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_newslive_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTRECENTLYCOURSE: {
                    if ("layout/act_recently_course_0".equals(tag)) {
                        return new ActRecentlyCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_recently_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTSENDREDENVELOPE: {
                    if ("layout/act_send_red_envelope_0".equals(tag)) {
                        return new ActSendRedEnvelopeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_send_red_envelope is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARECARDCOLLEGE: {
                    if ("layout/dialog_share_card_college_0".equals(tag)) {
                        return new DialogShareCardCollegeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_card_college is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARECARDLIVE: {
                    if ("layout/dialog_share_card_live_0".equals(tag)) {
                        return new DialogShareCardLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_card_live is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGCOLLEGECOURSE: {
                    if ("layout/frag_college_course_0".equals(tag)) {
                        return new FragCollegeCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_college_course is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGSENDREDENVELOPETASK: {
                    if ("layout/frag_send_red_envelope_task_0".equals(tag)) {
                        return new FragSendRedEnvelopeTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_send_red_envelope_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSEINFO: {
                    if ("layout/item_course_info_0".equals(tag)) {
                        return new ItemCourseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSESTUDYSCHEDULE: {
                    if ("layout/item_course_study_schedule_0".equals(tag)) {
                        return new ItemCourseStudyScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course_study_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETACTIVITYNEWSEVENTS: {
                    if ("layout/market_activity_news_events_0".equals(tag)) {
                        return new MarketActivityNewsEventsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_activity_news_events is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETFOLLOWLIVE: {
                    if ("layout/market_follow_live_0".equals(tag)) {
                        // This binding's constructor takes a View[], so the single root is wrapped
                        // in a one-element array. Eight other layouts below are wrapped the same
                        // way, and these nine are the only layouts the array overload accepts.
                        return new MarketFollowLiveBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_follow_live is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSACTIVITYNEWSDETAILRISK: {
                    if ("layout/news_activity_news_detail_risk_0".equals(tag)) {
                        return new NewsActivityNewsDetailRiskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_activity_news_detail_risk is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSDOLPHINCARDVIEW: {
                    if ("layout/news_dolphin_card_view_0".equals(tag)) {
                        // Wrapped in a one-element array for the same reason as
                        // market_follow_live; the array overload has a case for this layout too.
                        return new NewsDolphinCardViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for news_dolphin_card_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSDOLPHINCOLLECTIONCONTAINERVIEW: {
                    if ("layout/news_dolphin_collection_container_view_0".equals(tag)) {
                        return new NewsDolphinCollectionContainerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_dolphin_collection_container_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSDOLPHINCOLLECTIONEXPANDDIALOG: {
                    if ("layout/news_dolphin_collection_expand_dialog_0".equals(tag)) {
                        return new NewsDolphinCollectionExpandDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_dolphin_collection_expand_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSDOLPHINLASTVISITVIEW: {
                    if ("layout/news_dolphin_last_visit_view_0".equals(tag)) {
                        return new NewsDolphinLastVisitViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for news_dolphin_last_visit_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSFRAGMENTDOLPHIN: {
                    if ("layout/news_fragment_dolphin_0".equals(tag)) {
                        return new NewsFragmentDolphinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_dolphin is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSFRAGMENTDOLPHINRESEARCH: {
                    if ("layout/news_fragment_dolphin_research_0".equals(tag)) {
                        return new NewsFragmentDolphinResearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_dolphin_research is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSFRAGMENTDYNAMICNEWSSUB: {
                    if ("layout/news_fragment_dynamic_news_sub_0".equals(tag)) {
                        return new NewsFragmentDynamicNewsSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_dynamic_news_sub is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSFRAGMENTFINANCIAL: {
                    if ("layout/news_fragment_financial_0".equals(tag)) {
                        return new NewsFragmentFinancialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_financial is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSFRAGMENTLIVEINDEX: {
                    if ("layout/news_fragment_live_index_0".equals(tag)) {
                        return new NewsFragmentLiveIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_live_index is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSFRAGMENTLIVEINDEXCATEGORY: {
                    if ("layout/news_fragment_live_index_category_0".equals(tag)) {
                        return new NewsFragmentLiveIndexCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_live_index_category is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVEDETAILPLAYERLAYOUT: {
                    if ("layout/news_live_detail_player_layout_0".equals(tag)) {
                        return new NewsLiveDetailPlayerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_live_detail_player_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVELISTITEMVIEW: {
                    if ("layout/news_live_list_item_view_0".equals(tag)) {
                        // Another View[] binding; the single root becomes the array's only
                        // element.
                        return new NewsLiveListItemViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for news_live_list_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVESETTINGDIALOG: {
                    if ("layout/news_live_setting_dialog_0".equals(tag)) {
                        return new NewsLiveSettingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_live_setting_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVESETTINGDIALOGITEM: {
                    if ("layout/news_live_setting_dialog_item_0".equals(tag)) {
                        return new NewsLiveSettingDialogItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for news_live_setting_dialog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVESETTINGSPEEDDIALOG: {
                    if ("layout/news_live_setting_speed_dialog_0".equals(tag)) {
                        return new NewsLiveSettingSpeedDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_live_setting_speed_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVESUMMARYFRAGMENT: {
                    if ("layout/news_live_summary_fragment_0".equals(tag)) {
                        return new NewsLiveSummaryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_live_summary_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVETRANSCRIPTLISTFRAGMENT: {
                    if ("layout/news_live_transcript_list_fragment_0".equals(tag)) {
                        return new NewsLiveTranscriptListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_live_transcript_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVINGSUBTITLEVIEW: {
                    if ("layout/news_living_subtitle_view_0".equals(tag)) {
                        // The one-line and two-line subtitle layouts each have their own tag,
                        // number and binding class, and both take a View[].
                        return new NewsLivingSubtitleViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for news_living_subtitle_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVINGSUBTITLEVIEW2LINE: {
                    if ("layout/news_living_subtitle_view_2line_0".equals(tag)) {
                        return new NewsLivingSubtitleView2lineBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for news_living_subtitle_view_2line is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSOPTIONALDYNAMICGROUPFRAGMENT: {
                    if ("layout/news_optional_dynamic_group_fragment_0".equals(tag)) {
                        return new NewsOptionalDynamicGroupFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_optional_dynamic_group_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSSHAREDIALOGLIVERECAP: {
                    if ("layout/news_share_dialog_live_recap_0".equals(tag)) {
                        return new NewsShareDialogLiveRecapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_share_dialog_live_recap is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSSHAREDIALOGLIVETRANSCRIPT: {
                    if ("layout/news_share_dialog_live_transcript_0".equals(tag)) {
                        return new NewsShareDialogLiveTranscriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_share_dialog_live_transcript is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHARECARDCOLLEGE: {
                    if ("layout/view_share_card_college_0".equals(tag)) {
                        // Both share-card view layouts take a View[], unlike the two dialog
                        // share-card layouts, which take a single View.
                        return new ViewShareCardCollegeBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_share_card_college is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHARECARDLIVE: {
                    if ("layout/view_share_card_live_0".equals(tag)) {
                        return new ViewShareCardLiveBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_share_card_live is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside this mapper's table. Returning null rather than
        // throwing lets the caller try another mapper.
        return null;
    }

    /**
     * Builds the binding for a layout given as an array of root views. Only the nine layouts whose
     * bindings take a View[] have cases. Any other known layout with a non-null first tag falls
     * through the switch and returns null, while a null first tag still throws. Example:
     * R.layout.news_live_list_item_view maps to 26, and with views[0] tagged
     * "layout/news_live_list_item_view_0" it yields a NewsLiveListItemViewBindingImpl over the
     * whole array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload; 0 again means the layout is not in this
        // table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag decides the layout; the other roots go to the binding
            // without any tag check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // This is thrown even for known layouts that have no case below, because the check
                // comes before the switch.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default case. A known layout whose binding takes a single View, such as
            // act_course_detail, matches no case and ends at return null.
            switch(localizedLayoutId) {
                case  LAYOUT_MARKETFOLLOWLIVE: {
                    if ("layout/market_follow_live_0".equals(tag)) {
                        // The whole array is passed to the binding, not just views[0].
                        return new MarketFollowLiveBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for market_follow_live is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSDOLPHINCARDVIEW: {
                    if ("layout/news_dolphin_card_view_0".equals(tag)) {
                        return new NewsDolphinCardViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for news_dolphin_card_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSDOLPHINLASTVISITVIEW: {
                    if ("layout/news_dolphin_last_visit_view_0".equals(tag)) {
                        return new NewsDolphinLastVisitViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for news_dolphin_last_visit_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVELISTITEMVIEW: {
                    if ("layout/news_live_list_item_view_0".equals(tag)) {
                        return new NewsLiveListItemViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for news_live_list_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVESETTINGDIALOGITEM: {
                    if ("layout/news_live_setting_dialog_item_0".equals(tag)) {
                        return new NewsLiveSettingDialogItemBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for news_live_setting_dialog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVINGSUBTITLEVIEW: {
                    if ("layout/news_living_subtitle_view_0".equals(tag)) {
                        return new NewsLivingSubtitleViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for news_living_subtitle_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWSLIVINGSUBTITLEVIEW2LINE: {
                    if ("layout/news_living_subtitle_view_2line_0".equals(tag)) {
                        return new NewsLivingSubtitleView2lineBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for news_living_subtitle_view_2line is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHARECARDCOLLEGE: {
                    if ("layout/view_share_card_college_0".equals(tag)) {
                        return new ViewShareCardCollegeBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_share_card_college is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHARECARDLIVE: {
                    if ("layout/view_share_card_live_0".equals(tag)) {
                        return new ViewShareCardLiveBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_share_card_live is invalid. Received: " + tag);
                }
            }
        }
        // Returned for a layout outside the table, or for a known layout with no View[] binding.
        return null;
    }

    /**
     * Maps a root-view tag back to its R.layout id through InnerLayoutIdLookup, returning 0 for a
     * null or unknown tag. Example: "layout/act_course_detail_0" gives R.layout.act_course_detail,
     * while "layout/act_course_detail_1" gives 0 because only _0 tags are stored.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 right away. Because InnerLayoutIdLookup is never touched on this
        // path, its table is not built for a null query.
        if (tag == null) {
            return 0;
        }
        // The first access here initializes InnerLayoutIdLookup and fills its 38 entries; later
        // calls only read the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing, because unboxing a missing entry would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name. Only ids 0 to 9 are stored, so any other id
     * returns null. Example: 7 gives "statusModel" and 10 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, and that null goes straight to the
        // caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Kept in a nested class so its table is built on the first call to convertBrIdToString, not
     * when DataBinderMapperImpl itself is initialized.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 10 matches the ten ids put below, which run from 0 to 9 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // "_all" is the data binding library's reserved name for id 0. The other nine names
            // follow in alphabetical order with ascending ids.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "counter_id");
            sKeys.put(3, "data");
            sKeys.put(4, "fragment");
            sKeys.put(5, "model");
            sKeys.put(6, "name");
            sKeys.put(7, "statusModel");
            sKeys.put(8, "uiHandler");
            sKeys.put(9, "viewHolder");
        }
    }

    /**
     * Tag-to-layout table for getLayoutId, the reverse of the tag checks in getDataBinder. Kept in
     * a nested class so it is built only when getLayoutId first receives a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap created with capacity 38 gets a 64-slot table and a resize threshold of 48 at
         * the default 0.75 load factor, so the 38 puts below never cause a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

        static {
            // Each key must match, character for character, the tag that the layout's
            // getDataBinder case compares against. Otherwise getLayoutId and getDataBinder would
            // disagree about the same view.
            sKeys.put("layout/act_course_content_detail_0", com.melritec.libnews.R.layout.act_course_content_detail);
            sKeys.put("layout/act_course_detail_0", com.melritec.libnews.R.layout.act_course_detail);
            sKeys.put("layout/act_newslive_list_0", com.melritec.libnews.R.layout.act_newslive_list);
            sKeys.put("layout/act_recently_course_0", com.melritec.libnews.R.layout.act_recently_course);
            sKeys.put("layout/act_send_red_envelope_0", com.melritec.libnews.R.layout.act_send_red_envelope);
            sKeys.put("layout/dialog_share_card_college_0", com.melritec.libnews.R.layout.dialog_share_card_college);
            sKeys.put("layout/dialog_share_card_live_0", com.melritec.libnews.R.layout.dialog_share_card_live);
            sKeys.put("layout/frag_college_course_0", com.melritec.libnews.R.layout.frag_college_course);
            sKeys.put("layout/frag_send_red_envelope_task_0", com.melritec.libnews.R.layout.frag_send_red_envelope_task);
            sKeys.put("layout/item_course_info_0", com.melritec.libnews.R.layout.item_course_info);
            sKeys.put("layout/item_course_study_schedule_0", com.melritec.libnews.R.layout.item_course_study_schedule);
            sKeys.put("layout/market_activity_news_events_0", com.melritec.libnews.R.layout.market_activity_news_events);
            sKeys.put("layout/market_follow_live_0", com.melritec.libnews.R.layout.market_follow_live);
            sKeys.put("layout/news_activity_news_detail_risk_0", com.melritec.libnews.R.layout.news_activity_news_detail_risk);
            sKeys.put("layout/news_dolphin_card_view_0", com.melritec.libnews.R.layout.news_dolphin_card_view);
            sKeys.put("layout/news_dolphin_collection_container_view_0", com.melritec.libnews.R.layout.news_dolphin_collection_container_view);
            sKeys.put("layout/news_dolphin_collection_expand_dialog_0", com.melritec.libnews.R.layout.news_dolphin_collection_expand_dialog);
            sKeys.put("layout/news_dolphin_last_visit_view_0", com.melritec.libnews.R.layout.news_dolphin_last_visit_view);
            sKeys.put("layout/news_fragment_dolphin_0", com.melritec.libnews.R.layout.news_fragment_dolphin);
            sKeys.put("layout/news_fragment_dolphin_research_0", com.melritec.libnews.R.layout.news_fragment_dolphin_research);
            sKeys.put("layout/news_fragment_dynamic_news_sub_0", com.melritec.libnews.R.layout.news_fragment_dynamic_news_sub);
            sKeys.put("layout/news_fragment_financial_0", com.melritec.libnews.R.layout.news_fragment_financial);
            sKeys.put("layout/news_fragment_live_index_0", com.melritec.libnews.R.layout.news_fragment_live_index);
            sKeys.put("layout/news_fragment_live_index_category_0", com.melritec.libnews.R.layout.news_fragment_live_index_category);
            sKeys.put("layout/news_live_detail_player_layout_0", com.melritec.libnews.R.layout.news_live_detail_player_layout);
            sKeys.put("layout/news_live_list_item_view_0", com.melritec.libnews.R.layout.news_live_list_item_view);
            sKeys.put("layout/news_live_setting_dialog_0", com.melritec.libnews.R.layout.news_live_setting_dialog);
            sKeys.put("layout/news_live_setting_dialog_item_0", com.melritec.libnews.R.layout.news_live_setting_dialog_item);
            sKeys.put("layout/news_live_setting_speed_dialog_0", com.melritec.libnews.R.layout.news_live_setting_speed_dialog);
            sKeys.put("layout/news_live_summary_fragment_0", com.melritec.libnews.R.layout.news_live_summary_fragment);
            sKeys.put("layout/news_live_transcript_list_fragment_0", com.melritec.libnews.R.layout.news_live_transcript_list_fragment);
            sKeys.put("layout/news_living_subtitle_view_0", com.melritec.libnews.R.layout.news_living_subtitle_view);
            sKeys.put("layout/news_living_subtitle_view_2line_0", com.melritec.libnews.R.layout.news_living_subtitle_view_2line);
            sKeys.put("layout/news_optional_dynamic_group_fragment_0", com.melritec.libnews.R.layout.news_optional_dynamic_group_fragment);
            sKeys.put("layout/news_share_dialog_live_recap_0", com.melritec.libnews.R.layout.news_share_dialog_live_recap);
            sKeys.put("layout/news_share_dialog_live_transcript_0", com.melritec.libnews.R.layout.news_share_dialog_live_transcript);
            sKeys.put("layout/view_share_card_college_0", com.melritec.libnews.R.layout.view_share_card_college);
            // This is the last of 38 entries, one for each LAYOUT_ constant and
            // INTERNAL_LAYOUT_ID_LOOKUP entry.
            sKeys.put("layout/view_share_card_live_0", com.melritec.libnews.R.layout.view_share_card_live);
        }
    }
}
