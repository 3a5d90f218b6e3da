/*
 * Saves and restores the fragment's AutoSavable fields through the instance-state Bundle using
 * reflection. onSaveInstanceState writes each non-null marked field under AUTO_SAVE_FIELD_ plus
 * the field name, and onCreate reads those keys back when the bundle is present. Only fields
 * declared on the fragment's own class are seen.
 */
package com.xiaomi.payment.ui.decorator;

import android.os.Bundle;
import android.os.Parcelable;

import com.xiaomi.payment.base.FragmentDecoratorAdapter;
import com.xiaomi.payment.ui.decorator.AutoSave.AutoSavable;

import java.io.Serializable;
import java.lang.reflect.Field;

public class AutoSaveFragmentDecorator extends FragmentDecoratorAdapter {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A null bundle means a fresh fragment with nothing to restore.
      if (savedInstanceState != null) {
         Field[] fields = mFragment.getClass().getDeclaredFields();
         for (Field field : fields) {
            if (field.isAnnotationPresent(AutoSavable.class)) {
               field.setAccessible(true);
               String key = "AUTO_SAVE_FIELD_" + field.getName();
               Object value = savedInstanceState.get(key);
               // A missing key leaves the field's initial value in place.
               if (value != null) {
                  try {
                     // The stored value is assigned as is; reflection unboxes it for primitive
                     // fields, and a type mismatch lands in the IllegalArgumentException branch.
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
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      Field[] fields = mFragment.getClass().getDeclaredFields();
      for (Field field : fields) {
         if (field.isAnnotationPresent(AutoSavable.class)) {
            field.setAccessible(true);
            String key = field.getName();
            Object value = null;
            try {
               value = field.get(mFragment);
            } catch (IllegalAccessException e) {
               e.printStackTrace();
            } catch (IllegalArgumentException e) {
               e.printStackTrace();
            }
            if (value != null) {
               String outKey = "AUTO_SAVE_FIELD_" + key;
               // Serializable is tested first, so a value that is both Serializable and Parcelable
               // is written with putSerializable.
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
