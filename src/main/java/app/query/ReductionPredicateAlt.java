package app.query;

import app.core.Table;
import app.core.TableFactory;
import app.grid.Grid;
import app.grid.GridCell;
import app.grid.GridLayout;
import app.model.Container;

import java.util.function.Predicate;

/**
 * Tests a container entry like ReductionPredicate, but expects the entry value to be the table
 * itself rather than a handle. Kind 0 expects a BlockTable and uses ArrayResolver kind 0, which
 * builds a BlockTable. Any other kind expects a Grid and uses ResultMapper kind 1, which builds a
 * Grid. Both pass start, end and the stored index to Table.check.
 */
public final class ReductionPredicateAlt implements Predicate {
   public final int kind;
   public final Object source;
   public final Integer index;
   public final int start;
   public final int end;

   public ReductionPredicateAlt(TableFactory source, Integer index, int start, int end, int kind) {
      this.kind = kind;
      this.source = source;
      this.index = index;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean test(Object o) {
      switch(this.kind) {
      case 0: {
         BlockLayout.Factory factory = (BlockLayout.Factory)this.source;
         Integer index = this.index;
         int start = this.start;
         int end = this.end;
         Container.Entry entry = (Container.Entry)o;
         // The mapper produces BlockTable, the same type as the entry value, so the two must stay
         // in step.
         return Table.check(entry, new ArrayResolver(factory, index, 0), factory, (Block[])((BlockTable)entry.value()).items, start, end, index);
      }
      default: {
         GridLayout.Factory factory = (GridLayout.Factory)this.source;
         Integer index = this.index;
         int start = this.start;
         int end = this.end;
         Container.Entry entry = (Container.Entry)o;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] factories = Grid.FACTORIES;
         return Table.check(entry, new ResultMapper(factory, index, 1), factory, (GridCell[])((Grid)entry.value()).items, start, end, index);
      }
      }
   }
}
