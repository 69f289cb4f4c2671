/*
 * Runnable that does one of three storage jobs, chosen by kind and working on a payload cast to
 * the matching type. Kind 0 prunes pack directories and marks outdated versions stale. Kind 1
 * scans installed packs, builds a name-to-version map and syncs it through a Task, then handles
 * success or failure on an executor. Any other kind writes a SharedPreferencesQueue back to
 * preferences.
 */
package app.splitinstall;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import adapters.SwitchAdapter;
import core.Lazy;
import persistence.SharedPreferencesQueue;
import tasks.Task;

public final class CleanupTask implements Runnable
{
    public final int kind;
    public final Object payload;

    public CleanupTask(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            default:
            {
                SharedPreferencesQueue queue = (SharedPreferencesQueue)payload;
                // Holding the items lock keeps the queue from changing while it is serialised.
                synchronized (queue.items)
                {
                    final SharedPreferences.Editor editor = queue.preferences.edit();
                    final String key = queue.key;
                    final StringBuilder sb = new StringBuilder();
                    // Each item is followed by the separator, so there is a trailing one: items
                    // "a","b" with separator "," store "a,b,". An empty queue stores an empty
                    // string.
                    for (String item : queue.items)
                    {
                        sb.append(item);
                        sb.append(queue.separator);
                    }
                    // commit writes synchronously on this thread; its success result is ignored.
                    editor.putString(key, sb.toString()).commit();
                }

                break;
            }
            case 1:
            {
                PromotionCommentViewModel viewModel = (PromotionCommentViewModel)this.payload;
                PromotionCommentViewModelFactory factory = viewModel.serviceLazy.get();
                final DailyTaskAdapter storage = viewModel.storage;

                final HashMap hashMap = new HashMap();
                final HashMap hashMap2 = new HashMap();

                try {
                    // Only directories whose pack info reads back non-null are kept, keyed by
                    // directory name.
                    for (final File file : (ArrayList<File>) storage.packDirectories()) {
                        final FragmentDailyTaskListBinding packInfo = storage.readPackInfo(file.getName());
                        if (packInfo != null) {
                            hashMap2.put(file.getName(), packInfo);
                        }
                    }
                }
                catch (IOException ex)
                {
                    final Object[] array = {ex};
                    // Priority 6 is the Android error level. Packs read before the failure stay in
                    // the map and are still synced.
                    DailyTaskAdapter.logger.log(6, "Could not process directory while scanning installed packs: %s", array);
                }

                // For each pack, the newest version directory under root/name is found first. The
                // newest entry inside that directory is stored. For example, pack "p" with version
                // 3 maps to latestVersion(root/p/3).
                for (final String s : (Set<String>) hashMap2.keySet()) {
                    final int version = (int)DailyTaskAdapter.latestVersion(new File(storage.rootDirectory(), s));
                    hashMap.put(s, DailyTaskAdapter.latestVersion(new File(new File(storage.rootDirectory(), s), String.valueOf(version))));
                }

                // Success is handled by SwitchAdapter(16, storage) and failure by FailureLogger,
                // both on the lazily obtained executor.
                final Task task = factory.syncInstalledPacks(hashMap);
                final Lazy<Executor> executor = viewModel.executor;
                task.addOnSuccessListener(executor.get(), new SwitchAdapter(16, storage));
                task.addOnFailureListener(executor.get(), FailureLogger.INSTANCE);
                break;
            }
            case 0:
            {
                DailyTaskAdapter storage = (DailyTaskAdapter)this.payload;
                final Iterator iterator = storage.packDirectories().iterator();
                while (iterator.hasNext())
                {
                    final File file = (File)iterator.next();
                    // listFiles returns null for a non-directory or on an I/O error, so such
                    // entries are skipped.
                    if (file.listFiles() != null)
                    {
                        DailyTaskAdapter.cleanDirectory(file);
                        final long version = DailyTaskAdapter.latestVersion(file);
                        // A pack whose newest version differs from the current one gets an empty
                        // stale.tmp file in that version directory.
                        if (storage.versionProvider.currentVersion() != version)
                        {
                            final File marker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                            try
                            {
                                marker.createNewFile();
                            }
                            catch (IOException ex2)
                            {
                                final Object[] array2 = new Object[0];
                                // A marker that cannot be created is logged only; cleanup of the
                                // children continues.
                                DailyTaskAdapter.logger.log(6, "Could not write staleness marker.", array2);
                            }
                        }
                        for (final File child : file.listFiles())
                        {
                            DailyTaskAdapter.cleanDirectory(child);
                        }
                    }
                }
                break;
            }
        }
    }
}
