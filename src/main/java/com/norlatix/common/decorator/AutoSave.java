/*
 * Declares the runtime field marker that the auto-save decorators look for by reflection when
 * saving and restoring state.
 */
package com.norlatix.common.decorator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface AutoSave {
    @Target({ElementType.FIELD})
    @Retention(RetentionPolicy.RUNTIME)
    @interface AutoSavable {
    }
}
