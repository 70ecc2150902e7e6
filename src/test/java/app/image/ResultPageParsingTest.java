/*
 * Feeds HTML strings to a TagSoup SAX parser with one of the app's handlers and checks what the
 * handler collected. SearchResultHandler turns the JSON inside metadata divs into image records.
 * ScriptSearchHandler takes the next search address from a script. ReverseSearchHandler reads the
 * address of a meta refresh.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.ccil.cowan.tagsoup.Parser;
import org.junit.Test;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.api.GoogleImageSearchApi.GoogleImage;

/** Result pages are read with an HTML SAX parser, the way the search clients read them. */
public class ResultPageParsingTest {

    /**
     * TagSoup accepts fragments and unclosed markup, so the tests can pass bare divs instead of
     * whole documents.
     */
    private static void parse(String html, ContentHandler handler) throws Exception {
        Parser parser = new Parser();
        parser.setContentHandler(handler);
        parser.parse(new InputSource(new StringReader(html)));
    }

    @Test
    public void imageMetadataDivsBecomeImages() throws Exception {
        SearchResultHandler handler = new SearchResultHandler();
        // The first div's class has a second word, and the div in between has another class. Only
        // rg_meta divs count, so two images come out and the {} in the other div is ignored; the
        // extra key x is skipped.
        parse("<html><body><div class=\"rg_bx\"><div class=\"rg_meta notranslate\">"
                + "{\"id\":\"a1\",\"rid\":\"r1\",\"ou\":\"https://img.test/1.jpg\",\"ow\":640,\"oh\":480,"
                + "\"tu\":\"https://thumb.test/1\",\"tw\":64,\"th\":48,\"pt\":\"One\",\"ru\":\"https://page.test/1\",\"x\":1}"
                + "</div></div><div class=\"other\">{}</div>"
                + "<div class=\"rg_meta\">{\"id\":\"a2\",\"rid\":\"r2\",\"ou\":\"https://img.test/2.jpg\",\"tu\":\"https://thumb.test/2\"}</div>"
                + "</body></html>", handler);
        List<GoogleImage> images = handler.images;
        assertEquals(2, images.size());
        assertEquals("https://img.test/1.jpg", images.get(0).imageUrl);
        // Sizes are boxed Integers: a present oh becomes 480, and an absent ow stays null rather
        // than 0.
        assertEquals(Integer.valueOf(480), images.get(0).height);
        assertEquals("r2", images.get(1).relatedId);
        assertNull(images.get(1).width);
    }

    @Test
    public void metadataWithoutARequiredKeyFailsTheParse() throws Exception {
        try {
            // The JSON lacks ou, so the JsonDataException from reading it passes out of parse
            // instead of the entry being skipped.
            parse("<div class=\"rg_meta\">{\"id\":\"a1\",\"rid\":\"r1\"}</div>", new SearchResultHandler());
            fail();
        } catch (com.squareup.moshi.JsonDataException expected) {
            // "ou" (the image URL) is required.
        }
    }

    @Test
    public void searchPagesGiveTheirNextAddress() throws Exception {
        ScriptSearchHandler script = new ScriptSearchHandler();
        parse("<html><head><script>var a=1;</script><script>x(\"https://www.google.com/search?tbs\\u003dsbi:AMhZ\");</script>"
                + "</head></html>", script);
        assertEquals("https://www.google.com/search?tbs=sbi:AMhZ", script.url);
        // The address ends at its own closing quote, whatever the script quotes after it.
        ScriptSearchHandler quoted = new ScriptSearchHandler();
        parse("<html><head><script>x(\"https://www.google.com/search?tbs\\u003dsbi:AMhZ\", \"en\");</script></head></html>", quoted);
        assertEquals("https://www.google.com/search?tbs=sbi:AMhZ", quoted.url);

        ReverseSearchHandler redirect = new ReverseSearchHandler(2);
        // Only the address after URL= in the refresh content is kept, without the delay in front
        // of it.
        parse("<html><head><meta http-equiv=\"refresh\" content=\"0; URL=https://lens.test/result?vsrid=1\"></head></html>", redirect);
        assertEquals("https://lens.test/result?vsrid=1", redirect.result);
    }
}
