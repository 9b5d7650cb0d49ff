/*
 * Builds path strings inside the app's private data directory; getContentDir appends the
 * "unitecellplay" folder to getRootDir.
 */
package com.tortelio.paysdk;

import android.content.Context;

import com.tortelio.common.IPublic;

import java.io.File;

public class PathConfig implements IPublic {
	/** 根目录名称 **/
	public static final String ROOT_DIR_NAME = "unitecellplay";

	public static String getContentDir(Context ctx) {

		// Only the path string is built; the folder is not created here.
		return getRootDir(ctx) + File.separator + ROOT_DIR_NAME;
	}

	/**
	 * 根文件夹目录 (程序私有空间，无需SD卡的存储权限)
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getRootDir(Context ctx) {
		return ctx.getApplicationInfo().dataDir;
	}
}
