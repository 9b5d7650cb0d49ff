/*
 * Both the keys and the values of the delivered map are Strings, and callers look up each
 * parameter by key.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

import java.util.Map;

/**
 * 动态参数控制的接口类
 * 该接口回调时只会返回一个值，是一个有Key-Value的Map
 */
public interface OnlineParamsCallbackListener extends IPublic{
    public void onlineParamsCallback(Map<String,String> mapValue);
}
