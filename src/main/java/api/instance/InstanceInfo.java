/*
 * Immutable value object holding one server's limits and capabilities: post, poll, media and
 * profile-field limits, a version string, a translation flag, an API version and a key string. All
 * 18 fields are set once in the constructor and never change. equals, hashCode and toString each
 * cover all 18 fields in the same order, so two instances built from the same arguments are equal,
 * hash alike and print alike.
 */
package api.instance;

import hj.k_2;

import text.StringUtil;

public final class InstanceInfo {
    public final int maxChars;
    public final int pollMaxOptions;
    public final int pollMaxLength;
    public final int pollMinDuration;
    public final int pollMaxDuration;
    public final int charactersReservedPerUrl;
    public final int videoSizeLimit;
    public final int imageSizeLimit;
    public final int imageMatrixLimit;
    public final int maxMediaAttachments;
    public final int mediaDescriptionLimit;
    public final int maxFields;
    /**
     * These three Integer fields and the two String fields are the only ones that can hold null;
     * hashCode counts a null as 0 and toString prints it as null.
     */
    public final Integer maxFieldNameLength;
    public final Integer maxFieldValueLength;
    public final String version;
    public final boolean translationEnabled;
    public final Integer mastodonApiVersion;
    public final String vapidKey;

    /**
     * Copies each argument straight into its field with no range or null checks, so a negative
     * limit or a null version is kept as given. The many int parameters are positional and sit
     * side by side, so a swapped argument still compiles; callers must match this order exactly.
     */
    public InstanceInfo(int maxChars,
                        int pollMaxOptions,
                        int pollMaxLength,
                        int pollMinDuration,
                        int pollMaxDuration,
                        int charactersReservedPerUrl,
                        int videoSizeLimit,
                        int imageSizeLimit,
                        int imageMatrixLimit,
                        int maxMediaAttachments,
                        int mediaDescriptionLimit,
                        int maxFields,
                        Integer maxFieldNameLength,
                        Integer maxFieldValueLength,
                        String version,
                        boolean translationEnabled,
                        Integer mastodonApiVersion,
                        String vapidKey) {
        this.maxChars = maxChars;
        this.pollMaxOptions = pollMaxOptions;
        this.pollMaxLength = pollMaxLength;
        this.pollMinDuration = pollMinDuration;
        this.pollMaxDuration = pollMaxDuration;
        this.charactersReservedPerUrl = charactersReservedPerUrl;
        this.videoSizeLimit = videoSizeLimit;
        this.imageSizeLimit = imageSizeLimit;
        this.imageMatrixLimit = imageMatrixLimit;
        this.maxMediaAttachments = maxMediaAttachments;
        this.mediaDescriptionLimit = mediaDescriptionLimit;
        this.maxFields = maxFields;
        this.maxFieldNameLength = maxFieldNameLength;
        this.maxFieldValueLength = maxFieldValueLength;
        this.version = version;
        this.translationEnabled = translationEnabled;
        this.mastodonApiVersion = mastodonApiVersion;
        this.vapidKey = vapidKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null or foreign argument fails this instanceof test. Because the class is final, the
        // test accepts only this exact type.
        if (!(o instanceof InstanceInfo)) return false;
        InstanceInfo that = (InstanceInfo) o;
        // Primitive fields are compared with != in declaration order, and the first difference
        // returns false. The reference-typed fields, which may be null, go through k_2.a instead.
        if (this.maxChars != that.maxChars) return false;
        if (this.pollMaxOptions != that.pollMaxOptions) return false;
        if (this.pollMaxLength != that.pollMaxLength) return false;
        if (this.pollMinDuration != that.pollMinDuration) return false;
        if (this.pollMaxDuration != that.pollMaxDuration) return false;
        if (this.charactersReservedPerUrl != that.charactersReservedPerUrl) return false;
        if (this.videoSizeLimit != that.videoSizeLimit) return false;
        if (this.imageSizeLimit != that.imageSizeLimit) return false;
        if (this.imageMatrixLimit != that.imageMatrixLimit) return false;
        if (this.maxMediaAttachments != that.maxMediaAttachments) return false;
        if (this.mediaDescriptionLimit != that.mediaDescriptionLimit) return false;
        if (this.maxFields != that.maxFields) return false;
        if (!k_2.a(this.maxFieldNameLength, that.maxFieldNameLength))
            return false;
        if (!k_2.a(this.maxFieldValueLength, that.maxFieldValueLength))
            return false;
        if (!k_2.a(this.version, that.version))
            return false;
        if (this.translationEnabled != that.translationEnabled) return false;
        if (!k_2.a(this.mastodonApiVersion, that.mastodonApiVersion))
            return false;
        if (!k_2.a(this.vapidKey, that.vapidKey))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field that equals compares, so equal instances hash alike. For example,
        // maxChars 500 then pollMaxOptions 4 gives 500, then 31 * 500 + 4 = 15504. Integer
        // overflow simply wraps.
        int result = Integer.hashCode(maxChars);
        result = 31 * result + Integer.hashCode(pollMaxOptions);
        result = 31 * result + Integer.hashCode(pollMaxLength);
        result = 31 * result + Integer.hashCode(pollMinDuration);
        result = 31 * result + Integer.hashCode(pollMaxDuration);
        result = 31 * result + Integer.hashCode(charactersReservedPerUrl);
        result = 31 * result + Integer.hashCode(videoSizeLimit);
        result = 31 * result + Integer.hashCode(imageSizeLimit);
        result = 31 * result + Integer.hashCode(imageMatrixLimit);
        result = 31 * result + Integer.hashCode(maxMediaAttachments);
        result = 31 * result + Integer.hashCode(mediaDescriptionLimit);
        result = 31 * result + Integer.hashCode(maxFields);
        result = 31 * result + (maxFieldNameLength == null ?
                0 : maxFieldNameLength.hashCode());
        result = 31 * result + (maxFieldValueLength == null ?
                0 : maxFieldValueLength.hashCode());
        result = 31 * result + (version == null ?
                0 : version.hashCode());
        // The helper mixes in the flag and applies the next multiplier itself.
        result = StringUtil.addBooleanHash(31 * result, 31, translationEnabled);
        // Unlike the other steps, this one adds with no 31 * of its own, so the multiplier for
        // this field comes only from what addBooleanHash returns. Changing either line alters the
        // hash of every instance.
        result += (mastodonApiVersion == null ?
                0 : mastodonApiVersion.hashCode());
        result = 31 * result + (vapidKey == null ?
                0 : vapidKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as InstanceInfo(maxChars=500, pollMaxOptions=4, ..., vapidKey=null).
        // String concatenation writes null fields as the word null, and fields appear in
        // constructor order.
        return "InstanceInfo(" +
                "maxChars=" +
                this.maxChars +
                ", pollMaxOptions=" +
                this.pollMaxOptions +
                ", pollMaxLength=" +
                this.pollMaxLength +
                ", pollMinDuration=" +
                this.pollMinDuration +
                ", pollMaxDuration=" +
                this.pollMaxDuration +
                ", charactersReservedPerUrl=" +
                this.charactersReservedPerUrl +
                ", videoSizeLimit=" +
                this.videoSizeLimit +
                ", imageSizeLimit=" +
                this.imageSizeLimit +
                ", imageMatrixLimit=" +
                this.imageMatrixLimit +
                ", maxMediaAttachments=" +
                this.maxMediaAttachments +
                ", mediaDescriptionLimit=" +
                this.mediaDescriptionLimit +
                ", maxFields=" +
                this.maxFields +
                ", maxFieldNameLength=" +
                this.maxFieldNameLength +
                ", maxFieldValueLength=" +
                this.maxFieldValueLength +
                ", version=" +
                this.version +
                ", translationEnabled=" +
                this.translationEnabled +
                ", mastodonApiVersion=" +
                this.mastodonApiVersion +
                ", vapidKey=" +
                this.vapidKey +
                ")";
    }
}
