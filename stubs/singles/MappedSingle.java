/*
 * Stand-in for RxJava's single map operator under its shrunk name, handing on to Single.map.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class MappedSingle extends Single<Object> {
    private final SingleSource<Object> source;
    private final Function<Object, Object> mapper;

    public MappedSingle(SingleSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
