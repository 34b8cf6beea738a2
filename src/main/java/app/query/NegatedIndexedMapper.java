package app.query;

import java.util.function.IntFunction;

/**
 * Returns a toggled copy of the element at a position in the stored BlockTable.
 */
public final class NegatedIndexedMapper implements IntFunction {
   public final int kind;
   public final BlockTable source;
   public final boolean negate;

   public NegatedIndexedMapper(BlockTable source, boolean negate, int kind) {
      this.kind = kind;
      this.source = source;
      this.negate = negate;
   }

   @Override
   public final Object apply(int i) {
      switch(this.kind) {
      case 0:
         BlockTable table = this.source;
         // The flag is the inverse of negate, so negate false passes true to toggled. Both kinds
         // run identical code.
         boolean flag = !this.negate;
         return ((Block)table.elements()[i]).toggled(flag);
      default:
         BlockTable otherTable = this.source;
         boolean otherFlag = !this.negate;
         return ((Block)otherTable.elements()[i]).toggled(otherFlag);
      }
   }
}
