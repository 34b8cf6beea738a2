package app.query;

import app.core.Table;
import app.grid.Grid;
import app.grid.GridHandle;
import app.grid.GridLayout;

import java.util.function.ToLongFunction;

/**
 * Measures a table at the stored index after unwrapping a handle. Kind 0 takes the table of a
 * TableHandle; any other kind takes the grid of a GridHandle.
 */
public final class IndexedLongFunction implements ToLongFunction {
   public final int kind;
   public final int index;

   public IndexedLongFunction(int index, int kind) {
      this.kind = kind;
      this.index = index;
   }

   @Override
   public final long applyAsLong(Object o) {
      switch(this.kind) {
      case 0:
         int index = this.index;
         // Unlike SizeLongFunction, this branch expects the handle rather than the table itself.
         return Table.measure(((TableHandle)o).table(), index);
      default:
         GridHandle handle = (GridHandle)o;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] factories = Grid.FACTORIES;
         return Table.measure((Grid)handle.grid, this.index);
      }
   }
}
