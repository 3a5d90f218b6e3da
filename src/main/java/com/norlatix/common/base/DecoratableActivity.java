/*
 * Lets an activity gain behaviour from decorator objects. The constructor asks DecoratorFactory to
 * attach them, and each one is registered through decorate. Each overridden lifecycle callback
 * runs the activity's own step first, then each decorator in the order it was added. Decorators
 * are keyed by their concrete class, so a lookup by type returns the one registered instance or
 * null.
 */
package com.norlatix.common.base;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;

import braneto.app.Activity;

/**
 * Activity that hands each lifecycle step to its decorators after its own, one decorator per
 * type, chosen by DecoratorFactory from the marker interfaces it implements.
 */
public class DecoratableActivity extends Activity {
    /**
     * Insertion order is kept, and it is the order in which decorators receive callbacks; each key
     * is the decorator's runtime class.
     */
    private final LinkedHashMap<Class, ActivityDecoratorAdapter> mDecorators =
            new LinkedHashMap<Class, ActivityDecoratorAdapter>();

    public DecoratableActivity() {
        // Runs during construction, before onCreate, so decorators are in place for the first
        // callback; the field initialisers of a subclass have not run yet at this point.
        DecoratorFactory.decorate(this);
    }

    protected void decorate(ActivityDecoratorAdapter decorator) {
        // A second decorator of the same class throws instead of replacing the first.
        if (mDecorators.containsKey(decorator.getClass())) {
            throw new IllegalArgumentException("Only one decorator is valid for the same type!");
        }
        mDecorators.put(decorator.getClass(), decorator);
        // onDecorated runs after the decorator is stored, so findDecoratorByType can already find
        // it from inside that call.
        decorator.onDecorated(this);
    }

    @SuppressWarnings("unchecked")
    protected <T extends ActivityDecoratorAdapter> T getDecorator(Class<T> clazz) {
        // Lookup is by exact class, so a decorator whose class is a subclass of clazz is not found
        // and null is returned.
        return (T) mDecorators.get(clazz);
    }

    public <T extends ActivityDecoratorAdapter> T findDecoratorByType(Class<T> clazz) {
        return getDecorator(clazz);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super runs first, so decorators see an activity that has already been created.
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (ActivityDecoratorAdapter d : mDecorators.values()) {
            d.onSaveInstanceState(outState);
        }
    }
}
