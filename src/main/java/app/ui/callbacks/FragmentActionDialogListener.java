/*
 * Handles two dialog confirmations chosen by an action code. Code 0 finishes an activation task
 * through its fragment's view model for the signed-in Firebase user. Any other code closes the
 * main activity's navigation drawers and then checks for an app update. The target object is cast
 * to ActivationTaskFragment or MainActivity to match the code.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import app.viewmodel.ActivationTaskViewModel;
import app.viewmodel.FinishTaskContinuationKt;
import com.valleno.tradex.ui.ActivationTaskFragment;
import com.valleno.tradex.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionDialogListener implements DialogInterface.OnClickListener {

    /**
     * The target must be an ActivationTaskFragment for action 0 and a MainActivity for any other
     * value, or the cast in onClick throws.
     */
    public final Object target;
    public final int action;
    public FragmentActionDialogListener(int action, Object target){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action){
            case 0:{
                ActivationTaskFragment activationTaskFragment = (ActivationTaskFragment)target;
                Intrinsics.checkNotNullParameter(activationTaskFragment, "this$0");
                ActivationTaskViewModel viewModel = activationTaskFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    // With nobody signed in, the confirmation is dropped without notice and
                    // finishTask is never called.
                    if (firebaseUser != null) {
                        FinishTaskContinuationKt.finishTask(viewModel, firebaseUser);
                    }
                }
            }break;
            default:{
                MainActivity mainActivity = (MainActivity)target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                if (drawerLayout != null) {
                    // The drawers close before the update check runs. An unassigned drawerLayout
                    // throws instead, and then the update check is never reached.
                    drawerLayout.closeDrawers();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
                mainActivity.checkForAppUpdate();
            }
        }
    }
}
