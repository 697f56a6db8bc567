/*
 * Runs a force-directed layout over FNode positions joined by Spring links, limited to nodes whose
 * getLevel() is at most maxLevel. A daemon Timer fires every TICK_PERIOD ms and posts a message to
 * a main-looper Handler, so step() runs on the main thread. Each step pulls spring ends toward
 * their rest length, draws nodes toward the view center and pushes them apart through a QuadTree
 * approximation, integrates with damping, then calls the listener. Callers set nodes, springs and
 * size, then call prepare(), which seeds positions and starts the timer. Alpha decays each step
 * until the timer task pauses itself.
 */
package com.melritec.android.libui.treeview.widget.algorithm.force;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings({"unused"})
public class ForceLayout {

    // Alpha scales the spring, gravity and charge terms. resume() and prepare() restart it at this
    // value.
    private static final float DEFAULT_ALPHA = 0.1f;
    private static final float DEFAULT_CHARGE = -30;

    private static final float DEFAULT_GRAVITY = 0.1f;
    private static final float DEFAULT_THETA = 0.8f;

    private static final float DEFAULT_DAMPING = 0.9f;
    private static final int DEFAULT_SPRING_LENGTH = 20;
    private static final float DEFAULT_SPRING_STIFFNESS = 0.1f;
    // Milliseconds between timer ticks. The first tick comes 350 ms after a new timer starts.
    private final static long TICK_PERIOD = 160;
    private int springLength = DEFAULT_SPRING_LENGTH;
    private float springStiffness = DEFAULT_SPRING_STIFFNESS;
    private float charge = DEFAULT_CHARGE;
    private float damping = DEFAULT_DAMPING;
    private float gravity = DEFAULT_GRAVITY;
    private float theta = DEFAULT_THETA;
    private float alpha = DEFAULT_ALPHA;
    private int width;
    private int height;
    // Square bounds of the latest buildTree() call, used by step() as the root cell for repulse().
    private float minX, minY, maxX, maxY;
    private ArrayList<FNode> nodes;
    private ArrayList<Spring> springs;
    private Timer timer;
    private LayoutTask timerTask;
    // Integer.MAX_VALUE admits every level, so nothing is filtered out until setMaxLevel() is
    // called.
    private int maxLevel = Integer.MAX_VALUE;

    @Nullable
    private LayoutListener listener;

    // The handler is bound to the main looper, so step() never runs on the timer thread.
    private LayoutHandler handler;

    // Stays null until filterNodes() or filterEdges() runs; step() pauses while either list is
    // null or empty.
    @Nullable
    @VisibleForTesting
    ArrayList<FNode> visibleNodes;
    @Nullable
    @VisibleForTesting
    ArrayList<Spring> visibleSprings;

    public ForceLayout(@Nullable LayoutListener listener) {
        this.listener = listener;
        handler = new LayoutHandler(this, Looper.getMainLooper());
    }

    // A paused task is woken rather than replaced. Otherwise a new daemon timer and task are
    // created, because cancel() nulls both fields.
    private void start() {
        if (timer != null && timerTask != null) {
            timerTask.resumeTask();
        } else {
            timer = new Timer(true);
            timerTask = new LayoutTask();
            timer.schedule(timerTask, 350, TICK_PERIOD);
            return;
        }
    }

