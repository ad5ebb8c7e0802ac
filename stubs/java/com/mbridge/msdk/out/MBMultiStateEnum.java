// Stand-in for the Mintegral (MBridge) ad SDK (not served): a two-state option.
package com.mbridge.msdk.out;

public enum MBMultiStateEnum {
    positive, negative
}
