// Stand-in for the YK ad SDK (not served): the owner a load result goes back to.
package core;

public interface LoadListener {
}
