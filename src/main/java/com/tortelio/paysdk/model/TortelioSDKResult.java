/*
 * Wraps a JSONObject as a key-value result whose keys are TortelioSDKResultParam constants, each
 * carrying a JSON key and a fallback value. create() or the package-private constructor adopts a
 * given JSONObject. add() writes entries and returns the same object for chaining, and get() reads
 * them back, substituting the parameter's default when the key is absent. The JSONObject is
 * adopted by reference, not copied, so writes through add() are visible to anyone else holding it.
 */
package com.tortelio.paysdk.model;

import com.tortelio.common.IPublic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @D2T: 定义登录通行证返回的格式化数据
 * 
 * 
 */
public class TortelioSDKResult implements IPublic {
	public static final int CODE_CANCEL = 2;
	public static final int CODE_FAIL = 1;

	/**
	 * 接口调用起始code
	 * */
	public static final int CODE_START = 3;
	/**
	 * 接口调用成功code
	 * */
	public static final int CODE_SUCCEED = 0;
	/**
	 * Its default of -1 is what get(CODE) returns when no code was added, which keeps it distinct
	 * from CODE_SUCCEED (0).
	 */
	public static final TortelioSDKResultParam CODE = new TortelioSDKResultParam("code", -1);

	public static final TortelioSDKResultParam EXCEPTION = new TortelioSDKResultParam("exception", null);
	public static final int LOGIN_FAIL_CODE_NORMAL_FAIL = 1;
	public static final int LOGIN_FAIL_CODE_NORMAL_FORBIDDEN = 2;

	public static final TortelioSDKResultParam LOGIN_FAIL_CODE = new TortelioSDKResultParam(
			"login_fail_code", -1);
	public static final TortelioSDKResultParam MSG = new TortelioSDKResultParam("msg", "");
	public static final TortelioSDKResultParam ACCOUNT_TYPE = new TortelioSDKResultParam(
			"account_type", -1);
	public static final TortelioSDKResultParam ACCOUNT_UID = new TortelioSDKResultParam(
			"account_uid", "");
	public static final TortelioSDKResultParam ACCOUNT_SESSIONTOKEN = new TortelioSDKResultParam(
			"account_session_token", "");
	public static final TortelioSDKResultParam ACCOUNT_NICK_NAME = new TortelioSDKResultParam(
			"account_nick_name", "");
	public static final TortelioSDKResultParam BITMAP_SYVOLOR_SDK_RESULT_PARAM = new TortelioSDKResultParam(
			"register_confirm_bitmap", null);
	public static final TortelioSDKResultParam LOGIN_ACCOUNT = new TortelioSDKResultParam(
			"login_account", "");
	public static final TortelioSDKResultParam LOGIN_HISTORY = new TortelioSDKResultParam(
			"login_history", null);

	public static TortelioSDKResult create(JSONObject jResult) {
		return new TortelioSDKResult(jResult);
	}

	/**
	 * Must end up non-null. The initializer is overwritten by the constructor argument, so
	 * create(null) makes add() throw a NullPointerException, which its catch does not cover.
	 */
	JSONObject jobResult = new JSONObject();

	TortelioSDKResult(JSONObject jobResult) {
		this.jobResult = jobResult;
	}

	/**
	 * A JSONException from put is printed and swallowed. The entry is then not stored, but the
	 * call still returns this, so chaining continues.
	 */
	public TortelioSDKResult add(TortelioSDKResultParam key, Object value) {
		try {
			jobResult.put(key.getKey(), value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * JSONObject.get throws for a missing key, and the broad catch turns that into the parameter's
	 * default. For example, get(MSG) with no "msg" entry returns "".
	 */
	public Object get(TortelioSDKResultParam defaultValueParam) {
		Object result;
		try {
			result = jobResult.get(defaultValueParam.getKey());
		} catch (Exception e) {
			// A null parameter throws a NullPointerException at getKey() inside the try. That
			// exception is caught too, and this branch makes get(null) return null.
			if (defaultValueParam != null) {
				result = defaultValueParam.getDefaultValue();
			} else {
				result = null;
			}
		}
		return result;
	}

}
