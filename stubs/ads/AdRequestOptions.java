/*
 * Stand-in for the ads SDK's request builder (the ads service is not rebuilt here).
 */
package ads;

public final class AdRequestOptions {
    public final int kind;

    public AdRequestOptions(int kind) {
        this.kind = kind;
    }
}
