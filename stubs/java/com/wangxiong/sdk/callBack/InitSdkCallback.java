// Stand-in for the WangXiong ad SDK facade (not served): SDK start-up result.
package com.wangxiong.sdk.callBack;

public interface InitSdkCallback {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
