/*
 * A vertical LinearLayout whose first child is a header and whose second child is scrolling
 * content that reports nested scrolls. The layout scrolls itself by up to mHeaderViewScrollRange,
 * so the header collapses before the content scrolls and expands again once the content is back at
 * its top. Nested pre-scroll, leftover scroll and fling callbacks all move the view through
 * scrollTo, which clamps the offset and notifies the listener. A global layout listener
 * recalculates the range whenever the header or content height changes. Flings run on an
 * OverScroller that Choreographer frame callbacks advance.
 */
package com.torsaro.weibao.module_task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

/**
 * 头部可收缩的嵌套滑动父布局
 * 它是一个LinearLayout,子控件为一个头部控件和一个滑动内容控件,其中滑动内容控件要实现NestedScrollingChild接口
 */
public class NestedScrollParent_SlideHeader extends LinearLayout implements NestedScrollingParent {
    /**
     * Receives the frame callbacks that step a running fling; see addScrollChangeCallback.
     */
    final Choreographer mChoreographer = Choreographer.getInstance();
    private OverScroller mScroller;
    private int mTouchSlop;
    private int mMinimumVelocity;
    private int mMaximumVelocity;

    /**
     * Upper bound for getScrollY(). It stays 0 until the layout listener first runs, so before
     * that every scroll is clamped to 0.
     */
    private int mHeaderViewScrollRange;//下拉头部可滑动的距离
    private int mHeaderViewMinHeight;//下拉头部最小高度
    private int mHeaderViewOriginalHeight;//下拉头部原始高度

    /**
     * When false, onStartNestedScroll refuses nested scrolls, onMeasure skips the content
     * re-measure and the listener is never called.
     */
    private boolean headerSlideEnable = true;
    private SlideAreaMode mSlideMode = SlideAreaMode.SlideMode_Percent;
    /**
     * Read only in percent mode; 0.6 on a 200px header leaves a minimum height of 80px.
     */
    private float mSlideRatio = 1;//默认可收缩比例为 1:完全可以收缩，0:不能收缩
    /**
     * Read only in exact mode, where it is clamped to the header height at the point of use.
     */
    private float mSlideRange = 0;

    /**
     * When true, the range is not cut down to the content's overflow, so the header can collapse
     * fully even when the content already fits.
     */
    private boolean foreceScrollBottom = false;

    private final String TAG = "NestedScrollParent_SlideHeader";

    public interface HeaderScrollChangeListener {
        /**
         * @param headerHeight  头部原始高度
         * @param scollRange    最大可滑动距离
         * @param headerScrollY  头部当前的滑动距离
         */
        void onScrollChanged(int headerHeight,int scollRange, int headerScrollY);
    }

    /**
     * 头部可滑动的类型
     */
    private enum SlideAreaMode{
        SlideMode_Percent, // 按比例收缩
        SlideMode_Exactly, // 按固定距离收缩
    }

    /**
     * The single listener, called from scrollTo and when the header height changes.
     */
    HeaderScrollChangeListener listener;

    NestedScrollingParentHelper mNestedScrollingParentHelper;

    View mViewHeader;//头部
    View mViewScrollContent;//滑动内容页

    public NestedScrollParent_SlideHeader(Context context) {
        this(context, null);
    }

