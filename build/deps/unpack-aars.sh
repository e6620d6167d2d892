#!/usr/bin/env bash
# Unpacks each AAR copied to $1/aars: its classes (and libs/*.jar) into $1/classes, its res/, R.txt and manifest
# into $1/aar-res/<name>/, then rewrites what Debian's aapt1 (API 29) rejects in those library resources.
set -euo pipefail
t=$1; rm -rf "$t/aar-res" "$t/tmp"; mkdir -p "$t/classes" "$t/aar-res"
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$t/aar-res/$n"; mkdir -p "$d" "$t/tmp/$n"
  unzip -qo "$aar" -d "$t/tmp/$n"
  for j in "$t/tmp/$n"/classes.jar "$t/tmp/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' -d "$t/classes"
  done
  cp "$t/tmp/$n/AndroidManifest.xml" "$d/"
  [ -f "$t/tmp/$n/R.txt" ] && cp "$t/tmp/$n/R.txt" "$d/"
  [ -d "$t/tmp/$n/res" ] && cp -r "$t/tmp/$n/res" "$d/"
done
rm -rf "$t/tmp"
python3 "$(dirname "$0")/fix_res.py" "$t/aar-res"
