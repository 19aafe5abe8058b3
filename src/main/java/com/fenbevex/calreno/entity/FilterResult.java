/*
 * Wraps a single Filter read from JSON, and delegates equality, hashing and its text form to that
 * Filter.
 */
package com.fenbevex.calreno.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FilterResult {
    public final Filter filter;

    public FilterResult(Filter filter) {
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, ((FilterResult) obj).filter);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null filter; FilterResultJsonAdapter never builds a FilterResult without
        // one.
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "FilterResult(filter=" + this.filter + ")";
    }
}
