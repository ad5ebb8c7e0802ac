// Stand-in for the YK ad SDK core (not served): style parameters of a text-feed ad.
package com.yk.e.object;

public class WorldNativeLyParams {
}
