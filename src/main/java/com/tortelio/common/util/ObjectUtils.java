/*
 * Null-tolerant comparison and equality helpers, plus element-by-element conversions between boxed
 * and primitive int and long arrays. Each conversion allocates a new array of the same length.
 */
package com.tortelio.common.util;

/**
 * Object相关的辅助方法.
 * 
 */
public class ObjectUtils {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static int compare(Object arg1, Object arg2) {
		// Nulls sort first: compare(null, null) is 0, compare(null, x) is -1 and compare(x, null)
		// is 1. Otherwise arg1 must implement Comparable, or the cast throws ClassCastException.
		if (arg1 == null) {
			return arg2 == null ? 0 : -1;
		}

		if (arg2 == null) {
			return 1;
		}

		return ((Comparable) arg1).compareTo(arg2);
	}

	/**
	 * 比较两个对象是否相等. 相同的条件有两个，满足其一即可： 1.都是NULL 2.obj1.equals(obj2)
	 */
	public static boolean isEquals(Object obj1, Object obj2) {
		return obj1 == obj2 ? true : (obj1 == null ? obj2 == null : obj1.equals(obj2));
	}

	/**
	 * Integer数组转换成int数组
	 */
	public static int[] transformIntArray(Integer[] obj) {
		int[] intValue = new int[obj.length];
		for (int i = 0; i < obj.length; i++) {
			// Auto-unboxing throws NullPointerException when an element is null.
			intValue[i] = obj[i];
		}

		return intValue;
	}

	/**
	 * int数组转换成Integer数组
	 */
	public static Integer[] transformIntArray(int[] intValue) {
		Integer[] obj = new Integer[intValue.length];
		for (int i = 0; i < intValue.length; i++) {
			obj[i] = intValue[i];
		}

		return obj;
	}

	/**
	 * Long数组转换成long数组
	 */
	public static long[] transformLongArray(Long[] obj) {
		long[] LongValue = new long[obj.length];
		for (int i = 0; i < obj.length; i++) {
			// Like the int version, a null element throws NullPointerException on unboxing.
			LongValue[i] = obj[i];
		}

		return LongValue;
	}

	/**
	 * long数组转换成Long数组
	 */
	public static Long[] transformLongArray(long[] LongValue) {
		Long[] obj = new Long[LongValue.length];
		for (int i = 0; i < LongValue.length; i++) {
			obj[i] = LongValue[i];
		}

		return obj;
	}
}
