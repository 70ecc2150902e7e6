package app.search;

import app.image.ImageSearchRepository;
import app.image.SuggestionClient;

import v9.h0_2;
import v9.i0_2;

public final class ResponseFactory extends z8.j_2 implements y8.a_2 {
    public final int kind;
    public final DataModule module;

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new ImageSearchRepository(((i0_2) this.module.cachedClient.a()));
            case 1:
                return new SuggestionClient(((i0_2) this.module.cachedClient.a()));
            default:
                // Base client extended with a logging interceptor
                NavigationHandler callback =
                        new NavigationHandler(pa.b_2.a,
                                1);
                // Wraps the callback in an interceptor; setting field b to 1 before adding it
                // fixes its logging level for this client.
                ja.b_2 interceptor =
                        new ja.b_2(callback);
                androidx.activity.b_2.z("<set-?>",
                        1);
                interceptor.b = 1;
                // Starts from the shared base client's builder so the result gets the base
                // settings plus this interceptor, leaving the shared client unchanged.
                final i0_2 client = (i0_2) this.module.clientBuilder.a();
                final h0_2 builder = client.a();
                builder.c.add(interceptor);
                return new i0_2(builder);
        }
    }

    /**
     * kind selects the product in b(): 0 image search repository, 1 suggestion client, anything
     * else a new logging client.
     */
    public ResponseFactory(DataModule module, int kind) {
        super(0);
        this.kind = kind;
        this.module = module;
    }
}
