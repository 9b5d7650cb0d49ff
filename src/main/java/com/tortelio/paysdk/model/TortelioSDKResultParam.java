package com.tortelio.paysdk.model;

import com.tortelio.common.IPublic;

/**
 * A key of TortelioSDKResult and the value that get returns when the result lacks it.
 */
public class TortelioSDKResultParam implements IPublic {
	/**
	 * Both fields are final, so one instance can be shared as a constant.
	 */
	private final String key;
	private final Object defaultValue;

	public TortelioSDKResultParam(String key, Object defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public String getKey() {
		return key;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}
}
