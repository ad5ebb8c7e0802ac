// Stand-in for the YK ad SDK core (not served): the preload service's log.
package com.yk.e.util;

public class MainPreloadService {
    public void log(String msg) {
        AdLog.d("MainPreloadService", msg);
    }
}
