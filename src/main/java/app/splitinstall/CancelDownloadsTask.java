/*
 * Remote task that asks the asset pack service to cancel downloads for a list of module names.
 * execute wraps each name in its own Bundle under "module_name". It then calls cancelDownloads
 * with the manager's package name, that list, the shared options bundle and a NewCustomerArgs
 * wrapping the manager and callback. The delayed value goes to RemoteTask.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import core.RemoteTask;

public final class CancelDownloadsTask extends RemoteTask {
    public final AssetPackService manager;
    public final List moduleNames;
    public final androidx.lifecycle.u_2 callback;

    public CancelDownloadsTask(AssetPackService manager, androidx.lifecycle.u_2 delayed, List list, androidx.lifecycle.u_2 callback) {
        super(delayed);
        this.manager = manager;
        this.moduleNames = list;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        RemoteException e;
        AssetPackService manager = this.manager;
        Collection<String> collection = this.moduleNames;
        // One Bundle per module, in list order; an empty list sends an empty request.
        ArrayList arrayList = new ArrayList(collection.size());
        for (String str : collection) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", str);
            arrayList.add(bundle);
        }
        try {
            RemoteException remoteException = null;
            if (remoteException != null) {
                throw remoteException;
            }
            manager.connection.service.cancelDownloads(manager.packageName, arrayList, AssetPackService.optionsBundle(), new NewCustomerArgs<>(manager, this.callback));
        } catch (RemoteException e2) {
            e = e2;
            // The failure is logged with the module list and not rethrown, so execute returns
            // normally.
            AssetPackService.logger.error("cancelDownloads(%s)", e, collection);
        }
    }
}
