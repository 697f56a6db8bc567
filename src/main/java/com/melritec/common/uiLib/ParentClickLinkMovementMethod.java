/*
 * A shared instance, created lazily, is installed as a TextView's movement method. onTouchEvent
 * lets LinkMovementMethod's link handling act first and forwards the finger-up as a click on the
 * parent ViewGroup only when that handling declines.
 */
package com.melritec.common.uiLib;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * 让 TextView 支持超链接点击，未命中超链接的点击传递给它的父 View
 */
public class ParentClickLinkMovementMethod extends LinkMovementMethod {

    private static ParentClickLinkMovementMethod sharedInstance;

    public static ParentClickLinkMovementMethod getSharedInstance() {

        if (sharedInstance == null) {
            sharedInstance = new ParentClickLinkMovementMethod();
        }
        return sharedInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // A true result means the base class consumed the touch, for example a tap on a link span,
        // so the parent is not clicked.
        if (super.onTouchEvent(widget, buffer, event)) {
            return true;
        }
        // Only the finger lifting triggers the parent click, so one tap produces one performClick;
        // other unconsumed actions return false.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return false;
    }
}
