/*
 * Result of polling a plain recharge; it adds nothing to BaseQueryTask$Result.
 */
package com.xiaomi.payment.task;

public class QueryTask$Result extends BaseQueryTask$Result {
}
