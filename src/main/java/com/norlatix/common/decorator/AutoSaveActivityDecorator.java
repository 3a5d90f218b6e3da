/*
 * Saves an activity's AutoSavable fields into the instance-state Bundle and restores them in
 * onCreate, by reflection over the fields declared on the activity's runtime class. Each non-null
 * value is stored under "AUTO_SAVE_FIELD_" plus the field name, e.g. mCount under
 * "AUTO_SAVE_FIELD_mCount", and read back under the same key, so both methods must build the key
 * the same way.
 */
package com.norlatix.common.decorator;

import android.os.Bundle;
import android.os.Parcelable;

import com.norlatix.common.base.ActivityDecoratorAdapter;
import com.norlatix.common.decorator.AutoSave.AutoSavable;

import java.io.Serializable;
import java.lang.reflect.Field;

public class AutoSaveActivityDecorator extends ActivityDecoratorAdapter {
    public AutoSaveActivityDecorator() {

    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first launch has no saved Bundle, so the fields keep their initial values.
        if (savedInstanceState == null) {
            return;
        }

        // getDeclaredFields skips inherited fields, so marked fields of a superclass are neither
        // restored nor saved.
        Field[] fields = mActivity.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(AutoSavable.class)) {
                field.setAccessible(true);
                Object value = savedInstanceState.get("AUTO_SAVE_FIELD_"
                        + field.getName());
                if (value != null) {
                    try {
                        // Field.set throws IllegalArgumentException if the stored value no longer
                        // matches the field type, and that exception is caught here.
                        field.set(mActivity, value);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Field[] fields = mActivity.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(AutoSavable.class)) {
                field.setAccessible(true);
                String fieldName = field.getName();
                Object fieldValue = null;
                try {
                    fieldValue = field.get(mActivity);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                if (fieldValue == null) {
                    continue;
                }

                // Serializable is checked first, so a value that is both is saved as Serializable.
                // A boxed primitive such as Integer 7 also takes this branch, and a value that is
                // neither is not saved at all.
                if (Serializable.class.isInstance(fieldValue)) {
                    outState.putSerializable("AUTO_SAVE_FIELD_" + fieldName,
                            (Serializable) fieldValue);
                } else if (Parcelable.class.isInstance(fieldValue)) {
                    outState.putParcelable("AUTO_SAVE_FIELD_" + fieldName,
                            (Parcelable) fieldValue);
                }
            }
        }
    }
}
