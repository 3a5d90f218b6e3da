/*
 * Saves and restores the activity's AutoSavable fields through the instance-state Bundle using
 * reflection. onSaveInstanceState writes each non-null marked field under AUTO_SAVE_FIELD_ plus
 * the field name. onCreate reads the same keys back when the activity is recreated. Only fields
 * declared on the activity's own class are seen, not inherited ones.
 */
package com.xiaomi.payment.ui.decorator;

import android.os.Bundle;
import android.os.Parcelable;

import com.xiaomi.payment.base.ActivityDecoratorAdapter;
import com.xiaomi.payment.ui.decorator.AutoSave.AutoSavable;

import java.io.Serializable;
import java.lang.reflect.Field;

public class AutoSaveActivityDecorator extends ActivityDecoratorAdapter {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so the fields keep their initial values.
        if (savedInstanceState != null) {
           Field[] fields = mActivity.getClass().getDeclaredFields();
           for (Field field : fields) {
              if (field.isAnnotationPresent(AutoSavable.class)) {
                 // Needed so that private fields can be written.
                 field.setAccessible(true);
                 String key = "AUTO_SAVE_FIELD_" + field.getName();
                 Object value = savedInstanceState.get(key);
                 // An absent key leaves the field untouched, so a field that was null when saved
                 // keeps its initial value.
                 if (value != null) {
                    try {
                       // Primitive fields take the boxed value directly, since a boxed value
                       // is not an instance of the primitive type.
                       field.set(mActivity, field.getType().isPrimitive()
                             ? value : field.getType().cast(value));
                    } catch (IllegalAccessException e) {
                       // A failure is logged and that field skipped, so the remaining fields are
                       // still restored.
                       e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                       e.printStackTrace();
                    }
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
              // The field name alone makes the key, so restore builds the same AUTO_SAVE_FIELD_
              // key from the same name.
              String key = field.getName();
              Object value = null;
              try {
                 value = field.get(mActivity);
              } catch (IllegalAccessException e) {
                 e.printStackTrace();
              } catch (IllegalArgumentException e) {
                 e.printStackTrace();
              }
              if (value != null) {
                 String outKey = "AUTO_SAVE_FIELD_" + key;
                 // Boxed primitives are Serializable, so an int field's Integer goes through
                 // putSerializable; values that are neither Serializable nor Parcelable are not
                 // written.
                 if (Serializable.class.isInstance(value)) {
                    outState.putSerializable(outKey, (Serializable) value);
                 } else if (Parcelable.class.isInstance(value)) {
                    outState.putParcelable(outKey, (Parcelable) value);
                 }
              }
           }
        }
    }
}
