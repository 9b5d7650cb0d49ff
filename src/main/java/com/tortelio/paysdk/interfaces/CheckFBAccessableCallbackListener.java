/*
 * Reports availability: onEnable carries the found account ID, and onDisable carries nothing.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface CheckFBAccessableCallbackListener extends IPublic{
    void onEnable(String fbID);
    void onDisable();
}
