/*
 * Stand-in for LiveData's posting fields under their shrunk names, as the merged operation holder
 * uses them: a value parked in f under lock a is handed to setValue on the main thread by j; k marks
 * "nothing parked".
 */
package androidx.lifecycle;

public class g0_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public final Runnable j = () -> {
        Object value;
        synchronized (a) {
            value = f;
            f = k;
        }
        setValue(value);
    };
}
