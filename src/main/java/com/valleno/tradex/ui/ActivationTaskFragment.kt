/*
 * Shows one activation task: it builds the task view model from navigation arguments, binds the
 * goal and comment lists, and wires the start, resume, pause, finish and add-comment buttons.
 * Button taps launch coroutines in the view model's scope with the current Firebase user. LiveData
 * observers push task data and work progress back into the adapters and this fragment. Everything
 * except the binding is set up only when the fragment has arguments, so no other member may be
 * used after a call without them.
 */
package com.valleno.tradex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.DashboardBinding
import app.ui.callbacks.ActivationTaskDialogListener
import app.ui.callbacks.ActivationTaskProgressObserver
import app.ui.callbacks.ActivationToTaskCommentArgs
import app.ui.callbacks.DialogButtonListener
import app.ui.callbacks.FragmentActionDialogListener
import app.ui.callbacks.IntegerIgnorer
import app.ui.callbacks.NoOpLocationListener
import app.util2.AppUtils
import app.util2.RepositoryProvider
import app.viewmodel.ActivationTaskViewModel
import app.viewmodel.ActivationTaskViewModelFactory
import app.viewmodel.pauseTaskCoroutine
import app.viewmodel.startTaskCoroutine
import app.viewmodel.UpdateTaskGoalCoroutine
import adapter.TaskCommentAdapter
import adapter.TaskGoalAdapter
import adapter.setOnClickDebounced
import base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.TaskGoal
import kotlinx.coroutines.launch

class ActivationTaskFragment : BaseFragment()
{
    lateinit var binding : DashboardBinding
    /**
     * Assigned only in the branch with arguments; as a lateinit, reading it after a call without
     * arguments throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel : ActivationTaskViewModel
    lateinit var taskGoalAdapter: TaskGoalAdapter
    lateinit var taskCommentAdapter: TaskCommentAdapter

    companion object
    {
        const val NO_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activation_layout, container, false)
        // Lets binding expressions observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        val arguments = arguments
        if(arguments == null)
            // Without arguments, no view model, adapters, listeners or observers are set up, and
            // the bare layout is returned.
            return binding.root
        else
        {
            // requireArguments() matches the null check above; taskUid feeds both the factory and
            // the add-comment arguments, while dailyTaskUid goes only to the factory.
            val safeArguments = ActivationTaskFragmentArgs.fromBundle(requireArguments())
            val taskUid = safeArguments.taskUid
            val dailyTaskUid = safeArguments.dailyTaskUid

            val taskDataSource = RepositoryProvider.getTaskRepository(requireActivity())
            val trackingDataSource = RepositoryProvider.getTrackingRepository(requireActivity())
            val dailyDataSource = RepositoryProvider.getDailyTaskRepository(requireActivity())

            val viewModelFactory = ActivationTaskViewModelFactory(taskDataSource, trackingDataSource, taskUid, dailyDataSource, dailyTaskUid)
            // ViewModelProvider hands back the existing instance when the fragment is recreated,
            // so the factory and its uids are used only when the view model is first built.
            viewModel = ViewModelProvider(this, viewModelFactory).get(ActivationTaskViewModel::class.java)

            // The goal adapter receives onChangeTaskGoal as its callback for a changed TaskGoal.
            taskGoalAdapter = TaskGoalAdapter(::onChangeTaskGoal)
            binding.activationTaskGoalList.adapter = taskGoalAdapter

            taskCommentAdapter = TaskCommentAdapter()
            binding.activationTaskCommentList.adapter = taskCommentAdapter

            binding.buttonStartActivationTask.setOnClickDebounced {
                // A new task cannot be started while another one is still in progress
                val startedTask = viewModel.startedTaskCount.value
                // A null count, before any value has arrived, counts as zero and lets the start go
                // ahead.
                if(startedTask != null && startedTask != 0)
                {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(R.string.task_in_progress_error_title)
                        .setMessage(R.string.task_in_progress_error_message)
                        .setPositiveButton(R.string.accept, DialogButtonListener(0))
                        .show()
                }else
                {
                    // With no signed-in user the tap does nothing. The coroutine runs in
                    // viewModelScope, so it outlives the view and is cancelled only when the view
                    // model is cleared. The false flag differs from the true passed by the resume
                    // button.
                    FirebaseAuth.getInstance().currentUser?.let { user -> viewModel.viewModelScope.launch { viewModel.startTaskCoroutine(user, false) } }
                }
            }
            binding.buttonResumeActivationTask.setOnClickDebounced {
                FirebaseAuth.getInstance().currentUser?.let { user -> viewModel.viewModelScope.launch { viewModel.startTaskCoroutine(user, true) } }
            }
            binding.buttonPauseActivationTask.setOnClickDebounced {
                FirebaseAuth.getInstance().currentUser?.let { user -> viewModel.viewModelScope.launch { viewModel.pauseTaskCoroutine(user) } }
            }
            binding.buttonFinishActivationTask.setOnClickDebounced {
                // Finishing is left to the positive listener, which is given this fragment; cancel
                // goes to a separate listener.
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.finish_task_tittle)
                    .setMessage(R.string.finish_task_message)
                    .setPositiveButton(R.string.finish_task_ok, FragmentActionDialogListener(0, this))
                    .setNegativeButton(R.string.cancel, ActivationTaskDialogListener())
                    .show()
            }
            // Registering observers keeps these LiveData active for the view's lifecycle; the
            // start button reads startedTaskCount.value directly.
            viewModel.location.observe(viewLifecycleOwner, NoOpLocationListener)
            viewModel.startedTaskCount.observe(viewLifecycleOwner, IntegerIgnorer.instance)
            // Task changes reach both adapters through one observer that also holds this fragment.
            viewModel.task.observe(viewLifecycleOwner, TaskDetailsUpdater(this, taskGoalAdapter, taskCommentAdapter))
            viewModel.workProgress.observe(viewLifecycleOwner, ActivationTaskProgressObserver(this))

            binding.activationTaskCommentList.scrollToPosition(0)
            setUpCommentList()

            // Hands taskUid, with null as the second value, to AppUtils.popBackStack along with
            // the nav controller.
            binding.buttonAddComment.setOnClickDebounced {
                val activationArguments = ActivationToTaskCommentArgs(taskUid, null)
                AppUtils.popBackStack(findNavController(), activationArguments)
            }

            return binding.root
        }
    }

    private fun onChangeTaskGoal(taskGoal: TaskGoal)
    {
        // Launched in viewModelScope, so the goal update is not cancelled when the view is
        // destroyed, only when the view model is cleared.
        viewModel.viewModelScope.launch { UpdateTaskGoalCoroutine(viewModel, taskGoal).run() }
    }

    /** The comments scroll with the whole screen rather than inside their own list. */
    private fun setUpCommentList()
    {
        binding.activationTaskCommentList.isNestedScrollingEnabled = false
    }
}
