/*
 * Remote task that reports one transferred chunk to the asset pack service. execute puts the
 * session id, module name, slice id and chunk number into one Bundle. It calls
 * notifyChunkTransferred with the manager's package name, that bundle, the shared options bundle
 * and a NewCustomerArgs wrapping the manager and callback. A RemoteException is logged and not
 * rethrown.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import core.RemoteTask;

public final class NotifyChunkTask extends RemoteTask {
    public final AssetPackService manager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final androidx.lifecycle.u_2 callback;

    /**
     * delayed goes to RemoteTask; the other arguments are stored unchanged for execute.
     */
    public NotifyChunkTask(AssetPackService manager, androidx.lifecycle.u_2 delayed, int sessionId, String moduleName, String sliceId, int chunkNumber, androidx.lifecycle.u_2 callback) {
        super(delayed);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        RemoteException e;
        AssetPackService manager = this.manager;
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        String sliceId = this.sliceId;
        int chunkNumber = this.chunkNumber;
        try {
            RemoteException remoteException = null;
            if (remoteException != null) {
                throw remoteException;
            }
            // The keys session_id, module_name, slice_id and chunk_number name the values the
            // service reads from this bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            manager.connection.service.notifyChunkTransferred(manager.packageName, bundle, AssetPackService.optionsBundle(), new NewCustomerArgs<>(manager, this.callback));
        } catch (RemoteException e2) {
            e = e2;
            // The log line carries no arguments, so the session, module and chunk are not recorded
            // on failure.
            AssetPackService.logger.error("notifyChunkTransferred", e);
        }
    }
}
