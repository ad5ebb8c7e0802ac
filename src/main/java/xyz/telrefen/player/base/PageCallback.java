/*
 * Three page events: first layout done, a position selected, and a position released.
 */
package xyz.telrefen.player.base;

public interface PageCallback {

    void onFirstLayout();

    void onPageSelected(int position);

    void onPageReleased(int position, boolean isNext);
}
