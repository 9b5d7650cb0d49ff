/*
 * Reports unzip progress: each file as it finishes, progress against a maximum, the full list of
 * unzipped files at the end, or the exception that caused a failure.
 */
package com.tortelio.paysdk.interfaces;

import com.tortelio.common.IPublic;

import java.io.File;
import java.util.ArrayList;

public interface ObbFilesUnzipListener extends IPublic{
    void onAllUnzipSuccess(ArrayList<File> obbUnzipArray);

    void onEachFileUnzipFinish(File baseUnzipedFile);

    void onProgress(int progress, int max);

    void onFail(Exception error);
}
