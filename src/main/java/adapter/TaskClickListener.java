/*
 * Navigates from a task-related click, chosen by kind. It builds a directions object from two uids
 * and passes it, with the clicked view's NavController, to AppUtils.popBackStack. Kind 0 builds
 * ActivationToTaskCommentArgs from the task uid and the comment uid. Any other kind builds
 * DailyTaskToActivationTaskAction from the activation task uid and the daily task uid.
 */
package adapter;

import android.view.View;

import app.ui.callbacks.ActivationToTaskCommentArgs;
import app.ui.callbacks.DailyTaskToActivationTaskAction;
import app.util2.AppUtils;
import dailytasks.DailyTaskViewHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

public final class TaskClickListener implements View.OnClickListener {
    public final int kind;
    public final String taskUid;
    public final String commentUid;

    /**
     * The second uid is a comment uid for kind 0 and a daily task uid for every other kind. For
     * those other kinds, taskUid holds the activation task uid.
     */
    public TaskClickListener(String taskUid, String commentUid, int kind) {
        this.kind = kind;
        this.taskUid = taskUid;
        this.commentUid = commentUid;
    }

    @Override
    public final void onClick(View it) {
            switch (this.kind) {
                case 0: {
                    String taskCommentUid = this.commentUid;
                    String taskUid = this.taskUid;
                    Intrinsics.checkNotNullParameter(taskUid, "$taskUid");
                    Intrinsics.checkNotNullParameter(taskCommentUid, "$taskCommentUid");
					ActivationToTaskCommentArgs directions = new ActivationToTaskCommentArgs(taskUid, taskCommentUid);
                    // checkNotNull throws if no view was passed, before findNavController is asked
                    // to search from it.
                    Intrinsics.checkNotNull(it);
                    AppUtils.popBackStack(Navigation.findNavController(it), directions);
                    break;
                }

                default: {
                    String taskUid = this.taskUid;
                    String dailyTaskUid = this.commentUid;
                    Intrinsics.checkNotNullParameter(taskUid, "$activationTaskUid");
                    Intrinsics.checkNotNullParameter(dailyTaskUid, "$dailyTaskUid");
					DailyTaskToActivationTaskAction directions = new DailyTaskToActivationTaskAction(taskUid, dailyTaskUid);
                    Intrinsics.checkNotNull(it);
                    AppUtils.popBackStack(Navigation.findNavController(it), directions);
                }
            }

    }
}
