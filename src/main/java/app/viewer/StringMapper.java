/*
 * A shared function object that maps a string to UrlEncoder.encode(text, false).
 */
package app.viewer;

import com.google.android.gms.internal.ads.kb1;

import app.functional.LambdaBase;
import kotlin.jvm.functions.Function1;
import app.util.UrlEncoder;

public final class StringMapper extends LambdaBase implements Function1 {
	public static final StringMapper instance = new StringMapper(1);

	public StringMapper(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object it) {
		String text = (String)it;
		kb1.h("it", text);
		// The result is returned as Object because it satisfies the untyped Function1.invoke.
		return UrlEncoder.encode(text, false);
	}
}
