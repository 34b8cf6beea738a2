/*
 * Maps one object to a size or count, with the branch chosen by kind. Kinds 0 and 1 allocate
 * through a block's own factory from its offset and length, at width 8 for a Block and 16 for a
 * WideBlock. Kinds 2 and 3 return the count of a WideTable or a WideHandle.
 */
package app.query;

import app.util.Width;
import app.wide.WideBlock;
import app.wide.WideHandle;
import app.wide.WideLayout;
import app.wide.WideTable;

import java.util.function.Function;

public final class CountFunction implements Function {
   /**
    * The shared instances cover kinds 0 to 3, but the constructor is public.
    */
   public static final CountFunction CELL_SIZE = new CountFunction(0);
   public static final CountFunction PANEL_SIZE = new CountFunction(1);
   public static final CountFunction TYPE_COUNT = new CountFunction(2);
   public static final CountFunction SLOT_COUNT = new CountFunction(3);
   public final int kind;

   public CountFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object o) {
      switch(this.kind) {
      case 0:
         Block block = (Block)o;
         BlockLayout.Factory factory = block.factory();
         int offset = block.offset;
         int length = block.length;
         // reading the field makes sure BlockTable is initialized
         int size = BlockTable.SIZE;
         return factory.allocate(offset, length, Width.of(8));
      case 1:
         WideBlock wideBlock = (WideBlock)o;
         WideLayout.Factory wideFactory = wideBlock.factory();
         int wideOffset = wideBlock.offset;
         int wideLength = wideBlock.length;
         // reading the field makes sure WideTable is initialized
         WideLayout.Factory[] factories = WideTable.FACTORIES;
         return wideFactory.allocate(wideOffset, wideLength, Width.of(16));
      case 2:
         return ((WideTable)o).getCount();
      // Kind 3 and every kind above it land here and expect a WideHandle.
      default:
         return ((WideHandle)o).getCount();
      }
   }
}
