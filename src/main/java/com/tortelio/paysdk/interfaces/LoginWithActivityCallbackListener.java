/*
 * Same signature as LoginCallbackListener: an integer result, a user ID and a token in one call.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * TortelioSDK原生登录接口，此接口仅仅在调用登录之后返回给游戏必要的信息
 */
public interface LoginWithActivityCallbackListener extends IPublic {
    public void onLoginCallback(int result, String UserId, String Token);
}
