/*
 * Immutable float rectangle stored as left, top, right and bottom. Helpers read or produce offsets
 * packed into a long, with x in the high 32 bits and y in the low 32 bits as raw float bits.
 * Containment is half-open, and intersection can yield an inverted rectangle that isEmpty reports.
 * Equality compares each edge with Float.compare.
 */
package unnamed;

public final class Rect2 {
   public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Rect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Left and top edges are inclusive, right and bottom are exclusive: for (0,0,10,10) the point
    * (10,5) is outside. NaN coordinates fail every comparison and give false.
    */
   public final boolean containsPacked(long packedOffset) {
      float x = Float.intBitsToFloat((int)(packedOffset >> 32));
      float y = Float.intBitsToFloat((int)(packedOffset & 4294967295L));
      float left = this.left;
      return x >= left & x < this.right & y >= this.top & y < this.bottom;
   }

   public final long centerPacked() {
      float right = this.right;
      float left = this.left;
      float bottom = this.bottom;
      float top = this.top;
      // Each center coordinate is half the span plus the near edge; for example, left 2 and right
      // 6 give x = 4.
      long high = (long)Float.floatToRawIntBits((right - left) / 2.0F + left) << 32;
      int low = Float.floatToRawIntBits((bottom - top) / 2.0F + top);
      // Masking the low half stops a negative y's sign extension from overwriting the x bits.
      return high | (long)low & 4294967295L;
   }

   public final long sizePacked() {
      // An inverted rectangle gives a negative width or height here.
      float width = this.right - this.left;
      float height = this.bottom - this.top;
      long high = (long)Float.floatToRawIntBits(width) << 32;
      int low = Float.floatToRawIntBits(height);
      return high | (long)low & 4294967295L;
   }

   public final long topLeftPacked() {
      long high = (long)Float.floatToRawIntBits(this.left) << 32;
      int low = Float.floatToRawIntBits(this.top);
      return high | (long)low & 4294967295L;
   }

   /**
    * If the rectangles do not overlap, the result is inverted: (0,0,2,2) with (3,0,5,2) gives left
    * 3 and right 2, so check isEmpty before using it.
    */
   public final Rect2 intersect(Rect2 other) {
      return new Rect2(
            Math.max(this.left, other.left),
            Math.max(this.top, other.top),
            Math.min(this.right, other.right),
            Math.min(this.bottom, other.bottom)
         );
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      decided:
      {
         same:
         {
            if (this != other) {
               if (other instanceof Rect2) {
                  Rect2 rect = (Rect2)other;
                  // Float.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, so
                  // hashCode must stay consistent with it.
                  if (Float.compare(this.left, rect.left) == 0
                     && Float.compare(this.top, rect.top) == 0
                     && Float.compare(this.right, rect.right) == 0
                     && Float.compare(this.bottom, rect.bottom) == 0) {
                     break same;
                  }
               }

               result = false;
               break decided;
            }
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the edges in left, top, right, bottom order with multiplier 31.
      int hash = Float.hashCode(this.left) * 31;
      int withTop = Hashing.accumulate(this.top, hash, 31);
      int withRight = Hashing.accumulate(this.right, withTop, 31);
      return Float.hashCode(this.bottom) + withRight;
   }

   public final boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      // Zero width or zero height also counts as empty; for example, (0,0,0,5).
      return left >= right | this.top >= this.bottom;
   }

   /**
    * Strict comparisons mean rectangles that only share an edge do not overlap: (0,0,2,2) and
    * (2,0,4,2) give false.
    */
   public final boolean overlaps(Rect2 other) {
      float left = this.left;
      float otherRight = other.right;
      return left < otherRight & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
   }

   public final Rect2 translate(float dx, float dy) {
      return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   /**
    * The high 32 bits shift left and right, and the low 32 bits shift top and bottom.
    */
   public final Rect2 translatePacked(long offset) {
      return new Rect2(
         Float.intBitsToFloat((int)(offset >> 32)) + this.left,
         Float.intBitsToFloat((int)(offset & 4294967295L)) + this.top,
         Float.intBitsToFloat((int)(offset >> 32)) + this.right,
         Float.intBitsToFloat((int)(offset & 4294967295L)) + this.bottom
      );
   }

   @Override
   public final String toString() {
      String left = ComposeFormatter.format(this.left);
      String top = ComposeFormatter.format(this.top);
      String right = ComposeFormatter.format(this.right);
      return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + ComposeFormatter.format(this.bottom) + ")";
   }
}
