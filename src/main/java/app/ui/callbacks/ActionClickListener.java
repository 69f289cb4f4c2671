/*
 * Handles a dialog button press in one of two ways, chosen by kind. With kind 0 the target is an
 * evaluation form fragment. The form's finishing coroutine is started on the global scope, then
 * the nav controller hosted in the activity is asked to go up. Any other kind treats the target as
 * the main activity and closes its open drawers. kind and target are set once and must agree, or
 * the cast in onClick throws ClassCastException.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import com.valleno.tradex.R;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;
import com.valleno.tradex.ui.main.MainActivity;

import app.viewmodel.EvaluationFormApplicationViewModel;
import app.viewmodel.FinishEvaluationFormCoroutineKt;

/**
 * Acciones de los botones de diálogo: finalizar el formulario de evaluación y volver atrás en la
 * navegación, o actuar sobre el menú lateral de la actividad principal.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick. 0 means finish the form and every other value means close the
     * drawers.
     */
    public final int kind;

    /**
     * Either the evaluation form fragment or the main activity, depending on kind. It is cast
     * without a check.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        NavController navController = null;
        switch (this.kind) {
            case 0:
                EvaluationFormApplicationFragment evaluationFormApplicationFragment = (EvaluationFormApplicationFragment) this.target;
                EvaluationFormApplicationViewModel evaluationFormApplicationViewModel = evaluationFormApplicationFragment.viewModel;
                // launch returns without waiting, so navigateUp below runs while
                // finishEvaluationFormCoroutine may still be working. The job belongs to
                // GlobalScope rather than to the fragment, so leaving the screen does not cancel
                // it.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> FinishEvaluationFormCoroutineKt.finishEvaluationFormCoroutine(evaluationFormApplicationViewModel, continuation));
                FragmentActivity activity = evaluationFormApplicationFragment.requireActivity();
                AppCompatActivity compatActivity = null;
                // Navigation needs an AppCompatActivity and a fragment with id
                // tradex_nav_fragment. If either is missing, navController stays null and
                // navigateUp() is not called.
                if (activity instanceof AppCompatActivity) {
                    compatActivity = (AppCompatActivity) activity;
                }
                if (compatActivity != null) {
                    FragmentManager fragmentManager = compatActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        Fragment navHostFragment = fragmentManager.findFragmentById(R.id.tradex_nav_fragment);
                        if (navHostFragment != null) {
                            navController = NavHostFragment.findNavController(navHostFragment);
                        }
                    }
                }
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            default:
                // Reached for every kind other than 0. SyncWorkObserver builds this listener with
                // kind 1 for its sync failure dialog.
                MainActivity mainActivity = (MainActivity) this.target;
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                drawerLayout.closeDrawers();
                return;
        }
    }
}
