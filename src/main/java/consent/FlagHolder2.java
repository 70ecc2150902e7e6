package consent;

import com.google.android.gms.internal.ads.sr0;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.flow4.FlowWrapper;

public final class FlagHolder2 {
    /**
     * Flag starts FALSE; flagFlow is derived from this store through sr0.g0.
     */
    public final BehaviorSubject flag = BehaviorSubject.createDefault(Boolean.FALSE);
    public final FlowWrapper flagFlow = sr0.g0(flag);
    /** The name the screens' models read the flag under. */
    public final FlowWrapper state = flagFlow;
    /** The flag as the screens read it: whether the viewer is shown. */
    public final FlowWrapper viewerShown = flagFlow;
}