    // Runs once per tick on the main thread and mutates node x, y, px and py in place.
    private void step() {
        ArrayList<FNode> nodes = visibleNodes;
        ArrayList<Spring> springs = visibleSprings;
        if (nodes == null || springs == null || nodes.isEmpty() || springs.isEmpty()) {
            stop();
            return;
        }

        int n = nodes.size();

        // The threshold shrinks with node count. With 100 nodes it is 0.000001, which alpha
        // reaches from 0.1 after about 1146 ticks, or roughly three minutes at 160 ms.
        alpha *= 0.99;
        if (alpha < 0.0001 / n) {
            stop();
            return;
        }

        int m = springs.size();
        float dx, dy, l2;
        double l;
        for (int i = 0; i < m; ++i) {
            Spring spring = springs.get(i);
            FNode a = spring.a;
            FNode b = spring.b;
            dx = b.x - a.x;
            dy = b.y - a.y;
            l2 = dx * dx + dy * dy;
            // Written as !(l2 > 0) so that coincident endpoints and NaN lengths are both skipped,
            // avoiding division by zero.
            if (!(l2 > 0)) {
                continue;
            }
            l = Math.sqrt(l2);

            // l becomes a scale factor. With alpha 0.1, stiffness 0.1, rest length 22 and distance
            // 42 it is 0.01 * 20 / 42 ≈ 0.0048; stretched springs give positive values, which pull
            // a and b together.
            l = alpha * getSpringStiffness(spring) * (l - getSpringLength(spring)) / l;

            dx *= l;
            dy *= l;

            // prepare() counts each spring endpoint into springCount, so after prepare both counts are at
            // least 1. b moves by a's share and a by b's share.
            float weight = 1.0f * a.springCount / (a.springCount + b.springCount);

            b.x -= dx * weight;
            b.y -= dy * weight;

            weight = 1.0f - weight;

            a.x += dx * weight;
            a.y += dy * weight;
        }

        float ox, oy, o;
        // o is the fraction of the distance to the center moved per tick. With the defaults it is
        // 0.1 * 0.1 = 0.01.
        if ((o = alpha * gravity) != 0) {
            ox = width / 2;
            oy = height / 2;
            for (int i = 0; i < n; i++) {
                FNode node = nodes.get(i);
                node.x += (ox - node.x) * o;
                node.y += (oy - node.y) * o;
            }
        }

        if (charge != 0) {
            // The tree is rebuilt every tick because positions change. buildTree() also refreshes
            // minX through maxY, which the repulse calls below read.
            QuadTree.QuadNode root = buildTree(nodes).root;
            // Must run before repulse(), because approximate() reads mass, charge and center
            // values.
            computeMass(root);
            for (int i = 0; i < n; i++) {
                FNode node = nodes.get(i);
                // Nodes whose isFixed() is true receive no repulsion, and below they are reset rather
                // than integrated.
                if (node.isFixed()) continue;
                repulse(root, node, minX, minY, maxX, maxY);
            }
        }

        // approximate() has already subtracted repulsion from px and py. Here x moves by damping
        // times (x - px), then px keeps the pre-move x; y and py likewise.
        for (int i = 0; i < n; ++i) {
            FNode node = nodes.get(i);
            if (node.isFixed()) {
                node.x = node.px;
                node.y = node.py;
                continue;
            }
            dx = node.x;
            node.x -= (node.px - node.x) * damping;
            node.px = dx;
            dy = node.y;
            node.y -= (node.py - node.y) * damping;
            node.py = dy;
        }
        if (listener != null) {
            listener.refresh();
        }
    }

    // Walks the tree until approximate() accounts for a cell. Otherwise it descends into each
    // child with the parent box halved at its midpoint; child indices 0 to 3 map to upper-left,
    // upper-right, lower-left and lower-right, matching QuadTree's quadrant index.
    private void repulse(@NonNull QuadTree.QuadNode root, @NonNull FNode node, float left, float top, float right, float bottom) {
        if (!approximate(root, node, left, top, right, bottom)) {
            float cx = (left + right) * .5f;
            float cy = (top + bottom) * .5f;
            if (root.children[0] != null) {
                repulse(root.children[0], node, left, top, cx, cy);
            }
            if (root.children[1] != null) {
                repulse(root.children[1], node, cx, top, right, cy);
            }
            if (root.children[2] != null) {
                repulse(root.children[2], node, left, cy, cx, bottom);
            }
            if (root.children[3] != null) {
                repulse(root.children[3], node, cx, cy, right, bottom);
            }
        }
    }

    // Holds only a weak reference, so a message that arrives after the layout is collected does
    // nothing.
    private static class LayoutHandler extends Handler {

        private WeakReference<ForceLayout> layout;

        LayoutHandler(ForceLayout layout, Looper looper) {
            super(looper);
            this.layout = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            ForceLayout forceLayout = layout.get();
            if (forceLayout == null) {
                return;
            }
            forceLayout.step();
        }
    }

    // Runs on the timer thread. When paused it blocks that thread in wait(), and because a Timer
    // runs its tasks on one thread, no further ticks fire until resumeTask() wakes it.
    private class LayoutTask extends TimerTask {

        @SuppressWarnings("unused")
        private volatile int pauseRequested;
        @SuppressWarnings("unused")
        private volatile int waiting;


        void requestPause() {
            // Any nonzero value means a pause is requested; the next run() then blocks instead of
            // posting.
            pauseRequested |= 0x01;
        }

        void resumeTask() {
            // The flag is cleared before notify(), so the woken while loop in run() sees zero and
            // exits. notify() is sent only if run() is actually waiting.
            pauseRequested = 0;
            synchronized (this) {
                if (waiting == 1) {
                    waiting = 0;
                    notify();
                } else {
                    return;
                }
            }
        }

