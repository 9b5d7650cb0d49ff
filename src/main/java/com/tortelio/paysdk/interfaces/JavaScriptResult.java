/*
 * Receives the result of a JavaScript call as a single string.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface JavaScriptResult extends IPublic{
    void onJsResult(String result);
}
