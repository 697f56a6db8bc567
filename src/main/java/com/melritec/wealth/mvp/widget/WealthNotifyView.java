/*
 * Scrolling announcement banner fed from two lists. globalList arrives through a listener
 * registered with the announcement manager while the view is attached, and tempList comes from
 * setQuoteAnnouncements. updateUi merges them, keeping global items that pass the withdrawal
 * condition and temp items not yet closed. Each group is sorted by descending priority, with
 * global items first. setUi renders the titles into the NoticeView and wires the click, close and
 * notice-change handlers; closing records the shown item's id as cleared and rebuilds.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.melritec.android.libui.notice.RichWebViewDialog;
import com.melritec.common.R;
import com.melritec.common.global.entity.QuoteAnnouncement;
import com.melritec.common.manager.quotenotify.QuoteAnnouncementListener;
import com.melritec.common.manager.quotenotify.QuoteAnnouncementManagerImpl;
import com.melritec.common.router.PageOpener;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.wealth.mvp.model.entity.WithdrawNotify;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.widget.NoticeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;

/**
 * Description: 公告滚动提示控件
 * <p>
 */

public class WealthNotifyView extends SkinCompatRelativeLayout implements SkinCompatSupportable {
    /**
     * Static, so ids closed here stay hidden in every instance; they are held only in memory.
     */
    private static HashSet<String> clearIds = new HashSet<>();
    private final ImageView closeIv;
    private final Context context;
    private List<QuoteAnnouncement> globalList;
    private List<QuoteAnnouncement> tempList;
    private final NoticeView marqueeView;
    /**
     * Each manager update replaces globalList wholesale and rebuilds the banner.
     */
    QuoteAnnouncementListener holidayListCallBack = list -> {
        globalList = list;
        updateUi();
    };

    public WealthNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_quote_notify, this, true);
        marqueeView = (NoticeView) findViewById(R.id.market_mv_quote_holiday_text);
        marqueeView.setTextColor(SkinCompatResources.getColor(context, R.color.color_blue_11));
        closeIv = (ImageView) findViewById(R.id.market_iv_quote_holiday_close);
        // Starts hidden; updateUi shows it once the merged list is non-empty.
        setVisibility(GONE);
        setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.market_stock_notice_bg));
    }

    /**
     * The handlers below capture data, so NoticeView positions index into it in the same order as
     * the titles and ids built here.
     */
    private void setUi(List<QuoteAnnouncement> data) {
        if (CollectionUtils.isEmpty(data)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<String> marTexts = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (QuoteAnnouncement announcement : data) {
            marTexts.add(announcement.title);
            ids.add(announcement.getLocalTypeId());
        }
        marqueeView.setNotices(marTexts);
        // A single notice stays still; flipping starts only with two or more.
        if(marTexts.size() > 1) {
            marqueeView.startFlipping();
        }else {
            marqueeView.stopFlipping();
        }
        marqueeView.setOnNoticeClickListener((position, str) -> {
            // Dialogs need a FragmentManager, so taps in any other context are ignored.
            if (!(context instanceof FragmentActivity)) {
                return;
            }
            QuoteAnnouncement bean = data.get(position);
            // A link opens a page. Without one, an empty rich_desc gives a plain dialog with title
            // and description; otherwise a web dialog loads by the announcement id.
            if (TextUtils.isEmpty(bean.link)) {
                String title = bean.title;
                if (TextUtils.isEmpty(bean.rich_desc)) {
                    //dialog
                    CommonDialog dialog = CommonDialog.create(TextUtils.isEmpty(title) ?
                            context.getString(R.string.market_quote_holiday_title) : title, bean.description);
                    dialog.setRightBtn(TextUtils.isEmpty(bean.button) ?
                            context.getString(R.string.comm_affirm) : bean.button, (v) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager());
                } else {
                    //url
                    RichWebViewDialog dialog = RichWebViewDialog.createUrlDialog(bean.id);
                    dialog.setLeftTitle(title);
                    dialog.setRightBtn(context.getString(R.string.comm_affirm), (v) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager());
                }
            } else {
                //link
                PageOpener.openCurrentPageUrl(bean.link);
            }
        });


        if (!CollectionUtils.isEmpty(data)) {
            // The close icon first follows the first item's closable flag; the animator listener
            // below updates it as each notice comes into view.
            closeIv.setVisibility(data.get(0).closable ? VISIBLE : GONE);
        }
        closeIv.setOnClickListener((view) -> {
            int index = marqueeView.getCurrentPosition();
            // An index at or beyond the id count is ignored.
            if (index < ids.size()) {
                String id = ids.get(index);
                QuoteAnnouncement quoteAnnouncement = data.get(index);
                // A WithdrawNotify whose client_display_way is "1" goes into the static set; any
                // other id is marked cleared in the manager.
                if (quoteAnnouncement instanceof WithdrawNotify &&
                        "1".equals(((WithdrawNotify) quoteAnnouncement).client_display_way)) {
                    clearIds.add(id);
                } else {
                    QuoteAnnouncementManagerImpl.getInstance().markAnnouncementsCleared(id);

                }
                // Rebuilding drops the closed item when it came from tempList, whose entries are
                // checked against both cleared sets.
                updateUi();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        marqueeView.setNoticeAnimatorListener((index, notice) -> {
            if (CollectionUtils.isEmpty(data)) {
                return;
            }
            closeIv.setVisibility(data.get(index).closable ? VISIBLE : GONE);
        });
    }

    private void updateUi() {
        // If both sources are empty or null, the banner hides.
        if (marqueeView == null || (CollectionUtils.isEmpty(globalList) && CollectionUtils.isEmpty(tempList))) {
            setVisibility(GONE);
            return;
        }
        List<QuoteAnnouncement> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(globalList)) {
            for (QuoteAnnouncement data : globalList) {
                // Only global items that pass isMatchCondition with "withdrawal" are kept.
                if (data.isMatchCondition("", "withdrawal", "", false)) {
                    list.add(data);
                }
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            // Subtracting o1 from o2 orders by descending priority; for example, priorities 1, 5,
            // 3 become 5, 3, 1.
            Collections.sort(list, (o1, o2) -> o2.priority - o1.priority);
        }
        if (!CollectionUtils.isEmpty(tempList)) {
            // tempList is sorted in place, which reorders the caller's list, and its items follow
            // every global item whatever their priority.
            Collections.sort(tempList, (o1, o2) -> o2.priority - o1.priority);
            for (QuoteAnnouncement data : tempList) {
                String id = data.getLocalTypeId();
                // Ids closed through either the static set or the manager are skipped.
                if (clearIds.contains(id)) {
                    continue;
                }
                if (QuoteAnnouncementManagerImpl.getInstance().getClearedIds().contains(id)) {
                    continue;
                }
                list.add(data);
            }
        }
        setUi(list);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Color and background were resolved at construction, so they are resolved again when the
        // skin changes.
        marqueeView.setTextColor(SkinCompatResources.getColor(context, R.color.color_blue_11));
        setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.market_stock_notice_bg));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The manager holds the listener only while the view is attached; detaching removes it so
        // updates stop reaching this view.
        QuoteAnnouncementManagerImpl.getInstance().registerListener(holidayListCallBack);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        QuoteAnnouncementManagerImpl.getInstance().unregisterListener(holidayListCallBack);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible again rebuilds the banner from the current lists and cleared ids.
        if (visibility == View.VISIBLE) {
            updateUi();
        }
    }

    public void setQuoteAnnouncements(List<QuoteAnnouncement> data) {
        // Null or empty input is ignored, leaving any earlier tempList in place.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        tempList = data;
        updateUi();
    }

}
