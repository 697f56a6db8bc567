/*
 * Shared base for live presenters that books and cancels live reminders and follows a live's host.
 * A successful booking change is broadcast as a "news_live_subscribe" event, recorded in the
 * comment service and reported to the view. A new booking also opens a notification dialog and
 * posts a live message. Following asks the comment service for the user's state, then updates an
 * activity-scoped LiveEntityModel so observers see the new follower flag.
 */
package com.melritec.libnews.mvp.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.news.api.NewsApi;
import callback.RequestCallback2;
import view.LiveFollowView;
import follow.OnFollowResultListener;

import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.global.entity.NotifyDialogConfig;
import com.melritec.common.global.entity.User;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.mvp.IModel;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.viewmodel.LiveEntityModel;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveFollowPresenter<M extends IModel, V extends LiveFollowView> extends BasePresenter<M, V> {
    private static final String TEACHER_ROLE = "Teacher";
    /**
     * Obtained once, when the presenter is constructed, and reused for follow state and user
     * lookups.
     */
    private final CommentService commentService = MdCommentApi.instance.getCommentService().get();

    public void bookLive(String liveId, boolean notified) {
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        // notified means the live is already booked, so true sends 2 to cancel and false sends 1
        // to book.
        NewsApi.api.bookLive(liveId, notified ? 2 : 1)
                .bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        if (!notified) {
                            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_fail);
                        } else {
                            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_cancel_fail);
                        }
                        mView.onBookFailed(message);
                    }

                    @Override
                    public void onReqSuccess(Object o) {
                        if (!notified) {
                            // Only a new booking shows the dialog and sends a type-8 message;
                            // cancelling only shows a toast and broadcasts the change.
                            showNotifyDialog();
                            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_success);
                            saveBookedState(liveId, true);
                            NewsApi.api.sendLiveMessage(AppContextHolder.getApplication().getString(R.string.news_live_detail_subscribe), 8, 0L, liveId, null)
                                    .bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
                                        @Override
                                        public void onReqFailed(int code, String message) {

                                        }

                                        @Override
                                        public void onReqSuccess(Object o) {

                                        }
                                    });

                        } else {
                            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_cancel_success);
                            saveBookedState(liveId, false);
                        }
                        // Runs for both outcomes and stores the new booked state, which is the
                        // inverse of notified.
                        commentService.setFollowState(String.valueOf(liveId), !notified);
                        mView.onBookResult(!notified);
                    }
                });

        // Reported as soon as the request is queued, whatever its outcome: behavior 7 for booking
        // and 8 for cancelling.
        LbTrackerManager.reportBehaviorWithDetail("20072", !notified ? 7 : 8, String.valueOf(liveId));
    }

    private void saveBookedState(String liveId, boolean mark) {
        LiveEntity entity = new LiveEntity();
        entity.id = liveId;
        entity.setBooked(mark);
        // The event carries a fresh entity with only the id and the booked flag set, not the full
        // live.
        LiveEventBusUtils.postEvent("news_live_subscribe", entity);
    }

    private void showNotifyDialog() {
        // The dialog is queued through TaskExecutor with zero delay instead of being opened
        // inline.
        TaskExecutor.postDelayed(() -> {
            NotifyDialogConfig config = NotifyDialogConfig.createDefConfig("订阅直播",
                    AppContextHolder.getContext().getString(R.string.account_notify_follow_live), new ArrayList<>(0));
            RouterTable.INSTANCE.openAccountService().build().navigation().showNotify(config);
        }, 0L);
    }

    public void toggleFollow(FragmentActivity activity, LiveEntity entity, String userId, boolean isFollowed, OnFollowResultListener listener) {
        // Both the caller's isFollowed and the follow flag reported by the service are forwarded;
        // onFollowResult receives them under swapped names.
        commentService.loadUserInfo(userId, (userName, succeed, isFollow) -> {
            onFollowResult(listener, activity, entity, isFollowed, userName, succeed, isFollow);
        });
    }

    private void onFollowResult(OnFollowResultListener listener, FragmentActivity activity, LiveEntity entity, boolean isFollow,
                                String userName, boolean succeed, boolean isFollowed) {
        // On success, the listener and LiveEntityModel get the state the service reported; on
        // failure, the view is told only when the caller's flag was false.
        if (succeed) {
            if (listener != null) {
                listener.onFollowResult(userName, true, isFollowed);
            }
            updateFollowState(activity, entity, isFollowed);
        } else {
            if (!isFollow) {
                mView.onFollowFailed();
            }
        }
    }

    private void updateFollowState(FragmentActivity activity, LiveEntity entity, boolean isFollowed) {
        // Skipped for a finishing or destroyed activity, because the ViewModelProvider and the
        // string lookup below need a live one; by this point the listener has already been told.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (entity != null && entity.user != null) {
            entity.user.setFollower(isFollowed);
            LiveEntityModel liveEntityModel = new ViewModelProvider(activity).get(LiveEntityModel.class);
            // LiveData.setValue delivers to observers synchronously and must be called on the main
            // thread.
            liveEntityModel.getEntityLiveData().setValue(entity);
        }
        // Only a new follow posts the type-6 message, bound to the activity's lifecycle rather
        // than the presenter's.
        if (isFollowed && entity != null) {
            NewsApi.api.sendLiveMessage(activity.getString(R.string.news_live_detail_follow_anchor), 6, 0L, entity.id, null)
                    .bindLifecycle(activity).enqueue(new RequestCallback2<Object>() {
                        @Override
                        public void onReqFailed(int code, String message) {

                        }

                        @Override
                        public void onReqSuccess(Object o) {

                        }
                    });
        }
    }

    protected Map<String, Object> buildMemberParams(User teacher) {
        Map<String, Object> params = null;
        if (teacher != null) {
            List<User> teachers = new ArrayList<>();
            teachers.add(teacher);
            params = new HashMap<>();
            params.put("members", teachers);
        }
        // The params are round-tripped through JSON to produce a HashMap; with a teacher, it holds
        // a single-element "members" list.
        return JsonUtils.jsonToHashMap(JsonUtils.objectToJson(params));
    }

    public static boolean isSelfLive(LiveEntity live) {
        if (live == null) {
            return false;
        }
        // The account service's getRegion value is compared with the owner's member id as a
        // string; the result is false when the live or its user is null.
        String userId = RouterTable.INSTANCE.openAccountService().build().navigation().getRegion();
        return live.user != null && String.valueOf(live.user.getMember_id()).equals(userId);
    }
}
