/*
 * General-purpose callback passing one key and one value, both Strings.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 通用的回调函数
 */
public interface UniversalCallback extends IPublic {
    public void onCallback(String key,String value);
}
