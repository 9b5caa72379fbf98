#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AAR libraries, links the resources with Debian's aapt (R.java +
# target/resources.ap_), generates the data-binding classes and points Robolectric at the linked resources.
# Argument: framework-res.apk.
set -euo pipefail
FRAMEWORK="$1"
T=target
mkdir -p $T/classes $T/aar-test-classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. AAR libraries: classes into the class path, res folders and packages for aapt
RES_ARGS=(); PKGS=()
unpack() { # aar-file class-dir
  local name; name=$(basename "$1" .aar); local d=$T/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    if [ -d "$d/res" ]; then
      grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' || true
    fi
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
  return 0
}
for a in $T/aar-files/*.aar; do
  unpack "$a" $T/classes
  d=$T/aar/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in $T/aar-test-files/*.aar; do
  [ -f "$T/aar-files/$(basename "$a")" ] || unpack "$a" $T/aar-test-classes
done

# 2. resources: R for the app, its own other packages and every library package
OWN_PKGS=(cn.luhaoming.libraries com.tencent.qqmini.minigame)
EXTRA=$(IFS=:; echo "${OWN_PKGS[*]}:${PKGS[*]}")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" -F $T/resources.ap_ --extra-packages "$EXTRA"

# 3. data-binding classes from the layouts
python3 tools/databinding.py src/main/res $T/generated-sources/databinding

# 4. Robolectric reads the linked resources through this file
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.a3733.gamebox
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
