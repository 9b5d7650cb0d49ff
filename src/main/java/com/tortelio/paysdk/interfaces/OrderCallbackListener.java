/*
 * Reports an order by the caller's order ID, together with an integer code and a message.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 订单原生接口
 */
public interface OrderCallbackListener extends IPublic{
    public void onOrderCallback(String CpPayOrder,int TortelioCode,String Message);
}
