/*
 * Argument bundle for a command call that adds a Context and an ICommandHandler to the inherited
 * positional params. Each setter returns this, so a whole call can be built in one chained
 * expression, as SdkBridge does.
 */
package com.tortelio.paysdk.command;

import android.content.Context;

import com.tortelio.common.IPublic;

/**
 * 调用命令的参数
 */
public class InvokeParam extends InvokeArgs implements IPublic {

    public static InvokeParam Create() {
        return new InvokeParam();
    }

    private Context mContext;
    private ICommandHandler mCommandHandler;

    public ICommandHandler getCommandHandler() {
        return mCommandHandler;
    }

    public Context getContext() {
        return mContext;
    }

    public InvokeParam setCommandHandler(ICommandHandler callBack) {
        mCommandHandler = callBack;
        return this;
    }

    public InvokeParam setContext(Context ctx) {
        mContext = ctx;
        return this;
    }

    @Override
    public InvokeParam setParams(Object... params) {
        super.setParams(params);
        return this;
    }
}
