/*
 * Returns whether a bind exists, or an error string if the check failed.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface CheckFbBindInfoCallbackListener extends IPublic{
    void resultcallback(boolean bindFb);
    void errcallback(String error);
}
