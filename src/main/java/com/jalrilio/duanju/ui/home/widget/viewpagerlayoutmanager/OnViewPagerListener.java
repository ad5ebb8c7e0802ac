package com.jalrilio.duanju.ui.home.widget.viewpagerlayoutmanager;

public interface OnViewPagerListener {

    /**
     * 初始化完成的时候回调
     */
    void onInitComplete();

    /**
     * 释放资源的时候回调
     *
     * @param isNext   是上一个还是下一个 true下一个，false上一个
     * @param position 当前索引  如果 isNext为true代表 切换到了这个view,并且这个是第一个view
     *                 如果 isNext为false代表 切换到了这个view,并且这个是最后一个view
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中
     */
    void onPageSelected(int position, boolean isBottom);
}
