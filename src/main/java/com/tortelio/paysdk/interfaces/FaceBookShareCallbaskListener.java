/*
 * Reports the outcome of a share action as a single integer mode.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface FaceBookShareCallbaskListener extends IPublic {
    void onFaceBookShareCallBack(int mode);
}
