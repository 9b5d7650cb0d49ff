/*
 * Delivers one TortelioSDKResult object for each advanced-feature call.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;
import com.tortelio.paysdk.model.TortelioSDKResult;

/**
 * TortelioSDK高级功能调用回调使用此接口回调给游戏
 */
public interface TortelioSDKSeniorCallback extends IPublic {
    public void onResult(TortelioSDKResult seniorResult);
}
