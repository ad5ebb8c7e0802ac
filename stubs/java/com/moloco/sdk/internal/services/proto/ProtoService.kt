// Stand-in for the Moloco SDK (not served): the proto service.
package com.moloco.sdk.internal.services.proto

class ProtoService
