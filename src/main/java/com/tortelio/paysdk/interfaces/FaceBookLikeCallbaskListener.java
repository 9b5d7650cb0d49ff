/*
 * Reports the outcome of a like action as a single integer mode.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface FaceBookLikeCallbaskListener extends IPublic {
    void onFaceBookLikeCallBack(int mode);
}
