// Thin class under an invented name: androidx.core's ContextCompat.getColor, as SparkButton calls it.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    private ContextColors() {}

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
