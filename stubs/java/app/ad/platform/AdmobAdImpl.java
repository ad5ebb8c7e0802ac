// Stand-in for the YK ad SDK (not served): AdMob MREC ads (none to give).
package app.ad.platform;

public final class AdmobAdImpl extends AdNetworkImpl {
}
