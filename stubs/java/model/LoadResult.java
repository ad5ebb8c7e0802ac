// Stand-in for the YK ad SDK (not served): what a sub-loader hands back.
package model;

import android.view.View;

import slice.BaseLoader;
import slice.SubAdLoader;

public final class LoadResult {
    public double revenue;
    public SubAdLoader loader;
    public BaseLoader parent;
    public View view;
    public int code;
    public String message;
}
