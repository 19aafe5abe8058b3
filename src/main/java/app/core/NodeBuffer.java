/*
 * Holds fields reused by several unrelated uses: a growable ring buffer of queued items, a stack
 * that joins nodes added in order into a height-balanced tree, and a read view over a SlotTable.
 * What count, data, mask and size mean depends on which methods are called. kind only affects
 * toString, and the SlotTable constructor sets it to 1.
 */
package app.core;

import arrays.ArrayUtils;
import slots.SlotTable;
import tasks.QueuedItem;
import tree.TreeNode;

public final class NodeBuffer {
   public final int kind;
   public int count;
   public Object data;
   public int mask;
   public int size;

   public NodeBuffer(int kind) {
      this.kind = kind;
   }

   public NodeBuffer(SlotTable table) {
      this.kind = 1;
      this.data = table;
   }

   // Stores the item in the ring buffer and doubles the buffer once it is full.
   public void addElement(QueuedItem item) {
      // As a ring buffer, data must already be an Object array whose length is a power of two,
      // with mask equal to length minus one, count the head index and size the next free slot.
      Object[] elements = (Object[])this.data;
      int tail = this.size;
      elements[tail] = item;
      int next = this.size = this.mask & tail + 1;
      int head = this.count;
      // The buffer is full when the advanced tail meets the head. With length 4 and head 1,
      // elements 1 to 3 move to grown 0 to 2 and element 0 moves to grown 3; head becomes 0, tail
      // 4 and mask 7.
      if (next == head) {
         int length = elements.length;
         int wrapped = length - head;
         int newCapacity = length << 1;
         // Doubling past the largest int makes the capacity negative, which throws instead of
         // allocating.
         if (newCapacity < 0) {
            throw new RuntimeException("Max array capacity exceeded");
         }

         Object[] grown = new Object[newCapacity];
         ArrayUtils.copyInto(0, head, length, elements, grown);
         Object[] current = (Object[])this.data;
         ArrayUtils.copyInto(wrapped, 0, this.count, current, grown);
         this.data = grown;
         this.count = 0;
         this.size = length;
         this.mask = newCapacity - 1;
      }

   }

   // Pushes the node onto the stack and joins completed subtrees into balanced ones.
   public void addNode(TreeNode node) {
      // As a tree builder, data is the top of a stack linked through parent, mask counts the
      // positions filled, count holds the leaf positions still to skip and size the leaves skipped
      // since the last join.
      node.right = null;
      node.parent = null;
      node.left = null;
      node.height = 1;
      int skipped = this.count;
      if (skipped > 0) {
         // A leaf position is skipped only when the position count is even, checked once before
         // the push and once after.
         if ((this.mask & 1) == 0) {
            ++this.mask;
            --this.count;
            ++this.size;
         }
      }

      node.parent = (TreeNode)this.data;
      this.data = node;
      int added = this.mask + 1;
      this.mask = added;
      if (this.count > 0) {
         if ((added & 1) == 0) {
            this.mask = added + 1;
            --this.count;
            ++this.size;
         }
      }

      int step = 4;

      // Each pass joins one more level while the low bits of mask are all ones. After three nodes
      // with nothing skipped, mask is 3, so step 4 pops right, center and left and makes center
      // the new top with height 2; step 8 then stops because 3 & 7 is not 7.
      while((this.mask & step - 1) == step - 1) {
         TreeNode right;
         if (this.size == 0) {
            right = (TreeNode)this.data;
            TreeNode center = right.parent;
            TreeNode left = center.parent;
            // center takes over left's old parent link so the stack beneath stays connected.
            center.parent = left.parent;
            this.data = center;
            center.left = left;
            center.right = right;
            center.height = right.height + 1;
            left.parent = center;
            right.parent = center;
         } else {
            int pending = this.size;
            // One skipped leaf means only center and right are joined; two means nothing is joined
            // and only the skip count is cleared.
            if (pending == 1) {
               right = (TreeNode)this.data;
               TreeNode center = right.parent;
               this.data = center;
               center.right = right;
               center.height = right.height + 1;
               right.parent = center;
               this.size = 0;
            } else if (pending == 2) {
               this.size = 0;
            }
         }

         step *= 2;
      }

   }

   public int getIntAt(int index) {
      // As a SlotTable view, group reads are offset by size and slot reads by mask, and size()
      // returns their difference.
      return ((SlotTable)this.data).groups[index + this.size];
   }

   public Object getAt(int index) {
      return ((SlotTable)this.data).slots[index + this.mask];
   }

   public int size() {
      return this.mask - this.size;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         return "";
      default:
         return super.toString();
      }
   }
}
