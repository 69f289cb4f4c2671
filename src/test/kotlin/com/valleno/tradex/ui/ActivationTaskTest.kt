/*
 * Drives the activation-task screen through ScreenTest's helpers and checks what the backend ends
 * up storing. startTask opens the main screen, finds tsk-0001's row in the day list, opens it and
 * presses start. quantityFields and type find and fill the goal inputs by goal description.
 * runWorks is given a condition on the server's or the screen's state, and assertions about the
 * server come after it.
 */
package com.valleno.tradex.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.DailyTaskAdapter2
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.TaskPhoto
import com.valleno.tradex.data.entity.enum_.TaskStatus
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An activation task from the day list: start, goals, finish, and a comment with photos. */
@RunWith(RobolectricTestRunner::class)
class ActivationTaskTest : ScreenTest() {

    @Test
    fun goalsTypedAfterStartReachTheServerWhenTheTaskIsFinished() {
        val task = startTask()
        type(task, "Cajas de néctar Valle Dorado 1 L vendidas", "37")
        type(task, "Afiches de la campaña colocados", "3")
        // Each quantity row shows its own field with its own value.
        assertEquals(listOf("37", "3"), quantityFields(task).map { (_, field) -> field.text.toString() })

        // Finishing asks for confirmation, and confirm() accepts it.
        click(task.binding.buttonFinishActivationTask)
        confirm()
        runWorks { server.stored("activationTasks").single { it.str("uid") == "tsk-0001" }.str("taskStateId") == TaskStatus.FINISHED.id.toString() }
        // The goals typed as 37 and 3 arrive as finalQuantity 37.0 and 3.0, so they are stored as
        // decimal numbers.
        runWorks { goal("tg-0001") == "37.0" && goal("tg-0002") == "3.0" }
    }

    @Test
    fun newCommentWithAPhotoReachesTheServerWithoutTheDeletedOne() {
        val task = startTask()
        click(task.binding.buttonAddComment)
        val view = screen()
        // The new comment's draft is stored before the rep types.
        runWorks { view.findViewById<TextView>(R.id.cancel_button).text == context.getString(R.string.discard_comment) }
        view.findViewById<EditText>(R.id.comment_input).setText("Exhibidor instalado junto a la caja")
        takePhoto(view.findViewById(R.id.take_photo_button))
        takePhoto(view.findViewById(R.id.take_photo_button))
        val photos = view.findViewById<RecyclerView>(R.id.comment_photo_list)
        runWorks { photos.adapter!!.itemCount == 2 }

        // Each photo row's tag holds its TaskPhoto; the second one is kept so the test can check
        // later that it never reaches the server.
        val deleted = photos.getChildAt(1).tag as TaskPhoto
        click(photos.getChildAt(1).findViewById(R.id.remove_photo_button))
        runWorks { photos.adapter!!.itemCount == 1 }
        val kept = photos.getChildAt(0).tag as TaskPhoto
        click(view.findViewById(R.id.save_comment_button))

        // The kept photo's upload is the last thing waited for; by then its comment and photo
        // record must be on the server.
        runWorks { kept.uid in server.uploads() }
        val comment = server.stored("activationTaskComments").single { it.str("uid") == kept.taskCommentUid }
        assertEquals("Exhibidor instalado junto a la caja", comment.str("description"))
        // Only the kept photo's record may be stored for this comment; the removed one must be
        // neither stored nor uploaded.
        assertEquals(listOf(kept.uid), server.stored("activationTaskPhotos").filter { it.str("taskCommentUid") == kept.taskCommentUid }.uids())
        assertTrue(deleted.uid !in server.uploads())
    }

    /** From the day list's activation-task row to the task screen, then "Iniciar". */
    private fun startTask(): ActivationTaskFragment {
        openMain()
        val list = main.findViewById<RecyclerView>(R.id.daily_task_list)
        // The row is found by taskSourceUid in the adapter's current list, then scrolled to, and
        // the main looper is run so a view holder exists for that position.
        val position = (list.adapter as DailyTaskAdapter2).currentList.indexOfFirst { it.taskSourceUid == "tsk-0001" }
        list.scrollToPosition(position)
        runMainLooper(300)
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // turns that into a failure here.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(texts(row).contains("Activación de exhibidor Valle Dorado"))
        click(row)
        val task = currentFragment<ActivationTaskFragment>()
        click(task.binding.buttonStartActivationTask)
        return task
    }

    /** The goal rows with a quantity field shown, by goal description. */
    private fun quantityFields(task: ActivationTaskFragment): List<Pair<String, EditText>> {
        val list = task.binding.activationTaskGoalList
        // Only rows whose quantity field is shown are kept, so single() in type fails for a goal
        // without one.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.finalQuantityEditText).isShown }
            .map { it.findViewById<TextView>(R.id.goal_description).text.toString() to it.findViewById(R.id.final_quantity_input) }
    }

    private fun type(task: ActivationTaskFragment, goal: String, text: String) {
        val field = quantityFields(task).single { it.first == goal }.second
        // The field takes focus before setText, and the main looper then runs so any work posted
        // by the change is processed.
        field.requestFocus()
        field.setText(text)
        runMainLooper(500)
    }

    /**
     * Reads the goal's stored finalQuantity as text, or null when the key is missing; single fails
     * unless the goal was stored exactly once.
     */
    private fun goal(uid: String) = server.stored("activationTaskGoals").single { it.str("uid") == uid }["finalQuantity"]?.jsonPrimitive?.content
}
