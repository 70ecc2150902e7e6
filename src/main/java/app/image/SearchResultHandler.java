/*
 * SAX content handler that collects image metadata from a results page. A div whose class contains
 * rg_meta starts capture and its text is gathered; the next closing div parses that text as JSON
 * into a GoogleImage, which is added to images. Errors in the JSON read, content left over after
 * the object, or a null object are thrown out of endElement and stop the parse.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.text.StringsKt;

import okio.Buffer;
import jp.dalvolix.usagigoya.imagesearchviewer.api.GoogleImageSearchApi;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;

public final class SearchResultHandler implements ContentHandler {


    /**
     * Reused for every metadata div: it is cleared when capture starts, not when capture ends.
     */
    public final StringBuilder textBuffer;

    public final JsonAdapter imageAdapter;

    public final ArrayList images;

    /**
     * Stays true from an rg_meta div's start tag until the next div end tag. No nesting depth is
     * kept, so the first closing div of any kind ends capture.
     */
    public boolean inImageMeta;


    public SearchResultHandler() {

        super();
        this.textBuffer = new StringBuilder();
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        this.imageAdapter = moshiBuilder.build().adapter(GoogleImageSearchApi.GoogleImage.class);
        this.images = new ArrayList();
    }


    public final void characters(char[] ch, int start, int length) {


        kb1.h("ch", ch);
        // Text outside a metadata div is dropped. SAX may deliver one div's text in several
        // chunks, and they are appended in order.
        if (this.inImageMeta)
            this.textBuffer.append(ch, start, length);

    }


    public final void endDocument() {
    }


    public final void endElement(String uri, String localName, String qName) {

        try {
            kb1.h("uri", uri);
            kb1.h("localName", localName);
            kb1.h("qName", qName);
            if (this.inImageMeta && kb1.b(qName, "div")) {


                String text = this.textBuffer.toString();
                JsonAdapter adapter = this.imageAdapter;

                JsonReader reader;
                Buffer buffer;
                buffer = new Buffer();
                buffer.writeUtf8(text);

                reader = JsonReader.of(buffer);
                Object image = adapter.fromJson(reader);
                // Anything but the end of the document means content follows the object.
                if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw new JsonDataException("JSON document was not fully consumed.");
                }
                if (image == null) {
                    throw new ParseException((Throwable) null);
                } else {

                    this.images.add(image);
                    // Capture ends only after a successful parse; on an error the exception
                    // propagates first and the flag stays set.
                    this.inImageMeta = false;

                }
            }
        } catch (Throwable th) {
            // This override declares no exceptions, so checked errors such as ParseException or an
            // IOException from the JSON read are rethrown unchecked with their original type.
            throw rethrow(th);
        }
    }


    public final void endPrefixMapping(String prefix) {
        kb1.h("prefix", prefix);
    }


    public final void ignorableWhitespace(char[] ch, int start, int length) {
        kb1.h("ch", ch);
    }


    public final void processingInstruction(String target, String data) {
        kb1.h("target", target);
        kb1.h("data", data);
    }


    public final void setDocumentLocator(Locator locator) {
        kb1.h("locator", locator);
    }


    public final void skippedEntity(String name) {
        kb1.h("name", name);
    }


    public final void startDocument() {
    }


    public final void startElement(String uri, String localName, String qName, Attributes atts) {

        kb1.h("uri", uri);
        kb1.h("localName", localName);
        kb1.h("qName", qName);
        kb1.h("atts", atts);
        if (kb1.b(qName, "div")) {
            String className = atts.getValue("class");
            // The match is on a substring, so a class list like "rg_meta other" also starts
            // capture. A div with no class attribute gives null and is skipped.
            if (className != null && StringsKt.contains(className, "rg_meta", false)) {
                this.inImageMeta = true;
                this.textBuffer.setLength(0);
            }

        }
    }


    public final void startPrefixMapping(String prefix, String uri) {
        kb1.h("prefix", prefix);
        kb1.h("uri", uri);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
