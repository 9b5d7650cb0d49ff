/*
 * Delivers one boolean telling the caller whether the view actually appeared.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 用户中心显示的回调
 */
public interface CMCallbackListener extends IPublic{
    void CMCallback(boolean hasShown);
}
