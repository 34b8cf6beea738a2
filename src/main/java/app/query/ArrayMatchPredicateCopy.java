/*
 * Adapts BlockTable.matches to a Predicate in the same way as ArrayMatchPredicate, casting each
 * tested object to a Block array.
 */
package app.query;

import java.util.function.Predicate;

public final class ArrayMatchPredicateCopy implements Predicate {
   public final BlockTable table;
   public final Integer index;

   public ArrayMatchPredicateCopy(BlockTable table, Integer index) {
      this.table = table;
      this.index = index;
   }

   @Override
   public final boolean test(Object o) {
      BlockTable table = this.table;
      Integer index = this.index;
      return table.matches((Block[])o, index);
   }
}
