/*
 * A Kotlin function reference to File.isFile, shared through INSTANCE, that returns a boxed
 * Boolean for a non-null File.
 */
package app.imagesearch2;

import com.google.android.gms.internal.ads.Checks;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsFileFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * The arguments describe the referenced member: arity 1, owner File, and its name and JVM
     * signature.
     */
    public static final IsFileFunction INSTANCE = new IsFileFunction(1, File.class, "isFile", "isFile()Z", 0);

    @Override
    public final Object invoke(Object obj) {
        File p0 = (File) obj;
        Checks.checkNotNull("p0", p0);
        return p0.isFile();
    }

    public IsFileFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
