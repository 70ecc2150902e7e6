package app.flow4;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import text.CompiledRegex;
import text.NavigationHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;

import collections.ListUtils;

public abstract class WhitespaceUtil {

    public static final Set WHITESPACE_CHARS = sr0.Z(new Character[]{
        '\t','\n','\u000b','\f','\r',' ','\u0085','\u00a0',
        '\u1680','\u180e','\u2000','\u2001','\u2002','\u2003',
        '\u2004','\u2005','\u2006','\u2007','\u2008','\u2009',
        '\u200a','\u2028','\u2029','\u202f','\u205f','\u3000'
    });
    public static final CompiledRegex WHITESPACE_RUNS = new CompiledRegex(ListUtils.joinToString(WHITESPACE_CHARS, "", "[", "]+", CodePointEscaper.CODE_POINT_ESCAPE, 24));

    public static final String collapseWhitespace(String charSequence, boolean z) {
        kb1.h("<this>", charSequence);
        int start = 0;
        int startFound = 0;
        int end = charSequence.length()-1;
        // trim characters of WHITESPACE_CHARS at both ends
        while (start <= end) {
            boolean contains;
			if (startFound == 0) {
				contains = WHITESPACE_CHARS.contains(charSequence.charAt(start));
			} else {
				contains = WHITESPACE_CHARS.contains(charSequence.charAt(end));
			}
            if (startFound == 0) {
                if (!contains) {
                    startFound = 1;
				} else {
					start++;
				}
            }else{
                if (!contains) {
                    break;
				} else {
					end--;
				}
			}
        }
        String concat = charSequence.subSequence(start, end+1).toString();
        if (concat.length() == 0) {
            return "";
        }
        CompiledRegex regex = WHITESPACE_RUNS;
        regex.getClass();
		NavigationHandler.requireNonNegative(0);
        Matcher matcher = regex.pattern.matcher(concat);
		boolean find = matcher.find();
        List parts;
        if (!find) {
            parts = sr0.K(concat.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int partStart = 0;
			do {
				CharSequence subSequence = concat.subSequence(partStart, matcher.start());
                arrayList.add(subSequence.toString());
				partStart = matcher.end();
			} while (matcher.find());
			CharSequence subSequence = concat.subSequence(partStart, concat.length());
            arrayList.add(subSequence.toString());
            parts = arrayList;
        }
		if (!z) {
			return ListUtils.joinToString(parts, " ", null, "", null, 58);
		}
		int length = charSequence.length();
		if (length == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
		return ListUtils.joinToString(parts, " ", null, WHITESPACE_CHARS.contains(charSequence.charAt(NavigationHandler.lastIndex(charSequence))) ? " " : "", null, 58);
	}

}
