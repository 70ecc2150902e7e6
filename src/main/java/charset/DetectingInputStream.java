/*
 * Feeds bytes from a data source, one per read call, to the ICU CharsetDetector and turns the best
 * match into an Encoding. detectCharset returns null when the match is rejected or unsupported, or
 * when any step throws.
 */
package charset;

import com.ibm.icu.text.CharsetDetector;

import java.io.IOException;
import java.io.InputStream;

import stream.DataSource;
import text.ByteReader;
import text.Encoding;

public final class DetectingInputStream extends InputStream {

    public final DataSource source;

    public DetectingInputStream(final DataSource source) {
        this.source = source;
    }

    public final Encoding detectCharset() {
        try {
            CharsetDetector cd = new CharsetDetector();
            cd.setText(this);
            Encoding charset = Encoding.forName(cd.detect().getName());

            // A preferred alias, when present, replaces the detected encoding before the support
            // check.
            Encoding preferred = charset.getPreferred();
            if (preferred != null) {
                charset = preferred;
            }
            if (charset != Encoding.REJECTED && charset.isSupported()) {
                return charset;
            }

        } catch (Exception e) {
            // NO-OP
        }
        return null;
    }

    @Override
    public final int read() throws IOException {
        // The source must be a ByteReader; each read pulls one byte for the detector.
        return ((ByteReader) this.source).readByte();
    }
}
