/*
 * Holds the chart's list of points together with the viewport and touch state a chart view reads
 * while drawing, and notifies observers when either changes. Bulk loads (setItems,
 * setItemsAndReload, prependItems, appendItems) set the loading flag and hand a list to the
 * WorkThread. When a result reaches onResult, it runs onDataChanged and posts the list to a
 * main-looper Handler. handleMessage then installs the list, clears loading and notifies observers
 * with the update type carried in msg.what. addItem and updateItem change the list directly but
 * are ignored while loading is set. An ItemAnimator animates the last item and is ended whenever
 * loading changes or an item is added.
 */
package com.ll.chart.adapter;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import chart.ChartPoint;
import com.ll.chart.compat.ChangeNotifyingObservable;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;
import com.ll.chart.enumeration.ObserverUpdateType;
import com.ll.chart.thread.WorkThread;
import com.ll.chart.render.ChartDrawer;
import com.ll.chart.render.DecorationConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observer;

/**
 * K线数据adapter
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseChartAdapter<T extends ChartPoint> implements Handler.Callback, WorkThread.Callback2<T>, ItemAnimator.Listener<T> {
	/***数据加载子线程**/
	private final WorkThread<T> loader = new WorkThread<>();

	/***图表配置项接口**/
	protected ChartConfig callback;
	protected ChartDrawer drawer;
	protected DecorationConfig decorator;

	/***是否正在加载数据**/
	private boolean loading = false;
	private boolean reverse = false;
	// Five entries, all false by default. setFlags replaces the whole array with no length check.
	private boolean[] flags = new boolean[]{false, false, false, false, false};
	float zoom;

	private List<T> items =new ArrayList<>();
	private PointF lastPoint;
	private PointF touchPoint;
	// Bound to the main looper, so handleMessage replaces items and notifies observers on the UI
	// thread, whatever thread onResult was called on.
	private final Handler handler = new Handler(Looper.getMainLooper(), this);
	private final ChangeNotifyingObservable observable = new ChangeNotifyingObservable();
	private final ItemAnimator<T> animator = new ItemAnimator<T>(this, 1500L);
	private int offset;
	float scaleX;
	float scaleY;
	int rowCount;
	int columnCount;
	private int leftBound;
	private int rightBound;
	private int animCount;
	private int normalCount;
	private int frameStart;
	int visibleStart;
	// A cached count kept apart from items.size(). It is updated in addItem, handleMessage and the
	// copy constructor, and getItem and getLastIndex read it.
	private int size;
	private int currentIndex;
	private boolean enabled = true;
	private int selectedIndex;
	private SparseArray<String> labels;

	public int getVisibleStart() {
		return visibleStart;
	}

	public int getRowCount() {
		return rowCount;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public int getPageStart() {
		return frameStart;
	}

	public int getOffset() {
		return offset;
	}

	public ChartDrawer getDrawer() {
		return drawer;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public int getRightBound() {
		return rightBound;
	}

	public int getLeftBound() {
		return leftBound;
	}

	/**返回当前正在显示的数据个数**/
	public int getDisplayCount() {
		// When reverse is set, the animated count is used; otherwise the window count is used.
		return reverse ? getAnimCount() : getNormalCount();
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**是否正在加载数据**/
	public boolean isLoading() {
		return loading;
	}

	/**通知图表控件刷新**/
	public void notifyStateChange(ObserverUpdateType type) {
		// An empty list always reports normal, whatever type was asked for.
		if (!DensityUtil.isEmpty(items)) {
			observable.notifyObservers(type);
		} else {
			observable.notifyObservers(ObserverUpdateType.normal);
		}
	}

	public BaseChartAdapter() {
	}

	/**停止加载线程并取消动画**/
	public void reset() {
		loader.quitThread();
		cancelAnimation();
	}

	public void onMilestonesLoaded(String key, List<KlineMilestoneWithTimestamp> kLinePostsIndicators) {

    }

	public void addObserver(Observer observer) {
		observable.addObserver(observer);
	}

	public void deleteObserver(Observer observer) {
		observable.deleteObserver(observer);
	}

	/**设置第一次加载数据item**/
	public synchronized void setItems(List<T> items) {
		if (!DensityUtil.isEmpty(items)) {
			setLoading(true);
			// Only a non-empty list starts a load; otherwise observers just get normal.
			loader.post(items, this, ObserverUpdateType.init);
		} else {
			observable.notifyObservers(ObserverUpdateType.normal);
		}
	}

	/**刷新所有item,重设置第一次加载数据item**/
	public synchronized void setItemsAndReload(boolean reload, List<T> items) {
		if (reload) {
			// With reload set, the list is posted even when it is empty, unlike setItems.
			setLoading(true);
			loader.post(items, this, ObserverUpdateType.init);
		} else {
			if (!DensityUtil.isEmpty(items)) {
				setLoading(true);
				loader.post(items, this, ObserverUpdateType.init);
			} else {
				observable.notifyObservers(ObserverUpdateType.normal);
			}
		}
	}

	public void setNormalCount(int normalCount) {
		this.normalCount = normalCount;
	}

	public void setLabels(SparseArray<String> labels) {
		this.labels = labels;
	}

	public void setDecorator(DecorationConfig decorator) {
		this.decorator = decorator;
	}

	public void setAnimCount(int animCount) {
		this.animCount = animCount;
	}

	/**设置当前位置**/
	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setFlags(boolean[] flags) {
		this.flags = flags;
	}

	public void setBitmaps(Map<String, Bitmap> bitmaps) {
	}

	public void setLastPoint(PointF lastPoint) {
		this.lastPoint = lastPoint;
	}

	@Override
	public void onItemChanged(int index, T item, boolean needRep) {
		// needRep stores the item and notifies push; without it, only a refresh is sent and the
		// list is left unchanged.
		if (needRep) {
			replaceItemAt(index, item);
		} else {
			notifyStateChange(ObserverUpdateType.refresh);
		}
	}

	/**设置检测点**/
	public void setTouchPoint(PointF touchPoint) {
		this.touchPoint = touchPoint;
	}

	@Override
	public void onResult(List<T> result, ObserverUpdateType type) {
		// Subclasses see the new list in onDataChanged before handleMessage makes it the adapter's
		// items.
		onDataChanged(result);
		Message message = Message.obtain();
		message.obj = result;
		// The enum ordinal travels in msg.what and is turned back into a type by getObserverArg in
		// handleMessage.
		message.what = type.ordinal();
		handler.sendMessage(message);
	}

	abstract protected void onDataChanged(List<T> items);

	public void setFrameStart(int frameStart) {
		this.frameStart = frameStart;
	}

	/**释放资源**/
	public void clearObservers() {
		observable.deleteObservers();
	}

	/**在数据集合末端插入item**/
	public void addItem(T item) {
		if (item != null) {
			// During a load the item is dropped, since handleMessage will replace the whole list
			// anyway.
			if (!loading) {
				// Any running last-item animation is ended before the list grows.
				cancelAnimation();
				items.add(item);
				size = items.size();
				onDataChanged(items);
				notifyStateChange(ObserverUpdateType.add);
			}
		}
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**在数据集合末端插入items**/
	public synchronized void prependItems(List<T> items) {
		if (!DensityUtil.isEmpty(items)) {
			setLoading(true);
			// The current items are inserted at index 0 of the caller's list, which is itself
			// modified and then posted. For example, current [a,b] with argument [c] gives
			// [a,b,c].
			items.addAll(0, this.items);
			loader.post(items, this, ObserverUpdateType.add);
		} else {
			observable.notifyObservers(ObserverUpdateType.normal);
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**在数据集合最左端插入items**/
	public synchronized void appendItems(List<T> items) {
		if (!DensityUtil.isEmpty(items)) {
			setLoading(true);
			// The current items go after the passed ones. For example, argument [c] with current
			// [a,b] gives [c,a,b].
			items.addAll(this.items);
			loader.post(items, this, ObserverUpdateType.add);
		} else {
			observable.notifyObservers(ObserverUpdateType.normal);
		}
	}

	public void removeObserver(Observer observer) {
		observable.deleteObserver(observer);
	}

	/**设置k线图绘制类**/
	public void setDrawer(ChartDrawer drawer) {
		this.drawer = drawer;
	}

	/**对最后一项数据启动动画**/
	public void startAnimation() {
		if (animator != null && !animator.isRunning()) {
			// Starts only when no animation is running, nothing is loading and the list is
			// non-empty. The last item is passed as both the start and end value.
			if (!loading && getSize() != 0) {
				animator.animate(getItem(getLastIndex()), getItem(getLastIndex()), getLastIndex(), false);
			}
		}
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	/**更新指定位置的数据**/
	public void updateItem(int index, T item) {
		// A null item or an index outside the cached size is ignored without notice, as is any
		// call made during a load.
		if (item != null && index >= 0 && index < getSize()) {
			if (!loading) {
				replaceItemAt(index, item);
			}
		}
	}

	public void setRightBound(int rightBound) {
		this.rightBound = rightBound;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Clearing loading also ends any animation, before the list is swapped.
		setLoading(false);
		// A non-list obj leaves the data unchanged but still sends a notification with the carried
		// type.
		if (msg.obj instanceof List) {
			items = (List<T>) msg.obj;
			size = items.size();
		}
		notifyStateChange(ObserverUpdateType.getObserverArg(msg.what));
		return true;
	}

	/**返回当前窗口显示数量**/
	public int getNormalCount() {
		return normalCount;
	}

	public void setLeftBound(int leftBound) {
		this.leftBound = leftBound;
	}

	public float getAnimatedFraction() {
		return animator == null ? 1 : animator.getAnimatedFraction();
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
		// Every change of loading, in either direction, ends the animation.
		cancelAnimation();
	}

	public SparseArray<String> getLabels() {
		return labels;
	}

	public void setCallback(ChartConfig callback) {
		this.callback = callback;
	}

	public int getSize() {
		return size;
	}

	public void cancelAnimation() {
		if (animator != null && animator.isRunning()) {
			animator.end();
		}
	}

	public DecorationConfig getDecorator() {
		return decorator;
	}

	public int getAnimCount() {
		return animCount;
	}

	public T getCurrentItem() {
		return getItem(currentIndex);
	}

	/**替换指定位置的数据**/
	public void replaceItemAt(int index, T item) {
		// The caller must pass an index inside the list, or List.set throws. updateItem checks
		// this and the loading flag first. The cached size is left unchanged.
		items.set(index, item);
		onDataChanged(items);
		notifyStateChange(ObserverUpdateType.push);
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public ChartConfig getCallback() {
		return callback;
	}

	public boolean[] getFlags() {
		return flags;
	}

	/**获取k线实体**/
	public T getItem(int index) {
		// The index is clamped into range. With size 10, index -3 reads item 0 and index 15 reads
		// item 9. The second check covers a cached size larger than the real list.
		int size = getSize();
		if (size == 0) {
			return null;
		}
		if (index < 0) {
			index = 0;
		} else if (index >= size) {
			index = size - 1;
		}
		if (items != null && index < items.size() && index >= 0) {
			return items.get(index);
		}
		return null;
	}

	public List<KlineMilestone> getMilestones(long date) {
		return null;
	}

	public List<List<KlineMilestone>> getMilestoneGroups(long date) {
		return null;
	}

	public PointF getLastPoint() {
		return lastPoint;
	}

	public T getLastItem() {
		return getItem(getLastIndex());
	}

	public int getLastIndex() {
		// An empty list yields 0, and getItem then returns null because size is 0.
		if (getSize() > 0) {
			return getSize() - 1;
		} else {
			return 0;
		}
	}

	public PointF getTouchPoint() {
		return touchPoint;
	}

	public float getZoom() {
		return zoom;
	}

	/***浅拷贝**/
	public BaseChartAdapter(BaseChartAdapter<T> source) {
		// The new list shares the same point objects as the source. Scale, row and column counts,
		// current index, offset and loading are copied. Observers, drawer, decorator, bounds and
		// flags keep their defaults.
		this();
		items.addAll(source.items);
		scaleX = source.scaleX;
		scaleY = source.scaleY;
		rowCount = source.rowCount;
		columnCount = source.columnCount;
		currentIndex = source.currentIndex;
		offset = source.offset;
		loading = source.loading;
		size = items.size();
	}
}
