/*
 * A RecyclerView with skin-support background handling and a touch handler that stops claiming a
 * drag once the list is at its top and the finger moves downward, so an enclosing view can take
 * the pull. scrollEnabled is static, so every instance shares it, and down, up and cancel reset it
 * to true. isAtTop recognizes only a LinearLayoutManager; any other manager is never at the top.
 */
package com.melritec.android.libui.scrollLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class ScrollRecyclerView extends RecyclerView implements SkinCompatSupportable {

    /**
     * Shared by all instances and public, so other code can read or change it mid-gesture.
     */
    public static boolean scrollEnabled = true;//判断能否滑动
    /**
     * Updated on each down and each handled move.
     */
    public float lastTouchY;//上次手指触摸的位置
    private final SkinCompatBackgroundHelper skinHelper;


    public ScrollRecyclerView(Context context) {
        this(context, null);
    }


    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int id) {
        super.setBackgroundResource(id);
        if (skinHelper != null) {
            // Telling the helper the resource id lets a later skin change re-resolve the
            // background.
            skinHelper.onSetBackgroundResource(id);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    //判断列表是否滑动到顶部

    private boolean isAtTop() {
        LayoutManager layoutManager=this.getLayoutManager();
        if(layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager=(LinearLayoutManager) layoutManager;
            int fristVisibleItem=linearLayoutManager.findFirstVisibleItemPosition();
            View firstVisibleitemView=this.getChildAt(0);
            // At top when the first visible position is 0 or -1 for an empty list, and the first
            // child is not shifted above the edge; position 0 with top -12 means 12 px are
            // scrolled off, so not at top.
            return fristVisibleItem<=0&&(firstVisibleitemView==null||firstVisibleitemView.getTop()>=0);
        }else{
            return false;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                scrollEnabled = true;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollEnabled = true;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once disabled, the remaining moves of the gesture return false without reaching
                // the RecyclerView, until the next down, up or cancel.
                if (!scrollEnabled) {
                    return false;
                }
                float currentY = event.getY();//当前触摸位置
                // Positive when the finger moves up; last 300 and now 320 gives -20, a downward
                // pull.
                int direction = (int) (lastTouchY - currentY);//滑动的方向
                lastTouchY = currentY;

                // A direction of exactly 0 also counts as pulling down.
                if (isAtTop() && (direction) <= 0) {//已到顶部且继续下拉时交给外部处理
                    scrollEnabled = false;
                } else {
                    scrollEnabled = true;
                }
                // The event still reaches the RecyclerView even on the move that returns false.
                super.onTouchEvent(event);
                return scrollEnabled;
        }
        // Other actions, such as a second pointer going down, get the default handling.
        return super.onTouchEvent(event);

    }
}
