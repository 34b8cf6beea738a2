package app.query;

import app.api.Config;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Combines a Block with an Integer index. Kind 0 may expand the block, and any other kind drops
 * the index.
 */
public final class MergeOperator implements BiFunction {
   public static final MergeOperator FIRST = new MergeOperator(0);
   public static final MergeOperator SECOND = new MergeOperator(1);
   public final int kind;

   public MergeOperator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object o, Object o1) {
      switch(this.kind) {
      case 0:
         Block block = (Block)o;
         Integer index = (Integer)o1;
         // A null block or a null Config instance throws NullPointerException before the check
         // runs.
         Objects.requireNonNull(block);
         Objects.requireNonNull(Config.getInstance());
         Block result = block;
         // If the block does not accept the index, it is returned unchanged.
         if(block.accepts(index, android.support.v4.media.a_2.b(2))) {
            result = (Block)block.expand(index, block.factory());
         }

         return result;
      default:
         // SECOND and every other kind except 0 use drop.
         return ((Block)o).drop((Integer)o1);
      }
   }
}
