/*
 * A SAX content handler that buffers the text of script elements and extracts a quoted search URL
 * with a tbs parameter from it. startElement opens capture, characters fills the buffer while
 * capturing, and endElement scans the buffer. On a match, endElement stores the decoded URL and
 * stops capturing. url stays null when no script text matches.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;


// Collects the text of script elements and takes the first search URL found in it.
public final class ScriptSearchHandler implements ContentHandler {
    /**
     * Capture flag, set by a script start tag and cleared only by a match. Script text without a
     * match therefore keeps capturing the text of later elements.
     */
    public boolean inScript;
    public String url;
    public final StringBuilder textBuffer = new StringBuilder();

    @Override // org.xml.sax.ContentHandler
    public final void characters(char[] cArr, int i, int i2) {
        kb1.h("ch", cArr);
        // Text outside a capture is ignored.
        if (this.inScript) {
            this.textBuffer.append(cArr, i, i2);
        }
    }

    @Override // org.xml.sax.ContentHandler
    public final void endDocument() {
    }

    @Override // org.xml.sax.ContentHandler
    public final void endElement(String str, String str2, String str3) {
        kb1.h("uri", str);
        kb1.h("localName", str2);
        kb1.h("qName", str3);
        // Any end tag is checked while capturing, so the scan reruns on the growing buffer until
        // it finds a match.
        if (this.inScript) {
            String sb = this.textBuffer.toString();
            kb1.g("toString(...)", sb);
            // The pattern is reluctant (.*?), so it spans from the opening quote to the first quote
            // after the prefix.
            Pattern compile = Pattern.compile("\"https://www.google.com/search\\?tbs\\\\u003d.*?\"");
            kb1.g("compile(...)", compile);
            Matcher matcher = compile.matcher(sb);
            kb1.g("matcher(...)", matcher);
            Matcher matchResult;
            // find(0) resets the matcher and scans from the start, so only the first match in the
            // buffer counts.
            if (!matcher.find(0)) {
                matchResult = null;
            } else {
                matchResult = matcher;
            }
            if (matchResult != null) {
                String group = matchResult.group();
                kb1.g("group(...)", group);
                this.url = group.replace("\"", "").replace("\\u003d", "=");
                this.inScript = false;
            }
        }
    }

    @Override // org.xml.sax.ContentHandler
    public final void endPrefixMapping(String str) {
        kb1.h("prefix", str);
    }

    @Override // org.xml.sax.ContentHandler
    public final void ignorableWhitespace(char[] cArr, int i, int i2) {
        kb1.h("ch", cArr);
    }

    @Override // org.xml.sax.ContentHandler
    public final void processingInstruction(String str, String str2) {
        kb1.h("target", str);
        kb1.h("data", str2);
    }

    @Override // org.xml.sax.ContentHandler
    public final void setDocumentLocator(Locator locator) {
        kb1.h("locator", locator);
    }

    @Override // org.xml.sax.ContentHandler
    public final void skippedEntity(String str) {
        kb1.h("name", str);
    }

    @Override // org.xml.sax.ContentHandler
    public final void startDocument() {
    }

    @Override // org.xml.sax.ContentHandler
    public final void startElement(String str, String str2, String str3, Attributes attributes) {
        kb1.h("uri", str);
        kb1.h("localName", str2);
        kb1.h("qName", str3);
        kb1.h("atts", attributes);
        if (kb1.b(str3, "script")) {
            this.inScript = true;
            // Clearing the buffer on each script start keeps one script's text from mixing with
            // earlier text.
            this.textBuffer.setLength(0);
        }
    }

    @Override // org.xml.sax.ContentHandler
    public final void startPrefixMapping(String str, String str2) {
        kb1.h("prefix", str);
        kb1.h("uri", str2);
    }
}
