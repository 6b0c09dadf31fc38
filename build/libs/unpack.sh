#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (FILES/NAME.aar) into AARS/NAME, and the classes of every classes.jar but the
# test-only androidx.test monitor's into CLASSES, which this module packs as the jar the app compiles against.
# Usage: unpack.sh FILES AARS CLASSES
set -euo pipefail
files=$1 aars=$2 classes=$3
mkdir -p "$aars" "$classes"
for aar in "$files"/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$aars/$name"
  if [ ! -e "$dest/AndroidManifest.xml" ] || [ "$aar" -nt "$dest/AndroidManifest.xml" ]; then
    rm -rf "$dest" && mkdir -p "$dest"
    (cd "$dest" && jar xf "$aar")
  fi
  if [ "$name" != monitor ] && [ -f "$dest/classes.jar" ]; then
    (cd "$classes" && jar xf "$dest/classes.jar")
  fi
done
rm -rf "$classes/META-INF"
