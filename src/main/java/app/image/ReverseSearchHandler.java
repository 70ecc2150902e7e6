package app.image;

import android.os.Build;
import android.text.Html;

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

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;

public final class ReverseSearchHandler implements ContentHandler {

    public Object result;
    public final int mode;

    public ReverseSearchHandler(int mode) {
        this.mode = mode;
    }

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

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        try {
            switch (mode) {

                case 0:
                    kb1.h("uri", uri);
                    kb1.h("localName", localName);
                    kb1.h("qName", qName);
                    kb1.h("atts", attributes);

                    if (kb1.b(qName, "")) {
                        String value = attributes.getValue("href");
                        if (value != null) {
                            List list = f9.k_2.d2(value, new char[]{});
                            String queryString = (String) (1 <= sr0.z(list) ? list.get(1) : null);
                            Map map;
                            if (queryString == null) {
                                map = o8.q_2.m;
                            } else {
                                map = new LinkedHashMap();
                                Iterator it = ((Iterable) f9.k_2.d2(queryString, new char[]{})).iterator();

                                while (it.hasNext()) {
                                    List keyValue = f9.k_2.d2((String) it.next(), new char[]{});
                                    if (keyValue.size() == 2) {
                                        map.put(keyValue.get(0), keyValue.get(1));
                                    }
                                }
                            }

                            String firstValue = (String) map.get("");
                            RelatedData data = null;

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
                        if (value != null && f9.k_2.g2(value, "", false)) {
                            String href = attributes.getValue("href");
                            if (href != null) {
                                String replace = f9.k_2.a2(href, "\"", "");
                                String decodedHref = Build.VERSION.SDK_INT >= 24 ? j0.d_2.a(replace, 63).toString() : Html.fromHtml(replace).toString();
                                int queryStart = f9.k_2.P1(decodedHref, '?', 0, false, 6) + 1;
                                ArrayList pairs = new ArrayList();
                                for (Object part : (Iterable) f9.k_2.e2(f9.l_2.l2(decodedHref, queryStart), new String[]{"&"})) {
                                    List keyValue = f9.k_2.e2((String) part, new String[]{"="});
                                    n8.c_2 pair = keyValue.size() == 2 ? new n8.c_2(keyValue.get(0), keyValue.get(1)) : null;
                                    if (pair != null) {
                                        pairs.add(pair);
                                    }
                                }
                                Map map = o8.t_2.V1(pairs);
                                String decodedValue = "-";
                                String firstValue = (String) map.get("");
                                if (map.get("") != null) {
                                    decodedValue = URLDecoder.decode((String) map.get(""), "UTF-8");
                                }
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
                            int urlIndex = f9.k_2.Q1(content, "URL=", 0, false, 6);
                            if (urlIndex != -1) {
                                urlIndex += 4;
                                String url = f9.l_2.l2(content, urlIndex);
                                int end = Math.min(f9.k_2.Q1(url, ";", 0, false, 6), f9.k_2.Q1(url, " ", 0, false, 6));
                                result = end != -1 ? f9.l_2.m2(url, end) : url;
                            }
                        }
                    }
                    return;
            }
        } catch (UnsupportedEncodingException e) {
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
