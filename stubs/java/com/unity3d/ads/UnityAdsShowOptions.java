// Stand-in for the Unity Ads SDK (not served): show options.
package com.unity3d.ads;

/**
 * Unity Ads' show options have setters such as setObjectId; this stub has none.
 */
public class UnityAdsShowOptions {
}
