/*
 * A shared function object, reached through instance, that reports whether a string has at least
 * one character. It presents itself as a reference to the isNotEmpty string function.
 */
package app.viewer;

import com.google.android.gms.internal.ads.kb1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class IsNotEmptyFunction extends FunctionReferenceImpl implements Function1 {
	public static final IsNotEmptyFunction instance = new IsNotEmptyFunction(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

	public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj) {
		String text = (String)obj;
		kb1.h("p0", text);
		// Returns a boxed Boolean, so "" gives false and " " gives true, because whitespace counts
		// toward the length.
		return text.length() > 0;
	}
}
