/*
 * Single no-argument notification invoked when the game quits.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 游戏退出原生接口
 */
public interface QuitGameCallback extends IPublic {
    public void OnQuit();
}
