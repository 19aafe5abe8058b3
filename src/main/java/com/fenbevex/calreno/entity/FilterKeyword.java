/*
 * Holds an immutable keyword entry with an id, the keyword text and a whole-word flag. It is read
 * from JSON through FilterKeywordJsonAdapter and can be passed through an Android Parcel. Equality
 * and hashing cover all three fields, and the order writeToParcel writes in must match the order
 * CREATOR reads in.
 */
package com.fenbevex.calreno.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FilterKeyword implements Parcelable {
    // Kind 20 of the app's shared Parcelable.Creator, which app.parcel.ParcelCreator lacks.
    public static final Parcelable.Creator<FilterKeyword> CREATOR = new Parcelable.Creator<FilterKeyword>() {
        @Override
        public FilterKeyword createFromParcel(Parcel parcel) {
            // Reads id, then keyword, then the flag as an int in which any nonzero value means
            // true, mirroring writeToParcel.
            return new FilterKeyword(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public FilterKeyword[] newArray(int size) {
            return new FilterKeyword[size];
        }
    };

    public final String id;

    public final boolean wholeWord;

    public final String keyword;

    /**
     * Nothing here checks for null, yet hashCode needs id and keyword to be non-null.
     */
    public FilterKeyword(String id, String keyword, @Json(name = "whole_word") boolean wholeWord) {
        this.id = id;
        this.keyword = keyword;
        this.wholeWord = wholeWord;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (id*31 + keyword)*31 + flag, where Boolean.hashCode gives 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.wholeWord) + (this.id.hashCode() * 31 + this.keyword.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilterKeyword(id=").append(this.id).append(", keyword=").append(this.keyword).append(", wholeWord=");
        builder.append(this.wholeWord);
        builder.append(")");
        return builder.toString();
    }

    /**
     * An empty method whose only content is the whole_word JSON name annotation for wholeWord.
     */
    @Json(name = "whole_word")
    public static void getWholeWord$annotations() {
    }

    public final FilterKeyword copy(String id, String keyword, @Json(name = "whole_word") boolean wholeWord) {
        return new FilterKeyword(id, keyword, wholeWord);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterKeyword)) {
            return false;
        }
        FilterKeyword filterKeyword = (FilterKeyword) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so null ids or keywords compare without
        // throwing.
        if (!Intrinsics.areEqual(this.id, filterKeyword.id) || !Intrinsics.areEqual(this.keyword, filterKeyword.keyword)) {
            return false;
        }
        return this.wholeWord == filterKeyword.wholeWord;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.keyword);
        // Written as 1 or 0, because createFromParcel reads the flag back with readInt.
        parcel.writeInt(this.wholeWord ? 1 : 0);
    }
}
