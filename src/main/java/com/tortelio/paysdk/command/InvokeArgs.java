/*
 * Holds a positional array of arbitrary objects, set through a chaining setter and read back whole
 * or by index.
 */
package com.tortelio.paysdk.command;

import com.tortelio.common.IPublic;

/**
 * 无保护级父类，统一数据格式类
 */
public class InvokeArgs implements IPublic {
    Object[] mParams;

    public Object getParam(int index) {
        // Throws NullPointerException if setParams was never called, and
        // ArrayIndexOutOfBoundsException for an index outside the array.
        return getParams()[index];
    }

    public Object[] getParams() {
        return mParams;
    }

    public InvokeArgs setParams(Object... params) {
        mParams = params;
        return this;
    }
}
