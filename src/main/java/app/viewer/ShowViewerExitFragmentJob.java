/*
 * Puts a ViewerExitFragment into the viewer_exit container of ImageViewerFragment and passes it
 * the item position, thumbnail fit and thumbnail image key as arguments. The job does nothing when
 * the child manager has saved state or when a fragment already sits in viewer_exit, so a repeated
 * trigger does not stack a second exit fragment. The arguments bundle is set on the new fragment
 * before the replace transaction is committed.
 */
package app.viewer;

import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.imagesearch.ImageFit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShowViewerExitFragmentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerFragment host;
    public final int position;
    public final ImageFit thumbnailType;
    public final String thumbnailImageKey;

    public ShowViewerExitFragmentJob(ImageViewerFragment imageViewerFragment, int i, ImageFit imageFit, String str, Continuation completion) {
        super(2, completion);
        this.host = imageViewerFragment;
        this.position = i;
        this.thumbnailType = imageFit;
        this.thumbnailImageKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowViewerExitFragmentJob(this.host, this.position, this.thumbnailType, this.thumbnailImageKey, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowViewerExitFragmentJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.host;
        FragmentManager manager = fragment.getChildFragmentManager();
        Unit navigationEvent = Unit.INSTANCE;
        // Either condition ends the job: committing after a state save is not allowed, and a
        // fragment found in viewer_exit means an exit fragment is already in place.
        if (manager.isStateSaved() || fragment.getChildFragmentManager().findFragmentById(R.id.viewer_exit) != null) {
            return navigationEvent;
        }
        DecelerateInterpolator interpolator = ViewerExitFragment.INTERPOLATOR;
        int i = this.position;
        ImageFit imageFit = this.thumbnailType;
        kb1.h("thumbnailType", imageFit);
        String str = this.thumbnailImageKey;
        kb1.h("thumbnailImageKey", str);
        Fragment exitFragment = new ViewerExitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_position", i);
        // The ImageFit is stored as a Serializable, so the exit fragment has to read it back with
        // getSerializable under arg_thumbnail_type.
        bundle.putSerializable("arg_thumbnail_type", imageFit);
        bundle.putString("arg_thumbnail_image_key", str);
        exitFragment.setArguments(bundle);
        FragmentManager fm = fragment.getChildFragmentManager();
        fm.getClass();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever is in viewer_exit before adding the new fragment, and commit
        // schedules the transaction to run later on the manager rather than right away.
        transaction.replace(R.id.viewer_exit, exitFragment);
        transaction.commit();
        return navigationEvent;
    }
}
