/*
 * Covers a login or register attempt: onStart with its type, then success with user data and an
 * int, or failure with an error and an int.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 登录和注册的接口
 *
 */
public interface LoginAndRegisterCallback extends IPublic {
    void onStart(String type);//type包括了login和register
    void onSucceed(String registerType,String username,String userId,String token,int ts);
    void onFailed(String registerType,String error,int ud);
}
