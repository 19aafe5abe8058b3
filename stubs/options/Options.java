// Stand-in under an invented name: a library type that com.bumptech.glide.AppUiUtils.newMarkerWithDefaults
// only passes on (its fourth, defaulted argument); no library identified from that one caller, and no
// member of it is called.
package options;

public interface Options {
}
