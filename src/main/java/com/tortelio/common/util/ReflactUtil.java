/*
 * Reflection lookups on one class: a nested class by simple name, and a declared field or method
 * by name. Each returns null when nothing matches. Only members declared directly on the class are
 * searched, not inherited ones.
 */
package com.tortelio.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射调用类方法
 * 
 */
public class ReflactUtil {
	/**
	 * 得到内部类类对象
	 * 
	 * @param parentClazz
	 * @param clazzName
	 * @return
	 */
	public static Class<?> getChildClazz(Class<?> parentClazz, String clazzName) {
		Class<?> childClazz = null;
		// A nested class's binary name is Parent$Child, so the simple name is matched by
		// rebuilding that form.
		String childName = parentClazz.getName() + "$" + clazzName;
		Class<?>[] clzs = parentClazz.getDeclaredClasses();
		for (Class<?> clz : clzs) {
			if (clz.getName().equals(childName)) {
				childClazz = clz;
				break;
			}
		}
		return childClazz;
	}

	/**
	 * 根据filedName获得类字段
	 * 
	 * @param clazz
	 * @param filedName
	 * @return
	 */
	public static Field getField(final Class<?> clazz, final String filedName) {

		Field resFiled = null;
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			// Every field visited up to the match is made accessible, not only the returned one.
			if (!field.isAccessible()) {
				field.setAccessible(true);
			}
			if (field.getName().equals(filedName)) {
				resFiled = field;
				break;
			}
		}
		return resFiled;

	}

	/**
	 * 根据methName获得类方法
	 * 
	 * @param clazz
	 * @param methName
	 * @return
	 */
	public static Method getMethod(final Class<?> clazz, final String methName) {

		Method resMeth = null;
		Method[] meths = clazz.getDeclaredMethods();
		for (Method meth : meths) {
			if (!meth.isAccessible()) {
				meth.setAccessible(true);
			}
			// Only the name is compared, so with overloads the first match in getDeclaredMethods
			// order wins, and that order is not specified.
			if (meth.getName().equals(methName)) {
				resMeth = meth;
				break;
			}
		}
		return resMeth;

	}
}
