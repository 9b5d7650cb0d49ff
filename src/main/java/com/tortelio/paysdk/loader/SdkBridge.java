/*
 * Static entry points the game calls to reach the loaded SDK. Most pack a Context and positional
 * arguments into an InvokeParam and pass a CommandBridge command id to dispatchCommand. The two
 * boolean queries use invokeForResult and unbox what it returns. Params are positional, so
 * changing their order or count changes what each command receives.
 */
package com.tortelio.paysdk.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.tortelio.paysdk.CommandBridge;
import com.tortelio.paysdk.command.InvokeParam;
import com.tortelio.paysdk.interfaces.RoleLoadedCallbackListener;
import com.tortelio.paysdk.interfaces.UnzipCallbackListener;
import com.tortelio.paysdk.model.UnzipInfo;

public class SdkBridge {
    public static void onRoleLoaded(Context ctx, String gameId, String numServer, String roleId, int roleLevel, RoleLoadedCallbackListener listener) {
        // Delegates to the full overload with an empty playTime string.
        onRoleLoaded(ctx, gameId, numServer, roleId, roleLevel, "", listener);
    }

    public static void onRoleLoaded(Context ctx, String gameId, String numServer, String roleId, int roleLevel, String playTime, RoleLoadedCallbackListener listener) {
        // Params go in this order: gameId, numServer, roleId, roleLevel (autoboxed to Integer),
        // playTime, listener.
        CommandBridge.dispatchCommand(CommandBridge.onRoleLoaded, InvokeParam.Create().setContext(ctx).setParams(gameId, numServer, roleId, roleLevel, playTime, listener));
    }

    public static void onStart(Activity act) {
        // Each lifecycle forwarder passes the Activity both as the Context and as the only param.
        CommandBridge.dispatchCommand(CommandBridge.activityOnStart, InvokeParam.Create().setContext(act).setParams(act));
    }

    public static void onStop(Activity act) {
        CommandBridge.dispatchCommand(CommandBridge.activityOnStop, InvokeParam.Create().setContext(act).setParams(act));
    }

    public static void onResume(Activity act) {
        CommandBridge.dispatchCommand(CommandBridge.activityOnResume, InvokeParam.Create().setContext(act).setParams(act));
    }

    public static void onPause(Activity act) {
        CommandBridge.dispatchCommand(CommandBridge.activityOnPause, InvokeParam.Create().setContext(act).setParams(act));
    }

    public static void onCreate(Activity act) {
        CommandBridge.dispatchCommand(CommandBridge.activityOnCreate, InvokeParam.Create().setContext(act).setParams(act));
    }

    public static void onDestroy(Activity act) {
        CommandBridge.dispatchCommand(CommandBridge.activityOnDestroy, InvokeParam.Create().setContext(act).setParams(act));
    }

    public static boolean onBackPressed(Activity act) {
        // The cast unboxes the returned Object, so a null or non-Boolean result throws at this
        // line.
        return (Boolean) CommandBridge.invokeForResult(act, CommandBridge.activityOnBackPressed, "backpressed", act);
    }

    public static void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are autoboxed and follow the Activity in the params, with the
        // Intent last.
        CommandBridge.dispatchCommand(CommandBridge.activityOnActivityResult, InvokeParam.Create().setContext(act).setParams(act, requestCode, resultCode, data));
    }

    public static boolean isLogin(Context ctx) {
        // Uses the showLoginView command id with the isLogin key; the result is unboxed the same
        // way as in onBackPressed.
        return (Boolean) CommandBridge.invokeForResult(ctx, CommandBridge.showLoginView, "isLogin", ctx);
    }

    public static void startDownload(Context ctx, UnzipInfo info, Handler mHandler) {
        // Passes the UnzipInfo then the Handler, the same order the resource-unzip overload below
        // uses.
        CommandBridge.dispatchCommand(CommandBridge.startDownloadZip, InvokeParam.Create().setContext(ctx).setParams(info, mHandler));
    }

    public static void unzipExtResourceFilesToSpecificFolder(Context ctx, UnzipInfo info, Handler mHandler) {
        CommandBridge.dispatchCommand(CommandBridge.unzipExtResourceFiles2SpecificFolderCmd, InvokeParam.Create().setContext(ctx).setParams(info, mHandler));
    }

    public static void unzipExtFile2SpecificFolder(Context ctx, UnzipInfo info, UnzipCallbackListener listener) {
        // Results come back through the listener rather than through a Handler.
        CommandBridge.dispatchCommand(CommandBridge.unzipExtFile2SpecificFolder, InvokeParam.Create().setContext(ctx).setParams(info, listener));
    }

    public static void unzipExtResourceFilesToSpecificFolder(Context ctx, String folder_path, boolean needSaveInnerDirectoryKey, boolean needDeleteOldFile, Handler mHandler) {
        // These two overloads share one command id; this one sends four params, including
        // needDeleteOldFile.
        CommandBridge.dispatchCommand(CommandBridge.unzipExtResourceFiles2SpecificFolderCmd, InvokeParam.Create().setContext(ctx).setParams(folder_path, needSaveInnerDirectoryKey, needDeleteOldFile, mHandler));
    }

    public static void unzipExtResourceFilesToSpecificFolder(Context ctx, String folder_path, boolean needSaveInnerDirectoryKey, Handler mHandler) {
        // Omits needDeleteOldFile, so this command gets three params with the Handler third
        // instead of fourth.
        CommandBridge.dispatchCommand(CommandBridge.unzipExtResourceFiles2SpecificFolderCmd, InvokeParam.Create().setContext(ctx).setParams(folder_path, needSaveInnerDirectoryKey, mHandler));
    }
}
