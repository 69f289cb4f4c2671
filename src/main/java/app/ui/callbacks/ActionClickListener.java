package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.valleno.tradex.R;
import com.valleno.tradex.ui.EvaluationFormApplicationFragment;
import com.valleno.tradex.ui.main.MainActivity;

import app.viewmodel.EvaluationFormApplicationViewModel;
import app.viewmodel.FinishEvaluationFormCoroutine;

/**
 * Acciones de los botones de diálogo: finalizar el formulario de evaluación y volver atrás en la
 * navegación, o actuar sobre el menú lateral de la actividad principal.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 expects an EvaluationFormApplicationFragment, and any other value a MainActivity.
     * SyncWorkObserver passes 1 with its MainActivity.
     */
    public final int kind;

    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        m1.i_2 navController = null;
        switch (this.kind) {
            case 0:
                EvaluationFormApplicationFragment evaluationFormApplicationFragment = (EvaluationFormApplicationFragment) this.target;
                int defaultIndex = EvaluationFormApplicationFragment.defaultIndex;
                EvaluationFormApplicationViewModel evaluationFormApplicationViewModel = evaluationFormApplicationFragment.viewModel;
                // The finish job is started before navigation is looked up, so it runs even when
                // navigation is skipped.
                r4.t_2.F(gb.b_2.y(evaluationFormApplicationViewModel), new FinishEvaluationFormCoroutine(evaluationFormApplicationViewModel, null));
                androidx.fragment.app.s_2 activity = evaluationFormApplicationFragment.X();
                androidx.fragment.app.s_2 compatActivity = null;
                // Navigation needs an androidx.appcompat.app.c_2 activity and a fragment with id
                // tradex_nav_fragment. If either is missing, navController stays null and m() is
                // not called.
                if (activity instanceof androidx.appcompat.app.c_2) {
                    compatActivity = (androidx.appcompat.app.c_2) activity;
                }
                if (compatActivity != null) {
                    androidx.fragment.app.b0_2 fragmentManager = compatActivity.v();
                    if (fragmentManager != null) {
                        Fragment navHostFragment = fragmentManager.C(R.id.tradex_nav_fragment);
                        if (navHostFragment != null) {
                            navController = j4.v_2.r(navHostFragment);
                        }
                    }
                }
                if (navController != null) {
                    navController.m();
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                drawerLayout.d();
                return;
        }
    }
}
