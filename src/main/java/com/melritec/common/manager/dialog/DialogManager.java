/*
 * Queues dialogs per activity, keyed by the activity's simple class name, and shows at most one at
 * a time for each activity. A caller builds a DialogTask and passes it to show(task). addTask
 * drops it or offers it to that activity's priority queue and installs a dismiss listener;
 * show(name) then polls the head into curDialogTaskMap and calls showIDialog. Any fence name
 * registered for an activity blocks showing until removeTopFence empties the list. On dismiss the
 * current entry is cleared, but the next dialog appears only on a later show or removeTopFence
 * call.
 */
package com.melritec.common.manager.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.melritec.core.uitls.LogUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;

import appcontext.AppContextHolder;

public class DialogManager {
    /**
     * Initial capacity passed to each per-activity PriorityQueue; it affects only growth, not
     * order.
     */
    private static final int INITIAL_CAPACITY = 11;
    /**
     * Pending tasks per activity name, each ordered by TaskComparator so poll returns the
     * highest-priority task.
     */
    private final Map<String, Queue<DialogTask>> queueMap = new ArrayMap<>();
    /**
     * Fence names per activity; a non-empty list stops show from polling that activity's queue.
     */
    private final Map<String, List<String>> topFenceMap = new ArrayMap<>();
    /**
     * Activity names whose tasks DialogTask's constructor re-keys to "MainActivity".
     */
    private final List<String> blackList = new ArrayList<>();
    /**
     * Task currently displayed per activity; its presence alone stops show from polling another.
     */
    private final Map<String, DialogTask> curDialogTaskMap = new ArrayMap<>();


    /**
     * Runs from the listener installed in addTask. It clears the current task only when that task
     * still has a dialog, which frees the slot for the next show call.
     */
    private void dismiss(String activityName) {
        DialogTask curDialogTask = getCurDialogTask(activityName);
        if (null != curDialogTask && null != curDialogTask.getDialog()) {
            LogUtils2.log("DialogManagerTask", "当前正在消失:" + curDialogTask.getPriority());
            removeCurDialogTask(activityName);
        }
    }

    private String getCurActivityName() {
        Activity activity = AppContextHolder.getCurrentActivity();
        if (null == activity) {
            return null;
        } else {
            return activity.getClass().getSimpleName();
        }
    }

