package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * FB索取物品得到的返回类
 *
 */
public interface FacebookGiftListener extends IPublic{
    /**
     * @param id      物品id
     * @param message 发送来的信息
     */
    public void onGiftCallback(String id, String message);
}
