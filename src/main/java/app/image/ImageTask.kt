/*
 * Runs one of three blocking image jobs chosen by kind, each casting owner and input to its own
 * types and turning expected I/O failures into failure values. Kind 0 shrinks a bitmap and saves
 * it as a JPEG upload part, kind 1 copies a downloaded image and exposes it as a content URI, and
 * other kinds list a directory's files.
 */
package app.image

import android.graphics.Bitmap
import android.os.Parcelable
import app.alert.ImagesLoadFailure
import app.common.FileEntryMapper
import app.imagesearch.ImageLoadResult
import app.imagesearch.ImageSource
import app.imagesearch.SearchParam
import app.imagesearch2.DualModeSearchSource
import app.imagesearch2.FailureResult
import app.imagesearch2.FileModifiedComparator
import app.imagesearch2.IsFileFunction
import app.imagesearch2.ResultPresentPredicate
import app.imagesearch2.SuccessResult
import app.search.NetworkFailure
import app.search.NetworkFailureReason
import app.search.SearchComponent
import app.search.StoragePermissionChecker
import app.search.UriSuccess
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

/**
 * Background work on images; kind 0 prepares an upload part, kind 1 copies an image for sharing,
 * any other kind lists the images of a search directory.
 */
class ImageTask(val owner: Any, val input: Parcelable, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        when (kind) {
            0 -> {
                val uploader = owner as LensApiClient
                val bitmap = input as Bitmap
                // Downscale so that neither side exceeds 1024 pixels
                val scale = Math.min(Math.min(1024.0f / bitmap.width, 1024.0f / bitmap.height), 1.0f)
                // toInt drops any fraction of each scaled side, and false turns off filtering
                // while scaling.
                val scaled = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), false
                )
                // This directory is wiped on every run, so only the newest image remains, and a
                // part built on an earlier run loses its file.
                val dir = uploader.appConfig.searchDir
                val saveResult = run {
                    // Both calls must succeed to continue; otherwise the image is not written and
                    // a Failure is returned.
                    if (!(dir.deleteRecursively() && dir.mkdirs())) {
                        return@run Failure(ErrorReason.UNKNOWN)
                    }
                    val file = try {
                        File.createTempFile("image", ".jpg", dir)
                    } catch (e: IOException) {
                        pa.a_2.v()
                        return@run Failure(ErrorReason.UNKNOWN)
                    }
                    try {
                        // use closes the stream even when compress throws; quality 100 is the
                        // highest JPEG setting.
                        FileOutputStream(file).use { stream ->
                            scaled.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        }
                        Success(file)
                    } catch (e: FileNotFoundException) {
                        pa.a_2.v()
                        Failure(ErrorReason.UNKNOWN)
                    }
                }
                // The failure's reason is passed through unchanged so the caller sees why the part
                // could not be built.
                return when (saveResult) {
                    is Success -> {
                        val file = saveResult.data as File
                        val body = file.asRequestBody("image/jpeg".toMediaType())
                        // asRequestBody reads the file only when the request is written, so the
                        // file must still exist at that point; the form field is encoded_image and
                        // the file name is the temp file's name.
                        Success(MultipartBody.Part.createFormData("encoded_image", file.name, body))
                    }
                    is Failure -> Failure(saveResult.reason)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val component = owner as SearchComponent
                val imageObject = input as ImageSource
                val networkConnectivity = component.networkConnectivity
                val file = try {
                    // get() blocks this thread until the download ends; an interrupted or failed
                    // wait is caught below.
                    component.requestManager.downloadOnly()
                        .load(imageObject.path)
                        .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                        .get()
                } catch (e: InterruptedException) {
                    pa.a_2.v()
                    // The reason depends on connectivity at the moment of failure: offline gives
                    // CONNECTION, connected gives UNKNOWN.
                    return NetworkFailure(
                        if (networkConnectivity.isNetworkConnected()) NetworkFailureReason.UNKNOWN
                        else NetworkFailureReason.CONNECTION
                    )
                } catch (e: ExecutionException) {
                    pa.a_2.v()
                    return NetworkFailure(
                        if (networkConnectivity.isNetworkConnected()) NetworkFailureReason.UNKNOWN
                        else NetworkFailureReason.CONNECTION
                    )
                }
                val shareDir = component.config.imageGetDir
                // The share directory is cleared first, so any earlier shared copy is removed;
                // failing to clear or recreate it is reported as UNKNOWN.
                if (!(shareDir.deleteRecursively() && shareDir.mkdirs())) {
                    return NetworkFailure(NetworkFailureReason.UNKNOWN)
                }
                val fileInfo = component.imageCache.resolve(imageObject)
                // The name comes from the cache entry, not the downloaded file; for example, name
                // photo and extension png give photo.png.
                val target = File(shareDir, fileInfo.name + "." + fileInfo.extension)
                try {
                    file.copyTo(target, true)
                } catch (e: IOException) {
                    pa.a_2.v()
                    return NetworkFailure(NetworkFailureReason.UNKNOWN)
                }
                val uri = component.loader.toContentUri(target)
                return UriSuccess(uri, fileInfo.mimeType)
            }
            else -> {
                val source = owner as DualModeSearchSource
                val searchParam = input as SearchParam
                // Permission is checked before the directory is touched, so a missing permission
                // never creates the folder.
                if (!(source.second as StoragePermissionChecker).hasStoragePermission()) {
                    return FailureResult(ImagesLoadFailure.loadFoldersPermissionError)
                }
                val directory = searchParam.downloadDirectory
                // A missing directory is created, and loading fails only when it is absent and
                // cannot be made.
                if (!directory.isDirectory && !directory.mkdirs()) {
                    return FailureResult(ImagesLoadFailure.loadImagesError)
                }
                // listFiles returns null on an I/O error or when the path is not a directory.
                val files = directory.listFiles() ?: return FailureResult(ImagesLoadFailure.loadImagesError)
                // Keeps entries that IsFileFunction accepts, orders them with
                // FileModifiedComparator, maps each through FileEntryMapper and drops those that
                // ResultPresentPredicate rejects; an empty directory yields a success with an
                // empty list.
                val list = files.asSequence()
                    .filter { IsFileFunction.INSTANCE.invoke(it) as Boolean }
                    .sortedWith(FileModifiedComparator())
                    .map(FileEntryMapper(1, source))
                    .filter { ResultPresentPredicate.INSTANCE.invoke(it) as Boolean }
                    .toList()
                return SuccessResult(ImageLoadResult(null, list))
            }
        }
    }
}
