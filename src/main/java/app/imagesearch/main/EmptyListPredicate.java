package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

/**
 * True for an empty list; the list itself must not be null.
 */
public final class EmptyListPredicate implements m6.d_2 {
   public static final EmptyListPredicate INSTANCE = new EmptyListPredicate();

   @Override
   public final Object a(Object value) {
      List list = (List) value;
      kb1.h("p0", list);
      return list.isEmpty();
   }
}
