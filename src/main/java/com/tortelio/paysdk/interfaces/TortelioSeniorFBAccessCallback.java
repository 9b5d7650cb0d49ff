/*
 * Same shape as CheckFBAccessableCallbackListener: enabled with an account ID, or disabled with no
 * data.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface TortelioSeniorFBAccessCallback extends IPublic{
    public void onEnable(String fbID);
    public void onDisable();
}
