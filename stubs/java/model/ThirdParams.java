// Stand-in for the YK ad SDK (not served): a third banner's aspect.
package model;

public final class ThirdParams {
    public int width;
    public int height;
}
