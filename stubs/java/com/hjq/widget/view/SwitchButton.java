// Replacement of AndroidProject's SwitchButton (com.hjq.widget, never published): a switch whose listener can be skipped on set.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {

    private OnCheckedChangeListener mListener;
    private boolean mSilent;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener((button, checked) -> {
            if (mListener != null && !mSilent) {
                mListener.onCheckedChanged(this, checked);
            }
        });
    }

    public void setChecked(boolean checked, boolean callback) {
        mSilent = !callback;
        setChecked(checked);
        mSilent = false;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(SwitchButton button, boolean checked);
    }
}
