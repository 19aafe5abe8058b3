/*
 * An immutable id and text pair that Moshi can read and write through the adapter annotated below,
 * with equality, hash code and string form all built from both fields.
 */
package com.fenbevex.calreno.entity;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class InstanceRules {
  public final String id;
  public final String text;

  public InstanceRules(String id, String text) {
    this.id = id;
    this.text = text;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InstanceRules)) return false;
    InstanceRules that = (InstanceRules) other;
    // Intrinsics.areEqual is a null-tolerant equals, so two null ids compare equal here instead of
    // throwing.
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.text, that.text)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced directly, so this relies on them being non-null, which
    // InstanceRulesJsonAdapter enforces when it parses.
    int result = this.id.hashCode();
    result = 31 * result + this.text.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // 35 is only the starting capacity; the builder grows for longer id or text values.
    StringBuilder builder = new StringBuilder(35);
    builder.append("InstanceRules(");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("text=").append(text);
    builder.append(")");
    return builder.toString();
  }
}
