/*
 * An abstract cursor over size positions, with index starting at 0. Subclasses supply the labels
 * and the acceptance rule.
 */
package com.calnobex.linkexchange.data;

public abstract class PagedNavigator {
    private int size;
    protected int index;

    protected PagedNavigator(int size) {
        this.size = size;
    }

    public boolean hasPrevious() {
        return (index > 0);
    }

    public boolean hasNext() {
        // With size 3, index 1 has a next and index 2 does not. Size 0 gives neither a next nor a
        // previous.
        return (index < size - 1);
    }


    public int getSize() {
        return size;
    }

    /**
     * Get array index
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // There is no bounds check, so callers must keep the index between 0 and size - 1.
        this.index = index;
    }

    public int previousIndex() {
        // This reports the neighbour and does not move index, and neither does nextIndex.
        return index - 1;
    }

    public int nextIndex() {
        return index + 1;
    }

    public String currentLabel() {
        return labelAt(index);
    }

    public abstract String labelAt(int index);

    public final boolean isAccepted() {
        return accepts(this);
    }

    public abstract boolean accepts(PagedNavigator navigator);
}
