/*
 * A LinearLayoutManager whose smooth scrolling brings the target item to the middle of the list
 * instead of just into view. Each smoothScrollToPosition call builds a fresh CenterSmoothScroller
 * for that position and hands it to startSmoothScroll. The scroller returns the offset between the
 * item's center and the list's center, and sets a fixed scroll speed scaled by screen density.
 */
package com.module.app.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override//通过调用 layoutManager.smoothScrollToPosition() 会调用到此方法
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);//父类的方法
    }

    //继承LinearSmoothScroller目的是，使左右居中 把需要滚动的位置滚动到中间
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {super(context);}

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0..1000 and view 800..1000 give centers 500 and 900, so the result is
            // -400 and the view moves 400 pixels toward the start; snapPreference is ignored.
            int dtStart = boxStart + (boxEnd - boxStart) / 2;//盒子的中心位置
            int dtEnd = viewStart + (viewEnd - viewStart) / 2;//View中心位置
            return dtStart - dtEnd;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 400 dpi this is 0.25 ms, so 1000 pixels take 250 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }

}
