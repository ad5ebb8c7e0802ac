// Stand-in for the YK ad SDK (not served): the SDK's success/failure callback type.
package ad.cache;

import com.yk.e.inf.IComCallback;

public abstract class SdkCallbackImpl implements IComCallback {
}
