/*
 * Stops an enclosing ScrollView from taking over gestures that start inside this layout, so a
 * child view can be dragged freely. setScrollView must be called before touches arrive, because
 * every intercepted event is relayed to that ScrollView.
 */
package com.torsaro.weibao.lib_base.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MapContainer extends RelativeLayout {

	private ScrollView scrollView;

	public MapContainer(Context context) {
		super(context);
	}

	public MapContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		int pointTouchCount = ev.getPointerCount();
		// Each gesture starts by blocking the ScrollView. Afterwards a single finger lets it
		// intercept again, while more fingers keep it blocked. Returning false leaves every event
		// to the children.
		switch(action) {
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_SCROLL:
				if(pointTouchCount == 1) {
					scrollView.requestDisallowInterceptTouchEvent(false);
				} else {
					scrollView.requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_DOWN:
			default:
				scrollView.requestDisallowInterceptTouchEvent(true);
				break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return true;
	}
}
