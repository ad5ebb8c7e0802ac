// Stand-in for the YK ad SDK (not served): the SDK's own MREC ads (none to give).
package app.ad.platform;

public final class WxAdImpl extends AdNetworkImpl {
    public WxAdImpl(int unused) {
    }
}
