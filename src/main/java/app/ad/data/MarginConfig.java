/*
 * Holds margins for four sides plus a visibility flag, each read and written through getters and
 * setters, with the flag exposed as isShow and setShow.
 */
package app.ad.data;

public class MarginConfig {
    /**
     * Each margin starts at -1 rather than 0, so a side that was never set differs from one set to
     * zero.
     */
    public int leftMargin = -1;
    public int rightMargin = -1;
    public int topMargin = -1;
    public int bottomMargin = -1;
    /**
     * Stays visible unless setShow(false) is called.
     */
    public boolean visible = true;

    public MarginConfig() {
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public boolean isShow() {
        return visible;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public void setShow(boolean visible) {
        this.visible = visible;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }
}
