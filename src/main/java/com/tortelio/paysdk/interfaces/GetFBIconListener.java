/*
 * Delivers an icon URL on completion or an error string on failure.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface GetFBIconListener extends IPublic {
    void onCompleted(String url);
    void onFailed(String error);
}
