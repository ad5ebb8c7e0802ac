/*
 * Mutable holder for a payment-success notification carrying one int code, readable through the
 * field or the getter.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 支付成功事件
 */
public final class PaySuccessEvent {

    public int code;

    public PaySuccessEvent(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }
}
