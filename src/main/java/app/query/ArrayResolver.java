/*
 * Builds a table from an array through the stored factory, with the factory type chosen by kind.
 * Kind 0 makes a BlockTable from a Block array; any other kind makes a GridHandle from a GridCell
 * array. Both calls pass the stored index and true.
 */
package app.query;

import app.core.TableFactory;
import app.grid.Grid;
import app.grid.GridCell;
import app.grid.GridHandle;
import app.grid.GridLayout;

import java.util.function.Function;

public final class ArrayResolver implements Function {
   public final int kind;
   public final Object source;
   public final Integer index;

   /**
    * The source is kept as Object, so it must implement the factory type that kind selects, or
    * apply throws ClassCastException.
    */
   public ArrayResolver(TableFactory source, Integer index, int kind) {
      this.kind = kind;
      this.source = source;
      this.index = index;
   }

   @Override
   public final Object apply(Object o) {
      switch(this.kind) {
      case 0:
         BlockLayout.Factory factory = (BlockLayout.Factory)this.source;
         Integer index = this.index;
         return (BlockTable)factory.createTable((Block[])o, index, true);
      default:
         GridLayout.Factory gridFactory = (GridLayout.Factory)this.source;
         Integer gridIndex = this.index;
         GridCell[] cells = (GridCell[])o;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] factories = Grid.FACTORIES;
         return (GridHandle)gridFactory.createHandle(cells, gridIndex, true);
      }
   }
}
