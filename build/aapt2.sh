#!/bin/bash
# Android resources and AARs for a plain Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the AAR files in class-path order (= pom order, dependencies first) to
# target/aar/main.txt (compile scope) and target/aar/test.txt (Robolectric's own AARs).
#  1. unzips each AAR to target/aar/<artifactId>-<version>/, and its classes.jar (+ libs/*.jar)
#     into target/classes (Robolectric's AARs: target/test-classes): javac and surefire see them;
#  2. aapt2-compiles each AAR's res/ and src/main/res (data-binding layouts are plain layouts
#     whose root carries the tag "layout/<name>_0");
#  3. aapt2-links against framework-res.apk (API 29), AARs as overlays in dependency order, app
#     last, ids fixed by src/main/stable-ids.txt; writes target/res/resources.ap_ (resource APK),
#     target/res/R.txt and target/generated-sources/r/**/R.java for the app package; then
#     build/LibraryR.java writes R.java, with the same ids, for every AAR package that has a
#     non-empty R.txt (its own symbols only, as Gradle does);
#  4. copies the manifest to target/res/AndroidManifest.xml (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
T=target; A=$T/aar; W=$T/aapt; OUT=$T/res; GEN=$T/generated-sources/r
for tool in "$AAPT2" unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$GEN"; mkdir -p "$W" "$OUT" "$GEN" $T/classes $T/test-classes

# 1. unzip the AARs (skipped when already unpacked from the same file)
unpack_all() {  # list-file class-dir; prints the unpacked dirs in order
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    d=$A/$(basename "$aar" .aar)
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qq -o "$aar" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        rc=0
        unzip -qq -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' '*module-info.class' -d "$2" || rc=$?
        [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "unzip $j failed ($rc)" >&2; exit 1; }
      done
      touch "$d/.unpacked"
    fi
    echo "$d"
  done
}
unpack_all $A/test.txt $T/test-classes > /dev/null
unpack_all $A/main.txt $T/classes > $W/aars.txt

# 2. compile resources (per AAR, cached in target/aapt)
overlays=(); packages=()
while read -r d; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    flat=$W/$(basename "$d").zip
    [ -f "$flat" ] && [ "$flat" -nt "$d/.unpacked" ] || "$AAPT2" compile --dir "$d/res" -o "$flat"
    overlays+=(-R "$flat")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
  fi
done < $W/aars.txt
rm -f $W/app.zip
"$AAPT2" compile --dir src/main/res -o $W/app.zip

# 3. link
includes=(-I "$FRAMEWORK")
stable=(); [ -f src/main/stable-ids.txt ] && stable=(--stable-ids src/main/stable-ids.txt)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)     # app assets (AARs' assets/ are not merged)
"$AAPT2" link "${includes[@]}" \
  --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R $W/app.zip \
  "${stable[@]}" "${assets[@]}" \
  --java "$GEN" \
  --output-text-symbols $OUT/R.txt \
  -o $OUT/resources.ap_

# R.java of the library packages, with the app's ids
"$JAVA" build/LibraryR.java $OUT/R.txt "$GEN" "${packages[@]}"

# 4. the manifest Robolectric reads
cp src/main/AndroidManifest.xml $OUT/AndroidManifest.xml
echo "aapt2: $((${#overlays[@]} / 2)) AAR resource sets linked; R.java for the app and ${#packages[@]} library packages"
