/*
 * Serializable settings bean holding a storage folder's absolute path and three boolean switches.
 * All of them are read and written through plain getters and setters with no checks.
 */
package com.tortelio.paysdk.model;

import com.tortelio.common.IPublic;

import java.io.Serializable;

public class UnzipInfo implements IPublic, Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes. Changing it breaks deserialization of objects written before.
     */
    private static final long serialVersionUID = 3200994949219473533L;
    private String storageFolderAbsolutePath;
    private boolean enableOverride;

    /**
     * A fresh instance has a null path, enableOverride false, this flag false and
     * autoDownloadExtFiles true until a setter runs.
     */
    private boolean useCustomizedActivtiy = false;
    private boolean autoDownloadExtFiles = true;
    public String getStorageFolderAbsolutePath() {
        return storageFolderAbsolutePath;
    }

    public boolean isAutoDownloadExtFiles() {
        return autoDownloadExtFiles;
    }

    public boolean isEnableOverride() {
        return enableOverride;
    }

    public boolean isUseCustomizedActivtiy() {
        return useCustomizedActivtiy;
    }

    public void setAutoDownloadExtFiles(boolean autoDownloadExtFiles) {
        this.autoDownloadExtFiles = autoDownloadExtFiles;
    }

    public void setEnableOverride(boolean enableOverride) {
        this.enableOverride = enableOverride;
    }

    public void setStorageFolderAbsolutePath(String StorageFolderAbsolutePath) {
        this.storageFolderAbsolutePath = StorageFolderAbsolutePath;
    }

    public void setUseCustomizedActivtiy(boolean useCustomizedActivtiy) {
        this.useCustomizedActivtiy = useCustomizedActivtiy;
    }
}
