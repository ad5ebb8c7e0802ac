// Stand-in for the InMobi SDK (not served): the SDK-internal unified-id step that init/unifiedid runs.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a() {
    }
}
