/*
 * Scans SAX events from a TagSoup parse and keeps one extracted value in result; mode chooses the
 * extraction. Only startElement does real work. Modes 0 and 1 read key/value pairs from an
 * element's href query and store a RelatedData, while the default mode takes the text after "URL="
 * in a meta tag's content and stores it as a String. Every other callback only runs kb1.h on its
 * arguments, so a later match replaces an earlier one and result reflects the last match in
 * document order.
 */
package app.image;

import android.os.Build;
import android.text.Html;
import androidx.core.text.HtmlCompat;

import app.imagesearch.RelatedData;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;

public final class ReverseSearchHandler implements ContentHandler {

    /**
     * A RelatedData in modes 0 and 1 and a String URL in the default mode; it stays null after the
     * int constructor until something matches.
     */
    public Object result;
    /**
     * Fixed at construction; selects the branch taken in every callback.
     */
    public final int mode;

    /**
     * Leaves result null, unlike the no-argument constructor.
     */
    public ReverseSearchHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Text content is not collected in any mode; only attribute values feed result.
     */
    @Override
    public final void characters(char[] ch, int start, int length) {
        switch (mode) {
            case 0:
                kb1.h("", ch);
                break;
            case 1:
                kb1.h("", ch);
                break;
            default:
                kb1.h("", ch);
                break;
        }
    }

