// Stand-in for the YK ad SDK (not served): a started sub-loader.
package model;

public final class LoaderHolder {
}
