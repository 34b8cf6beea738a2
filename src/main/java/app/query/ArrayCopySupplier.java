package app.query;

import java.util.function.Supplier;

public final class ArrayCopySupplier implements Supplier {
   // 0 returns a copy of the array, anything else the array itself
   public final int kind;
   public final BlockTable table;

   public ArrayCopySupplier(BlockTable table, int kind) {
      this.kind = kind;
      this.table = table;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         // Array clone is shallow: the caller may reorder or replace entries, but the Block
         // objects stay shared.
         return (Block[])this.table.snapshot().items.clone();
      default:
         // Hands out the snapshot's own array.
         return (Block[])this.table.snapshot().items;
      }
   }
}
