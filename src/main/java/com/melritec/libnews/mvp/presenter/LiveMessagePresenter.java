/*
 * Manages a live room's message stream for its view. An initial background fetch keeps the newest
 * MAX_PAGE_SIZE messages, and each batch is split into four id-sorted, de-duplicated lists: chat
 * (non-enter), enter notices, staff and kind-2 system messages. A tail sync then requests ids up
 * to maxSeenId and repeats while replies are non-empty; head and paged loads prepend older or
 * adjacent pages. Red packets (kind 12) are fetched apart, split into ready and delayed sets, and
 * a countdown moves delayed ones to ready as their delay is reached. It also sends messages,
 * applies moderation actions, shows the pinned message and stores a per-day first-enter flag.
 */
package com.melritec.libnews.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.AppPreferences;
import app.news.api.NewsApi;
import callback.RequestCallback2;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.global.entity.LiveTeacherEntity;
import com.melritec.common.global.entity.User;
import com.melritec.common.mvp.IModel;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.timer.CountdownTimer;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.melritec.libnews.entity.RedPacketEntity;
import com.melritec.libnews.ui.newslive.LiveValidTimer;
import com.melritec.libnews.viewmodel.LiveEntityModel;
import liveview.LiveMessageView;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class LiveMessagePresenter extends LiveFollowPresenter<IModel, LiveMessageView> {
    public static final int PAGE_SIZE = 5;
    /**
     * Insertion modes for appendUniqueMessages: MODE_PREPEND puts a sorted batch at index 0 and
     * MODE_APPEND puts it at the end; any other value inserts nothing.
     */
    private static final int MODE_PREPEND = 1;
    private static final int MODE_APPEND = 2;
    /**
     * Caps both the initial fetch (only the newest 15 are kept) and the page size requested by
     * loadLiveMessages.
     */
    private static final int MAX_PAGE_SIZE = 15;
    /**
     * Request types sent to the server; fetchMessagesInBackground and loadMessagesPage pass these,
     * and loadMessagesPage also uses them to pick the target list.
     */
    private static final int LOAD_BEFORE = 1;
    private static final int LOAD_AFTER = 2;
    /**
     * Created on the first scheduleRedPacketTimers call and reused after that; onDestroy resets it
     * only if it exists.
     */
    private LiveValidTimer countdownTimer;
    private final AccountService accountService = RouterTable.INSTANCE
            .openAccountService().getProvider().getService();
    /**
     * One id set per list below. appendUniqueMessages checks a message's id against its list's
     * set, so a message already in that list is skipped. Because the sets are separate, the same
     * message can still enter several lists.
     */
    private final HashSet<Long> messageIds = new HashSet<>();
    private final HashSet<Long> enterMessageIds = new HashSet<>();
    private final HashSet<Long> teacherMessageIds = new HashSet<>();
    private final HashSet<Long> systemMessageIds = new HashSet<>();

    /**
     * Each list is kept in ascending id order within every inserted batch, and the getters hand
     * out these same list objects, not copies.
     */
    private final ArrayList<LiveMessagesEntity.Message> messages = new ArrayList<>();
    private final ArrayList<LiveMessagesEntity.Message> enterMessages = new ArrayList<>();
    private final ArrayList<LiveMessagesEntity.Message> teacherMessages = new ArrayList<>();
    private final ArrayList<LiveMessagesEntity.Message> systemMessages = new ArrayList<>();
    /**
     * Red packets split by classifyRedPackets: delayed ones have a positive activate_delay and
     * move to readyRedPackets when the timer tick equals that delay.
     */
    private final ArrayList<LiveMessagesEntity.Message> delayedRedPackets = new ArrayList<>();
    private final ArrayList<LiveMessagesEntity.Message> readyRedPackets = new ArrayList<>();

    /**
     * Orders by ascending id. It returns the sign of the long difference instead of casting it to
     * int, so large gaps between ids do not lose high bits. A null on either side counts as equal.
     */
    private final Comparator<LiveMessagesEntity.Message> idComparator = (message, message1) -> {
        if (message == null || message1 == null) {
            return 0;
        }
        long result = message.getId() - message1.getId();
        if (result != 0)
            return result < 0 ? -1 : 1;
        return 0;
    };
    /**
     * Guards loadNewerMessages against overlapping syncs. It is set while the initial background
     * fetch or a tail request is in flight, and volatile because the initial fetch starts on an io
     * thread.
     */
    private volatile boolean loading;
    /**
     * Lowest id of the last page returned to loadMessagesPage; zero until a page arrives, which
     * makes the page loaders fall back to the last id in messages.
     */
    private long firstMessageId;
    /**
     * Highest message id reported through updateMaxSeenId; zero disables tail sync.
     */
    private long maxSeenId;
    /**
     * Highest id merged by the initial fetch or a tail sync; the next tail request starts one past
     * it.
     */
    private long lastSyncedId;
    private static final boolean IS_ENABLED = true;

    /**
     * The date is taken once when the class loads, so the key stays fixed for the rest of the
     * process even after midnight.
     */
    private static final String TODAY_FIRST_ENTER_KEY = "is_today_first_enter_room"
            + DateUtils.formatDate(System.currentTimeMillis());
    /**
     * Set once per presenter and never reassigned here, so formatTimeLabel compares message dates
     * against the day the presenter was created.
     */
    private String currentDate = DateUtils.formatDate(System.currentTimeMillis());

    /**
     * Loads one page next to anchor messageId. It needs at least one chat message already loaded;
     * otherwise no request is sent. Failures are ignored, and a success re-renders both lists even
     * when the page was empty.
     */
    private void loadMessagesPage(String liveId, int type, long messageId) {
        if (TextUtils.isEmpty(liveId) || CollectionUtils.isEmpty(messages)) {
            return;
        }
        NewsApi.api.getFeaturedLiveMessages(liveId, liveId, type, messageId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<LiveMessagesEntity>() {
                    @Override
                    public void onReqSuccess(LiveMessagesEntity response) {
                        if (response != null) {
                            ArrayList<LiveMessagesEntity.Message> responseMessages = response.getMessages();
                            if (!CollectionUtils.isEmpty(responseMessages)) {
                                Collections.sort(responseMessages, idComparator);
                                // The page is sorted first, so index 0 holds its lowest id, which
                                // later becomes the anchor for the next page.
                                firstMessageId = getMessageIdAt(responseMessages, 0);
                                // Both directions prepend, into separate lists: earlier pages go
                                // into teacherMessages with the staff filter and later pages into
                                // systemMessages with the system filter.
                                if (type == LOAD_BEFORE) {
                                    appendUniqueMessages(responseMessages, teacherMessages, teacherMessageIds,
                                            MODE_PREPEND, LiveMessagePresenter::isStaffMessage);
                                } else if (type == LOAD_AFTER) {
                                    appendUniqueMessages(responseMessages, systemMessages, systemMessageIds,
                                            MODE_PREPEND, LiveMessagePresenter::isSystemMessage);
                                }
                            }
                            mView.renderMessages(teacherMessages, systemMessages);
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                    }
                });
    }

    /**
     * Pushes the chat list into the current activity's LiveEntityModel. Nothing happens if that
     * activity is not a ViewModelStoreOwner. LiveData.setValue must run on the main thread.
     */
    private void publishToViewModel() {
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity instanceof ViewModelStoreOwner) {
            new ViewModelProvider((ViewModelStoreOwner) activity)
                    .get(LiveEntityModel.class)
                    .getMessagesLiveData()
                    .setValue(messages);
        }
    }

    /**
     * Rebuilds the countdown from delayedRedPackets. It does nothing when no packet is delayed, so
     * a batch with only ready packets never starts the timer.
     */
    private void scheduleRedPacketTimers() {
        if (delayedRedPackets.isEmpty()) {
            return;
        }

        if (countdownTimer == null) {
            countdownTimer = new LiveValidTimer();
        }

        // The timer is reused, so it is reset and given a fresh observer before this batch's
        // delays are loaded.
        countdownTimer.reset();
        countdownTimer.setObserver(new CountdownTimer.CountDownCallback() {
            @Override
            public void onTick(long seconds) {
                activateRedPackets(seconds);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        // Each packet's own delay is added as a tick, and maxDelay tracks the largest one. The
        // timer runs until the largest delay.
        long maxDelay = 0L;
        for (LiveMessagesEntity.Message message : delayedRedPackets) {
            if (message.getPayload() == null) {
                continue;
            }

            Long delay = message.getPayload().getActivate_delay();
            if (delay != null && delay > 0) {
                if (maxDelay < delay) {
                    maxDelay = delay;
                }
                countdownTimer.addValidTime(delay);
            }
        }
        countdownTimer.start(maxDelay);
    }

    /**
     * Shows a time label only where it differs from the previous message's label. For example,
     * labels A, A, B become A, null, B. The whole list is scanned, so after a batch is added at
     * either end the labels stay consistent across the join.
     */
    private void updateTimeLines(List<LiveMessagesEntity.Message> list) {
        String lastLabel = null;
        for (LiveMessagesEntity.Message message : list) {
            String timeLabel = formatTimeLabel(message);
            if (!timeLabel.equals(lastLabel)) {
                message.setDisplayTimeLine(timeLabel);
                lastLabel = timeLabel;
            } else {
                message.setDisplayTimeLine(null);
            }
        }
    }

    /**
     * Each tick moves every delayed packet whose activate_delay equals the tick value into
     * readyRedPackets. Packets with other or null delays stay where they are.
     */
    private void activateRedPackets(long seconds) {
        if (!delayedRedPackets.isEmpty()) {
            // Iterates from the end so that remove(i) only shifts elements that have already been
            // visited.
            for (int i = delayedRedPackets.size() - 1; i >= 0; i--) {
                LiveMessagesEntity.Message message = delayedRedPackets.get(i);
                if (message.getPayload() == null) {
                    continue;
                }
                Long delay = message.getPayload().getActivate_delay();
                if (delay != null && delay == seconds) {
                    delayedRedPackets.remove(i);
                    readyRedPackets.add(message);
                }
            }
        }
    }

    /**
     * Marks the replied-to chat message as answered and refreshes just that item in the view.
     * Lookup is by binary search, so messages must be in ascending id order.
     */
    private void markAnswered(long messageId) {
        if (CollectionUtils.isEmpty(messages)) {
            return;
        }
        int index = indexOfMessageId(messages, messageId);
        // Rejects the negative complement that indexOfMessageId returns for an id it cannot find.
        if (index >= 0 && index < messages.size()) {
            messages.get(index).setAnswered(true);
            mView.refreshAdapter(messageId);
        }
    }

    // Binary search by id; returns the complement of the insertion point when not found.
    public static int indexOfMessageId(ArrayList<LiveMessagesEntity.Message> list,
                                               long targetId) {
        // Example: ids 10, 20, 30 and target 25. mid=1 gives 20<25, so low=2; mid=2 gives 30>25,
        // so high=1; the loop ends and ~2 = -3 is returned. The list must be sorted by ascending
        // id.
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            LiveMessagesEntity.Message midVal = list.get(mid);
            // A null element aborts with -1, which callers cannot tell apart from a miss whose
            // insertion point is 0.
            if (midVal == null) {
                return -1;
            }
            long midId = midVal.getId();
            if (midId < targetId) {
                low = mid + 1;
            } else if (midId > targetId) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * Both red packet lists are cleared first, so an empty or null reply leaves no packets and a
     * count of zero.
     */
    private void classifyRedPackets(ArrayList<LiveMessagesEntity.Message> list) {
        delayedRedPackets.clear();
        readyRedPackets.clear();
        if (ListUtils.isEmpty(list)) {
            return;
        }

        for (LiveMessagesEntity.Message message : list) {
            // Only kind-12 messages with a payload that is not grabbed, not expired and has a
            // remain_count other than 0 are kept.
            if (message.getKind() != 12
                    || message.getPayload() == null
                    || message.getPayload().is_grabbed()
                    || message.getPayload().getRemain_count() == 0
                    || message.getPayload().is_expired()) {
                continue;
            }
            // A null activate_delay counts as no delay, as in the timer code.
            Long activateDelay = message.getPayload().getActivate_delay();
            if (activateDelay != null && activateDelay > 0) {
                delayedRedPackets.add(message);
            } else {
                readyRedPackets.add(message);
            }
        }
    }

    /**
     * Safe index lookup: an empty list, an out-of-range position or a null element all yield 0,
     * which callers treat as "no id".
     */
    private long getMessageIdAt(List<LiveMessagesEntity.Message> list, int position) {
        if (CollectionUtils.isEmpty(list) || position < 0 || position >= list.size()) {
            return 0L;
        }
        LiveMessagesEntity.Message message = list.get(position);
        return message == null ? 0L : message.getId();
    }

    /**
     * Returns 2 when the value of getRegion() matches the member id of any entry in
     * liveEntity.users, and 1 otherwise. That includes a match with the owner, which is checked
     * first and also returns 1.
     */
    public static int resolveViewerRole(LiveEntity liveEntity) {
        if (liveEntity != null) {
            User owner = liveEntity.user;
            AccountService accountService = RouterTable.INSTANCE
                    .openAccountService().getProvider().getService();
            if (owner != null && accountService.getRegion().equals(owner.getMember_id())) {
                return 1;
            }

            ArrayList<LiveTeacherEntity> teachers = liveEntity.users;
            if (!CollectionUtils.isEmpty(teachers)) {
                for (User teacher : teachers) {
                    if (teacher != null && accountService.getRegion().equals(teacher.getMember_id())) {
                        return 2;
                    }
                }
            }
        }
        return 1;
    }

    /**
     * Messages created on currentDate get only the formatted time; any other day gets the date, a
     * space, then the time. A null message gives "", which updateTimeLines treats as its own
     * label.
     */
    private String formatTimeLabel(LiveMessagesEntity.Message message) {
        if (message == null) {
            return "";
        }
        String messageDate = DateUtils.formatDate(message.getCreated_at());
        String messageTime = DateUtils.formatTime(message.getCreated_at());
        return (currentDate != null && currentDate.equals(messageDate))
                ? messageTime
                : messageDate + " " + messageTime;
    }

    /**
     * Feeds the same batch through four filters, so one message can land in several lists. For
     * example, a staff user's non-enter message goes to both messages and teacherMessages.
     */
    private void distributeLoadedMessages(List<LiveMessagesEntity.Message> incoming,
                                          @IntRange(from = LOAD_BEFORE, to = LOAD_AFTER) int mode) {
        appendUniqueMessages(incoming, messages, messageIds, mode,
                message -> !message.isEnterType());
        appendUniqueMessages(incoming, enterMessages, enterMessageIds, mode,
                LiveMessagesEntity.Message::isEnterType);
        appendUniqueMessages(incoming, teacherMessages, teacherMessageIds, mode,
                LiveMessagePresenter::isStaffMessage);
        appendUniqueMessages(incoming, systemMessages, systemMessageIds, mode,
                LiveMessagePresenter::isSystemMessage);
    }

    /**
     * Filters a batch into one target list. Messages are kept only if they are non-null, their id
     * is not yet in dedupeSet, they pass filter, and they are not a red packet while the region is
     * unsupported. The survivors are sorted and inserted by mode, then the target's time labels
     * are recomputed.
     */
    private void appendUniqueMessages(List<LiveMessagesEntity.Message> incoming,
                                      List<LiveMessagesEntity.Message> target,
                                      HashSet<Long> dedupeSet,
                                      @IntRange(from = LOAD_BEFORE, to = LOAD_AFTER) int mode,
                                      MessageFilter<LiveMessagesEntity.Message> filter) {
        if (CollectionUtils.isEmpty(incoming) || dedupeSet == null || filter == null) {
            return;
        }
        // With no view attached it returns before touching dedupeSet, so the same messages can
        // still be accepted by a later call.
        if (mView == null) {
            return;
        }
        ArrayList<LiveMessagesEntity.Message> filtered = new ArrayList<>();
        Iterator<LiveMessagesEntity.Message> iterator = incoming.iterator();
        // Read once per batch, not once per message.
        boolean supported = RouterTable.INSTANCE
                .openLongPortService().getProvider().getService().isSupportedRegion();
        while (iterator.hasNext()) {
            LiveMessagesEntity.Message message = iterator.next();
            if (message == null || dedupeSet.contains(message.getId())) {
                continue;
            }
            if (message.isRedPacket() && !supported) {
                continue;
            }
            if (!filter.test(message)) {
                continue;
            }
            // The id is recorded only after every check passes, so a message rejected by one
            // list's filter can still be taken by another list with its own set.
            dedupeSet.add(message.getId());
            filtered.add(message);
        }
        if (CollectionUtils.isEmpty(filtered)) {
            return;
        }
        Collections.sort(filtered, idComparator);
        if (MODE_PREPEND == mode) {
            target.addAll(0, filtered);
        } else if (MODE_APPEND == mode) {
            target.addAll(filtered);
        }
        updateTimeLines(target);
    }

    /**
     * Only the first entry in the message's @-member list is checked, against the value of
     * getRegion().
     */
    private boolean isMentioningMe(LiveMessagesEntity.Message message) {
        if (message == null || message.getAt() == null || ListUtils.isEmpty(message.getAt().getMembers())) {
            return false;
        }
        User at = message.getAt().getMembers().get(0);
        return TextUtils.equals(accountService.getRegion(), at.getMember_id());
    }

    /**
     * Staff means the sender's user kind is 1 or 2; a message with no user is never staff.
     */
    public static boolean isStaffMessage(LiveMessagesEntity.Message message) {
        if (message == null || message.getUser() == null) {
            return false;
        }
        int kind = message.getUser().getKind();
        return kind == 1 || kind == 2;
    }

    /**
     * Matches the value of getRegion() against the owner's and then each listed user's member id.
     * Both ids go through String.valueOf, so non-string ids compare by their text form.
     */
    public static boolean isOwnLive(LiveEntity liveEntity) {
        if (liveEntity == null) {
            return false;
        }
        String currentMemberId = RouterTable.INSTANCE
                .openAccountService().getProvider().getService().getRegion();
        boolean matched = false;
        User owner = liveEntity.user;
        if (owner != null && String.valueOf(owner.getMember_id()).equals(currentMemberId)) {
            matched = true;
        }
        if (matched) {
            return true;
        }
        if (!CollectionUtils.isEmpty(liveEntity.users)) {
            for (User teacher : liveEntity.users) {
                if (String.valueOf(teacher.getMember_id()).equals(currentMemberId)) {
                    return true;
                }
            }
        }
        return matched;
    }

    /**
     * System messages are those whose own kind is 2, regardless of sender.
     */
    public static boolean isSystemMessage(LiveMessagesEntity.Message message) {
        if (message == null) {
            return false;
        }
        return message.getKind() == 2;
    }

    /**
     * Runs on the main thread after the initial fetch. loading must be cleared before
     * loadNewerMessages, or that call would return at once and the tail sync would never start.
     */
    private void refreshAfterLoad(String liveId) {
        if (mView != null) {
            mView.updateMessageList(true, messages, enterMessages, teacherMessages, systemMessages);
        }
        loading = false;
        loadNewerMessages(liveId);
        publishToViewModel();
    }

    /**
     * Runs on an io thread and calls execute(), so it blocks until the reply arrives. The
     * main-thread refresh is posted whatever the outcome, so loading is always cleared even when
     * the response is null.
     */
    private void fetchMessagesInBackground(String liveId) {
        ApiResponse2<LiveMessagesEntity> response = NewsApi.api
                .getLiveMessagesNewest(liveId, liveId, LOAD_BEFORE).execute();
        if (response != null && response.getBody() != null) {
            List<LiveMessagesEntity.Message> fetched = response.getBody().getMessages();
            int count = CollectionUtils.size(fetched);
            // The reply is sorted, and only the newest MAX_PAGE_SIZE messages are kept. For
            // example, 20 fetched keeps sorted indices 5..19.
            if (count > 1) {
                Collections.sort(fetched, idComparator);
            }
            // subList is a view of fetched, so it is taken after sorting to keep exactly the
            // highest-id tail.
            if (count > MAX_PAGE_SIZE) {
                fetched = fetched.subList(count - MAX_PAGE_SIZE, count);
            }
            distributeLoadedMessages(fetched, MODE_APPEND);
            if (!ListUtils.isEmpty(fetched)) {
                // fetched is sorted, so the last element is the highest id.
                lastSyncedId = Math.max(getMessageIdAt(fetched, fetched.size() - 1), lastSyncedId);
            }
        }
        TaskExecutor.runOnMainThread(() -> refreshAfterLoad(liveId));
    }

    /**
     * Sets loading before submitting, so a loadNewerMessages call made before the fetch finishes
     * is ignored until refreshAfterLoad clears it.
     */
    public void loadInitialMessagesAsync(String liveId) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        loading = true;
        TaskExecutor.ioExecutor.submit(() -> fetchMessagesInBackground(liveId));
    }

    public void loadNewerMessages(String liveId) {
        if (TextUtils.isEmpty(liveId) || loading || maxSeenId == 0) {
            return;
        }
        // Tail sync starts just after the highest id already merged; before any merge it falls
        // back to maxSeenId, which requests exactly one message (count 1). For example,
        // lastSyncedId=100 and maxSeenId=104 asks for 4 messages starting at 101.
        long startId = lastSyncedId == 0 ? maxSeenId : lastSyncedId + 1;
        long missingCount = maxSeenId - startId + 1;
        // After the example round sets lastSyncedId to 104, the next call gets startId 105 and
        // missingCount 0, so it stops here.
        if (missingCount < 1) {
            return;
        }
        loading = true;
        NewsApi.api.getLiveMessagesTail(liveId, liveId, startId, missingCount)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<LiveMessagesEntity>() {
                    @Override
                    public void onReqSuccess(LiveMessagesEntity response) {
                        // The reply is sorted before taking its last id, so lastSyncedId gets the
                        // batch's highest id even if the server order differs.
                        if (response != null && !CollectionUtils.isEmpty(response.getMessages())) {
                            ArrayList<LiveMessagesEntity.Message> newMessages = response.getMessages();
                            Collections.sort(newMessages, idComparator);
                            lastSyncedId = Math.max(getMessageIdAt(newMessages, newMessages.size() - 1),
                                    lastSyncedId);
                            distributeLoadedMessages(newMessages, MODE_APPEND);
                            mView.updateMessageList(false, messages, enterMessages, teacherMessages, systemMessages);
                        }
                        loading = false;
                        // The loop ends only on an empty or null reply. Each non-empty batch
                        // triggers another round, which stops once lastSyncedId reaches maxSeenId.
                        if (response == null || CollectionUtils.isEmpty(response.getMessages())) {
                            return;
                        }
                        loadNewerMessages(liveId);
                        publishToViewModel();
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        // A failed request only clears the guard; the next trigger retries from
                        // the same lastSyncedId.
                        loading = false;
                    }
                });
    }

    /**
     * Requests the page before the anchor. The anchor is the lowest id of the previous page or,
     * before any page, the last id in messages.
     */
    public void loadEarlierMessages(String liveId) {
        if (TextUtils.isEmpty(liveId) || CollectionUtils.isEmpty(messages)) {
            return;
        }
        long anchorId = firstMessageId != 0 ? firstMessageId : getMessageIdAt(messages, messages.size() - 1);
        loadMessagesPage(liveId, LOAD_BEFORE, anchorId);
    }

    public void loadLaterMessages(String liveId) {
        if (TextUtils.isEmpty(liveId) || CollectionUtils.isEmpty(messages)) {
            return;
        }
        long anchorId = firstMessageId != 0 ? firstMessageId : getMessageIdAt(messages, messages.size() - 1);
        loadMessagesPage(liveId, LOAD_AFTER, anchorId);
    }

    /**
     * Fetches the room's red packets only when a view is attached and the region is supported. It
     * then splits them, restarts the countdown, and shows the combined ready-plus-delayed count.
     */
    public void loadRedPackets(String liveId) {
        LongPortService longPortService = RouterTable.INSTANCE
                .openLongPortService().getProvider().getService();
        if (TextUtils.isEmpty(liveId) || mView == null) {
            return;
        }
        if (!longPortService.isSupportedRegion()) {
            return;
        }
        NewsApi.api.getLiveRedEnvelopes(liveId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<LiveMessagesEntity>() {
                    @Override
                    public void onReqSuccess(LiveMessagesEntity response) {
                        if (response == null) {
                            return;
                        }

                        classifyRedPackets(response.getMessages());
                        scheduleRedPacketTimers();
                        mView.updateEnvelopeCount(delayedRedPackets.size() + readyRedPackets.size());
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                    }
                });
    }

    /**
     * Shows the packet details on success and a toast with the server's message on failure.
     */
    public void loadRedPacketDetail(String redPacketId) {
        if (TextUtils.isEmpty(redPacketId)) {
            return;
        }
        NewsApi.api.getRedEnvelopeInfo(redPacketId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<RedPacketEntity>() {
                    @Override
                    public void onReqSuccess(RedPacketEntity response) {
                        if (response == null) {
                            return;
                        }
                        mView.onRedPacketReceived(response);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showErrorToastText(errorMessage);
                    }
                });
    }

    /**
     * Prefers a random ready packet. Otherwise it returns the delayed packet with the smallest
     * activate_delay, and null when both lists are empty.
     */
    public LiveMessagesEntity.Message pickRedPacketMessage() {
        if (!readyRedPackets.isEmpty()) {
            Random random = new Random();
            int index = random.nextInt(readyRedPackets.size());
            return readyRedPackets.get(index);
        }

        LiveMessagesEntity.Message candidate = null;
        long minDelay = 0L;
        if (!delayedRedPackets.isEmpty()) {
            for (LiveMessagesEntity.Message message : delayedRedPackets) {
                RedPacketEntity payload = message.getPayload();
                if (payload == null) {
                    continue;
                }
                // minDelay starts at 0, so the first packet with a payload always becomes the
                // candidate, and later ones replace it only with a smaller delay.
                if (minDelay == 0 || payload.getActivate_delay() < minDelay) {
                    minDelay = payload.getActivate_delay();
                    candidate = message;
                }
            }
        }
        return candidate;
    }

    /**
     * Sets kind -2 on the first chat message with this id and re-renders the chat list; later
     * duplicates are not touched.
     */
    public void hideMessage(long messageId) {
        for (LiveMessagesEntity.Message message : messages) {
            if (message != null && message.getId() == messageId) {
                message.setKind(-2);
                mView.showMessages(messages);
                return;
            }
        }
    }

    public void sendMessage(String body, long replyToId,
                            int sendType, String liveId, User mentionedUser) {
        if ((TextUtils.isEmpty(body) && mentionedUser == null) || TextUtils.isEmpty(liveId)) {
            return;
        }
        String formattedBody = body;
        if (mentionedUser != null && !TextUtils.isEmpty(mentionedUser.getName())) {
            // The mention is put into the text; a null body leaves only the name.
            formattedBody = String.format("@%s %s", mentionedUser.getName(), body == null ? "" : body);
        }
        NewsApi.api.sendLiveMessage(formattedBody, sendType, replyToId, liveId, buildMemberParams(mentionedUser))
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        mView.showToast(errorMessage);
                    }

                    @Override
                    public void onReqSuccess(Object response) {
                        // A type-3 send with a reply id marks that message answered and skips the
                        // type notice; types 1 and 2 tell the view which type went out.
                        if (replyToId != 0 && sendType == 3) {
                            markAnswered(replyToId);
                            return;
                        }
                        if (sendType == 1 || sendType == 2) {
                            mView.onSpeakTypeSent(sendType);
                        }
                    }
                });
    }

    /**
     * Only ever raises the value, so out-of-order reports cannot move the tail sync target
     * backward.
     */
    public void updateMaxSeenId(long messageId) {
        if (maxSeenId < messageId) {
            maxSeenId = messageId;
        }
    }

    public void clearState() {
    }

    /**
     * Keyed by the date-stamped prefix plus liveId, so the flag applies to one room on one date.
     */
    public void markTodayFirstEnter(String liveId) {
        AppPreferences.preferences.putValue(TODAY_FIRST_ENTER_KEY + liveId, true);
    }

    /**
     * Fetches the pinned messages and shows only the first one; an empty reply or failure changes
     * nothing.
     */
    public void loadTeacherMessage(String liveId) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        NewsApi.api.getPinnedLiveMessages(liveId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<LiveMessagesEntity>() {
                    @Override
                    public void onReqSuccess(LiveMessagesEntity response) {
                        if (response != null && !CollectionUtils.isEmpty(response.getMessages())) {
                            mView.showTopMessage(response.getMessages()
                                    .get(0));
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                    }
                });
    }

    /**
     * Updates the payload of the first chat message whose red packet id matches, then stops. The
     * red packet lists are not searched, and the view is not refreshed here.
     */
    public void updateRedPacketState(RedPacketEntity redPacket) {
        if (redPacket == null)
            return;
        for (LiveMessagesEntity.Message message : messages) {
            if (message == null) {
                continue;
            }
            RedPacketEntity payload = message.getPayload();
            if (payload == null || !TextUtils.equals(payload.getId(), redPacket.getId())) {
                continue;
            }
            if (redPacket.is_emptied()) {
                payload.setRemain_count(0);
            }
            if (redPacket.is_grabbed()) {
                payload.set_grabbed(true);
                payload.setGrabbed_money(redPacket.getGrabbed_money());
            }
            return;
        }
    }

    /**
     * Sends the action for one message. On success the view is told first, then actions 1, 2 and 3
     * each show their own success string; other actions show no toast.
     */
    public void handleMessageAction(long messageId, int action, String liveId) {
        if (messageId == 0 || TextUtils.isEmpty(liveId)) {
            return;
        }
        NewsApi.api.updateLiveMessage(messageId, action, liveId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showErrorToastText(errorMessage);
                    }

                    @Override
                    public void onReqSuccess(Object response) {
                        mView.onMessageAction(action, messageId);
                        if (action == 1) {
                            ToastUtils.showSuccessToastRes(R.string.news_live_detail_message_remove_success);
                        } else if (action == 2) {
                            ToastUtils.showSuccessToastRes(R.string.news_live_detail_message_top_success);
                        } else if (action == 3) {
                            ToastUtils.showSuccessToastRes(R.string.news_live_detail_message_cancel_top_success);
                        }
                    }
                });
    }

    /**
     * Returns the chat list itself, so changes made by a caller alter the presenter's state and
     * the binary-search order other methods rely on.
     */
    public ArrayList<LiveMessagesEntity.Message> getMessages2() {
        return messages;
    }

    public ArrayList<LiveMessagesEntity.Message> getTeacherMessages() {
        return teacherMessages;
    }

    public ArrayList<LiveMessagesEntity.Message> getSystemMessages() {
        return systemMessages;
    }

    /**
     * Returns the position just after the last message with this id. If the id is missing it
     * returns the list size; for example, five messages and no match give 5.
     */
    public int indexAfterMessage(long messageId) {
        if (CollectionUtils.isEmpty(messages)) {
            return -1;
        }
        int index = messages.size() - 1;
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messageId == messages.get(i).getId()) {
                index = i;
                break;
            }
        }
        return index + 1;
    }

    /**
     * Finds the id by binary search, then scans the later messages for the first whose first
     * @-member is the current user, and returns that message's profile. An id that is not present
     * gives null.
     */
    public User findNextStaffUser(long afterId) {
        int startIndex = indexOfMessageId(messages, afterId);
        int maxIndex = messages.size();
        if (startIndex < 0 || startIndex > maxIndex) {
            return null;
        }

        int currentIndex = startIndex;
        while (++currentIndex < maxIndex) {
            if (isMentioningMe(messages.get(currentIndex))) {
                return messages.get(currentIndex)
                        .getProfile();
            }
        }
        return null;
    }

    /**
     * Same scan as findNextStaffUser but returns the position, or -1 when there is no match or the
     * id is missing.
     */
    public int findNextStaffMessageIndex(long afterId) {
        int startIndex = indexOfMessageId(messages, afterId);
        int maxIndex = messages.size();
        if (startIndex < 0 || startIndex > maxIndex) {
            return -1;
        }

        int currentIndex = startIndex;
        while (++currentIndex < maxIndex) {
            if (isMentioningMe(messages.get(currentIndex))) {
                return currentIndex;
            }
        }
        return -1;
    }

    /**
     * Counts the messages after the exact match. For example, ten messages with the id at index 3
     * give 10 - 1 - 3 = 6; a missing id gives 0.
     */
    public int countMessagesAfter(long messageId) {
        int startIndex = indexOfMessageId(messages, messageId);
        int maxIndex = messages.size();
        return startIndex < 0 || startIndex > maxIndex ? 0 : maxIndex - 1 - startIndex;
    }

    /**
     * Runs the base teardown, then resets the red packet countdown if one was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.reset();
        }
    }

    public boolean isMessagesEmpty() {
        return CollectionUtils.isEmpty(messages);
    }

    /**
     * Reads the flag stored by markTodayFirstEnter; it is false until that room has been marked
     * under the current key.
     */
    public boolean isTodayFirstEnter(String liveId) {
        return AppPreferences.preferences.getSharedPreferences()
                .getBoolean(TODAY_FIRST_ENTER_KEY + liveId, false);
    }

    /**
     * Prepends up to MAX_PAGE_SIZE messages anchored at the lowest loaded chat id. It needs a
     * non-empty chat list; the reply goes to all four lists and the updated chat list goes to the
     * view.
     */
    public void loadLiveMessages(String liveId) {
        if (TextUtils.isEmpty(liveId) || CollectionUtils.isEmpty(messages)) {
            return;
        }
        NewsApi.api.getLiveMessagesHead(liveId, liveId, getMessageIdAt(messages, 0), MAX_PAGE_SIZE)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<LiveMessagesEntity>() {
                    @Override
                    public void onReqSuccess(LiveMessagesEntity response) {
                        if (response != null) {
                            distributeLoadedMessages(response.getMessages(), MODE_PREPEND);
                            mView.onMoreMessages(messages);
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                    }
                });
    }

    /**
     * Predicate used by appendUniqueMessages, so each list's rule can be passed as a lambda or
     * method reference.
     */
    private interface MessageFilter<T> {
        boolean test(T message);
    }

}
