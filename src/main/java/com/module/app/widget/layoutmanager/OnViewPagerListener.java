/*
 * Declares callbacks for a page being selected, a page being released, and setup finishing.
 */
package com.module.app.widget.layoutmanager;

/**
 * 监听器
 */
public interface OnViewPagerListener {

    void onPageSelected(int position, boolean isBottom);

    void onPageRelease(boolean isNext,int position);

    /**
     * 初始化完成
     */
    void onInitComplete();
}
