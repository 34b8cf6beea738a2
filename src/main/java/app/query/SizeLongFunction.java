package app.query;

import app.core.Table;
import app.grid.Grid;
import app.grid.GridLayout;

import java.util.function.ToLongFunction;

/**
 * Measures a table at the stored index when handed the table directly: a BlockTable for kind 0, a
 * Grid for any other kind.
 */
public final class SizeLongFunction implements ToLongFunction {
   public final int kind;
   public final int index;

   public SizeLongFunction(int index, int kind) {
      this.kind = kind;
      this.index = index;
   }

   @Override
   public final long applyAsLong(Object o) {
      switch(this.kind) {
      case 0:
         int index = this.index;
         // A handle passed here throws ClassCastException; IndexedLongFunction takes handles.
         return Table.measure((BlockTable)o, index);
      default:
         Grid grid = (Grid)o;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] factories = Grid.FACTORIES;
         return Table.measure(grid, this.index);
      }
   }
}
