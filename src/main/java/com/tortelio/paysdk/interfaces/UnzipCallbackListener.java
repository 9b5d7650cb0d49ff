package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 解压相关的回调
 */
public interface UnzipCallbackListener extends IPublic {
    /**
     * 返回解压结果码
     */
    void onResultCallback(int resultCode);

    /**
     * @param percent   解压进度
     * @param totalSize 总大小
     */
    void onProgressCallback(int percent,int totalSize);
}
