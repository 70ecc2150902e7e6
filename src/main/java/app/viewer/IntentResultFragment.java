/*
 * Fragment that starts an Intent for a result and hands that result to ActivityResultDispatcher
 * through a coroutine. onCreate reads the target from the arguments and checks that the matching
 * receiver implements ActivityResultCallback. It then creates the Job and, on first creation only,
 * starts the "arg_intent" Intent with request code 0. onActivityResult stores the result, and
 * onStart, onResume and onActivityResult each attempt delivery. onSaveInstanceState keeps a
 * pending result across recreation. The coroutine context is built from the main dispatcher and
 * the job, and onDestroy cancels that job.
 */
package app.viewer;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import concurrency.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import dispatching.DefaultDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IntentResultFragment extends Fragment implements CoroutineScope {
  public static final int INITIAL_INDEX = 0;
  public static final int ID = INITIAL_INDEX;
  public static final int INSTANCE = INITIAL_INDEX;
  
  /**
   * The job is assigned in onCreate. getCoroutineContext and onDestroy end in a throw if it is
   * still unset.
   */
  public Job job;
  
  /**
   * This stays null until a result arrives or is restored, and delivery does nothing while it is
   * null.
   */
  public ActivityResult activityResult;
  
  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
    MultiAdapter registry = Registry.instance;
    Object[] args = new Object[0];
    registry.getClass();
    Registry.dispatchArgs(args);
    // The request code (the first int) is not kept; only request code 0 is ever started here.
    this.activityResult = new ActivityResult(paramIntent, paramInt2);
    deliverActivityResult();
  }
  
  @Override
  public final void onCreate(Bundle paramBundle) {
    MultiAdapter registry = Registry.instance;
    Object[] args = new Object[0];
    registry.getClass();
    Registry.dispatchArgs(args);
    super.onCreate(paramBundle);
    // A null target, or any other ResultTarget subclass, skips both receiver checks.
    ResultTarget resultTarget = (ResultTarget)ec1.c(this).getParcelable("arg_listener_type");
    if (resultTarget instanceof ActivityTarget) {
      boolean bool;
      if (getActivity() instanceof ActivityResultCallback) {
        bool = true;
      } else {
        bool = false;
      } 
      // An ActivityTarget whose activity does not implement ActivityResultCallback fails creation
      // with IllegalStateException.
      if (!bool)
        throw new IllegalStateException("Check failed.".toString()); 
    } else if (resultTarget instanceof ParentFragmentTarget) {
      boolean bool;
      if (getParentFragment() instanceof ActivityResultCallback) {
        bool = true;
      } else {
        bool = false;
      } 
      if (!bool)
        throw new IllegalStateException("Check failed.".toString()); 
    } 
    // The job is created before any coroutine can ask for the context.
    this.job = sr0.b();
    // A null bundle means first creation, so the Intent is launched exactly once. After
    // recreation, the saved result is restored instead of launching again.
    if (paramBundle == null) {
      startActivityForResult((Intent)ec1.c(this).getParcelable("arg_intent"), 0);
    } else {
      this.activityResult = (ActivityResult)paramBundle.getParcelable("state_activity_result");
    } 
  }
  
  @Override
  public final void onDestroy() {
    MultiAdapter registry = Registry.instance;
    Object[] args = new Object[0];
    registry.getClass();
    Registry.dispatchArgs(args);
    Job coroutineJob = this.job;
    if (coroutineJob != null) {
      coroutineJob.cancel(null);
      super.onDestroy();
      return;
    } 
    kb1.q("job");
    throw null;
  }
  
  @Override
  public final void onResume() {
    MultiAdapter registry = Registry.instance;
    Object[] args = new Object[0];
    registry.getClass();
    Registry.dispatchArgs(args);
    super.onResume();
    deliverActivityResult();
  }
  
  @Override
  public final void onSaveInstanceState(Bundle paramBundle) {
    MultiAdapter registry = Registry.instance;
    Object[] args = new Object[0];
    registry.getClass();
    Registry.dispatchArgs(args);
    // The result is saved even when it is null, so a result that arrived before recreation
    // survives it.
    paramBundle.putParcelable("state_activity_result", this.activityResult);
  }
  
  @Override
  public final void onStart() {
    MultiAdapter registry = Registry.instance;
    Object[] args = new Object[0];
    registry.getClass();
    Registry.dispatchArgs(args);
    // Delivery is attempted again on start and on resume, so a result stored while the fragment
    // was stopped is passed on once it is visible.
    super.onStart();
    deliverActivityResult();
  }
  
  @Override
  public final CoroutineContext getCoroutineContext() {
    CoroutineDispatcher dispatcherCoroutine = Dispatchers.defaultScheduler;
    MainCoroutineDispatcher mainDispatcher = DefaultDispatcher.instance;
    Job coroutineJob = this.job;
    if (coroutineJob != null) {
      mainDispatcher.getClass();
      return ur0.G(mainDispatcher, coroutineJob); 
    }
    kb1.q("job");
    throw null;
  }
  
  public final void deliverActivityResult() {
    // Without a stored result there is nothing to dispatch.
    if (this.activityResult == null)
      return; 
    kb1.n(this, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
        ActivityResultDispatcherKt.ActivityResultDispatcher(this, (kotlin.coroutines.Continuation) continuation), 3);
  }
}
