/*
 * Holds two optional class references shared across the app, both null until other code assigns
 * them.
 */
package com.umeng;

import com.tortelio.common.IPublic;

/**
 * 额外的配置，不需要时可保持为null
 * 
 */
public class AddtionConfig implements IPublic {

	/**
	 * 额外配置的类对象，可以为null
	 */
	public static Class addtionClazz = null;

	public static Class infoClazz = null;
}
