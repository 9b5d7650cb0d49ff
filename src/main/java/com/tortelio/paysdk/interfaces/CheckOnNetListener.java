/*
 * Single callback that reports a network check result as an integer mode.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface CheckOnNetListener extends IPublic {
    public void CONCallback(int mode);
}
