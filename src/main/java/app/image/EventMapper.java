/*
 * Chains the steps of a search: each instance maps the Result of one step to the Single for the
 * next request. Kind 0 uploads the multipart image part through searchApi, kind 1 passes a string
 * to textApi, and any other kind passes a string to resultApi. A Failure is never sent to the
 * network; it is emitted again as a new Failure with the same reason, so an earlier error skips
 * the later requests and keeps its reason.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.functional.Mapper;
import io.reactivex.rxjava3.core.Single;
import okhttp3.MultipartBody;

public final class EventMapper implements Mapper {

    /**
     * Selects the step. apply hands every value to mapResult, so only mapResult branches on it.
     */
    public final int kind;

    public final LensApiClient owner;

    public EventMapper(LensApiClient owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {

        int i = this.kind;
        switch (i) {
            case 0:
                return mapResult((Result) obj);
            case 1:
                return mapResult((Result) obj);
            default:
                return mapResult((Result) obj);

        }
    }

    public final Single mapResult(Result result) {

        int i = this.kind;
        LensApiClient client = this.owner;
        switch (i) {
            case 0: {
                kb1.h("it", result);
                Single stream;
                if (result instanceof Success) {
                    // The Success payload must be a MultipartBody.Part here; any other payload
                    // type fails with ClassCastException.
                    stream = client.searchApi.search((MultipartBody.Part) ((Success) result).data, ur0.q());
                } else {
                    if (!(result instanceof Failure)) {
                        // Result is handled as having only Success and Failure; any other subtype
                        // throws instead of producing a stream.
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                    }
                    Failure failure = new Failure(((Failure) result).reason);
                    stream = Single.just(failure);
                }
                return stream;
            }
            case 1: {
                kb1.h("it", result);
                Single stream;
                if (result instanceof Success) {
                    stream = client.textApi.fetch((String) ((Success) result).data);
                } else {
                    if (!(result instanceof Failure)) {
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                    }
                    Failure failure = new Failure(((Failure) result).reason);
                    stream = Single.just(failure);
                }
                return stream;
            }
            default: {
                kb1.h("it", result);
                Single stream;
                if (result instanceof Success) {
                    stream = client.resultApi.fetch((String) ((Success) result).data);
                } else {
                    if (!(result instanceof Failure)) {
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                    }
                    Failure failure = new Failure(((Failure) result).reason);
                    stream = Single.just(failure);
                }
                return stream;
            }
        }
    }
}
