package app.viewer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import jp.dalvolix.usagigoya.imagesearchviewer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Shows the cropper once the image size is known, unless the state is saved or a cropper is already there.
internal suspend fun CoroutineScope.loadCropper(context: Context, imageUri: Uri, host: SearchByImageFragment) {
    val size = async { ReadImageSizeAction(context, imageUri, host, null).invokeSuspend(Unit) as BitmapSize }.await()

    val fragmentManager = host.childFragmentManager
    // The screen may have saved its state while the size was read, and committing then throws.
    // An existing cropper means it is already shown, so none is added.
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentById(R.id.cropper_container) != null) {
        return
    }

    val fragment = CropperFragment()
    fragment.arguments = Bundle().apply {
        putParcelable("arg_uri", imageUri)
        putInt("arg_original_image_width", size.width)
        putInt("arg_original_image_height", size.height)
    }
    fragmentManager
            .beginTransaction()
            .add(R.id.cropper_container, fragment)
            .commit()
}
