/*
 * Reports a completed bind with its ID, name and access token, or else a failure message.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface BindAccountCallbackListener extends IPublic{
    void onbindFBSuccess(String fbID,String name,String accessToken);
    void onbindFBFailed(String msg);
}
