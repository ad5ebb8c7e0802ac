/*
 * Turns TikTokLayoutManager's page callbacks into OnViewPagerListener calls for a list that
 * scrolls a full page at a time. The selected position is kept here so that onPageSelected fires
 * once per change, whether the change comes from onPageSettled or from the idle scroll state.
 * Until setOnViewPagerListener is called, events only update selectedPosition.
 */
package xyz.telrefen.player.mini.viewpagerlayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.ui.home.widget.viewpagerlayoutmanager.OnViewPagerListener;

import xyz.telrefen.player.base.TikTokLayoutManager;

/**
 * 整页翻动的列表：TikTokLayoutManager 的翻页回调转给 OnViewPagerListener
 */
public class ViewPagerLayoutManager extends TikTokLayoutManager {

    private OnViewPagerListener viewPagerListener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageReleased(int position, boolean isScrollingDown) {
                // The listener takes the direction first, so the two arguments are swapped here.
                if (viewPagerListener != null) viewPagerListener.onPageRelease(isScrollingDown, position);
            }

            @Override
            public void onPageSettled(int position, boolean isLastPage) {
                select(position, isLastPage);
            }

            @Override
            public void onInitialPageSelected(int position) {
                // The first page is recorded without calling onPageSelected, so a later settle on
                // that page does not report a change.
                selectedPosition = position;
                if (viewPagerListener != null) viewPagerListener.onInitComplete();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 拖过半屏时页码在拖动中已换，停下时不再有 onPageSettled：在这里补上选中
                if (state == RecyclerView.SCROLL_STATE_IDLE) select(getSnappedPosition(), isLastPage());
            }
        });
    }

    private void select(int position, boolean isBottom) {
        // NO_POSITION and repeats are skipped, so a settle followed by an idle state on the same
        // page is reported once.
        if (position == selectedPosition || position == RecyclerView.NO_POSITION) return;
        selectedPosition = position;
        if (viewPagerListener != null) viewPagerListener.onPageSelected(position, isBottom);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.viewPagerListener = listener;
    }
}
