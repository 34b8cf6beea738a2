package app.query;

import app.api.Elements;
import app.core.Table;
import app.grid.Grid;
import app.grid.GridCell;
import app.grid.GridLayout;
import app.model.Container;
import app.wide.WideBlock;
import app.wide.WideLayout;
import app.wide.WideTable;

import java.util.function.IntFunction;

/**
 * Copies the element at a position with a flag set to the stored negate value. Kind 0 handles a
 * BlockTable and kind 1 a WideTable, each rebuilding the element with its own factory. Any other
 * kind reads a GridCell from a Grid and applies withFlag.
 */
public final class IndexedStateMapper implements IntFunction {
   public final int kind;
   public final Object source;
   public final boolean negate;

   public IndexedStateMapper(Table source, boolean negate, int kind) {
      this.kind = kind;
      this.source = source;
      this.negate = negate;
   }

   @Override
   public final Object apply(int i) {
      switch(this.kind) {
      case 0:
         BlockTable table = (BlockTable)this.source;
         Block block;
         // Both branches read the same element and differ only in the flag. The result equals
         // rebuild(element, element.factory(), negate): negate true passes true.
         if(this.negate) {
            Block element = (Block)table.elements()[i];
            block = Elements.rebuild(element, element.factory(), true);
         } else {
            Block element = (Block)table.elements()[i];
            block = Elements.rebuild(element, element.factory(), false);
         }

         return block;
      case 1:
         WideTable wideTable = (WideTable)this.source;
         boolean wideFlag = this.negate;
         // reading the field makes sure WideTable is initialized
         WideLayout.Factory[] wideFactories = WideTable.FACTORIES;
         WideBlock wideBlock;
         // This check follows the same rule as the Block branch, with the flag equal to negate.
         if(wideFlag) {
            WideBlock element = (WideBlock)wideTable.elements()[i];
            wideBlock = Elements.rebuild(element, element.factory(), true);
         } else {
            WideBlock element = (WideBlock)wideTable.elements()[i];
            wideBlock = Elements.rebuild(element, element.factory(), false);
         }

         return wideBlock;
      default:
         Container container = (Grid)this.source;
         boolean gridFlag = this.negate;
         // reading the field makes sure Grid is initialized
         GridLayout.Factory[][] gridFactories = Grid.FACTORIES;
         // Both arms of the condition pass the flag equal to gridFlag to withFlag.
         return gridFlag ? ((GridCell)container.items[i]).withFlag(true) : ((GridCell)container.items[i]).withFlag(false);
      }
   }
}
