/*
 * Turns a vertical or horizontal list into a one-item-per-page pager by pairing a linear layout
 * with a PagerSnapHelper, and reports page events to a single listener. Once attached to a
 * RecyclerView, it installs the snap helper and a scroll listener. That listener sends state
 * changes to handleScrollState and scroll deltas to updatePageOnScroll. currentPosition always
 * follows the snapped view; it starts at -1 and is first set by the initial page dispatch after
 * the first non-empty layout. The programmatic scroll methods report a release before moving, then
 * check the snapped page afterwards and report where it settled.
 */
package xyz.telrefen.player.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class TikTokLayoutManager extends LinearLayoutManager {

    /**
     * Created in every constructor; findSnapView on it decides which page counts as current
     * everywhere below.
     */
    public SnapHelper snapHelper;
    public RecyclerView recyclerView;
    /**
     * -1 means no page has been reported yet; several checks skip release events while it holds
     * this value.
     */
    public int currentPosition = -1;
    public int previousPosition = -1;
    public boolean firstLayoutDone = false;
    public OnPageChangeListener pageChangeListener;
    public boolean dragging = false; // rastreia se o usuário está arrastando
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Set when updatePageOnScroll advances currentPosition mid-drag, so settlePage still reports a
     * settle even though the snapped page then equals currentPosition; cleared on idle.
     */
    private boolean pageChangedDuringDrag = false;

    public TikTokLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    public TikTokLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    public TikTokLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Each attach adds one more scroll listener to the view and attaches the snap helper to
        // it.
        this.recyclerView = view;

        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(recyclerView);
        }

        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // handleScrollState runs before scrollState is updated, so during that call
                // getScrollState still returns the previous state.
                handleScrollState(newState);
                scrollState = newState;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updatePageOnScroll(dx, dy);
            }
        });
    }

    /**
     * Falls back to currentPosition when no child can be snapped, for example before any child is
     * laid out.
     */
    public int getSnappedPosition() {
        View view = snapHelper.findSnapView(this);
        return view != null ? getPosition(view) : currentPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from the layout pass is printed and not rethrown; if it fires before the
        // flag is set, the initial dispatch is retried on a later pass.
        try {
            super.onLayoutChildren(recycler, state);
            // An empty adapter delays the initial page until the first pass that has items.
            if (!firstLayoutDone && state.getItemCount() > 0) {
                firstLayoutDone = true;
                dispatchInitialPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPositionReached(int position) {
        // findFirstVisibleItemPosition gives -1 with no children, so this is false for any
        // non-negative position; with first visible 3 and position 2 it is true.
        return findFirstVisibleItemPosition() >= position;
    }

    public boolean hasLaidOut() {
        return firstLayoutDone;
    }

    public int getPreviousPosition() {
        return previousPosition;
    }

    public int getScrollState() {
        return scrollState;
    }

    /**
     * On drag start it reports the release, on idle it settles and resets both flags, and while
     * settling it only clears dragging.
     */
    public final void handleScrollState(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // settlePage must run before the flags are reset, because its second branch reads
                // dragging and pageChangedDuringDrag.
                settlePage();
                pageChangedDuringDrag = false;
                dragging = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // Usuário começou a arrastar
                dispatchPageRelease();
                // Set after dispatchPageRelease, so the release check runs as if no drag were in
                // progress.
                dragging = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                dragging = false;
                break;
        }
    }

    // Este método é chamado quando o scroll está em andamento durante o arraste
    public final void updatePageOnScroll(int dx, int dy) {
        // Runs only during a drag. When the snapped page moves past the current one, it releases
        // the old page and advances at once. For example, current 2 and snapped 3 gives
        // onPageReleased(2, true) and then currentPosition 3.
        if (dragging) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int targetPosition = getPosition(snapView);
                // Se a página que está sendo mostrada agora mudou (mesmo durante o scroll)
                if (targetPosition != currentPosition && currentPosition != -1) {
                    boolean isScrollingDown = targetPosition > currentPosition;

                    if (pageChangeListener != null) {
                        pageChangeListener.onPageReleased(currentPosition, isScrollingDown);
                    }

                    // Because currentPosition already moves here, settlePage later sees no change
                    // and relies on pageChangedDuringDrag to still emit onPageSettled.
                    currentPosition = targetPosition;
                    pageChangedDuringDrag = true;
                }
            }
        }
    }

    // Este método será chamado quando começar a tocar em uma tela (página)
    public final void dispatchPageRelease() {
        // Reports only; it never changes currentPosition, which is left for updatePageOnScroll or
        // settlePage.
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            int targetPosition = getPosition(snapView);
            if (targetPosition != currentPosition) {
                // Determina se estamos indo para a próxima página ou voltando para a anterior
                boolean isScrollingDown = targetPosition > currentPosition;

                if (pageChangeListener != null) {
                    pageChangeListener.onPageReleased(currentPosition, isScrollingDown);
                }
            }
        }
    }

    public final void settlePage() {
        // When the page changes, the old current page becomes previousPosition. It is released
        // unless it is NO_POSITION (-1, the same value as the unset sentinel), and the new page is
        // then settled. For example, current 4 snapping to 5 gives release(4, true) and then
        // settled(5, isLastPage).
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            int targetPosition = getPosition(snapView);

            if (targetPosition != currentPosition) {
                previousPosition = currentPosition;
                currentPosition = targetPosition;

                if (pageChangeListener != null && previousPosition != RecyclerView.NO_POSITION) {
                    pageChangeListener.onPageReleased(previousPosition,
                            currentPosition > previousPosition);
                }

                if (pageChangeListener != null) {
                    boolean isLastPage = isLastPage();
                    pageChangeListener.onPageSettled(currentPosition, isLastPage);
                }
            } else if ((dragging || pageChangedDuringDrag) && pageChangeListener != null) {
                boolean isLastPage = isLastPage();
                pageChangeListener.onPageSettled(currentPosition, isLastPage);
            }
        }
    }

    public final boolean isLastPage() {
        // Empty adapter or no snap view gives false; with 10 items, the last page is snapped
        // position 9.
        int itemCount = getItemCount();
        if (itemCount == 0) return false;

        View snapView = snapHelper.findSnapView(this);
        return snapView != null && getPosition(snapView) == itemCount - 1;
    }

    public final void dispatchInitialPage() {
        if (recyclerView != null) {
            // Posted so the snap lookup runs after this layout pass has placed the children; does
            // nothing before attach. previousPosition is left untouched.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View snapView = snapHelper.findSnapView(TikTokLayoutManager.this);
                    if (snapView != null) {
                        int snapPosition = getPosition(snapView);
                        currentPosition = snapPosition;

                        if (pageChangeListener != null) {
                            pageChangeListener.onInitialPageSelected(currentPosition);
                        }
                    }
                }
            });
        }
    }

    /**
     * The release always uses isScrollingDown false, whatever the target. The jump is immediate,
     * and the settle check runs on a later frame with isLastPage always false.
     */
    @Override
    public void scrollToPosition(int position) {
        // Notifica que a página atual foi liberada antes de rolar para a próxima
        if (pageChangeListener != null && currentPosition != -1) {
            pageChangeListener.onPageReleased(currentPosition, false);
        }

        super.scrollToPosition(position);

        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View snapView = snapHelper.findSnapView(TikTokLayoutManager.this);
                    if (snapView != null) {
                        int snapPosition = getPosition(snapView);
                        if (snapPosition != currentPosition) {
                            previousPosition = currentPosition;
                            currentPosition = snapPosition;

                            if (pageChangeListener != null) {
                                pageChangeListener.onPageSettled(currentPosition, false);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same as scrollToPosition except the snapped page is read 800 ms after the jump; if it still
     * equals currentPosition, no settle is reported.
     */
    public void scrollToPositionDelayed(int position) {
        // Notifica que a página atual foi liberada antes de rolar para a próxima
        if (pageChangeListener != null && currentPosition != -1) {
            pageChangeListener.onPageReleased(currentPosition, false);
        }

        super.scrollToPosition(position);

        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View snapView = snapHelper.findSnapView(TikTokLayoutManager.this);
                    if (snapView != null) {
                        int snapPosition = getPosition(snapView);
                        if (snapPosition != currentPosition) {
                            previousPosition = currentPosition;
                            currentPosition = snapPosition;

                            if (pageChangeListener != null) {
                                pageChangeListener.onPageSettled(currentPosition, false);
                            }
                        }
                    }
                }
            }, 800L);
        }
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Only the optional release is sent here, with its direction taken from target against
     * current; the settle comes later when the smooth scroll reaches idle and settlePage runs.
     */
    public void scrollToPage(int position, boolean notifyRelease) {
        if (recyclerView != null) {
            // Notifica que a página atual foi liberada, se solicitado
            if (notifyRelease && currentPosition != -1) {
                boolean isScrollingDown = position > currentPosition;

                if (pageChangeListener != null) {
                    pageChangeListener.onPageReleased(currentPosition, isScrollingDown);
                }
            }

            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * For one page change, onPageReleased for the old page comes before onPageSettled for the new
     * one; onInitialPageSelected fires at most once per instance.
     */
    public interface OnPageChangeListener {
        void onPageReleased(int position, boolean isScrollingDown);

        void onPageSettled(int position, boolean isLastPage);

        void onInitialPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
