package app.search;

import v9.h0_2;
import v9.i0_2;

public final class ClientBuilderProvider extends z8.j_2 implements y8.a_2 {
    /**
     * One shared instance; each b() call still returns a new client.
     */
    public static final ClientBuilderProvider instance = new ClientBuilderProvider(0);

    @Override 
    public final Object b() {
        h0_2 instance = new h0_2();
        return new i0_2(instance);
    }

    public ClientBuilderProvider(int arity) {
        super(arity);
    }
}
