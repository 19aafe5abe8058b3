#!/usr/bin/env bash
# Build step (run by antrun in generate-sources): the AARs that dependency:copy left in target/aar
# give their classes.jar to target/aar/jars; the app's resources and those of the AARs that have any
# are linked by Debian's aapt into target/resources.apk, with an R class for the app and for each
# such AAR's package (the libraries read their own R fields at run time).
# Debian's aapt (API 29 framework) knows no android:lStar and no <id> element in values: the copies
# of the AARs' resources drop the one and write the other as <item type="id">.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
target=$1 framework=$2 rsrc=$3
cd "$target/aar"
rm -rf jars res && mkdir -p jars res
args=() pkgs=()
for aar in *.aar; do
  n=${aar%.aar}
  unzip -p "$aar" classes.jar > "jars/$n.jar"
  for lib in $(unzip -Z1 "$aar" | grep '^libs/.*\.jar$' || true); do
    unzip -p "$aar" "$lib" > "jars/$n-$(basename "$lib")"
  done
  [ "$(unzip -p "$aar" R.txt 2>/dev/null | wc -c)" -gt 0 ] || continue
  mkdir -p "res/$n"
  unzip -q -o "$aar" AndroidManifest.xml -d "res/$n"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "res/$n/AndroidManifest.xml" | head -1)")
  if unzip -Z1 "$aar" | grep '^res/.*[^/]$' >/dev/null; then
    unzip -q -o "$aar" 'res/*' -d "res/$n"
    find "res/$n/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' \
      -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="dimension" name="\(android:translation[XYZ]\)"/>#<attr name="\1"/>#' {} +
    # Material's time-picker layouts hold forward @id references that this aapt rejects.
    rm -f res/"$n"/res/layout*/material_clock_period_toggle*.xml res/"$n"/res/layout*/material_timepicker*.xml \
      res/"$n"/res/layout*/material_textinput_timepicker*.xml
    args+=(-S "res/$n/res")
  fi
done
mkdir -p "$rsrc"
aapt package -f -m --auto-add-overlay -J "$rsrc" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/resources.apk"
# With android:lStar dropped, ColorStateListItem has no android_lStar index, which androidx.core's
# colour-state-list inflater reads: it gets the index of core's own lStar attribute, unset like
# android:lStar in every list here.
find "$rsrc" -name R.java -exec sed -i \
  's/^\(\s*public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +
