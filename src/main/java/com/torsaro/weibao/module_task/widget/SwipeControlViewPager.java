/*
 * A ViewPager whose paging by touch can be switched off at runtime. When the flag is false it
 * neither intercepts nor consumes touch events, and when it is true both go to the normal
 * ViewPager handling. The flag is read on every event, so a change takes effect from the next
 * event.
 */
package com.torsaro.weibao.module_task.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动翻页的 ViewPager
 * With swiping turned off the pages change only through setCurrentItem (for example from the tabs);
 * touches then go to the page's own views, such as a horizontal list inside it.
 */
public class SwipeControlViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public SwipeControlViewPager(@NonNull Context context) {
        super(context);
    }

    public SwipeControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch to the child views.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
