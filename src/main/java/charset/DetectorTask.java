/*
 * Runs the Mozilla chardet detector over the byte array in one pass; Init registers this object as
 * the observer whose Notify receives detected names, and DataEnd closes the input after DoIt.
 */
package charset;

import org.mozilla.intl.chardet.nsDetector;
import org.mozilla.intl.chardet.nsICharsetDetectionObserver;

public final class DetectorTask implements nsICharsetDetectionObserver {

    public final byte[] data;
    public final int offset;

    public DetectorTask(final int offset, final byte[] data) {
        this.data = data;
        this.offset = offset;
    }

    public final void detect() {
        // try and detect charset
        nsDetector det = new nsDetector(0);
        det.Init(this);
        det.DoIt(this.data, this.offset, false);
        det.DataEnd();
    }

    @Override
    public void Notify(String charset) {
    }

}
