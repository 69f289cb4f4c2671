package app.ui.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.work.Data;
import app.viewmodel.InsertTaskPhotoCoroutine;
import app.viewmodel.TaskCommentViewModel;
import com.valleno.tradex.ui.TaskCommentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes background work infos. Once the first work tagged "OUTPUT" has finished with an image
 * URI in its output data, the task photo coroutine is launched on the comment view model for the
 * given task photo key.
 */
public final class TaskPhotoWorkObserver implements Observer<List<i2.p_2>> {

    public final TaskCommentDialog dialog;
    public final String taskPhotoKey;

    public TaskPhotoWorkObserver(TaskCommentDialog dialog, String taskPhotoKey) {
        this.dialog = dialog;
        this.taskPhotoKey = taskPhotoKey;
    }

    @Override
    public final void onChanged(List<i2.p_2> workInfos) {
        TaskCommentDialog dialog = this.dialog;
        String taskPhotoKey = this.taskPhotoKey;

        if (workInfos != null && !workInfos.isEmpty()) {

            List<i2.p_2> filtered = new ArrayList<>();
            for (i2.p_2 workInfo : workInfos) {
                if (workInfo.d.contains("OUTPUT")) {
                    filtered.add(workInfo);
                }
            }

            // Only the first matching entry in list order is checked. If it does not qualify,
            // later matches are not tried.
            if (!filtered.isEmpty()) {
                i2.p_2 info = filtered.get(0);
                if (info.b.d()) {
                    Data data = info.c;
                    String imageUri = data.getString("KEY_IMAGE_URI");
                    // TextUtils.isEmpty is true for both null and "", so a missing or blank image
                    // URI launches nothing.
                    if (!TextUtils.isEmpty(imageUri)) {
                        TaskCommentViewModel taskCommentViewModel = dialog.taskCommentViewModel;
                        if (taskCommentViewModel == null) {
                            pd.j_2.k("taskCommentViewModel");
                            throw null;
                        }
                        Uri parse = Uri.parse(imageUri);
                        // Launched once per qualifying emission, so the same finished work seen
                        // again starts the insert again.
                        r4.t_2.F(gb.b_2.y(taskCommentViewModel),
                                new InsertTaskPhotoCoroutine(taskCommentViewModel, parse, taskPhotoKey, null));
                    }
                }
            }
        }
    }
}
