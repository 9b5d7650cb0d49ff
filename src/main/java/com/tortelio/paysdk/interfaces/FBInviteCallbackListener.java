/*
 * Invite request outcomes: raw response text on success, the exception on failure, a cancel, or a
 * token error naming the account ID.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 用于FB邀请相关接口定制使用的接口类
 */
public interface FBInviteCallbackListener extends IPublic {
    void onTokenError(String FBID);

    void onSendFBInviteRequestSuccess(String responseStr);

    void onSendFBInviteRequestFail(Exception e);

    void onCancel();
}
