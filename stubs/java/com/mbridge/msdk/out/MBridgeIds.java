// Stand-in for the Mintegral (MBridge) ad SDK (not served): ids of a placement.
package com.mbridge.msdk.out;

public class MBridgeIds {
}
