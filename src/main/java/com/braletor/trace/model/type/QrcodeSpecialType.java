/*
 * Names the two special QR code kinds, alipay and wxpay.
 */
package com.braletor.trace.model.type;

public enum QrcodeSpecialType {
    alipay,
    wxpay
}
