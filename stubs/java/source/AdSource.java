// Stand-in for the YK ad SDK (not served): a loaded ad source that can be loaded again.
package source;

public interface AdSource {
    void refresh();
}
