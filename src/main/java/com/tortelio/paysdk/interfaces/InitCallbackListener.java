/*
 * Receives an integer result code and a description when initialization finishes.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * Unitecell的初始化原生接口
 */
public interface InitCallbackListener extends IPublic {
    void onSdkInitFinished(int CallbackCode, String description);
}
