/*
 * Token refresh outcome: the new token string, the failure exception, or a cancel.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface FBTokenRefreshCallbackListener extends IPublic {
    // FB重新获取
    void onSucceed(String tokenString);

    void onFail(Exception e);

    void onCancel();
}
