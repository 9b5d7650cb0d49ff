/*
 * Success delivers a raw, insertion-ordered map of accounts; failure delivers an error string.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

import java.util.LinkedHashMap;

public interface AccountListCallback extends IPublic{
    void onSucceed(LinkedHashMap accountList);
    void onFailed(String error);
}
