// Stand-in for the InMobi SDK (not served): the SDK-internal start-up step that init/inmobi runs.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static void b() {
    }
}
