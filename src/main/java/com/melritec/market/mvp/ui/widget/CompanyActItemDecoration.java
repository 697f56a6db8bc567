/*
 * Draws a sticky year header over a RecyclerView of company action rows, reading each row's
 * CompanyActItem from the row view's tag. onDrawOver looks at the first visible row and the row
 * after it and calls drawHeader, which paints the background bar and the year text through
 * drawText. When the next row starts a new group, the bar slides up with the first row. drawHeader
 * also records whether the year now shown differs from the first year it drew. Colours come from
 * setColors, and the header is painted only while headerEnabled is false.
 */
package com.melritec.market.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.CompanyActItem;

import appcontext.AppContextHolder;

public class CompanyActItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used only by initScreenWidth to read the display width.
     */
    private final Activity tv;
    /**
     * 悬浮View背景画笔
     */
    private final Paint fillPaint;
    /**
     * 时间文字画笔
     */
    private final Paint textPaint;
    /**
     * 往年文字画笔
     */
    private final Paint highlightPaint;

    /**
     * 悬浮View 的高度
     */
    private final int groupHeaderHeight;

    /**
     * Tag of the first visible row at the latest onDrawOver, exposed through getCurrentItem.
     */
    private CompanyActItem currentItem;

    /**
     * Header text from the first drawHeader call; it is not reset afterwards, so isYearChanged
     * always compares against that first year.
     */
    private String currentYear;

    private Bitmap upIcon;

    private Bitmap downIcon;

    /**
     * Full display width in pixels, used to right-align the arrow icon.
     */
    private int screenWidth;

    /**
     * Checked before every drawHeader call; the header is drawn only when this is false.
     */
    private boolean headerEnabled = true;

    private boolean yearChanged = false;


    /**
     * constructor
     *
     * @param tv               用于获取屏幕宽度
     * @param groupHeaderHeight Header悬浮高度
     * @param timeTextSize      文字大小
     */
    public CompanyActItemDecoration(Activity tv, int groupHeaderHeight, int timeTextSize) {
        this.groupHeaderHeight = groupHeaderHeight;
        this.tv = tv;
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);


        textPaint = new Paint();
        textPaint.setTextSize(timeTextSize);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setAntiAlias(true);

        // Copies the size, bold typeface and antialiasing of textPaint; setColors then gives it
        // its own colour.
        highlightPaint = new Paint(textPaint);

        //获取屏幕宽度
        initScreenWidth();
        loadIcons();
    }

    private void drawGroup(Canvas canvas, View child, String str) {
        // group的top bottom left right
        int top = child.getTop() - groupHeaderHeight;
        int bottom = child.getTop();
        int left = 0;
        int right = child.getRight();

        // 画矩形（背景）
        canvas.drawRect(left, top, right, bottom, fillPaint);
        // 写 时间
        drawText(canvas, top, str);
    }

    private void drawArrow(Canvas canvas, CompanyActItem current) {
        Paint paint = textPaint;
        Bitmap icon = current.isClose ? downIcon : upIcon;
        // Places the icon 20dp from the right screen edge, centred in a bar pinned at the top: a
        // 120px bar and a 48px icon give top 36.
        int left = screenWidth - DensityUtils.dp2px(20.0F) - icon.getWidth();
        int top = groupHeaderHeight / 2 - icon.getHeight() / 2;
        canvas.drawBitmap(icon, left, top, paint);

    }

    private void drawHeader(Canvas canvas, View view, CompanyActItem current, boolean isItemTop) {
        //1.绘制悬浮条
        //获取当前header及下一个ChildView（cDown）的信息
        //判断是否实现推移效果（如果是，调整top）
        //刷新绘制头部
        float left = 0;
        float right = view.getRight();
        float top;
        float bottom;

        // Push effect: when the next row starts a new group and the first row's bottom is above
        // the bar's height, the bar follows that bottom. With a 100px bar and a row bottom at 40,
        // it is drawn from -60 to 40. Otherwise it stays pinned from 0 to the bar height.
        if (isItemTop && view.getBottom() < groupHeaderHeight) {
            top = view.getBottom() - groupHeaderHeight;
            bottom = view.getBottom();
        } else {
            top = 0;
            bottom = groupHeaderHeight;
        }
        // 画矩形（背景）
        canvas.drawRect(left, top, right, bottom, fillPaint);
        // 写 time
        String group = AppContextHolder.getContext().getString(R.string.market_year_s, String.valueOf(current.getDateYear()));
        // The first year drawn becomes the reference value for yearChanged.
        if (StringHelper2.isEmpty(currentYear)) {
            currentYear = group;
        }
        drawText(canvas, (int) top, group);

        yearChanged = !group.equals(currentYear);
    }

    private void drawText(Canvas canvas, int h, String text) {
        Paint paint = textPaint;
        int currentYear = DateUtils.getCurrentYear();
        // Uses the highlight colour when the first four characters of the label parse to a year
        // earlier than the current year, so the year must lead the formatted string.
        if (!TextUtils.isEmpty(text) && text.length() >= 4 && NumberUtils.parseYear(text.substring(0, 4)) < currentYear) {
            paint = highlightPaint;
        }
        //利用文本边界辅助类，计算文本的实际高度，保证其能垂直居中绘制
        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        // Text is drawn 20dp from the left, on a baseline of bar top + bar height - half the text
        // height - 5dp. With top 0, a 100px bar, 30px text and 5dp = 15px, the baseline is 100 -
        // 15 - 15 = 70.
        canvas.drawText(text, DensityUtils.dp2px(20.0F), h + groupHeaderHeight - textRect.height() / 2 - DensityUtils.dp2px(5.0F), paint);
    }

    private void initScreenWidth() {
        WindowManager wm = tv.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
    }

    private void loadIcons() {
        upIcon = BitmapFactory.decodeResource(AppContextHolder.getResources(), R.mipmap.market_icon_arrow_up2);
        downIcon = BitmapFactory.decodeResource(AppContextHolder.getResources(), R.mipmap.market_icon_arrow_down2);
    }


    @Override
    public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The tag may be null for rows that have none; only rows flagged isItemTop get an explicit
        // zero offset.
        CompanyActItem data = (CompanyActItem) view.getTag();
        if (data != null && data.isItemTop) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Left empty so that all header drawing happens in onDrawOver, above the rows.
     */
    @Override
    public void onDraw(@androidx.annotation.NonNull Canvas c, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) { }

    @Override
    public void onDrawOver(@androidx.annotation.NonNull Canvas c, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        LinearLayoutManager manager = ((LinearLayoutManager) parent.getLayoutManager());
        //找到屏幕的第一个View
        if (manager == null) {
            return;
        }
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        if (-1 == firstVisibleItemPosition) {
            return;
        }

        // Returns null when the first visible position has no laid-out holder; in that case
        // nothing is drawn.
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        // The row tag must be a CompanyActItem; drawHeader reads the year from it.
        currentItem = (CompanyActItem) view.getTag();
        // Without a holder for the next position, for example at the end of the list, the header is
        // drawn without the push effect.
        RecyclerView.ViewHolder downHolder = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition + 1);
        if (downHolder == null) {
            if (!headerEnabled) {
                drawHeader(c, view, currentItem, false);
            }
            return;
        }
        View cDown = downHolder.itemView;

        // When the next row has no tag, the header is skipped for this frame.
        if ((cDown.getTag() != null)) {
            boolean downItemTop = ((CompanyActItem) cDown.getTag()).isItemTop; //cdown也是header
            if (!headerEnabled) {
                drawHeader(c, view, currentItem, downItemTop); //绘制最外层的header
            }
        }
    }

    public CompanyActItem getCurrentItem() {
        return currentItem;
    }

    /**
     * Drops the bitmap references; loadIcons runs only in the constructor, so they are not loaded
     * again.
     */
    public void releaseIcons() {
        upIcon = downIcon = null;
    }

    public boolean isYearChanged() {
        return yearChanged;
    }

    public void setColors(int fillColor, int textColor, int highlightColor) {
        fillPaint.setColor(fillColor);
        textPaint.setColor(textColor);
        highlightPaint.setColor(highlightColor);
    }

    public void setHeaderEnabled(boolean enabled) {
        this.headerEnabled = enabled;
    }
}
