/*
 * Wraps a single PleromaFieldLimits value, which appears in JSON under the key fields_limits, with
 * value equality, hashing and a text form.
 */
package com.fenbevex.calreno.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PleromaMetadata {
    public final PleromaFieldLimits fieldLimits;

    public PleromaMetadata(@Json(name = "fields_limits") PleromaFieldLimits fieldLimits) {
        this.fieldLimits = fieldLimits;
    }

    @Json(name = "fields_limits")
    public static void getFieldLimits$annotations() {
    }

    /**
     * Returns a new instance from the given argument alone.
     */
    public final PleromaMetadata copy(@Json(name = "fields_limits") PleromaFieldLimits fieldLimits) {
        return new PleromaMetadata(fieldLimits);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another PleromaMetadata whose fieldLimits are equal.
        return (obj instanceof PleromaMetadata) && Intrinsics.areEqual(this.fieldLimits, ((PleromaMetadata) obj).fieldLimits);
    }

    @Override
    public final int hashCode() {
        // Delegates to fieldLimits, so fieldLimits must be non-null when hashing.
        return this.fieldLimits.hashCode();
    }

    @Override
    public final String toString() {
        return "PleromaMetadata(fieldLimits=" + this.fieldLimits + ")";
    }
}
