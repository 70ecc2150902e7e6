package consent;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class TextState {
    /**
     * valueFlow is the same store instance as value, starting at an empty string.
     */
    public final BehaviorSubject value = BehaviorSubject.createDefault("");
    public final BehaviorSubject valueFlow = value;
}
