/*
 * Wraps native methods. load passes a Context to one of them, and the two callInnerMethod
 * overloads pass a method name, parameter types and arguments, with or without a target instance,
 * returning whatever the native call returns.
 */
package com.unicom.channel.paysecurity;

import android.content.Context;

public class SubUtils {
    public native int a(Context context);

    /**
     * Loads the SDK's inner code for this context (through the native a).
     */
    public int load(Context context) {
        return a(context);
    }

    public Object callInnerMethod(Object instance, String methodName, Class[] pTypes,Object[] params) {
        return cb(instance, methodName, pTypes, params);
    }
    public Object callInnerMethod(String methodName, Class[] pType, Object[] params) {
        return cc(methodName, pType, params);
    }

    public native Object cb(Object instance, String methodName, Class[] pTypes, Object[] params);

    public native Object cc(String methodName, Class[] pType, Object[] params);
}
