/*
 * Base class for handling an embedded WebView on the game side. Subclasses implement the hooks for
 * JavaScript calls, load start and finish, errors and close. callJavaScript and close do no work
 * of their own: they forward to a second instance supplied through setImpl.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

/**
 * 游戏内嵌WebView的javascript与Java交互处理类接口
 *
 */
public abstract class GameWebViewClient implements IPublic{
    public abstract void onJavaScriptCall(String action,String json,JavaScriptResult callback);
    public abstract void onWebViewError(String url,Exception e);
    public abstract void onWebViewLoadingFinish(String url);
    public abstract void onWebViewLoadingStart(String url);
    public abstract void onClose(String url);

    /**
     * Target for the two forwarding methods; until setImpl is called, both return false and do
     * nothing.
     */
    GameWebViewClient impl;

    public boolean callJavaScript(String action,String jsonStr){
        if(impl!= null)
            return impl.callJavaScript(action,jsonStr);
        else
            return false;
    }

    public boolean close(){
        if(impl!= null)
            return impl.close();
        else
            return false;
    }

    public void setImpl(GameWebViewClient impl){
        this.impl = impl;
    }
}
