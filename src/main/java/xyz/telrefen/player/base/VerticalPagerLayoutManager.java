/*
 * Lays out pages stacked vertically, each sized like item 0, and scrolls them while keeping a page
 * index in sync through a PagerSnapHelper. A layout pass adds every item, offset so that
 * currentPosition sits at the top. A scroll step scraps children outside an enlarged window, adds
 * back neighbours needed in the scroll direction, and moves children by a clamped amount. It then
 * reports any new page. The callback receives first-layout, page-selected and page-released
 * events. Snapping happens only after attachSnapHelper has been called.
 */
package xyz.telrefen.player.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalPagerLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Not attached in the constructor; dispatchPageSelected uses findSnapView on it whether or not
     * attachSnapHelper has run.
     */
    public final PagerSnapHelper snapHelper;

    public int currentPosition = -1;
    public boolean firstLayoutDone = false;
    public final PageCallback pageCallback;
    public final Context context;

    public VerticalPagerLayoutManager(Context context, PageCallback callback) {
        this.context = context;
        this.pageCallback = callback;
        this.snapHelper = new PagerSnapHelper();
    }

    public void attachSnapHelper(RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);

    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // MATCH_PARENT in both directions, so each page is measured to fill the RecyclerView.
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // With no items, everything is scrapped and firstLayoutDone stays false, so the
        // first-layout callbacks wait for data.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        detachAndScrapAttachedViews(recycler);

        // Inflate the view to measure its height
        View temp = recycler.getViewForPosition(0);
        measureChildWithMargins(temp, 0, 0);
        // Item 0's decorated size is reused for every page, so all pages share one width and
        // height.
        int width = getDecoratedMeasuredWidth(temp);
        int height = getDecoratedMeasuredHeight(temp);

        // Places the current page at the top, clamped to the last item. For example, current 3
        // with height 1000 puts item 0 at -3000 and item 3 at 0; -1 or 0 gives 0.
        int offsetY = currentPosition > 0 ? -Math.min(currentPosition, getItemCount() - 1) * height : 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, 0, offsetY, width, offsetY + height);
            offsetY += height;
        }

        // Only the first non-empty pass sets the page to 0 and reports it; later passes keep
        // currentPosition.
        if (!firstLayoutDone) {
            firstLayoutDone = true;
            if (pageCallback != null) {
                pageCallback.onFirstLayout();
            }
            currentPosition = 0;
            if (pageCallback != null) {
                pageCallback.onPageSelected(currentPosition);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // Scrap first, then fill, then move, so the offset bounds come from the children present
        // after filling; the returned amount can be smaller than dy at the ends.
        recycleOffscreenViews(recycler, dy);
        fillTowards(dy, recycler);
        int scrolled = offsetChildrenBy(dy, recycler);
        dispatchPageSelected();
        return scrolled;
    }

    // Recoloca as páginas descartadas que voltam a ser necessárias na direção do scroll
    private void fillTowards(int dy, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) return;
        if (dy < 0) {
            View first = getChildAt(0);
            int pos = getPosition(first);
            int top = getDecoratedTop(first);
            int height = getDecoratedMeasuredHeight(first);
            // Adds earlier pages while the first top is below paddingTop + dy. For example, dy
            // -300 with top 0 adds a page at -height..0. Each added page uses the height of the
            // child that started the loop.
            while (pos > 0 && top > getPaddingTop() + dy) {
                View view = recycler.getViewForPosition(--pos);
                addView(view, 0);
                measureChildWithMargins(view, 0, 0);
                layoutDecoratedWithMargins(view, 0, top - height, getDecoratedMeasuredWidth(view), top);
                top -= height;
            }
        } else if (dy > 0) {
            View last = getChildAt(getChildCount() - 1);
            int pos = getPosition(last);
            int bottom = getDecoratedBottom(last);
            int height = getDecoratedMeasuredHeight(last);
            // Mirror of the upward case: with height 1000, bottom 1000 and dy 200, the next page
            // is laid out at 1000..2000.
            while (pos < getItemCount() - 1 && bottom < getHeight() + dy) {
                View view = recycler.getViewForPosition(++pos);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                layoutDecoratedWithMargins(view, 0, bottom, getDecoratedMeasuredWidth(view), bottom + height);
                bottom += height;
            }
        }
    }

    // Descarta as views que ficaram fora da área visível ampliada na direção do scroll
    public final void recycleOffscreenViews(RecyclerView.Recycler recycler, int dy) {
        // Criar um retângulo para representar a área visível + uma área de "trocador" para o próximo item
        final Rect visibleRect = new Rect();

        // Obtenha os limites da área visível atual, considerando a direção do scroll
        int top = getPaddingTop();
        int bottom = getPaddingTop() + getHeight();

        // Para scroll para baixo, consideraremos também a área abaixo para novos itens
        if (dy > 0) {
            bottom += getHeight();
        }
        // Caso contrário, consideraremos também a área acima para itens anteriores
        else {
            top -= getHeight();
        }

        // The window reaches one extra screen in the scroll direction; dy 0 extends it upward.
        visibleRect.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);

        // Verificar cada filho visível
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != null) {
                // Obter a posição original do item
                int position = getPosition(child);

                Rect childRect = new Rect();
                getDecoratedBoundsWithMargins(child, childRect);

                // Destacar e reciclar views fora da área visível
                if (!Rect.intersects(visibleRect, childRect)) {
                    // Walking from the last index down keeps earlier indices valid as children are
                    // removed; each scrapped page is reported as released.
                    detachAndScrapView(child, recycler);

                    // Notificar sobre a liberação deste item
                    if (pageCallback != null) {
                        pageCallback.onPageReleased(position, dy > 0);
                    }
                }
            }
        }
    }

    public final int offsetChildrenBy(int dy, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }

        View firstChild = getChildAt(0);
        View lastChild = getChildAt(getChildCount() - 1);
        if (firstChild == null || lastChild == null) {
            return 0;
        }

        final int firstChildTop = getDecoratedTop(firstChild);
        final int lastChildBottom = getDecoratedBottom(lastChild);

        // Verificar limites de scroll
        int minDy = -firstChildTop;
        // minDy keeps the first child's top from going below 0, and maxDy keeps the last bottom at
        // or below height - paddingBottom. For example, with the first top at 0, dy -50 clamps to
        // 0.
        int maxDy = lastChildBottom - getHeight() - getPaddingBottom();

        dy = Math.max(minDy, dy);
        dy = Math.min(maxDy, dy);

        // Aplicar scroll
        offsetChildrenVertical(-dy);

        return dy;
    }

    public void scrollToPageSmoothly(RecyclerView recyclerView, int position) {
        // Aligns the target page's top with the list's top; the scroll is started through this
        // layout manager.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public final void dispatchPageSelected() {
        View view = snapHelper.findSnapView(this);
        if (view == null) return;

        int pos = getPosition(view);
        // Fires only on a change, so repeated scroll steps on the same page send nothing.
        if (pos != currentPosition) {
            currentPosition = pos;
            if (pageCallback != null) {
                pageCallback.onPageSelected(currentPosition);
            }
        }
    }
}
