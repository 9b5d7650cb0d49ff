/*
 * Static logging facade over android.util.Log under one shared tag, filtered by a single global
 * logLevel. Each method logs only when its own fixed level is at or above logLevel, so a lower
 * setLevel value lets more output through. The Throwable overloads of e format the stack with
 * getErrorDetail and pass the text to e(String). Cal and startCal share the curTime timestamp and
 * report elapsed milliseconds through d.
 */
package com.tortelio.common.util;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

/**
 * Android Log适配类
 * 
 * <pre>
 * 使用规范：
 * 1、Log.v与Log.d用于开发时候的代码调试，Log.i、Log.w、Log.e用于原样发布的版本
 * 	Log.e:用于输出错误代码
 * 	Log.w:用于输出警告或者是可以预见的异常
 * 	Log.i:用于输出调试信息
 * 	Log.d:用于输出开发调试信息
 * 	Log.v:用于输出一些最详细的信息
 * 2、方法参数，输入参数和输出参数需要有明确的标识
 * 3、禁止使用System.err和System.out输出信息作为替代，虽然它们更方便
 * 4、在定位了特定的类或者函数后，将日志级别提高到i或更低
 * 5、在捕获异常的情况下，通过Log.e(String message,throw thr)打印异常，不要屏蔽对异常的记录
 * 6、Log.w与Log.e实际上可以看作是友善的assert语句，请避免滥用
 * 7、在检测了分支或继承分支后，通过i或更低级别的Log输出对应分支或继承分支信息，为避免过量输出，不能再次输出到上两层级中
 * 8、资源消耗过大的Log，通过if(Log.isLoggable(TAG,Log.VERBOSE))来避免
 * 9、对于紧急问题，可使用System.out临时输出信息，在问题解决之后请取消这些输出
 * 
 * 日志级别由LogUtil.setLevel设置
 * </pre>
 * 
 */
public class LogUtil {
	private final static boolean Log_WITH_POSTION = false;

	/** Log是否输出到文件 **/
	private final static boolean Log_IN_FILE = false;

	/** 输出提示log **/
	public static final int Log_Level_Info = 0;

	/** 输出详细Log **/
	public static final int Log_Level_Detail = 1;

	/** 输出调试log **/
	public static final int Log_Level_Debug = 2;

	/** 输出警告log **/
	public static final int Log_Level_Warnning = 3;

	/** 输出错误log **/
	public static final int Log_Level_Error = 4;

	private static long curTime;

	/**
	 * Defaults to Log_Level_Error, so only e logs until setLevel lowers it. For example,
	 * setLevel(Log_Level_Debug) enables d, w and e but not v or i.
	 */
	private static int logLevel = Log_Level_Error;

	/** 默认的Tag **/
	private static String LOG_TAG = "sharesdk";

	private static Context mContext = null;

	/**
	 * 输出程序执行时间
	 * 
	 * @param tag
	 */
	public static void Cal(String tag) {
		long cur = System.currentTimeMillis();
		// Elapsed milliseconds since the last startCal or Cal call. curTime is then reset, so
		// consecutive Cal calls time each step separately. Without a prior start, curTime is 0 and
		// the value is the whole epoch time.
		long during = cur - curTime;
		LogUtil.d(tag + " cost " + during);
		curTime = cur;
	}

	/**
	 * 调试信息
	 * 
	 * @param info
	 *            log信息
	 */
	static public void d(String info) {
		if (Log_Level_Debug >= logLevel) {
			Log.d(LOG_TAG, info);
		}
	}

	/**
	 * 错误信息
	 * 
	 * @param info
	 *            log信息
	 */
	static public void e(String info) {
		if (Log_Level_Error >= logLevel) {
			if (info != null) {
				Log.e(LOG_TAG, info);
			} else {
				Log.e(LOG_TAG, "info null");
			}
		}
	}

	/**
	 * 错误信息，并且打印出异常抛出堆栈追踪
	 * 
	 * @param info
	 *            附加信息
	 * @param e
	 *            要打印的异常
	 */
	static public void e(String info, Throwable e) {
		// A null throwable still logs info, with a ": null" suffix, instead of calling
		// getErrorDetail.
		if (e == null) {
			e(info + ": null");
		} else {
			StringBuilder err = new StringBuilder();
			err.append(info).append(": ").append(getErrorDetail(e));
			e(err.toString());
		}
	}

	/**
	 * 错误信息，打印出异常抛出堆栈追踪
	 * 
	 * @param t
	 *            要打印的异常
	 */
	static public void e(Throwable t) {
		LogUtil.e(getErrorDetail(t));
	}

	static public String getErrorDetail(Throwable t) {
		if (t == null) {
			return "Exception null";
		}
		StringBuilder builder = new StringBuilder();
		builder.append("Caused By:" + t.toString());
		builder.append("\n");
		StackTraceElement[] elements = t.getStackTrace();
		// Writes one line per stack frame in the form file(line):class:method.
		for (StackTraceElement stackTraceElement : elements) {
			builder.append(stackTraceElement.getFileName()).append("(").append(stackTraceElement.getLineNumber()).append("):")
					.append(stackTraceElement.getClassName()).append(":").append(stackTraceElement.getMethodName()).append("\n");
		}
		// For an InvocationTargetException, the wrapped target's detail is appended recursively,
		// so failures thrown inside reflective calls show their real cause.
		if (t instanceof InvocationTargetException) {
			builder.append(getErrorDetail(((InvocationTargetException) t).getTargetException()));
		}
		return builder.toString();
	}

	static public int getLogLevel() {
		return logLevel;
	}

	/**
	 * 输出提示信息
	 * 
	 * @param info
	 *            输出内容
	 */
	static public void i(String info) {
		// Same test as the other methods, written the other way round. Log_Level_Info is 0, so i
		// logs only when logLevel is 0 or below.
		if (logLevel <= Log_Level_Info) {
			Log.i(LOG_TAG, info);
		}
	}

	public static void openLog(Context ctx) {
		mContext = ctx;
	}

	// 统计监测耗时使用
	public static void startCal() {
		curTime = System.currentTimeMillis();
	}

	/**
	 * 开始计时
	 * 
	 * @param tag
	 *            输出标签
	 */
	public static void startCal(String tag) {
		// The tag argument is not used, so this behaves exactly like startCal().
		curTime = System.currentTimeMillis();
	}

	/**
	 * 设置log等级
	 * 
	 * @param level
	 *            log等级
	 */
	public static void setLevel(int level) {
		logLevel = level;
	}

	/**
	 * 设置打印的Tag,通常使用应用程序名
	 * 
	 * @param tag
	 */
	static public void setTag(String tag) {
		// A null or empty tag is ignored and the previous tag is kept.
		if (tag != null && tag.length() > 0) {
			LOG_TAG = tag;
		}
	}

	/**
	 * 冗余详细信息
	 * 
	 * @param info
	 *            log信息
	 */
	static public void v(String info) {
		if (Log_Level_Detail >= logLevel) Log.v(LOG_TAG, info);
	}

	/**
	 * 警告信息
	 * 
	 * @param info
	 *            log信息
	 */
	static public void w(String info) {
		if (Log_Level_Warnning >= logLevel) Log.w(LOG_TAG, info);
	}

	/**
	 * 预留的写文件接口，当前不写入文件
	 * 
	 * @param info
	 */
	public static boolean writeIntoFile(String info) {
		StringBuilder sb = new StringBuilder();
		sb.append(info).append("\n");
		return true;
	}

}
