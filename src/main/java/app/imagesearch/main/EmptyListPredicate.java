/*
 * Mapper that returns true for an empty list. SearchViewModel applies it to its pending store to
 * derive pagedResults.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import app.functional.Mapper;

import java.util.List;

public final class EmptyListPredicate implements Mapper {
   public static final EmptyListPredicate INSTANCE = new EmptyListPredicate();

   @Override
   public final Object apply(Object value) {
      List list = (List) value;
      kb1.h("p0", list);
      return list.isEmpty();
   }
}
