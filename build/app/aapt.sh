#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and every library's (app first), writing the app's R, an R per library
# package (lib_r.py) and the compiled resources that Robolectric is handed.
set -euo pipefail
root=$1; t=$2; libs=$3
mkdir -p "$t/generated-sources/r" "$t/r-txt"
args=()
for d in "$libs"/*/; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${args[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --output-text-symbols "$t/r-txt"
python3 "$(dirname "$0")/lib_r.py" "$t/r-txt/R.txt" "$libs" "$t/generated-sources/r"
