package app.query;

import app.core.Table;
import app.grid.Grid;
import app.grid.GridCell;
import app.grid.GridLayout;
import app.model.Container;

import java.util.function.IntFunction;

/**
 * Reads the element at a position, chosen by kind. Kind 0 returns the Block at that index of a
 * BlockTable; any other kind returns an iterator over the GridCell at that index of a Grid.
 */
public final class IndexedAccessor implements IntFunction {
   public final int kind;
   public final Object source;

   public IndexedAccessor(Table source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object apply(int i) {
      switch(this.kind) {
      case 0:
         // An index outside the array throws ArrayIndexOutOfBoundsException.
         return (Block)((BlockTable)this.source).elements()[i];
      default:
         Container container = (Grid)this.source;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] factories = Grid.FACTORIES;
         return ((GridCell)container.items[i]).iterator();
      }
   }
}
