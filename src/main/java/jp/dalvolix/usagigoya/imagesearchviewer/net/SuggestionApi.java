/*
 * Fetches query suggestions for a search string and returns them as a list of strings. search puts
 * the query in "q" and, when LanguageCode gives a non-empty value, in "hl", then runs the call
 * through the single instance in RetrofitHolder. That instance decodes the body with the Gson
 * setup from createGson, where Deserializer turns the response into List<String>. Every failure
 * reaches the caller as an ApiException made by its factory.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import android.text.TextUtils;

import com.google.gson.f_2;
import com.google.gson.g_2;
import com.google.gson.h;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.i;
import com.google.gson.j;
import com.google.gson.k;
import com.google.gson.o;
import com.google.gson.t;
import com.google.gson.u;

import f.m;
import f.n;

import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalvolix.usagigoya.imagesearchviewer.exception.ApiException;
import jp.dalvolix.usagigoya.imagesearchviewer.util.LanguageCode;

public final class SuggestionApi {
    private static final String TAG = SuggestionApi.class.getSimpleName();

    /**
     * Builds the Gson by hand from the builder's fields, with Deserializer registered for the
     * List<String> type.
     */
    static f_2 createGson() {
        g_2 builder = new g_2();

        Type type = new StringListTypeToken().b;
        Deserializer deserializer = new Deserializer();
        com.google.gson.internal.a_2.a(true);
        if (deserializer instanceof h) {
            builder.d.put(type, (h) deserializer);
        }
        List<u> factories = builder.e;
        com.google.gson.b.a_2 token = com.google.gson.b.a_2.a(type);
        // Adds a tree adapter factory for the List<String> token, so Deserializer handles exactly
        // that type when the body is decoded.
        factories.add(new TreeTypeAdapter.SingleTypeFactory(deserializer, token,
                token.b == token.a));
        if ((Object) deserializer instanceof t) {
            builder.e.add(i.a(com.google.gson.b.a_2.a(type), (t) (Object)
                    deserializer));
        }
        // Reversing puts the last-added entry of builder.e first, and builder.f is reversed in
        // place before being appended. The extra three slots leave room for the date adapters
        // below.
        List<u> factories1 = new ArrayList<>(
                builder.e.size() + builder.f.size() + 3);
        factories1.addAll(builder.e);
        Collections.reverse(factories1);
        Collections.reverse(builder.f);
        factories1.addAll(builder.f);

        String datePattern = builder.h;
        int dateStyle = builder.i;
        int timeStyle = builder.j;
        com.google.gson.a_2 dateTypeAdapter;
        com.google.gson.a_2 dateTypeAdapter2;
        com.google.gson.a_2 dateTypeAdapter3;
        // Date adapters for the three date classes are added only when a non-blank pattern is set,
        // or else when neither style is 2. Otherwise none are added.
        if ((datePattern != null) && (!"".equals(
                datePattern.trim()))) {
            dateTypeAdapter = new com.google.gson.a_2(
                    Date.class, datePattern);
            dateTypeAdapter2 = new com.google.gson.a_2(
                    Timestamp.class, datePattern);
            dateTypeAdapter3 = new com.google.gson.a_2(
                    java.sql.Date.class, datePattern);

            factories1
                    .add(i.a(Date.class, dateTypeAdapter));
            factories1
                    .add(i.a(Timestamp.class, dateTypeAdapter2));
            factories1
                    .add(i.a(java.sql.Date.class,
                            dateTypeAdapter3));
        } else if ((dateStyle != 2) && (timeStyle != 2)) {
            dateTypeAdapter = new com.google.gson.a_2(
                    Date.class, dateStyle, timeStyle);
            dateTypeAdapter2 = new com.google.gson.a_2(
                    Timestamp.class, dateStyle, timeStyle);
            dateTypeAdapter3 = new com.google.gson.a_2(
                    java.sql.Date.class, dateStyle, timeStyle);

            factories1
                    .add(i.a(Date.class, dateTypeAdapter));
            factories1
                    .add(i.a(Timestamp.class, dateTypeAdapter2));
            factories1
                    .add(i.a(java.sql.Date.class,
                            dateTypeAdapter3));
        }


        return new f_2(builder.a, builder.c, builder.d, builder.g,
                builder.k, builder.o, builder.m, builder.n, builder.p,
                builder.l, builder.b, factories1);
    }

    /**
     * Blocks while the request runs, so it must not be called on a thread that cannot wait.
     */
    public static List<String> search(String query) throws ApiException {
        Map<String, String> params = new HashMap<>();
        params.put("q", query);
        String hl = LanguageCode.get();
        if (!TextUtils.isEmpty(hl)) {
            params.put("hl", hl);
        }

        f.b_2<List<String>> call = RetrofitHolder.retrofit.a(SuggestionApiService.class)
                .searchSuggestion(params);
        // The URL is read before execution so that each ApiException, including those for network
        // failures, carries it.
        String url = call.e().a().toString();
        try {
            m<List<String>> response = call.a();

            // A call that reaches the server but is not successful throws with response.a() and no
            // cause.
            if (!response.b()) {
                throw ApiException.factory.fromResponse(url, response.a(), null);
            }
            return response.c();
        } catch (IOException io) {
            throw ApiException.factory.fromIOException(url, io);
        } catch (o convert) {
            throw ApiException.factory.fromParseException(url, convert);
        } catch (Exception unknown) {
            throw ApiException.factory.fromException(url, unknown);
        }
    }

    interface SuggestionApiService {
        /**
         * The client parameter is fixed in the path, and the map from search adds the other query
         * parameters.
         */
        @f.c.f_2(a = "complete/search?client=firefox")
        f.b_2<List<String>> searchSuggestion(@f.c.u Map<String, String> params);
    }

    private SuggestionApi() {
    }

    /**
     * Nested holder whose static initializer runs on first access, so the shared instance is built
     * once, when search first needs it.
     */
    private static final class RetrofitHolder {
        private static final n retrofit;

        static {
            retrofit = new n.a_2()
                    .a("http://suggestqueries.google.com")
                    .a(ConverterFactories.create())
                    .a(f.b.a.a_2.a(createGson()))
                    .a();
        }
    }

    private static final class StringListTypeToken extends com.google.gson.b.a_2<List<String>> {
        private StringListTypeToken() {
        }
    }

    private static class Deserializer implements j {
        @Override
        public final Object a(k json) throws o {
            return parseSuggestions(json);
        }

        /**
         * Takes the second element of the top-level array as the list. For example, ["cat",
         * ["cat", "cats"]] yields ["cat", "cats"], while an array with fewer than two elements
         * throws o. Any IllegalStateException thrown while reading is rethrown as o, so the parse
         * path in search can report it.
         */
        private static List<String> parseSuggestions(k json) throws o {
            try {
                com.google.gson.i array = json.g();
                if (array.a.size() < 2) {
                    throw new o("array size is less than 2");
                }
                List<String> suggestions = new ArrayList<>();
                for (k suggestion: array.a.get(1).g()) {
                    suggestions.add(suggestion.b());
                }
                return suggestions;
            } catch (IllegalStateException ise) {
                throw new o(ise);
            }
        }
    }
}
