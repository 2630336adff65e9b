/*
 * On invoke, picks a text position for a selection handle and resolves it through textLayoutState.
 * The target line comes from fontWeightState. The range around offset is clamped to that line, and
 * then one edge is chosen: if one edge equals selectionIndex the other is returned, otherwise the
 * choice follows the handle side and crossing state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextOffsetCalculator implements Function0 {
   public final RouteContext textLayoutState;
   public final int offset;
   public final int selectionIndex;
   public final SelectionState selectionState;
   public final FontWeightState fontWeightState;

   public TextOffsetCalculator(RouteContext textLayoutState, int offset, int selectionIndex, SelectionState selectionState, FontWeightState fontWeightState) {
      this.textLayoutState = textLayoutState;
      this.offset = offset;
      this.selectionIndex = selectionIndex;
      this.selectionState = selectionState;
      this.fontWeightState = fontWeightState;
   }

   @Override
   public final Object invoke() {
      TextLayout layout = (TextLayout)this.textLayoutState.layout;
      int line = ((Number)this.fontWeightState.getValue()).intValue();
      SelectionState selectionState = this.selectionState;
      boolean isStartHandle = selectionState.isStartHandle;
      boolean crossed = selectionState.crossStatus() == SelectionHandle.CROSSED;
      int offset = this.offset;
      // range packs the start offset in its high 32 bits and the end offset in its low 32 bits.
      long range = layout.rangeAt(offset);
      LineMap lines = layout.lines;
      int end = Credentials.zero;
      int startLine = lines.lineOf((int)(range >> 32));
      end = (int)(range & 4294967295L);
      int lineCount = lines.lineCount;
      int start;
      // If the range starts on another line, start moves to the target line's first offset. A
      // target line past the end is clamped to the last line.
      if (startLine != line) {
         if (line >= lineCount) {
            start = layout.lineStartOffset(lineCount - 1);
         } else {
            start = layout.lineStartOffset(line);
         }
      } else {
         start = (int)(range >> 32);
      }

      // The end is clamped the same way, to the end of the target line or of the last line.
      if (lines.lineOf(end) != line) {
         if (line >= lineCount) {
            end = lines.endOfLine(lineCount - 1, false);
         } else {
            end = lines.endOfLine(line, false);
         }
      }

      int selectionIndex = this.selectionIndex;
      // Returning the edge opposite selectionIndex keeps the selection from collapsing onto its
      // anchor.
      if (start == selectionIndex) {
         return this.textLayoutState.resolve(end);
      } else if (end == selectionIndex) {
         return this.textLayoutState.resolve(start);
      } else {
         // flipped is true when exactly one of isStartHandle and crossed holds. A start handle
         // that is not crossed gives true, so an offset past end picks end and any other offset
         // picks start.
         boolean flipped = isStartHandle ^ crossed;

         return this.textLayoutState
            .resolve(!flipped ? (offset >= start ? end : start) : (offset > end ? end : start));
      }
   }
}
