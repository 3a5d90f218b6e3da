/*
 * A method-less marker that makes PatternFragmentDecorator look up the pattern decorator.
 */
package com.xiaomi.payment.ui.decorator;

public interface Patternable {

}
