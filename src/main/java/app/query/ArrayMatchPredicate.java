/*
 * Adapts BlockTable.matches to a Predicate: each tested object is cast to a Block array and
 * checked against the stored table and index.
 */
package app.query;

import java.util.function.Predicate;

public final class ArrayMatchPredicate implements Predicate {
   public final BlockTable table;
   public final Integer index;

   public ArrayMatchPredicate(BlockTable table, Integer index) {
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
