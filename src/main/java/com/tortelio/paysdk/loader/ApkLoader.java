/*
 * Loads the SDK core from a separate APK at runtime. Each load first promotes a staged replacement
 * file. It then re-copies the bundled APK if the installed copy's version is older, a debug
 * setting or marker is present, or the root folder is missing. Finally it opens the APK with a
 * DexClassLoader and calls a static init in it through reflection. The copy XORs every byte with
 * 2, so the installed file equals the source bytes transformed that way.
 */
package com.tortelio.paysdk.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tortelio.common.TortelioDebugConfig;
import com.tortelio.common.util.LogUtil;
import com.tortelio.common.util.ReflactUtil;
import com.tortelio.common.util.StringUtil;
import com.tortelio.paysdk.PathConfig;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;

public final class ApkLoader {
    /**
     * Set from the first Context seen, so every later DexClassLoader gets that same parent even
     * when a later call passes a different Context.
     */
    private static ClassLoader cachedClassLoader = null;
    private static boolean apkLoaded = false;

    /**
     * True when the reloadFromAssets debug setting is non-blank, or when the asset
     * unitecellplay/debug opens; the stream is closed at once because only its existence matters.
     */
    private final static boolean isDebugAssetPresent(Context ctx) {
        String reloadApkPath = TortelioDebugConfig.getDebugConfig(ctx, "reloadFromAssets", null);
        if (!StringUtil.isBlank(reloadApkPath))
            return true;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("unitecellplay");
            sb.append(File.separator);
            sb.append("debug");
            ctx.getAssets().open(sb.toString()).close();
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * The source is the reloadApkPath debug file when that setting is non-blank, otherwise the
     * bundled asset; the output is always rootDir/unitecellplay/unitecellplay_core.apk.
     */
    private static void copyCoreApk(Context ctx) throws IOException {
        InputStream is = null;
        String reloadApkPath = TortelioDebugConfig.getDebugConfig(ctx, "reloadApkPath", null);

        LogUtil.d("Reloaded path " + reloadApkPath);
        if (!StringUtil.isBlank(reloadApkPath)) {
            // The setting is URL-decoded as UTF-8, so %2Fdata%2Fcore.apk becomes /data/core.apk
            // before the file is opened.
            reloadApkPath = URLDecoder.decode(reloadApkPath, "utf-8");
            LogUtil.d("Loaded from " + reloadApkPath);
            is = new FileInputStream(new File(reloadApkPath));
        } else {
            is = ctx.getAssets().open(getCoreApkRelativePath());
        }

        File dirFile = new File(PathConfig.getContentDir(ctx));
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        StringBuilder apkPath = new StringBuilder();
        apkPath.append(PathConfig.getRootDir(ctx));
        apkPath.append(File.separator);
        apkPath.append(getCoreApkRelativePath());
        File file = new File(apkPath.toString());
        file.createNewFile();
        // Opening the stream truncates any existing file, so an older copy is fully replaced.
        FileOutputStream fos = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            // Only the first len bytes are transformed, which handles a short final read; for
            // example, 0x41 becomes 0x43, and applying the same XOR again restores 0x41.
            for (int i = 0; i < len; i++) {
                buffer[i] = (byte) (buffer[i] ^ 2);
            }
            fos.write(buffer, 0, len);
        }
        fos.close();
        is.close();
    }

    /**
     * Compares the suffix after the last underscore of the first unitecellplay_sdk_ asset with the
     * installed APK's versionCode. For example, unitecellplay_sdk_12 against an installed version
     * of 10 gives true. With no such asset the bundled version stays -1, so the result is false.
     * An absent or unreadable installed APK counts as 0.
     */
    private static boolean isCoreApkOutdated(Context ctx) {
        int apkVersion = -1;
        try {
            String[] fileList = ctx.getAssets().list("unitecellplay");
            for (String filename : fileList)
                if (filename.startsWith("unitecellplay_sdk_")) {
                    apkVersion = Integer.parseInt(filename.substring(filename.lastIndexOf("_") + 1));
                    break;
                }
        } catch (IOException e) {
            LogUtil.e(e);
        }
        StringBuilder apkPath = new StringBuilder();
        apkPath.append(PathConfig.getRootDir(ctx));
        apkPath.append(File.separator);
        apkPath.append(getCoreApkRelativePath());
        PackageManager pm = ctx.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath.toString(), PackageManager.GET_CONFIGURATIONS);
        int version = packageInfo == null ? 0 : packageInfo.versionCode;
        return version < apkVersion;
    }

    /**
     * A single relative path serves as both the asset name and the installed location under the
     * root dir.
     */
    private static String getCoreApkRelativePath() {
        StringBuilder sb = new StringBuilder();
        sb.append("unitecellplay");
        sb.append(File.separator);
        sb.append("unitecellplay_core.apk");
        return sb.toString();
    }

    /**
     * The steps run in order. The staged file is promoted before the version check, so the check
     * sees it. Copying happens before the loader is built. A final existence check forces a copy
     * when none of the triggers fired.
     */
    public static void load(Context ctx) throws IOException, ClassNotFoundException, IllegalAccessException, InvocationTargetException {
        //判断是否有新数据 设置新的数据
        File file = new File(PathConfig.getRootDir(ctx));
        StringBuilder newApkPath = new StringBuilder();
        newApkPath.append(PathConfig.getRootDir(ctx));
        newApkPath.append(File.separator);
        newApkPath.append("unitecellplay");
        newApkPath.append(File.separator);
        newApkPath.append("unitecellplay_core_new.apk");
        File newApkFile = new File(newApkPath.toString());
        // The staged file replaces the core: the current core is deleted, then the staged file is
        // renamed onto its path.
        if (newApkFile.exists()) {
            StringBuilder oldApkPath = new StringBuilder();
            oldApkPath.append(PathConfig.getRootDir(ctx));
            oldApkPath.append(File.separator);
            oldApkPath.append(getCoreApkRelativePath());
            File oldApkFile = new File(oldApkPath.toString());
            if (oldApkFile.exists()) {
                oldApkFile.delete();
            }
            newApkFile.renameTo(oldApkFile);
        }
        // With a debug marker present, this copies on every load; it also overwrites a
        // just-promoted file whose versionCode is below the bundled version.
        if (isCoreApkOutdated(ctx) || isDebugAssetPresent(ctx) || !file.exists()) {
            file.mkdirs();
            copyCoreApk(ctx);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(PathConfig.getRootDir(ctx));
        sb.append(File.separator);
        sb.append(getCoreApkRelativePath());
        String apkPath = sb.toString();
        File destApkFile = new File(apkPath);
        // Covers a core file that is missing while the root dir still exists and the versions did
        // not trigger a copy.
        if (!destApkFile.exists()) {
            copyCoreApk(ctx);
        }

        // Private app directory named dex, passed to DexClassLoader as its optimized output
        // directory.
        String dexOutputDir = ctx.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath();

        if (cachedClassLoader == null)
            cachedClassLoader = ctx.getClassLoader();
        ClassLoader parent = cachedClassLoader;
        DexClassLoader newClassLoader = new DexClassLoader(apkPath, dexOutputDir, null,
                parent);
        Class<?> cls = newClassLoader.loadClass("com.tortelio.paysdk.DynamicAPK");
        // The method is invoked with a null receiver, so it must be static; it receives the
        // Context, this loader and the APK path, in that order.
        ReflactUtil.getMethod(cls, "init").invoke(null, ctx, newClassLoader, apkPath);
    }
}
