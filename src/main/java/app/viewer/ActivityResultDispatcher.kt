/*
 * Hands a stored activity result back to whoever asked for it, then removes this fragment. A
 * ResultTarget read from the arguments picks the activity or the parent fragment, and both must
 * implement ActivityResultCallback.
 */
package app.viewer

@Suppress("DEPRECATION")
internal suspend fun IntentResultFragment.ActivityResultDispatcher() {
    // A null fragmentManager counts as saved too, so nothing is delivered or removed until state
    // is not saved.
    if (fragmentManager?.isStateSaved == false) {
        val result = activityResult ?: return
        val resultTarget = requireArguments().getParcelable<ResultTarget>("arg_listener_type")
        val data = result.data
        val resultCode = result.resultCode
        if (resultTarget is ActivityTarget) {
            (activity as ActivityResultCallback)
                .onActivityResult(resultTarget.requestCode, resultCode, data)
        } else if (resultTarget is ParentFragmentTarget) {
            (parentFragment as ActivityResultCallback)
                .onActivityResult(resultTarget.requestCode, resultCode, data)
        }
        // Removal runs even when the target is neither type, but not when activityResult is null.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
