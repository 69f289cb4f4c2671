/*
 * Scans each WorkManager update for works tagged "OUTPUT", looks only at the first one, and when
 * that work is in a final state and has an image URI in its output, parses the URI and hands it,
 * with the photo key, to a coroutine in the comment view model's scope.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.work.Data;
import androidx.work.WorkInfo;
import app.viewmodel.InsertTaskPhotoCoroutineKt;
import app.viewmodel.TaskCommentViewModel;
import com.valleno.tradex.ui.TaskCommentDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes background work infos. Once the first work tagged "OUTPUT" has finished with an image
 * URI in its output data, the task photo coroutine is launched on the comment view model for the
 * given task photo key.
 */
public final class TaskPhotoWorkObserver implements Observer<List<WorkInfo>> {

    public final TaskCommentDialog dialog;
    /**
     * Passed unchanged to the insert coroutine to say which task photo the image belongs to.
     */
    public final String taskPhotoKey;

    public TaskPhotoWorkObserver(TaskCommentDialog dialog, String taskPhotoKey) {
        this.dialog = dialog;
        this.taskPhotoKey = taskPhotoKey;
    }

    @Override
    public final void onChanged(List<WorkInfo> workInfos) {
        TaskCommentDialog dialog = this.dialog;
        String taskPhotoKey = this.taskPhotoKey;

        // A null or empty update does nothing.
        if (workInfos != null && !workInfos.isEmpty()) {

            // All tagged works are collected, but only the first in the order delivered is used.
            List<WorkInfo> filtered = new ArrayList<>();
            for (WorkInfo workInfo : workInfos) {
                if (workInfo.getTags().contains("OUTPUT")) {
                    filtered.add(workInfo);
                }
            }

            if (!filtered.isEmpty()) {
                WorkInfo info = filtered.get(0);
                // Succeeded, failed and cancelled works all count as finished, so the URI check
                // below is what decides whether anything is inserted.
                if (info.getState().isFinished()) {
                    Data data = info.getOutputData();
                    String imageUri = data.getString("KEY_IMAGE_URI");
                    // TextUtils.isEmpty treats a missing key, which yields null, the same as an
                    // empty string, so neither launches the insert.
                    if (!TextUtils.isEmpty(imageUri)) {
                        TaskCommentViewModel taskCommentViewModel = dialog.taskCommentViewModel;
                        if (taskCommentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskCommentViewModel");
                            throw null;
                        }
                        Uri parse = Uri.parse(imageUri);
                        // No record of a finished insert is kept here, so every later update that
                        // still shows this finished work launches the coroutine again.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(taskCommentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> InsertTaskPhotoCoroutineKt.insertTaskPhotoCoroutine(taskCommentViewModel, parse, taskPhotoKey, continuation));
                    }
                }
            }
        }
    }
}
