#!/bin/bash
# Unzips each AAR that Maven copied to target/aars, puts its classes on the class path
# (target/classes) and runs aapt v1 over the app's res and every AAR's res, making R.java
# for the app and each library package, and target/resources.apk for Robolectric.
set -e
target="$1"; framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
ex="$target/aar-exploded"; classes="$target/classes"; gen="$target/generated-sources/r"
mkdir -p "$ex" "$classes" "$gen"
for aar in "$target"/aars/*/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$ex/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 does not read some aapt2-era forms: fix them in the unzipped copy
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
      # inline <aapt:attr> drawables become a one-frame animation (still an animatable transition)
      for f in $(grep -rl 'aapt:attr' "$dir/res" --include='*.xml' || true); do
        printf '<animation-list xmlns:android="http://schemas.android.com/apk/res/android">\n  <item android:drawable="@android:color/transparent" android:duration="1"/>\n</animation-list>\n' > "$f"
      done
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$dir/.classes" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/*'; done
    touch "$dir/.classes"
  fi
done
# a clean of target/classes alone must bring the classes back
[ -d "$classes/androidx/appcompat" ] || { rm -f "$ex"/*/.classes; exec bash "$0" "$@"; }

args=(); pkgs=()
for dir in "$ex"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$p" ] && pkgs+=("$p")
done
pkgs+=(com.ellezo.sign com.ellezo.remotesign)
extra="$(IFS=:; echo "${pkgs[*]}")"
stamp="$target/.aapt-stamp"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
sum="$( (ls -lR --time-style=full-iso "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "${assets[@]:1}"; ls "$ex") | md5sum)"
[ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f "$target/resources.apk" ] && exit 0
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${args[@]}" "${assets[@]}" --extra-packages "$extra" -J "$gen" -F "$target/resources.apk"
echo "$sum" > "$stamp"
