/*
 * Holds the runtime-retained AutoSavable field annotation that the auto-save decorators find by
 * reflection when saving and restoring state.
 */
package com.xiaomi.payment.ui.decorator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface AutoSave {
   @Target(ElementType.FIELD)
   @Retention(RetentionPolicy.RUNTIME)
   public @interface AutoSavable {
   }
}
