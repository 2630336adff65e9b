/*
 * Base for read-only List views. Every index-based mutator throws UnsupportedOperationException.
 * Equality, hashing and the index searches are built on iteration, and iterator, listIterator and
 * subList return ReadOnly helper types bound to this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import java.util.AbstractCollection;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends AbstractCollection implements List {
   public ReadOnlyList() {
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Equal to any List of the same size whose elements match pairwise in order, with null-aware
    * comparison; for example, [1, null] equals any other List holding [1, null].
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof List)) {
         return false;
      }
      Collection collection = (Collection)other;
      // Checking the size first lets the loop call next on the other iterator without checking
      // hasNext.
      if (this.size() == collection.size()) {
         Iterator otherIterator = collection.iterator();
         Iterator thisIterator = this.iterator();
         do {
            if (!thisIterator.hasNext()) {
               return true;
            }
         } while (Intrinsics.areEqual(thisIterator.next(), otherIterator.next()));
      }
      return false;
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      int hash;
      Object element;
      for(hash = 1; iterator.hasNext(); hash = hash * 31 + (element != null ? element.hashCode() : 0)) {
         element = iterator.next();
      }

      return hash;
   }

   @Override
   public int indexOf(Object element) {
      Iterator iterator = this.iterator();

      for(int index = 0; iterator.hasNext(); ++index) {
         if (Intrinsics.areEqual(iterator.next(), element)) {
            return index;
         }
      }

      return -1;
   }

   @Override
   public Iterator iterator() {
      return new ReadOnlyIterator(0, this);
   }

   @Override
   public int lastIndexOf(Object element) {
      ListIterator iterator = this.listIterator(this.size());

      while (iterator.hasPrevious()) {
         if (Intrinsics.areEqual(iterator.previous(), element)) {
            return iterator.nextIndex();
         }
      }

      return -1;
   }

   @Override
   public ListIterator listIterator() {
      return new ReadOnlyListIterator(this, 0);
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      return new ReadOnlySubList(this, fromIndex, toIndex);
   }

   @Override
   public ListIterator listIterator(int index) {
      return new ReadOnlyListIterator(this, index);
   }

   /**
    * The marker argument is ignored.
    */
   public ReadOnlyList(int marker) {
   }
}
