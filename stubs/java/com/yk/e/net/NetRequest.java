// Stand-in for the YK ad SDK core (not served): the network-response callback type.
package com.yk.e.net;

public final class NetRequest {
    public interface NetCallBack {
        void execute(String response);
    }
}
