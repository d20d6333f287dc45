#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path,
# and runs aapt to make R and the resource package that Robolectric loads.
set -euo pipefail
base=$1 target=$2 framework=$3
cd "$base"

# 1. the libraries' classes, out of each AAR's classes.jar (and its libs/*.jar)
if [ ! -f "$target/aars.unpacked" ]; then
  mkdir -p "$target/classes"
  for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "$target/aars/$name" && mkdir -p "$target/aars/$name"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$target/aars/$name" 2>/dev/null || true
  done
  # what Debian's aapt (v1) won't read in newer AARs: <id> tags and formats given to android: attributes
  find "$target"/aars/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:([^"]*)"/<attr name="android:\1"/g' {} +
  find "$target"/aars/*/res -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  for jar in "$target"/aars/*/classes.jar "$target"/aars/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  touch "$target/aars.unpacked"
fi

# 2. R and the resource package: the app's res first, then each library's
resdirs=(-S src/main/res) pkgs=()
for aar in "$target"/aars/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    resdirs+=(-S "$aar/res")
    pkgs+=("$pkg")
  fi
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

# 3. what Robolectric reads to load the app's manifest and resources
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.easy.music.seaplayer
PROPS
