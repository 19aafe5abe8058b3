/*
 * Value key pairing an owner object with a long composite key; two instances are equal when their
 * owners match under Equality.areEqual and their keys are the same.
 */
package ui.backhandler;

import checks.Equality;

import common.SharedBase;

/** Defines a unique handler of back events. */
public final class BackHandlerInfo extends SharedBase {

    public final Object owner;

    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo that = (BackHandlerInfo) other;
        if (!Equality.areEqual(this.owner, that.owner)) {
            return false;
        }
        return this.compositeKey == that.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Combines both fields that equals compares; for key 5 and an owner hashing to 2 this
        // gives 5 + 2 * 31 = 67.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
