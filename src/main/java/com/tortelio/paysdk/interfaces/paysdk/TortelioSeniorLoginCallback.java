/*
 * Callback contract with four outcomes of a login: cancelled, failed with a code and message,
 * forbidden, or succeeded with account type, nickname, uid and session token.
 */
package com.tortelio.paysdk.interfaces.paysdk;

import com.tortelio.common.IPublic;

public interface TortelioSeniorLoginCallback extends IPublic {

    public void onLoginCancel();

    public void onLoginFail(int errorCode, String errorMsg);

    public void onLoginForbidden();

    public void onLoginSucceed(int accountType, String nickname, String uid, String sessionToken);

}
