/*
 * Positional result values handed back to an ICommandHandler; it adds only a factory to
 * InvokeArgs.
 */
package com.tortelio.paysdk.command;

import com.tortelio.common.IPublic;

/**
 * 统一回调接口数据格式类
 */
public class InvokeResult extends InvokeArgs implements IPublic {
    public static InvokeResult Create() {
        return new InvokeResult();
    }
}
