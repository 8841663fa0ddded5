/*
 * A horizontal list that draws a star rating. The star count and rating are read from XML
 * attributes and handed to MyStarBarAdapter, which draws each star. Tapping a star changes the
 * rating held by the adapter. The adapter exists only when an attribute constructor ran, and both
 * setters forward to it.
 */
package com.torsaro.weibao.widget.starbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.R;

public class MyStarBar extends RecyclerView {

    private static final String TAG = "MyStarBar";

    private int totalStar;
    private float rateStar;

    private MyStarBarAdapter adapter;

    public MyStarBar(Context context) {
        super(context);
    }

    public MyStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttr(context, attrs);
        initView(context);
    }

    public MyStarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttr(context, attrs);
        initView(context);
    }

    public int getTotalStar() {
        return totalStar;
    }

    public void setTotalStar(int totalStar) {
        this.totalStar = totalStar;
        adapter.setTotalStar(totalStar);
    }

    public float getRateStar() {
        return rateStar;
    }

    public void setRateStar(float rateStar) {
        this.rateStar = rateStar;
        adapter.setRateStar(rateStar);
    }

    /*------------------------------------ 初始化 -------------------------------------------*/

    private void getAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyStarBar);
        // The defaults are 5 stars and a rating of 3.0. A rating above the count is cut down to
        // it, so starCount 4 with rateStar 4.5 gives 4. The setters do not clamp.
        totalStar = typedArray.getInt(R.styleable.MyStarBar_starCount, 5);
        rateStar = typedArray.getFloat(R.styleable.MyStarBar_rateStar, 3.0f);
        if(rateStar > totalStar) {
            rateStar = totalStar;
        }
        typedArray.recycle();
    }

    private void initView(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);

        // p is the zero-based star that was tapped. At or beyond the current rating, the tap fills
        // that star: with a rating of 3.0, tapping p = 3 gives 4. Below the rating, the tap keeps
        // only the stars before it: tapping p = 1 gives 1.
        adapter = new MyStarBarAdapter(totalStar, rateStar, (v, p) -> {
            if ((float)p >= adapter.getRateStar()) {
                adapter.setRateStar(p + 1);
                Log.i(TAG, String.format("onClickItem0: p = %d, star = %d", p, p + 1));
            } else {
                adapter.setRateStar(p);
                Log.i(TAG, String.format("onClickItem1: p = %d, star = %d", p, p));
            }
        });

        setAdapter(adapter);
    }
}