    private DialogTask getCurDialogTask(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return null;
        }
        return curDialogTaskMap.get(activityName);
    }

    /**
     * Falls back to the current activity when the name is empty. It creates and stores an empty
     * list on first use, so both branches return a non-null list.
     */
    @Nullable
    private List<String> getFences(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            activityName = getCurActivityName();
        }
        if (!topFenceMap.containsKey(activityName) || topFenceMap.get(activityName) == null) {
            final ArrayList<String> list = new ArrayList<>();
            topFenceMap.put(activityName, list);
            return list;
        } else  {
            return topFenceMap.get(activityName);
        }
    }

    public static DialogManager getInstance() {
        return SingletonHolder.getInstance2();
    }

    /**
     * Same lazy creation as getFences: a missing or null entry is replaced by a new queue ordered
     * by TaskComparator.
     */
    @Nullable
    private Queue<DialogTask> getQueue(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            activityName = getCurActivityName();
        }
        if (!queueMap.containsKey(activityName) || queueMap.get(activityName) == null) {
            PriorityQueue<DialogTask> queue = new PriorityQueue<>(INITIAL_CAPACITY, new TaskComparator());
            queueMap.put(activityName, queue);
            return queue;
        } else  {
            return queueMap.get(activityName);
        }
    }

    private void putCurDialogToMap(DialogTask dialogTask) {
        curDialogTaskMap.put(dialogTask.getActivityName(), dialogTask);
    }

    /**
     * Detaches the dismiss listener from the dialog before dropping the entry, so the listener
     * installed by addTask is no longer set on it.
     */
    private void removeCurDialogTask(String activityName) {
        DialogTask task = curDialogTaskMap.get(activityName);
        if (null != task) {
            task.getDialog().setDialogDismissListener(null);
        }
        curDialogTaskMap.remove(activityName);
    }


    /**
     * Tasks without a dialog are dropped. A task whose insert type is IGNORE, the Builder default,
     * is also dropped while the activity has a current task that is queued and showing. For
     * example, with "P-500" on screen a default-built "V-510" is discarded, while one built with
     * ADD_QUEUE waits in the queue.
     */
    public void addTask(DialogTask task) {
        if (task.getDialog() == null) {
            return;
        }
        final String activityName = task.getActivityName();
        Queue<DialogTask> queue = getQueue(activityName);
        if (queue == null) {
            LogUtils2.log("DialogManagerTask", "AddTask: 获取当前队列失败 null！");
            return;
        }
        DialogTask curDialogTask = getCurDialogTask(activityName);
        if (curDialogTask != null && curDialogTask.isAddToQueue() && curDialogTask.isShowing() && task.getPopupInsertType() == DialogTask.IGNORE) {
            LogUtils2.log("DialogManagerTask", "AddTask: 忽略:" + task.getPriority());
            return;
        }
        // The listener captures the task's activity name, so dismissing clears that activity's
        // slot even if another activity is now in front.
        task.getDialog().setDialogDismissListener(new OnIDialogDismissListener() {
            @Override
            public void onDismiss() {
                dismiss(activityName);
            }
        });
        LogUtils2.log("DialogManagerTask", "AddTask: 加入队列: "+ task.getPriority());
        queue.offer(task);
    }

    /**
     * Fences attach to the activity in front at call time. A duplicate name is not added twice, so
     * a single removeTopFence lifts it.
     */
    public void addTopFence(String className) {
        //自己内部维护各自的围栏关系
        final List<String> fences = getFences(getCurActivityName());
        if (fences == null || fences.contains(className)) {
            return;
        }
        fences.add(className);
    }

    /**
     * Drops the current task and the pending queue for the activity but leaves its fence list in
     * topFenceMap.
     */
    public void clear(Activity activity) {
        if (activity == null) {
            return;
        }
        final String activityName = activity.getClass().getSimpleName();
        DialogTask task = curDialogTaskMap.get(activityName);
        if (null != task) {
            task.getDialog().setDialogDismissListener(null);
        }
        curDialogTaskMap.remove(activityName);
        LogUtils2.log("DialogManagerTask", "clear-ActivityName: " + activityName);
        queueMap.remove(activityName);
    }




    public DialogTask getCurPoll() {
        return getCurDialogTask(getCurActivityName());
    }

    public boolean isBlackListContain(String activityName) {
        return blackList.contains(activityName);
    }

    /**
     * True when the activity is null or has neither a pending nor a current task. getQueue creates
     * an empty queue as a side effect when none exists.
     */
    public boolean isDialogEmpty(Activity activity) {
        if (activity == null) {
            return true;
        }
        final String activityName = activity.getClass().getSimpleName();
        Queue<DialogTask> queue = getQueue(activityName);
        DialogTask dialogTask = curDialogTaskMap.get(activityName);
        return (queue == null || queue.isEmpty()) && dialogTask == null;
    }

    /**
     * Removing one fence immediately retries show for the current activity; any fences still left
     * keep it blocked.
     */
    public void removeTopFence(String className) {
        //当前栈顶围栏
        final List<String> fences = getFences(getCurActivityName());
        if (null == fences) {
            return;
        }
        fences.remove(className);
        show();
    }

    public void show() {
        show("");
    }

    /**
     * Private, so the holder's instance is the only one; the blacklist is filled once here.
     */
    private DialogManager() {
       blackList.add("ApkUpdateActivity");
    }

    /**
     * An empty name means the activity in front. The queue is polled only when no current task
     * exists. The polled task becomes current before the visibility check, so a task already
     * marked showing takes the slot without showIDialog being called again.
     */
    private void show(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            activityName = getCurActivityName();
        }
        List<String> fences = getFences(activityName);
        if (fences != null && fences.size() > 0) {
            LogUtils2.log("DialogManagerTask", "当前添加栅栏无法继续显示:" + fences.get(0));
            return;
        }
        final Queue<DialogTask> queue = getQueue(activityName);
        if (queue == null) {
            LogUtils2.log("DialogManagerTask", "显示Dialog时无法获取queue null");
            return;
        }
        DialogTask curPollTask = getCurDialogTask(activityName);
        if (curPollTask == null) {
            DialogTask task = queue.poll();
            if (task != null) {
                putCurDialogToMap(task);
                if (!task.isShowing() && task.getDialog() != null) {
                    task.setShowing(true);
                    LogUtils2.log("DialogManagerTask", "当前正在显示:" + task.getPriority());
                    task.getDialog().showIDialog();
                }
            }
        }
    }

    /**
     * Enqueues the task, then tries to show in the task's own activity, which for blacklisted
     * activities is "MainActivity".
     */
    public void show(DialogTask task) {
        addTask(task);
        show(task.getActivityName());
    }

    /**
     * Lazy holder: the JVM creates the instance once, when getInstance first touches this class.
     */
    private static class SingletonHolder {
        private static final DialogManager instance = new DialogManager();

        static DialogManager getInstance2() {
            return instance;
        }

    }

}
