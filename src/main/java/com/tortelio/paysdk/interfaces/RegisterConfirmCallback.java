/*
 * A successful confirmation delivers a Bitmap together with a token; a failure delivers an error
 * string.
 */
package com.tortelio.paysdk.interfaces;

import android.graphics.Bitmap;

import com.tortelio.common.IPublic;

/**
 * 注册成功完成，返回标准信息
 */
public interface RegisterConfirmCallback extends IPublic {
    void onSucceed(Bitmap bitmap, String token);

    void onFailed(String error);
}
