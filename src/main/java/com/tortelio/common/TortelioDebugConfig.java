/*
 * Turns specially named entries in the installed APK's META-INF folder into string settings kept
 * in a private SharedPreferences file. readConfig wipes that file, scans every zip entry and hands
 * each name starting with "META-INF/unitecellplay_" to parseConfig, which splits it into a key and
 * value. getDebugConfig reads a value back with a fallback, so readConfig must run first for the
 * current APK's values to be seen.
 */
package com.tortelio.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.tortelio.common.util.LogUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 参数配置读取和解析 调试人员或者分包时将参数以文件名的形式放进apk的META-INF中，可以快速调试，而无需解压apk
 * 
 * 
 */
public class TortelioDebugConfig {

	// 保存调试配置的SharedPreferences名称
	private static String preferencesName = "UnitecellplayDebugConfig";

	/**
	 * 得到调试参数
	 * 
	 * @param name
	 * @param defValue
	 * @return
	 */
	public static String getDebugConfig(Context ctx, String name, String defValue) {
		return ctx.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(name, defValue);
	}

	/**
	 * 解析调试参数，并存入preferenceName中
	 * 
	 * @param debugPostfix
	 */
	private static void parseConfig(Context ctx, String debugPostfix) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		// The key is the text between the first and last underscore and the value is everything
		// after the last one. For example, "META-INF/unitecellplay_channel_abc" gives key
		// "channel" and value "abc". A name with a single underscore gets the key "".
		int start = debugPostfix.indexOf("_");
		int last = debugPostfix.lastIndexOf("_");
		String key = start < last ? debugPostfix.substring(start + 1, last) : "";
		String value = debugPostfix.substring(last + 1);
		editor.putString(key, value);
		editor.apply();
	}

	/**
	 * 通过读取apk压缩包中META-INF里面的配置信息，并写入preferenceName中
	 */
	public static void readConfig(Context ctx) {
		ApplicationInfo appInfo = ctx.getApplicationInfo();
		String sourceDir = appInfo.sourceDir;
		SharedPreferences.Editor editor = ctx.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		// Clearing first stops entries from an earlier APK surviving when they are no longer
		// present.
		editor.clear();
		editor.apply();
		ZipFile zipfile = null;
		try {
			// sourceDir is the installed APK path, read as a zip. On an IOException the stack is
			// printed and the preferences stay cleared.
			zipfile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				String entryName = entry.getName();
				if (entryName.startsWith("META-INF/unitecellplay_")) {
					LogUtil.d(entryName);
					parseConfig(ctx, entryName);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
