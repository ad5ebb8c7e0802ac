// Stand-in for the YK ad SDK core (not served): events every ad format reports.
package com.yk.e.callBack;

public interface MainAdCallBack {
    void onAdClick();

    void onAdFail(int code, String msg);
}