        @Override
        public void run() {
            if (pauseRequested == 0) {
                handler.sendEmptyMessage(0);
            } else {
                try {
                    synchronized (this) {
                        // Looping on the flag guards against spurious wakeups. An interrupt ends
                        // this run silently, and the next run checks the flag again.
                        while (pauseRequested != 0) {
                            waiting = 1;
                            wait();
                        }
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    // Returns true when the cell needs no descent. If cell width squared over theta squared is
    // below the squared distance, the cell acts as one mass at its center; size 10 with theta 0.8
    // gives 156.25, so any distance over 12.5 qualifies. Forces go into px and py, and with
    // negative charge k is negative, so px shifts toward the mass and integration then moves x
    // away.
    private synchronized boolean approximate(@NonNull QuadTree.QuadNode root, @NonNull FNode n1, float left, float top, float right, float bottom) {
        if (root.body != n1) {
            float dx = root.centerX - n1.x;
            float dy = root.centerY - n1.y;
            float size = right - left;
            float distMax2 = size * size;
            float distMin2 = dx * dx + dy * dy;
            if (distMax2 / (theta * theta) < distMin2) {
                if (distMin2 < Float.POSITIVE_INFINITY) {

                    float k = root.mass / distMin2;
                    n1.px -= dx * k;
                    n1.py -= dy * k;
                }
                return true;
            }
            // A near cell still applies its own body's charge directly, skipping coincident and
            // infinite distances.
            if (root.body != null && distMin2 > 0 && distMin2 < Float.POSITIVE_INFINITY) {
                float k = root.charge / distMin2;
                n1.px -= dx * k;
                n1.py -= dy * k;
            }
        }
        // Only a zero-mass subtree stops the descent here.
        return root.mass == 0;
    }

    // Builds a fresh list on each call. When springs is null the result is empty, which makes
    // step() pause.
    private void filterEdges() {
        visibleSprings = new ArrayList<>();
        if (springs != null) {
            for (int i = 0; i < springs.size(); i++) {
                Spring spring = springs.get(i);
                // Both endpoints must pass the same getLevel() <= maxLevel test that filterNodes uses.
                int levelA = spring.a.getLevel();
                int levelB = spring.b.getLevel();
                if (levelA <= maxLevel &&
                        levelB <= maxLevel) {
                    visibleSprings.add(spring);
                }
            }
        }
    }

    private void filterNodes() {
        visibleNodes = new ArrayList<>();
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                FNode node = nodes.get(i);
                int level = node.getLevel();
                if (level <= maxLevel) {
                    visibleNodes.add(node);
                }
            }
        }
    }

    // Rest length is the base length plus c() of both ends. For example, 20 with c() values 3 and
    // 5 gives 28.
    private float getSpringLength(Spring spring) {
        return springLength + spring.a.c() + spring.b.c();
    }

    private float getSpringStiffness(Spring spring) {
        return 1.0f * springStiffness;
    }

    private float repulsionOf(@Nullable FNode node) {
        if (node == null) {
            // Null falls back to the raw charge with no level scaling.
            return charge;
        }
        int l = node.getLevel();
        // With charge -30 and c() = 1, getLevel() = 0 gives -15 and getLevel() = 10 gives 0.
        return node.c() * charge * (10 - l) / 20.0f;
    }

    // r is in [-0.5, 0] or in (0.5, 1), so the result lies in [-param, 0] or (param, 2·param).
    // With param 100, that is [-100, 0] or (100, 200).
    private float randomJitter(int param) {
        float r = (float) Math.random() - 0.5f;
        if (r > 0) {
            r += 0.5f;
        }
        return r * param * 2;
    }

    // Each call overwrites minX, minY, maxX and maxY, stretching the shorter side so every cell is
    // square, then inserts all nodes from the root.
    @Nullable
    private QuadTree buildTree(@Nullable List<FNode> nodes) {
        if (nodes == null) {
            return null;
        }
        int i, n = nodes.size();
        FNode node;
        minX = Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxX = Float.MIN_VALUE;
        maxY = Float.MIN_VALUE;
        float dx, dy;
        for (i = 0; i < n; ++i) {
            node = nodes.get(i);
            minX = Math.min(minX, node.x);
            minY = Math.min(minY, node.y);
            maxX = Math.max(maxX, node.x);
            maxY = Math.max(maxY, node.y);
        }

        dx = maxX - minX;
        dy = maxY - minY;
        // For example, an x span of 100 and a y span of 40 set maxY to minY + 100.
        if (dx > dy)
            maxY = minY + dx;
        else
            maxX = minX + dy;

        QuadTree tree = new QuadTree();
        for (i = 0; i < n; ++i) {
            tree.insert(tree.root, nodes.get(i), minX, minY, maxX, maxY);
        }
        return tree;
    }

    // Fills the tree after its children, adding child masses and the cell's own body charge. The
    // center is the charge-weighted mean position.
    private void computeMass(@NonNull QuadTree.QuadNode root) {
        float x = 0, y = 0;
        root.mass = 0f;
        if (!root.leaf) {
            for (QuadTree.QuadNode c : root.children) {
                if (c == null) {
                    continue;
                }
                computeMass(c);
                root.mass += c.mass;
                x += c.centerX * c.mass;
                y += c.centerY * c.mass;
            }
        }
        if (root.body != null) {
            // A body stays on a non-leaf cell only when QuadTree received a near-coincident node.
            // The random nudge of up to half a unit separates such nodes over later ticks.
            if (!root.leaf) {
                root.body.x += Math.random() - 0.5;
                root.body.y += Math.random() - 0.5;
            }
            root.charge = alpha * repulsionOf(root.body);
            root.mass += root.charge;
            x += root.charge * root.body.x;
            y += root.charge * root.body.y;
        }
        // Sums and mass carry the same weights, so the sign cancels and the center is a weighted
        // average.
        root.centerX = x / root.mass;
        root.centerY = y / root.mass;
    }

    // A larger theta lets more distant cells be treated as single masses.
    public ForceLayout setTheta(float theta) {
        this.theta = theta;
        return this;
    }

    // Counts springs per node into springCount. A coordinate of -1 is replaced by a random jitter. Setting px
    // and py equal to x and y makes the first integration add no x - px term.
    public ForceLayout prepare() {
        int n = visibleNodes != null ? visibleNodes.size() : 0;
        int m = visibleSprings != null ? visibleSprings.size() : 0;

        int i;
        // Counts are reset first, so calling prepare() again does not accumulate them. Run it
        // after setSize(), because the jitter ranges come from width and height.
        for (i = 0; i < n; ++i) {
            visibleNodes.get(i).springCount = 0;
        }
        for (i = 0; i < m; ++i) {
            Spring link = visibleSprings.get(i);
            link.a.springCount++;
            link.b.springCount++;
        }
        FNode node;
        float x, y;
        for (i = 0; i < n; ++i) {
            node = visibleNodes.get(i);
            x = node.x;
            if (x == -1) {
                x = randomJitter(width);
            }
            node.x = x;
            y = node.y;
            if (y == -1) {
                y = randomJitter(height);
            }
            node.y = y;
            node.px = node.x;
            node.py = node.y;
        }
        // Restarts alpha at DEFAULT_ALPHA and starts or wakes the timer.
        return resume();
    }

    // Alpha 0 falls below the threshold on the next step, so the timer pauses without moving any
    // node.
    public ForceLayout settle() {
        return reheat(0);
    }

    // The task is woken after cancellation so a timer thread blocked in wait() can finish. Nulling
    // both fields makes the next start() build a new timer.
    void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask.resumeTask();
            timerTask = null;
        }
    }


