/*
 * Friend-fetch outcome: raw response text, the failure exception, or a token error carrying the
 * account ID.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 用于SDK内部获取游戏好友使用的接口类
 */
public interface FetchFBFriendsCallbackListener extends IPublic {
    void onTokenError(String FBID);

    void onFetchFBFriendsSuccess(String responseStr);

    void onFetchFBFriendsFail(Exception e);
}
