/*
 * Four-argument function that boxes its int arguments, drops the zeros, and hands the remaining
 * values, still in argument order, to o8.n_2.n2 for its result. For example, (3, 0, 5, 0) passes
 * the list [3, 5], and four zeros pass an empty list.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.sr0;

import java.util.ArrayList;

public final class NonZeroIntsReducer extends z8.j_2 implements y8.r_2 {
   /**
    * The 4 given to the base constructor matches the four parameters of m.
    */
   public static final NonZeroIntsReducer INSTANCE = new NonZeroIntsReducer(4);

   @Override
   public final Object m(Object first, Object second, Object third, Object fourth) {
      int firstValue = ((Number) first).intValue();
      int secondValue = ((Number) second).intValue();
      int thirdValue = ((Number) third).intValue();
      int fourthValue = ((Number) fourth).intValue();
      Iterable values = (Iterable) sr0.Z(new Integer[]{firstValue, secondValue, thirdValue, fourthValue});

      ArrayList nonZero = new ArrayList<>();
      for (Object value : values) {
         if (((Number) value).intValue() != 0) {
            nonZero.add(value);
         }
      }

      return o8.n_2.n2(nonZero);
   }

   public NonZeroIntsReducer(int arity) {
      super(arity);
   }
}
