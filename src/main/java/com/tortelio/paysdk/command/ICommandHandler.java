/*
 * Callback that receives a command's result together with the parameters the command was invoked
 * with.
 */
package com.tortelio.paysdk.command;

import com.tortelio.common.IPublic;

/**
 * 统一参数格式命令的结果回调
 */
public interface ICommandHandler extends IPublic {
    void onResult(InvokeResult result, InvokeParam param);
}
