// Stand-in for the Moloco SDK (not served): the init response type.
package com.moloco.sdk

class Init {
    class SDKInitResponse
}
