package app.query;

import app.core.Table;
import app.core.TableFactory;
import app.grid.Grid;
import app.grid.GridCell;
import app.grid.GridHandle;
import app.grid.GridLayout;
import app.model.Container;

import java.util.function.Predicate;

/**
 * Tests a container entry by handing its items, a range and the stored index to Table.check with a
 * mapper matched to the entry's type. Kind 0 expects a TableHandle value, passes the Block items
 * of its table, and uses ResultMapper kind 0, which builds a TableHandle. Any other kind expects a
 * GridHandle value, passes the GridCell items of its grid, and uses ArrayResolver kind 1, which
 * builds a GridHandle. Each mapper builds the same type as the entry value.
 */
public final class ReductionPredicate implements Predicate {
   public final int kind;
   public final Object source;
   public final Integer index;
   public final int start;
   public final int end;

   public ReductionPredicate(TableFactory source, Integer index, int start, int end, int kind) {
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
         // A value that is not a TableHandle throws ClassCastException.
         return Table.check(entry, new ResultMapper(factory, index, 0), factory, (Block[])((TableHandle)entry.value()).table().items, start, end, index);
      }
      default: {
         GridLayout.Factory factory = (GridLayout.Factory)this.source;
         Integer index = this.index;
         int start = this.start;
         int end = this.end;
         Container.Entry entry = (Container.Entry)o;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] factories = Grid.FACTORIES;
         return Table.check(entry, new ArrayResolver(factory, index, 1), factory, (GridCell[])((Grid)((GridHandle)entry.value()).grid).items, start, end, index);
      }
      }
   }
}
