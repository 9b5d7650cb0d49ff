package com.tortelio.paysdk;

import android.content.Context;

/**
 * Stand-in for the entry point of the SDK's core apk (the SDK maker's separate build, not rebuilt
 * here): init only notes the class loader and the path that ApkLoader hands it.
 */
public class DynamicAPK {
    public static ClassLoader classLoader;
    public static String apkPath;

    public static void init(Context context, ClassLoader loader, String path) {
        classLoader = loader;
        apkPath = path;
        System.out.println("DynamicAPK.init " + path);
    }
}
