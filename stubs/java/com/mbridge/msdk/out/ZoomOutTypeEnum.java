// Stand-in for the Mintegral (MBridge) ad SDK (not served): splash zoom-out styles.
package com.mbridge.msdk.out;

public enum ZoomOutTypeEnum {
    FloatBall, SmallView, MediumView, BigView
}
