/*
 * Gathers a snapshot of the running device into public static fields: display metrics, the
 * touchscreen and OpenGL ES version from the device configuration, system feature and shared
 * library names, GL extension names, build identifiers and the default locale. collect runs each
 * reader in turn and must be called before describe, because the three lists start out null and
 * describe iterates over them. The list readers fetch their data first, then build a fresh sorted
 * list under a shared lock. The GL extension names come from a short-lived offscreen EGL context.
 * describe renders all the fields as a text report.
 */
package com.evlerio.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class DeviceInfo {

    public static int screenWidth;

    public static int screenHeight;

    /**
     * Height comes first, then width, joined by "*". A 1080x1920 portrait display gives
     * "1920*1080", while describe's screenSize line prints width first as "1080*1920".
     */
    public static String resolution;

    public static int densityDpi;

    /**
     * Raw ConfigurationInfo.reqTouchScreen constant, stored without mapping.
     */
    public static int touchScreen;

    public static String glEsVersion;

    /**
     * Sorted lists of non-empty names, null until collect has run. Each read swaps in a new list
     * rather than appending to the old one.
     */
    public static ArrayList features;

    public static ArrayList libraries;

    public static ArrayList glExtensions;

    public static int sdkVersion;

    public static String systemVersion;

    public static String systemRelease;

    public static String model;

    public static String product;

    public static String device;

    public static String manufacturer;

    public static String language;

    public static String country;

    /**
     * Taken only while one of the three lists is being replaced and filled. describe reads the
     * lists without taking it.
     */
    private static final Object lock = new Object();

    /**
     * Each reader writes only its own fields. An exception thrown by one reader stops every later
     * step, so those fields keep their previous values.
     */
    public static void collect(Context context) {
        readScreenMetrics(context);
        readConfigurationInfo(context);
        readSystemFeatures(context);
        readSharedLibraries(context);
        readGlExtensions();
        readBuildInfo(context);
        readLocale(context);
    }

    /**
     * Throws NullPointerException if collect has not run, since the lists are still null. Every
     * list entry is followed by ", ", so a line with GL_A and GL_B reads "glExtension: GL_A,
     * GL_B, ". The last line has no newline.
     */
    public static String describe() {
        StringBuilder builer = new StringBuilder();
        builer.append("systemVersion: " + DeviceInfo.systemVersion + "\n");
        builer.append("systemRelease: " + DeviceInfo.systemRelease + "\n");
        builer.append("sdk: " + DeviceInfo.sdkVersion + "\n");
        builer.append("model: " + DeviceInfo.model + "\n");
        builer.append("product: " + DeviceInfo.product + "\n");
        builer.append("device: " + DeviceInfo.device + "\n");
        builer.append("manufacturer: " + DeviceInfo.manufacturer + "\n");
        builer.append("screenSize: " + DeviceInfo.screenWidth + "*" + DeviceInfo.screenHeight + "\n");
        builer.append("resolution: " + DeviceInfo.resolution + "\n");
        builer.append("density: " + DeviceInfo.densityDpi + "\n");
        builer.append("touchScreen: " + DeviceInfo.touchScreen + "\n");
        builer.append("glEsVersion: " + DeviceInfo.glEsVersion + "\n");
        builer.append("feature:");
        Iterator iterator = features.iterator();
        while (iterator.hasNext())
            builer.append(" " + ((String) iterator.next()) + ", ");
        builer.append("\n");
        builer.append("library:");
        iterator = libraries.iterator();
        while (iterator.hasNext())
            builer.append(" " + ((String) iterator.next()) + ", ");
        builer.append("\n");
        builer.append("glExtension:");
        iterator = glExtensions.iterator();
        while (iterator.hasNext())
            builer.append(" " + ((String) iterator.next()) + ", ");
        return builer.toString();
    }

    /**
     * Width and height are taken from the default display's metrics at the time of the call, so
     * they reflect the current orientation.
     */
    private static void readScreenMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        display.getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        resolution = screenHeight + "*" + screenWidth;
        densityDpi = metrics.densityDpi;
    }

    /**
     * getGlEsVersion formats the packed version as text, for example "3.2".
     */
    private static void readConfigurationInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo config = manager.getDeviceConfigurationInfo();
        touchScreen = config.reqTouchScreen;
        glEsVersion = config.getGlEsVersion();
    }

    /**
     * The feature array is fetched outside the lock. Only the rebuild of the list is guarded.
     */
    private static void readSystemFeatures(Context context) {
        FeatureInfo[] featureInfos = context.getPackageManager().getSystemAvailableFeatures();
        synchronized (lock) {
            features = new ArrayList();
            if (featureInfos != null) {
                for (int i = 0; i < featureInfos.length; i++) {
                    FeatureInfo info = featureInfos[i];
                    // Entries without a name, such as the one that carries only an OpenGL ES
                    // version, are skipped.
                    if (!TextUtils.isEmpty(info.name)) {
                        features.add(info.name);
                    }
                }
            }
            Collections.sort(features);
        }
    }

    private static void readSharedLibraries(Context context) {
        // A null array leaves an empty list rather than null, so describe can still iterate it.
        String[] strings = context.getPackageManager().getSystemSharedLibraryNames();
        synchronized (lock) {
            libraries = new ArrayList();
            if (strings != null) {
                for (int i = 0; i < strings.length; i++) {
                    if (!TextUtils.isEmpty(strings[i])) {
                        libraries.add(strings[i]);
                    }
                }
            }
            Collections.sort(libraries);
        }
    }

    private static void readGlExtensions() {
        // The EGL work runs before taking the lock, so the lock is held only while the list is
        // built.
        String result = queryGlExtensions();
        synchronized (lock) {
            glExtensions = new ArrayList();
            if (!TextUtils.isEmpty(result)) {
                // Splitting on single spaces yields empty pieces for runs of spaces: "GL_A  GL_B"
                // gives "GL_A", "", "GL_B", and the check below drops the empty one.
                String[] strings = TextUtils.split(result, " ");
                for (int i = 0; i < strings.length; i++) {
                    if (!TextUtils.isEmpty(strings[i])) {
                        glExtensions.add(strings[i]);
                    }
                }
            }
            Collections.sort(glExtensions);
        }
    }

    private static void readBuildInfo(Context context) {
        // RELEASE is the user-visible version string, and INCREMENTAL is the build's internal
        // increment value.
        systemRelease = Build.VERSION.RELEASE;
        systemVersion = Build.VERSION.INCREMENTAL;
        sdkVersion = Build.VERSION.SDK_INT;
        model = Build.MODEL;
        product = Build.PRODUCT;
        device = Build.DEVICE;
        manufacturer = Build.MANUFACTURER;
    }

    private static void readLocale(Context context) {
        // The locale is read once per collect call, so later locale changes appear only after
        // collecting again.
        country = Locale.getDefault().getCountry();
        language = Locale.getDefault().getLanguage();
    }

    // Creates a temporary pbuffer GL context to read the GL extension string
    private static String queryGlExtensions() {
        // Returns null if any step fails: no display, failed initialization, no config chosen, no
        // surface, or failure to make the context current.
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        if (display != EGL10.EGL_NO_DISPLAY) {
            int[] version = new int[2];
            if (egl.eglInitialize(display, version)) {
                // Requests a config that supports pbuffer surfaces, with 8 bits each for red,
                // green, blue and alpha.
                int[] configAttributes = new int[] {
                        EGL10.EGL_SURFACE_TYPE,
                        EGL10.EGL_PBUFFER_BIT,
                        EGL10.EGL_RED_SIZE,
                        8,
                        EGL10.EGL_GREEN_SIZE,
                        8,
                        EGL10.EGL_BLUE_SIZE,
                        8,
                        EGL10.EGL_ALPHA_SIZE,
                        8,
                        EGL10.EGL_NONE
                };
                EGLConfig[] configs = new EGLConfig[1];
                int[] numConfig = new int[1];
                // Asks for at most one matching config. If none match, the config stays null and
                // is still passed on.
                if (egl.eglChooseConfig(display, configAttributes, configs, 1, numConfig)) {
                    EGLConfig config = numConfig[0] > 0 ? configs[0] : null;
                    EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
                    // A 480x800 pbuffer serves only to give the context a surface, so that it can
                    // be made current.
                    int[] surfaceAttributes = new int[] {
                            EGL10.EGL_WIDTH,
                            480,
                            EGL10.EGL_HEIGHT,
                            800,
                            EGL10.EGL_NONE
                    };
                    EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttributes);
                    if (surface != null && surface != EGL10.EGL_NO_SURFACE) {
                        egl.eglMakeCurrent(display, surface, surface, context);
                        if (egl.eglMakeCurrent(display, surface, surface, context)) {
                            // glGetString answers only while a context is current on this thread,
                            // which is why the surface and context are set up first.
                            String extensions = ((GL10) context.getGL()).glGetString(GL10.GL_EXTENSIONS);
                            egl.eglDestroySurface(display, surface);
                            egl.eglDestroyContext(display, context);
                            egl.eglTerminate(display);
                            // Trailing spaces in the extension string are trimmed before it is
                            // split into names.
                            return extensions == null ? null : extensions.trim();
                        }
                    }
                }

            }

        }

        return null;
    };

}
