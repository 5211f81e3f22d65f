#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/aar-classes, copied into target/classes) and links the app's and the AARs' resources with aapt:
# com.synotro.R and each library's R, target/resources.ap_ and the config by which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
new=0
for aar in "$T"/aar/*.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qq -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" 2>/dev/null -d "$T/aar-classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$T/aar-classes" -x 'META-INF/*'; done
    new=1
  fi
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# javac and the tests take the AAR classes from target/classes; kotlinc from target/aar-classes
[ "$new" = 1 ] || [ ! -d "$T/classes/android/support" ] && cp -r "$T/aar-classes/." "$T/classes/"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$extra" 2>&1 | grep -v 'nothing matches overlay file' || true
[ -f "$T/generated-sources/r/com/synotro/R.java" ] || { echo "aapt failed"; exit 1; }
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.synotro
PROPS
