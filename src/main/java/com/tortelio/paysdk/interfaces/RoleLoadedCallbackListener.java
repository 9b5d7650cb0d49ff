/*
 * The single callback carries an int result code and a message string.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * TortelioSDK在调用onRoleLoaded接口时得到的回调。
 * 此接口仅仅是在每次调用完成上报之后返回给调用方的回调结果
 */
public interface RoleLoadedCallbackListener extends IPublic {
    public void onRoleLoadedFinished(int result, String msg);
}