    public NestedScrollParent_SlideHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        // 垂直方向排列
        super.setOrientation(LinearLayout.VERTICAL);
        initScrollView();
    }

    private void initScrollView() {
        mScroller = new OverScroller(getContext());
        setFocusable(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setWillNotDraw(false);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }


    /** 设置是否一直滑动到底部可见 **/
    public void setForceScrollBottomView(boolean enable){
        foreceScrollBottom = enable;
    }

    /**
     * 设置头部滑动效果
     * @param slideEnable 效果开关
     * @param minHeightSlideRate 头部的可压缩比例 (0, 1)
     */
    public void setHeaderSlideEffect(boolean slideEnable,float minHeightSlideRate){
        headerSlideEnable = slideEnable;
        mSlideMode = SlideAreaMode.SlideMode_Percent;
        // Clamped to [0,1], so 1.5 becomes 1. The new value is read by the next measure pass and
        // by the layout listener.
        mSlideRatio = Math.max(0,Math.min(minHeightSlideRate,1));
        requestLayout();
    }

    /**
     * 设置头部滑动效果
     * @param slideEnable 效果开关
     * @param minHeightSlideRange 头部的可压缩范围 （0， headerViewHeight）
     */
    public void setHeaderSlideEffect(boolean slideEnable,int minHeightSlideRange){
        headerSlideEnable = slideEnable;
        mSlideMode = SlideAreaMode.SlideMode_Exactly;
        // Only the lower bound is applied here; the upper bound is applied against the measured
        // header height.
        mSlideRange = Math.max(0,minHeightSlideRange);
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 第一个View为顶部视图
        mViewHeader = getChildAt(0);
        // 第二个View为滚动视图
        mViewScrollContent = getChildAt(1);
        // 监听第二个View的布局变化
        mViewScrollContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int scrollViewHeight = 0;
            int headerViewHeight = 0;
            @Override
            public void onGlobalLayout() {
                boolean scrollChanged = scrollViewHeight != mViewScrollContent.getMeasuredHeight();
                boolean headerChanged = headerViewHeight != mViewHeader.getMeasuredHeight();
                if (scrollChanged || headerChanged){

                    // 顶部视图原始高度
                    int tempHeaderViewH = mViewHeader.getMeasuredHeight();
                    headerViewHeight = tempHeaderViewH;
                    mHeaderViewOriginalHeight = tempHeaderViewH;
                    scrollViewHeight = mViewScrollContent.getMeasuredHeight();
                    // 顶部头部最小可展示的高度
                    if (mSlideMode == SlideAreaMode.SlideMode_Percent){
                        // A 200px header with ratio 0.6 gives min 80 and range 120.
                        mHeaderViewMinHeight = (int) (tempHeaderViewH * (1 - mSlideRatio));
                    }else {
                        mHeaderViewMinHeight = (int) (mHeaderViewOriginalHeight - Math.max(0,Math.min(mSlideRange,mHeaderViewOriginalHeight)));
                    }
                    mHeaderViewScrollRange = mHeaderViewOriginalHeight - mHeaderViewMinHeight;

                    // 限制滑动距离，使滑动到底时内容恰好全部可见
                    if (!foreceScrollBottom){
                        // Content overflow past this layout's height. With header 200, content 900
                        // and parent 1000, diff is 100, so the range becomes min(100, 120) = 100.
                        int diff = mHeaderViewOriginalHeight + scrollViewHeight - getMeasuredHeight();
                        int maxScrollValue = diff >= 0 ? diff : 0;
                        mHeaderViewScrollRange = Math.min(maxScrollValue, mHeaderViewScrollRange);
                    }
                    // 通知头部高度的变化
                    if (headerChanged) notifyListenerScrollChange(getScrollY());
                }
            }
        });
    }

    private void notifyListenerScrollChange(int scrollY){
        if (!headerSlideEnable) return;
        if (listener != null){
            listener.onScrollChanged(mHeaderViewOriginalHeight,mHeaderViewScrollRange,scrollY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new touch stops a running fling so the finger takes over immediately.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        if (!headerSlideEnable) return;

        final int heightMode =  MeasureSpec.getMode(heightMeasureSpec);

        // With UNSPECIFIED height there is no bound to share, so only the default LinearLayout
        // measurement is kept.
        if (getChildCount() == 0 || heightMode == MeasureSpec.UNSPECIFIED){
            Log.e(TAG,"onMeasure1 no child or heightMode is unspecifed");
            return;
        }

        int widthPadding = getPaddingLeft() + getPaddingRight();
        int heightPadding = getPaddingTop() + getPaddingBottom();

        int childCount = getChildCount();
        // Relies on mViewHeader and mViewScrollContent having been set in onFinishInflate.
        if (childCount == 2 ) {
            int headerHeigth = mViewHeader.getMeasuredHeight();

            int minCanSlideHeight = 0;
            if (mSlideMode == SlideAreaMode.SlideMode_Percent){
                minCanSlideHeight = (int) (headerHeigth * (1 - mSlideRatio));
            }else {
                minCanSlideHeight = (int) (headerHeigth - Math.max(0,Math.min(mSlideRange,headerHeigth)));
            }
            android.widget.LinearLayout.LayoutParams lp = (LayoutParams) mViewScrollContent.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, widthPadding, lp.width);
            // The content is measured against the parent height minus padding and the header's
            // minimum height, so a collapsed header plus the content fills the view. Parent 1000
            // with min header 80 gives a MATCH_PARENT content 920px.
            int heightSpec = getChildMeasureSpec(heightMeasureSpec, heightPadding + minCanSlideHeight, lp.height);
            mViewScrollContent.measure(widthSpec, heightSpec);
        }
    }

    /***********************
     * 方法中使用NestedScrollingParentHelper  对应的是嵌套滑动的父控件一些更新动作
     * 下面模拟了嵌套滑动
     **************************/
    @Override
    public void onNestedScrollAccepted(View child, View target,
                                       int nestedScrollAxes) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        mNestedScrollingParentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy,
                                  int[] consumed) {

        // A downward drag re-expands the header only while the content reports scrollY 0. With
        // scrollY 50 and dy -80, delt is -50; the parent consumes -50 and the child gets the
        // remaining -30.
        if (dy < 0) {
            //dy<0向下滑动:
            if (getScrollY() > 0 && target.getScrollY() == 0) {
                //在Y轴偏移量还没到头的时候且 且ListView 或者RecyclerView滑到头时需要对 NestedScrollParent_SlideHeader//进行偏移
                int delt = - Math.min(-dy, getScrollY());
                // 优先处理自身scrollView的滑动逻辑和ChildScroll处理情况
                scrollBy(0, delt);
                consumed[1] = delt;
            }
        } else if (dy > 0) {
            //dy>0向上滑动
            if (getScrollY() < mHeaderViewScrollRange) {
                // An upward drag collapses the header before the child scrolls. With range 120,
                // scrollY 100 and dy 50, delt is 20 and the child receives 30.
                int delt = Math.min(dy,  mHeaderViewScrollRange - getScrollY());
                scrollBy(0, delt);
                consumed[1] = delt;
            }
        }

    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {

        // Handles distance the child could not use, such as scrolling past its own ends.
        if (dyUnconsumed == 0) {
            return;
        }
        // 再次偏移ChildScroll没有消耗的距离(滑到顶部某个滑动控件无法滑动了)

        if (dyUnconsumed < 0 && getScrollY() > 0) {
            // The upward scroll is limited to the current offset, so the header never expands past
            // scrollY 0.
            int delt = -dyUnconsumed > getScrollY() ? getScrollY() : -dyUnconsumed;
            scrollBy(0, -delt);
        } else if (dyUnconsumed > 0) {
            if (getScrollY() < mHeaderViewScrollRange) {
                int delt = Math.min(mHeaderViewScrollRange - getScrollY(),dyUnconsumed);
                scrollBy(0, delt);
            }
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX,
                                    float velocityY) {
        int velocityy = (int) velocityY;
        int currentScrollY = getScrollY();
        // Takes the fling when the header can still collapse, or can expand while the content is
        // at its top. Returning true keeps the child from flinging.
        boolean canFling = (velocityy > 0 && currentScrollY < mHeaderViewScrollRange)
                || (velocityy < 0 && target.getScrollY() == 0 && currentScrollY > 0);
        if (canFling) {
            fling(velocityy);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX,
                                 float velocityY, boolean consumed) {
        if (!consumed) {
            int velocityy = (int) velocityY;
            int currentScrollY = getScrollY();
            // Runs after the child has flung, so no check on the child's offset is made here.
            boolean canFling = (velocityy > 0 && currentScrollY < mHeaderViewScrollRange)
                    || (velocityy < 0 && currentScrollY > 0);
            if (canFling) {
                fling(velocityy);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // 关闭了下拉布局功能
        if (!headerSlideEnable){
            return false;
        }
        //返回true，表示我将配合NestedScrollingChild进行处理
        //只处理垂直方向的滑动传递
        boolean isVertical = (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
        return isVertical;
    }

    @Override
    public int getNestedScrollAxes() {
        return mNestedScrollingParentHelper.getNestedScrollAxes();
    }


    /**
     * fling:弹性滑动，按一个初速度，产生弹性滑动，也就是我们的抛的动作
     */
    private void fling(int velocityY) {
        if (getChildCount() > 0) {
            // The fling is bounded to [0, range] on Y, with no overscroll distance, so the header
            // stops at either end without bouncing.
            mScroller.fling(0,//startx
                    getScrollY(),//starty
                    0,//velocityx
                    velocityY,//velocityy
                    0,//minX
                    0,//maxX
                    0,//minY
                    mHeaderViewScrollRange,//maxY
                    0,//OverX
                    0);//OverY
            // Posts the first frame step; computeScroll keeps posting further steps while the
            // scroller runs.
            addScrollChangeCallback();
            invalidate();
        }
    }

    /**
     * 与fling对应的等待处理
     */
    @Override
    public void computeScroll() {
        // Each draw during a fling posts another frame callback and invalidates again, which keeps
        // the loop going until the scroller finishes.
        if (!mScroller.isFinished()) {
            addScrollChangeCallback();
            // 开启绘制
            invalidate();
        }
    }
    private void addScrollChangeCallback(){
        mChoreographer.postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // computeScrollOffset advances the scroller to this frame's time; scrollTo then
                // clamps the new position.
                if (mScroller.computeScrollOffset()) {
                    int newscrollY = mScroller.getCurrY();
                    scrollTo(0,newscrollY);
                }
            }
        });
    }


    @Override
    public void scrollTo(int x, int y) {
        // Every scroll path above ends here, so [0, mHeaderViewScrollRange] holds for all of them.
        if (y < 0) {
            y = 0;
        }
        if (y > mHeaderViewScrollRange) {
            y = mHeaderViewScrollRange;
        }
        // Returning early on an unchanged offset skips listener calls, for example while a fling
        // is pinned at a bound.
        if (super.getScrollY() == y) {
            return;
        }

        super.scrollTo(x, y);
        notifyListenerScrollChange(y);
    }

    public void setHeaderScrollChangeListener(HeaderScrollChangeListener l){
        listener = l;
    }
}
