// Stands for moshi-kotlin's Moshi.adapter(KType) under its invented name: a(moshi, type) gives
// the adapter, whose d = toJson and a = fromJson.
package th;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi._MoshiKotlinExtensionsKt;

import java.io.IOException;

import kotlin.reflect.KType;

public final class e0_2 {
    private final JsonAdapter<Object> adapter;

    private e0_2(JsonAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    public static e0_2 a(Moshi moshi, KType type) {
        return new e0_2(_MoshiKotlinExtensionsKt.adapter(moshi, type));
    }

    public String d(Object value) {
        return adapter.toJson(value);
    }

    public Object a(String json) throws IOException {
        return adapter.fromJson(json);
    }
}
