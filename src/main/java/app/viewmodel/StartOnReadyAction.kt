/*
 * A callback that ignores its argument and starts the main view model's connection state monitor.
 */
package app.viewmodel

class StartOnReadyAction(private val viewModel: MainViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.connectionStateMonitorRepository.start()

    }

}
