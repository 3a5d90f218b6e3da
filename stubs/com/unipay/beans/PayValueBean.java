// Stand-in for the UniPay SDK's com.unipay.beans.PayValueBean: what is bought and for how much.
package com.unipay.beans;

public class PayValueBean {
    public final String softCode;
    public final String props;
    public final String money;
    public final String orderId;

    public PayValueBean(String softCode, String props, String money, String orderId) {
        this.softCode = softCode;
        this.props = props;
        this.money = money;
        this.orderId = orderId;
    }
}
