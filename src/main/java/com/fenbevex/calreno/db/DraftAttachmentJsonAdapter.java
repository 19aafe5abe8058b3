package com.fenbevex.calreno.db;

import A0.x_2;

import R1.l_2;

import Y4.C_2;
import Y4.k_2;
import Y4.o_2;

import a5.f_2;

import com.fenbevex.calreno.entity.Attachment;

import draft.DraftAttachmentType;

import o5.q_2;

public final class DraftAttachmentJsonAdapter extends k_2 {
  public final l_2 options;
  public final k_2 stringAdapter;
  public final k_2 nullableStringAdapter;
  public final k_2 nullableFocusAdapter;
  public final k_2 typeAdapter;

  public DraftAttachmentJsonAdapter(C_2 moshi) {
    // Names are matched by position, so this order fixes the case numbers 0 to 3 below; reordering
    // it without the switch mixes up fields.
    this.options = l_2.i("uriString", "description", "focus", "type");
    q_2 emptyAnnotations = q_2.X;
    this.stringAdapter = moshi.b(String.class, emptyAnnotations, "uriString");
    this.nullableStringAdapter = moshi.b(String.class, emptyAnnotations, "description");
    this.nullableFocusAdapter = moshi.b(Attachment.Focus.class, emptyAnnotations, "focus");
    this.typeAdapter = moshi.b(DraftAttachmentType.class, emptyAnnotations, "type");
  }

  @Override
  public final Object a(o_2 reader) {
    reader.d();
    String uriString = null;
    String description = null;
    Attachment.Focus focus = null;
    DraftAttachmentType type = null;
    while (reader.x()) {
      // A repeated property overwrites the earlier value, so the last one wins.
      switch (reader.i0(this.options)) {
        case -1:
          // unknown property: skip its name and value
          reader.k0();
          reader.l0();
          break;
        case 0:
          uriString = (String) this.stringAdapter.a(reader);
          // An explicit JSON null for a required property fails right away, unlike an absent one,
          // which fails only after the object ends.
          if (uriString == null) {
            throw f_2.k("uriString", "uriString", reader);
          }
          break;
        case 1:
          // Description and focus may be null or missing and then stay null.
          description = (String) this.nullableStringAdapter.a(reader);
          break;
        case 2:
          focus = (Attachment.Focus) this.nullableFocusAdapter.a(reader);
          break;
        case 3:
          type = (DraftAttachmentType) this.typeAdapter.a(reader);
          if (type == null) {
            throw f_2.k("type", "type", reader);
          }
          break;
      }
    }
    reader.r();
    // required properties
    if (uriString == null) {
      throw f_2.e("uriString", "uriString", reader);
    }
    if (type == null) {
      throw f_2.e("type", "type", reader);
    }
    return new DraftAttachment(uriString, description, focus, type);
  }

  @Override
  public final void f(Y4.r_2 writer, Object value) {
    DraftAttachment value_ = (DraftAttachment) value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.d();
    // All four names are always written, even when their values are null.
    writer.w("uriString");
    this.stringAdapter.f(writer, value_.uriString);
    writer.w("description");
    this.nullableStringAdapter.f(writer, value_.description);
    writer.w("focus");
    this.nullableFocusAdapter.f(writer, value_.focus);
    writer.w("type");
    this.typeAdapter.f(writer, value_.type);
    writer.n();
  }

  @Override
  public final String toString() {
    return x_2.g(37, "GeneratedJsonAdapter(DraftAttachment)");
  }
}