    /**
     * Nothing is finalized at the end of the document; result already holds the last match.
     */
    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        switch (mode) {
            case 0:
                kb1.h("uri", uri);
                kb1.h("localName", localName);
                kb1.h("qName", qName);
                break;
            case 1:
                kb1.h("uri", uri);
                kb1.h("localName", localName);
                kb1.h("qName", qName);
                break;
            default:
                kb1.h("uri", uri);
                kb1.h("localName", localName);
                kb1.h("qName", qName);
                break;
        }
    }

    @Override
    public final void endPrefixMapping(String prefix) {
        switch (mode) {
            case 0:
                kb1.h("prefix", prefix);
                break;
            case 1:
                kb1.h("prefix", prefix);
                break;
            default:
                kb1.h("prefix", prefix);
                break;
        }
    }

    @Override
    public final void ignorableWhitespace(char[] ch, int start, int length) {
        switch (mode) {
            case 0:
                kb1.h("", ch);
                break;
            case 1:
                kb1.h("", ch);
                break;
            default:
                kb1.h("", ch);
                break;
        }
    }

    @Override
    public final void processingInstruction(String target, String data) {
        switch (mode) {
            case 0:
                kb1.h("target", target);
                kb1.h("data", data);
                break;
            case 1:
                kb1.h("target", target);
                kb1.h("data", data);
                break;
            default:
                kb1.h("target", target);
                kb1.h("data", data);
                break;
        }
    }

    @Override
    public final void setDocumentLocator(Locator locator) {
        switch (mode) {
            case 0:
                kb1.h("locator", locator);
                break;
            case 1:
                kb1.h("locator", locator);
                break;
            default:
                kb1.h("locator", locator);
                break;
        }
    }

    @Override
    public final void skippedEntity(String name) {
        switch (mode) {
            case 0:
                kb1.h("name", name);
                break;
            case 1:
                kb1.h("name", name);
                break;
            default:
                kb1.h("name", name);
                break;
        }
    }

    @Override
    public final void startDocument() {
    }

    /**
     * Elements that don't match the current mode's pattern leave result untouched.
     */
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        try {
            switch (mode) {

                case 0:
                    kb1.h("uri", uri);
                    kb1.h("localName", localName);
                    kb1.h("qName", qName);
                    kb1.h("atts", attributes);

                    // The href is split, and its second piece serves as the query string when
                    // present; without one the map stays empty and result is not changed.
                    if (kb1.b(qName, "")) {
                        String value = attributes.getValue("href");
                        if (value != null) {
                            List list = StringsKt.split(value, new char[]{}, false, 0);
                            String queryString = (String) (1 <= sr0.z(list) ? list.get(1) : null);
                            Map map;
                            if (queryString == null) {
                                map = MapsKt.emptyMap();
                            } else {
                                map = new LinkedHashMap();
                                Iterator it = StringsKt.split(queryString, new char[]{}, false, 0).iterator();

                                while (it.hasNext()) {
                                    List keyValue = StringsKt.split((String) it.next(), new char[]{}, false, 0);
                                    // Only pieces that split into exactly two parts become
                                    // entries, so a bare key or a value holding another separator
                                    // is dropped.
                                    if (keyValue.size() == 2) {
                                        map.put(keyValue.get(0), keyValue.get(1));
                                    }
                                }
                            }

                            String firstValue = (String) map.get("");
                            RelatedData data = null;

                            // Both fields come from the same map entry, once as-is and once
                            // URL-decoded as UTF-8; result changes only when that entry exists, so
                            // an earlier match or the constructor's placeholder survives
                            // otherwise.
                            if (firstValue != null) {
                                String decodedValue = URLDecoder.decode((String) map.get(""), "UTF-8");
                                data = new RelatedData(firstValue, decodedValue);
                            }

                            if (data != null) {
                                this.result = data;
                            }
                        }
                    }
                    return;

                case 1:
                    kb1.h("uri", uri);
                    kb1.h("localName", localName);
                    kb1.h("qName", qName);
                    kb1.h("atts", attributes);
                    if (kb1.b(qName, "")) {
                        String value = attributes.getValue("class");
                        if (value != null && value.startsWith("")) {
                            String href = attributes.getValue("href");
                            if (href != null) {
                                // Quotes are stripped before entity decoding, so an href such as
                                // a?x=1&amp;y=2 becomes a?x=1&y=2 before it is split.
                                String replace = href.replace("\"", "");
                                // API 24 and later use HtmlCompat in compact mode; older versions
                                // fall back to the single-argument Html.fromHtml.
                                String decodedHref = Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(replace, HtmlCompat.FROM_HTML_MODE_COMPACT).toString() : Html.fromHtml(replace).toString();
                                // With no '?', indexOf gives -1 and queryStart becomes 0, so the
                                // whole decoded href is split; with '?' at index 5 the query
                                // starts at 6.
                                int queryStart = decodedHref.indexOf('?') + 1;
                                ArrayList pairs = new ArrayList();
                                // For "x=1&y&z=a=b" only x→1 survives: "y" has one part and
                                // "z=a=b" has three.
                                for (Object part : StringsKt.split(decodedHref.substring(queryStart), new String[]{"&"}, false, 0)) {
                                    List keyValue = StringsKt.split((String) part, new String[]{"="}, false, 0);
                                    Pair pair = keyValue.size() == 2 ? new Pair(keyValue.get(0), keyValue.get(1)) : null;
                                    if (pair != null) {
                                        pairs.add(pair);
                                    }
                                }
                                // toMap keeps the last value when a key repeats.
                                Map map = MapsKt.toMap(pairs);
                                // When the entry is missing, the decoded field falls back to "-"
                                // and the raw field is null.
                                String decodedValue = "-";
                                String firstValue = (String) map.get("");
                                if (map.get("") != null) {
                                    decodedValue = URLDecoder.decode((String) map.get(""), "UTF-8");
                                }
                                // Unlike mode 0, result is set for every matching element, even
                                // when the entry is missing, and overwrites any earlier match.
                                result = new RelatedData(firstValue, decodedValue);
                            }
                        }
                    }
                    return;

                default:
                    kb1.h("uri", uri);
                    kb1.h("localName", localName);
                    kb1.h("qName", qName);
                    kb1.h("atts", attributes);
                    // Takes the redirect target out of a meta refresh tag.
                    if (kb1.b(qName, "meta")) {
                        String content = attributes.getValue("content");
                        if (content != null) {
                            // "URL=" is matched case-sensitively, so content using "url=" leaves
                            // result unchanged; the added 4 skips those four characters.
                            int urlIndex = content.indexOf("URL=");
                            if (urlIndex != -1) {
                                urlIndex += 4;
                                String url = content.substring(urlIndex);
                                int end = Math.min(url.indexOf(";"), url.indexOf(" "));
                                result = end != -1 ? url.substring(0, end) : url;
                            }
                        }
                    }
                    return;
            }
        } catch (UnsupportedEncodingException e) {
            // URLDecoder.decode declares this checked exception; UTF-8 is a charset every Java
            // platform must support, and sneakyThrow passes the exception on without wrapping it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void startPrefixMapping(String prefix, String uri) {
        switch (mode) {
            case 0:
                kb1.h("prefix", prefix);
                kb1.h("uri", uri);
                break;
            case 1:
                kb1.h("prefix", prefix);
                kb1.h("uri", uri);
                break;
            default:
                kb1.h("prefix", prefix);
                kb1.h("uri", uri);
                break;
        }
    }

    /**
     * Uses mode 0 and presets result to a RelatedData with both fields null, so
     * parseReverseResults reads that pair instead of null when no element matches.
     */
    public ReverseSearchHandler() {
        this(0);
        result = new RelatedData(null, null);

    }

    // Rethrows a checked exception unchanged, since the handler methods can't declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
