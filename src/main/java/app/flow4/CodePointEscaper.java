package app.flow4;

import com.google.android.gms.internal.ads.kb1;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CodePointEscaper extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance used to escape each whitespace character while WHITESPACE_RUNS builds its
     * character class.
     */
    public static final CodePointEscaper CODE_POINT_ESCAPE = new CodePointEscaper(1, WhitespaceUtil.class, "toCodePoint", "toCodePoint(C)Ljava/lang/String;", 1);

    // formats the character as a \\uXXXX escape
    @Override
    public final Object invoke(Object obj) {
        char c = ((Character) obj).charValue();
        Set whitespaceChars = WhitespaceUtil.WHITESPACE_CHARS;
        Object[] objArr = {Integer.valueOf(String.valueOf(c).codePointAt(0))};
        String format = String.format("\\u%04X", Arrays.copyOf(objArr, objArr.length));
        kb1.g("format(...)", format);
        return format;
    }

    public CodePointEscaper(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }
}
