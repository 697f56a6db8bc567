/*
 * Draws a line chart of per-period EPS forecasts, with highest, mean, median and lowest series,
 * plus horizontal grid lines, value labels and date labels. setData copies the list, derives the
 * time span, the value range and the date labels, and asks the host to refresh. The host's
 * calculate pass then lays out contentRect and builds one Path per series, and drawChart paints
 * the axis and those paths. Gestures from the custom detector set touchActive and touchPoint. The
 * drawing pass uses these to add a vertical touch line, dots for the touched item and a date tag,
 * and to notify the listener.
 */
package com.melritec.market.mvp.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.chart.minutes.MinutesChartView2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.StockPerformanceForecastBean;
import global.longbridge.libpierui.utils.ScreenUtils;
import skin.support.content.res.SkinCompatResources;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ForecastChartView extends MinutesChartView2 {

	private GestureDetector gestureDetector;
	private Context context;
	private Path highestPath;
	private Path lowestPath;
	private Path meanPath;
	private Path medianPath;
	/**
	 * Stroke width shared by all four series lines. It is copied into their paints only when those
	 * paints are first created.
	 */
	private int strokeWidth = ScreenUtils.dp(1.5f);
	/**
	 * Width of the x axis in seconds between the first and last start dates. Each pixel step is
	 * contentRect.width() / xSpan.
	 */
	private int xSpan = DEFAULT_X_SPAN;
	/**
	 * maxValue and minValue hold the largest highest-EPS and the smallest lowest-EPS, each scaled
	 * by 1.2. minValue never rises above 0.
	 */
	private float maxValue;
	private float minValue;
	private float valueRange;
	private boolean touchActive = false;
	private RectF contentRect;
	private PointF touchPoint;
	private DecimalFormat decimalFormat = DecimalFormatUtils.getDecimalFormat(3);
	private List<StockPerformanceForecastBean> dataList;
	/**
	 * Start date of the first item in epoch millis. x offsets are measured from this point.
	 */
	private Long baseTime = 0L;

	/**
	 * Five date labels evenly spaced from the first to the last start date, filled by setData.
	 */
	private final String[] xLabels = new String[5];

	private float smallDotRadius = ScreenUtils.dp(2);
	private float bigDotRadius = ScreenUtils.dp(3);
	private ChartPoint[] tempPoints = new ChartPoint[3];
	private Calendar touchCalendar;

	/**
	 * True when the last gesture ended with a tap-up. It picks RELEASED over IDLE when
	 * longPressRunnable reports the end of a touch.
	 */
	private boolean singleTapped;

	private ForecastChartListener listener;

	private boolean gestureEnabled = true;

	private Paint meanPaint;
	private Paint highestLinePaint;
	private Paint lowestLinePaint;
	private Paint medianLinePaint;

	private Paint axisLinePaint;
	private Paint axisTextPaint;
	private Paint.FontMetrics axisFontMetrics;
	private Paint crossLinePaint;
	private Paint dotPaint;
	private Paint dotFillPaint;
	private Paint timeTextPaint;
	private Paint.FontMetrics timeFontMetrics;
	private Paint timeBackgroundPaint;

	private static final int LINE_STROKE_DP = 3;
	private static final int AXIS_TEXT_SIZE = 10;
	private static final int DEFAULT_X_SPAN = 100;
	private static final int AXIS_BOTTOM_PADDING = 23;
	private static final int TOUCH_PADDING = 5;
	private static final int TOUCH_MARGIN = 5;

	private final int coordinateColor;
	private final int coordinateTextColor;
	private final int brandColor;
	private final int goldColor;
	private final int upColor;
	private final int downColor;
	private final int touchLineColor;
	private final int lastTargetTextColor;
	private final int touchDateTextColor;
	private final int touchDateBgColor;

	private AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

	public ForecastChartView(Context context) {
		this.context = context;

		coordinateColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_coordinate);
		coordinateTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_coordinate_text);
		brandColor = SkinCompatResources.getColor(context, R.color.common_color_new_brand);
		goldColor = SkinCompatResources.getColor(context, R.color.color_gold_100);
		// isNewUser() is read once, here, and decides which of orange and cyan marks the highest
		// series and which marks the lowest. The two colours are always opposite, and a later
		// change of the account state does not repaint the chart.
		upColor = SkinCompatResources.getColor(context, accountService.isNewUser() ? R.color.color_orange_100 : R.color.color_cyan_100);
		downColor = SkinCompatResources.getColor(context, accountService.isNewUser() ? R.color.color_cyan_100 : R.color.color_orange_100);
		touchLineColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_line);
		lastTargetTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_last_target_text);
		touchDateTextColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_date_text);
		touchDateBgColor = SkinCompatResources.getColor(context, R.color.market_org_grade_chart_touch_date_bg);
	}

	/**
	 * Returns the item nearest to x, or null when there is no data. This lets the gesture handlers
	 * skip the listener call.
	 */
	private StockPerformanceForecastBean forecastAt(final float x, final RectF contentRect) {
		if (CollectionUtils.isEmpty(dataList)) return null;
		int index = nearestIndex(x, contentRect);
		return dataList.get(index);
	}

	/**
	 * Returns -1 only for an empty list. Otherwise it returns an index clamped into the list.
	 */
	private int indexAt(final float x, final RectF contentRect) {
		if (CollectionUtils.isEmpty(dataList)) return -1;
		return nearestIndex(x, contentRect);
	}

	private void drawAxis(final Canvas canvas) {
		if (axisLinePaint == null) {
			axisLinePaint = new Paint();
			axisLinePaint.setColor(coordinateColor);
		}
		// Grid and value labels depend on contentRect, so nothing is drawn before the first
		// calculate pass.
		initAxisPaint();
		if (contentRect != null) {
			float contentH = contentRect.height();
			float y1 = contentRect.top;
			float y2 = y1 + contentH / 4f;
			float y3 = y1 + contentH * 2 / 4f;
			float y4 = y1 + contentH * 3 / 4f;
			float y5 = y1 + contentH;
			float baseOffset = ScreenUtils.dp(2);
			// Five lines split the height into quarters, and the labels step down from maxValue by
			// valueRange / 4. With max 2.4 and min -0.6 the range is 3.0, which gives 2.4, 1.65,
			// 0.9, 0.15 and -0.6. With a min of 0 and a range of 2.4, the bottom label reads "0".
			float yValueSpan = valueRange / 4f;
			axisTextPaint.setTextAlign(Paint.Align.LEFT);
			axisTextPaint.setTextSize(ScreenUtils.sp(AXIS_TEXT_SIZE));
			// Labels start at x 0, with their baseline 2dp above the matching grid line.
			canvas.drawText(DecimalFormatUtils.formatFloat(maxValue, decimalFormat), 0, y1 - baseOffset, axisTextPaint);
			canvas.drawText(DecimalFormatUtils.formatFloat(maxValue - yValueSpan, decimalFormat), 0, y2 - baseOffset, axisTextPaint);
			canvas.drawText(DecimalFormatUtils.formatFloat(maxValue - yValueSpan * 2, decimalFormat), 0, y3 - baseOffset, axisTextPaint);
			canvas.drawText(DecimalFormatUtils.formatFloat(maxValue - yValueSpan * 3, decimalFormat), 0, y4 - baseOffset, axisTextPaint);
			canvas.drawText(minValue < 0 ? DecimalFormatUtils.formatFloat(minValue, decimalFormat) : String.valueOf(0), 0, y5 - baseOffset, axisTextPaint);
			canvas.drawLine(0, y1, canvas.getWidth(), y1, axisLinePaint);
			canvas.drawLine(0, y2, canvas.getWidth(), y2, axisLinePaint);
			canvas.drawLine(0, y3, canvas.getWidth(), y3, axisLinePaint);
			canvas.drawLine(0, y4, canvas.getWidth(), y4, axisLinePaint);
			canvas.drawLine(0, y5, canvas.getWidth(), y5, axisLinePaint);
			axisTextPaint.setTextAlign(Paint.Align.CENTER);
			if (xLabels.length > 0 && !TextUtils.isEmpty(xLabels[0])) {
				// p is the horizontal distance spread across the date labels, measured with the
				// 10sp size before switching to 9sp. Label i sits p * i / 4 to the right of its
				// own half-width past contentRect.left.
				float x1 = canvas.getWidth() - contentRect.left - ScreenUtils.dp(20) - axisTextPaint.measureText(xLabels[0]) / 2f;
				float p = x1 - axisTextPaint.measureText(xLabels[xLabels.length - 1]) / 2f;
				axisTextPaint.setTextSize(ScreenUtils.sp(9));
				for (int i = 0; i < xLabels.length; i++) {
					String text = xLabels[i];
					if (TextUtils.isEmpty(text)) continue;
					float offsetX = contentRect.left + axisTextPaint.measureText(text) / 2f;
					// The date row is vertically centred in the 23dp band below contentRect.
					canvas.drawText(text, offsetX + p * i / (xLabels.length - 1), contentRect.bottom + baselineOffset(ScreenUtils.dp(AXIS_BOTTOM_PADDING), axisFontMetrics), axisTextPaint);
				}
			}
		}
	}


	private void drawDots(final Canvas canvas, int index) {
		if (dataList == null || contentRect == null) return;

		// Uses the same x mapping as calculate, so the dots land on the drawn lines.
		float xW = contentRect.width() / xSpan;
		float h = contentRect.height();

		// Clamped so that a stale or out-of-range index still picks a real item.
		index = Math.max(0, Math.min(index, dataList.size() - 1));
		StockPerformanceForecastBean forecastBean = dataList.get(index);

		float x = contentRect.left + xOffsetOf(forecastBean) * xW;
		if (dotFillPaint == null) {
			dotFillPaint = new Paint();
			dotFillPaint.setColor(brandColor);
			dotFillPaint.setStyle(Paint.Style.FILL);
			dotFillPaint.setAntiAlias(true);
		}

		if (dotPaint == null) {
			dotPaint = new Paint();
			dotPaint.setStyle(Paint.Style.FILL);
			dotPaint.setAntiAlias(true);
		}

		float y1 = yOf(forecastBean.getForecast_eps_mean(), h);
		float y2 = yOf(forecastBean.getForecast_eps_highest(), h);
		float y3 = yOf(forecastBean.getForecast_eps_lowest(), h);
		float y4 = yOf(forecastBean.getForecast_eps_median(), h);
		float w = ScreenUtils.dp(1);
		dotPaint.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
		// Each dot is a 3dp disc in the page background colour, topped by a 2dp disc in the series
		// colour. This leaves a 1dp halo that separates the dot from the lines. The order is
		// highest, lowest, mean, median.
		canvas.drawOval(x - bigDotRadius, y2 - bigDotRadius, x + bigDotRadius, y2 + bigDotRadius, dotPaint);
		dotPaint.setColor(upColor);
		canvas.drawOval(x - smallDotRadius, y2 - smallDotRadius, x + smallDotRadius, y2 + smallDotRadius, dotPaint);

		dotPaint.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
		canvas.drawOval(x - bigDotRadius, y3 - bigDotRadius, x + bigDotRadius, y3 + bigDotRadius, dotPaint);
		dotPaint.setColor(downColor);
		canvas.drawOval(x - smallDotRadius, y3 - smallDotRadius, x + smallDotRadius, y3 + smallDotRadius, dotPaint);

		dotFillPaint.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
		canvas.drawOval(x - bigDotRadius, y1 - bigDotRadius, x + bigDotRadius, y1 + bigDotRadius, dotFillPaint);
		dotFillPaint.setColor(brandColor);
		canvas.drawOval(x - smallDotRadius, y1 - smallDotRadius, x + smallDotRadius, y1 + smallDotRadius, dotFillPaint);

		dotFillPaint.setColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
		canvas.drawOval(x - bigDotRadius, y4 - bigDotRadius, x + bigDotRadius, y4 + bigDotRadius, dotFillPaint);
		dotFillPaint.setColor(goldColor);
		canvas.drawOval(x - smallDotRadius, y4 - smallDotRadius, x + smallDotRadius, y4 + smallDotRadius, dotFillPaint);

	}

	private void drawTimeLabel(final Canvas canvas) {
		if (touchPoint == null) return;
		if (timeTextPaint == null) {
			timeTextPaint = new TextPaint();
			timeTextPaint.setTextSize(DensityUtils.spToPxByContext(context, 10));
			timeTextPaint.setColor(touchDateTextColor);
			timeTextPaint.setAntiAlias(true);
			timeTextPaint.setTextAlign(Paint.Align.LEFT);
			timeFontMetrics = timeTextPaint.getFontMetrics();
		}
		if (timeBackgroundPaint == null) {
			timeBackgroundPaint = new Paint();
			timeBackgroundPaint.setColor(touchDateBgColor);
		}
		// contentRect and dataList are not null-checked here. The only caller, drawTouchOverlay,
		// has already checked both.
		int index = indexAt(touchPoint.x, contentRect);
		float xW = stepWidth(contentRect.width(), xSpan);
		index = Math.max(0, Math.min(index, dataList.size() - 1));
		StockPerformanceForecastBean forecastBean = dataList.get(index);
		float xOffset = xOffsetOf(forecastBean);
		float x = contentRect.left + xOffset * xW;
		if (touchCalendar == null) {
			touchCalendar = Calendar.getInstance();
		}
		// touchCalendar is created but the text comes straight from getTimeStr().
		String text = forecastBean.getTimeStr();
		float textWidth = timeTextPaint.measureText(text);
		// Keeps the tag inside contentRect horizontally. With content from 40 to 340, a 60px text
		// and x = 330, the result is min(max(40, 300), 280) = 280, so the tag is pushed left to
		// end at the right edge.
		float left = Math.min(Math.max(contentRect.left, x - textWidth / 2f), contentRect.right - textWidth);
		float textPadding = DensityUtils.dpToPx(context, 3);
		// A 23dp-high box under the chart, padded 3dp on each side, with the text centred
		// vertically inside it by baselineOffset.
		canvas.drawRect(left - textPadding, contentRect.bottom, left + textWidth + textPadding, contentRect.bottom + DensityUtils.dpToPx(context, 23), timeBackgroundPaint);
		canvas.drawText(text, left, contentRect.bottom + baselineOffset(DensityUtils.dpToPx(context, 23), timeFontMetrics), timeTextPaint);
	}

	private void drawTouchOverlay(final Canvas canvas) {
		if (touchPoint != null && contentRect != null) {
			// Snaps the touch to the nearest item, so the touch line jumps between data points
			// instead of following the finger.
			int index = indexAt(touchPoint.x, contentRect);
			if (index == -1) return;
			float xW = contentRect.width() / xSpan;
			StockPerformanceForecastBean forecastBean = dataList.get(index);
			float xOffset = xOffsetOf(forecastBean);
			float x = contentRect.left + xOffset * xW;
			if (crossLinePaint == null) {
				crossLinePaint = new Paint();
				crossLinePaint.setColor(touchLineColor);
				crossLinePaint.setStrokeWidth(ScreenUtils.dp(0.5f));
			}
			canvas.drawLine(x, contentRect.top, x, contentRect.bottom, crossLinePaint);

			drawDots(canvas, index);
			drawTimeLabel(canvas);
		}
	}


	/**
	 * Creates the axis text paint and its font metrics once. Both calculate and drawAxis need
	 * them, and either may run first.
	 */
	private void initAxisPaint() {
		if (axisTextPaint == null) {
			axisTextPaint = new TextPaint();
			axisTextPaint.setTextSize(ScreenUtils.sp(AXIS_TEXT_SIZE));
			axisTextPaint.setColor(coordinateTextColor);
			axisTextPaint.setAntiAlias(true);
			axisFontMetrics = axisTextPaint.getFontMetrics();
		}
	}

	/**
	 * Convert height to baseline offset
	 *
	 * @return Offset value
	 */
	public static float baselineOffset(final float height, final Paint.FontMetrics fontMetrics) {
		// Turns a band height into a baseline that centres the text in the band. With top -12,
		// bottom 3 and height 40, this gives 20 + (7.5 - 3) = 24.5.
		return height / 2f + ((fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom);
	}

	/**
	 * Convert center y to baseline y
	 *
	 * @return Converted value
	 */
	public static float centerOffset(final float y, final Paint.FontMetrics fontMetrics) {
		// Same centring as baselineOffset, but from a given centre y. With top -12 and bottom 3, y
		// = 100 gives a baseline of 104.5.
		return y + ((fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom);
	}

	/**
	 * Seconds from baseTime to this item's start date. A null item or an empty date maps to 0,
	 * which puts the point on the left edge.
	 */
	private long xOffsetOf(StockPerformanceForecastBean forecastBean) {
		if (forecastBean != null && !StringHelper2.isEmpty(forecastBean.getForecast_start_date())) {
			return (NumberUtils.parseDateMillis(forecastBean.getForecast_start_date()) - baseTime) / 1000L;
		}
		return 0;
	}

	/**
	 * Spacing for numberOfClasses points that include both ends. A count below 1 yields 0.
	 */
	private float stepWidth(final float width, final int numberOfClasses) {
		if (numberOfClasses < 1) return 0;
		return width / (numberOfClasses - 1);
	}

	/**
	 * Maps a value to a pixel y with minValue at the bottom. With max 2.4, min -0.6, range 3.0 and
	 * h 300, a value of 0 lands 60px above the bottom. When minValue is 0, the value is divided by
	 * maxValue directly.
	 */
	private float yOf(final String val, final float h) {
		return minValue < 0 ? contentRect.bottom - Math.abs(NumberUtils.parseFloatValue(val) - minValue) / valueRange * h : contentRect.bottom - NumberUtils.parseFloatValue(val) / valueRange * h;
	}

	// Finds the data item whose start date lies closest to the touched x position
	private int nearestIndex(final float x, final RectF contentRect) {
		// The i == 0 pass sets only min, so when the first item is closest, index stays -1 and the
		// final clamp turns it into 0. Because of min >= b, ties go to the later item.
		int index = -1;
		if (x >= contentRect.right) {
			index = dataList.size() - 1;
		} else if (x <= contentRect.left) {
			index = 0;
		} else {
			float xW = contentRect.width() / xSpan;
			float touchX = x - contentRect.left;
			// Dividing by xW gives seconds, and multiplying by 1000 turns them into millis, to
			// compare with the parsed start dates minus baseTime.
			double xValue = touchX / xW * 1000d;
			long min = 0;
			for (int i = 0; i < dataList.size(); i++) {
				if (i == 0) {
					min = Math.abs(NumberUtils.parseDateMillis(dataList.get(i).getForecast_start_date()) - baseTime - (long) xValue);
				} else {
					long b = Math.abs(NumberUtils.parseDateMillis(dataList.get(i).getForecast_start_date()) - baseTime - (long) xValue);
					if (min >= b) {
						min = b;
						index = i;
					}
				}
			}
		}
		return Math.min(Math.max(0, index), dataList.size() - 1);
	}

	public void setData(List<StockPerformanceForecastBean> response) {
		// An empty or null response leaves the previous data and layout unchanged.
		if (response == null || response.isEmpty()) {
			return;
		}
		if (dataList == null) {
			dataList = new ArrayList<>();
		} else {
			dataList.clear();
		}
		dataList.addAll(response);
		long startTime = 0;
		long endTime = 0;
		if (!dataList.isEmpty()) {
			// The first item is taken as the start and the last as the end, so the list is
			// expected in start-date order.
			startTime = NumberUtils.parseDateMillis(dataList.get(0).getForecast_start_date());
			endTime = NumberUtils.parseDateMillis(dataList.get(dataList.size() - 1).getForecast_start_date());
			for (int i = 0; i < xLabels.length; i++) {
				// Label i sits at start + span * i / 4. For a span of four days, the labels fall
				// one day apart.
				xLabels[i] = DateUtils.formatDate(startTime + (endTime - startTime) * i / (xLabels.length - 1));
			}
			// The x unit is seconds since the first start date, so the span fits in an int. A
			// zero span falls back to the default so the step width stays finite.
			xSpan = (int) ((endTime - startTime) / 1000L);
			if (xSpan == 0) xSpan = DEFAULT_X_SPAN;
			baseTime = startTime;
		} else {
			xSpan = DEFAULT_X_SPAN;
		}
		// Both bounds start at 0, so the axis always includes zero. All-positive data gets
		// minValue 0 and valueRange = maxValue.
		maxValue = 0;
		minValue = 0;
		for (StockPerformanceForecastBean bean : response) {
			maxValue = Math.max(maxValue, NumberUtils.parseFloatValue(bean.getForecast_eps_highest()));
			minValue = Math.min(minValue, NumberUtils.parseFloatValue(bean.getForecast_eps_lowest()));
		}
		// Adds 20% headroom. A highest value of 2.0 and a lowest value of -0.5 give max 2.4, min
		// -0.6 and a range of 3.0.
		maxValue = 1.2f * maxValue;
		minValue = 1.2f * minValue;
		if (minValue < 0) {
			valueRange = maxValue - minValue;
		} else {
			valueRange = maxValue;
		}
		getCallback().refresh();
	}

	public void setListener(ForecastChartListener listener) {
		this.listener = listener;
	}

	public void setGestureEnabled(boolean gestureEnabled) {
		this.gestureEnabled = gestureEnabled;
	}

	public void setDecimalFormat(DecimalFormat decimalFormat) {
		this.decimalFormat = decimalFormat;
	}

	/**
	 * Creates the detector once and reuses it. Its listener turns a long press into touch mode,
	 * drags into selection updates and a tap-up into a 3 second delayed exit.
	 */
	@Override
	public GestureDetector createGestureDetector(Context context) {
		if (gestureDetector == null) {
			gestureDetector = new TouchGestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDown(MotionEvent e) {
					if (!gestureEnabled) {
						return true;
					}
					singleTapped = false;
					getCallback().removeCallbacks(longPressRunnable);
					// Posting the runnable right away ends any touch mode still showing when a new
					// gesture starts. Removing it first keeps it from being queued twice.
					getCallback().post(longPressRunnable);
					return true;
				}

				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					if (!gestureEnabled) {
						return true;
					}
					singleTapped = false;
					return true;
				}


				@Override
				public void onLongPress(MotionEvent e) {
					if (!gestureEnabled) {
						return;
					}
					singleTapped = false;
					// Cancels any pending exit so the overlay stays visible while the finger is
					// held down.
					getCallback().removeCallbacks(longPressRunnable);
					if (!touchActive) {
						touchActive = true;
						// Stops the parent from taking over the drag, so horizontal movement keeps
						// scrubbing the chart.
						getChartView().requestDisallowInterceptTouchEvent(true);
						if (touchPoint == null) touchPoint = new PointF();
						touchPoint.x = e.getX();
						touchPoint.y = e.getY();
						if (listener != null) listener.onStateChanged(ForecastChartListener.STATE_PRESSED);
						StockPerformanceForecastBean trend = forecastAt(e.getX(), contentRect);
						if (trend != null && listener != null) {
							listener.onItemSelected(trend);
						}
						getCallback().invalidate();
					}
				}

				@Override
				public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
					if (!gestureEnabled) {
						return true;
					}
					singleTapped = false;
					// Movement updates the selection only after a long press has turned on touch
					// mode. A plain drag does nothing here.
					if (touchActive) {
						getChartView().requestDisallowInterceptTouchEvent(true);
						if (touchPoint == null) touchPoint = new PointF();
						touchPoint.x = e2.getX();
						touchPoint.y = e2.getY();
						StockPerformanceForecastBean trend = forecastAt(e2.getX(), contentRect);
						if (trend != null && listener != null) {
							listener.onItemSelected(trend);
						}
						getCallback().invalidate();
					}

					return true;
				}


				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					if (!gestureEnabled) {
						return true;
					}
					singleTapped = true;
					// The detector below calls this on every finger-up, including after a drag.
					// The overlay therefore stays up for 3 seconds before longPressRunnable hides
					// it.
					getCallback().postDelayed(longPressRunnable, 3000);
					getChartView().requestDisallowInterceptTouchEvent(false);
					return true;
				}
			});
		}
		gestureDetector.setIsLongpressEnabled(true);
		return gestureDetector;
	}

	/**
	 * Leaves touch mode, redraws without the overlay and reports RELEASED after a tap-up, or IDLE
	 * otherwise.
	 */
	private final Runnable longPressRunnable = new Runnable() {

		@Override
		public void run() {
			touchActive = false;
			getCallback().invalidate();
			if (listener != null) {
				listener.onStateChanged(singleTapped ? ForecastChartListener.STATE_RELEASED : ForecastChartListener.STATE_IDLE);
			}
		}
	};

	@Override
	public void calculate(float drawWidth, float sidePadding, float topPadding, float bottomPadding) {
		// bottomPadding is used as the bottom coordinate of the drawing area, not as a margin.
		float right = sidePadding + drawWidth;
		if (meanPath == null) {
			meanPath = new Path();
		}
		if (highestPath == null) {
			highestPath = new Path();
		}
		if (lowestPath == null) {
			lowestPath = new Path();
		}
		if (medianPath == null) {
			medianPath = new Path();
		}
		meanPath.reset();
		highestPath.reset();
		lowestPath.reset();
		medianPath.reset();

		// contentRect is created here, so every drawing method that needs it does nothing useful
		// until calculate has run.
		if (contentRect == null) {
			contentRect = new RectF();
		}
		initAxisPaint();
		// The left edge makes room for the widest value label, which is measured from maxValue.
		float fullWidth = axisTextPaint.measureText(DecimalFormatUtils.formatFloat(maxValue, decimalFormat));
		float rightW = sidePadding + fullWidth + ScreenUtils.dp(3);
		float rightKl = right - ScreenUtils.dp(5);
		contentRect.set(rightW, topPadding + ScreenUtils.dp(10), rightKl, bottomPadding - ScreenUtils.dp(23));

		float xW = contentRect.width() / xSpan;
		float h = contentRect.height();
		// dataList is used without a null check, so setData with a non-empty list has to run
		// before the first calculate.
		for (int i = 0; i < dataList.size(); i++) {
			StockPerformanceForecastBean forecastBean = dataList.get(i);
			float xOffset = xOffsetOf(forecastBean);
			float x = contentRect.left + xOffset * xW;
			// The mean line always gets a point. The other three skip items whose value string is
			// empty, so a gap is bridged by a straight segment.
			float y = yOf(forecastBean.getForecast_eps_mean(), h);
			float y1 = yOf(forecastBean.getForecast_eps_highest(), h);
			float y2 = yOf(forecastBean.getForecast_eps_lowest(), h);
			float y3 = yOf(forecastBean.getForecast_eps_median(), h);
			if (meanPath.isEmpty()) {
				meanPath.moveTo(x, y);
			} else {
				meanPath.lineTo(x, y);
			}
			if (!StringHelper2.isEmpty(forecastBean.getForecast_eps_highest())) {
				if (highestPath.isEmpty()) {
					highestPath.moveTo(x, y1);
				} else {
					highestPath.lineTo(x, y1);
				}
			}
			if (!StringHelper2.isEmpty(forecastBean.getForecast_eps_lowest())) {
				if (lowestPath.isEmpty()) {
					lowestPath.moveTo(x, y2);
				} else {
					lowestPath.lineTo(x, y2);
				}
			}
			if (!StringHelper2.isEmpty(forecastBean.getForecast_eps_median())) {
				if (medianPath.isEmpty()) {
					medianPath.moveTo(x, y3);
				} else {
					medianPath.lineTo(x, y3);
				}
			}
		}
	}

	@Override
	public void drawChart(Canvas canvas, float sidePadding, float topPadding, float bottomPadding) {
		drawAxis(canvas);
		// This template is copied only when each series paint is first created.
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setAntiAlias(true);
		if (!CollectionUtils.isEmpty(dataList)) {
			if (highestLinePaint == null) {
				highestLinePaint = new Paint(paint);
				highestLinePaint.setColor(upColor);
			}
			if (lowestLinePaint == null) {
				lowestLinePaint = new Paint(paint);
				lowestLinePaint.setColor(downColor);
			}
			if (meanPaint == null) {
				meanPaint = new Paint(paint);
				meanPaint.setColor(brandColor);
			}
			if (medianLinePaint == null) {
				medianLinePaint = new Paint(paint);
				medianLinePaint.setColor(goldColor);
			}
			// Paths are painted highest, mean, median, lowest. The touch overlay is painted last
			// so it sits on top of them.
			if (highestPath != null) {
				canvas.drawPath(highestPath, highestLinePaint);
			}
			if (meanPath != null) {
				canvas.drawPath(meanPath, meanPaint);
			}
			if (medianPath != null) {
				canvas.drawPath(medianPath, medianLinePaint);
			}
			if (lowestPath != null) {
				canvas.drawPath(lowestPath, lowestLinePaint);
			}
			if (touchActive) {
				drawTouchOverlay(canvas);
			}
		}
	}

	// Forwards every move as a scroll and every up as a tap, before the default handling
	private static class TouchGestureDetector extends GestureDetector {
		private float lastX = 0;
		private float lastY = 0;
		private MotionEvent lastEvent;
		private GestureDetector.OnGestureListener listener;

		public TouchGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
			super(context, listener);
			this.listener = listener;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					// Keeps the down event and its position. Each move is reported as a scroll
					// whose distance is measured from this point, not from the previous move.
					lastEvent = ev;
					lastX = ev.getX();
					lastY = lastEvent.getY();
					break;
				case MotionEvent.ACTION_UP:
					// Reports a tap-up for every finger-up, not only for short taps.
					listener.onSingleTapUp(ev);
					// The base detector receives a cancel instead of the up. This stops its
					// pending long-press timer and keeps it from firing its own tap or fling
					// callbacks.
					MotionEvent cancelEvent = MotionEvent.obtain(ev);
					cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
					boolean handled = super.onTouchEvent(cancelEvent);
					cancelEvent.recycle();
					return handled;
				case MotionEvent.ACTION_MOVE:
					// The base detector never sees moves, so movement does not cut its long-press
					// timing short.
					listener.onScroll(lastEvent, ev, ev.getX() - lastX, ev.getY() - lastY);
					return true;
			}
			return super.onTouchEvent(ev);
		}
	}

	/**
	 * A value point with a label, an order and a weight.
	 */
	private static class ChartPoint implements Comparable<ChartPoint> {

		float offset;
		float value;
		String label;
		int order;
		float weight;

		@Override
		public int compareTo(ChartPoint o) {
			if (o == null) {
				return 1;
			}
			// Negated compare, so sorting puts larger values first. A null argument compares as
			// smaller.
			return -Float.compare(value, o.value);
		}

		public ChartPoint() {
		}

		public ChartPoint(float val, String label, int order, float weight) {
			this.value = val;
			this.label = label;
			this.order = order;
			this.weight = weight;
		}

		public void set(float val, String label, int order, float weight) {
			this.value = val;
			this.label = label;
			this.order = order;
			this.weight = weight;
		}
	}

	public interface ForecastChartListener {
		/**
		 * STATE_PRESSED is sent on a long press, STATE_RELEASED when touch mode ends after a
		 * tap-up, and STATE_IDLE when it ends otherwise.
		 */
		int STATE_IDLE = 0;
		int STATE_PRESSED = 1;
		int STATE_RELEASED = 2;

		void onStateChanged(int state);

		/**
		 * Called on a long press and on every drag move in touch mode, with the item nearest to
		 * the finger.
		 */
		void onItemSelected(StockPerformanceForecastBean forecastBean);
	}

}
