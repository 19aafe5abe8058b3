// Stand-in under an invented name: a library type that com.bumptech.glide.AppUiUtils' default-argument
// helpers (newMarkerWithDefaults / newPainterWithDefaults) only pass on; no library identified from that one
// caller, and no member of it is called.
package model;

public interface ContentType {
}
