/*
 * One payment market from PayTypeTask: a display label, a service id and an icon string.
 */
package com.xiaomi.payment.task;

public class PayTypeTask$Result$PayItem {
    public String mIcon;
    public String mLabel;
    public String mServiceId;
}
