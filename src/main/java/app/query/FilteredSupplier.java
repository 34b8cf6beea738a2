package app.query;

import app.api.TableView;
import app.wide.WideBoundPredicate;
import app.wide.WideTable;

import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Supplies the result of select on a BlockTable or WideTable, passing a bound predicate only when
 * the table reports a bound.
 */
public final class FilteredSupplier implements Supplier {
   // 0 selects the BlockTable variant, anything else the WideTable variant
   public final int kind;
   public final Object source;

   public FilteredSupplier(TableView source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      // Stays null for an unbounded table, so select then receives null. For a bounded table with
      // bound 5, the filter becomes a bound predicate built from the table and 5.
      Predicate filter = null;
      switch(this.kind) {
      case 0:
         BlockTable table = (BlockTable)this.source;
         if(table.isBounded()) {
            int bound = table.bound();
            filter = new BoundPredicate(table, bound);
         }

         return table.select(filter);
      default:
         WideTable wideTable = (WideTable)this.source;
         if(wideTable.isBounded()) {
            int bound = wideTable.bound();
            filter = new WideBoundPredicate(wideTable, bound);
         }

         return wideTable.select(filter);
      }
   }
}
