/*
 * Closes the alert only while a FragmentManager is attached and its state isn't saved, first
 * giving the parent ResultListener the request code and the "arg_options" bundle when one was
 * requested.
 */
package app.dialog

fun AlertMessageDialog.dismissIfVisible() {
    val fragmentManager = fragmentManager
    if (fragmentManager != null && !fragmentManager.isStateSaved) {
        when (val result = requireArguments().getParcelable<ResultBase>("arg_listener_type")) {
            is ParentFragmentRequest ->
                (parentFragment as ResultListener).onResult(
                    result.requestCode,
                    requireArguments().getBundle("arg_options")
                )
            EmptyResult.instance, null -> Unit
        }
        dismiss()
        fragmentManager.executePendingTransactions()
    }
}
