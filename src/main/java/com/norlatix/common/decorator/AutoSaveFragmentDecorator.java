/*
 * Does for a fragment's AutoSavable fields what AutoSaveActivityDecorator does for an activity.
 * onSaveInstanceState stores each non-null marked value under "AUTO_SAVE_FIELD_" plus the field
 * name, and onCreate, when given a saved Bundle, reads the same keys back by reflection over the
 * fields declared on the fragment's runtime class.
 */
package com.norlatix.common.decorator;

import android.os.Bundle;
import android.os.Parcelable;

import com.norlatix.common.base.FragmentDecoratorAdapter;
import com.norlatix.common.decorator.AutoSave.AutoSavable;

import java.io.Serializable;
import java.lang.reflect.Field;

public class AutoSaveFragmentDecorator extends FragmentDecoratorAdapter {
    public AutoSaveFragmentDecorator() {

    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        Field[] fields = mFragment.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(AutoSavable.class)) {
                field.setAccessible(true);
                Object value = savedInstanceState.get("AUTO_SAVE_FIELD_"
                        + field.getName());
                // A missing key leaves the field at its initial value. This includes the key for a
                // field that was null when state was saved.
                if (value != null) {
                    try {
                        // If a stored value's type no longer fits the field, Field.set throws
                        // IllegalArgumentException, and that exception is only printed.
                        field.set(mFragment, value);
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

        Field[] fields = mFragment.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(AutoSavable.class)) {
                field.setAccessible(true);
                String fieldName = field.getName();
                Object fieldValue = null;
                try {
                    // A primitive field comes back boxed, e.g. an int 7 as Integer 7. That value
                    // is Serializable, so it is saved with putSerializable and then unboxed by
                    // Field.set on restore.
                    fieldValue = field.get(mFragment);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                if (fieldValue == null) {
                    continue;
                }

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