    int getMaxLevel() {
        return maxLevel;
    }

    // Scans from the end, so when circles overlap the node later in the list wins.
    @Nullable
    public FNode findNodeAt(float x, float y, float r) {
        if (visibleNodes == null) {
            return null;
        }
        for (int i = visibleNodes.size() - 1; i >= 0; i--) {
            if (visibleNodes.get(i).isAt(x, y, r)) {
                return visibleNodes.get(i);
            }
        }
        return null;
    }

    // Only sets the pause flag. The timer thread blocks on its next run, and messages already
    // posted still run step().
    private void stop() {
        if (timerTask != null) {
            timerTask.requestPause();
        }
    }

    public ForceLayout resume() {
        return reheat(DEFAULT_ALPHA);
    }


    // Negative values clamp to 0, so reheat(-1) behaves like settle().
    public ForceLayout reheat(float alpha) {
        this.alpha = alpha < 0 ? 0 : alpha;
        start();
        return this;
    }

    public ForceLayout setCharge(float charge) {
        this.charge = charge;
        return this;
    }

    ForceLayout setMaxLevel(int maxLevel) {
        // Refilters both lists. The spring counts are not refreshed until prepare() runs again.
        this.maxLevel = maxLevel;
        filterNodes();
        filterEdges();
        return this;
    }


    public ForceLayout setSpringLength(int springLength) {
        this.springLength = springLength;
        return this;
    }

    public ForceLayout setDamping(float damping) {
        this.damping = damping;
        return this;
    }

    public ForceLayout setGravity(float gravity) {
        this.gravity = gravity;
        return this;
    }

    // Filtering uses each endpoint's level, independent of whether that node is in the node list.
    public ForceLayout setSprings(ArrayList<Spring> springs) {
        this.springs = springs;
        filterEdges();
        return this;
    }

    public ForceLayout setNodes(ArrayList<FNode> nodes) {
        this.nodes = nodes;
        filterNodes();
        return this;
    }

    // Width and height set the gravity center and the jitter ranges used by prepare().
    public ForceLayout setSize(int w, int h) {
        width = w;
        height = h;
        return this;
    }

    public ForceLayout setSpringStiffness(float springStiffness) {
        this.springStiffness = springStiffness;
        return this;
    }
}
