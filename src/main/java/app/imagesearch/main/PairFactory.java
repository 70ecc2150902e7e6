/*
 * Two-argument constructor reference that pairs a CropFlags value with a Boolean into an n8.c_2,
 * whose two halves StateConsumer later reads as m and n. INSTANCE gives the base class the arity
 * 2, the owner class, and the constructor's name and JVM signature.
 */
package app.imagesearch.main;

import app.options.CropFlags;
import com.google.android.gms.internal.ads.kb1;

public final class PairFactory extends z8.i_2 implements y8.p_2 {
   public static final PairFactory INSTANCE = new PairFactory(2, n8.c_2.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 0);

   @Override
   public final Object i(Object first, Object second) {
      CropFlags flags = (CropFlags) first;
      Boolean enabled = (Boolean) second;
      kb1.h("p0", flags);
      return new n8.c_2(flags, enabled);
   }

   public PairFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
