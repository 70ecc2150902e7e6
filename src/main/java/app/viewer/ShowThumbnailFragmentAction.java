/*
 * Opens the full image viewer for one thumbnail from the image list. It uses the list fragment's
 * own fragment manager, not a child one, and returns when that manager is missing or has saved its
 * state. If the viewer container is empty, it places a new ImageViewerFragment there that targets
 * the list fragment and carries the position, thumbnail type and image key.
 */
package app.viewer;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.imagesearch.ImageFit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowThumbnailFragmentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageListFragment fragment;
    public final int position;
    public final String thumbnailImageKey;
    public final ImageFit thumbnailType;

    public ShowThumbnailFragmentAction(ImageListFragment imageListFragment, int position, ImageFit thumbnailType, String thumbnailImageKey, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageListFragment;
        this.position = position;
        this.thumbnailType = thumbnailType;
        this.thumbnailImageKey = thumbnailImageKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // All four values carry over; the incoming value is ignored.
        return new ShowThumbnailFragmentAction(this.fragment, this.position, this.thumbnailType, this.thumbnailImageKey, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowThumbnailFragmentAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        ImageListFragment imageListFragment = this.fragment;
        FragmentManager fragmentManager = imageListFragment.getFragmentManager();
        // getFragmentManager is null while the fragment is not attached, and a commit after state
        // is saved throws IllegalStateException; either way the run ends.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return Unit.INSTANCE;
        }
        Fragment existingFragment = fragmentManager.findFragmentById(imageListFragment.getViewerContainerId());
        // When the container already holds a fragment, the run leaves the current viewer
        // untouched.
        if (existingFragment == null) {
            int initialPosition = ImageViewerFragment.initialPosition;
            int position = this.position;
            ImageFit thumbnailType = this.thumbnailType;
            kb1.h("thumbnailType", thumbnailType);
            String thumbnailImageKey = this.thumbnailImageKey;
            kb1.h("thumbnailImageKey", thumbnailImageKey);
            ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("arg_position", position);
            // The thumbnail type travels as a Serializable, so ImageFit must stay serializable for
            // the bundle to hold it.
            bundle.putSerializable("arg_thumbnail_type", thumbnailType);
            bundle.putString("arg_thumbnail_image_key", thumbnailImageKey);
            imageViewerFragment.setArguments(bundle);
            // The list fragment is set as target with request code 0, and the viewer can read both
            // back.
            imageViewerFragment.setTargetFragment(imageListFragment, 0);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(imageListFragment.getViewerContainerId(), imageViewerFragment);
            transaction.commit();
        }
        return Unit.INSTANCE;
    }
}
