package app.query;

import app.core.TableFactory;
import app.grid.Grid;
import app.grid.GridCell;
import app.grid.GridLayout;

import java.util.function.Function;

/**
 * Builds from an array through the stored factory. Kind 0 makes a TableHandle from a Block array
 * with createHandle; any other kind makes a Grid from a GridCell array with createTable.
 */
public final class ResultMapper implements Function {
   public final int kind;
   public final Object source;
   public final Integer index;

   public ResultMapper(TableFactory source, Integer index, int kind) {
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
         // ArrayResolver uses the opposite calls, giving a BlockTable here and a GridHandle in the
         // other branch.
         return (TableHandle)factory.createHandle((Block[])o, index, true);
      default:
         GridLayout.Factory gridFactory = (GridLayout.Factory)this.source;
         Integer gridIndex = this.index;
         GridCell[] cells = (GridCell[])o;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] factories = Grid.FACTORIES;
         // The stored index and true are passed, as in the Block branch.
         return (Grid)gridFactory.createTable(cells, gridIndex, true);
      }
   }
}
