/*
 * Filters and groups milestone lists, and loads milestone icon bitmaps through Glide. The loaders
 * start one asynchronous request per icon URL and block on a CountDownLatch until every request
 * has reported back. They then return a map that the callbacks filled in, keyed by id or by
 * mine_type.
 */
package com.ll.chart.drawing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 里程碑相关
 */
public class MilestoneUtils {
    /**
     * 过滤动作点信息，过滤非 type=1 的信息
     */
    public static List<KlineMilestone> filterNormalMilestones(List<KlineMilestone> milestones) {
        // Returns a new list in the input order and leaves the input unchanged. Empty input gives
        // an empty list, and elements must be non-null.
        List<KlineMilestone> result = new ArrayList<>();
        for (KlineMilestone n : milestones) {
            if (n.type == 1) {
                result.add(n);
            }
        }
        return result;
    }

    /**
     * 过滤动作点信息，过滤非 type=1 的信息
     * 嵌套列表的场景
     */
    public static List<List<KlineMilestone>> filterNestedMilestones(List<List<KlineMilestone>> milestones) {
        List<List<KlineMilestone>> result = new ArrayList<>();
        for (int i = 0; i < milestones.size(); i++) {
            List<KlineMilestone> n = milestones.get(i);
            List<KlineMilestone> filterMilestones = new ArrayList<>();
            for (KlineMilestone k : n) {
                if (k.type == 1) {
                    filterMilestones.add(k);
                }
            }
            // Inner lists with no type-1 entries are dropped, so the result can be shorter than
            // the input and its indices need not match the input's.
            if (filterMilestones.size() != 0) {
                result.add(filterMilestones);
            }
        }
        return result;
    }

    /**
     * 统计拥有 mine_icon 图标的数量，用来构造计数器
     */
    private static int countMineIcons(List<KlineMilestoneWithTimestamp> milestones) {
        int temp = 0;
        // Null at either level counts as zero, so a null list gives a latch count of 0.
        for (int i = 0; milestones != null && i < milestones.size(); i++) {
            List<KlineMilestone> activities = milestones.get(i).activities;
            for (int j = 0; activities != null && j < activities.size(); j++) {
                if (!TextUtils.isEmpty(activities.get(j).mine_icon)) {
                    temp++;
                }
            }
        }
        return temp;
    }

    /**
     * 异步的拉取所有的拥有 mine_icon 的图片，按 id 保存
     */
    public static Map<String, Bitmap> loadMineIcons(List<KlineMilestoneWithTimestamp> milestones, Context context) throws InterruptedException {
        Map<String, Bitmap> result = new HashMap<>();
        int count = countMineIcons(milestones);
        // The latch is sized to the number of non-empty icon URLs found by countMineIcons, so
        // await returns once that many callbacks have counted down.
        final CountDownLatch latch = new CountDownLatch(count);

        for (int i = 0; milestones != null && i < milestones.size(); i++) {
            List<KlineMilestone> activities = milestones.get(i).activities;
            for (int j = 0; activities != null && j < activities.size(); j++) {
                KlineMilestone n = activities.get(j);
                if (!TextUtils.isEmpty(n.mine_icon)) {
                    // Each request counts down exactly once, through whichever of success, failure
                    // or clearing happens.
                    Glide.with(context).asBitmap().load(n.mine_icon).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable errorDrawable) {
                            super.onLoadCleared(errorDrawable);
                            latch.countDown();
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The key is the milestone id. Two activities with the same id
                                // keep whichever bitmap arrives last. A failed load leaves no
                                // entry, so callers must handle a missing key.
                                result.put(n.id, resource);
                            }
                            latch.countDown();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            latch.countDown();
                        }
                    });
                } else {
                    latch.countDown();
                }
            }
        }
        // This blocks the calling thread until the callbacks run. Call it from a thread other than
        // the one that delivers Glide callbacks, or the wait cannot end.
        latch.await();
        return result;
    }

    /**
     * 异步的拉取所有的拥有 mine_icon 的图片，按 mine_type 保存
     */
    public static Map<String, Bitmap> loadMineTypeIcons(List<KlineMilestoneWithTimestamp> milestones, Context context) throws InterruptedException {
        Map<String, Bitmap> result = new HashMap<>();
        // One latch slot per entry. Entries with no icon count down at once, so the count reaches
        // zero after every load has reported back. Unlike loadMineIcons, a null list is not
        // accepted here.
        int count = milestones.size();
        final CountDownLatch latch = new CountDownLatch(count);

        for (int i = 0; i < milestones.size(); i++) {
            // A final copy of the loop index, so the anonymous callback can read the entry when
            // the load finishes.
            final int index = i;
            if (!TextUtils.isEmpty(milestones.get(i).mine_icon)) {
                Glide.with(context).asBitmap().load(milestones.get(i).mine_icon).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable errorDrawable) {
                        super.onLoadCleared(errorDrawable);
                        latch.countDown();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            // The key is mine_type, so entries that share a type share one bitmap,
                            // and the last one to finish wins.
                            result.put(milestones.get(index).mine_type, resource);
                        }
                        latch.countDown();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        latch.countDown();
                    }
                });
            } else {
                latch.countDown();
            }
        }
        latch.await();
        return result;
    }

    /**
     * 按照 action 进行分组
     */
    public static Map<String, List<KlineMilestone>> groupByAction(List<KlineMilestone> milestones) {
        // Null entries are skipped. Entries keep their input order within each group, and a null
        // action is a valid HashMap key that collects its own group.
        Map<String, List<KlineMilestone>> result = new HashMap<>();
        for (int i = 0; i < milestones.size(); i++) {
            KlineMilestone n = milestones.get(i);
            if (n != null) {
                List<KlineMilestone> current = result.get(n.action);
                if (current == null) {
                    current = new ArrayList<>();
                }
                current.add(n);
                result.put(n.action, current);
            }
        }
        return result;
    }
}
