/*
 * Delivers a stored permission result and the argument bundle to the parent fragment, which must
 * be a PermissionCallback, then removes this fragment.
 */
package app.viewer

@Suppress("DEPRECATION")
internal suspend fun PermissionRequestFragment.PermissionResultDispatcher() {
    if (fragmentManager?.isStateSaved == false) {
        val result = permissionResult ?: return
        val data = requireArguments().getBundle("arg_data")
        (parentFragment as PermissionCallback)
            .onPermissionResult(result.requestCode, result.resultType, data)
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
