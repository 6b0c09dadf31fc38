#!/usr/bin/env bash
# The resource step (run by Maven at generate-sources): Debian's aapt 1 compiles src/main/res with the unpacked
# libraries' resources, writes R for the app and for every library package into the staged sources, builds the
# resource APK that Robolectric reads, and writes Robolectric's test_config.properties.
# Usage: build/resources.sh TARGET_DIR STAGED_SOURCES_DIR
set -euo pipefail
target=$1
staged=$2
libs=()
packages=()
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] || continue
  # aapt 1 takes aapt 2 syntax only after three rewrites (shared/ANDROID-BUILD.md)
  if [ ! -e "$aar/.rewritten" ]; then
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
    find "$aar/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    touch "$aar/.rewritten"
  fi
  libs+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
mkdir -p src/main/res "$staged"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# the ads module's classes (com.melsara.group.wpic_ads) read their own same-package R, as a library module's would
packages+=(com.melsara.group.wpic_ads)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J "$staged" -M src/main/AndroidManifest.xml \
  -S src/main/res "${libs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  --extra-packages "$extra"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=photo.frames.collage.editor
PROPS
