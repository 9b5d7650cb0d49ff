/*
 * Callback contract that hands one long value to the implementer through onStorageGet.
 */
package com.syvolor.paysdk.interfaces;

import com.tortelio.common.IPublic;

public interface GetDeviceStorageListener extends IPublic {

	void onStorageGet(long lResult);

}
