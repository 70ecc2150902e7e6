package app.search;

import com.google.android.gms.internal.ads.kb1;

/**
 * Both kinds behave the same; kind only records which factory built the handler.
 */
public final class NavigationHandler implements ja.a_2, z8.g_2 {
    public final int kind;

    public final pa.a_2 adapter;

    /**
     * Equality and hash are based on the descriptor returned here, not on object identity.
     */
    public final z8.a_2 a() {
        switch (this.kind) {
            case 0:
                return new z8.a_2(1, this.adapter, pa.a_2.class, "d", "d(Ljava/lang/String;[Ljava/lang/Object;)V", 0);
            default:
                return new z8.a_2(1, this.adapter, pa.a_2.class, "d", "d(Ljava/lang/String;[Ljava/lang/Object;)V", 0);
        }
    }

    /**
     * The message is not passed on; w gets an empty argument array.
     */
    public final void b(String message) {
        switch (this.kind) {
            case 0:
                this.adapter.getClass();
                pa.a_2.w(new Object[0]);
                return;
            default:
                this.adapter.getClass();
                pa.a_2.w(new Object[0]);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if (!(other instanceof ja.a_2)) {
                    return false;
                }
                if (!(other instanceof z8.g_2)) {
                    return false;
                }
                // This cast fails with ClassCastException for any other class implementing both
                // interfaces.
                return kb1.b(a(), ((NavigationHandler) other).a());
            default:
                if (!(other instanceof ja.a_2)) {
                    return false;
                }
                if (!(other instanceof z8.g_2)) {
                    return false;
                }
                return kb1.b(a(), ((NavigationHandler) other).a());
        }
    }
	
    @Override
    public final int hashCode() {
        switch (this.kind)  {
            case 0:
                return a().hashCode();
            default:
               return a().hashCode();
        }

    }

    public NavigationHandler(pa.a_2 adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
