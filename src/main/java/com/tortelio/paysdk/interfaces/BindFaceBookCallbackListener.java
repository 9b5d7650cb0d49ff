/*
 * Three-way bind outcome: success, cancel, or failure with a numeric code and a message.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface BindFaceBookCallbackListener extends IPublic{
    void bindSuccess();
    void bindCancel();
    void bindFail(int errorCode, String msg);
}
