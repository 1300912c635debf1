/*
 * Read-only Set whose members are the decimal strings "0" through size-1. The strings are computed
 * on demand rather than stored, and size is its only instance state. Every mutating method throws
 * UnsupportedOperationException. Iteration and both toArray forms yield the strings in ascending
 * order and reuse the shared cached strings for values below 1024. contains parses its argument
 * instead of searching.
 */
package org.bson.types;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.bson.assertions.Assertions;

class StringRangeSet implements Set {
   // Cached string forms of small indices
   private static final String[] INT_STRINGS = new String[1024];
   private final int size;

   private String intToString(int i) {
      return i < INT_STRINGS.length ? INT_STRINGS[i] : Integer.toString(i);
   }

   public boolean addString(String newString) {
      throw new UnsupportedOperationException();
   }

   public Object[] toArray() {
      Object[] argArray = new Object[this.size()];

      for(int i = 0; i < this.size(); ++i) {
         argArray[i] = this.intToString(i);
      }

      return argArray;
   }

   public Object[] toArray(Object[] argArray) {
      Object[] localArray;
      // An array at least as long as the set is filled in place and returned. For example, size 3
      // with a length-5 array gives {"0","1","2",null,...}.
      if (argArray.length >= this.size()) {
         localArray = argArray;
      } else {
         // Too small an array is replaced by a new one of the same component type with exactly
         // size slots.
         localArray = (Object[])Array.newInstance(argArray.getClass().getComponentType(), this.size);
      }

      for(int i = 0; i < this.size(); ++i) {
         localArray[i] = this.intToString(i);
      }

      // When the caller's array is longer than the set, the slot just after the last element is
      // set to null.
      if (argArray.length > this.size()) {
         argArray[this.size] = null;
      }

      return localArray;
   }

   /**
    * A negative size fails the assertion; zero gives an empty set.
    */
   StringRangeSet(int size) {
      Assertions.isTrue("size >= 0", size >= 0);
      this.size = size;
   }

   public boolean add(Object newString) {
      return this.addString((String)newString);
   }

   public boolean addAll(Collection coll) {
      throw new UnsupportedOperationException();
   }

   public void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * For size 5, "3" yields true, while "5", "-1", "abc" and any non-String yield false.
    */
   public boolean contains(Object o) {
      if (!(o instanceof String)) {
         return false;
      } else {
         boolean result;
         try {
            int i = Integer.parseInt((String)o);
            result = i >= 0 && i < this.size();
         } catch (NumberFormatException e) {
            result = false;
         }

         return result;
      }
   }

   /**
    * Stops at the first element not contained and returns false; an empty collection returns true.
    */
   public boolean containsAll(Collection coll) {
      Iterator it = coll.iterator();

      Object v;
      do {
         if (!it.hasNext()) {
            return true;
         }

         v = it.next();
      } while(this.contains(v));

      return false;
   }

   public boolean isEmpty() {
      return this.size() == 0;
   }

   public Iterator iterator() {
      return new Iterator() {
         private int cursor = 0;

         // Throws once the cursor reaches size; otherwise it returns the string for the cursor and
         // then advances it.
         public String next() {
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               return StringRangeSet.this.intToString(this.cursor++);
            }
         }

         @Override
         public boolean hasNext() {
            return this.cursor < StringRangeSet.this.size;
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }

   public boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   public boolean removeAll(Collection coll) {
      throw new UnsupportedOperationException();
   }

   public boolean retainAll(Collection coll) {
      throw new UnsupportedOperationException();
   }

   public int size() {
      return this.size;
   }

   static {
      // Runs once when the class loads, before any instance can call intToString.
      for(int i = 0; i < INT_STRINGS.length; ++i) {
         INT_STRINGS[i] = String.valueOf(i);
      }

   }
}
