package com.xiaomi.payment.platform;

public final class R {
}
