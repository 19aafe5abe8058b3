/*
 * Immutable holder of three values with value-based equality, hashing and a Triple(...) text form.
 */
package app.listeners;

import items.Item;

import jvm.Equality;

public final class TripleValue {
    public final Boolean first;
    public final Object second;
    public final Object third;

    public TripleValue(Boolean first, Item second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int hashCode() {
        int ret = this.first.hashCode() * 31;
        ret = (ret + (this.second == null ? 0 : this.second.hashCode())) * 31;
        return ret + (this.third == null ? 0 : this.third.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        boolean eq;
        if (this != other) {
            if (other instanceof TripleValue) {
                TripleValue that = (TripleValue) other;
                // first is compared with equals, so it must not be null, as in hashCode; the other
                // two parts are compared null-safely.
                eq = this.first.equals(that.first)
                    && Equality.areEqual(this.second, that.second)
                    && Equality.areEqual(this.third, that.third);
            } else {
                eq = false;
            }
        } else {
            eq = true;
        }

        return eq;
    }

    @Override
    public String toString() {
        return "Triple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ')';
    }
}
