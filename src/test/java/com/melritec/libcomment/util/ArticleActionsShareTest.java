/*
 * Hosts ArticleActions' bottom-sheet menus in a bare FBaseActivity and drives them by tapping rows
 * found by their text. The share test opens a post's "more" menu, watches the page root for a
 * TopicMiniShareView being added, taps share, then checks the card's fields, that it was taken off
 * again, and that the ThirdShareDialog got share data whose link has the post's path. The pin test
 * opens a comment's long-press menu and records which callback ran. `idle` advances the main
 * looper's clock, `find` scans the fragment manager, and `rowWithText` lays out the menu list when
 * needed.
 */
package com.melritec.libcomment.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.global.entity.User;
import com.melritec.common.mvp.IPresenter;
import com.melritec.libcomment.R;
import com.melritec.libcomment.entity.event.CommentLongClickConfig;
import com.melritec.libcomment.uilib.TopicMiniShareView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.share.ShareData;
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing another member's post from its "more" menu: the share card is drawn, then the share sheet opens with the post's link. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActionsShareTest {

    /** A page of the app with no layout of its own, as the feed's pages host the menu. */
    public static class HostActivity extends FBaseActivity<IPresenter> {
        @Override
        protected int getLayoutId() {
            // Layout id 0 and empty init hooks: the page brings no content of its own.
            return 0;
        }

        @Override
        protected void initParams() {
        }

        @Override
        protected void initViews() {
        }
    }

    @Test
    public void shareFromTheMoreMenuDrawsTheCardAndOpensTheShareSheetWithThePostsLink() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        User author = new User();
        author.setName("Ann");
        // Only id, HTML text and author are set; the card and link are built from these.
        Article article = new Article();
        article.setId("8801");
        article.setDescription_html("<p>Rates stay put</p>");
        article.setAuthor(author);

        // The flags are true then false and the source is "feed"; every other argument is null or
        // empty.
        ArticleActions.INSTANCE.alertTopicMoreDialog(activity, article, null, null, null, "", true, false, null, null, null, "feed");
        idle();
        AlertBottomSheetDialog menu = find(activity, AlertBottomSheetDialog.class);
        assertNotNull("the more menu opens", menu);
        // The card is drawn on the page's root, then taken off it once the share is built.
        TopicMiniShareView[] drawn = {null};
        // Only direct children of the root are reported, which is where the card is drawn.
        activity.getRootView().setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof TopicMiniShareView) {
                    drawn[0] = (TopicMiniShareView) child;
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Taps the menu row showing the share label; the list is laid out first if it has no rows
        // yet.
        rowWithText(menu.requireView().findViewById(R.id.recycle_view), activity.getString(R.string.comment_share)).performClick();
        idle();

        TopicMiniShareView card = drawn[0];
        assertNotNull("the post's share card is drawn", card);
        // A null parent means the card was removed after the share was built.
        assertNull("the card is not left on the page", card.getParent());
        assertEquals("Ann", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        // Trimmed so whitespace around the text from the HTML conversion does not matter.
        assertEquals("Rates stay put", ((TextView) card.findViewById(R.id.tv_content)).getText().toString().trim());

        ThirdShareDialog sheet = find(activity, ThirdShareDialog.class);
        assertNotNull("the share sheet opens once the card is ready", sheet);
        // The sheet receives the share data as the serializable "share_info" argument.
        ShareData shared = (ShareData) sheet.requireArguments().getSerializable("share_info");
        // `contains` leaves host and query free; only the post's path is checked.
        assertTrue(shared.getTargetUrl(), shared.getTargetUrl().contains("/topics/8801"));
    }

    /** The post's author pins a comment from its long-press menu: the pin action runs, not the fold one. */
    @Test
    public void pinFromACommentsLongPressMenuPinsTheCommentAndDoesNotFoldIt() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Comment comment = new Comment();
        List<String> actions = new ArrayList<>();
        // Built with four true flags then two false; the menu is expected to offer the pin row
        // with these.
        CommentLongClickConfig config = new CommentLongClickConfig(true, true, true, true, false, false);

        // Each callback appends its name, so the list records which ran and how often.
        ArticleActions.INSTANCE.alertCommentLongClick(activity, config, comment, null, null,
                folded -> actions.add("fold"), pinned -> actions.add("pin"), null);
        idle();
        AlertBottomSheetDialog menu = find(activity, AlertBottomSheetDialog.class);
        assertNotNull("the long-press menu opens", menu);
        rowWithText(menu.requireView().findViewById(R.id.recycle_view), activity.getString(R.string.comment_topic_comment_operate_pin)).performClick();
        idle();

        // "[pin]" means pin ran exactly once and fold never.
        assertEquals("[pin]", actions.toString());
    }

    private static void idle() {
        // `idleFor` advances the looper's clock by two seconds, so tasks posted with delays inside
        // that span also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Returns the first top-level fragment of the type, or null; child fragments are not searched.
     */
    private static <T extends Fragment> T find(HostActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static View rowWithText(RecyclerView list, String text) {
        // A list that has not been laid out has no child rows, so it is measured at 1080 px wide
        // and at most 1920 px high, then laid out to create them.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        // Only attached rows are searched, so a row below the measured height would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) {
                return row;
            }
        }
        // Fails the test naming the missing text.
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first search for a TextView whose text equals `text`; contentEquals compares against
     * any CharSequence, spanned text included.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
