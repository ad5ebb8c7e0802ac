// Stand-in for the YK ad SDK (not served): a started load.
package load;

public final class LoadTask {
}
